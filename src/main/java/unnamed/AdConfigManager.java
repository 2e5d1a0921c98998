/*
 * Keeps the ad strategy configuration in memory in one shared instance and decides, per position,
 * whether an ad should load. init fills the product-to-position map from a stored map or an asset
 * file. When the app config is enabled, init then calls refreshConfig, which applies the cached
 * AdConfig3 record if it is under 30 minutes old and otherwise requests a fresh one. applyConfig
 * copies lists, ratios, the threshold and per-ad-type settings into fields and posts an
 * AdInfoHolder event. A separate strategy-file fetch, fetchConfig, is guarded by the requesting
 * flag and timed through lastFetchTime, while position lookups read the override map or the base
 * map under a read-write lock.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告配置管理器
 * 负责：
 * 1. 从服务器获取/缓存获取广告配置
 * 2. 解析策略配置（频控、ECPM、本地竞价等）
 * 3. 管理广告位ID到策略ID映射；
 * 4. 提供内存缓存
 */
public class AdConfigManager {

    // 始终需要展示的广告位ID
    public List<String> allowList;
    /**
     * Positions checked by isBlocked; replaced only when a config carries adReqFreqConfig, and
     * null until then, in which case nothing is blocked.
     */
    private List<String> blockList;
    /**
     * Parsed from the config's wiPrice string; stays null until a parse succeeds, and
     * getScaleRatio substitutes 1 meanwhile.
     */
    private BigDecimal scaleRatio;
    /**
     * Parsed from faPrice; getPriceRatio substitutes 1 while this is null.
     */
    private BigDecimal priceRatio;

    // 内存缓存
    private final Map<String, String> overridePositions = new HashMap<>();
    /**
     * Base product ID to position ID map, filled from the stored source map or the asset file;
     * lookups use it only while overridePositions is empty.
     */
    private final Map<String, String> positionMap = new HashMap<>();


    /**
     * Per-ad-type settings keyed by adType; applyConfig adds or replaces entries but never removes
     * them, so a type missing from a later config keeps its earlier settings.
     */
    private final Map<Integer, AdConfig3.PositionAdTypeConfig> positionConfigs = new HashMap<>();
    /**
     * Cutoff for shouldLoad's random draw; 100 by default, on a null config, and when the config
     * gives no uploadRate.
     */
    public int randomThreshold = 100;
    /**
     * Overwritten by bidCacheLimit in applyConfig; getRetryCount maps any value below 1 to 3.
     */
    public int retryCount = 3;
    private String configId;
    /**
     * Cached lazily by getBidType; null until loadBidType finds a source config.
     */
    private Integer bidType;

    /**
     * 强制开启预加载
     */
    private boolean forceEnabled = false;

    // 配置过期时间，12小时（毫秒）
    private static final long CONFIG_EXPIRE_MS = 12 * 60 * 60 * 1000L;

    /**
     * -1 means no fetch recorded, so refreshConfigIfStale ignores it; 0 marks a failed fetch so
     * the next check refetches at once; positive values are elapsedRealtime stamps.
     */
    private long lastFetchTime = -1;
    private static final long REFRESH_DELAY_MS = 5 * 60 * 1000L;

    /**
     * Set by init when server position loading must wait; runPendingRefresh consumes it once.
     */
    private boolean pendingRefresh = false;
    /**
     * True while a strategy-file fetch started by fetchConfig is in flight; cleared by both
     * onConfigFetched and onFetchError, and requestAd also refuses to start while it is set.
     */
    private final AtomicBoolean requesting = new AtomicBoolean(false);
    /**
     * Set at the start of refreshConfig and cleared on each of its paths before it returns.
     */
    private final AtomicBoolean refreshing = new AtomicBoolean(false);

    /**
     * Private so the only instance is the one InstanceHolder creates.
     */
    private AdConfigManager() {
    }

    public void reportStartup() {
    }


