/*
 * Keeps cached bottom-slot ads at or above a configured minimum per position type, using a
 * BottomAdPoolConfig that is either set directly or built from a high-ECPM bean. refreshConfig may
 * first fetch the high-ECPM config asynchronously, then calls loadCachedAds, which walks a copied
 * list of config items one at a time. For each item, loadPendingItem starts an ad load only while
 * both the cached count and the in-flight count (held in counts under a read/write lock) are below
 * the minimum; each load callback lowers that count and resumes the walk on the same shrinking
 * list. When the list empties, refillAllPositions checks every type again and either resets
 * retryCount or posts a delayed refreshConfig, while the loading and delayed flags block
 * overlapping passes. checkPositionAllowed is a separate check of one position against the stored
 * base-pool record.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 负责管理底部广告配置、高 ECPM 拉取以及它们发起的广告请求
 */
public class BottomAdPoolManager {

    public static final int DEFAULT_MIN_COUNT = 2;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Starting value of retryLimit, and the margin added to each type's minimum in
     * setHighEcpmConfig.
     */
    private static final int DEFAULT_RETRY_LIMIT = 2;
    /**
     * Wait between refill passes, handed to scheduleReset; the debug log there prints it divided
     * by 1000, so 30000 shows as 30.
     */
    private static final int RETRY_DELAY_MS = 30000;
    /**
     * Eagerly built single instance; the private constructor leaves getInstance as the only way to
     * reach it.
     */
    private static final BottomAdPoolManager INSTANCE = new BottomAdPoolManager();
    /**
     * Counts consecutive refill passes that ended with some type still short; set back to 0 when
     * every type is full or when retryLimit is reached.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);
    /**
     * Guards the counts map in isCountSatisfied, incrementCount and decrementCount.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Position types taken from the success items of the current config, rebuilt on every config
     * change; refillAllPositions checks only these types.
     */
    private final Set<Integer> adPositionTypes = new HashSet<>();
    /**
     * In-flight load count per position type, keyed by String.valueOf(type), so all items of one
     * type share a single counter.
     */
    private final Map<String, Integer> counts = new HashMap<>();
    /**
     * Set true when a walk over items starts and set false only when loadItems finds the list
     * empty, so an unfinished walk keeps loadCachedAds from starting another.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Null until setConfig or setHighEcpmConfig runs; loadCachedAds does nothing while it is null.
     */
    private BottomAdPoolConfig config;
    /**
     * Can only grow, because setHighEcpmConfig combines it through Math.max and nothing lowers it.
     */
    private int retryLimit = DEFAULT_RETRY_LIMIT;
    /**
     * True from scheduleReset until onDelayFinished runs; loadCachedAds returns early while it is
     * set.
     */
    private boolean delayed = false;

    private BottomAdPoolManager() {
    }

