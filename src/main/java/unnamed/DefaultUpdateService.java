/*
 * Downloads the apk with a single GET into the target file, creating its parent directories first.
 * Progress is reported through sendProgress after every chunk written.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * 默认 apk 下载：HttpURLConnection，写入目标文件并回报进度
 */
public class DefaultUpdateService extends AsyncTask2 {
    @Override
    public void download(String url, File file) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new java.net.URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("apk download answered HTTP " + code);
            }
            // getContentLengthLong gives -1 when the server sends no length.
            long total = connection.getContentLengthLong();
            long done = 0;
            File parent = file.getParentFile();
            if (parent != null) {
                // A parent directory that cannot be made shows up as the FileOutputStream failing
                // below.
                parent.mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    done += count;
                    // With no known length, the total reported equals the bytes done, so an
                    // unknown-size download reads as complete after every chunk. With a known 10
                    // MB total, 3 MB done reports 3 of 10.
                    sendProgress(done, total > 0 ? total : done);
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