    /**
     * 执行等待中的广告位映射拉取
     */
    public void runPendingRefresh() {
        // Clearing the flag before posting means later calls do nothing unless init sets it again.
        if (pendingRefresh) {
            pendingRefresh = false;
            AsyncHandlerUtil.runOnMainThread(this::loadPositionsFromServer);
        }
    }

    /**
     * 获取Bid
     */
    public boolean isBidEnabled() {
        // Mirrors clientBid from the last applied config; false until one with adReqFreqConfig is
        // applied.
        return bidEnabled;
    }


    /**
     * Loads the record through AdCacheStore on every call rather than using fields, so it works
     * before applyConfig runs; null means no record or no frequency config.
     */
    public static Double getBidWeight() {
        AdConfig3 config = AdCacheStore.loadCycleRecord();
        if (config != null && config.adReqFreqConfig != null) {
            return config.adReqFreqConfig.shareEcpm;
        }
        return null;
    }

    public static boolean isAdEnabled() {
        AdConfig3 config = AdCacheStore.loadCycleRecord();
        if (config != null && config.adReqFreqConfig != null) {
            return config.adReqFreqConfig.shareStatus;
        }
        return false;
    }

    public boolean isReportEnabled() {
        AdConfig3 config = AdCacheStore.loadCycleRecord();
        if (config != null && config.adReqFreqConfig != null) {
            return config.adReqFreqConfig.mergeStatus;
        }
        return false;
    }
    public AdConfig3.RiskShowConfig getStrategyConfig() {
        AdConfig3 config = AdCacheStore.loadCycleRecord();
        return config != null ? config.riskShowEcpm : null;
    }

    /**
     * 获取ConfigID
     */
    public String getConfigId() {
        return configId;
    }

