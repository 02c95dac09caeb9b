package download;

/** Stand-in for PRDownloader (not served here): runs started downloads on the download threads. */
public final class DownloadQueue {
    private static DownloadQueue instance;

    public static synchronized void initialize() {
        if (instance == null) {
            instance = new DownloadQueue();
        }
    }

    static synchronized DownloadQueue getInstance() {
        return instance;
    }

    void addRequest(DownloadTask task) {
        DownloadCore.getInstance().executorSupplier.downloadExecutor.execute(task);
    }
}
