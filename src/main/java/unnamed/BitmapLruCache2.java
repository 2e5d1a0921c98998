/*
 * A bitmap memory cache that, when asked for an eviction candidate, gives up the bitmap read the
 * fewest times. A synchronized map from bitmap to hit count runs alongside the base storage: a
 * successful put starts a count at zero, each hit on get adds one, and remove and clear drop
 * counts. Values are held through weak references and sized as row bytes times height.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 *@function 内存缓存中最少使用策略，限制bitmap的大小，remove掉访问次数最少的bitmap
 */

public class BitmapLruCache2 extends BaseMemoryCache {
    /**
     * Holds counts only for bitmaps whose put the base cache accepted.
     */
    private final Map<Bitmap, Integer> accessCounts = Collections.synchronizedMap(new HashMap<Bitmap, Integer>());

    public BitmapLruCache2(int maxSize) {
        super(maxSize);
    }
    @Override
    public boolean put(String key, Bitmap value){
        // Putting the same bitmap again resets its count to zero.
        if(super.put(key,value)){
            accessCounts.put(value, 0);
            return true;
        }else{
            return  false;
        }
    }
    @Override
    public int sizeOf(Bitmap bitmap) {
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
    @Override
    public void clear() {
        accessCounts.clear();
        super.clear();
    }
    @Override
    public Bitmap get(String key) {
        Bitmap result = super.get(key);
        if (result != null) {
            Integer hitCount = accessCounts.get(result);
            // A bitmap with no recorded count stays untracked rather than starting at one.
            if (hitCount != null) {
                hitCount += 1;
                accessCounts.put(result,hitCount);
            }
        }
        return result;
    }
    @Override
    public Reference<Bitmap> createReference(Bitmap value) {
        return new WeakReference<>(value);
    }
    @Override
    public Bitmap evictCandidate(){
        Bitmap leastBitmap = null;
        Integer leastHintCount = null;
        Set<Map.Entry<Bitmap, Integer>> entries = accessCounts.entrySet();
        // Iterating a synchronizedMap view needs a lock on the map itself, or a concurrent get or
        // put could throw ConcurrentModificationException mid-scan.
        synchronized (accessCounts) {
            for (Map.Entry<Bitmap, Integer> entry : entries) {
                if (leastBitmap == null) {
                    leastBitmap = entry.getKey();
                    leastHintCount = entry.getValue();
                } else {
                    Integer hitCount = entry.getValue();
                    // Strict less-than keeps the first entry met among ties: counts A:2, B:0, C:0
                    // in that order pick B.
                    if (hitCount < leastHintCount) {
                        leastHintCount = hitCount;
                        leastBitmap = entry.getKey();
                    }
                }
            }
        }
        // On an empty map leastBitmap stays null, the remove does nothing and null is returned.
        accessCounts.remove(leastBitmap);
        return leastBitmap;
    }
    @Override
    public Bitmap remove(String key) {
        // The count map is keyed by bitmap, so the value is looked up before the base entry is
        // removed.
        Bitmap value = super.get(key);
        if (value != null) {
            accessCounts.remove(value);
        }
        return super.remove(key);
    }
}
