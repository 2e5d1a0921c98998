/*
 * Each loader wraps one configured ad code of one platform and takes it through start, load and
 * show: load() initializes the platform adapter when needed and then calls the subclass's
 * loadAfterInit, whose result flows back through the ChainRelay installed as adListener in the
 * constructor. When the loader sits in an AdLoaderChain2, both success and failure are handed to
 * that chain; without a chain, failure walks the nextLoader links directly and the last failure
 * reaches the slot's own listener. The public load flags and the private cache fields together
 * form the state read by isReady, isExpired, isInvalid and getStatus, and are updated by
 * ChainRelay.onAdLoaded and markLoadFailed. show() counts the impression, feeds every show-time
 * provider, lets the platform display the ad and then fills a native template for self-rendered
 * ads.
 */
package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.AccountSyncManager;
import unnamed.AccumulativeRevenueTracker;
import unnamed.AdCountStore;
import unnamed.AdCounter;
import unnamed.AdEventDispatcher;
import unnamed.AdListener;
import unnamed.AdListener2;
import unnamed.AdLoadManager;
import unnamed.AdLoadController2;
import unnamed.AdLoaderChain2;
import unnamed.AdLookup;
import unnamed.AdPosition;
import unnamed.AdPriceFetcher;
import unnamed.AdProvider;
import unnamed.AdRequestCounter;
import unnamed.AdRequestParams;
import unnamed.AdSlotState;
import unnamed.AdViewFactory;
import unnamed.AdViewFactory2;
import unnamed.AppBootstrap;
import unnamed.BaseAdController;
import unnamed.Catalog;
import unnamed.NativeAdLayout;
import unnamed.PriceReporter;
import unnamed.RecordItem;
import unnamed.RevenueTracker;
import unnamed.StringHolder2;

/**
 * 一个广告平台的一个广告配置项(代码位)的装载器, 所有平台装载器的基类.
 * <p>
 * 子类实现 {@link #loadAfterInit()} (平台 SDK 初始化后请求广告) 与 {@link #showAd(Activity)},
 * 请求成功时通知 adListener.onAdLoaded(), 失败时调用 {@link #markLoadFailed(String)} 再 {@link #loadNext()}.
 * 装载器在瀑布流中以双向链表相连 ({@link #getNextLoader()} / {@link #getPrevLoader()}), 所在的链为 {@link #getChain()}.
 * <p>
 * Callers name these members in other ways; each such name means the member here:
 * getAdId (getCodeId, getAdCode, getSourceId), getPositionId (getPlacementId, getAdKey), getSourceName (getPlatform,
 * getChannelName), getName (getLoaderId, getSummary, getDisplayName, getLoaderName, getLoaderTag, getLoaderKey, getId,
 * getKey, getTag, getDetail, getLoadInfo, describe), getPositionType (getAdPositionType, getAdPosType), getEcpm
 * (getPrice, getBidPrice), getPriority (priority, getRank), getWeight (getSubRank), getIndex (getSortIndex),
 * getNextLoader (getNext, next), getChain/setChain (getOwnerChain, bindChain), getSource (getAdSource, getSourceInfo,
 * getRequestParams, getRequest, getSdkAdapter), getAdInfo (getTimer, getStatistics, getRecord, getEventInfo,
 * getReportId, getPosition, getStatParams, getAdPosition), getController (getLoadController, getAdController,
 * getHostController, getRequestController), isReady (isAdReady, isAdLoaded), isExpired (isTimeout),
 * isLoadSucceeded (isLoaded, isLoadSucceed, isLoadSuccess, isSuccess), isLoadFinished (isDone), isLoading (isPending),
 * isFailed (isNoFill), isBidding (isBiddingMode, isChainable), destroy (release, discard), markLoadFailed
 * (markFailed, setFailReason, recordError, recordLoadError, recordFailure, setErrorMessage, setLoadError ...),
 * duplicate (createLoader), show(Activity, int) (showAd(Activity, int)), loadAfterInit (onLoad, loadAdInternal),
 * load (startLoad), fields loadFinished (loaded, hasLoaded), loadSucceeded (succeeded, loadSuccess),
 * getSessionId (getRequestId), getAdInfo (getInfo), getRequestTime (getTimestamp), isReady (isValid),
 * isLoadSucceeded (isFilled), getStatus (getLoadCode), isShown (isShowing, isClosed), removeFromCache (markTaken),
 * markCached (markBidCache), getController (getCacheController), setPosition (setCacheIndex),
 * isServerBidding (isMultiBidding).
 */
