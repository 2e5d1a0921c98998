/*
 * Declares a store of AdLoader objects keyed by ad ID, with calls to put, add, get, poll, remove
 * and replace loaders, and to test for or count them with a flag that can leave thumbnail loaders
 * out; replaceLoader and replaceLoaders take a nullable loader.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdCache2 extends AdLoaderManager2 {
    String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    AdLoader replaceLoader(String adId, @Nullable AdLoader loader, boolean needCheck);

    void putLoader4(String adId, AdLoader loader);

    AdLoader getLoader(String adId);

    void removeLoader(String adId);

    AdLoader pollLoader(String adId);

    void addLoader(String adId, AdLoader loader);

    boolean hasLoader(String adId, boolean ignoreThumbnail);

    int getCount(String adId, boolean ignoreThumbnail);

    AdLoader[] replaceLoaders(String adId, @Nullable AdLoader loader, boolean needCheck);
}
