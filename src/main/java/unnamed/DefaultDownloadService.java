/*
 * Fetches the update-check response with one plain GET of the check address. Connect and read
 * timeouts are 10 seconds each, and any status outside 200–299 is thrown as an IOException. The
 * body is read whole and returned as UTF-8 text.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * 默认更新检查：GET 请求检查地址
 */
public class DefaultDownloadService extends ServiceTask {
    @Override
    public String request(Url url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new java.net.URL(url.getUrl()).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("update check answered HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                return out.toString("UTF-8");
            }
        } finally {
            // disconnect sits in finally, so the connection is released on the error path as well,
            // after try-with-resources has closed the stream.
            connection.disconnect();
        }
    }
}