public abstract class AdLoader {

    protected final Context context;

    /**
     * 平台适配器
     */
    protected final AdRequestParams adSource;

    /**
     * 广告配置项
     */
    protected final PositionConfigBean.PositionConfigItem configItem;

    /**
     * Holds the ChainRelay built in the constructor unless a subclass replaces it; duplicate casts
     * it back to ChainRelay.
     */
    protected AdListener adListener;

    /**
     * Supplies the render container and view factory used by renderNativeAd; duplicate may swap it
     * for the requester's state.
     */
    protected AdSlotState slotState;

    /**
     * 应用的广告位 id
     */
    protected final String positionId;

    /**
     * 平台的代码位 id
     */
    protected final String codeId;

    /**
     * Built once in the constructor from the platform and the position id.
     */
    protected final String logTag;

    /**
     * 本次请求的统计信息
     */
    protected final AdPosition statistics = new AdPosition();

    // 竞价
    protected String bidToken;
    protected String bidResponse;

    /**
     * 平台返回的(竞价)价格, 为 null 时用配置的价格
     */
    public Double ecpm;

    /**
     * 自渲染广告的数据, 展示时填入模板
     */
    public BaseAdController<?> nativeAdData;

    // 加载状态
    /** 已开始加载 */
    public boolean hasStarted;
    /** 加载结束(成功或失败) */
    public boolean loadFinished;
    /** 加载成功 */
    public boolean loadSucceeded;
    /** 已被取走展示 */
    public boolean consumed;
    /** 加载结果已被链处理 */
    public boolean loadHandled;
    /** 加载成功后可进入缓存 */
    public boolean cacheable = true;
    /** 本轮被跳过 */
    public boolean skipped;
    /** 需要重新加载 */
    public boolean needsReload;
    /** 忽略缓存, 强制加载 */
    public boolean forceLoad;
    /** 跳过过滤 */
    public boolean skipFilter;
    public int retryCount;

    // 链表
    private AdLoader nextLoader;
    /**
     * Doubly linked waterfall neighbours; linkNextLoader sets both sides, while setNextLoader and
     * setPrevLoader set only one.
     */
    private AdLoader prevLoader;
    private AdLoader fallbackLoader;
    /**
     * When set, load results go to this chain instead of walking nextLoader.
     */
    private AdLoaderChain2 chain;
    private int index;
    public String chainSessionId;
    public int chainSerial;

    // 会话
    private AdLoadController2 controller;
    private StringHolder2 stringHolder;
    private PositionConfigBean positionConfig;
    /**
     * Replaces positionId as the cache key when non-empty.
     */
    private String slotKey;
    private long requestTime;

    // 缓存
    private long cacheTime;
    /**
     * Expiry window in minutes, counted from cacheTime by isExpired.
     */
    private int expireMinutes;
    private boolean cached;
    private boolean shared;
    private boolean reused;
    private boolean used;
    private boolean preload;
    private boolean ready;
    private boolean showCheck;
    private boolean riskRefresh;
    private boolean destroyed;
    /**
     * Incremented on each show(); isShown and getStatus read it.
     */
    private int showCount;
    /**
     * Last failure message, handed to the listener when no next loader remains.
     */
    private String failReason;

    private AdLookup.Placement placement;
    private Catalog.Measure measure;

    public AdLoader(Context context, AdRequestParams adSource, PositionConfigBean.PositionConfigItem configItem,
                    AdListener listener, AdSlotState slotState, String positionId) {
        // A null context falls back to the application and a null config item to an empty one, so
        // codeId and logTag below can always be read from configItem.
        this.context = context != null ? context : AppBootstrap.getApplication();
        this.adSource = adSource;
        this.configItem = configItem != null ? configItem : new PositionConfigBean.PositionConfigItem();
        // The caller's listener is kept only as the relay's delegate, so every load result passes
        // through ChainRelay, which updates the flags and routes to the chain when one is set.
        this.adListener = new ChainRelay(listener);
        // A missing slot state becomes an empty one, so renderNativeAd can read its container
        // without a null check.
        this.slotState = slotState != null ? slotState : new AdSlotState();
        this.positionId = positionId;
        this.codeId = this.configItem.getAdId();
        // Example: platform GDT and position p1 give AdLoader_GDT_p1.
        this.logTag = "AdLoader_" + this.configItem.getAdPlatform() + "_" + positionId;
    }

