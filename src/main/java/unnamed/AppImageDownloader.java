/*
 * Opens an HTTP connection to an image URL with 20-second connect and read timeouts and returns
 * the response body stream. The caller owns that stream and must close it.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Opens an image's address over HTTP. */
public final class AppImageDownloader {
    private static final int TIMEOUT_MILLIS = 20000;

    public AppImageDownloader(Context context) {
    }

    public InputStream getStream(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        // Any status other than 200 drops the connection and reaches the caller as an IOException.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
        }
        return connection.getInputStream();
    }
}
