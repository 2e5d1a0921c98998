/*
 * Caches ad loaders per key on top of BaseAdCacheManager. Almost every public method delegates to
 * an inherited call, timed in milliseconds, and prints the elapsed time when it exceeds a fixed
 * threshold. attachManager takes a key's timed loaders from an AdLoaderManager2 and drops the
 * invalid ones. It moves shared loaders whose weight reaches the configured bid weight into the
 * shared stats and hands the rest to moveLoaders. The getLoader, obtainLoader, peekLoader and
 * getLoaders entry points differ only in how they fill an AdConfig4 before polling one or two
 * loaders, and every insertion ends in the inherited addLoader.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdCacheManager3 extends BaseAdCacheManager implements AdLoaderCache {

    public AdCacheManager3() {
        // Appends a decoded suffix to the inherited log tag; the two constructors that take a name
        // do not do this.
        logTag2 = logTag2 + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void attachManager(String itemKey, AdLoaderManager2 lifecycleObserver) {
        long startTime = System.currentTimeMillis();

        // Removals further down act on the set object returned here, not on a copy made by this
        // method.
        Set<TimedLoader> loaderSet = lifecycleObserver.getKeys(itemKey);

        // A missing or empty set is only logged with its key, and moveLoaders is not called for
        // it.
        if (loaderSet == null || loaderSet.isEmpty()) {
            AppLog.logInfoSimple(logTag2, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            ) + itemKey + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            ));
        } else {
            // Collects the loaders to drop from the set. It stays empty when ads are disabled or
            // no bid weight is configured, and moveLoaders then gets an empty removal set.
            Set<TimedLoader> expiredEntries = new HashSet<>();

            if (AdConfigManager.isAdEnabled()) {
                // A null weight means there is no threshold, so no loader is shared or dropped,
                // not even an invalid one.
                Double bidweight = AdConfigManager.getBidWeight();
                if (bidweight != null) {
                    double weight = bidweight;
                    AppLog.logDebugFull(logTag2, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                    ) + weight);

                    for (TimedLoader timedLoader : loaderSet) {
                        AdLoader loader = timedLoader.loader;

                        // Invalid loaders are dropped without being offered to the shared stats.
                        if (loader.isInvalid()) {
                            expiredEntries.add(timedLoader);
                        } else {
                            int loaderType = loader.getAdType();

                            // Example with weight 0.5: a shared loader of weight 0.7 goes into the
                            // shared stats and is dropped, and a shared loader of weight 0.3 stays
                            // without any log. A non-shared loader stays and is logged with its
                            // source type and position id.
                            if (loader.isShared() && loader.getWeight() >= weight) {
                                AppLog.logDebugFull(logTag2, loader.getPositionId() + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                                ) + loader.getWeight() + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                                ) + weight);

                                // The shared stats are keyed by the ad type written as a decimal
                                // string, so type 3 is stored under "3".
                                BaseAdCacheManager.getSharedStats().putLoader(String.valueOf(loaderType), timedLoader.loader);
                                expiredEntries.add(timedLoader);
                            } else if (!loader.isShared()) {
                                AppLog.logDebugFull(logTag2, StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                                ) + loader.getAdSourceType() + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                                ) + loader.getPositionId() + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                                ));
                            }
                        }
                    }

                    // removeAll may report no change; fall back to removing the entries one by one
                    if (!expiredEntries.isEmpty() && !loaderSet.removeAll(expiredEntries)) {
                        for (TimedLoader entry : expiredEntries) {
                            loaderSet.remove(entry);
                        }
                    }

                    // Logs how many loaders remain for the key after the removals.
                    AppLog.logDebugFull(logTag2, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                    ) + loaderSet.size() + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                    ));
                } else {
                    AppLog.logDebugFull(logTag2, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                    ));
                }
            } else {
                AppLog.logDebugFull(logTag2, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                ));
            }

            // Runs whether ads are enabled or not, passing the loaders that remain and those
            // removed above.
            moveLoaders(itemKey, loaderSet, expiredEntries);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        // The elapsed milliseconds are compared with a fixed constant, and the same check with the
        // same constant follows each timed call in this class.
        if (elapsedTime > 1705046769155L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void removeLoader(String logTag2) {
        long t1 = System.currentTimeMillis();
        // The parameter shadows the logTag2 field, so clearLoaders receives the caller's value,
        // not the log tag.
        clearLoaders(logTag2);
        long t2 = System.currentTimeMillis();
        long report = (t2 - t1);
        if ((report) > 1705046769155L) {
            System.out.println((report) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader getLoader(String key, String subKey, int type) {
        long t1 = System.currentTimeMillis();
        // Looks up by key, sub-key and type through the inherited findLoaderByRequest and returns
        // its result as is.
        AdLoader r = findLoaderByRequest(key, subKey, type);
        long t2 = System.currentTimeMillis();
        long report = (t2 - t1);
        if ((report) > 1705046769155L) {
            System.out.println((report) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    @Override
    public void purgeInvalid(ConcurrentSkipListSet<TimedLoader> loadersSet) {
        long t1 = System.currentTimeMillis();
        // Runs the inherited purge on the caller's set, and only the timing is added here.
        super.purgeInvalid(loadersSet);
        long t2 = System.currentTimeMillis();
        long report = (t2 - t1);
        if ((report) > 1705046769155L) {
            System.out.println((report) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Set<TimedLoader> getTags(String key, boolean flag) {
        long t1 = System.currentTimeMillis();
        Set<TimedLoader> tags = getLoaderSet(key, flag);
        long t2 = System.currentTimeMillis();
        long report = (t2 - t1);
        if ((report) > 1705046769155L) {
            System.out.println((report) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tags;
    }

    @Override
    public AdLoader getLoader(String placementId, boolean preload) {
        long t1 = System.currentTimeMillis();
        // Sets autoplay on, no supplied loader and enabled off, with only preload varying.
        // peekLoader, by way of obtainLoader, ends up with the same config as preload false.
        AdConfig4.AdConfigBuilder config = AdConfig4.AdConfigBuilder.create(placementId);
        AdLoader loader = pollLoader(
            config
                .setAutoPlay(true)
                .setAdLoader(null)
                .setEnabled(false)
                .setPreload(preload)
                .build()
        );
        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1705046769155L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    @Override
    public void putLoader3(String key, AdLoader loader) {
        long t1 = System.currentTimeMillis();
        // Calls the inherited addLoader directly, so this class's addLoader override and its
        // timing are skipped.
        super.addLoader(key, loader);
        long t2 = System.currentTimeMillis();
        long report = (t2 - t1);
        if ((report) > 1705046769155L) {
            System.out.println((report) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean containsLoader(String s) {
        long t1 = System.currentTimeMillis();
        boolean ret = hasAvailable(s);
        long t2 = System.currentTimeMillis();
        long report = (t2 - t1);
        if ((report) > 1705046769155L) {
            System.out.println((report) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public AdLoader[] getLoaders(String entryKey, @Nullable AdLoader newLoader, boolean shouldPause) {
        long starttime = System.currentTimeMillis();
        AdConfig4.AdConfigBuilder builder = AdConfig4.AdConfigBuilder.create(entryKey);
        // Unlike the single-loader paths, this clears title and description, always preloads and
        // maps shouldPause onto enabled. The caller's loader, which may be null, goes into the
        // config.
        AdLoader[] newAdLoader = pollTwoLoaders(
            builder
                .setAutoPlay(true).setTitle(null).setDescription(null)
                .setAdLoader(newLoader)
                .setEnabled(shouldPause)
                .setPreload(true)
                .build()
        );
        long endtime = System.currentTimeMillis();
        long timeConsumed = endtime - starttime;
        if (timeConsumed > 1705046769155L) {
            System.out.println(timeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return newAdLoader;
    }

    @Override
    public void putLoader(String placement, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // Goes through putLoader3, so the same insert is timed twice, once here and once inside
        // putLoader3.
        putLoader3(placement, adLoader);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1705046769155L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader obtainLoader(final String str, @Nullable AdLoader adLoader, final boolean enabled, final boolean preload) {
        long startTime = System.currentTimeMillis();

        // t1 is the same value as startTime, and cost covers building the config and polling.
        long t1 = startTime;
        long cost;

        final AdLoader result = pollLoader(AdConfig4.AdConfigBuilder.create(str).setAutoPlay(true).setAdLoader(adLoader).setEnabled(enabled).setPreload(preload).build());

        long t2 = System.currentTimeMillis();
        cost = (t2 - t1);
        if ((cost) > 1705046769155L) {
            System.out.println((cost) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public Set<TimedLoader> getKeys(String s) {
        long t1 = System.currentTimeMillis();
        Set<TimedLoader> keys = getLoaders(s);
        long t2 = System.currentTimeMillis();
        long report = (t2 - t1);
        if ((report) > 1705046769155L) {
            System.out.println((report) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return keys;
    }

    @Override
    public Collection<? extends SortedSet<TimedLoader>> getAllSortedSets() {
        long t1 = System.currentTimeMillis();
        // getAllSets comes back as a raw Collection and is returned through an unchecked
        // conversion to the declared wildcard type.
        Collection allSets = getAllSets();
        long t2 = System.currentTimeMillis();
        long report = (t2 - t1);
        if ((report) > 1705046769155L) {
            System.out.println((report) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allSets;
    }

    @Override
    public AdLoader peekLoader(String placementId) {
        long startTime = System.currentTimeMillis();
        // Same config as getLoader(placementId, false): no supplied loader, enabled off and
        // preload off.
        AdLoader loader = obtainLoader(placementId, null, false, false);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705046769155L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    @Override
    public void addLoader(String logTag, AdLoader loader) {
        long start = System.currentTimeMillis();
        super.addLoader(logTag, loader);
        long end = System.currentTimeMillis();
        long diff = end - start;
        if (diff > 1705046769155L) {
            System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike the no-argument constructor, this one does not append a suffix to logTag2.
     */
    public AdCacheManager3(String name) {
        super(name);
    }

    public AdCacheManager3(String name, boolean released) {
        super(name);
        // Sets the released flag only after the base constructor has run, so the caller's value is
        // what remains.
        this.released = released;
    }
}
