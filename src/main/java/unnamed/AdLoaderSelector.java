/*
 * Picks which ad loader a placement should use by asking up to four loader sources, each behind
 * its own gate, and weighing the best one against the loader already in use. pickBestLoader and
 * loadBestLoader apply the same gates and the same switch rules. The leader is not adopted when it
 * is the current loader, when it is cheaper, or when prices tie and the current loader ranks at
 * least as high by getLoaderRank. All three checks are skipped when keepValidCache is set and the
 * current cache is valid. pickBestLoader ranks candidates in a TreeSet and also reports a
 * runner-up; loadBestLoader folds single candidates with pickHigherPrice. getLoaderList gathers
 * the same sources' cached entries into a sorted list.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * Chooses the preferred ad loader among the strategy, stats, cache and config pools.
 */
public class AdLoaderSelector {

    /**
     * Wraps each non-null loader in an AdLoaderPriority and adds it, so a source that returned a
     * null array or null slots adds nothing. When the collection is a TreeSet, an entry that
     * compares equal to one already present is not added, so the first source added keeps its
     * place.
     */
    private static void addLoaders(Collection<AdLoaderPriority> collection, AdLoader... loaders) {
        long startTime = System.currentTimeMillis();
        if (loaders != null) {
            for (AdLoader loader : loaders) {
                if (loader != null) {
                    collection.add(new AdLoaderPriority(loader));
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769151L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a two-element array: the loader to use now (or null) and the next candidate.
     */
    public static AdLoader[] pickBestLoader(String adPosId, AdLoadController2 controller, AdLoader currentLoader, boolean keepValidCache, boolean peekOnly) {
        long startTime = System.currentTimeMillis();
        // -1.0 stands for "no current loader", so a leader priced at 0 or more is never rejected
        // as cheaper than a missing loader.
        double currentPrice = currentLoader != null ? currentLoader.getEcpm() : -1.0D;
        PositionConfigBean config = AdCacheStore.loadPositionConfig(adPosId);
        String adUnitKey = controller.getAdUnitKey();
        String adPlacement = controller.getAdPlacement();
        String positionId = controller.getPositionId();
        // Reads the same getAdPlacement value as adPlacement, so the strategy pool and the
        // provider are keyed by the same string.
        String fallbackId = controller.getAdPlacement();
        String logTag = controller.getLogTag();
        // Slot 0 holds the loader to switch to, or null to keep the current one; slot 1 holds the
        // next candidate.
        AdLoader[] result = new AdLoader[2];
        AdLoader[] strategyLoaders;
        // The strategy pool is asked only when PositionLoader allows this position for the loaded
        // config. Otherwise strategyLoaders stays null and addLoaders skips it.
        if (PositionLoader.getSharedInstance().isPositionAllowed(adPosId, config)) {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Every element of the returned array goes into the ranking set later; element 0 is
            // read here only for logging.
            strategyLoaders = BaseAdCacheManager.getSharedPool().getAll(adPlacement, currentLoader, keepValidCache);
            if (strategyLoaders != null && strategyLoaders[0] != null) {
                AdLoader picked = strategyLoaders[0];
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + picked.getAdId());
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + picked.getEcpm());
            } else {
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            strategyLoaders = null;
        }

        AdLoader[] statsLoaders;
        // The stats source depends on the global ad-enabled flag rather than on the position
        // config. It is keyed by positionId, adPosId and the controller's ad source.
        if (AdConfigManager.isAdEnabled()) {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            statsLoaders = BaseAdCacheManager.getSharedStats().getLoaders(positionId, adPosId, controller.getAdSource2(), currentLoader, keepValidCache);
            if (statsLoaders != null && statsLoaders[0] != null) {
                AdLoader picked = statsLoaders[0];
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + picked.getAdId());
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + picked.getEcpm());
            } else {
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            statsLoaders = null;
        }

        AdLoader[] cacheLoaders;
        // The cache source needs a loaded config with cache enabled, so a null config from
        // AdCacheStore turns this source off.
        if (config != null && config.isEnableCache()) {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cacheLoaders = BaseAdCacheManager.getSharedPoolSpec().getLoaders(adUnitKey, currentLoader, keepValidCache);
            if (cacheLoaders != null && cacheLoaders[0] != null) {
                AdLoader picked = cacheLoaders[0];
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + picked.getAdId());
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + picked.getEcpm());
            } else {
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cacheLoaders = null;
        }

        AdLoader[] configLoaders;
        // The provider source is gated by BottomAdPoolManager for this position and config. It is
        // keyed by fallbackId.
        if (BottomAdPoolManager.getInstance().checkPositionAllowed(adPosId, config)) {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            configLoaders = BaseAdCacheManager.getSharedProvider().replaceLoaders(fallbackId, currentLoader, keepValidCache);
            if (configLoaders != null && configLoaders[0] != null) {
                AdLoader picked = configLoaders[0];
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + picked.getAdId());
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + picked.getEcpm());
            } else {
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            configLoaders = null;
        }

        // The TreeSet orders entries by AdLoaderPriority's own comparison, so first() is the
        // top-ranked candidate. The insertion order (cache, strategy, config, stats) matters only
        // for entries that compare equal, because the first one added is the one kept.
        NavigableSet<AdLoaderPriority> set = new TreeSet<>();
        addLoaders(set, cacheLoaders);
        addLoaders(set, strategyLoaders);
        addLoaders(set, configLoaders);
        addLoaders(set, statsLoaders);
        // The leader is taken before currentLoader is added, so it can only come from the four
        // sources.
        AdLoaderPriority leaderEntry = !set.isEmpty() ? set.first() : null;
        AdLoader leader = leaderEntry != null ? leaderEntry.loader : null;
        // the current loader joins afterwards so the entry right after the leader can be found
        addLoaders(set, currentLoader);
        // higher() returns the entry ranked just after the leader among all candidates, including
        // currentLoader. That entry can be the current loader itself, or null when nothing ranks
        // below the leader.
        AdLoaderPriority nextEntry = leaderEntry != null && !set.isEmpty() ? set.higher(leaderEntry) : null;
        AdLoader nextLoader = nextEntry != null ? nextEntry.loader : null;
        // Slot 0 stays null unless the leader passes every check below; slot 1 defaults to the
        // runner-up.
        result[0] = null;
        result[1] = nextLoader;
        if (leader != null) {
            // This compares object identity, not equality. If a source handed back the very loader
            // in use, there is nothing to switch to, and the method returns null plus the
            // runner-up.
            if (leader == currentLoader) {
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769151L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            double leaderPrice = leader.getEcpm();
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + leader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + leader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + leaderPrice);
            // When keepValidCache is set and the current loader's cache is still valid, the price
            // and rank checks are skipped. Control falls through to adopt the leader.
            if (keepValidCache && currentLoader != null && AdLoadCache.isCacheValid(currentLoader)) {
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + leaderPrice);
            } else {
                // A cheaper leader is not adopted but replaces the runner-up. For example, a
                // leader at 2.0 against a current loader at 3.0 yields {null, leader}.
                if (leaderPrice < currentPrice) {
                    AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + leaderPrice
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentPrice
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result[1] = leader;
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705046769151L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }

                // Exact double equality: only identical ecpm values count as a tie, and the tie
                // goes to the current loader unless the leader ranks strictly higher. For example,
                // both at 5.0 with the leader cached and preloaded (rank 8) and the current not
                // cached (rank 10): 10 >= 8, so {null, next} is returned.
                if (leaderPrice == currentPrice) {
                    int leaderRank = getLoaderRank(leader);
                    if (getLoaderRank(currentLoader) >= leaderRank) {
                        AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + leaderPrice
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + leader.getAdId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getAdId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046769151L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
                }
            }

            // With peekOnly the caller gets the same answer, but markUsed is not called on the
            // leader.
            if (!peekOnly) {
                leader.markUsed();
            }
            // Slot 0 is filled whether or not markUsed ran. Slot 1 still holds the entry ranked
            // after the leader.
            result[0] = leader;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769151L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Collects the cached entries of every enabled source as AdInfo4 items, sorted by
     * ValueComparator. The gates are the same four checks the pick methods use. Only the cache
     * source is keyed by the virtual position id; the other three use the numeric id as a string.
     */
    public static List<AdInfo4> getLoaderList(@NonNull String adPosId, int id) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean config = AdCacheStore.loadPositionConfig(adPosId);
        String vAdPosId = null;
        if (config != null) {
            vAdPosId = config.getVAdPosId();
        }

        // Falls back to adPosId when the config is missing or its virtual id is null or empty.
        if (TextUtils.isEmpty(vAdPosId)) {
            vAdPosId = adPosId;
        }

        // The three keys are the same string, so the strategy, provider and stats sources are all
        // looked up by the id.
        String statsKey = String.valueOf(id);
        String strategyKey = String.valueOf(id);
        String configKey = String.valueOf(id);
        // A raw list, filled through addCachedLoaders, which treats it as List<AdInfo4>.
        ArrayList list = new ArrayList<>();
        // All four gates are worked out before any source is read. The sources are then read in
        // cache, strategy, config, stats order.
        boolean strategyAllowed = PositionLoader.getSharedInstance().isPositionAllowed(adPosId, config);
        boolean adEnabled = AdConfigManager.isAdEnabled();
        boolean cacheEnabled = config != null && config.isEnableCache();
        boolean configAllowed = BottomAdPoolManager.getInstance().checkPositionAllowed(adPosId, config);
        if (cacheEnabled) {
            // Each source's getTags is called with true; the resulting set of TimedLoader entries
            // is unpacked by addCachedLoaders.
            addCachedLoaders(list, BaseAdCacheManager.getSharedPoolSpec().getTags(vAdPosId, true));
        }

        if (strategyAllowed) {
            addCachedLoaders(list, BaseAdCacheManager.getSharedPool().getTags(strategyKey, true));
        }

        if (configAllowed) {
            addCachedLoaders(list, BaseAdCacheManager.getSharedProvider().getTags(configKey, true));
        }

        if (adEnabled) {
            addCachedLoaders(list, BaseAdCacheManager.getSharedStats().getTags(statsKey, true));
        }

        // Collections.sort is stable, so entries that ValueComparator treats as equal keep the
        // source order in which they were added above.
        Collections.sort(list, new ValueComparator());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769151L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return list;
    }

    /**
     * Adds one AdInfo4 per TimedLoader, built from its loader field. A null or empty set adds
     * nothing. A null element in the set would throw when its loader field is read.
     */
    private static void addCachedLoaders(List<AdInfo4> list, Set<TimedLoader> set) {
        long startTime = System.currentTimeMillis();
        if (set != null && set.size() != 0) {
            for (TimedLoader timedLoader : set) {
                list.add(new AdInfo4(timedLoader.loader));
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769151L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769151L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Rank used to break price ties; -1 for no loader, up to 10.
     */
    private static int getLoaderRank(@Nullable AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769151L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return -1;
        } else {
            boolean preloaded = loader.isPreload();
            boolean shared = loader.isShared();
            boolean reused = loader.isReused();
            boolean cached = loader.isCached();
            // plainCached is true only for a cached loader with none of the preload, shared or
            // reused flags set.
            boolean plainCached = false;
            if (cached && !preloaded && !shared && !reused) {
                plainCached = true;
            }

            // The first matching branch wins, so the order sets the precedence: not cached 10,
            // plain cached 9, preloaded 8, shared 7, reused 6. For example, a cached loader that
            // is both shared and reused gets 7, because shared is tested before reused.
            int rank = 0;
            if (!loader.isCached()) {
                rank = 10;
            } else if (plainCached) {
                rank = 9;
            } else if (preloaded) {
                rank = 8;
            } else if (shared) {
                rank = 7;
            } else if (reused) {
                rank = 6;
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769151L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return rank;
        }
    }

    /**
     * Always passes peekOnly false, so any loader it returns has already had markUsed called on
     * it. A null result means the caller should keep its current loader.
     */
    public static AdLoader loadAd(String adPosId, AdLoadController2 controller, AdLoader currentLoader, boolean keepValidCache) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = loadBestLoader(adPosId, controller, currentLoader, keepValidCache, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769151L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return loader;
    }

    /**
     * Null-tolerant pick of the loader with the larger ecpm. When both are null it returns null.
     * Ties go to the first argument, so first 3.0 and second 3.0 returns first.
     */
    private static AdLoader pickHigherPrice(AdLoader first, AdLoader second) {
        long startTime = System.currentTimeMillis();
        if (second == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769151L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return first;
        } else if (first == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769151L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return second;
        } else if (first.getEcpm() >= second.getEcpm()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769151L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return first;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769151L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return second;
        }
    }

    /**
     * Single-loader form of pickBestLoader. Each source yields at most one loader, and the result
     * is the loader to switch to, or null when the current loader should stay. The strategy, stats
     * and cache lookups get true as their last argument; the provider's replaceLoader takes no
     * such flag.
     */
    public static AdLoader loadBestLoader(String adPosId, AdLoadController2 controller, AdLoader currentLoader, boolean keepValidCache, boolean peekOnly) {
        long startTime = System.currentTimeMillis();
        // Same sentinel as in pickBestLoader: with no current loader, a leader priced at 0 or more
        // is never rejected as cheaper.
        double currentPrice = currentLoader != null ? currentLoader.getEcpm() : -1.0D;
        PositionConfigBean config = AdCacheStore.loadPositionConfig(adPosId);
        String adUnitKey = controller.getAdUnitKey();
        String adPlacement = controller.getAdPlacement();
        String positionId = controller.getPositionId();
        // Same placement string as adPlacement, used as the provider key.
        String fallbackId = controller.getAdPlacement();
        String logTag = controller.getLogTag();
        AdLoader strategyLoader;
        // The gates match pickBestLoader's, so both methods consult the same sources for the same
        // inputs.
        if (PositionLoader.getSharedInstance().isPositionAllowed(adPosId, config)) {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            strategyLoader = BaseAdCacheManager.getSharedPool().getOrLoad(adPlacement, currentLoader, keepValidCache, true);
            if (strategyLoader != null) {
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + strategyLoader.getAdId());
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + strategyLoader.getEcpm());
            } else {
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            strategyLoader = null;
        }

        AdLoader statsLoader;
        if (AdConfigManager.isAdEnabled()) {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike pickBestLoader's getLoaders call, this getOrCreateLoader call returns one
            // loader.
            statsLoader = BaseAdCacheManager.getSharedStats().getOrCreateLoader(positionId, adPosId, controller.getAdSource2(), currentLoader, keepValidCache, true);
            if (statsLoader != null) {
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + statsLoader.getAdId());
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + statsLoader.getEcpm());
            } else {
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            statsLoader = null;
        }

        AdLoader cacheLoader;
        if (config != null && config.isEnableCache()) {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // obtainLoader returns one loader for the ad unit key, or null, which removes the
            // cache source from the fold below.
            cacheLoader = BaseAdCacheManager.getSharedPoolSpec().obtainLoader(adUnitKey, currentLoader, keepValidCache, true);
            if (cacheLoader != null) {
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheLoader.getAdId());
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheLoader.getEcpm());
            } else {
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cacheLoader = null;
        }

        AdLoader configLoader;
        if (BottomAdPoolManager.getInstance().checkPositionAllowed(adPosId, config)) {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            configLoader = BaseAdCacheManager.getSharedProvider().replaceLoader(fallbackId, currentLoader, keepValidCache);
            if (configLoader != null) {
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + configLoader.getAdId());
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + configLoader.getEcpm());
            } else {
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            configLoader = null;
        }

        // The nesting sets tie precedence: cache over strategy over config over stats. For
        // example, cache 4.0, strategy 5.0, config 5.0, stats 2.0: config beats stats, strategy
        // wins the 5.0 tie with config, then strategy beats cache, so strategy leads.
        AdLoader leader = pickHigherPrice(cacheLoader, pickHigherPrice(strategyLoader, pickHigherPrice(configLoader, statsLoader)));
        if (leader != null) {
            // Identity check: the best source returned the loader already in use, so null tells
            // the caller not to switch.
            if (leader == currentLoader) {
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769151L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            double leaderPrice = leader.getEcpm();
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + leader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + leader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + leaderPrice);
            // As in pickBestLoader, a valid cache on the current loader with keepValidCache set
            // skips the price and rank checks and adopts the leader.
            if (keepValidCache && currentLoader != null && AdLoadCache.isCacheValid(currentLoader)) {
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + leaderPrice);
            } else {
                // A cheaper leader yields null. Unlike pickBestLoader, no runner-up is reported.
                if (leaderPrice < currentPrice) {
                    AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                            + leaderPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentPrice
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705046769151L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return null;
                }

                // Exact ecpm ties are broken by getLoaderRank. A current loader of equal or higher
                // rank is kept, so null is returned.
                if (leaderPrice == currentPrice) {
                    int leaderRank = getLoaderRank(leader);
                    if (getLoaderRank(currentLoader) >= leaderRank) {
                        AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + leaderPrice
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + leader.getAdId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getAdId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046769151L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        return null;
                    }
                }
            }

            // With peekOnly set, the same leader is returned without markUsed being called.
            if (!peekOnly) {
                leader.markUsed();
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769151L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return leader;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769151L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // No source produced a loader, either because every gate was closed or because every
        // lookup returned null.
        return null;
    }
}