    /**
     * 获取底部广告池配置的最小缓存数量
     */
    private int getMinCacheCount(int type) {
        // Success items are searched first and the first item with a matching type supplies the
        // minimum; for example, a success item of type 3 with minCacheAdCount 2 gives 2. Like
        // every method here, it records the start time and calls printIfSlow before each return.
        long startTime = System.currentTimeMillis();
        if (config != null && config.poolConfigs != null) {
            for (BottomAdPoolConfig. SuccessPositionConfigItem SuccessPositionConfigItem : config.poolConfigs) {
                if (type == SuccessPositionConfigItem.getAdPositionType()) {
                    int min = SuccessPositionConfigItem.minCacheAdCount;
                    AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + min);
                    printIfSlow(startTime, 1705046769146L);
                    return min;
                }
            }
        }
        // Reached only when no success item matched, so a type present in both lists takes the
        // success minimum; a type found only among error items gets 0, which means no fill is ever
        // needed for it.
        if (config != null && config.errorPoolConfigs != null) {
            for (BottomAdPoolConfig. ErrorPositionConfigItem ErrorPositionConfigItem : config.errorPoolConfigs) {
                if (type == ErrorPositionConfigItem.getAdPositionType()) {
                    AppLog.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ErrorPositionConfigItem.getAdPoolId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ErrorPositionConfigItem.errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    printIfSlow(startTime, 1705046769146L);
                    return 0;
                }
            }
        }
        // An unknown type also gives 0, so needsFill is false for it.
        AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}));
        printIfSlow(startTime, 1705046769146L);
        return 0;
    }

    /**
     * 获取单例实例
     */
    public static BottomAdPoolManager getInstance() {
        long startTime = System.currentTimeMillis();
        BottomAdPoolManager instance = INSTANCE;
        printIfSlow(startTime, 1705046769146L);
        return instance;
    }

    /**
     * 检查该位置正在进行的加载请求数是否已达到最小缓存数量
     */
    private boolean isCountSatisfied(String id, int type) {
        // A missing entry counts as 0 in flight. With a minimum of 2 and one load in flight, 1 >=
        // 2 is false and another load may start; with a minimum of 0 the result is always true.
        long startTime = System.currentTimeMillis();
        boolean result;
        try {
            lock.readLock().lock();
            int cur = 0;
            Integer count = counts.get(id);
            if (count != null) {
                cur = count;
            }
            // The minimum is read while the read lock is held, so the comparison uses a single
            // snapshot of the count.
            int min = getMinCacheCount(type);
            result = cur >= min;
        } finally {
            lock.readLock().unlock();
            printIfSlow(startTime, 1705046769147L);
        }
        return result;
    }

    /**
     * 增加指定位置的加载中计数
     */
    private void incrementCount(String id) {
        long startTime = System.currentTimeMillis();
        // An absent key starts at 1, so key "3" goes from no entry to 1, then to 2.
        lock.writeLock().lock();
        try {
            Integer count = counts.get(id);
            int next = (count != null) ? count + 1 : 1;
            counts.put(id, next);
        } finally {
            lock.writeLock().unlock();
            printIfSlow(startTime, 1705046769147L);
        }
    }

    /**
     * 累加重试次数；未达上限时延迟后重新补充缓存，达到上限则重置计数
     */
    private void scheduleRetry() {
        long startTime = System.currentTimeMillis();
        // With retryLimit 2, the first short pass gets count 1, which schedules a retry after the
        // delay; the second gets 2, which logs and resets to 0 without scheduling, so a run of
        // shortages gets at most retryLimit - 1 delayed retries.
        int count = retryCount.incrementAndGet();
        if (count >= retryLimit) {
            AppLog.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + retryLimit + StringDecoder.decode(new byte[]{}, new byte[]{}));
            retryCount.set(0);
        } else {
            // The retry goes through scheduleReset, which ends in refreshConfig and thus a whole
            // new pass over all items.
            scheduleReset(RETRY_DELAY_MS);
            AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + count + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryLimit);
        }
        printIfSlow(startTime, 1705046769146L);
    }

    /**
     * 更新配置中对应的广告位置类型集合
     */
    private void updatePositionTypes(BottomAdPoolConfig config) {
        long startTime = System.currentTimeMillis();
        List<BottomAdPoolConfig. SuccessPositionConfigItem> SuccessPositionConfigItems = config.poolConfigs;
        // Cleared first so that types from an earlier config do not linger; types that appear only
        // in errorPoolConfigs are never added.
        adPositionTypes.clear();
        if (SuccessPositionConfigItems != null) {
            // Success items are read through their PositionConfigBean type, which gives access to
            // getAdPositionType.
            for (PositionConfigBean positionConfigBean : SuccessPositionConfigItems) {
                int type = positionConfigBean.getAdPositionType();
                adPositionTypes.add(type);
                AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
            }
        }
        printIfSlow(startTime, 1705046769146L);
    }

    private boolean isDelayed() {
        long startTime = System.currentTimeMillis();
        // The flag is a plain field read without the lock or atomics, unlike loading.
        boolean is = delayed;
        printIfSlow(startTime, 1705046769146L);
        return is;
    }

    /**
     * 广告加载结束后减少指定位置的加载中计数（不小于 0）
     */
    private void decrementCount(String id) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // Clamped at zero, so 1 becomes 0 and 0 stays 0; relies on incrementCount having
            // already created the entry for this key before the load started.
            int count = Math.max(0, counts.get(id) - 1);
            counts.put(id, count);
        } finally {
            lock.writeLock().unlock();
            printIfSlow(startTime, 1705046769147L);
        }
    }

    /**
     * 判断指定位置类型的已缓存广告数是否低于最小缓存数量
     */
    private boolean needsFill(int type) {
        long startTime = System.currentTimeMillis();
        // Compares the provider's cached count with the configured minimum: cached 1 against a
        // minimum of 2 means a fill is needed, while a minimum of 0 never needs one.
        int count = queryAdCount(type);
        int minCount = getMinCacheCount(type);
        boolean need = count < minCount;
        AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + count + StringDecoder.decode(new byte[]{}, new byte[]{}) + minCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + need);
        printIfSlow(startTime, 1705046769147L);
        return need;
    }

    /**
     * 所有条目处理完后检查各位置是否仍需补充，需要则安排重试
     */
    private void refillAllPositions() {
        long startTime = System.currentTimeMillis();
        AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean hasUnfillPosition = false;
        // Every type is checked even after one is found short, so each type's state is logged; any
        // number of short types triggers just one scheduleRetry.
        for (int type : adPositionTypes) {
            if (needsFill(type)) {
                hasUnfillPosition = true;
            }
        }
        if (hasUnfillPosition) {
            scheduleRetry();
        } else {
            AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Resetting here gives the next shortage its full retry allowance.
            retryCount.set(0);
        }
        printIfSlow(startTime, 1705046769146L);
    }

    /**
     * 标记为延迟中，并在指定毫秒后重新刷新配置
     */
    private void scheduleReset(long delay) {
        long startTime = System.currentTimeMillis();
        // The flag is raised before posting so that any loadCachedAds call during the wait is
        // skipped.
        delayed = true;
        // 延迟后执行回调
        AsyncHandlerUtil.postMainDelayed(()-> onDelayFinished(), delay);
        AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + delay / 1000L + StringDecoder.decode(new byte[]{}, new byte[]{}));
        printIfSlow(startTime, 1705046769146L);
    }

    /**
     * 延迟结束后清除标记并刷新配置
     */
    private void onDelayFinished() {
        long startTime = System.currentTimeMillis();
        // The flag must be cleared before refreshConfig, or loadCachedAds would see it and return
        // without loading.
        delayed = false;
        AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        refreshConfig();
        printIfSlow(startTime, 1705046769147L);
    }

    /**
     * 判断本地高 ECPM 配置是否需要重新拉取
     */
    private boolean shouldUseHighEcpm() {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean highEcpmBean = AdCacheStore.loadHighEcpmConfig();
        // The result is whether PositionLoader considers the stored high-ECPM bean expired; true
        // makes refreshConfig fetch it again first.
        boolean expired = PositionLoader.getSharedInstance().isConfigExpired(highEcpmBean);
        printIfSlow(startTime, 1705046769146L);
        return expired;
    }

    /**
     * 是否正在加载底部广告池条目
     */
    private boolean isLoading() {
        long startTime = System.currentTimeMillis();
        boolean is = loading.get();
        printIfSlow(startTime, 1705046769146L);
        return is;
    }

    /**
     * 从配置中收集底部配置项
     */
    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> collectItems(BottomAdPoolConfig BottomAdPoolConfig) {
        long startTime = System.currentTimeMillis();
        // A new list is built on each call, so the removals made during the walk leave the
        // config's own lists untouched; success items come first, then error items.
        List items = new LinkedList<>();
        if (BottomAdPoolConfig.poolConfigs != null && !BottomAdPoolConfig.poolConfigs.isEmpty()) {
            items.addAll(BottomAdPoolConfig.poolConfigs);
        }
        if (BottomAdPoolConfig.errorPoolConfigs != null && !BottomAdPoolConfig.errorPoolConfigs.isEmpty()) {
            items.addAll(BottomAdPoolConfig.errorPoolConfigs);
        }
        printIfSlow(startTime, 1705046769146L);
        return items;
    }

    /**
     * 根据条目列表加载广告缓存
     */
    private void loadItems(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        long startTime = System.currentTimeMillis();
        // An empty list ends the walk: loading is cleared and every type is checked for a possible
        // retry.
        if (items == null || items.isEmpty()) {
            loading.set(false);
            AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            refillAllPositions();
            printIfSlow(startTime, 1705046769147L);
            return;
        }
        // Marks the walk as running before the first item is handled, which blocks concurrent
        // loadCachedAds calls until the list empties.
        loading.set(true);
        loadPendingItem(items);
        printIfSlow(startTime, 1705046769147L);
    }

    /**
     * 处理队列中的第一个条目：需要补充时发起广告加载，否则跳过并继续下一个
     */
    private void loadPendingItem(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        long startTime = System.currentTimeMillis();
        // Always the head of the list; callers reach this only with a non-empty list.
        BottomAdPoolConfig.BottomAdPoolConfigItem item = items.get(0);
        int type = item.getAdPositionType();
        String id = item.getAdPoolId();
        AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
        // Both the in-flight counter and the cache lookup use the type string, while the pool id
        // is used only to name the load request.
        String key = String.valueOf(type);
        boolean need = needsFill(type);
        // Example: type 3 has minimum 2, 0 cached and 1 in flight, so a load starts and the
        // counter becomes 2; a later item of type 3 then finds 2 >= 2 and is skipped.
        if (need && !isCountSatisfied(key, type)) {
            incrementCount(key);
            StringHolder2 holder = new StringHolder2(id);
            // Success and failure are handled the same way: drop the counter, then resume the walk
            // on this same list, so the next item is taken up only after this load finishes.
            new AdLoadController2(AppBootstrap.getApplication(), holder, new AdSlotState(), new AdListenerAdapter() {
                @Override
                public void onAdFailed(String errMsg) {
                    long callbackStartTime = System.currentTimeMillis();
                    super.onAdFailed(errMsg);
                    decrementFor(BottomAdPoolManager.this, key);
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
                    loadItemsFor(BottomAdPoolManager.this, items);
                    printIfSlow(callbackStartTime, 1705046769146L);
                }

                @Override
                public void onAdLoaded() {
                    long callbackStartTime = System.currentTimeMillis();
                    super.onAdLoaded();
                    decrementFor(BottomAdPoolManager.this, key);
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
                    loadItemsFor(BottomAdPoolManager.this, items);
                    printIfSlow(callbackStartTime, 1705046769146L);
                }
            }).startLoad(new BottomAdItemHolder(item).getConfigItem(), System.currentTimeMillis(), System.currentTimeMillis());

            // The item is removed once startLoad returns, so the callback resumes from the item
            // after it.
            items.remove(item);
            AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}) + type);

        } else {
            // The logged reason tells apart "cache already full" from "enough loads already in
            // flight".
            String why = !need ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + why + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
            items.remove(item);
            // A skipped item recurses straight into loadItems, so a run of skipped items is
            // handled in one call chain until a load starts or the list empties.
            loadItems(items);
        }
        printIfSlow(startTime, 1705046769147L);
    }

    /**
     * 高 ECPM 配置需要更新时先拉取，完成后加载缓存广告
     */
    public void refreshConfig() {

        long startTime = System.currentTimeMillis();
        // If the stored config is expired it is fetched first; both the error and the success
        // callback go on to loadCachedAds, so ads are loaded whatever the fetch result.
        if (shouldUseHighEcpm()) {
            AppLog.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            PositionLoader.getSharedInstance().fetchConfigAsync(new ResultCallback3() {
                @Override
                public void onError(String errMsg) {
                    long callbackStartTime = System.currentTimeMillis();
                    BottomAdPoolManager.this.loadCachedAds();
                    printIfSlow(callbackStartTime, 1705046769146L);
                }

                // Reached only through onSuccess; the list it receives is not used.
                public void onItemsLoaded(List<HighEcpmPositionConfigBean. HighEcpmPositionConfigItem> highEcpmPositionConfigItemList) {
                    long callbackStartTime = System.currentTimeMillis();
                    BottomAdPoolManager.this.loadCachedAds();
                    printIfSlow(callbackStartTime, 1705046769146L);
                }

                @Override
                public void onSuccess(Object result) {
                    long callbackStartTime = System.currentTimeMillis();
                    // The untyped result is cast to a raw List before it is passed on.
                    onItemsLoaded((List) result);
                    printIfSlow(callbackStartTime, 1705046769146L);
                }
            });
        } else {
            loadCachedAds();
        }
        printIfSlow(startTime, 1705046769146L);
    }

    /**
     * 根据底部广告池配置补充广告缓存；配置缺失、正在加载或处于延迟中时跳过
     */
    public void loadCachedAds() {

        long startTime = System.currentTimeMillis();
        // Guards run in order: missing config, a walk already running, then a pending delayed
        // retry; each one only logs and returns.
        if (config == null) {
            AppLog.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            printIfSlow(startTime, 1705046769146L);
            return;
        }
        if (isLoading()) {
            AppLog.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            printIfSlow(startTime, 1705046769146L);
            return;
        }
        if (isDelayed()) {
            AppLog.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            printIfSlow(startTime, 1705046769146L);
            return;
        }

        // collectItems never returns null, so only emptiness needs checking.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> items = collectItems(config);
        if (!items.isEmpty()) {
            loadItems(items);
        } else {
            AppLog.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        printIfSlow(startTime, 1705046769146L);
    }

    /**
     * 设置基础配置
     */
    public void setConfig(BottomAdPoolConfig config) {

        long startTime = System.currentTimeMillis();
        // A null config is ignored and the previous one stays in place; unlike setHighEcpmConfig,
        // this path leaves retryLimit unchanged.
        if (config == null) {
            printIfSlow(startTime, 1705046769146L);
            return;
        }

        this.config = config; // 底部广告策略

        AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 更新 adType 值
        updatePositionTypes(config);
        printIfSlow(startTime, 1705046769146L);
    }

    /**
     * 设置高 ECPM 配置
     */
    public void setHighEcpmConfig(HighEcpmPositionConfigBean highEcpmBean) {
        long startTime = System.currentTimeMillis();
        if (highEcpmBean == null) {
            printIfSlow(startTime, 1705046769146L);
            return;
        }
        // 由高 ECPM 配置中的底部广告池配置构建配置
        this.config = new BottomAdPoolConfig(highEcpmBean.bottomAdPoolConfigs, highEcpmBean.errorBottomAdPoolConfigs);
        AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 更新 adType 值
        updatePositionTypes(config);
        for (int type : adPositionTypes) {
            // 重试上限取各位置最小缓存数加 2 的最大值
            int retryLimit = getMinCacheCount(type) + DEFAULT_RETRY_LIMIT;
            // Example: types with minimums 1 and 3 give candidates 3 and 5, so from the starting
            // value 2 the limit becomes 5; a later config with smaller minimums cannot lower it.
            this.retryLimit = Math.max(this.retryLimit, retryLimit);
        }
        printIfSlow(startTime, 1705046769146L);
    }

    /**
     * 按底池配置判断该广告位是否允许使用；未配置时默认允许
     */
    public boolean checkPositionAllowed(String accessHolder, PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        // Allows the position whenever the position, the stored record or its base-pool list is
        // missing or empty.
        AdConfig3 adConfig = AdCacheStore.loadCycleRecord();
        if (positionConfigBean == null || adConfig == null || adConfig.basePoolConfigList == null || adConfig.basePoolConfigList.size() == 0) {
            AppLog.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            printIfSlow(startTime, 1705046769146L);
            return true;
        }
        // Builds a dump of every pool config's ad type and position ids, only for the debug log.
        if (AppBootstrap.isDebugMode()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdConfig3.PoolConfig basePoolConfig : adConfig.basePoolConfigList) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(basePoolConfig.adType);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                List<String> idList = basePoolConfig.positionIds;
                if (idList != null) {
                    for (String id : idList) {
                        sb.append(id);
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AppLog.logDebugFull(TAG, sb.toString());
        }
        // The first pool config whose adType matches decides the result; if none matches, the
        // position is allowed.
        int needAdType = positionConfigBean.getAdPositionType();
        for (AdConfig3.PoolConfig pc : adConfig.basePoolConfigList) {
            if (needAdType == pc.adType) {
                if (pc.positionIds != null && !pc.positionIds.isEmpty()) { // 当前广告类型配置了特定 ID 的策略
                    // Listed ids are blocked: with positionIds ["a","b"], accessHolder "a" gives
                    // false and "c" gives true.
                    boolean pass = !pc.positionIds.contains(accessHolder);
                    AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + accessHolder + StringDecoder.decode(new byte[]{}, new byte[]{}) + needAdType + StringDecoder.decode(new byte[]{}, new byte[]{}) + pass);
                    printIfSlow(startTime, 1705046769146L);
                    return pass;
                } else {
                    // A matching type with no id list places no restriction, so the position is
                    // allowed.
                    AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + needAdType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    printIfSlow(startTime, 1705046769146L);
                    return true;
                }
            }
        }
        AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + needAdType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        printIfSlow(startTime, 1705046769146L);
        return true;

    }

    private int queryAdCount(int type) {
        long startTime = System.currentTimeMillis();
        // The cache is queried with the same type string that keys counts.
        int size = BaseAdCacheManager.getSharedProvider().getCount(String.valueOf(type), false);
        printIfSlow(startTime, 1705046769146L);
        return size;
    }

    /**
     * Static entry point used by the load callbacks to lower the in-flight counter for a key.
     */
    public static void decrementFor(BottomAdPoolManager bottomAdPoolManager, String holder) {
        long startTime = System.currentTimeMillis();
        bottomAdPoolManager. decrementCount(holder);
        printIfSlow(startTime, 1705046769147L);
    }

    /**
     * Static entry point used by the load callbacks to continue the walk; it accepts a raw List.
     */
    public static void loadItemsFor(BottomAdPoolManager BottomAdPoolManager, List items) {
        long startTime = System.currentTimeMillis();
        BottomAdPoolManager. loadItems(items);
        printIfSlow(startTime, 1705046769147L);
    }

    // 耗时超过阈值时输出耗时
    private static void printIfSlow(long startTime, long limit) {
        // Elapsed time is in milliseconds and is printed to standard output only when it exceeds
        // the limit the caller passes.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > limit) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
