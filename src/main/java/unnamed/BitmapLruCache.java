/*
 * Bitmap memory cache that adds size tracking to BaseMemoryCache: each successfully stored bitmap
 * is recorded with its byte size in a synchronized map, and when asked for an eviction candidate
 * it picks the largest tracked bitmap and drops it from that map. Values are held through weak
 * references, and remove and clear keep the size map in step with the base cache.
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
 * 位图缓存
 */
public class BitmapLruCache extends BaseMemoryCache {

	private final Map<Bitmap, Integer> bitmapSizes = Collections.synchronizedMap(new HashMap<>());
	
	public BitmapLruCache(int maxSize) {
		super(maxSize);
	}

	@Override
	public boolean put(String key, Bitmap value) {
		boolean putSuccessfully = super.put(key, value);
		if (putSuccessfully) {
			bitmapSizes.put(value, sizeOf(value));
		}
		return putSuccessfully;
	}

	@Override
	public int sizeOf(Bitmap value) {
		// Byte size is row stride times height; for example, 400 bytes per row and 100 rows gives
		// 40,000.
		return value.getRowBytes() * value.getHeight();
	}

	@Override
	public void clear() {
		bitmapSizes.clear();
		super.clear();
	}
	
	@Override
	public Reference<Bitmap> createReference(Bitmap value) {
		return new WeakReference<>(value);
	}
	
	@Override
	public Bitmap evictCandidate() {
		Set<Map.Entry<Bitmap, Integer>> entries = bitmapSizes.entrySet();
		Bitmap largest = null;
		Integer largestSize = null;
		// Iterating a synchronized map needs its lock held; on equal sizes the first entry met in
		// hash order is kept.
		synchronized (bitmapSizes) {
			for (Map.Entry<Bitmap, Integer> entry : entries) {
				if (largest == null) {
					largest = entry.getKey();
					largestSize = entry.getValue();
				} else {
					Integer size = entry.getValue();
					if (size > largestSize) {
						largest = entry.getKey();
						largestSize = size;
					}
				}
			}
		}
		// With nothing tracked, largest is null; removing a null key is harmless and null is
		// returned.
		bitmapSizes.remove(largest);
		return largest;
	}
	
	@Override
	public Bitmap remove(String key) {
		// The value is fetched before removal so its size entry can be dropped too.
		Bitmap value = super.get(key);
		if (value != null) {
			bitmapSizes.remove(value);
		}
		return super.remove(key);
	}
	
}
