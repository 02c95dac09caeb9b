package analytics;

import android.content.Context;
import android.os.Bundle;

/** Stand-in: a Firebase measurement (Analytics) internal that the code in src/main/java names (not served here); declarations only. */

import analytics.service.AnalyticsLogger;
import analytics.service.ConfigHolder;
import analytics.service.EventBuilder;

public class MeasurementCore {
    public Context context;
    public AnalyticsLogger logger;
    public ConfigHolder config;
    public EventBuilder eventBuilder;
    public Events events;

    public static void checkInitialized(Object component) {
    }

    public static void checkLoggerInitialized(AnalyticsLogger logger) {
    }

    /** Logs events on the measurement side. */
    public static class Events {
        public void logEvent(String origin, String name, Bundle params) {
        }
    }
}
