package unnamed;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base memory cache. Implements common functionality for memory cache. Provides object sizes comparing and free space
 * control.
 */
public abstract class BaseMemoryCache extends BitmapCache2 {

    private static final int MAX_SIZE_MB = 16;
    private static final int MAX_SIZE_LIMIT = MAX_SIZE_MB * 1024 * 1024;// 16M

    private final List<Bitmap> bitmaps = Collections.synchronizedList(new LinkedList<Bitmap>());
    private final int sizeLimit;
    private final AtomicInteger currentSize;

    public BaseMemoryCache(int sizeLimit) {
        this.sizeLimit = sizeLimit;
        currentSize = new AtomicInteger();
        if (sizeLimit > MAX_SIZE_LIMIT) {
            AdLog.warn("You set too large memory cache size (more than %1$d Mb)", MAX_SIZE_MB);
        }
    }

    @Override
    public boolean put(String key, Bitmap value) {
        boolean putSuccessfully = false;
        // Try to add value to bitmaps. If it is allowed
        int valueSize = sizeOf(value);
        int sizeLimit = getSizeLimit();
        int curSize = currentSize.get();
        if (valueSize < sizeLimit) {
            while (curSize + valueSize > sizeLimit) {
                Bitmap removedValue = evictCandidate();
                if (bitmaps.remove(removedValue)) {
                    curSize = currentSize.addAndGet(-sizeOf(removedValue));
                }
            }
            bitmaps.add(value);
            currentSize.addAndGet(valueSize);
            putSuccessfully = true;
        }
        // Add value to the base cache
        super.put(key, value);
        return putSuccessfully;
    }

    @Override
    public void clear() {
        bitmaps.clear();
        currentSize.set(0);
        super.clear();
    }

    /**
     * @return Maximum cache size in bytes.
     */
    public int getSizeLimit() {
        return sizeLimit;
    }

    @Override
    public Bitmap remove(String key) {
        Bitmap value = super.get(key);
        if (value != null) {
            if (bitmaps.remove(value)) {
                currentSize.addAndGet(-sizeOf(value));
            }
        }
        return super.remove(key);
    }

    /** Returns size of value in bytes */
    public abstract int sizeOf(Bitmap value);

    /** Returns the value to evict next */
    public abstract Bitmap evictCandidate();
}
