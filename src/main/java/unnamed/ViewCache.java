/*
 * Caches views by string key through weak references, so a cached view can still be garbage
 * collected; getView then returns null for its key. clearAll clears every reference and drops the
 * map. After that, putView and getView do nothing and getView returns null.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 视图缓存类,以弱引用按键缓存视图
 */
public class ViewCache {
    private Map<String, WeakReference<? extends View>> views = new HashMap<>();

    public <T extends View> void putView(String key, T view) {
        long nowTime = System.currentTimeMillis();

        if (views == null) {
            long power = System.currentTimeMillis() - nowTime;
            if (power > 1705046768992L) {
                System.out.println(power + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        WeakReference<? extends View> weakView = views.get(key);
        // A new reference is stored only when the key has none, its view was collected, or a
        // different view is given. A null view is stored as a reference to null.
        if (weakView == null || weakView.get() == null || weakView.get() != view) {
            WeakReference<T> newView = new WeakReference<>(view);
            views.put(key, newView);
        }
        long power2 = System.currentTimeMillis() - nowTime;
        if (power2 > 1705046768992L) {
            System.out.println(power2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public View getView(String key) {
        long nowTime = System.currentTimeMillis();
        if (views == null) {
            long power1 = System.currentTimeMillis() - nowTime;
            if (power1 > 1705046768992L) {
                System.out.println(power1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        WeakReference<? extends View> weakView = views.get(key);
        // A missing key and a collected view both give null.
        View view = weakView == null ? null : weakView.get();
        long power2 = System.currentTimeMillis() - nowTime;
        if (power2 > 1705046768992L) {
            System.out.println(power2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    public void clearAll() {
        long nowTime = System.currentTimeMillis();
        // An empty map returns here and is not nulled, so the cache stays usable.
        if (views == null || views.isEmpty()) {
            long dis = System.currentTimeMillis() - nowTime;
            if (dis > 1705046768992L) {
                System.out.println(dis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (Map.Entry<String, WeakReference<? extends View>> entry : views.entrySet()) {
            WeakReference<? extends View> viewWeakReference = entry.getValue();
            if (viewWeakReference != null) {
                viewWeakReference.clear();
            }
        }
        views.clear();
        // From here on views is null, and each method's null check turns later calls into no-ops.
        views = null;
        long dis = System.currentTimeMillis() - nowTime;
        if (dis > 1705046768992L) {
            System.out.println(dis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
