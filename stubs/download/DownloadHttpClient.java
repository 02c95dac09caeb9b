package download;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for PRDownloader (not served here): opens the HTTP connection of a download with the
 * configured timeouts and user agent.
 */
public final class DownloadHttpClient {

    HttpURLConnection connect(DownloadRequest request) throws IOException {
        DownloaderComponents components = DownloaderComponents.instance;
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setConnectTimeout(components.connectTimeout);
        connection.setReadTimeout(components.readTimeout);
        connection.setRequestProperty("User-Agent", components.userAgent);
        connection.connect();
        return connection;
    }
}
