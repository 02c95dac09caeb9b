package download;

/**
 * Stand-in for PRDownloader (not served here): bytes written so far and the length the server
 * announced (-1 when it announced none).
 */
public final class DownloadProgress {
    public final long currentBytes;
    public final long totalBytes;

    public DownloadProgress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
