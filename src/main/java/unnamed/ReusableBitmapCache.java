/*
 * Bitmap memory cache that sizes entries by their pixel bytes, creates weak references for values,
 * and keeps a separate synchronized list of stored bitmaps in insertion order. That list supplies
 * the oldest bitmap as the eviction candidate, and put, remove and clear keep it in step with the
 * base cache.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ReusableBitmapCache extends BaseMemoryCache {
    private final List<Bitmap> reusableBitmaps;

    public ReusableBitmapCache(int sizeLimit) {
        super(sizeLimit);
        this.reusableBitmaps = Collections.synchronizedList(new LinkedList<>());
    }

    @Override
    public boolean put(String cacheKey, Bitmap bitmap) {
        boolean result = super.put(cacheKey, bitmap);
        if (result) {
            // Added only when the base cache accepted the entry, so rejected bitmaps are never
            // offered for eviction.
            reusableBitmaps.add(bitmap);
        }
        return result;
    }

    @Override
    public int sizeOf(Bitmap value) {
        // Bytes per row times rows, e.g. 100 rows of 400 bytes count as 40000.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public void clear() {
        reusableBitmaps.clear();
        super.clear();
    }

    @Override
    public Reference<Bitmap> createReference(Bitmap value) {
        return new WeakReference<>(value);
    }

    @Override
    public Bitmap evictCandidate() {
        // Oldest insertion first; LinkedList.remove(0) throws IndexOutOfBoundsException when the
        // list is empty.
        return reusableBitmaps.remove(0);
    }

    @Override
    public Bitmap remove(String key) {
        // The bitmap is looked up before super.remove, since the list can only be matched by
        // object, not by key.
        Bitmap bitmap = super.get(key);
        if (bitmap != null) {
            // Removes only the first entry equal to this bitmap.
            reusableBitmaps.remove(bitmap);
        }
        return super.remove(key);
    }
}
