/*
 * Drives loading for one ad slot. startLoading takes the slot's PositionConfigBean from
 * AdCacheStore, or requests it through AdStrategyManager2 and continues on the main thread;
 * startChain then hands the config to AdLoadManager.loadBidding and keeps the returned
 * AdLoaderChain2 in cache. The chain calls back markReady, loadAd, dispatchRequest and the
 * AdActions methods, which update the loading and loaded flags and notify the AdListener2. The
 * start methods OR option bits into flags before loading, and show hands the chosen activity to
 * the chain.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 广告位加载控制器：一个广告位一个，取广告位配置、交给 {@link AdLoadManager} 建加载链、
 * 记录链上的结果并通知监听器，展示时交给链
 */
public class AdLoadController2 {

    private final Context context;
    private final StringHolder2 holder;
    /**
     * Never null: the constructor replaces a null with a new AdSlotState, and load(activity,
     * options) only replaces it with a non-null one; finishLoad and loadAd write the load result
     * into it.
     */
    private AdSlotState config;
    /**
     * Optional listener; every notification checks it for null, and a listener set through
     * attachListener gets only later events.
     */
    private AdListener2 positionState;
    private String slotKey;
    /**
     * The current chain; it is null before startChain succeeds and after clear, and show then
     * reports a show failure.
     */
    private AdLoaderChain2 cache;
    /**
     * Kept from prepare or load, and used by show when it is given no activity.
     */
    private Activity activity;
    /**
     * Set only by startLoading and startLoad; cleared by finishLoad, loadAd, dispatchRequest,
     * clear and AdActions.onClose.
     */
    private boolean loading;
    private boolean loaded;
    private boolean destroyed;
    private boolean paused;
    /**
     * Null until setAdHolder or AdActions.reportPrice sets it.
     */
    private Double ecpm;
    /**
     * Bits are only ever OR-ed in and are copied by copyForRetry, so an option stays on for the
     * life of the controller.
     */
    private int flags;
    private ReportConfig adParams;
    /** startLoad 给定的配置: 高价池、兜底池的条目不在 AdCacheStore 里, 其广告位类型即缓存池的 key */
    private PositionConfigBean poolConfig;
    /**
     * Each load step appends to it and it is never emptied here, so getRequestInfo shows the
     * entries of every load so far.
     */
    private final StringBuffer log = new StringBuffer();
    /**
     * Keys reported ready or enabled; clear empties it, while usedKeys and the counters below are
     * kept.
     */
    private final Set<String> readyKeys = new HashSet<>();
    private final Set<String> usedKeys = new HashSet<>();
    private final Map<String, Integer> slotCounts = new HashMap<>();
    private final Map<String, Integer> adLimits = new HashMap<>();
    private final Map<String, AdLookup.Placement> placements = new HashMap<>();
    private final Map<String, LoaderEntry> entries = new HashMap<>();

    public AdLoadController2(Context context, StringHolder2 holder) {
        this(context, holder, new AdSlotState());
    }

    public AdLoadController2(Context context, StringHolder2 holder, AdSlotState config) {
        this(context, holder, config, null);
    }

    public AdLoadController2(Context context, StringHolder2 holder, AdSlotState config, AdListener2 listener) {
        // Uses the application context when there is one, so the controller does not hold on to an
        // Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.holder = holder;
        this.config = config != null ? config : new AdSlotState();
        this.positionState = listener;
    }

    /** 广告位 id（调用方传入） */
    public String getAdSlot() {
        return holder.getValue();
    }

    /** 经产品位映射后的广告位 id */
    public String getPositionId() {
        // Every AdCacheStore lookup in this class passes this mapped id rather than the raw slot
        // id.
        return AdConfigManager.getInstance().getPositionId(getAdSlot());
    }

    public String getAdUnitKey() {
        return slotKey != null ? slotKey : getAdSlot();
    }

