/*
 * Wraps another MemoryCache so that storing a bitmap first evicts a stored entry whose key the
 * supplied comparator reports as equal to the new key. Reads, removals, key listing and clearing
 * pass straight through to the wrapped cache, which holds every entry.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.Collection;
import java.util.Comparator;

public class ComparingBitmapCache implements MemoryCache {
    private final MemoryCache cache;
    private final Comparator<String> comparator;

    public ComparingBitmapCache(MemoryCache cache, Comparator<String> comparator) {
        this.cache = cache;
        this.comparator = comparator;
    }

    @Override
    public boolean put(String key, Bitmap value) {
        // Locking on the wrapped cache makes the key scan and the removal one step for any other
        // code that also synchronizes on that object.
        synchronized (cache) {
            String conflict = null;
            for (String k0 : cache.keys()) {
                // A zero result marks a conflict, and the same key string matches too, so putting
                // an existing key removes its old entry first; the loop stops at the first match,
                // so only one of several comparator-equal keys is removed.
                if (comparator.compare(key, k0) == 0) {
                    conflict = k0;
                    break;
                }
            }
            if (conflict != null)
                cache.remove(conflict);
        }
        return cache.put(key, value);
    }
    @Override
    public void clear() {
        cache.clear();
    }

    @Override
    public Bitmap get(String key) {
        return cache.get(key);
    }

    @Override
    public Collection<String> keys() {
        return cache.keys();
    }

    @Override
    public Bitmap remove(String key) {
        return cache.remove(key);
    }

}
