package download;

/**
 * Stand-in for PRDownloader (not served here): told on the main thread when a download has
 * finished (the file is in place) or has failed.
 */
public interface DownloadCallback {
    void saveAndShare();

    void hideProgress();
}
