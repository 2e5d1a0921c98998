/*
 * Finds the highest eCPM for each channel among the loaders in the owning chain that are ready or
 * expired. It then waits for the strategy manager, or goes on at once when a record is cached.
 * After that it hands the collected map to a background step. That step reports fill status,
 * applies the results to the chain and posts finish to the main thread. There, finish either
 * resets parent2 or reloads or reschedules the current chain. All state lives in the shared
 * AdLoadController fields, and the loading flag lets only the first load call per instance start a
 * task.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载控制器：
 * - 收集加载链上各渠道可用加载器的最高 eCPM
 * - 等待策略就绪（带超时）后处理收集结果
 * - 结果处理完成后在主线程交给父级加载链或重新调度当前加载链
 */
public class AdLoadController3 implements AdLoadListener {

    /**
     * 日志标签
     */
    private final String logTag;

    /**
     * 日志前缀
     */
    private final String logPrefix;

    /**
     * 所属的加载链
     */
    private final AdLoadController loadState;

    /**
     * 是否已开始加载广告，防止重复调用
     */
    private final AtomicBoolean loading;

    /**
     * 创建一个广告加载控制器
     *
     * @param chain 所属的加载链
     */
    public AdLoadController3(AdLoadController chain) {
        this.loadState = chain;
        this.loading = new AtomicBoolean(false);
        // The chain must be non-null, because its log tag and slot id are read here, so every log
        // line of this controller carries the chain's slot id as its prefix.
        this.logTag = chain.logTag;
        this.logPrefix = chain.slotId;
    }

