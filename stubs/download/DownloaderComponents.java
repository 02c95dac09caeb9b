package download;

/**
 * Stand-in for PRDownloader (not served here): the settings every download uses.
 */
public final class DownloaderComponents {
    public static final DownloaderComponents instance = new DownloaderComponents();

    public int readTimeout = 20000;
    public int connectTimeout = 20000;
    public String userAgent = "PRDownloader";
    public DownloadHttpClient httpClient = new DownloadHttpClient();
    /** The resume database; this stand-in downloads each file in one go and does not use it. */
    public Object dbHelper;
}
