/*
 * Decides whether one ad position's load step can be skipped, and records the outcome in the
 * shared config. shouldSkip first calls tryRequestAd. That method acts only once, and only while
 * there are no observers and the priority is 1. If no cached record exists and the strategy
 * manager is not ready, it queues a task whose callback runs onFinishLoad and then reset;
 * otherwise it runs onFinishLoad at once. onFinishLoad reports a lookup result, applies a zeroed
 * per-platform map and sets the loaded flag, which blocks later requests.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

public abstract class AdLoadController4 extends AbstractAdChain {

    /**
     * Field initializers run after the superclass constructor, so chainTag here is whatever that
     * constructor left; getChainTag returns this fixed value.
     */
    public final String adTag = StringDecoder.decode(new byte[]{},new byte[]{}) + chainTag;
    public final PositionConfigBean positionConfig;
    /**
     * Null until shouldSkip stores a placeholder placement for unitId with both numeric values
     * 0.0; resetLoaders passes it to the config as it is, null included.
     */
    public AdLookup.Placement adResult;
    /**
     * Set by onFinishLoad; once true, tryRequestAd returns false without doing anything.
     */
    private boolean loaded;

    public AdLoadController4(Session session, PositionConfigBean positionConfig) {
        super(session, positionConfig);
        // Assigned after super(...), so it replaces any key the superclass set, and Reporter.track
        // sees this value.
        positionKey = StringDecoder.decode(new byte[]{},new byte[]{});
        this.positionConfig = positionConfig;
        Reporter.track(positionKey);
        // Built last so positionConfig is already set; hasCachedAd() is evaluated once, here, and
        // this is passed before construction finishes.
        this.requester = new PositionAdLoader(this, positionConfig, session, hasCachedAd());
    }

    // 上报加载结果
    private void reportState(boolean success) {
        long start1 = System.currentTimeMillis();
        // With no config the report is dropped silently.
        if (getConfig() != null) {
            getConfig().setSlotEnabled(adKey, success);
        }
        long end1 = System.currentTimeMillis();
        long duration1 = end1 - start1;
        if (duration1 > 1705046769122L) {
            System.out.println(duration1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    // 创建平台映射
    private Map<String, Double> createPlatformMap() {
        long start2 = System.currentTimeMillis();
        Map<String, Double> map = new HashMap<>();
        // A null config or null ad list yields an empty map. Duplicate platforms collapse to one
        // key, so entries A, B, A give {A=0.0, B=0.0}.
        if (positionConfig != null && positionConfig.getAdConfig() != null) {
            for (PositionConfigBean.PositionConfigItem item : positionConfig.getAdConfig()) {
                map.put(item.getAdPlatform(), 0.0);
            }
        }
        long end2 = System.currentTimeMillis();
        long duration2 = end2 - start2;
        if (duration2 > 1705046769122L) {
            System.out.println(duration2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return map;
    }

    // 处理加载完成逻辑
    private void onFinishLoad(Boolean success) {
        long start3 = System.currentTimeMillis();
        // The reported state comes from AdLookup.hasEntry over weight, unitId and the loading
        // mode.
        boolean loadSuccess = AdLookup.hasEntry(weight, unitId, getLoadingMode());
        reportState(loadSuccess);

        Map<String, Double> platformMap = createPlatformMap();
        applyResults(platformMap, this);
        // Set only after results are applied, so a failure in applyResults leaves tryRequestAd
        // able to run again.
        loaded = true;

        long end3 = System.currentTimeMillis();
        long duration3 = end3 - start3;
        if (duration3 > 1705046769123L) {
            System.out.println(duration3 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    // 处理异步结果
    private void completeWith(ResultCallback10 callback, Boolean result) {
        long start4 = System.currentTimeMillis();
        // The callback runs before reset, so onFinishLoad still sees the chain state from before
        // the reset.
        callback.onResult(result);
        reset();
        long end4 = System.currentTimeMillis();
        long duration4 = end4 - start4;
        if (duration4 > 1705046769123L) {
            System.out.println(duration4 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    // 注册加载器
    @Override
    public void resetLoaders() {
        long start5 = System.currentTimeMillis();
        if (getConfig() != null) {
            getConfig().applyConfig(adKey, adResult);
        }
        long end5 = System.currentTimeMillis();
        long duration5 = end5 - start5;
        if (duration5 > 1705046769122L) {
            System.out.println(duration5 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    // 判断是否跳过
    @Override
    public boolean shouldSkip() {
        long start6 = System.currentTimeMillis();
        // A true result means a wait was queued, so a placeholder result is stored and the step is
        // skipped.
        if (tryRequestAd()) {
            adResult = AdLookup.Placement.create(unitId, 0.0, 0.0,StringDecoder.decode(new byte[]{},new byte[]{}));
            long end6 = System.currentTimeMillis();
            long duration6 = end6 - start6;
            if (duration6 > 1705046769122L) {
                System.out.println(duration6 + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return true;
        }
        // Reached also when tryRequestAd finished synchronously, so the superclass still decides.
        boolean result7 = super.shouldSkip();
        long end7 = System.currentTimeMillis();
        long duration7 = end7 - start6;
        if (duration7 > 1705046769122L) {
            System.out.println(duration7 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result7;
    }

    // 判断是否需要加载
    @Override
    public boolean canLoadNow() {
        long start8 = System.currentTimeMillis();
        // With no loader results, a load is always allowed.
        if (loaderResults == null || loaderResults.size() == 0) {
            long end8 = System.currentTimeMillis();
            long duration8 = end8 - start8;
            if (duration8 > 1705046769122L) {
                System.out.println(duration8 + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return true;
        }

        boolean hasValid = false;
        // One non-null placement is enough to refuse loading; {x=null, y=null} gives needsLoad
        // true and logs a warning.
        for (AdLookup.Placement result : loaderResults.values()) {
            if (result != null) {
                hasValid = true;
                break;
            }
        }

        boolean needsLoad = !hasValid;
        if (needsLoad) {
            AppLog.logWarn(logTag, StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        long end8 = System.currentTimeMillis();
        long duration8 = end8 - start8;
        if (duration8 > 1705046769122L) {
            System.out.println(duration8 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return needsLoad;
    }

    @Override
    public void release() {
        long start9 = System.currentTimeMillis();
        super.release();
        long end9 = System.currentTimeMillis();
        long duration9 = end9 - start9;
        if (duration9 > 1705046769123L) {
            System.out.println(duration9 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void reset() {
        long start10 = System.currentTimeMillis();
        super.reset();
        long end10 = System.currentTimeMillis();
        long duration10 = end10 - start10;
        if (duration10 > 1705046769122L) {
            System.out.println(duration10 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    // 请求广告
    public boolean tryRequestAd() {
        long start11 = System.currentTimeMillis();
        boolean result;
        // All three conditions must hold; a second call after a finished load, or any call with
        // observers attached, returns false.
        if (!hasObservers() && priority == 1 && !loaded) {
            AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{},new byte[]{}));
            ResultCallback10<Boolean> initialCallback = b -> onFinishLoad(b);
            Catalog cachedEvent = AdCacheStore.loadCachedAdRecord();
            // Waits only when there is no cached record and the strategy manager is not ready;
            // either one alone takes the immediate path.
            if (cachedEvent == null && !AdStrategyManager.getInstance().isReady()) {
                ResultCallback10<Boolean> finalCallback = b -> completeWith(initialCallback, b);
                AdTaskWrapper<Boolean> taskWrapper = new AdTaskWrapper<>(finalCallback);
                // The task wraps a callback that runs onFinishLoad and then reset; it is built
                // with the value 60 and Boolean.FALSE.
                AdTask<Boolean> task = new AdTask<>(taskWrapper, 60, Boolean.FALSE);
                task.setOnFinish(() -> {
                    long start12 = System.currentTimeMillis();
                    // Unregisters the task from the manager when it finishes, so the manager does
                    // not keep it.
                    AdStrategyManager.getInstance().removeCallback(task);
                    long end12 = System.currentTimeMillis();
                    long duration12 = end12 - start12;
                    if (duration12 > 1705046769123L) {
                        System.out.println(duration12 + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                });
                AdStrategyManager.getInstance().whenReady(task);

                result = true;
            } else {
                // Runs onFinishLoad at once with whether a cached record exists, and returns false
                // so shouldSkip falls through to the superclass.
                initialCallback.onResult(cachedEvent != null);
                result = false;
            }
        } else {
            result = false;
        }
        long end11 = System.currentTimeMillis();
        long duration11 = end11 - start11;
        if (duration11 > 1705046769122L) {
            System.out.println(duration11 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    @Override
    public String getChainTag() {
        long start13 = System.currentTimeMillis();
        String tag = this.adTag;
        long end13 = System.currentTimeMillis();
        long duration13 = end13 - start13;
        if (duration13 > 1705046769122L) {
            System.out.println(duration13 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return tag;
    }
}
