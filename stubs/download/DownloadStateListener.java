package download;

/** Stand-in for PRDownloader (not served here): told on the main thread when a download starts. */
public interface DownloadStateListener {
    void showProgress();
}
