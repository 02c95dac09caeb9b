package analytics.service;

/** Stand-in: a Firebase measurement (Analytics) internal that the code in src/main/java names (not served here); declarations only. */
public class AnalyticsLogger {
    public final Writer infoLogger = new Writer();
    public final Writer errorLogger = new Writer();
    public final Writer warnLog = new Writer();
    public final Writer verboseLog = new Writer();
    public final Writer debugLog = new Writer();
    public final Writer info = new Writer();
    public final Writer warning = new Writer();
    public final Writer error = new Writer();

    /** The writer of one log level. */
    public static class Writer {
        public void log(String message) {
        }

        public void logMessage(String message) {
        }

        public void logWithValue(String message, Object value) {
        }

        public void logWithArg(String message, Object value) {
        }

        public void logWithThrowable(String message, Throwable throwable) {
        }

        public void logWithArgs(String message, Object first, Object second) {
        }
    }
}
