/*
 * Keeps ad loaders grouped under string keys by adding a fixed decoded prefix to each caller key
 * and handing it to the inherited BaseAdCacheManager operations (add, poll, count, find, clear).
 * Poll-style lookups wrap the prefixed key in an AdConfig4 request built with AdConfigBuilder, and
 * the flags set on it differ between single and two-loader polls. The loader sets in the shared
 * inherited loaderSets map are read directly only when building the diagnostic name string. Every
 * method times itself with System.currentTimeMillis and prints the elapsed milliseconds when they
 * exceed a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Adapter that fulfils the AdCache2 contract on top of BaseAdCacheManager's keyed loader storage.
 */
public final class AdCacheManager4 extends BaseAdCacheManager implements AdCache2 {
    /**
     * Hands the key straight to the base class; unlike the no-arg constructor, this one leaves
     * logTag2 unchanged.
     */
    public AdCacheManager4(String key) {
        super(key);
    }

    @Override // unnamed.AdCache2
    public String resolveName(String key) {
        // Start of the timing pattern repeated in every method: take the wall-clock start, run the
        // body, subtract, then print only above the threshold below.
        long currentTimeMillis = System.currentTimeMillis();
        // The base map is keyed by prefix plus caller key, so every lookup here has to add the
        // same prefix or it will not find entries stored by the other methods.
        String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reads the inherited map directly; when no set exists for the key, only the opening text
        // is returned, with no key or loader names appended.
        ConcurrentSkipListSet<TimedLoader> loaderSet = this.loaderSets.get(cacheKey);
        if (loaderSet != null) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(cacheKey);
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // ConcurrentSkipListSet iterates in its sorted order and tolerates concurrent changes,
            // so the names follow the TimedLoader ordering and may miss loaders added mid-walk.
            Iterator<TimedLoader> it = loaderSet.iterator();
            while (it.hasNext()) {
                TimedLoader tagLoader = it.next();
                builder.append(tagLoader.loader.getName());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String result = builder.toString();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // Elapsed time is compared against a fixed constant; the print runs only when a call takes
        // longer than that value.
        if (currentTimeMillis2 > 1705046769159L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override // unnamed.AdCache2
    public int getCount(String key, boolean filter) {
        long currentTimeMillis = System.currentTimeMillis();
        // Counting is left to the base countLoaders; the filter flag is forwarded unchanged.
        int count = countLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, filter);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769159L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    @Override // unnamed.AdCache2
    public void attachManager(String key, AdLoaderManager2 manager) {
        long currentTimeMillis = System.currentTimeMillis();
        // The manager is queried with the caller's unprefixed key, while the resulting loaders are
        // stored under the prefixed key.
        addLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, manager.getKeys(key));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769159L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.AdCache2
    public Collection<? extends SortedSet<TimedLoader>> getAllSortedSets() {
        long currentTimeMillis = System.currentTimeMillis();
        // The only method that takes no key, so no prefix is applied; it returns whatever the base
        // reports for all keys.
        Collection<? extends SortedSet<TimedLoader>> allSets = getAllSets();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769159L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allSets;
    }

    @Override // unnamed.AdCache2
    public AdLoader replaceLoader(String key, @Nullable AdLoader adLoader, boolean enabled) {
        long currentTimeMillis = System.currentTimeMillis();
        // Builds a request with autoplay on, the optional loader and the enabled flag, then lets
        // the base pollLoader pick the cached loader it returns.
        AdLoader cachedLoader = pollLoader(AdConfig4.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + key)
                .setAutoPlay(true).setAdLoader(adLoader).setEnabled(enabled).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769159L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedLoader;
    }

    @Override // unnamed.AdCache2
    public AdLoader[] replaceLoaders(String key, @Nullable AdLoader adLoader, boolean enabled) {
        long currentTimeMillis = System.currentTimeMillis();
        // Same request as replaceLoader plus cleared title and description and preload on, passed
        // to pollTwoLoaders, which returns an array instead of a single loader.
        AdLoader[] loaders = pollTwoLoaders(AdConfig4.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + key)
                .setAutoPlay(true).setTitle(null).setDescription(null).setAdLoader(adLoader).setEnabled(enabled).setPreload(true).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769159L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    @Override // unnamed.AdCache2
    public AdLoader getLoader(String key, String type, int index) {
        long currentTimeMillis = System.currentTimeMillis();
        // Search is delegated to findLoaderByRequest using the prefixed key together with the type
        // and index.
        AdLoader findLoaderByType = findLoaderByRequest(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, type, index);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769159L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findLoaderByType;
    }

    @Override // unnamed.AdCache2
    public void putLoader4(String key, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Calls the base addLoader directly, so unlike putLoader the loader is stored without
        // markCached being called on it.
        super.addLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769159L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.AdCache2
    public AdLoader getLoader(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // No prefix is added here because replaceLoader adds it; prefixing twice would look under
        // a key nothing was stored under. A null loader and false enabled flag are passed.
        AdLoader cachedLoader = replaceLoader(key, null, false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769159L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedLoader;
    }

    @Override // unnamed.AdCache2
    public Set<TimedLoader> getTags(String key, boolean filter) {
        long currentTimeMillis = System.currentTimeMillis();
        // Filtered set lookup is done by the base getLoaderSet under the prefixed key.
        Set<TimedLoader> loaderSet = getLoaderSet(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, filter);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769159L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaderSet;
    }

    @Override // unnamed.AdCache2
    public void onEmptied(int code) {
        long currentTimeMillis = System.currentTimeMillis();
        // Logs under logTag2, which the no-arg constructor extends with a suffix.
        AppLog.logDebugFull(this.logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Hands the emptied-cache reaction to the BottomAdPoolManager singleton, which refreshes
        // its configuration.
        BottomAdPoolManager.getInstance().refreshConfig();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769159L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.AdCache2
    public void removeLoader(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Clearing is scoped to the prefixed key, so sets stored under other keys are untouched.
        clearLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769159L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.AdCache2
    public void putLoader(String key, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Resolves to this class's addLoader, so the loader is marked cached and the key is
        // prefixed exactly once there; prefixing here as well would double it.
        addLoader(key, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769159L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.AdCache2
    public boolean isCheckEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769159L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The result is a constant false; the timing code around it measures no work.
        return false;
    }

    @Override // unnamed.AdCache2
    public Set<TimedLoader> getKeys(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the base set for the prefixed key.
        Set<TimedLoader> loaders = getLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769159L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    @Override // unnamed.AdCache2
    public boolean hasLoader(String key, boolean filter) {
        long currentTimeMillis = System.currentTimeMillis();
        // Presence check is answered by the base hasLoaderFor with the filter flag forwarded.
        boolean hasLoaderFor = hasLoaderFor(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, filter);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769159L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasLoaderFor;
    }

    @Override // unnamed.AdCache2
    public AdLoader pollLoader(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Minimal request: only autoplay is set, and it is off, so no loader, enabled flag or
        // preload is carried.
        AdLoader cachedLoader = pollLoader(AdConfig4.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + key)
                .setAutoPlay(false).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769159L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedLoader;
    }

    @Override // unnamed.AdCache2
    public void addLoader(String key, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Marks the loader before storing it, so it is already flagged when it becomes visible in
        // the shared set.
        adLoader.markCached();
        super.addLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769159L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the base class's no-arg constructor implicitly and extends the inherited logTag2 with a
     * fixed decoded suffix.
     */
    public AdCacheManager4() {
        this.logTag2 += StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
