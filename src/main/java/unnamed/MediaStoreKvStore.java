/*
 * Keeps string pairs in kv.properties, in a folder named by ConfigKeys2.configText42 under the
 * public Downloads directory. There is no cache: every get and put reads the whole file again, so
 * the file may change from outside between calls. put merges one key into what it just loaded and
 * rewrites the full file. load and put synchronize on the single instance, so writes from this
 * process do not interleave.
 */
package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Debug overrides (channel, tokens, numbers) kept in shared storage, in the product's folder under
 * Downloads, so they outlive a reinstall. A value that cannot be read falls back to the default.
 */
public class MediaStoreKvStore {

    private static final MediaStoreKvStore INSTANCE = new MediaStoreKvStore();

    public static MediaStoreKvStore getInstance() {
        return INSTANCE;
    }

    private File file() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                ConfigKeys2.configText42);
        return new File(dir, "kv.properties");
    }

    private synchronized Properties load() {
        Properties properties = new Properties();
        File file = file();
        // A missing file or a read error leaves the Properties empty, so get falls back to its
        // default.
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (IOException ignored) {
            }
        }
        return properties;
    }

    public String get(String key, String defaultValue) {
        return load().getProperty(key, defaultValue);
    }

    public synchronized void put(String key, String value) {
        Properties properties = load();
        properties.setProperty(key, value);
        File file = file();
        // The folder is made on the first write and the result is not checked. A failure surfaces
        // as the IOException below, which is logged and not thrown.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        } catch (IOException e) {
            AppLog.logWarn(null, "kv store not written: " + e);
        }
    }
}
