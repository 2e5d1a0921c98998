/*
 * Keeps, per string key, an ordered ConcurrentSkipListSet of TimedLoader entries in the public
 * loaderSets map, and lets callers add, poll, count, trim and remove the AdLoader objects those
 * entries wrap. Loaders come in through addLoader or moveLoaders, either of which may call
 * trimToLimit to evict surplus never-shown cacheable loaders. Read paths such as pollLoader,
 * pollTwoLoaders, countLoaders and hasMatch first run purgeInvalid, which drops expired and
 * invalid entries, reports them through EventReporter3 and, through releaseLoader, may start a
 * successor load. Order always comes from the set's own ordering, so "first" means the head of
 * that ordering, and selectBestLoader stops at the first priority change. The nested Providers
 * holder and the static factory methods hand out shared singletons or fresh instances of related
 * cache classes.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告加载器缓存管理的抽象基类
 * 按key维护有序的广告加载器集合，负责存储、获取、裁剪和移除
 */
public abstract class BaseAdCacheManager {

    /** 日志标签 */
    public String logTag2 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Keeps logTag2 at its base decoded value, so every manager built this way logs under the same
     * tag; the String constructor below appends a decoded piece and the caller's suffix instead.
     */
    public BaseAdCacheManager() {
    }

    /**
     * 构造函数，初始化日志标签
     *
     * @param tag 自定义日志标签后缀
     */
    public BaseAdCacheManager(String tag) {
        // 将自定义标签追加到日志标签中，用于区分不同类型的缓存管理器
        logTag2 = logTag2 + StringDecoder.decode(new byte[]{},
                new byte[]{}) + tag;
    }

    /** 为true时不做缓存数量裁剪 */
    public boolean released = false;

    /** 核心数据结构：<key, 有序的加载器集合> */
    public final Map<String, ConcurrentSkipListSet<TimedLoader>> loaderSets = new ConcurrentHashMap<>();

    /**
     * Holds four process-wide singletons. Because the fields are static in this nested class, Java
     * creates them together the first time any Providers getter runs, not when BaseAdCacheManager
     * itself loads. The outer getShared* methods reach them only through these getters, while the
     * create* methods bypass them and build new, unshared instances.
     */
    public static class Providers {
        /**
         * Returned by getPool and getSharedPool; built with the no-argument constructor, whereas
         * createPool passes a prefixed name and yields a separate instance.
         */
        private static final AdCache sharedPool = new AdLoaderManagerImpl();
        /**
         * Returned by getPoolSpec and getSharedPoolSpec; createPoolSpec builds a separate instance
         * from a name and a true flag.
         */
        private static final AdLoaderCache sharedSpec = new AdCacheManager3();
        /**
         * Returned by getStats and getSharedStats; no factory method in this class builds another
         * one.
         */
        private static final AdLoaderManager sharedStats = new AdCacheManager();
        /**
         * Returned by getProvider and getSharedProvider; createProvider builds separate instances
         * with prefixed names.
         */
        private static final AdCache2 sharedProvider = new AdCacheManager4();

        /**
         * 私有构造函数，防止实例化
         */
        private Providers() {
        }

        /**
         * Returns the same sharedSpec object on each call. The try/finally only times the call:
         * the return value is fixed before the finally block runs, and the print there fires only
         * when the elapsed milliseconds exceed the constant threshold, so it never changes what
         * the caller gets.
         */
        public static AdLoaderCache getPoolSpec() {
            long startTime = System.currentTimeMillis();
            try {
                return sharedSpec;
            } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705046769157L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }

        /**
         * Same pattern as getPoolSpec: returns the single sharedStats instance, and the timing in
         * finally has no effect on the result.
         */
        public static AdLoaderManager getStats() {
            long startTime = System.currentTimeMillis();
            try {
                return sharedStats;
            } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705046769157L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }

        /**
         * Returns the single sharedProvider; getSharedProvider below is the outer-class route to
         * the same object.
         */
        public static AdCache2 getProvider() {
            long startTime = System.currentTimeMillis();
            try {
                return sharedProvider;
            } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705046769157L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }

        /**
         * Returns the single sharedPool, so every caller shares its state, unlike the pools built
         * by createPool.
         */
        public static AdCache getPool() {
            long startTime = System.currentTimeMillis();
            try {
                return sharedPool;
            } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705046769157L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }

    }

