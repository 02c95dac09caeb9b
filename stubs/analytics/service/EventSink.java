package analytics.service;

/** Stand-in: a Firebase measurement (Analytics) internal that the code in src/main/java names (not served here); declarations only. */
public class EventSink {
    public void handleEvent(long timestamp, Object params, String origin, String name) {
    }
}
