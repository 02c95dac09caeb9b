package download;

/** Stand-in for PRDownloader (not served here): holds the executors. */
public final class DownloadCore {
    private static DownloadCore instance;

    public final ExecutorSupplier executorSupplier = new ExecutorSupplier();

    public static synchronized DownloadCore getInstance() {
        if (instance == null) {
            instance = new DownloadCore();
        }
        return instance;
    }
}