    public void setSlotKey(String slotKey) {
        this.slotKey = slotKey;
    }

    public String getAdSourceName() {
        return getPositionId();
    }

    public String getLogTag() {
        return "AdLoadController2_" + getAdSlot();
    }

    public AdSlotState getConfig() {
        return config;
    }

    public AdListener2 getPositionState() {
        return positionState;
    }

    public void attachListener(AdListener2 listener) {
        this.positionState = listener;
    }

    public AdLoaderChain2 getCache() {
        return cache;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isEnabled() {
        return !destroyed && !paused;
    }

    public boolean isFillEnabled() {
        return !destroyed;
    }

    public Double getEcpm() {
        return ecpm;
    }

    /** 请求选项位 4: 三方价格不高于本位出价时跳过该配置项 */
    public boolean hasFlag4() {
        return (flags & 4) != 0;
    }

    // ===== 请求选项位 =====
    /** 1: 缓存池里排第一的加载器固定在前 */
    public static final int FLAG_PINNED_FIRST = 1;
    /** 2: 预加载, 只进缓存不展示 */
    public static final int FLAG_PRELOAD = 2;
    /** 8: 加载结果可被同广告位的其它请求复用 */
    public static final int FLAG_REUSABLE = 8;
    /** 16: 视频类广告 */
    public static final int FLAG_VIDEO = 16;
    /** 32: 加载结果放进共享池 */
    public static final int FLAG_SHARED = 32;
    /** 64: 竞价链 */
    public static final int FLAG_BIDDING = 64;
    /** 128: 并行加载 */
    public static final int FLAG_PARALLEL = 128;

    public boolean hasFlagTwo() {
        return (flags & FLAG_PRELOAD) != 0;
    }

    public boolean hasFlag8() {
        return (flags & FLAG_REUSABLE) != 0;
    }

    public boolean hasFlag4Bit() {
        return (flags & FLAG_VIDEO) != 0;
    }

    public boolean hasFlag256() {
        return (flags & 256) != 0;
    }

    public boolean hasFlag512() {
        return (flags & 512) != 0;
    }

    public boolean isFlag2048Set() {
        return (flags & 2048) != 0;
    }

    public boolean isShared() {
        return (flags & FLAG_SHARED) != 0;
    }

    public boolean isReusable() {
        return hasFlag8();
    }

    public boolean isBidding() {
        return (flags & FLAG_BIDDING) != 0;
    }

    public boolean isParallel() {
        return (flags & FLAG_PARALLEL) != 0;
    }

    public boolean hasPinnedFirst() {
        return (flags & FLAG_PINNED_FIRST) != 0;
    }

    /** 加上选项位后开始加载 */
    private void startWithFlags(int add) {
        // Bits stay set even when startLoading returns early; e.g. loadCached (2) then applyFlag32
        // (32) leaves flags at 34, whether or not a second load starts.
        flags |= add;
        startLoading();
    }

    public void start() {
        startLoading();
    }

    public void applyFlag32() {
        startWithFlags(FLAG_SHARED);
    }

    public void prepareCache() {
        startWithFlags(FLAG_REUSABLE | FLAG_BIDDING);
    }

    public void applyRetryFlags() {
        startWithFlags(FLAG_BIDDING);
    }

    /** 预加载到缓存, 供同广告位复用 */
    public void applyLoadFlags() {
        startWithFlags(FLAG_PRELOAD | FLAG_REUSABLE);
    }

    /** 预加载到缓存 */
    public void loadCached() {
        startWithFlags(FLAG_PRELOAD);
    }

    /** 自动竞价预加载: 以缓存里已有广告的价格 (record 的 value) 为本位出价, 开始竞价加载 */
    public void setAdHolder(EventRecord record) {
        // record must be non-null; ecpm is set before startWithFlags, so it is in place when the
        // load begins.
        ecpm = record.getValue();
        startWithFlags(FLAG_BIDDING);
    }

    // ===== 竞价模式（广告位配置的 bidStrategyType） =====

    private int getBidStrategyType() {
        PositionConfigBean bean = AdCacheStore.getPositionConfig(getPositionId());
        // Returns 0 while the slot's config isn't cached, so isDefaultMode is true and the other
        // modes are false until the config arrives.
        return bean == null ? 0 : bean.getBidStrategyType();
    }

    public boolean isDefaultMode() {
        return getBidStrategyType() == 0;
    }

    /** 底价模式: 不高于出价下限的加载器不缓存 */
    public boolean isFloorPriceMode() {
        return getBidStrategyType() == 1;
    }

    public boolean isAlternateMode() {
        return getBidStrategyType() == 2;
    }

    /** 缓存阈值模式: 低于出价下限的加载器不缓存 */
    public boolean isCacheThresholdMode() {
        return getBidStrategyType() == 3;
    }

    // ===== 缓存池 =====

    /** 本广告位最近一次加载所用的广告源（统计池里的加载器 key） */
    public String getAdSource2() {
        AdLoader loader = getActiveLoader();
        return loader == null ? null : loader.getName();
    }

    /** 取广告位配置时的请求参数 */
    public ReportConfig getAdParams() {
        return adParams;
    }

    /** 加载好的加载器按广告类型放进对应的缓存池 */
    public void cacheLoader(String key, AdLoader loader) {
        if (loader == null) {
            return;
        }
        // Makes sure a LoaderEntry exists for the key and points it at the loader's ad info, then
        // hands the loader to a new handler from AdLoaderFactory7 as already loaded.
        createLoader(key).setTarget(loader.getAdInfo());
        AdLoaderFactory7.create(loader, this, key).onAdLoaded(loader.getAdInfo(), loader);
    }

    /** 请求 key 的记录, 没有时新建 */
    public LoaderEntry createLoader(String key) {
        // A repeated key gets the same entry, which is created on first use.
        LoaderEntry entry = entries.get(key);
        if (entry == null) {
            entry = new LoaderEntry();
            entries.put(key, entry);
        }
        return entry;
    }

    /** 按请求 id 在各缓存池里找加载器 */
    public AdLoader getCachedLoader(String key, String requestId, int state) {
        // Pools are searched in this fixed order and the first hit wins, so a match in the shared
        // pool hides one with the same key and request id in the later pools.
        AdLoaderManager2[] pools = {BaseAdCacheManager.getSharedPool(), BaseAdCacheManager.getSharedStats(),
                BaseAdCacheManager.getSharedPoolSpec(), BaseAdCacheManager.getSharedProvider()};
        for (AdLoaderManager2 pool : pools) {
            AdLoader loader = pool.getLoader(key, requestId, state);
            if (loader != null) {
                return loader;
            }
        }
        return null;
    }

    /** 从各缓存池取价格最高的可用加载器 */
    public AdLoader pickLoader(boolean keepValidCache, boolean peekOnly) {
        // Passes the current active loader, which may be null, to the selector along with this
        // controller.
        return AdLoaderSelector.loadBestLoader(getPositionId(), this, getActiveLoader(), keepValidCache, peekOnly);
    }

    /** 加载器交给了别的广告位, 本广告位不再算它就绪 */
    public void recycleLoader(String key, AdLoader loader) {
        readyKeys.remove(key);
    }

    /** 本广告位正在用这个加载器 */
    public boolean tryLoader(AdLoader loader) {
        return loader != null && loader == getActiveLoader();
    }

    /** 缓存过期后, 加载器仍属于本广告位的有效请求时可继续按自身时长缓存 */
    public boolean isLoaderValid(AdLoader loader) {
        // All four must hold: there is a loader, the controller is not destroyed, the loader
        // belongs to this controller, and the loader is ready.
        return loader != null && !destroyed && loader.getController() == this && loader.isReady();
    }

    public String getRequestInfo() {
        return getLogTag() + " " + log;
    }

    /** 链上当前排在最前（最优）且已加载、未展示的加载器 */
    public AdLoader getActiveLoader() {
        AdLoader head = getLoadedHead();
        // Only the chain head is checked, so once the head is shown this returns null even if
        // later loaders in the chain are loaded.
        return head != null && !head.isShown() ? head : null;
    }

    /** 链上排在最前且已加载的加载器, 展示中也算 */
    private AdLoader getLoadedHead() {
        AdLoader head = cache != null ? cache.head : null;
        return head != null && head.isLoadSucceeded() ? head : null;
    }

    public AdLoader getCurrentLoader() {
        return getActiveLoader();
    }

    /** 本广告位已加载的广告 (链上最前的加载器, 展示中也算) 的广告源信息 */
    public AdConfig2 getLoaderInfo() {
        AdLoader loader = getLoadedHead();
        if (loader == null) {
            return null;
        }
        // Builds a new AdConfig2 on each call; the head's ad id goes to name, its source name to
        // url and its position id to placementId.
        AdConfig2 info = new AdConfig2();
        info.setName(loader.getAdId());
        info.setUrl(loader.getSourceName());
        info.setPrice(loader.getEcpm());
        info.setPlacementId(loader.getPositionId());
        info.setSourceType(loader.getAdSourceType());
        return info;
    }

    public void appendLog(String text) {
        log.append(text);
    }

    // ===== 加载 =====

    public void prepare(Activity activity) {
        // Stores the activity only; nothing loads until a start or load call.
        this.activity = activity;
    }

    public void load() {
        startLoading();
    }

    public void load(Activity activity, AdSlotState options) {
        this.activity = activity;
        if (options != null) {
            this.config = options;
        }
        startLoading();
    }

    public void scheduleLoad() {
        AsyncHandlerUtil.runOnMainThread(this::startLoading);
    }

    public void reloadAd() {
        // Clears paused and loaded first; if a load is still running, startLoading returns and
        // only those two flags change.
        paused = false;
        loaded = false;
        startLoading();
    }

    /** 取广告位配置，建加载链并开始加载 */
    public void startLoading() {
        // A call made during a load is dropped, not queued.
        if (destroyed || loading) {
            return;
        }
        loading = true;
        loaded = false;
        String positionId = getPositionId();
        PositionConfigBean bean = AdCacheStore.getPositionConfig(positionId);
        // A cached config starts the chain right away; otherwise the chain starts later from the
        // callback.
        if (bean != null) {
            startChain(bean);
            return;
        }
        // The request is kept in adParams for getAdParams. Both outcomes are posted to the main
        // thread, and an error ends the load as failed with the error message.
        ReportConfig reportConfig = adParams = ReportConfig.builder().setName(positionId).setCallback(new AdPositionCallback() {
            @Override
            public void onLoaded(PositionConfigBean loadedBean) {
                AsyncHandlerUtil.runOnMainThread(() -> startChain(loadedBean));
            }

            @Override
            public void onError(int code, String message) {
                AsyncHandlerUtil.runOnMainThread(() -> finishLoad(false, message));
            }
        }).build();
        AdStrategyManager2.getInstance(context).loadAdStrategy(reportConfig);
    }

    /** 用给定的池配置（高价池、兜底池的条目）建链加载，不再按广告位 id 取配置；两个时刻是该配置的请求与取得时间，记入日志 */
    public void startLoad(PositionConfigBean bean, long configRequestTime, long configLoadTime) {
        if (destroyed || loading) {
            return;
        }
        loading = true;
        loaded = false;
        // Logs the two times as "request,load;", e.g. 1000 and 1250 give "1000,1250;".
        appendLog(configRequestTime + "," + configLoadTime + ";");
        // From here on, getAdPlacement reads this bean instead of the cached position config.
        poolConfig = bean;
        startChain(bean);
    }

    private void startChain(PositionConfigBean bean) {
        // A missing or empty config fails the load, with the position id as the message.
        if (bean == null || bean.isEmpty()) {
            finishLoad(false, getPositionId());
            return;
        }
        AdLoadManager.LoadRequest request = new AdLoadManager.LoadRequest();
        request.slotId = getAdSlot();
        request.context = context;
        request.positionConfig = bean;
        request.session = this;
        request.listener = holder;
        request.requestTimeMs = 0;
        request.preloadEnabled = AdConfigManager.getInstance().isPreloadEnabled();
        // A null chain also fails the load; a new chain is reset right away.
        cache = AdLoadManager.loadBidding(request);
        if (cache == null) {
            finishLoad(false, getPositionId());
        } else {
            cache.reset();
        }
    }

    private void finishLoad(boolean success, String message) {
        // Slot state is updated even when there is no listener; when there is one, exactly one of
        // onAdLoaded or onAdFailed fires per call.
        loading = false;
        loaded = success;
        config.setLoaded(success);
        if (positionState == null) {
            return;
        }
        if (success) {
            positionState.onAdLoaded();
        } else {
            positionState.onAdFailed(message);
        }
    }

    // ===== 链的回调 =====

    /** 链上某个 key 的广告加载好了 */
    public void markReady(String adKey) {
        readyKeys.add(adKey);
        // Only the first ready key of a load reports success: with keys A then B, A calls
        // finishLoad(true, "A") and B is only recorded.
        if (!loaded) {
            finishLoad(true, adKey);
        }
    }

    /** 链走完：有可展示的广告则算加载成功，否则失败；监听器由链自己通知 (logAndNotifyLoaded / reportFailure) */
    public void loadAd(String adKey) {
        // Returns early when markReady has already reported success; otherwise the result is
        // whether the chain can show, and no listener is called here.
        if (loaded) {
            return;
        }
        loading = false;
        loaded = cache != null && cache.canShow();
        config.setLoaded(loaded);
    }

    public void onRepeatLoad(String sourceId) {
        appendLog(sourceId);
    }

    /** 链把结果交出（已通知加载成功/失败或已放进缓存池）：这次加载结束 */
    public void dispatchRequest(String sourceId) {
        // Ends the load without touching loaded, so a later call can start a new one.
        loading = false;
        appendLog(sourceId);
    }

    public void markUsed(String sourceId) {
        usedKeys.add(sourceId);
    }

    public boolean hasKey(String adKey) {
        // True for keys marked used or ready; hasCache counts ready keys only.
        return usedKeys.contains(adKey) || readyKeys.contains(adKey);
    }

    public boolean hasCache(String adKey) {
        return readyKeys.contains(adKey);
    }

    public void incrementSlotCount(String adKey) {
        Integer count = slotCounts.get(adKey);
        // Counts start at 1, so three calls for one key leave 3.
        slotCounts.put(adKey, count == null ? 1 : count + 1);
    }

    public void incrementAdLimit(String adKey) {
        Integer count = adLimits.get(adKey);
        adLimits.put(adKey, count == null ? 1 : count + 1);
    }

    /** 记录某个 key 是否有可用的策略结果 */
    public void setSlotEnabled(String adKey, boolean enabled) {
        if (enabled) {
            readyKeys.add(adKey);
        } else {
            readyKeys.remove(adKey);
        }
    }

    public void applyConfig(String adKey, AdLookup.Placement placement) {
        placements.put(adKey, placement);
    }

    /** 模板渲染类广告（有出价下限）时为 true */
    public boolean isExpressAd() {
        // True exactly when getBidLimitEcpm returns a limit.
        return getBidLimitEcpm() != null;
    }

    /** 缓存池里本广告位的 key: 广告位类型 */
    public String getAdPlacement() {
        // Prefers the bean from startLoad; e.g. an adPositionType of 3 gives "3", and no bean
        // gives null.
        PositionConfigBean bean = poolConfig != null ? poolConfig : AdCacheStore.getPositionConfig(getPositionId());
        return bean == null ? null : String.valueOf(bean.getAdPositionType());
    }

    /**
     * 展示检查: 为 true 时不展示这个加载器 (调用方只上报 515): 没有加载器, 价格低于本广告位的出价下限,
     * 或有参照加载器时低于它的价格
     */
    public boolean isPriceAcceptable(AdLoader reference, AdLoader loader) {
        // True means the loader is not shown. With a limit of 50: ecpm 40 gives true, ecpm 60 with
        // a reference at 80 gives true, and ecpm 60 with no reference gives false.
        if (loader == null) {
            return true;
        }
        Double limit = getBidLimitEcpm();
        if (limit != null && loader.getEcpm() < limit) {
            return true;
        }
        return reference != null && loader.getEcpm() < reference.getEcpm();
    }

    /** 同一广告位、同一配置的新控制器, 用于重新加载 */
    public static AdLoadController2 copyForRetry(AdLoadController2 source) {
        // The copy shares the same config and listener objects and copies slotKey and flags; the
        // chain, ecpm, log, key sets and poolConfig start fresh.
        AdLoadController2 copy = new AdLoadController2(source.context, source.holder, source.config, source.positionState);
        copy.slotKey = source.slotKey;
        copy.flags = source.flags;
        return copy;
    }

    /** 广告位配置的出价下限 */
    public Double getBidLimitEcpm() {
        PositionConfigBean bean = AdCacheStore.getPositionConfig(getPositionId());
        // Integer.MAX_VALUE 是没有下限 (AdLoadManager 读展示上限时同样)
        if (bean == null || bean.getEcpmLimit() <= 0 || bean.getEcpmLimit() == Integer.MAX_VALUE) {
            return null;
        }
        return (double) bean.getEcpmLimit();
    }

    // ===== 展示 =====

    public void show(Activity activity, int key) {
        // With no chain, or once destroyed, it reports onAdShowFailed and shows nothing; otherwise
        // the key goes to the chain unchanged.
        if (cache == null || destroyed) {
            if (positionState != null) {
                positionState.onAdShowFailed();
            }
            return;
        }
        cache.showAdInActivity(activity != null ? activity : this.activity, key);
    }

    public void pause() {
        // Only affects isEnabled; loads and shows still go ahead.
        paused = true;
    }

    /** 释放当前链，之后可重新加载 */
    public void closeAndReload() {
        // Only releases and resets; a new load needs another start or load call.
        clear();
        loaded = false;
    }

    public void clear() {
        // Releases the chain and clears readyKeys and loading; loaded, usedKeys, the counters and
        // flags are kept.
        if (cache != null) {
            cache.release();
            cache = null;
        }
        loading = false;
        readyKeys.clear();
    }

    /** 对广告位控制器的一组操作 */
    public static class AdActions {

        /**
         * May be null, in which case each action does nothing or returns false.
         */
        private final AdLoadController2 controller;

        public AdActions(AdLoadController2 controller) {
            this.controller = controller;
        }

        /** 链上的加载器已(重新)开始; 加载中由 startLoading 置上, 竞价步骤接手 (onClose) 后不再置回, 否则同步失败时竞价的出错与超时都被当作仍在加载而丢掉 */
        public void retryLoad() {
        }

        public void onClose() {
            if (controller != null) {
                // Clears only loading; loaded and the chain stay as they are.
                controller.loading = false;
            }
        }

        public boolean checkLoaded() {
            return controller != null && controller.isLoaded();
        }

        public void reportPrice(double price, String adId, String adKey) {
            if (controller != null) {
                // Overwrites any earlier price; the log gets adId and adKey joined with no
                // separator, e.g. "ad1" and "k2" give "ad1k2".
                controller.ecpm = price;
                controller.appendLog(adId + adKey);
            }
        }
    }
}