    /**
     * 收集各渠道可成功的最高 eCPM
     *
     * @return 收集结果 Map
     */
    private Map<String, Double> collectEcpmByChannel() {
        long start = System.currentTimeMillis();

        Map<String, Double> channelEcpmMap = new HashMap<>();
        AdLoader loader = loadState.head;
        // The walk starts at head and follows getNextLoader until it reaches null; an empty chain
        // yields an empty map.
        while (loader != null) {
            // Loaders that are neither ready nor expired add nothing, so a channel appears only if
            // at least one of its loaders is ready or expired.
            if (!loader.isReady() && !loader.isExpired()) {
                loader = loader.getNextLoader();
                continue;
            }
            String channelName = loader.getSourceName();
            // A loader that has not succeeded and has a null ecpm field counts as -1, which still
            // records its channel with the lowest value.
            double ecpm = loader.isLoadSucceeded() || loader.ecpm != null ? loader.getEcpm() : -1;
            if (!channelEcpmMap.containsKey(channelName)) {
                channelEcpmMap.put(channelName, ecpm);
            } else {
                Double existing = channelEcpmMap.get(channelName);
                // A stored null is read as -1, and only a strictly higher value replaces the
                // stored one. For example, loaders of one channel at -1, 2.5 and 2.5 leave 2.5 in
                // the map.
                double existingEcpm = existing != null ? existing : -1;
                if (ecpm > existingEcpm) {
                    channelEcpmMap.put(channelName, ecpm);
                }
            }
            loader = loader.getNextLoader();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769145L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return channelEcpmMap;
    }

    /**
     * 开始任务执行方法
     */
    private void startLoading() {
        long start = System.currentTimeMillis();
        // preloadEnabled is set on the chain before load runs, so it is already true while the
        // collection and the task setup happen.
        loadState.preloadEnabled = true;
        AppLog.logInfoSimple(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        load();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769145L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void reportStatus(boolean status) {
        long start = System.currentTimeMillis();
        // If the chain has no config, the fill status is simply not reported.
        if (loadState.getConfig() != null) {
            loadState.getConfig().setSlotEnabled(loadState.adKey, status);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769145L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 策略任务回调，在后台处理收集结果
     *
     * @param bids    各渠道 eCPM 收集结果
     * @param success 任务结果
     */
    private void onBidsReady(Map bids, Boolean success) {
        long start = System.currentTimeMillis();
        AppLog.logInfoSimple(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The map is processed on a background thread, so dispatchBids and its config and chain
        // updates do not run on the thread that completed the task.
        AsyncHandlerUtil.postBackground(() -> dispatchBids(bids));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769145L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 上报填充状态、应用收集结果，并在主线程继续后续流程
     *
     * @param bids 各渠道 eCPM 收集结果
     */
    private void dispatchBids(Map bids) {
        long start = System.currentTimeMillis();
        // 填充状态上报
        reportStatus(AdLookup.hasEntry(loadState.weight, loadState.unitId, loadState.getLoadingMode()));
        loadState.applyResults(bids, loadState.parent2);
        new AdLoadController2.AdActions(loadState.config).onClose();
        // finish is posted only after applyResults and onClose have run, so the main-thread
        // continuation sees the applied results.
        AsyncHandlerUtil.runOnMainThread(this::finish);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769145L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取开始任务
     *
     * @return {@link Runnable}
     */
    @Override
    public Runnable getTask() {
        long start = System.currentTimeMillis();
        // Nothing runs here; startLoading, and through it load, runs only when the caller runs the
        // returned Runnable.
        Runnable runnable = this::startLoading;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769145L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return runnable;
    }

    /**
     * 有父级加载链时将其重置，否则重新调度或加载当前加载链
     */
    @Override
    public void finish() {
        long start = System.currentTimeMillis();
        // With a parent chain, the parent is reset. Otherwise the chain is marked unfilled and
        // then either rescheduled when caching is enabled or loaded directly.
        if (loadState.parent2 != null) {
            loadState.parent2.reset();
        } else {
            AppLog.logInfoSimple(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadState.filled = false;
            if (loadState.cacheEnabled) {
                loadState.scheduleUpdate();
            } else {
                loadState.loadAd();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769145L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 加载广告任务
     */
    public void load() {
        long start = System.currentTimeMillis();
        // The collection runs before the guard, so a repeated call still walks the chain but drops
        // the map.
        Map channelEcpmMap = collectEcpmByChannel();
        // This class never sets loading back to false, so only the first load call per instance
        // builds and registers a task.
        if (!loading.compareAndSet(false, true)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769145L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The callback captures this call's map, so later changes to the chain are not seen when
        // the task completes.
        ResultCallback10<Boolean> callback = result -> onBidsReady(channelEcpmMap, result);
        AdTaskWrapper<Boolean> wrapper = new AdTaskWrapper<>(callback);
        AdTask<Boolean> task = new AdTask<>(wrapper, 60, false);
        // When a record is already cached, the task completes at once with true and the strategy
        // manager is never involved.
        if (AdCacheStore.isAdRecordCached()) {
            task.finish(true);
        } else {
            // The finish hook removes the task from the strategy manager, so once it completes it
            // is no longer held there; the hook is attached before whenReady registers the task.
            task.setOnFinish(() -> {
                long timeoutStart = System.currentTimeMillis();
                AdStrategyManager.getInstance().removeCallback(task);
                long timeoutElapsed = System.currentTimeMillis() - timeoutStart;
                if (timeoutElapsed > 1705046769145L) System.out.println(timeoutElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            });
            AdStrategyManager.getInstance().whenReady(task);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769145L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void refresh() {
        long start = System.currentTimeMillis();
        AdLoader loader = loadState.selectBestLoader();
        // filled reflects whether a best loader exists. When none exists, the chain is cleared
        // first, and an update is scheduled either way.
        loadState.filled = loader != null;
        if (!loadState.filled) {
            loadState.clearChain(true);
        }
        loadState.scheduleUpdate();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769145L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void reset() {
        long start = System.currentTimeMillis();
        // loadStarted guards the reset, so only the first reset of the chain triggers load.
        if (!loadState.loadStarted) {
            loadState.loadStarted = true;
            AppLog.logDebugFull(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            load();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769145L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean canReset() {
        long start = System.currentTimeMillis();
        // A chain without a parent turns on hasFallback and autoRefresh before the failure check.
        if (loadState.parent2 == null) {
            loadState.hasFallback = true;
            loadState.autoRefresh = true;
        } else {
            AppLog.logDebugFull(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // When every loader has failed, a new load is attempted and false is returned; the load
        // does nothing if this instance already started one. Otherwise true is returned.
        if (loadState.isAllFailed()) {
            AppLog.logInfoSimple(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            load();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769144L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769144L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

}
