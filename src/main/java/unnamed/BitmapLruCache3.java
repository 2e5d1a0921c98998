/*
 * Caches bitmaps in the base memory cache through weak references, while a synchronized
 * access-ordered LinkedHashMap keeps strong references so bitmaps stay reachable until evicted
 * here. put adds the strong reference only after the base cache accepts the bitmap, get touches
 * the map to mark the key as recently used, and evictCandidate drops the least recently accessed
 * entry.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BitmapLruCache3 extends BaseMemoryCache{
    
    private static final int INITIAL_CAPACITY = 10;
    private static final float LOAD_FACTOR = 1.1f;
    /** Strong references to the cached bitmaps, kept in access order */
    private final Map<String, Bitmap> strongReferences = Collections.synchronizedMap(new LinkedHashMap<String, Bitmap>(INITIAL_CAPACITY, LOAD_FACTOR, true));
    
    public BitmapLruCache3(int maxSize){
        super(maxSize);        
    }
    
    @Override
    public boolean put(String key, Bitmap value) {
        // The strong reference is added only when the base cache reports success, so a rejected
        // bitmap is never pinned here.
        boolean putSuccessfully = super.put(key, value);
        if (putSuccessfully) {
                strongReferences.put(key,value);
        }
        return putSuccessfully;
    }

    @Override
    public int sizeOf(Bitmap value) {
       // Size is the bitmap's pixel storage; for example, 400 row bytes times a height of 100
       // gives 40000.
       return value.getRowBytes() * value.getHeight();
    }

    @Override
    public void clear() {
            strongReferences.clear();
            super.clear();
    }
        
    @Override
    public Bitmap get(String key) {
        // The result is discarded; the lookup is there because it moves the key to the most
        // recently used end of the access-ordered map.
        strongReferences.get(key);
        return super.get(key);
    }    

    @Override
    public Reference<Bitmap> createReference(Bitmap value) {
            return new WeakReference<Bitmap>(value);
    }

    @Override
    public Bitmap evictCandidate() {
        // Iterating a synchronizedMap needs its own lock held, or a concurrent put could break the
        // iterator.
        synchronized(strongReferences) {
            Bitmap candidate = null;
            Iterator<Map.Entry<String, Bitmap>> entries = strongReferences.entrySet().iterator();
            // An empty map yields a null candidate.
            if (entries.hasNext()) {
                    Map.Entry<String, Bitmap> last = entries.next();
                    candidate = last.getValue();
                    // Removing through the iterator drops the eldest strong reference, leaving the
                    // bitmap reachable only through the weak reference made in createReference.
                    entries.remove();
            }
            return candidate;
        }    
    }

    @Override
    public Bitmap remove(String key) {
        strongReferences.remove(key);
        return super.remove(key);
    }

}
