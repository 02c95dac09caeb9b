package analytics.service;

import android.content.Context;

/** Stand-in: a Firebase measurement (Analytics) internal that the code in src/main/java names (not served here); declarations only. */

public class AppMeasurement {
    public Context context;
    public ProcessContext processContext;
    public Config flags;
    public PreferenceStore preferenceStore;
    public AnalyticsLogger logger;
    public Object clock;
    public EventBuilder eventBuilder;
    public EventController eventController;

    public SessionStorage getSessionStorage() {
        return null;
    }

    public static void checkInitialized(Object component) {
    }

    public static void checkDependency(Object component) {
    }

    public static void checkLogger(AnalyticsLogger logger) {
    }

    /** The flag configuration. */
    public static class Config {
        public boolean getBoolean(String appId, Object flag) {
            return false;
        }
    }
}