    // ---------------------------------------------------------------- 子类实现

    /**
     * 平台 SDK 就绪后请求广告
     */
    protected abstract void loadAfterInit();

    /**
     * 在 activity 上展示已加载的广告
     */
    public abstract void showAd(Activity activity);

    /**
     * 广告源类型
     */
    public abstract AdSourceType getAdSourceType();

    /**
     * 已加载的广告是否可以展示
     */
    public boolean isReady() {
        // A destroyed loader is never ready, even after a successful load.
        return loadSucceeded && !destroyed;
    }

    /**
     * 是否客户端竞价(平台返回价格)
     */
    public boolean isBidding() {
        // Subclasses whose platform returns a price override this to return true.
        return false;
    }

    /**
     * 是否服务端竞价
     */
    public boolean isServerBidding() {
        return false;
    }

    /**
     * 本装载器能否在此设备/配置下工作
     */
    public boolean isSupported() {
        return true;
    }

    /**
     * 竞价胜出
     */
    public void onBidWon(AdLoader other) {
    }

    /**
     * 竞价失败
     */
    public void onBidLost(AdLoader other) {
    }

    /**
     * 广告素材标题
     */
    public String getTitle() {
        return null;
    }

    public void destroy() {
        // Only sets the flag; isReady then turns false, isExpired true and getStatus 6.
        destroyed = true;
    }

    // ---------------------------------------------------------------- 加载

    /**
     * 开始加载: 平台 SDK 未初始化时先初始化, 完成后 {@link #loadAfterInit()}
     */
    public void load() {
        // Resetting the flags lets a second load of the same loader start from the loading state,
        // getStatus 1, instead of a previous result.
        hasStarted = true;
        loadFinished = false;
        loadSucceeded = false;
        // Start of the request statistics; markLoadFailed stamps the end time.
        statistics.setStartTime(SystemClock.uptimeMillis());
        AdRequestParams source = getSource();
        // Load at once when there is no adapter, it is already initialized, or it needs no init;
        // otherwise initialize first.
        if (source == null || source.isInitialized() || !source.isInitRequired()) {
            loadAfterInit();
            return;
        }
        // Initialization is asynchronous, and loading continues only from its callback.
        source.initWithListener(context, AppBootstrap.getInitParams(), (success, message) -> {
            if (success) {
                loadAfterInit();
            } else {
                // A failed init counts as a failed load of this loader, so the waterfall moves on.
                markLoadFailed(message);
                loadNext();
            }
        });
    }

    /**
     * 子类在广告加载失败时调用, 记录失败原因
     */
    public void markLoadFailed(String reason) {
        // Finished but not succeeded is the state isFailed reports and getStatus returns as 2.
        loadFinished = true;
        loadSucceeded = false;
        failReason = reason;
        statistics.setEndTime(SystemClock.uptimeMillis());
        if (adListener instanceof AdListener2) {
            ((AdListener2) adListener).onError(new RecordItem(-1, reason));
        }
    }

    /**
     * 本装载器失败后交给链上的下一个装载器; 没有下一个时回调失败
     */
    protected void loadNext() {
        // On a chain, the chain decides which loader runs next.
        if (chain != null) {
            chain.loadInBackground(this);
            return;
        }
        AdLoader next = nextLoader;
        // Starts the next loader only if it has not started; one already running is left alone.
        // Example: A fails with B unstarted, so B.load() runs; C fails with no next, so onAdFailed
        // gets C's reason, which ChainRelay passes to the slot's listener because chain is null.
        if (next != null && !next.hasStarted) {
            next.load();
        } else if (next == null && adListener != null) {
            adListener.onAdFailed(failReason);
        }
    }

    public boolean isLoadFinished() {
        return loadFinished;
    }

    public boolean isLoadSucceeded() {
        return loadSucceeded;
    }

    /**
     * 加载结果已被链处理
     */
    public void markHandled() {
        loadHandled = true;
    }

    /**
     * True only after a finished load that did not succeed; a load still running is neither failed
     * nor succeeded.
     */
    public boolean isFailed() {
        return loadFinished && !loadSucceeded;
    }

    public boolean isLoading() {
        // True between load() and a finished result; a loader that never started is not loading.
        return hasStarted && !loadFinished;
    }

