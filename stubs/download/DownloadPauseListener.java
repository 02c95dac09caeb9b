package download;

/** Stand-in for PRDownloader (not served here): told when a download is paused. */
public interface DownloadPauseListener {
    void onPause();
}
