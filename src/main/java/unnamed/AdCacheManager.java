/*
 * Manages cached ad loaders by delegating to BaseAdCacheManager, whose loaderSets map holds one
 * ConcurrentSkipListSet of TimedLoader entries per string key. Most public methods prefix the
 * caller's key with a decoded string before calling the base class, so the base class always sees
 * the prefixed form while callers pass the bare key. Each public method also reads the wall-clock
 * time before and after its work and prints the elapsed milliseconds only when they exceed a fixed
 * threshold constant. The loader-query methods build an AdConfig4 through its builder and hand it
 * to the base poll methods, differing only in which builder slots they fill.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdCacheManager extends BaseAdCacheManager
        implements AdLoaderManager {
    
    public AdCacheManager() {
        super();
        // Extends the inherited log tag with a decoded suffix; containsLoader uses this tag for
        // its debug output.
        logTag2 = logTag2 + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    /**
     * Builds a text listing of the cache keys of all loaders held under the prefixed key, in the
     * set's sorted order, with decoded separators around the key and after each loader. If no set
     * exists for the key, only the decoded leading text is returned. The set is iterated live, so
     * additions or removals made concurrently may or may not appear in the result.
     */
    @Override
    public String resolveName(String adUnitKey) {
        long startTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitKey;
        ConcurrentSkipListSet<TimedLoader> sortedSet = loaderSets.get(cacheKey);
        if (sortedSet != null) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(cacheKey);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (TimedLoader timedLoader : sortedSet) {
                sb.append(timedLoader.loader.getCacheKey());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String result = sb.toString();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769157L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * Copies loaders from another manager into this one: the other manager's getKeys is called
     * with the bare key, and whatever it returns is added here under the prefixed key.
     */
    @Override
    public void attachManager(String adUnitKey, AdLoaderManager2 loaderManager) {
        long startTime = System.currentTimeMillis();
        addLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + adUnitKey, loaderManager.getKeys(adUnitKey));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769157L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Stores the loader under the prefixed key; putLoader routes through this method, so both
     * apply the same prefix exactly once.
     */
    @Override
    public void addLoader(String adUnitKey, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        super.addLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + adUnitKey, adLoader);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769157L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Looks up a loader matching type and subType through the base findLoaderByRequest on the
     * prefixed key; what counts as a match is decided there.
     */
    @Override
    public AdLoader getLoader(String adUnitKey, String type, int subType) {
        long startTime = System.currentTimeMillis();
        AdLoader result = findLoaderByRequest(StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + adUnitKey, type, subType);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769157L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * Returns the base getLoaderSet result for the prefixed key, passing filterByState through
     * unchanged.
     */
    @Override
    public Set<TimedLoader> getTags(String adUnitKey, boolean filterByState) {
        long startTime = System.currentTimeMillis();
        Set<TimedLoader> result = getLoaderSet(StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + adUnitKey, filterByState);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769157L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * Here the prefix is applied to the type argument, which the base hasLoader receives in its
     * key position; loaderKey and tag may be null.
     */
    @Override
    public boolean isLoaded(String type, @Nullable String loaderKey, @Nullable String tag) {
        long startTime = System.currentTimeMillis();
        boolean result = hasLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + type, loaderKey, tag);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769157L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    @Override
    public void removeLoader(String adUnitKey, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // destroy runs unconditionally and before the base removal, whether or not the loader is
        // actually found under the prefixed key.
        adLoader.destroy();
        super.removeLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + adUnitKey, adLoader);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769157L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Asks the base pollTwoLoaders for an array of loaders under the prefixed key, with sourceKey
     * in the title slot, loaderKey in the description slot, excludeLoader in the adLoader slot,
     * strict in the enabled slot, and autoPlay and preload both forced to true.
     */
    @Override
    public AdLoader[] getLoaders(String adUnitKey, @Nullable String sourceKey, @Nullable String loaderKey, @Nullable AdLoader excludeLoader, boolean strict) {
        long startTime = System.currentTimeMillis();
        AdLoader[] result = pollTwoLoaders(AdConfig4.AdConfigBuilder.create(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitKey)
                .setAutoPlay(true)
                .setTitle(sourceKey)
                .setDescription(loaderKey)
                .setAdLoader(excludeLoader)
                .setEnabled(strict)
                .setPreload(true)
                .build());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769157L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * Delegates to this class's addLoader rather than the base one, so the tag receives the prefix
     * there.
     */
    @Override
    public void putLoader(String tag, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        addLoader(tag, adLoader);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769157L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Clears, through the base class, the loaders kept under the prefixed key.
     */
    @Override
    public void clearLoaders(String adUnitKey) {
        long startTime = System.currentTimeMillis();
        super.clearLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + adUnitKey);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769157L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Returns the base getLoaders set for the prefixed key.
     */
    @Override
    public Set<TimedLoader> getKeys(String adUnitKey) {
        long startTime = System.currentTimeMillis();
        Set<TimedLoader> result = getLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) 
                + adUnitKey);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769157L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * Builds the same configuration as getLoaders, except that the preload slot takes
     * createIfMissing, and it calls pollLoader, which returns a single loader instead of an array.
     */
    @Override
    public AdLoader getOrCreateLoader(String adUnitKey, @Nullable String sourceKey, @Nullable String loaderKey, @Nullable AdLoader excludeLoader, boolean strict, boolean createIfMissing) {
        long startTime = System.currentTimeMillis();
        AdLoader result = pollLoader(AdConfig4.AdConfigBuilder.create(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitKey)
                .setAutoPlay(true)
                .setTitle(sourceKey)
                .setDescription(loaderKey)
                .setAdLoader(excludeLoader)
                .setEnabled(strict)
                .setPreload(createIfMissing)
                .build());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769157L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * Lightest query: autoPlay is false and only the two optional keys are set, so the adLoader,
     * enabled and preload slots keep whatever defaults the builder has.
     */
    @Override
    public AdLoader getLoader(String adUnitKey, @Nullable String sourceKey, @Nullable String loaderKey) {
        long startTime = System.currentTimeMillis();
        AdLoader result = pollLoader(AdConfig4.AdConfigBuilder.create(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitKey)
                .setAutoPlay(false)
                .setTitle(sourceKey)
                .setDescription(loaderKey)
                .build());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769157L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * Sets autoPlay to true and passes strict into the preload slot rather than the enabled slot
     * used by getLoaders; no loader is excluded.
     */
    @Override
    public AdLoader findLoader(String adUnitKey, @Nullable String sourceKey, @Nullable String loaderKey, boolean strict) {
        long startTime = System.currentTimeMillis();
        AdLoader result = pollLoader(AdConfig4.AdConfigBuilder.create(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitKey)
                .setAutoPlay(true)
                .setTitle(sourceKey)
                .setDescription(loaderKey)
                .setPreload(strict)
                .build());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769156L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * Reports whether any loader cached under the prefixed loaderKey has a controller whose ad
     * unit key equals adUnitKey. A null loaderKey returns false at once, still passing through the
     * timing check.
     */
    @Override
    public boolean containsLoader(String adUnitKey, String loaderKey) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        if (loaderKey == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769157L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderKey;
        if (this.loaderSets.containsKey(cacheKey)) {
            ConcurrentSkipListSet<TimedLoader> sortedSet = this.loaderSets.get(cacheKey);
            Set<TimedLoader> availableLoaders = sortedSet;
            if (sortedSet != null && !sortedSet.isEmpty()) {
                // Non-empty sets are first pruned by the base purgeInvalid, so the checks below
                // only examine entries that survive it.
                purgeInvalid(sortedSet);
            }
            if (AppBootstrap.isDebugMode()) {
                AppLog.logInfoSimple(this.logTag2, 
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey 
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + sortedSet.toString());
            }
            // When preloading is enabled, only loaders passing isReady are considered, copied into
            // a separate HashSet so the cached set itself is left as it is. Example: loader A is
            // ready with controller key x, loader B is not ready with key y; asking for y returns
            // true with preload off but false with it on.
            if (AdConfigManager.getInstance().isPreloadEnabled()) {
                HashSet<TimedLoader> filteredSet = new HashSet<>();
                for (TimedLoader timedLoader : sortedSet) {
                    if (!isReady(timedLoader.loader)) {
                        continue;
                    }
                    filteredSet.add(timedLoader);
                }
                availableLoaders = filteredSet;
            }
            // Loaders without a controller are skipped, and the loop stops at the first controller
            // whose ad unit key matches.
            for (TimedLoader timedLoader : availableLoaders) {
                AdLoadController2 currentController = timedLoader.loader.getController();
                if (currentController != null && currentController.getAdUnitKey().equals(adUnitKey)) {
                    result = true;
                    break;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769157L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * Returns the base getAllSets result unchanged; this is the only query here that takes no key
     * and applies no prefix.
     */
    @Override
    public Collection<? extends SortedSet<TimedLoader>> getAllSortedSets() {
        long startTime = System.currentTimeMillis();
        Collection<? extends SortedSet<TimedLoader>> result = getAllSets();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769157L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
