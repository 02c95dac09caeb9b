package analytics.service;

/** Stand-in: a Firebase measurement (Analytics) internal that the code in src/main/java names (not served here); declarations only. */
public class ScreenRecord {
    public final long timestamp;
    public final String className;
    public final String name;

    public ScreenRecord(long timestamp, String className, String name) {
        this.timestamp = timestamp;
        this.className = className;
        this.name = name;
    }
}
