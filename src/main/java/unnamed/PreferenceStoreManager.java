/*
 * Hands out one AlarmTaskScheduler per namespace, cached in a map, from a lazily created shared
 * manager. Each store name joins the app's package name, a fixed prefix and the namespace, so the
 * same namespace always maps to the same store within the process.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class PreferenceStoreManager {

    private static PreferenceStoreManager instance;

    /**
     * Guarded by synchronizing on the map itself in getStore.
     */
    private HashMap<String, AlarmTaskScheduler> stores = new HashMap<>();

    private Context appContext;

    private static final String cachePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    private PreferenceStoreManager(Context appContext) {
        Context temp = appContext.getApplicationContext();
        // Prefers the application context so the long-lived manager keeps that rather than the
        // caller's context; falls back to the given context when it is null.
        this.appContext = temp != null ? temp : appContext;
    }

    public static PreferenceStoreManager getInstance(Context context) {
        long start = System.currentTimeMillis();
        // Only the first call's context is used; later contexts are ignored.
        if (instance == null) {
            instance = new PreferenceStoreManager(context);
        }
        long delta = System.currentTimeMillis() - start;
        if (delta > 1705046769244L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public AlarmTaskScheduler getStore(String namespace) {
        long start = System.currentTimeMillis();
        // A null or empty namespace yields null and creates no store.
        if (TextUtils.isEmpty(namespace)) {
            long delta = System.currentTimeMillis() - start;
            if (delta > 1705046769244L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        synchronized (stores) {
            AlarmTaskScheduler store = stores.get(namespace);
            if (store == null) {
                // For example namespace "x" becomes the package name, then cachePrefix, then "x".
                store = new AlarmTaskScheduler(appContext, appContext.getPackageName() + cachePrefix + namespace);
                stores.put(namespace, store);
            }
            long delta = System.currentTimeMillis() - start;
            if (delta > 1705046769244L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return store;
        }
    }
}
