package analytics.service;

/** Stand-in: a Firebase measurement (Analytics) internal that the code in src/main/java names (not served here); declarations only. */
public class MeasurementRuntime {
    public EventBuilder eventBuilder;
    public AnalyticsLogger logger;

    public static void ensureInitialized(Object component) {
    }

    public static void ensureLoggerReady(AnalyticsLogger logger) {
    }
}
