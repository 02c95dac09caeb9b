package analytics.service;

/** Stand-in: a Firebase measurement (Analytics) internal that the code in src/main/java names (not served here); declarations only. */
public class ScreenStore {
    public String activeScreenId;
    public ScreenRecord activeScreen;

    public Worker worker() {
        return new Worker();
    }

    /** The measurement worker thread. */
    public static class Worker {
        public void checkOnWorkerThread() {
        }
    }
}
