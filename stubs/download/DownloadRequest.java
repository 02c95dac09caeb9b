package download;

/**
 * Stand-in for PRDownloader (not served here): what to download, from the url into the file
 * fileName in the folder dirPath.
 */
public final class DownloadRequest {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