    /**
     * Builds a new AdLoaderManagerImpl on each call, named by a decoded prefix followed by s.
     * Nothing here keeps a reference, so two calls with the same s give two independent caches.
     */
    public static AdCache createPool(String s) {
        long startTime = System.currentTimeMillis();
        try {
            return new AdLoaderManagerImpl(StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Builds a new AdCacheManager3 from s unchanged and the flag true; unlike createPool and
     * createProvider, no prefix is added to s.
     */
    public static AdLoaderCache createPoolSpec(String s) {
        long startTime = System.currentTimeMillis();
        try {
            return new AdCacheManager3(s, true);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Delegates to Providers.getProvider, so the first call of any shared getter initializes all
     * four Providers singletons at once.
     */
    public static AdCache2 getSharedProvider() {
        long startTime = System.currentTimeMillis();
        try {
            return Providers.getProvider();
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns Providers.sharedPool; repeated calls yield the same object.
     */
    public static AdCache getSharedPool() {
        long startTime = System.currentTimeMillis();
        try {
            return Providers.getPool();
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Builds a new AdCacheManager4 named by the decoded prefix plus s, in contrast to
     * getSharedProvider, which returns the shared instance.
     */
    public static AdCache2 createProvider(String s) {
        long startTime = System.currentTimeMillis();
        try {
            return new AdCacheManager4(StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns Providers.sharedSpec by way of getPoolSpec.
     */
    public static AdLoaderCache getSharedPoolSpec() {
        long startTime = System.currentTimeMillis();
        try {
            return Providers.getPoolSpec();
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns Providers.sharedStats by way of getStats.
     */
    public static AdLoaderManager getSharedStats() {
        long startTime = System.currentTimeMillis();
        try {
            return Providers.getStats();
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 获取指定key对应的加载器集合，不做清理
     * @param key 广告单元标识
     * @return 加载器集合，如果不存在则返回null
     */
    public Set<TimedLoader> getLoaders(String key) {
        // Passes purge=false, so expired and invalid entries are still in the result. The returned
        // object is the live set stored in loaderSets, so any change a caller makes to it changes
        // the cache.
        long startTime = System.currentTimeMillis();
        try {
            return getLoaderSet(key, false);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Answers whether the key's set, after purging, still holds at least one loader whose show
     * count is above zero. A null key, a missing key, or a set holding only never-shown loaders
     * gives false.
     */
    private boolean hasFilledEntries(String key) {
        long startTime = System.currentTimeMillis();
        try {
            if (key == null) {
                return false;
            }
            // containsKey and get are two separate map calls. If the mapping is replaced or
            // dropped in between, get may return null, which is why set is null-checked below
            // instead of assumed.
            boolean ret = loaderSets.containsKey(key);
            if (ret) {
                ConcurrentSkipListSet<TimedLoader> set = loaderSets.get(key);
                // 清理无效的缓存
                if (set != null && !set.isEmpty()) {
                    purgeInvalid(set);
                }
                // 统计展示次数大于0的加载器
                List<TimedLoader> list = new ArrayList<TimedLoader>();
                if (set != null) {
                    for (TimedLoader timedLoader : set) {
                        AdLoader adLoader = timedLoader.loader;
                        if (adLoader != null && adLoader.getShowCount() > 0) {
                            list.add(timedLoader);
                        }
                    }
                }
                // The list is built only to test for emptiness. For example, two entries with show
                // counts 0 and 2 give a one-element list and true.
                ret = !list.isEmpty();
                return ret;
            }

            return false;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 获取所有key对应的加载器集合
     * @return 加载器集合的集合
     */
    public Collection<? extends SortedSet<TimedLoader>> getAllSets() {
        // Returns the ConcurrentHashMap values view itself, not a snapshot. Sets added later under
        // new keys appear in it, and iterating it never throws ConcurrentModificationException.
        long startTime = System.currentTimeMillis();
        try {
            return loaderSets.values();
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 添加多个加载器到指定key中
     *
     * @param key 广告单元标识
     * @param loaders 待添加的加载器集合
     */
    public void addLoaders(String key, Set<TimedLoader> loaders) {
        // With a null excludeSet, moveLoaders records nothing in its invalid-loader pass, so every
        // entry is offered to the target set. Afterwards trimToLimit may evict some of them, and
        // the caller's loaders set is cleared.
        long startTime = System.currentTimeMillis();
        try {
            // 使用moveLoaders方法添加加载器，不排除任何加载器
            moveLoaders(key, loaders, null);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 移动多个加载器到指定key中
     *
     * @param key 广告单元标识
     * @param loaders 待移动的加载器集合，移动后被清空
     * @param excludeSet 需要排除的加载器集合（不添加到目标key中）
     */
    public void moveLoaders(String key, Set<TimedLoader> loaders, Set<TimedLoader> excludeSet) {
        // Hands the caller's entries over to the key's set in four steps: filter, add, trim, then
        // clear the source. Example: loaders {A, B invalid} with an empty but non-null excludeSet
        // puts B into excludeSet and adds only A. trimToLimit then runs with the loader of the
        // source's first element as the newcomer, and loaders ends empty.
        long startTime = System.currentTimeMillis();
        try {
            AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + key + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // 检查加载器集合是否为空
            if (loaders == null || loaders.isEmpty()) {
                // On null or empty input nothing is created under key and the caller's set is left
                // as it was. Returning here also keeps iterator().next() below from running on an
                // empty set.
                AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            // 无效的加载器加入排除集合
            for (TimedLoader timedLoader : loaders) {
                if (timedLoader != null && timedLoader.loader.isInvalid() && excludeSet != null) {
                    excludeSet.add(timedLoader);
                }
            }

            AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaders.toString());
            // 获取目标key的加载器集合，如果不存在则创建
            ConcurrentSkipListSet<TimedLoader> loaderSet = loaderSets.get(key);
            // A missing set is created and registered before any entry is added, so the later trim
            // and log work on the same object that is stored in the map.
            if (loaderSet == null) {
                loaderSet = new ConcurrentSkipListSet<>();
                loaderSets.put(key, loaderSet);
            }
            // An excludeSet that is still empty after the invalid pass means nothing needs
            // filtering, so the whole source is added in one addAll. Entries that compare equal to
            // ones already present are not added twice.
            if (excludeSet == null || excludeSet.size() == 0) {
                // 将所有加载器添加到集合中
                loaderSet.addAll(loaders);
            }
            else {
                // Membership is tested with excludeSet's own contains, not the target set's
                // ordering. Excluded entries are only logged and stay in the caller's set until
                // the clear below.
                for (TimedLoader timedLoader : loaders) {
                    if (!excludeSet.contains(timedLoader)) {
                        // 如果不在排除集合中，则添加到目标集合中
                        loaderSet.add(timedLoader);
                    }
                    else {
                        AppLog.logWarn(logTag2, StringDecoder.decode(new byte[]{},
                                new byte[]{}) + key
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + timedLoader.loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
            // 按缓存数量上限裁剪
            trimToLimit(loaderSet, loaders.iterator().next().loader);

            // Trimming ran before the clear because it takes its newcomer from the source set's
            // first element. loaderSet is logged here after any eviction.
            AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSet.toString());

            // 清空原集合
            loaders.clear();
            // The source set is now empty, excluded entries included, so the caller keeps no
            // references to what was moved or rejected.
            AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaders.toString());
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 清理集合中过期和无效的加载器
     * @param set 加载器集合
     */
    public void purgeInvalid(ConcurrentSkipListSet<TimedLoader> set) {
        // Removes expired entries, reporting them with status 1 and passing them to releaseLoader,
        // and invalid ones, reporting them with status 2 and simply dropping them; healthy entries
        // are untouched. Most read paths call this first, so they work on a cleaned set.
        long startTime = System.currentTimeMillis();
        try {
            if (set == null) {
                return;
            }
            boolean purge = false;
            // state ends as the position type of the last entry visited, valid or not, and that is
            // what onEmptied receives. The value -1 only survives when the loop never runs, and
            // then purge is false anyway.
            int state = -1;

            // Removing from a ConcurrentSkipListSet while iterating it is allowed: its iterator is
            // weakly consistent and never throws ConcurrentModificationException.
            for (TimedLoader timedLoader : set) {
                AdLoader adLoader = timedLoader.loader;
                state = adLoader.getPositionType();
                // 先检查是否过期，再检查是否无效
                if (timedLoader.isExpired()) {
                    reportLoaderState(adLoader, 1);
                    // The successor for chained loading is the highest-ecpm head among the sets
                    // stored under keys derived from this loader's controller. It may be null, in
                    // which case releaseLoader gets a null second argument.
                    TimedLoader replacement = findReplacement(timedLoader);
                    // removed may be false if another thread already took the entry; releaseLoader
                    // is still called in both cases.
                    boolean removed = set.remove(timedLoader);
                    AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adLoader.getTitle()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adLoader.getPriority()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + removed);
                    AdLoader loader = replacement != null ? replacement.loader : null;
                    releaseLoader(timedLoader.loader, loader);
                } else {
                    // A live, valid entry leaves the loop body early, so it does not set purge.
                    if (!adLoader.isInvalid()) {
                        continue;
                    }
                    // Invalid entries are reported but, unlike expired ones, not passed to
                    // releaseLoader, so no successor load starts for them.
                    reportLoaderState(adLoader, 2);
                    set.remove(timedLoader);
                }
                purge = true;
            }
            // onEmptied fires only when this pass removed something and left the set empty; an
            // entry added concurrently keeps it from firing. Example: two expired entries are
            // removed, size drops to 0, and onEmptied gets the second entry's position type.
            if (purge && set.size() == 0) {
                onEmptied(state);
            }
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 从指定key对应的集合中取出最多两个可用广告
     *
     * @param info 广告加载参数
     * @return 长度为2的数组，未取到的位置为null
     */
    public AdLoader[] pollTwoLoaders(AdConfig4 info) {
        // Takes up to two usable loaders for info's ad unit in set order and may reorder them by
        // title or description match. It never returns null: the array always has length 2, with
        // null in unfilled slots. Taken entries stay in loaderSet; only expired and invalid ones
        // are removed.
        long startTime = System.currentTimeMillis();
        try {
            String key = info.getAdUnitId();
            boolean isAutoPlay = info.isAutoPlay();
            // 获取可选参数
            String adTitle = info.getTitle();
            String summary = info.getDescription();
            AdLoader onResponseLoader = info.getAdLoader(); // 当前正在通知的广告
            boolean isCache = info.isPreload();

            AdLoader[] result = new AdLoader[2];
            // 检查是否存在指定key的加载器
            if (!loaderSets.containsKey(key)) {
                return result;
            }
            ConcurrentSkipListSet<TimedLoader> loaderSet = loaderSets.get(key);
            TimedLoader cachedTimedLoader = null;
            int cnt = 0;
            if (loaderSet != null && !loaderSet.isEmpty()) {
                // Purging first lets an already empty set return at once. Entries can still expire
                // during iteration, so the loop checks each one again.
                purgeInvalid(loaderSet);
                if (loaderSet.isEmpty()) {
                    return result;
                }
                Iterator<TimedLoader> iterator = loaderSet.iterator();

                AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Broad search applies only when the key starts with the decoded prefix and the
                // config reports adTitle as blocked. In that mode an entry counts only if its
                // title equals adTitle or its name equals the description; other entries are
                // skipped without being removed.
                boolean isBroadSearch = key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && AdConfigManager.getInstance().isBlocked(adTitle);
                // cnt counts only loaders actually placed in result. Skipped entries, removed
                // entries and front-cache entries do not use up a slot.
                while (iterator.hasNext() && cnt < 2) {
                    AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{},
                            new byte[]{}) + cnt);
                    TimedLoader timedLoader = iterator.next();
                    AdLoader adLoader = timedLoader.loader;

                    // 广义匹配时只处理标题或描述一致的加载器
                    if (isBroadSearch) {
                        boolean match = false;
                        if (!TextUtils.isEmpty(adLoader.getTitle())) {
                            if (adLoader.getTitle().equals(adTitle)) match = true;
                        }
                        if (!match && !TextUtils.isEmpty(adLoader.getName())) {
                            if (adLoader.getName().equals(summary)) match = true;
                        }
                        if (!match) continue;
                    }

                    // 首先检查entry本身是否过期
                    if (timedLoader.isExpired()) {
                        // The expired and invalid branches differ only in side effects: expired
                        // entries are removed and released with no successor, while invalid ones
                        // are just removed. Neither is reported through reportLoaderState here,
                        // unlike in pollLoader.
                        if (AppBootstrap.isDebugMode()) {
                            if (isAutoPlay) {
                                AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + (adLoader.getController() == null ? "" : adLoader.getController().getAdUnitKey())
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            else {
                                AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + (adLoader.getController() == null ? "" : adLoader.getController().getAdUnitKey())
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        // Iterator.remove on the skip-list set removes the current entry from
                        // loaderSet itself.
                        iterator.remove();
                        releaseLoader(adLoader, null);
                    }
                    // 然后检查加载器是否无效
                    else if (adLoader.isInvalid()) {
                        if (AppBootstrap.isDebugMode()) {
                            if (isAutoPlay) {
                                AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + (adLoader.getController() == null ? "" : adLoader.getController().getAdUnitKey())
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            else {
                                AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + (adLoader.getController() == null ? "" : adLoader.getController().getAdUnitKey())
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        iterator.remove();
                    }
                    else if (isCache && AdLoadCache.isCacheValid(adLoader)) {
                        // 前端缓存中已有的广告不取出
                        AppLog.logDebugFull(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getStatus()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adLoader.getSessionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // 如果是当前的广告
                        if (onResponseLoader != null && adLoader == onResponseLoader) {
                            // In the front-cache branch the entry is neither taken nor removed.
                            // The loader currently being notified (the same object as info's
                            // loader) only gets a debug log; any other loader gets a status-1
                            // report.
                            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + adLoader.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + adLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        else {
                            EventReporter3.sendStatusReport(adLoader.getAdInfo(), 1);
                        }
                    }
                    else {
                        if (AppBootstrap.isDebugMode()) {
                            if (isAutoPlay) {
                                AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + (adLoader.getController() == null ? "" : adLoader.getController().getAdUnitKey())
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            else {
                                AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + (adLoader.getController() == null ? "" : adLoader.getController().getAdUnitKey())
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        if (AppBootstrap.isDebugMode()) {
                            AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSet.toString());
                        }
                        // 保存取出的广告
                        adLoader.getAdInfo().setShowEcpm(-1.0);
                        // showEcpm on the loader's AdPosition is reset to -1.0 before the loader
                        // is handed out. cachedTimedLoader remembers the last taken entry, which
                        // becomes the anchor for selectBestLoader below.
                        result[cnt++] = adLoader;
                        cachedTimedLoader = timedLoader;
                    }
                }
            }

            // Reordering runs only when something was taken and the request carries a title or a
            // description. loaderSet is non-null here, because cnt above zero means the loop ran.
            if (cnt > 0 && (!TextUtils.isEmpty(adTitle) || !TextUtils.isEmpty(summary))) {
                // selectBestLoader returns cachedTimedLoader itself unless an equal-priority peer
                // matches better, so adLoader may equal the last taken loader or be one that was
                // not taken above.
                AdLoader adLoader = selectBestLoader(info, cachedTimedLoader, loaderSet).loader;
                if (cnt == 2) {
                    AdLoader adLoader1 = result[0];
                    AdLoader adLoader2 = result[1];
                    // Example: result [A, B] with equal priority and best B becomes [B, A]. With
                    // different priorities the order stays, even when best is one of the two.
                    if (adLoader == adLoader1 || adLoader == adLoader2) {
                        // 优先级一致且最佳加载器在第二位时交换位置
                        if (adLoader1.getPriority() == adLoader2.getPriority()) {
                            if (adLoader2 == adLoader) {
                                AdLoader tmp = result[0];
                                result[0] = result[1];
                                result[1] = tmp;
                            }
                        }
                    }
                    else if (adLoader1.getPriority() == adLoader2.getPriority()) {
                        // 两个广告优先级一致，最佳加载器放到首位
                        result[0] = adLoader;
                        // A best outside the pair with equal priorities, for example result [A, B]
                        // and best C, gives [C, A]. B drops out of the result but remains in
                        // loaderSet.
                        result[1] = adLoader1;
                    }
                    else {
                        // 优先级不一致，最佳加载器放到第二位
                        result[1] = adLoader;
                    }
                }
                else {
                    // With a single taken loader, the result becomes the best peer, which may be
                    // the same object. In the unequal-priority case above, [A, B] with best C
                    // becomes [A, C].
                    result[0] = adLoader;
                }
            }
            // Only non-auto-play requests tell the returned loaders removeFromCache. Their
            // TimedLoader entries are still not removed from loaderSet by this method.
            if (!isAutoPlay) {
                for (int i = 0; i < 2; i++) {
                    AdLoader adLoader = result[i];
                    if (adLoader != null) {
                        adLoader.removeFromCache();
                    }
                }
            }

            return result;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 从指定key对应的集合中取出一个可用广告
     *
     * @param info 广告加载参数
     * @return 可用的广告加载器，如果没有则返回null
     */
    public AdLoader pollLoader(AdConfig4 info) {
        // Returns the first usable loader for info's ad unit, possibly swapped for a
        // better-matching equal-priority peer, or null. Expired entries are reported, removed and
        // released; invalid ones are reported and removed; never-shown ones may be skipped;
        // front-cache ones are skipped and reported. The returned entry is left in loaderSet.
        long startTime = System.currentTimeMillis();
        try {
            String key = info.getAdUnitId();
            boolean isAutoPlay = info.isAutoPlay();
            // 获取可选参数
            String adTitle = info.getTitle();
            String summary = info.getDescription();
            AdLoader onResponseLoader = info.getAdLoader(); // 当前正在通知的广告
            boolean isCache = info.isPreload();
            // isNotAutoPlay is the inverse of info.isEnabled(). The never-shown skip below and in
            // selectBestLoader applies only when it is false.
            boolean isNotAutoPlay = !info.isEnabled();

            // 检查是否存在指定key的加载器
            if (!loaderSets.containsKey(key)) {
                return null;
            }
            ConcurrentSkipListSet<TimedLoader> loaderSet = loaderSets.get(key);

            if (loaderSet != null && !loaderSet.isEmpty()) {
                // The purge may already report and drop entries, so the loop mostly meets entries
                // that went bad during iteration or are held back by the filters.
                purgeInvalid(loaderSet);
                if (loaderSet.isEmpty()) {
                    return null;
                }
                boolean isBroadSearch = key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && AdConfigManager.getInstance().isBlocked(adTitle);
                Iterator<TimedLoader> iterator = loaderSet.iterator();
                // state and purged play the same roles as in purgeInvalid: onEmptied gets the last
                // visited position type, and only when this loop removed something.
                int state = -1;
                boolean purged = false;
                // Set when the loader currently being notified was chosen but passed over because
                // it sits in the front cache. If a different loader is returned later, that
                // skipped loader is reported at that point.
                boolean responseLoaderSkipped = false;

                while (iterator.hasNext()) {
                    TimedLoader timedLoader = iterator.next();
                    AdLoader adLoader = timedLoader.loader;
                    state = adLoader.getPositionType();

                    // 广义匹配时只处理标题或描述一致的加载器
                    if (isBroadSearch) {
                        boolean match = false;
                        if (!TextUtils.isEmpty(adLoader.getTitle())) {
                            if (adLoader.getTitle().equals(adTitle)) match = true;
                        }
                        if (!match && !TextUtils.isEmpty(adLoader.getName())) {
                            if (adLoader.getName().equals(summary)) match = true;
                        }
                        if (!match) continue;
                    }

                    // 首先检查entry本身是否过期
                    if (timedLoader.isExpired()) {
                        if (AppBootstrap.isDebugMode()) {
                            if (isAutoPlay) {
                                AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + (adLoader.getController() == null ? "" : adLoader.getController().getAdUnitKey())
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            else {
                                AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + (adLoader.getController() == null ? "" : adLoader.getController().getAdUnitKey())
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        // Expired entries go through the same report, remove and release sequence
                        // as in purgeInvalid, but releaseLoader gets no successor here.
                        reportLoaderState(adLoader, 1);
                        iterator.remove();
                        releaseLoader(adLoader, null);
                    }
                    else {
                        // Valid entries either continue the loop or return; only invalid ones fall
                        // through to the removal at the end of this branch.
                        if (!adLoader.isInvalid()) {
                            AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + adTitle
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + summary);
                            // 开启检查时跳过尚未展示的广告
                            if (!isNotAutoPlay && isCheckEnabled() && isReady(adLoader)) {
                                // isCheckEnabled reads the preload flag. With preloading on and
                                // isEnabled true, a loader with show count 0 that is not shown
                                // stays in the set, and the loop moves on to the next entry.
                                AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPriority()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + (adLoader.getController() == null ? "" : adLoader.getController().getAdUnitKey())
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                continue;
                            }
                            // The candidate is this entry unless selectBestLoader finds an
                            // equal-priority peer that matches the title or description better.
                            // Example: entry A has no match and peer B's title equals adTitle, so
                            // loader becomes B and A stays untouched.
                            AdLoader loader = selectBestLoader(info, timedLoader, loaderSet).loader;
                            // 前端缓存中已有的广告不取出
                            if (isCache && AdLoadCache.isCacheValid(loader)) {
                                // The front-cache test is made on the chosen loader, not on the
                                // iterated entry. A skipped loader stays in the set, and the loop
                                // tries the next entry.
                                AppLog.logDebugFull(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getStatus()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + loader.getSessionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // 如果是当前的广告
                                if (onResponseLoader != null && loader == onResponseLoader) {
                                    // The notified loader is not reported yet; it is reported only
                                    // if some other loader is returned later.
                                    responseLoaderSkipped = true;
                                    continue;
                                }
                                EventReporter3.sendStatusReport(loader.getAdInfo(), 1);
                                continue;
                            }
                            // onResponseLoader is non-null whenever the flag is true, because the
                            // flag is only set after that null check.
                            if (responseLoaderSkipped && loader != onResponseLoader) {
                                EventReporter3.sendStatusReport(onResponseLoader.getAdInfo(), 1);
                            }
                            if (AppBootstrap.isDebugMode()) {
                                if (isAutoPlay) {
                                    AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + (loader.getController() != null ? loader.getController().getAdUnitKey() : "")
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                else {
                                    AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + (loader.getController() != null ? loader.getController().getAdUnitKey() : "")
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                            if (AppBootstrap.isDebugMode()) {
                                AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSet.toString());
                            }
                            // Only non-auto-play requests tell the loader removeFromCache. In both
                            // cases the entry stays in loaderSet.
                            if (!isAutoPlay) {
                                loader.removeFromCache();
                            }

                            // As in pollTwoLoaders, the handed-out loader's showEcpm is reset to
                            // -1.0 just before returning.
                            loader.getAdInfo().setShowEcpm(-1.0);

                            return loader;
                        }
                        if (AppBootstrap.isDebugMode()) {
                            if (isAutoPlay) {
                                AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + (adLoader.getController() == null ? "" : adLoader.getController().getAdUnitKey())
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            else {
                                AppLog.logInfoSimple(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + (adLoader.getController() == null ? "" : adLoader.getController().getAdUnitKey())
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        // Reached only for invalid loaders, which are reported with status 2 and
                        // removed without releaseLoader.
                        reportLoaderState(adLoader, 2);
                        iterator.remove();
                    }
                    // Only the expired and invalid branches get here, so purged means this loop
                    // removed at least one entry.
                    purged = true;
                }
                if (purged && loaderSet.size() == 0) {
                    onEmptied(state);
                }
            }
            // 返回null表示没有可用的加载器
            return null;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A loader counts as ready only if it is non-null, has show count 0 and isShown is false; null
     * gives false. Callers use this to hold back such loaders when the preload check is on.
     */
    public boolean isReady(AdLoader candidateAd) {
        long startTime = System.currentTimeMillis();
        try {
            return candidateAd != null && candidateAd.getShowCount() == 0 && !candidateAd.isShown();
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 在与候选加载器优先级相同的加载器中，优先选择标题、其次描述匹配的，再按时间先后选择
     */
    private TimedLoader selectBestLoader(AdConfig4 info, TimedLoader orTimedLoader, ConcurrentSkipListSet<TimedLoader> loaderSet) {
        // Ranks orTimedLoader against the set's equal-priority peers, using the same skip rules
        // that pollLoader applies, and returns the highest ranked. When both title and description
        // are empty, or no peer qualifies, orTimedLoader itself comes back.
        long startTime = System.currentTimeMillis();
        try {
            TimedLoader best = orTimedLoader;
            String key = info.getAdUnitId();
            String adTitle = info.getTitle();
            String summary = info.getDescription();
            boolean isNotAutoPlay = !info.isEnabled();
            boolean isCache = info.isPreload();
            if (!TextUtils.isEmpty(adTitle) || !TextUtils.isEmpty(summary)) {
                List<TimedLoader> list = new ArrayList<>();
                // Priorities are doubles compared with !=, so only exactly equal values count as
                // peers.
                double priority = orTimedLoader.loader.getPriority();
                Iterator<TimedLoader> iterator = loaderSet.iterator();
                while (iterator.hasNext()) {
                    TimedLoader candidate = iterator.next();
                    AdLoader adLoader = candidate.loader;
                    // Null, expired and invalid entries are ignored, so they cannot win. The
                    // anchor itself is excluded here and added to the list separately.
                    if (adLoader == null || candidate.isExpired() || adLoader.isInvalid() || candidate == orTimedLoader) {
                        continue;
                    }
                    // The same never-shown rule as in pollLoader keeps ready peers out of the
                    // ranking.
                    if (!isNotAutoPlay && isCheckEnabled() && isReady(adLoader)) {
                        AppLog.logInfoSimple(logTag2,
                                new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{},
                                new byte[]{})).append(key)
                                .append(StringDecoder.decode(new byte[]{},
                                new byte[]{})).append(adLoader.getAdId())
                                .append(StringDecoder.decode(new byte[]{},
                                new byte[]{}))
                                .append(adLoader.getController() == null ? "" : adLoader.getController().getAdUnitKey())
                                .append(StringDecoder.decode(new byte[]{},
                                new byte[]{})).toString());
                        continue;
                    }
                    // Peers already in the front cache are left out when the request is a preload,
                    // matching the check pollLoader applies to the winner.
                    if (isCache && AdLoadCache.isCacheValid(adLoader)) {
                        continue;
                    }
                    // 集合有序，遇到优先级不同的加载器即停止
                    if (priority != adLoader.getPriority()) {
                        break;
                    }
                    // The anchor joins the list only once a first peer is found, so an empty list
                    // means no peer qualified, and the else branch logs the anchor's id.
                    if (list.size() == 0) {
                        list.add(orTimedLoader);
                    }
                    list.add(candidate);
                }
                if (list.size() > 0) {
                    // Order is: title equal to adTitle first, then name equal to the description,
                    // then earlier start time, with the earlier start also winning inside a match
                    // group. Example: A title match at t=200, B name match at t=100 and C no match
                    // at t=50 sort to A, B, C, so A is returned.
                    Collections.sort(list, (first, second) -> {
                        boolean firstTitle = first.loader.getTitle() != null && first.loader.getTitle().equals(adTitle);
                        boolean secondTitle = second.loader.getTitle() != null && second.loader.getTitle().equals(adTitle);
                        boolean firstSummary = first.loader.getName() != null && first.loader.getName().equals(summary);
                        boolean secondSummary = second.loader.getName() != null && second.loader.getName().equals(summary);
                        if (firstTitle && secondTitle) {
                            return first.getStartTime() < second.getStartTime() ? -1 : 1;
                        }
                        if (firstTitle) {
                            return -1;
                        }
                        if (secondTitle) {
                            return 1;
                        }
                        if (firstSummary && secondSummary) {
                            return first.getStartTime() < second.getStartTime() ? -1 : 1;
                        }
                        if (firstSummary) {
                            return -1;
                        }
                        if (secondSummary) {
                            return 1;
                        }
                        return first.getStartTime() < second.getStartTime() ? -1 : 1;
                    });
                    logSortedLoaders(list, key, adTitle, summary);
                    best = list.get(0);
                    AppLog.logInfoSimple(logTag2,
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}) + key
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + best.loader.getTitle()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.loader.getAdId());
                }
                else {
                    AppLog.logInfoSimple(logTag2,
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + orTimedLoader.loader.getAdId());
                }
            }
            return best;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Builds one log line holding the key, the requested title and description, and, for each
     * ranked entry in list order, its title, name, ad id, source name, ecpm and start time.
     */
    private void logSortedLoaders(List<TimedLoader> list, String key, String adTitle, String summary) {
        long startTime = System.currentTimeMillis();
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            builder.append(key);
            builder.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            builder.append(adTitle);
            builder.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            builder.append(summary);
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
            for (TimedLoader timedLoader : list) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                builder.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                builder.append(timedLoader.loader.getTitle());
                builder.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                builder.append(timedLoader.loader.getName());
                builder.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                builder.append(timedLoader.loader.getAdId());
                builder.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                builder.append(timedLoader.loader.getSource().getSourceName());
                builder.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                builder.append(timedLoader.loader.getEcpm());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                builder.append(timedLoader.getStartTime());
                builder.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            builder.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            AppLog.logInfoSimple(logTag2, builder.toString());
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 检查指定key是否有可用加载器，不移除加载器
     *
     * @param key 广告单元标识
     * @return 如果有可用加载器返回true，否则返回false
     */
    public boolean hasAvailable(String key) {
        // Passes the inverse of isCheckEnabled to hasMatch. With preloading off, any entry left
        // after the purge counts; with it on, outside broad search only loaders with show count
        // above zero count.
        long startTime = System.currentTimeMillis();
        try {
            return hasMatch(key, null, null, !isCheckEnabled());
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 获取指定key对应的加载器数量
     *
     * @param key 广告单元标识
     * @param isCheck 为true时统计全部，否则不统计尚未展示的加载器
     * @return 加载器数量，如果指定key不存在则返回0
     */
    public int countLoaders(String key, boolean isCheck) {
        // Purges first, then counts non-null loaders: all of them when isCheck is true, otherwise
        // only those that isReady rejects. Example: entries with show counts 0 (not shown) and 3
        // give 2 with isCheck true and 1 with false. A null or unknown key gives 0.
        long startTime = System.currentTimeMillis();
        try {
            if (key == null) {
                return 0;
            }

            boolean ret = loaderSets.containsKey(key);
            if (ret) {
                ConcurrentSkipListSet<TimedLoader> set = loaderSets.get(key);
                // 清理无效的缓存
                if (set != null && !set.isEmpty()) {
                    purgeInvalid(set);
                }
                List<TimedLoader> list = new ArrayList<TimedLoader>();
                if (set != null) {
                    for (TimedLoader timedLoader : set) {
                        AdLoader adLoader = timedLoader.loader;
                        if (adLoader != null) {
                            if (isCheck) {
                                list.add(timedLoader);
                            }
                            else if (!isReady(adLoader)) {
                                list.add(timedLoader);
                            }
                        }
                    }
                }
                return list.size();
            }

            return 0;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Lets the caller choose isCheck directly and passes no title or description, so broad search
     * depends on the key prefix and on how isBlocked treats a null title.
     */
    public boolean hasLoaderFor(String key, boolean isCheck) {
        long startTime = System.currentTimeMillis();
        try {
            return hasMatch(key, null, null, isCheck);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 检查指定key和标题是否有可用的加载器
     *
     * @param key 广告单元标识
     * @param adTitle 广告标题
     * @param description 广告描述
     * @return 如果有匹配的可用加载器返回true，否则返回false
     */
    public boolean hasLoader(String key, String adTitle, String description) {
        // Uses the same inverted preload flag as hasAvailable. adTitle and description only matter
        // when the key triggers broad search.
        long startTime = System.currentTimeMillis();
        try {
            return hasMatch(key, adTitle, description, !isCheckEnabled());
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 检查是否有匹配的加载器
     * @param key 广告单元标识
     * @param adTitle 广告标题（可选）
     * @param description 广告描述（可选）
     * @param isCheck 为false时不计入尚未展示的加载器
     * @return 如果有匹配的加载器返回true，否则返回false
     */
    public boolean hasMatch(String key, String adTitle, String description, boolean isCheck) {
        // Purges the key's set, then answers from what is left without removing anything further.
        long startTime = System.currentTimeMillis();
        try {
            if (key == null) {
                return false;
            }
            if (loaderSets.containsKey(key)) {
                ConcurrentSkipListSet<TimedLoader> loaderSet = loaderSets.get(key);
                // 清理无效的缓存
                if (loaderSet != null && !loaderSet.isEmpty()) {
                    purgeInvalid(loaderSet);
                }
                if (loaderSet != null && !loaderSet.isEmpty()) {

                    // 广义标签匹配
                    boolean isOverride = key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Broad search needs both the key prefix and the config verdict on adTitle.
                    // Outside it, title and description are ignored.
                    boolean isBroadSearch = isOverride && AdConfigManager.getInstance().isBlocked(adTitle);

                    if (isBroadSearch) {
                        Iterator<TimedLoader> iterator = loaderSet.iterator();
                        while (iterator.hasNext()) {
                            // With isCheck false, never-shown loaders are passed over. The first
                            // remaining loader whose title equals adTitle, or else whose name
                            // equals description, answers true. A null adTitle or description
                            // never equals a non-empty value.
                            TimedLoader timedLoader = iterator.next();
                            AdLoader adLoader = timedLoader.loader;

                            // 状态校验
                            if (!isCheck && isReady(adLoader)) continue;

                            // 标题匹配
                            boolean match = false;
                            if (!TextUtils.isEmpty(adLoader.getTitle())) {
                                if (adLoader.getTitle().equals(adTitle)) {
                                    match = true;
                                }
                            }
                            // 描述匹配
                            if (!match && !TextUtils.isEmpty(adLoader.getName())) {
                                if (adLoader.getName().equals(description)) {
                                    match = true;
                                }
                            }

                            if (match) {
                                return true;
                            }
                        }
                    }
                    else {
                        // In the non-broad case with isCheck true, the purged set is known to be
                        // non-empty here, so any surviving entry is enough.
                        if (isCheck) {
                            return true;
                        }

                        Iterator<TimedLoader> iterator = loaderSet.iterator();
                        while (iterator.hasNext()) {
                            TimedLoader timedLoader = iterator.next();
                            // With isCheck false, only a show count above zero counts. Unlike
                            // isReady, isShown is not consulted, so a loader with count 0 is
                            // ignored even if isShown is true.
                            if (timedLoader.loader.getShowCount() > 0) {
                                return true;
                            }
                        }
                    }

                }
            }

            // 如果没有找到匹配的加载器，则返回false
            return false;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // ========== 缓存策略方法 ==========

    /**
     * 限制缓存数量，超量的未展示广告按ecpm和时间淘汰
     * @param set 加载器集合
     * @param newAds 新添加的广告，为null时取集合首个
     */
    private void trimToLimit(ConcurrentSkipListSet<TimedLoader> set, AdLoader newAds) {
        // Acts only when the set holds more entries than the cap read from getRetryCount, and even
        // then evicts only never-shown, cacheable, unexpired, valid loaders. Everything else is
        // kept regardless of the cap, so the set can stay above it.
        long startTime = System.currentTimeMillis();
        try {
            // The public released flag turns trimming off entirely.
            if (released) {
                return;
            }
            if (set == null || set.size() < 1) {
                return;
            }
            // moveLoaders and addLoader both pass a newcomer; a null one falls back to the head of
            // the set.
            if (newAds == null) {
                newAds = set.first().loader;
            }
            int cacheCount = AdConfigManager.getInstance().getRetryCount();

            if (set.size() > cacheCount) {
                ConcurrentSkipListSet<TimedLoader> newSet = new ConcurrentSkipListSet<>();
                AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + cacheCount
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + set.size());
                // The head entry is read once, before any removal, and its loader is the successor
                // passed to each releaseLoader call in this trim.
                TimedLoader headTimedLoader = set.first();
                ArrayList<TimedLoader> cacheList = new ArrayList<>();
                for (TimedLoader timedLoader : set) {
                    AdLoader adLoader = timedLoader.loader;
                    // Non-cacheable loaders are never evicted here and are copied straight into
                    // the kept set.
                    if (!adLoader.isCacheable()) {
                        newSet.add(timedLoader);
                        continue;
                    }
                    // Expired cacheable loaders are removed from the live set at once and
                    // released, whatever the cap.
                    if (timedLoader.isExpired()) {
                        boolean isRemove = set.remove(timedLoader);
                        AppLog.logDebugFull(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adLoader.getTitle() + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adLoader.getAdId()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adLoader.getPriority()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + isRemove
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{})
                                + Integer.toHexString(timedLoader.hashCode()));
                        releaseLoader(adLoader, headTimedLoader.loader);
                    }
                    else if (adLoader.getShowCount() != 0 || adLoader.isInvalid()) {
                        newSet.add(timedLoader);
                    }
                    else {
                        cacheList.add(timedLoader);
                    }
                }

                // ecpm高的在前，相同时按时间排序
                Collections.sort(cacheList, (o1, o2) -> o1.loader.getEcpm() > o2.loader.getEcpm() ? -1 : o1.loader.getEcpm() < o2.loader.getEcpm() ? 1 : o1.getStartTime() <= o2.getStartTime() ? 1 : -1);

                // cacheList is now ordered by ecpm, highest first, and for equal ecpm the later
                // start time comes first. Example: Z with ecpm 5, Y with ecpm 3 at t=20 and X with
                // ecpm 3 at t=10 sort to Z, Y, X.
                AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + cacheList.size());
                // The cap is applied to the candidates alone. With cap 2 and candidates Z, Y, X, Z
                // and Y are kept, and X is evicted unless a tryLoader check or a show count above
                // zero rescues it.
                if (cacheList.size() > cacheCount) {
                    int count = 0;
                    for (TimedLoader timedLoader : cacheList) {
                        count++;
                        if (count <= cacheCount) {
                            newSet.add(timedLoader);
                            continue;
                        }
                        AdLoader adLoader = timedLoader.loader;
                        // There are two rescue checks: the newcomer's controller and the
                        // candidate's own controller are each asked tryLoader with the candidate,
                        // and a null controller counts as false.
                        boolean isNullResponse = newAds.getController() != null && newAds.getController().tryLoader(adLoader);
                        boolean isNullCacheResponse = adLoader.getController() != null && adLoader.getController().tryLoader(adLoader);
                        if (isNullResponse || isNullCacheResponse || adLoader.getShowCount() > 0) {
                            newSet.add(timedLoader);
                            AppLog.logDebugFull(StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                                    StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + adLoader.getTitle()
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + adLoader.getAdId()
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + adLoader.getPriority()
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{})
                                    + Integer.toHexString(timedLoader.hashCode()));
                            continue;
                        }
                        // 超量的缓存广告移除
                        boolean isRemove = set.remove(timedLoader);
                        // An evicted entry is removed from the live set before this log, then
                        // released with the head loader as successor.
                        AppLog.logDebugFull(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adLoader.getTitle()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adLoader.getAdId()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adLoader.getPriority()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isRemove
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{})
                                + Integer.toHexString(timedLoader.hashCode()));
                        releaseLoader(adLoader, headTimedLoader.loader);
                    }
                }
                else {
                    // At or below the cap, all candidates are kept.
                    newSet.addAll(cacheList);
                }
                // The live set is replaced by newSet only when newSet is non-empty and differs in
                // size; entries evicted or expired above were already removed from it directly.
                if (newSet.size() > 0 && newSet.size() != set.size()) {
                    set.clear();
                    set.addAll(newSet);
                }
                // Debug-only dump of the trimmed set; the age column is computed against
                // SystemClock.elapsedRealtime in whole seconds.
                if (AppBootstrap.isDebugMode()) {
                    for (TimedLoader timedLoader : set) {
                        AdLoader adLoader = timedLoader.loader;
                        AppLog.logDebugFull(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(adLoader.getTitle())
                                .append(StringDecoder.decode(new byte[]{},
                                new byte[]{})).append(adLoader.getAdId())
                                .append(StringDecoder.decode(new byte[]{},
                                new byte[]{}))
                                .append(Integer.toHexString(timedLoader.hashCode()))
                                .append(StringDecoder.decode(new byte[]{},
                                new byte[]{}))
                                .append(adLoader.getShowCount() == 0)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append((SystemClock.elapsedRealtime() - timedLoader.getStartTime()) / 1000L)
                                .append(StringDecoder.decode(new byte[]{},
                                new byte[]{})).append(adLoader.getEcpm())
                                .toString());
                    }
                }
            }
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 释放加载器，未展示的加载器触发链式加载
     * @param adLoader 要释放的广告加载器
     * @param loader 替换用的广告加载器
     */
    private void releaseLoader(AdLoader adLoader, AdLoader loader) {
        // Decides whether a loader leaving the cache starts a successor load through
        // AdLoadChain.chainLoad. With the preload flag off it only logs. Otherwise only a
        // never-shown loader that has a controller is chained, with loader as the successor hint,
        // which may be null.
        long startTime = System.currentTimeMillis();
        try {
            if (!AdConfigManager.getInstance().isPreloadEnabled()) {
                AppLog.logDebugFull(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adLoader.getSource().getSourceName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adLoader.getTitle() + " " + adLoader.getAdId() + " " + adLoader.getPriority()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adLoader.getTitle() + " " + adLoader.getAdId()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                return;
            }
            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Loaders with a show count above zero skip chaining and only reach the final log
            // line.
            if (adLoader != null && adLoader.getShowCount() == 0) {
                AppLog.logDebugFull(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adLoader.getSource().getSourceName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getTitle() + " "
                        + adLoader.getAdId() + " " + adLoader.getPriority() + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (adLoader.getController() != null) {
                    AdLoadChain.chainLoad(adLoader, loader);
                }
                else {
                    AppLog.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }

                AppLog.logDebugFull(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adLoader.getSource().getSourceName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getTitle() + " "
                        + adLoader.getAdId() + " " + adLoader.getPriority() + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                return;
            }
            AppLog.logDebugFull(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adLoader.getSource().getSourceName()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adLoader.getTitle() + " " + adLoader.getAdId()
                    + " " + adLoader.getPriority() + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 清理后集合为空时回调
     * @param status 最后处理的加载器状态
     */
    public void onEmptied(int status) {
        // Does nothing in this class. purgeInvalid and pollLoader call it when their pass removed
        // entries and left a set empty, passing the position type of the last visited loader, so a
        // subclass can override it to react.
        long startTime = System.currentTimeMillis();
        try {
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * 检查是否启用检查功能
     * @return 是否启用检查
     */
    public boolean isCheckEnabled() {
        // Reads the same config flag that lets releaseLoader chain loads. When it is true,
        // pollLoader, selectBestLoader and hasAvailable hold back never-shown loaders; a subclass
        // can override this to change that policy without touching the preload flag.
        long startTime = System.currentTimeMillis();
        try {
            return AdConfigManager.getInstance().isPreloadEnabled();
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 在相关key的集合中查找ecpm最高的首个加载器作为替代
     * @param candidate 候选TimedLoader
     * @return 找到的替代TimedLoader，如果没有找到则返回null
     */
    private TimedLoader findReplacement(TimedLoader candidate) {
        // Builds three candidate keys from the loader's controller: the position id and the
        // placement, each behind its own decoded prefix, and the ad unit key as is. Without a
        // controller, all three stay empty strings.
        long startTime = System.currentTimeMillis();
        try {
            AdLoadController2 controller = candidate.loader.getController();
            String adUnitKey = "";
            String positionKey = controller != null
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    + candidate.loader.getController().getPositionId() : "";
            String placementKey = candidate.loader.getController() != null
                    ? StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.loader.getController().getAdPlacement()
                    : "";
            if (candidate.loader.getController() != null) {
                adUnitKey = candidate.loader.getController().getAdUnitKey();
            }
            TimedLoader replacement = null;
            try {
                // Scans every key in the map and, among sets under a matching key, keeps the head
                // entry with the highest ecpm; on equal ecpm the one found first stays. Example:
                // heads with ecpm 4 and 7 give the ecpm 7 entry.
                for (String key : loaderSets.keySet()) {
                    if (key.equals(positionKey) || key.equals(placementKey) || key.equals(adUnitKey)) {
                        ConcurrentSkipListSet<TimedLoader> newLoaderSet = loaderSets.get(key);
                        if (newLoaderSet != null && newLoaderSet.size() != 0) {
                            if (replacement == null) {
                                replacement = newLoaderSet.first();
                            }
                            else if (replacement.loader.getEcpm() < newLoaderSet.first().loader.getEcpm()) {
                                replacement = newLoaderSet.first();
                            }
                        }
                    }
                }
            }
            catch (NoSuchElementException e) {
                // 集合在遍历期间被清空
            }
            // A set emptied between size and first makes first throw NoSuchElementException. The
            // loop stops there, and the best entry found so far is returned.
            return replacement;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 检查加载器状态是否符合要求
     * @param adLoader 广告加载器
     * @param status 为1时要求已关闭或已销毁，否则要求两者都不是
     * @return 是否符合要求
     */
    private boolean matchesState(AdLoader adLoader, int status) {
        // Example: a shown loader matches status 1 but no other status, while a loader that is
        // neither shown nor destroyed matches every status except 1.
        long startTime = System.currentTimeMillis();
        try {
            if (status == 1) {
                return adLoader.isShown() || adLoader.isDestroyed();
            }
            else {
                return !adLoader.isShown() && !adLoader.isDestroyed();
            }
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 返回两个加载器中ecpm较高的一个
     */
    private AdLoader pickHigherEcpm(AdLoader loader, AdLoader loader1) {
        // A null on one side returns the other, and equal ecpm keeps the first argument. If either
        // ecpm is NaN, the >= test is false and loader1 is returned.
        long startTime = System.currentTimeMillis();
        try {
            if (loader == null) {
                return loader1;
            }
            if (loader1 == null) {
                return loader;
            }
            if (!(loader.getEcpm() >= loader1.getEcpm())) {
                loader = loader1;
            }
            return loader;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 描述指定key对应集合中的加载器
     * @param key 广告单元标识
     * @return 描述字符串
     */
    public String resolveName(String key) {
        // Looks up loaderSets by the given string, which reportLoaderState passes as the
        // controller's ad source name, and appends the ad id of each entry in set order. An
        // unknown key yields only the starting text.
        long startTime = System.currentTimeMillis();
        try {
            StringBuilder buffer = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ConcurrentSkipListSet<TimedLoader> set = loaderSets.get(key);
            if (set != null) {
                buffer.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                buffer.append(key);
                buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                for (TimedLoader loader : set) {
                    buffer.append(loader.loader.getAdId());
                    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            String buf = buffer.toString();
            return buf;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 报告加载器状态
     * @param adLoader 广告加载器
     * @param status 状态，1为过期，2为无效
     */
    private void reportLoaderState(AdLoader adLoader, int status) {
        // When the source name is known, fills the AdPosition provider field, in place, with a
        // description of the set stored under that name. It then sends one extended event carrying
        // the source name, the status and the ad id as reason.
        long startTime = System.currentTimeMillis();
        try {
            if (adLoader == null)
                return;

            AdPosition request = adLoader.getAdInfo();

            String name = null;
            if (adLoader.getController() != null) {
                name = adLoader.getController().getAdSourceName();
            }

            if (!TextUtils.isEmpty(name)) {
                request.setProvider(resolveName(name));
            }

            String reason = adLoader.getAdId();

            EventReporter3.sendExtendedEvent(request, name, status, reason);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 从集合中移除与目标持有同一加载器的元素，并用剩余元素重建该key的集合
     */
    private void rebuildWithout(String key, ConcurrentSkipListSet<TimedLoader> set, TimedLoader target) {
        // Fallback for removeLoader. ConcurrentSkipListSet.remove finds elements by compareTo, so
        // a probe that does not compare equal misses; this method copies the entries, drops the
        // first one whose loader is the same object as target's, and stores a new set under key.
        long startTime = System.currentTimeMillis();
        try {
            if (target == null) {
                return;
            }
            AppLog.logWarn(logTag2,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + target.loader.getAdId());
            List<TimedLoader> list = new ArrayList<>(set);
            TimedLoader found = null;
            for (TimedLoader timedLoader : list) {
                if (timedLoader.loader == target.loader) {
                    found = timedLoader;
                    break;
                }
            }
            if (found != null) {
                list.remove(found);
            }
            // The map now points to a new set object, while the old set, which callers such as
            // removeLoader still hold, keeps the entry. If no entry matched, the new set is simply
            // a copy of the old one.
            loaderSets.put(key, new ConcurrentSkipListSet<>(list));
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 按集合顺序为加载器设置缓存序号
     */
    private void assignIndexes(ConcurrentSkipListSet<TimedLoader> set, int index) {
        // Numbers loaders in set order from index upward. Example: three entries starting at 1 get
        // positions 1, 2 and 3.
        long startTime = System.currentTimeMillis();
        try {
            if (set == null) {
                return;
            }
            for (TimedLoader timedLoader : set) {
                timedLoader.loader.setPosition(index);
                index++;
            }
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Lists each key that does not start with the decoded prefix, with its set's toString and a
     * blank line. dumpPrefixedLoaders covers the remaining keys, so together the two cover the
     * whole map.
     */
    public String dumpLoaders() {
        long startTime = System.currentTimeMillis();
        try {
            StringBuffer buffer = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String key : loaderSets.keySet()) {
                if (key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                ConcurrentSkipListSet<TimedLoader> set = loaderSets.get(key);
                if (set != null) {
                    buffer.append(key);
                    buffer.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    buffer.append(set.toString());
                    buffer.append("\n");
                    buffer.append("\n");
                }
            }
            return buffer.toString();
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Counterpart of dumpLoaders for keys that do start with the prefix.
     */
    public String dumpPrefixedLoaders() {
        long startTime = System.currentTimeMillis();
        try {
            StringBuffer buffer = new StringBuffer(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            for (String key : loaderSets.keySet()) {
                if (key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ConcurrentSkipListSet<TimedLoader> set = loaderSets.get(key);
                    if (set != null) {
                        buffer.append(key);
                        buffer.append(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        buffer.append(set.toString());
                        buffer.append("\n");
                        buffer.append("\n");
                    }
                }
            }
            return buffer.toString();
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 将一个加载成功的加载器加入指定key的集合
     */
    public void addLoader(String key, AdLoader loader) {
        // Wraps one loaded, valid loader in a TimedLoader stamped now and adds it under key. It
        // then trims if the controller's mode calls for it and renumbers the position of each
        // entry.
        long startTime = System.currentTimeMillis();
        try {
            if (loader == null) {
                return;
            }
            boolean loaded = loader.isLoadSucceeded();
            String empty = "";
            // Loaders that did not load successfully, or are invalid, are dropped after an
            // optional debug log, and nothing is created under key for them.
            if (!loaded) {
                if (AppBootstrap.isDebugMode()) {
                    AppLog.logInfoSimple(logTag2,
                            new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{},
                            new byte[]{})).append(key)
                            .append(StringDecoder.decode(new byte[]{},
                            new byte[]{})).append(loader.getAdId())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(loader.getController() != null ? loader.getController().getAdUnitKey() : empty)
                            .append(StringDecoder.decode(new byte[]{},
                            new byte[]{})).toString());
                }
                return;
            }
            if (loader.isInvalid()) {
                if (AppBootstrap.isDebugMode()) {
                    AppLog.logInfoSimple(logTag2,
                            new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{},
                            new byte[]{})).append(key)
                            .append(StringDecoder.decode(new byte[]{},
                            new byte[]{})).append(loader.getAdId())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(loader.getController() != null ? loader.getController().getAdUnitKey() : empty)
                            .append(StringDecoder.decode(new byte[]{},
                            new byte[]{})).toString());
                }
                return;
            }
            AdLoadController2 controller = loader.getController();
            boolean needTrim;
            // Mode table: bidding or parallel marks the loader cached and trims. Otherwise, shared
            // marks it shared without trimming, non-reusable trims without marking, and reusable
            // marks it reused without trimming. With no controller it trims.
            if (controller != null) {
                if (!controller.isBidding() && !controller.isParallel()) {
                    if (controller.isShared()) {
                        loader.markShared();
                        needTrim = false;
                    } else if (!controller.isReusable()) {
                        needTrim = true;
                    } else {
                        loader.markReused();
                        needTrim = false;
                    }
                } else {
                    loader.markCached();
                    needTrim = true;
                }
            } else {
                needTrim = true;
            }
            AdLoader cacheLoader = loader;
            ConcurrentSkipListSet<TimedLoader> set;
            // If the mapping vanishes between containsKey and get, a fresh set is used, and it is
            // only stored by the put further down.
            if (loaderSets.containsKey(key)) {
                set = loaderSets.get(key);
                if (set == null) {
                    set = new ConcurrentSkipListSet<>();
                }
            } else {
                set = new ConcurrentSkipListSet<>();
                loaderSets.put(key, set);
            }
            // The set adds by compareTo, so an entry that compares equal to an existing one is not
            // added a second time.
            set.add(TimedLoader.createNow(cacheLoader));
            if (AppBootstrap.isDebugMode()) {
                AppLog.logInfoSimple(logTag2,
                        new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{},
                        new byte[]{})).append(key)
                        .append(StringDecoder.decode(new byte[]{},
                        new byte[]{})).append(cacheLoader.getAdId())
                        .append(StringDecoder.decode(new byte[]{},
                        new byte[]{})).append(cacheLoader.getPriority())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(cacheLoader.getController() != null ? cacheLoader.getController().getAdUnitKey() : empty)
                        .append(StringDecoder.decode(new byte[]{},
                        new byte[]{})).toString());
            }
            if (needTrim) {
                trimToLimit(set, loader);
            }
            // Positions start at 1 when the controller pins a first slot and this loader has a
            // fallback loader, and at 0 otherwise. The whole set is renumbered on each add.
            assignIndexes(set, controller != null && controller.hasPinnedFirst() && loader.getFallbackLoader() != null ? 1 : 0);
            // Re-puts the set under key. This registers a set created for a vanished mapping and
            // leaves the map unchanged when the same set is already stored.
            loaderSets.put(key, set);
            if (AppBootstrap.isDebugMode()) {
                AppLog.logInfoSimple(logTag2,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
            }
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Empties the key's set but keeps the key mapped, so containsKey stays true and polls find an
     * empty set. Cleared loaders are neither reported nor released.
     */
    public void clearLoaders(String key) {
        long startTime = System.currentTimeMillis();
        try {
            if (key == null) {
                return;
            }
            AppLog.logInfoSimple(logTag2,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + key + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (loaderSets.containsKey(key)) {
                ConcurrentSkipListSet<TimedLoader> set = loaderSets.get(key);
                if (set != null) {
                    set.clear();
                    if (AppBootstrap.isDebugMode()) {
                        AppLog.logInfoSimple(logTag2,
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}) + key
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + set.toString());
                    }
                }
            }
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Removes the entry for loader under key, first by set equality using a probe built from the
     * loader and its cache time, and then, if that misses, by loader identity through
     * rebuildWithout.
     */
    public void removeLoader(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            // This log line runs before the null-key check.
            AppLog.logInfoSimple(logTag2,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
            if (key == null) {
                return;
            }
            if (loaderSets.containsKey(key)) {
                ConcurrentSkipListSet<TimedLoader> set = loaderSets.get(key);
                if (AppBootstrap.isDebugMode()) {
                    AppLog.logInfoSimple(logTag2,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + set.toString());
                }
                // An empty set is left alone, and no probe is built.
                if (!set.isEmpty()) {
                    // The remove succeeds only if this probe compares equal to a stored entry
                    // under the set's ordering.
                    TimedLoader target = TimedLoader.create(loader, loader.getCacheTime());
                    boolean remove = set.remove(target);
                    AppLog.logInfoSimple(logTag2,
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}) + remove);
                    if (remove) {
                        AppLog.logInfoSimple(logTag2,
                                new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{},
                                new byte[]{})).append(key)
                                .append(StringDecoder.decode(new byte[]{},
                                new byte[]{})).append(loader.getAdId())
                                .append(StringDecoder.decode(new byte[]{},
                                new byte[]{}))
                                .append(loader.getController() == null ? "" : loader.getController().getAdUnitKey())
                                .append(StringDecoder.decode(new byte[]{},
                                new byte[]{})).toString());
                        if (AppBootstrap.isDebugMode()) {
                            AppLog.logInfoSimple(logTag2,
                                    StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + key
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + set.toString());
                        }
                    } else {
                        // 未按相等关系移除成功时，按持有的加载器重建集合
                        rebuildWithout(key, set, target);
                        // After a rebuild, loaderSets.get(key) returns the new set, while the
                        // local set variable still refers to the old one.
                        if (AppBootstrap.isDebugMode()) {
                            AppLog.logInfoSimple(logTag2,
                                    StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + key
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + loaderSets.get(key).toString());
                        }
                    }
                }
            }
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 按请求id查找未过期、有效且状态符合的加载器
     */
    public AdLoader findLoaderByRequest(String key, String requestId, int state) {
        // Returns the first entry in set order that is unexpired and valid, carries requestId as
        // its session id and passes matchesState; it neither purges nor removes anything. A null
        // requestId or an unknown key gives null.
        long startTime = System.currentTimeMillis();
        try {
            if (requestId == null) {
                return null;
            }
            if (!loaderSets.containsKey(key)) {
                return null;
            }
            ConcurrentSkipListSet<TimedLoader> set = loaderSets.get(key);
            if (set == null) {
                return null;
            }
            for (TimedLoader timedLoader : set) {
                if (!timedLoader.isExpired()) {
                    AdLoader adLoader = timedLoader.loader;
                    if (adLoader != null && !adLoader.isInvalid() && requestId.equals(adLoader.getSessionId())
                            && matchesState(adLoader, state)) {
                        return adLoader;
                    }
                }
            }
            return null;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 获取指定key对应的加载器集合
     * @param key 广告单元标识
     * @param purge 是否先清理过期和无效的加载器
     * @return 加载器集合，如果不存在则返回null
     */
    public Set<TimedLoader> getLoaderSet(String key, boolean purge) {
        // Returns the live stored set, not a copy. With purge true, expired and invalid entries
        // are reported and removed first. A null or unknown key gives null.
        long startTime = System.currentTimeMillis();
        try {
            if (key == null) {
                return null;
            }
            if (!loaderSets.containsKey(key)) {
                return null;
            }
            ConcurrentSkipListSet<TimedLoader> set = loaderSets.get(key);
            if (purge && set != null && set.size() > 0) {
                purgeInvalid(set);
            }
            return set;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769158L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
