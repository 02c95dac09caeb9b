package download;

/**
 * Stand-in for PRDownloader (not served here): its start-up clean-up of old resume records. This
 * stand-in keeps no resume records, so there is nothing to clean.
 */
public final class DownloadInitTask implements Runnable {
    @Override
    public void run() {
    }
}