    /**
     * 展示前: 已加载的本装载器交给展示它的请求 (广告位控制器、广告位状态与 key, 之后的事件交给它的监听), 返回本装载器
     */
    public AdLoader duplicate(Context context, AdLoadController2 controller, AdSlotState slotState, String slotKey,
                              AdListener2 listener) {
        // Rebinds this same instance instead of copying it; the loader now reports to the new
        // controller and cache key.
        setSessionInfo(controller, slotKey);
        // A null slot state keeps the current one.
        this.slotState = slotState != null ? slotState : this.slotState;
        // Events from here on go to the new listener; the cast relies on adListener still being
        // the constructor's ChainRelay.
        if (listener != null) {
            ((ChainRelay) adListener).setDelegate(listener);
        }
        return this;
    }

    // ---------------------------------------------------------------- 展示

    /**
     * 展示, 并记录展示次数
     */
    public void show(Activity activity, int containerId) {
        // Counting and consuming come before the providers run, so they and isInvalid already see
        // the ad as shown.
        showCount++;
        consumed = true;
        // Per-item show counting happens only after setShowCheck(true).
        if (showCheck) {
            AdCounter.getInstance().recordEvent(configItem.getRecordShowCountKey());
        }
        AdCounter.getInstance().recordLoad(this);
        // Each provider works out its value for this loader and hands it to AccountSyncManager
        // under the provider's type.
        for (AdProvider provider : ShowProviders.PROVIDERS) {
            provider.loadAd(this, value -> AccountSyncManager.getInstance().handleStatusEvent(provider.getType(), value));
        }
        // The platform shows the ad first; the native template is filled afterwards, and
        // renderNativeAd returns at once when there is no native data.
        showAd(activity);
        renderNativeAd(activity);
    }

    /**
     * 自渲染广告展示时: 用广告位的视图工厂 (没有时用默认模板) 按广告样式创建模板,
     * 经平台的包装 {@link #wrapRequest(NativeAdLayout)} 放进广告位的容器, 再填入广告数据
     */
    protected void renderNativeAd(Activity activity) {
        ViewGroup container = slotState.getContainer();
        // Only self-rendered ads that have a container get a template.
        if (nativeAdData == null || container == null) {
            return;
        }
        // The activity is the preferred view context, with the container's context as fallback.
        Context viewContext = activity != null ? activity : container.getContext();
        AdViewFactory factory = slotState.getListener();
        // The slot's own factory wins; without one the default template for this ad style is used.
        NativeAdLayout view = factory != null
                ? factory.createView(getAdStyle(), viewContext, container, nativeAdData)
                : AdViewFactory2.createAdView(getAdStyle(), viewContext, container, nativeAdData);
        if (view == null) {
            return;
        }
        // Wrapping comes before adding, so the platform's wrapper rather than the bare template
        // goes into the container, and the data is set only after the view is attached.
        view = wrapRequest(view);
        container.addView(view.getLayoutContainer());
        view.setNativeDate(nativeAdData);
    }

    /**
     * 平台在模板放进容器前对它的包装, 默认不包装
     */
    public NativeAdLayout wrapRequest(NativeAdLayout view) {
        return view;
    }

    public int getShowCount() {
        return showCount;
    }

    public boolean isShown() {
        // True after the first show() call.
        return showCount > 0;
    }

    // ---------------------------------------------------------------- 标识

    /**
     * 平台代码位 id
     */
    public String getAdId() {
        return codeId;
    }

    /**
     * 应用的广告位 id
     */
    public String getPositionId() {
        return positionId;
    }

    /**
     * 平台名称
     */
    public String getSourceName() {
        return configItem.getAdPlatform();
    }

    /**
     * 日志与缓存里用的装载器名称: 平台 + 代码位
     */
    public String getName() {
        // Example: platform CSJ and code 123 give CSJ_123; a null code prints as null.
        return getSourceName() + "_" + codeId;
    }

    /**
     * 缓存 key, 默认为广告位 id
     */
    public String getCacheKey() {
        // Example: an empty or null slotKey falls back to positionId.
        return TextUtils.isEmpty(slotKey) ? positionId : slotKey;
    }

    public AdRequestParams getSource() {
        return adSource;
    }

    public PositionConfigBean.PositionConfigItem getConfigItem() {
        return configItem;
    }

    public int getAdType() {
        return configItem.getAdType();
    }

    public int getAdStyle() {
        return configItem.getAdStyle();
    }

    public int getPositionType() {
        return configItem.getAdPositionType();
    }

    public String getStrategyId() {
        return configItem.getStgId();
    }

    public String getSessionId() {
        return chainSessionId;
    }

