/*
 * Holds bitmaps by string key for the image loader's memory cache. Each bitmap is wrapped in a
 * Reference that the subclass builds in createReference, so the subclass decides whether the
 * collector may reclaim an entry; get and remove then return null for a reclaimed bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public abstract class BitmapCache2 implements MemoryCache {
    private final Map<String, Reference<Bitmap>> cache = Collections.synchronizedMap(new HashMap<String, Reference<Bitmap>>());

    /**
     * Called once for each put; the returned reference is what get and remove later dereference.
     */
    public abstract Reference<Bitmap> createReference(Bitmap data);

    @Override
    public boolean put(String key, Bitmap bitmap) {
        // An existing entry under the same key is replaced, and the method reports success no
        // matter what.
        this.cache.put(key, this.createReference(bitmap));
        return true;
    }

    @Override
    public void clear() {
        this.cache.clear();
    }

    @Override
    public Bitmap get(String key) {
        Bitmap result = null;
        Reference<Bitmap> reference = this.cache.get(key);
        if(reference != null) {
            result = reference.get();
        }

        return result;
    }

    @Override
    public Collection<String> keys() {
        // The key set is copied while holding the map's own lock, so puts and removes cannot
        // change it during the copy's iteration.
        synchronized(this.cache) {
            return new HashSet<>(this.cache.keySet());
        }
    }

    @Override
    public Bitmap remove(String key) {
        Bitmap result = null;
        Reference<Bitmap> reference = this.cache.remove(key);
        if(reference != null) {
            result = reference.get();
        }

        return result;
    }
}
