/*
 * Contract for a registry of AdLoader objects kept under a group key and narrowed by optional
 * source and loader keys. Callers add, remove and clear loaders per group. They query by key
 * through isLoaded and containsLoader, which return booleans, getLoader and findLoader, which
 * return one loader, and getLoaders, which returns an array. getOrCreateLoader additionally takes
 * a createIfMissing flag.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderManager extends AdLoaderManager2 {
    /**
     * As an interface constant, TAG is decoded once, when the interface is initialized.
     */
    String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    void addLoader(String groupKey, AdLoader loader);

    boolean isLoaded(String groupKey, @Nullable String sourceKey, @Nullable String loaderKey);

    void removeLoader(String groupKey, AdLoader loader);

    AdLoader[] getLoaders(String groupKey, @Nullable String sourceKey, @Nullable String loaderKey, @Nullable AdLoader current, boolean strict);

    void clearLoaders(String groupKey);

    AdLoader getOrCreateLoader(String groupKey, @Nullable String sourceKey, @Nullable String loaderKey, @Nullable AdLoader current, boolean strict, boolean createIfMissing);

    AdLoader getLoader(String groupKey, @Nullable String sourceKey, @Nullable String loaderKey);

    AdLoader findLoader(String groupKey, @Nullable String sourceKey, @Nullable String loaderKey, boolean strict);

    boolean containsLoader(String groupKey, String loaderKey);
}
