package download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Executor;

/**
 * Stand-in for PRDownloader (not served here): downloads request.url over HTTP into
 * request.dirPath/request.fileName. The bytes go to "fileName.temp" first and the file takes its
 * name only once complete, so a half-finished download never looks finished. The listeners are
 * called on the main thread: startListener when it starts, progressListener as bytes arrive, then
 * the callback given to start(): saveAndShare() when the file is in place, hideProgress() when it
 * failed. pauseListener is kept for a pause, which nothing asks for.
 */
public final class DownloadTask implements Runnable {
    public final DownloadRequest request;
    public DownloadStateListener startListener;
    public DownloadPauseListener pauseListener;
    public DownloadProgressListener progressListener;
    private DownloadCallback callback;

    public DownloadTask(DownloadRequest request) {
        this.request = request;
    }

    public void start(DownloadCallback callback) {
        this.callback = callback;
        DownloadQueue.getInstance().addRequest(this);
    }

    @Override
    public void run() {
        Executor main = DownloadCore.getInstance().executorSupplier.mainThreadExecutor;
        if (startListener != null) {
            main.execute(startListener::showProgress);
        }
        File dir = new File(request.dirPath);
        File temp = new File(dir, request.fileName + ".temp");
        HttpURLConnection connection = null;
        try {
            connection = DownloaderComponents.instance.httpClient.connect(request);
            // A cross-protocol redirect comes back as 3xx and fails here; PRDownloader's own task
            // follows redirects itself.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + request.url);
            }
            long total = connection.getContentLengthLong();
            dir.mkdirs();
            long current = 0;
            long lastPercent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    // One progress call per whole percent (per chunk when the length is unknown).
                    long percent = total > 0 ? current * 100 / total : -1;
                    if (progressListener != null && (percent != lastPercent || total <= 0)) {
                        lastPercent = percent;
                        DownloadProgress progress = new DownloadProgress(current, total);
                        main.execute(() -> progressListener.onProgress(progress));
                    }
                }
            }
            File file = new File(dir, request.fileName);
            if (file.exists() && !file.delete() || !temp.renameTo(file)) {
                throw new IOException("Cannot move " + temp + " to " + file);
            }
            if (callback != null) {
                main.execute(callback::saveAndShare);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            temp.delete();
            if (callback != null) {
                main.execute(callback::hideProgress);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
