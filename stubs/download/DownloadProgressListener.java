package download;

/** Stand-in for PRDownloader (not served here): told on the main thread as bytes arrive. */
public interface DownloadProgressListener {
    void onProgress(DownloadProgress progress);
}
