/*
 * Adds an age limit to universal-image-loader's BaseDiskCache. Each save stamps the file's
 * modification time and an in-memory map with the current time, and get deletes a file whose stamp
 * is older than the timeout. The map is consulted first; a file not yet in it falls back to its
 * on-disk lastModified, which is then cached in the map. remove and clear keep the map in step
 * with the files, and the map is wrapped with Collections.synchronizedMap so that each single map
 * call is synchronized.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.impl.BaseDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TimestampedDiskCache extends BaseDiskCache {
    private final Map<File, Long> lastTouched = Collections.synchronizedMap(new HashMap<File, Long>());
    /**
     * Limit in milliseconds, while the constructors take seconds.
     */
    private final long maxAgeMillis;

    public TimestampedDiskCache(File cacheDir, long timeout) {
        this(cacheDir, null, DefaultConfigurationFactory.createFileNameGenerator(), timeout);
    }

    private void touch(String key) {
        File file = getFile(key);
        long now = System.currentTimeMillis();
        // The result of setLastModified is ignored; the map entry is written regardless, so age
        // checks in this process start from now.
        file.setLastModified(now);
        lastTouched.put(file, now);
    }

    @Override
    public boolean save(String key, InputStream str, IoUtils.CopyListener edit) throws IOException {
        boolean result = super.save(key, str, edit);
        // The key is touched even when super.save returns false.
        touch(key);
        return result;
    }

    @Override
    public void clear() {
        super.clear();
        lastTouched.clear();
    }

    @Override
    public File get(String key) {
        File file = super.get(key);
        if (file != null && file.exists()) {
            boolean persisted = false;
            Long date = lastTouched.get(file);
            if (date == null) {
                date = file.lastModified();
            } else {
                persisted = true;
            }
            // For example, a timeout of 60 gives 60000 ms, so a file stamped 61000 ms ago is
            // deleted, yet the same File object is still returned to the caller.
            if (System.currentTimeMillis() - date > maxAgeMillis) {
                file.delete();
                lastTouched.remove(file);
            } else if (!persisted) {
                // Caches the on-disk time, so later gets use the map instead of reading
                // lastModified again.
                lastTouched.put(file, date);
            }
        }
        return file;
    }

    @Override
    public boolean remove(String key) {
        // The map entry is dropped first, keyed by the File that getFile maps the key to.
        lastTouched.remove(getFile(key));
        return super.remove(key);
    }

    @Override
    public boolean save(String key, Bitmap bitmap) throws IOException {
        boolean result = super.save(key, bitmap);
        touch(key);
        return result;
    }

    public TimestampedDiskCache(File cacheDir, File reserveCacheDir, long timeout) {
        this(cacheDir, reserveCacheDir, DefaultConfigurationFactory.createFileNameGenerator(), timeout);
    }

    public TimestampedDiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator, long timeout) {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
        // The timeout is given in seconds; for example, 86400 becomes 86,400,000 ms.
        this.maxAgeMillis = timeout * 1000;
    }
}