    public AdSlotState getSlotState() {
        return slotState;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    // ---------------------------------------------------------------- 价格与排序

    /**
     * eCPM: 平台返回的价格, 没有时为配置的价格
     */
    public double getEcpm() {
        // A platform price wins, and setEcpm(null) returns to the configured price. Example: ecpm
        // null with 12.5 configured gives 12.5; ecpm 20.0 gives 20.0.
        if (ecpm != null) {
            return ecpm;
        }
        return configItem.getEcpmPrice();
    }

    public void setEcpm(Double ecpm) {
        this.ecpm = ecpm;
    }

    public int getPriority() {
        return configItem.getPriorityS();
    }

    public int getWeight() {
        return configItem.getWeightL();
    }

    /**
     * 在链中的位置
     */
    public int getIndex() {
        return index;
    }

    public void setPosition(int index) {
        this.index = index;
    }

    // ---------------------------------------------------------------- 链

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public void setNextLoader(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    public AdLoader getPrevLoader() {
        return prevLoader;
    }

    public void setPrevLoader(AdLoader prevLoader) {
        this.prevLoader = prevLoader;
    }

    /**
     * 把 next 接在本装载器后面
     */
    public void linkNextLoader(AdLoader next) {
        // Sets both directions, so getPrevLoader on next finds this loader.
        this.nextLoader = next;
        if (next != null) {
            next.prevLoader = this;
        }
    }

    /**
     * 本装载器展示前失效时改用的装载器
     */
    public void linkFallbackLoader(AdLoader fallback) {
        this.fallbackLoader = fallback;
    }

    public AdLoader getFallbackLoader() {
        return fallbackLoader;
    }

    public void setFallbackLoader(AdLoader fallbackLoader) {
        this.fallbackLoader = fallbackLoader;
    }

    public AdLoaderChain2 getChain() {
        return chain;
    }

    public void setChain(AdLoaderChain2 chain) {
        this.chain = chain;
    }

    /**
     * 断开与链上其它装载器的连接
     */
    public void destroyChain() {
        // Neighbours are re-linked only if they still point back here, so a link already
        // redirected elsewhere is not overwritten. Example: A<->B<->C, destroying B leaves A<->C
        // and B detached.
        if (prevLoader != null && prevLoader.nextLoader == this) {
            prevLoader.nextLoader = nextLoader;
        }
        if (nextLoader != null && nextLoader.prevLoader == this) {
            nextLoader.prevLoader = prevLoader;
        }
        nextLoader = null;
        prevLoader = null;
        // With chain and nextLoader cleared, a later loadNext on this loader reports failure to
        // the listener.
        chain = null;
    }

    // ---------------------------------------------------------------- 会话

    /**
     * 本次请求的统计信息
     */
    public AdPosition getAdInfo() {
        return statistics;
    }

    public AdLoadController2 getController() {
        return controller;
    }

    public void setSessionInfo(AdLoadController2 controller, String slotKey) {
        this.controller = controller;
        this.slotKey = slotKey;
    }

    public void setSlotKey(String slotKey) {
        this.slotKey = slotKey;
    }

    public void setStringHolder(StringHolder2 stringHolder) {
        this.stringHolder = stringHolder;
    }

    public StringHolder2 getStringHolder() {
        return stringHolder;
    }

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }

    public PositionConfigBean getPositionConfig() {
        return positionConfig;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public long getRequestTime() {
        return requestTime;
    }

    /**
     * 自动策略下的价格区间
     */
    public void applyStrategy(AdLookup.Placement placement, Catalog.Measure measure) {
        this.placement = placement;
        this.measure = measure;
    }

    public AdLookup.Placement getPlacement() {
        return placement;
    }

    // ---------------------------------------------------------------- 缓存

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        // isExpired compares this against SystemClock.elapsedRealtime, so it must use that clock;
        // 0 means never cached.
        this.cacheTime = cacheTime;
    }

    /**
     * 缓存有效时长(分钟), 0 为不限
     */
    public int getExpireMinutes() {
        return expireMinutes;
    }

    /**
     * Minutes, not milliseconds; isExpired converts them.
     */
    public void setExpireTime(int expireMinutes) {
        this.expireMinutes = expireMinutes;
    }

    /**
     * 缓存已过期
     */
    public boolean isExpired() {
        // A destroyed loader counts as expired.
        if (destroyed) {
            return true;
        }
        // A cacheTime of 0 or non-positive minutes means the loader never expires.
        if (cacheTime == 0 || expireMinutes <= 0) {
            return false;
        }
        // The long multiply avoids int overflow for large minute values. Example: cached at
        // 1,000,000 ms with 30 minutes, it expires once elapsed time passes 2,800,000.
        return SystemClock.elapsedRealtime() - cacheTime > expireMinutes * 60_000L;
    }

    /**
     * 缓存池中已不可用: 已过期, 或已展示
     */
    public boolean isInvalid() {
        // consumed is set by show, so a shown ad is invalid even while still fresh.
        return isExpired() || consumed;
    }

    public boolean isCached() {
        return cached;
    }

    public void markCached() {
        cached = true;
    }

    /**
     * 从缓存取出后不再算作缓存
     */
    public void removeFromCache() {
        // Clears only the cached flag; shared and reused stay as they are.
        cached = false;
    }

    public boolean isShared() {
        return shared;
    }

    public void markShared() {
        shared = true;
    }

    public boolean isReused() {
        return reused;
    }

    public void markReused() {
        reused = true;
    }

    public boolean isUsed() {
        return used;
    }

    public void markUsed() {
        used = true;
    }

    public boolean isPreload() {
        return preload;
    }

    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    /**
     * 为高价池加载的广告 (以高价池条目建链)
     */
    public boolean isBackup() {
        // Both pool checks test positionConfig's runtime type, so a loader with no positionConfig
        // belongs to neither pool.
        return positionConfig instanceof HighEcpmPositionConfigBean.HighEcpmPositionConfigItem;
    }

    /**
     * 为兜底池加载的广告 (以兜底池条目建链)
     */
    public boolean isBottomPool() {
        return positionConfig instanceof BottomAdPoolConfig.BottomAdPoolConfigItem;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * 展示时是否要检查展示次数上限
     */
    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    public void setRiskRefresh(boolean riskRefresh) {
        this.riskRefresh = riskRefresh;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * 展示后按类型算出数值 (收益、展示次数、价格) 的提供者, 数值交给关键行为上报
     */
    private static final class ShowProviders {
        /**
         * The nested class builds the array when it is first read at show time, and every loader
         * then shares it; RevenueTracker comes from its singleton, and the rest are single
         * instances created here.
         */
        static final AdProvider[] PROVIDERS = {RevenueTracker.getInstance(), new AccumulativeRevenueTracker(),
                new AdCountStore(), new PriceReporter(), new AdPriceFetcher(), new AdRequestCounter()};
    }

    /**
     * 装载器的监听: 在链上时加载结果交给链, 由链通知广告位; 其它事件直接转给广告位的监听
     */
    private final class ChainRelay extends AdEventDispatcher {

        ChainRelay(AdListener delegate) {
            super(delegate, null);
        }

        @Override
        public void onAdLoaded() {
            // Flags are set before the chain is told, so the chain sees this loader as succeeded.
            loadFinished = true;
            loadSucceeded = true;
            // On a chain, success is reported through it; otherwise it goes straight to the
            // delegate.
            if (chain != null) {
                chain.loadAndReportInBackground(AdLoader.this);
            } else {
                super.onAdLoaded();
            }
        }

        @Override
        public void onAdFailed(String message) {
            // On a chain, the chain picks the next loader; otherwise the failure goes to the
            // delegate.
            if (chain != null) {
                chain.loadInBackground(AdLoader.this);
            } else {
                super.onAdFailed(message);
            }
        }
    }

    public boolean isCacheable() {
        return cacheable;
    }

    /**
     * 进入另一个缓存池前清掉在原池里得到的标记, 由新池重新标记
     */
    public void prepareForCache() {
        // Marks the loader cached while clearing the previous pool's shared and reused marks.
        cached = true;
        shared = false;
        reused = false;
    }

    /**
     * 装载器状态: 0 未开始, 1 加载中, 2 加载失败, 3 已加载, 4 已展示, 5 已过期, 6 已销毁
     */
    public int getStatus() {
        // Checks run in priority order, so one value wins when several states hold. Example: a
        // loaded ad that was shown and has expired returns 4; one that is loaded and expired but
        // never shown returns 5.
        if (destroyed) {
            return 6;
        }
        if (isShown()) {
            return 4;
        }
        if (isExpired()) {
            return 5;
        }
        if (loadSucceeded) {
            return 3;
        }
        if (loadFinished) {
            return 2;
        }
        return hasStarted ? 1 : 0;
    }
}