    /**
     * Fetches at once when no ad record is cached or in debug mode. Otherwise it skips the fetch
     * during the midnight window on matching devices, or when the stored timestamp is under two
     * hours old. Both skip paths stamp lastFetchTime with the current elapsed time, which delays
     * refreshConfigIfStale's next fetch by a full 12 hours.
     */
    public void scheduleRefresh() {
        if (!AdCacheStore.isAdRecordCached() || AppBootstrap.isDebugMode()) {
            fetchConfig();
            return;
        }

        // 0点到0点10分之间不拉取
        if (DeviceInfo.isManufacturerMatchA()) {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // Covers 00:00 through 00:10, both ends included.
            if (hour == 0 && minute >= 0 && minute <= 10) {
                AppLog.logDebugFull(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                lastFetchTime = SystemClock.elapsedRealtime();
                return;
            }
        }

        long lastUpdate = MmkvStore.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Example: a stamp from 90 minutes ago gives 5,400,000 ms, under the 7,200,000 ms limit,
        // so no fetch; a stored value of 0 or less counts as never updated.
        if (lastUpdate > 0 && System.currentTimeMillis() - lastUpdate < (2 * 60 * 60 * 1000L)) {
            AppLog.logDebugFull(null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            lastFetchTime = SystemClock.elapsedRealtime();
            return;
        }

        fetchConfig();
    }

    public boolean isPreloadEnabled() {
        // forceEnable makes this return true whatever the cached config says.
        if (forceEnabled) {
            AppLog.logInfoSimple(EventReporter3.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        AdConfig3 config = AdCacheStore.loadCycleRecord();
        if (config != null && config.adReqFreqConfig != null) {
            return config.adReqFreqConfig.bidCacheStatus;
        }
        return false;
    }

    /**
     * 刷新缓存
     */
    public void refreshConfig() {
        refreshing.set(true);
        AdConfig3 config = AdCacheStore.loadCycleRecord();
        // 无历史广告或在调试模式下，主动拉取新的广告策略
        if (config == null || AppBootstrap.isDebugMode()) {
            refreshing.set(false);
            fetchConfigFromServer();
            return;
        }

        long lastUpdate = AdCacheStore.loadLastUpdateTime();

        // A cached record newer than 30 minutes is applied as-is and lastRefreshTime is stamped,
        // so shouldLoad's 12-hour expiry counts from now; older records fall through to a server
        // request.
        if (lastUpdate > 0 && System.currentTimeMillis() - lastUpdate < (30 * 60 * 1000L)) {
            refreshing.set(false);
            applyConfig(config);
            lastRefreshTime = SystemClock.elapsedRealtime();
            AppLog.logDebugFull(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        refreshing.set(false);
        fetchConfigFromServer();
    }
    /**
     * Returns an empty string, not null, when no record is cached.
     */
    public String getConfigName() {
        AdConfig3 config = AdCacheStore.loadCycleRecord();
        return config != null ? config.ipAddress : "";
    }

    /**
     * 获取渠道名称
     */
    public String getChannelName() {
        AdConfig3 config = AdCacheStore.loadCycleRecord();
        return config != null ? config.ksMediaId : "";
    }



    /**
     * While no source config exists, the lookup repeats on every call and 1 is returned.
     */
    public int getBidType() {
        if (bidType == null) {
            loadBidType();
        }
        return bidType != null ? bidType : 1;
    }
    /**
     * A missing source config leaves bidType unchanged, so an earlier value survives.
     */
    private void loadBidType() {
        AdSourceIDConfig sourceConfig = AdSourceIdManager.getInstance().getConfig(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (sourceConfig != null) {
            bidType = sourceConfig.bidType;
        }
    }


    /**
     * 按广告类型获取配置，未配置时返回默认配置
     */
    public AdConfig3.PositionAdTypeConfig getPositionConfig(int adType) {
        if (positionConfigs.containsKey(adType)) {
            return positionConfigs.get(adType);
        }
        return AdConfig3.PositionAdTypeConfig.createDefault();
    }


    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialized, and JVM class
     * initialization makes that creation thread-safe.
     */
    public static class InstanceHolder {
        private static final AdConfigManager INSTANCE = new AdConfigManager();

        private InstanceHolder() {
        }

        public static AdConfigManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Guards positionMap and overridePositions between the lookup methods and the writers in the
     * asset and server loaders.
     */
    private final ReadWriteLock rwLock = new ReentrantReadWriteLock();

    /**
     * 单例模式
     */
    public static AdConfigManager getInstance() {
        return InstanceHolder.getInstance();
    }


    /**
     * 重试次数，小于1时为3
     */
    public int getRetryCount() {
        // Example: 0 or -2 gives 3, while 5 stays 5.
        return retryCount < 1 ? 3 : retryCount;
    }

    /**
     * -1 until a refresh is applied, which disables shouldLoad's expiry check; 0 after a failed
     * server request, so shouldLoad refetches whenever elapsed time since boot exceeds 12 hours.
     */
    private long lastRefreshTime = -1;

    /**
     * Success path of fetchConfig: it releases requesting so a later fetch can start, appends the
     * result to AdCacheStore and stamps lastFetchTime; this method itself does not call
     * applyConfig.
     */
    private void onConfigFetched(Catalog config) {
        if (AppLog.isEnabled()) {
            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + AutoStrategyConverter.describe(config));
        }

        requesting.set(false);
        AdCacheStore.appendAdRecord(config);
        lastFetchTime = SystemClock.elapsedRealtime();
    }

    /**
     * Setting lastFetchTime to 0 makes refreshConfigIfStale, reached through shouldLoad, retry on
     * the next call.
     */
    private void onFetchError(VolleyError error) {
        AppLog.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
        requesting.set(false);
        lastFetchTime = 0;
    }

    /**
     * 更新配置数据
     */
    private void applyConfig(AdConfig3 config) {
        // With a null config only allowList and randomThreshold are reset, and the other fields
        // keep their earlier values.
        if (config != null) {
            this.allowList = config.uploadMissPosition;
            this.randomThreshold = config.uploadRate != null ? config.uploadRate : 100;
            if (config.adReqFreqConfig != null) {
                this.blockList = config.adReqFreqConfig.unusedSharePoolPositionList;
                // blockList and bidEnabled change only when the config has a frequency section;
                // without one they keep earlier values.
                bidEnabled = config.adReqFreqConfig.clientBid;
            }

            // If wiPrice parses but faPrice throws, scaleRatio is already updated while priceRatio
            // keeps its previous value.
            try {
                this.scaleRatio = new BigDecimal(config.wiPrice);
                this.priceRatio = new BigDecimal(config.faPrice);
            } catch (Exception e) {
                // 忽略异常
            }

            String adSources = config.appSourceConfig;
            this.configId = config.projectId;

            // Only a non-empty source config string replaces the stored configs, clears the source
            // ID cache, reloads adapters and rereads bidType; an empty one leaves the previous
            // sources in place.
            if (!TextUtils.isEmpty(adSources)) {
                AdCacheStore.saveAdSourceConfigs(adSources);
                AdSourceIdManager.clearCache();
                try {
                    AdSourceManager.getInstance().loadConfiguredAdapters();
                    loadBidType();
                } catch (Exception ignored) {
                }
            }

            if (config.positionAdTypeConfigs != null && !config.positionAdTypeConfigs.isEmpty()) {
                for (AdConfig3.PositionAdTypeConfig
                        item : config.positionAdTypeConfigs) {
                    positionConfigs.put(item.adType, item);
                }
            }
            AdLoadCache.updateConfig(config);
            // A bidCacheLimit below 1 is stored as-is; getRetryCount turns it into 3.
            retryCount = config.bidCacheLimit;
        } else {
            allowList = new ArrayList<>();
            randomThreshold = 100;
        }


        // Posted on both branches, so subscribers get an event carrying null when the config is
        // null.
        EventBus.getDefault().post(new AdInfoHolder(config));
    }



    private boolean bidEnabled;

    /**
     * Reads a JSON array from assets; a null text or a parse failure leaves list null and the map
     * unchanged. Entries are written under the write lock, and a duplicate productID keeps the
     * last positionId.
     */
    private void loadPositionsFromAssets() {
        String text = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<AdProdID2PosAdIDBean> list = null;

        if (text != null) {
            try {
                list = JSON.parseArray(text, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (list != null) {
            try {
                rwLock.writeLock().lock();
                for (int i = 0; i < list.size(); i++) {
                    AdProdID2PosAdIDBean bean = list.get(i);
                    positionMap.put(bean.productID, bean.positionId);
                }
            } finally {
                rwLock.writeLock().unlock();
            }
        }
    }

    /**
     * Records request timing in an AdPosition: endTime when the request starts, updatedAt on
     * completion, and maxRetries set to -1 on error or 0 on success.
     */
    private void loadPositionsFromServer() {
        AdPosition position = new AdPosition();
        position.setEndTime(SystemClock.uptimeMillis());

        AdStrategyManager2 adStrategyManager2 = AdStrategyManager2.getInstance(AppBootstrap.getApplication());
        ResultCallback3<List<com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean>> callback = new ResultCallback3<>() {

            @Override
            public void onError(String errorMsg) {
                position.setMaxRetries(-1);
                position.setUpdatedAt(SystemClock.uptimeMillis());
                EventReporter3.logTiming(position);
            }

            @Override
            public void onSuccess(List<com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean> list) {
                // An empty result leaves both maps untouched and reports no timing.
                if (list.isEmpty()) {
                    return;
                }

                position.setUpdatedAt(SystemClock.uptimeMillis());
                position.setMaxRetries(0);
                EventReporter3.logTiming(position);

                try {
                    rwLock.writeLock().lock();

                    for (int i = 0; i < list.size(); i++) {
                        com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean bean = list.get(i);
                        // Entries merge into overridePositions without clearing it, so earlier
                        // overrides survive a later partial list.
                        overridePositions.put(bean.productID, bean.positionId);
                    }

                    // Once overrides exist, the base map is cleared and the override map
                    // persisted; lookups then read overridePositions alone.
                    if (!overridePositions.isEmpty()) {
                        positionMap.clear();
                        AdCacheStore.saveSourceMap(overridePositions);
                    }
                } finally {
                    rwLock.writeLock().unlock();
                }
            }
        };

        adStrategyManager2.loadAdProdIdMappings(callback);
    }

    /**
     * 加载product id与positionId的映射关系，缓存为空时从 Assets 加载
     */
    private void loadPositions() {
        // A non-empty stored map wins; otherwise assets are read on a background task, and until
        // it finishes getPositionId returns IDs unchanged.
        Map<String, String> map = AdCacheStore.loadSourceMap();

        if (map != null && !map.isEmpty()) {
            // 从缓存加载
            positionMap.putAll(map);
        } else {
            // 从 Assets 加载
            BackgroundTasks.executeTimed(this::loadPositionsFromAssets);
        }
    }

    /**
     * A position already in pendingKeys is skipped, so each position triggers at most one fetch
     * while it stays in the set. Calls made offline or while a fetch is in flight return before
     * adding the key, so they can try again later.
     */
    public synchronized void requestAd(String positionId) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(positionId)) return;
        if (pendingKeys.contains(positionId)) return;
        if (requesting.get()) return;

        if (!DeviceInfo.isNetworkConnected(AppBootstrap.getApplication())) {
            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        AppLog.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        pendingKeys.add(positionId);
        fetchConfig();
    }
    /**
     * positionId 是否在名单中
     */
    public boolean isBlocked(String positionId) {
        if (TextUtils.isEmpty(positionId)) {
            return false; // positionId 为空直接返回 false
        }
        // A null or empty list blocks nothing.
        if (blockList != null && blockList.size() > 0) {
            boolean blocked = blockList.contains(positionId);
            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + blocked);
            return blocked;
        }
        return false;
    }

    /**
     * 按需拉取配置
     */
    public void fetchConfig() {
        // compareAndSet lets only one of several concurrent callers start a fetch; the flag stays
        // set until onConfigFetched or onFetchError clears it.
        if (requesting.compareAndSet(false, true)) {
            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdStrategyManager.getInstance().fetchStrategyFile(this::onConfigFetched, this::onFetchError);
        }
    }


    /**
     * Static and shared across calls; requestAd is synchronized, which serializes its checks and
     * additions.
     */
    private static final Set<String> pendingKeys = new HashSet<>();

    /**
     * 从服务器拉取广告配置
     */
    public void fetchConfigFromServer() {
        // No in-flight flag is checked here, so each call sends its own request.
        AdConfigRequester.getInstance(AppBootstrap.getApplication())
                .requestInfoDirect(new ResultCallback3<AdConfig3>() {

                    @Override
                    public void onError(String msg) {
                        // 使用上次缓存的数据
                        applyConfig(AdCacheStore.loadCycleRecord());
                        // 0 rather than -1 keeps shouldLoad's expiry check active, so a retry
                        // follows once elapsed time since boot passes 12 hours.
                        lastRefreshTime = 0;
                    }

                    // Applies the config before saving it, stamps lastRefreshTime, and reports the
                    // frequency values only when that section is present.
                    public void applyFetchedConfig(AdConfig3 config) {
                        applyConfig(config);
                        AdCacheStore.saveCycleRecord(config);
                        lastRefreshTime = SystemClock.elapsedRealtime();
                        AdConfig3.AdReqFreqConfig adReqFreqConfig = config.adReqFreqConfig;
                        if (adReqFreqConfig != null) {
                            SourceReporter.report(adReqFreqConfig.freqTime, adReqFreqConfig.freqAdIdCeil, adReqFreqConfig.fillSkipRate, adReqFreqConfig.fillAudience);
                        }
                    }

                    @Override
                    public void onSuccess(AdConfig3 config) {
                        applyFetchedConfig(config);
                    }
                });
    }

    public void forceEnable() {
        forceEnabled = true;
    }


    /**
     * Falls back to 1 and stores it, so later calls return the same object until applyConfig
     * parses a new value.
     */
    public BigDecimal getScaleRatio() {
        if (scaleRatio == null) {
            scaleRatio = BigDecimal.valueOf(1);
        }
        return scaleRatio;
    }

    /**
     * 是否应该展示
     */
    public boolean shouldLoad(String positionId) {
        // 配置过期则重新拉取
        if (lastRefreshTime >= 0 && SystemClock.elapsedRealtime() - lastRefreshTime > CONFIG_EXPIRE_MS) {
            // Runs when lastRefreshTime is non-negative and over 12 hours old; the next line then
            // separately checks the strategy-file timer.
            fetchConfigFromServer();
        }
        refreshConfigIfStale();
        // 白名单里的广告位ID全部需要展示，否则需要走规则
        if (allowList != null && allowList.contains(positionId)) {
            AppLog.logDebugFull(EventReporter3.logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        Random random = new Random();

        // nextInt(99) yields 0 to 98, so randomThreshold 100 passes every call, 50 passes 50 of 99
        // values (about 50.5%), and 0 passes none.
        int i = random.nextInt(99);
        System.out.println(i);
        AppLog.logDebugFull(EventReporter3.logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + randomThreshold);

        if (i < randomThreshold) {
            AppLog.logDebugFull(EventReporter3.logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } else {
            AppLog.logDebugFull(EventReporter3.logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    /**
     * Example: with overrides {a→x} and base {b→y}, "a" gives x, while "b" comes back as "b"
     * because the non-empty override map hides the base map; an empty mapped value also returns
     * the input.
     */
    public String getPositionId(String positionId) {
        try {
            rwLock.readLock().lock();
            Map<String, String> map = positionMap;
            Map<String, String> overrideMap = overridePositions;

            if (overrideMap != null && !overrideMap.isEmpty()) {
                map = overrideMap;
            }

            if (map != null && map.containsKey(positionId)) {
                String posId = map.get(positionId);
                if (!TextUtils.isEmpty(posId)) {
                    return posId;
                }
            }
        } finally {
            rwLock.readLock().unlock();
        }

        return positionId;
    }

    public BigDecimal getPriceRatio() {
        if (priceRatio == null) {
            priceRatio = BigDecimal.valueOf(1);
        }
        return priceRatio;
    }

    /**
     * Uses the same map choice as getPositionId, so base-map keys count as absent once any
     * override exists.
     */
    public boolean containsPosition(String positionId) {
        try {
            rwLock.readLock().lock();
            Map<String, String> map = positionMap;
            Map<String, String> overrideMap = overridePositions;

            if (overrideMap != null && !overrideMap.isEmpty()) {
                map = overrideMap;
            }

            if (map == null) {
                return false;
            }

            return map.containsKey(positionId);
        } finally {
            rwLock.readLock().unlock();
        }
    }

    private void refreshConfigIfStale() {
        // -1 is skipped, 0 retries at once, and positive stamps older than 12 hours trigger a
        // fetch.
        if (lastFetchTime == 0 || (lastFetchTime > 0 && SystemClock.elapsedRealtime() - lastFetchTime > CONFIG_EXPIRE_MS)) {
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            fetchConfig();
        }
    }

    /**
     * Position mapping loads before the enabled check, so lookups work even when ads are disabled.
     * When enabled, server positions wait for runPendingRefresh if the app is not initialized or
     * prefetch is set, and are otherwise posted to the main thread after 3000 ms.
     */
    public void init() {

        AdSourceIdManager.initialize();
        loadPositions();
        if (!AppBootstrap.getAppConfig().isEnabled()) {
            return;
        }
        new AdCacheController().registerEventBus();
        refreshConfig();
        PreloadManager.getInstance().init();
        if (!AppBootstrap.isInitialized() || AppBootstrap.getAppConfig().isPrefetch()) {
            pendingRefresh = true;
        } else {
            AsyncHandlerUtil.postMainDelayed(() -> loadPositionsFromServer(), 3000);
        }

    }
}
