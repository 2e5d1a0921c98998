package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController extends AdLoaderChain2 implements Observer {

    /**
     * 主线程Handler
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AdLoaderChain2 parent2;
    private AdLoadListener loadStrategy;

    private AdLoader delayedLoader;
    /**
     * 是否已取消当前请求
     */
    public boolean isCancelled;
    public AdLoader currentLoader;
    /**
     * 是否使用预加载策略
     */
    public boolean preloadEnabled;
    /**
     * 自动刷新标记
     */
    public boolean autoRefresh;
    public boolean loadStarted;
    private AdLoader pendingLoader;

    private static final int MAX_ATTEMPTS = 25;
    private final Map<AdLoader, Boolean> loaderFlags = new HashMap<>();

    @Override
    public void onCleared() {
        long currentTimeMillis = System.currentTimeMillis();
        loadStrategy.reset();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769117L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderChain2 getRequest() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderChain2 request = this.parent2;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769118L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onLoadStarted(final AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLog.logInfo(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                slotId, loader.getPosition(), loader.sourceType, loader.getSourceId(),
                loader.getAdInfo().getName()), active);
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getStatus())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (cacheEnabled) {
            dispatchLoader(loader);
        } else {
            handleLoaded(loader);
        }
        if (!preloadEnabled || autoRefresh) {
            onEmpty();
        }
        checkAfterLoad(loader);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769118L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从首节点起沿链检查各节点状态，最多检查 {@link #MAX_ATTEMPTS} 个节点
     *
     * @return 检查过的节点是否都满足条件
     */
    public boolean isChainReady() {
        long currentTimeMillis = System.currentTimeMillis();
        int attempts = MAX_ATTEMPTS;
        AdLoader current = head;
        while (current != null && attempts > 0) {
            Boolean isValid = loaderFlags.get(current);
            if (!current.isSuccess() || !Boolean.TRUE.equals(isValid)) {
                if (!current.skipped) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1705046769118L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return false;
                }
            }
            attempts--;
            current = current.getNext();
        }
        if (attempts == 0 && AppLog.isEnabled()) {
            AppLog.logDebugThrowable(logTag,
                    slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769118L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public void handleLoaded(final AdLoader loaded) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isEmpty()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046769118L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        if (pendingLoader != null && loaded == pendingLoader) {
            if (isCancelled) {
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                if (loaded.isCompleted() && loaded.isSuccess()) {
                    if (loaded.cacheable) {
                        pendingAds.add(loaded);
                    }
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705046769118L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            if (loaded.isCompleted() && loaded.isSuccess()) {
                // 移除主线程 Handler 上所有待执行的回调
                mainHandler.removeCallbacksAndMessages(null);
                if (loaded.cacheable) {
                    evictCache(loaded);
                    onLoaderChanged(loaded, currentLoader);
                    final AdLoader next = takeNextLoader();
                    final String s = next != null ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            + next.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + next.getSourceId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + next.getPriority()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
                    AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + s, active);

                    AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                    tryLoadNext(next);

                    final AdLoader actual = takeNextLoader();
                    final String s1 = actual != null ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            + actual.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + actual.getSourceId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + actual.getPriority()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
                    AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + s1,
                            active);
                    AsyncHandlerUtil.runOnMainThread(this::notifyLoaded);
                    loadStarted = true;
                    if (null != loadCallback) {
                        loadCallback.onLoaded(sourceId);
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1705046769118L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                } else {
                    AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + pendingLoader.getSourceId());
                    AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + pendingLoader.getSourceId(), active);
                    resumeWithLoader(pendingLoader);
                }
            }
        }
        if (delayedLoader != null && loaded == delayedLoader) {
            if (loaded.cacheable) {
                // 移除主线程 Handler 上所有待执行的回调
                mainHandler.removeCallbacksAndMessages(null);
                cacheLoader(sourceId, loaded);
                delayedLoader = null;
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            } else {
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046769118L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // 如果启用预加载机制，执行后续逻辑
        if (preloadEnabled) {
            if (loaded.isSuccess() && loaded.isTracked() && !loaded.skipped) {
                // 记录当前时间点
                final long curr = SystemClock.uptimeMillis();
                loaded.getStatistics().setFinishTime(curr);
                if (loaded.isSuccess()) {
                    loaded.getStatistics().setSuccessTime(curr);
                }
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                EventReporter3.reportEvent(loaded.getStatistics(), 500,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            }
            if (autoRefresh) {
                fillIfEmpty();
            }
        } else {
            if (isLoaderValid(loaded)) {
                if (loaded.cacheable) {
                    evictCache(loaded);
                }
                final AdLoader next = nextPendingLoader();
                if (next != null) {
                    AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(next, false);
                    insertLoader(next);
                }
                if (validateChain()) {
                    // 移除主线程 Handler 上所有待执行的回调
                    mainHandler.removeCallbacksAndMessages(null);
                    if (next != null) {
                        filled = true;
                        AppLog.logInfo(logTag, slotId + next.getSourceId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + next.getAdInfo().getName(), active);
                    }
                    loadAd();
                } else {
                    AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                }
            } else {
                if (validateChain() && hasAdLoader()) {
                    // 移除主线程 Handler 上所有待执行的回调
                    mainHandler.removeCallbacksAndMessages(null);
                    filled = true;
                    loadAd();
                } else {
                    if (isChainExhausted()) {
                        mainHandler.removeCallbacksAndMessages(null);
                        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}),
                                active);
                        clearChain(true);
                        onCleared();
                    }
                }
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769118L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
