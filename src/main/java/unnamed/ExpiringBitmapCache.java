/*
 * Wraps another MemoryCache and drops entries older than a fixed age, keeping each key's insert
 * time in a synchronized map beside the delegate. Expiry happens only in get, so keys() still
 * reports stale entries until they are read or removed.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExpiringBitmapCache implements MemoryCache {

    private final MemoryCache delegate;
    private final long maxAgeMillis;
    private final Map<String, Long> insertTimes = Collections.synchronizedMap(new HashMap<>());

    public ExpiringBitmapCache(MemoryCache delegate, long maxAgeSeconds) {
        this.delegate = delegate;
        // Seconds are stored as milliseconds, so 60 becomes 60000.
        maxAgeMillis = maxAgeSeconds * 1000;
    }

    @Override
    public Bitmap get(String key) {
        Long insertTime = insertTimes.get(key);
        // The age must strictly exceed the limit: with 60000 ms, an entry read exactly 60000 ms
        // after insertion is still returned. Keys with no recorded time never expire.
        if (insertTime != null && System.currentTimeMillis() - insertTime > maxAgeMillis) {
            delegate.remove(key);
            insertTimes.remove(key);
        }
        return delegate.get(key);
    }

    @Override
    public boolean put(String key, Bitmap value) {
        boolean putSuccessfully = delegate.put(key, value);
        if (putSuccessfully) {
            insertTimes.put(key, System.currentTimeMillis());
        }
        return putSuccessfully;
    }

    @Override
    public Bitmap remove(String key) {
        insertTimes.remove(key);
        return delegate.remove(key);
    }

    @Override
    public Collection<String> keys() {
        return delegate.keys();
    }

    @Override
    public void clear() {
        delegate.clear();
        insertTimes.clear();
    }
}
