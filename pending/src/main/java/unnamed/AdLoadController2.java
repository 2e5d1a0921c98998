package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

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
    private AdSlotState config;
    private AdListener2 positionState;
    private String slotKey;
    private AdLoaderChain2 cache;
    private Activity activity;
    private boolean loading;
    private boolean loaded;
    private boolean destroyed;
    private boolean paused;
    private Double ecpm;
    private int flags;
    private long requestTime;
    private final StringBuffer log = new StringBuffer();
    private final Set<String> readyKeys = new HashSet<>();
    private final Set<String> usedKeys = new HashSet<>();
    private final Map<String, Integer> slotCounts = new HashMap<>();
    private final Map<String, Integer> adLimits = new HashMap<>();
    private final Map<String, AdLookup.Placement> placements = new HashMap<>();

    public AdLoadController2(Context context, StringHolder2 holder) {
        this(context, holder, new AdSlotState());
    }

    public AdLoadController2(Context context, StringHolder2 holder, AdSlotState config) {
        this(context, holder, config, null);
    }

    public AdLoadController2(Context context, StringHolder2 holder, AdSlotState config, AdListener2 listener) {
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

    /** 链上当前排在最前（最优）的加载器 */
    public AdLoader getActiveLoader() {
        return cache != null ? cache.head : null;
    }

    public AdLoader getCurrentLoader() {
        return getActiveLoader();
    }

    /** 当前加载器的广告源信息 */
    public AdConfig2 getLoaderInfo() {
        AdLoader loader = getActiveLoader();
        if (loader == null) {
            return null;
        }
        AdConfig2 info = new AdConfig2();
        info.setName(loader.getAdId());
        info.setUrl(loader.getSourceName());
        info.setPrice(loader.getEcpm());
        return info;
    }

    public void appendLog(String text) {
        log.append(text);
    }

    // ===== 加载 =====

    public void prepare(Activity activity) {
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
        paused = false;
        loaded = false;
        startLoading();
    }

    /** 取广告位配置，建加载链并开始加载 */
    public void startLoading() {
        if (destroyed || loading) {
            return;
        }
        loading = true;
        loaded = false;
        requestTime = SystemClock.uptimeMillis();
        String positionId = getPositionId();
        PositionConfigBean bean = AdCacheStore.getPositionConfig(positionId);
        if (bean != null) {
            startChain(bean);
            return;
        }
        ReportConfig reportConfig = ReportConfig.builder().setName(positionId).setCallback(new AdPositionCallback() {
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

    private void startChain(PositionConfigBean bean) {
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
        request.requestTimeMs = requestTime;
        request.preloadEnabled = AdConfigManager.getInstance().isPreloadEnabled();
        cache = AdLoadManager.loadBidding(request);
        if (cache == null) {
            finishLoad(false, getPositionId());
        } else if (cache instanceof AdLoadController) {
            ((AdLoadController) cache).loadAd();
        } else if (cache instanceof AbstractAdChain) {
            ((AbstractAdChain) cache).loadAds();
        }
    }

    private void finishLoad(boolean success, String message) {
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
        if (!loaded) {
            finishLoad(true, adKey);
        }
    }

    /** 链走完：有可展示的广告则算加载成功，否则失败 */
    public void loadAd(String adKey) {
        if (loaded) {
            return;
        }
        finishLoad(cache != null && cache.canShow(), adKey);
    }

    public void onRepeatLoad(String sourceId) {
        appendLog(sourceId);
    }

    public void dispatchRequest(String sourceId) {
        loading = true;
        appendLog(sourceId);
    }

    public void markUsed(String sourceId) {
        usedKeys.add(sourceId);
    }

    public boolean hasKey(String adKey) {
        return usedKeys.contains(adKey) || readyKeys.contains(adKey);
    }

    public boolean hasCache(String adKey) {
        return readyKeys.contains(adKey);
    }

    public void incrementSlotCount(String adKey) {
        Integer count = slotCounts.get(adKey);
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
        return getBidLimitEcpm() != null;
    }

    /** 缓存池里本广告位的 key: 广告位类型 */
    public String getAdPlacement() {
        PositionConfigBean bean = AdCacheStore.getPositionConfig(getPositionId());
        return bean == null ? null : String.valueOf(bean.getAdPositionType());
    }

    /** 加载器的价格不低于本广告位的出价下限, 有参照加载器时也不低于它的价格 */
    public boolean isPriceAcceptable(AdLoader reference, AdLoader loader) {
        if (loader == null) {
            return false;
        }
        Double limit = getBidLimitEcpm();
        if (limit != null && loader.getEcpm() < limit) {
            return false;
        }
        return reference == null || loader.getEcpm() >= reference.getEcpm();
    }

    /** 同一广告位、同一配置的新控制器, 用于重新加载 */
    public static AdLoadController2 copyForRetry(AdLoadController2 source) {
        AdLoadController2 copy = new AdLoadController2(source.context, source.holder, source.config, source.positionState);
        copy.slotKey = source.slotKey;
        copy.flags = source.flags;
        return copy;
    }

    /** 广告位配置的出价下限 */
    public Double getBidLimitEcpm() {
        PositionConfigBean bean = AdCacheStore.getPositionConfig(getPositionId());
        if (bean == null || bean.getEcpmLimit() <= 0) {
            return null;
        }
        return (double) bean.getEcpmLimit();
    }

    // ===== 展示 =====

    public void show(Activity activity, int key) {
        if (cache == null || destroyed) {
            if (positionState != null) {
                positionState.onAdShowFailed();
            }
            return;
        }
        cache.showAdInActivity(activity != null ? activity : this.activity, key);
    }

    public void pause() {
        paused = true;
    }

    /** 释放当前链，之后可重新加载 */
    public void closeAndReload() {
        clear();
        loaded = false;
    }

    public void clear() {
        if (cache != null) {
            cache.release();
            cache = null;
        }
        loading = false;
        readyKeys.clear();
    }

    /** 对广告位控制器的一组操作 */
    public static class AdActions {

        private final AdLoadController2 controller;

        public AdActions(AdLoadController2 controller) {
            this.controller = controller;
        }

        public void retryLoad() {
            if (controller != null) {
                controller.loading = false;
                controller.scheduleLoad();
            }
        }

        public void onClose() {
            if (controller != null) {
                controller.loading = false;
            }
        }

        public boolean checkLoaded() {
            return controller != null && controller.isLoaded();
        }

        public void reportPrice(double price, String adId, String adKey) {
            if (controller != null) {
                controller.ecpm = price;
                controller.appendLog(adId + adKey);
            }
        }
    }
}
