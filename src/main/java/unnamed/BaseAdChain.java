/*
 * Collects the results of a chain of ad loaders and decides, for each loaded ad, whether to show
 * it at once, keep it as the best-priced candidate, or only cache it. The outcome goes to
 * registered observers when any exist, and otherwise to the listener and the session. reset()
 * starts every loader from head, records the last loader's eCPM and may queue a delayed loadAd()
 * on the main handler. The start and finish callbacks both pass through handleLoadedAd(), and
 * onCleared()/onEmpty() then either reset the parent chain, fall back, or ask the session to load
 * again. The fields filled, adShown, currentLoader and the fallback counters carry state between
 * these calls, and choosing an ad cancels the queued reload.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

/**
 * 广告链底层实现
 */
public abstract class BaseAdChain extends AdLoaderChain2 {

    /**
     * 业务层广告监听回调
     */
    public UniqueObservable observable;

    /**
     * Runs the delayed loadAd() queued by scheduleLoad(). Each removeCallbacksAndMessages(null) on
     * it drops that pending reload, and any other posted work, once an ad has been chosen, the
     * chain is cleared, or the chain is released.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Primary and secondary loaders, filled by updateLoaderState() and by reset().
     * getLoaderStateChain() returns this same object unless a BaseAdChain ancestor already has a
     * primary loader.
     */
    public final AdLoaderPair loaderState = new AdLoaderPair();

    /**
     * A value of -1.0 means no price has been recorded. reset() sets it to the eCPM of the last
     * loader in the chain, and onCleared() sends the priced notification only when it is 0 or
     * more.
     */
    public double bidPrice = -1.0;

    public volatile boolean running = false;

    /**
     * Becomes true after an ad is shown through handleLoadedAd() or handleCachedAd(), and after a
     * root chain's onCleared() runs fallbackLoad(). While it is true, both show-at-once branches
     * are skipped.
     */
    public boolean adShown;

    /**
     * Best candidate kept so far. handleLoadedAd() replaces it only with a loader of strictly
     * higher eCPM, or with the chosen ad in its show and different-total branches.
     * handleCachedAd() shows it later if it becomes complete.
     */
    public AdLoader currentLoader;


    public BaseAdChain(Session config) {
        // All chain state, such as head, parent, the loaders list and the counters, comes from the
        // superclass built with this session.
        super(config);
    }

    /**
     * 上报失败
     */
    private void reportFailure() {
        long startTime = System.currentTimeMillis();
        // Posted to the main thread by fallbackLoad() when no loader could be taken. The session
        // log is written only when a session exists, and the listener call is skipped when no
        // listener is set.
        if (config != null) {
            config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);

        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 重新加载广告
     */
    private void loadAd() {
        long startTime = System.currentTimeMillis();
        // Set before the lookup so that later successful loads go to onAdAvailable() instead of
        // the show and keep branches of handleLoadedAd(), and so that dispatchRequest() fires on
        // the cache paths.
        reportEnabled = true;
        // Cleared first so that filled ends up true only when this pass actually finds a loader to
        // show.
        filled = false;
        // This local shadows the currentLoader field, which this method leaves unchanged. The
        // cached loader for sourceId is looked up first.
        AdLoader currentLoader = findCachedLoader(sourceId, 0);
        AdLoader configLoader = config.getCurrentLoader();
        // The session's current loader takes the place of the cached one when its position id
        // equals adKey.
        if (configLoader != null && configLoader.getPositionId().equals(adKey)) {
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            currentLoader = configLoader;
        }
        if (currentLoader != null) {
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getName(), active);
            // A loader found here is attached, marked as filled and shown. onEmpty() then decides
            // whether the session should load again.
            attachLoader(currentLoader);
            filled = true;
            showAd(currentLoader);
            AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onEmpty();
        } else {
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            // 没有父链时, 从缓存中去查找广告
            if (parent == null) {
                // Only a root chain searches the cache chains. It walks from the session's cache
                // through each parent and stops at the first chain whose non-empty list yields a
                // best loader. It clears this chain's own loaders before showing that loader.
                AdLoaderChain2 cache = getConfig().getCache();
                while (cache != null) {
                    if (cache.loaders.size() > 0) {
                        AdLoader best = selectBestLoader(cache.loaders);
                        if (best != null) {
                            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getName(), active);
                            attachLoader(best);
                            filled = true;
                            loaders.clear();
                            showAd(best);
                            break;
                        }
                    }
                    cache = cache.getParent();
                }

                // The cache walk always ends in onEmpty(), whether or not a loader was shown.
                AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                onEmpty();
            }
        }

        // onCleared() runs when nothing was filled, and also when filled but the fallback count is
        // below limit. For example, with limit 3 and count 1, onCleared() still runs after an ad
        // was shown.
        if (!filled || fallback.getCount() < limit) {
            onCleared();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 是否在加载时间内
     */
    private boolean isInLoadWindow() {
        long startTime = System.currentTimeMillis();
        // True only when the fallback total is positive and not above timestamp. For example,
        // total 500 with timestamp 1000 gives true, and total 0 gives false. reset() uses this to
        // skip scheduleLoad().
        boolean result = fallback.getTotal() > 0 && fallback.getTotal() <= timestamp;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 上报广告加载完成
     */
    public void reportLoaded(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Called through the main thread from fallbackLoad() with a non-null loader, whose name is
        // read for the log line.
        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{})
                + adLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}), active);

        if (listener != null) {
            listener.onAdLoaded();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录日志并通知广告加载完成
     */
    private void logAndNotifyLoaded() {
        long startTime = System.currentTimeMillis();
        if (config != null) {
            // takeNextLoader() is called here for the session log and again below for the logged
            // name. When it returns null the session lines are skipped and the name becomes the
            // empty string.
            AdLoader current = takeNextLoader();
            if (current != null) {
                config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getSource().getSourceName());
                config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + timestamp);
                config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getEcpm());
                config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.isLoaded());
                config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getName());
            }
        }
        AdLoader current = takeNextLoader();
        String adName = current != null ? current.getName() : "";
        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adName + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
        // The listener is notified even when no loader was taken.
        if (listener != null) {
            listener.onAdLoaded();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onEmpty() {
        long startTime = System.currentTimeMillis();
        //如果有监听业务层的状态回调
        if (hasObservers()) {
            PluginInfo pluginInfo = new PluginInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
            observable.notifyObservers(pluginInfo);

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769120L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // When validateChain() holds, only a root chain asks the session to load adKey again, and
        // a chain with a parent does nothing.
        if (validateChain()) {
            if (parent == null) {
                getConfig().loadAd(adKey);
            }
        } else {
            // A sequential chain that has not been filled stops here. It reloads only if it is the
            // root.
            if (sequential && !filled) {
                if (parent == null) {
                    getConfig().loadAd(adKey);
                }
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705046769120L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // In report mode the session reloads whenever a next loader can be taken, even for a
            // child chain. Without one, only a root reloads.
            if (reportEnabled) {
                if (takeNextLoader() != null) {
                    getConfig().loadAd(adKey);
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1705046769120L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (parent == null) {
                    getConfig().loadAd(adKey);
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1705046769120L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            // Any other sequential chain reloads. A non-sequential chain that reaches this point
            // does nothing.
            if (sequential) {
                getConfig().loadAd(adKey);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705046769120L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /***
     * 延迟加载广告
     */
    public void scheduleLoad() {
        long startTime = System.currentTimeMillis();
        // loadAd() runs on the main thread timestamp milliseconds later, unless a chosen ad or a
        // cleared chain removes it from mainHandler first.
        mainHandler.postDelayed(() -> loadAd(), timestamp);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /***
     * 处理广告是否要插入缓存中
     */
    public void handleLoadedAd(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // With nothing in the chain, a successful loader that has not expired is only cached.
        // evictCache() runs before cacheLoader(), and the request is dispatched in report mode. No
        // show or keep decision is made.
        if (isEmpty()) {
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            if (adLoader.loadSucceeded && !adLoader.isExpired()) {
                evictCache(adLoader);
                cacheLoader(sourceId, adLoader);
                if (reportEnabled && config != null) {
                    config.dispatchRequest(sourceId);
                }
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769120L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The primary and secondary pair is refreshed before the result is logged, so
        // getBestLoader() reflects this callback.
        updateLoaderState();
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        log.append(adLoader.getName());
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        log.append(adLoader.getEcpm());
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each success is marked as handled and counted in fallback. That count is what
        // scheduleRetry() and loadAd() compare against limit.
        if (adLoader.loadSucceeded) {
            adLoader.markHandled();
            fallback.increment();
            // reportEnabled is set by loadAd(). After that, successes are added through
            // onAdAvailable() and the three branches below are skipped.
            if (reportEnabled) {
                onAdAvailable(adLoader);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705046769120L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // A recorded total that differs from timestamp makes the chain cancel the pending
            // reload, then cache, attach and keep the loader without showing it.
            if (hasDifferentVersion()) {
                AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + limit
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallback.getCount());
                mainHandler.removeCallbacksAndMessages(null);
                filled = true;
                evictCache(adLoader);
                cacheLoader(sourceId, adLoader);
                attachLoader(adLoader);
                currentLoader = adLoader;
                if (reportEnabled && config != null) {
                    config.dispatchRequest(sourceId);
                }
            } else if (!adShown && isCompleted(adLoader)) {
                mainHandler.removeCallbacksAndMessages(null);
                filled = true;
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                evictCache(adLoader);
                cacheLoader(sourceId, adLoader);
                attachLoader(adLoader);
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName(), active);
                currentLoader = adLoader;
                showAd(adLoader);
                adShown = true;
                fallback.setTotal(timestamp);
            } else {
                // Otherwise the higher-priced loader is kept. For example, a previous 12.0 against
                // a new 15.5 keeps the new one. Equal prices keep the previous one because the
                // comparison is strict. The new loader is cached either way.
                AdLoader previous = currentLoader;
                if (previous == null || isHigherPriced(adLoader, previous)) {
                    currentLoader = adLoader;
                }
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName(), active);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                evictCache(adLoader);
                cacheLoader(sourceId, adLoader);
            }
            // All three non-report success branches end here, so a sequential chain below its
            // limit gets cleared and restarted.
            scheduleRetry(adLoader);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769120L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // This is the failure path, taken when loadSucceeded is false. Report mode only logs it.
        // Otherwise handleCachedAd() falls back on the kept candidate or clears the chain.
        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName(), active);
        AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + limit
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallback.getCount());
        if (reportEnabled) {
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769120L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        handleCachedAd(adLoader);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告加载回调
     *
     * @param adLoader 广告加载器
     */
    @Override
    public void onLoadFinished(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // The logged fields are built before delegating. The chain decision is made by
        // handleLoadedAd().
        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{})
                + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + adLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(adLoader.getName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(adLoader.getName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(adLoader.getEcpm()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        handleLoadedAd(adLoader);
        // Outside report mode, a chain whose head is null tells its observers, if it has any. A
        // non-empty chain goes through onEmpty() to decide whether the session reloads.
        if (!reportEnabled) {
            if (head == null) {
                if (hasObservers()) {
                    PluginInfo pluginInfo = new PluginInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    observable.notifyObservers(pluginInfo);
                }
            } else {
                onEmpty();
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void checkTiming() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据情况重新请求广告池
     */
    public void scheduleRetry(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        // A sequential chain whose success count is still below limit is cleared and restarted
        // through onCleared(). For example, limit 2 with count 1 restarts, while count 2 only logs
        // a warning. A non-sequential chain does nothing here.
        if (fallback.getCount() < limit && sequential) {
            AppLog.logWarn(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallback.getCount()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + limit + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onCleared();
        } else {
            if (sequential && limit > 1 && fallback.getCount() >= limit) {
                AppLog.logWarn(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallback.getCount()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + limit + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // With a limit of 1 or less, reaching the limit is only logged.
            if (sequential && limit <= 1) {
                AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取已加载的广告
     *
     * @param checkReady 没有广告时是否查找新的加载器
     * @return 下一个已加载的广告加载器，没有则返回null
     */
    public AdLoader pollLoadedAd(boolean checkReady) {
        long startTime = System.currentTimeMillis();
        // Returns null whenever filled is false. When filled, head is returned as it is, and the
        // chain is left unchanged.
        if (filled) {
            if (head != null) {
                AdLoader next = head;
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705046769120L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return next;
            }

            // 需要查找新广告
            if (!checkReady) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705046769120L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            // A found loader is inserted, and the method calls itself once more to repeat the head
            // check. A null result from findLoader(false) falls through to null.
            AdLoader found = findLoader(false);
            if (found != null) {
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + found.getName(), active);
                filled = true;
                insertLoader(found);
                AdLoader next = pollLoadedAd(checkReady);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705046769120L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return next;
            }
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 获取业务层广告加载日志
     */
    public StringBuffer getLogBuffer() {
        long startTime = System.currentTimeMillis();
        // This is the live buffer, not a copy. Callers see later appends and the setLength(0) done
        // by onCleared().
        StringBuffer result = log;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 处理缓存的广告
     */
    public void handleCachedAd(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // The kept candidate is shown here once it is complete and nothing has been shown yet.
        // This matches the show-at-once branch of handleLoadedAd(), including setting the total
        // and calling scheduleRetry().
        if (currentLoader != null && !adShown && isCompleted(currentLoader)) {
            mainHandler.removeCallbacksAndMessages(null);
            filled = true;
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getPositionId() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getName(), active);
            attachLoader(currentLoader);
            showAd(currentLoader);
            adShown = true;
            fallback.setTotal(timestamp);
            scheduleRetry(adLoader);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769120L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // With no candidate and a valid chain, the pending reload is cancelled, filled is cleared
        // and the chain is cleared. Outside report mode, onCleared() then restarts the parent or
        // falls back.
        if (validateChain() && currentLoader == null) {
            mainHandler.removeCallbacksAndMessages(null);
            filled = false;
            resetState();
            clearChain(true);
            if (!reportEnabled) {
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                onCleared();
            }
        }
        // Runs after the clearing step, and also when neither case above applied.
        fillIfEmpty();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void resetState() {
        long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 获取下一个可用的广告加载器
     *
     * @param checkFilled 没有广告时是否查找新的加载器
     * @return 下一个加载器，可能为null
     */
    @Override
    public AdLoader peekNextLoader(boolean checkFilled) {
        long startTime = System.currentTimeMillis();
        // 先查找当前广告
        AdLoader loader = pollLoadedAd(checkFilled);
        if (loader != null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769120L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }

        // 递归查找父链
        loader = parent != null ? parent.peekNextLoader(checkFilled) : null;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    @Override
    public void addObserver(Observer observer) {
        long startTime = System.currentTimeMillis();
        // The observable is created on first use. Until then hasObservers() is false, and every
        // branch that would notify observers takes the listener and session path instead.
        if (observable == null) {
            observable = new UniqueObservable();
        }
        observable.addObserver(observer);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        // Pending handler work is cancelled first, so the delayed loadAd() cannot run after
        // release.
        mainHandler.removeCallbacksAndMessages(null);
        if (observable != null) {
            observable.deleteObservers();
        }
        super.release();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoaderPair getBestLoader() {
        long startTime = System.currentTimeMillis();
        // Resolves through the parents, so the best loader of an ancestor chain wins over this
        // chain's own.
        AdLoaderPair result = getLoaderStateChain();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onLoadStarted(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The start callback goes through handleLoadedAd() just as the finish callback does. A
        // loader whose loadSucceeded is still false therefore takes the failure path there.
        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm(), active);
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        handleLoadedAd(loader);

        // Outside report mode this follows the same decision as onLoadFinished().
        if (!reportEnabled) {
            if (head == null) {
                if (hasObservers()) {
                    PluginInfo pluginInfo = new PluginInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    observable.notifyObservers(pluginInfo);
                }
            } else {
                onEmpty();
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onCleared() {
        long startTime = System.currentTimeMillis();
        // The priced notification carries the bidPrice recorded by reset(). It is sent only when
        // observers exist and a price has been recorded.
        if (hasObservers() && bidPrice >= 0.0) {
            PluginInfo info = new PluginInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.weight = bidPrice;
            observable.notifyObservers(info);
        }

        // A child chain clears its log and resets its parent, which starts the parent's loaders.
        // If the parent is empty, its own onCleared() runs, so clearing moves up until the root.
        if (parent != null) {
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            log.setLength(0);
            parent.reset();
        } else {
            // At the root the fallback is loaded, and adShown is set so that later loads are not
            // shown at once.
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            fallbackLoad();
            adShown = true;
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 清空已有广告并开始加载链上的广告
     */
    @Override
    public void reset() {
        long startTime = System.currentTimeMillis();
        // The list of available loaders is emptied before any new load starts, so onAdAvailable()
        // refills it only with results from this round.
        loaders.clear();

        // An empty chain has nothing to start and is cleared at once, which moves the reset up to
        // the parent or falls back at the root.
        if (isEmpty()) {
            onCleared();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769120L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 遍历并启动所有加载器
        AdLoader loader = head;
        while (loader != null) {
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getSourceName() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPriority()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Each loader in the chain is started, and the session's slot count for adKey grows by
            // one per loader.
            loader.load();
            getConfig().incrementSlotCount(adKey);
            AdLoader next = loader.getNextLoader();
            // Only the last loader has no next loader, so bidPrice ends as its eCPM. For example,
            // loaders priced 10, 8 and 5 leave bidPrice at 5.
            if (next == null) {
                bidPrice = loader.getEcpm();
            }
            loader = next;
        }

        // Inside the load window no delayed loadAd() is queued. Outside it, scheduleLoad() queues
        // one timestamp milliseconds ahead.
        if (isInLoadWindow()) {
            AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            scheduleLoad();
        }
        // The secondary loader is set to head after every start, and updateLoaderState() replaces
        // it later.
        loaderState.secondaryLoader = head;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasDifferentVersion() {
        long startTime = System.currentTimeMillis();
        // True only when a total was recorded and it differs from timestamp. For example, total
        // 2000 with timestamp 3000 gives true, and total 0 gives false.
        boolean result = fallback.getTotal() > 0 && fallback.getTotal() != timestamp;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * 检查是否有观察者
     */
    public boolean hasObservers() {
        long startTime = System.currentTimeMillis();
        // False until addObserver() has created the observable and added at least one observer.
        boolean result = observable != null && observable.countObservers() > 0;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 比较两个加载器，是否更高价
     *
     * @param a 加载器a
     * @param b 加载器b
     * @return a的价格是否高于b
     */
    public boolean isHigherPriced(AdLoader a, AdLoader b) {
        long startTime = System.currentTimeMillis();
        // The comparison is strict, so equal eCPMs return false and handleLoadedAd() keeps the
        // earlier candidate.
        boolean result = a.getEcpm() > b.getEcpm();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void showAd(AdLoader target) {
        long startTime = System.currentTimeMillis();
        // Observers receive this chain through info.config. Without observers, the next loader is
        // taken and its chain destroyed. tryLoadNext() is then called even when that loader is
        // null, before the loaded notice is posted to the main thread.
        if (hasObservers()) {
            if (limit > 1) {
                AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + limit + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallback.getCount());
            }
            PluginInfo info = new PluginInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
            info.config = this;
            observable.notifyObservers(info);
        } else {
            AdLoader current = takeNextLoader();
            if (current != null) {
                current.destroyChain();
            }
            tryLoadNext(current);

            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            AsyncHandlerUtil.runOnMainThread(() -> logAndNotifyLoaded());
            if (config != null) {
                config.dispatchRequest(sourceId);
            }
        }
        checkTiming();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 选择当前最好的加载器及其后备加载器
     */
    public void updateLoaderState() {
        // The walk stops at the first loader that has not started. A started loader becomes
        // primary when none exists, or when the current primary has not finished and the loader is
        // not loading. For example, with unfinished A as primary and idle started B, B becomes
        // primary.
        long startTime = System.currentTimeMillis();
        // 查找第一个有效加载器
        AdLoader loader = head;
        while (loader != null && loader.hasStarted) {
            AdLoader primaryLoader = loaderState.primaryLoader;
            if (primaryLoader != null) {
                if (!primaryLoader.loadFinished && !loader.isLoading()) {
                    loaderState.primaryLoader = loader;
                }
            } else {
                loaderState.primaryLoader = loader;
            }
            loader = loader.getNextLoader();
        }

        // 如果没有找到有效加载器，保持原状
        AdLoader primaryLoader = loaderState.primaryLoader;
        // The primary persists between calls. When the walk never set one, the secondary is left
        // unchanged too.
        if (primaryLoader == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769120L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 查找次佳加载器
        if (currentLoader != null) {
            loaderState.secondaryLoader = currentLoader;
        } else {
            AdLoader next = primaryLoader.getNextLoader();
            if (next != null) {
                loaderState.secondaryLoader = next;
            } else if (parent != null && parent.head != null) {
                loaderState.secondaryLoader = parent.head;
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderPair getLoaderStateChain() {
        long startTime = System.currentTimeMillis();
        AdLoaderPair chain = null;
        // Walks up through BaseAdChain parents, so the highest ancestor with a primary loader
        // wins. For example, when the root has a primary, its pair is returned even if this chain
        // has one. A parent of another type stops the walk.
        if (parent != null && parent instanceof BaseAdChain) {
            chain = ((BaseAdChain) parent).getLoaderStateChain();
            if (chain.primaryLoader == null) {
                chain = loaderState;
            } else {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705046769120L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return chain;
            }
        } else {
            chain = loaderState;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return chain;
    }

    /**
     * 加载兜底广告
     */
    public void fallbackLoad() {
        long startTime = System.currentTimeMillis();
        // With observers present they are only notified, and nothing is loaded or reported to the
        // listener.
        if (hasObservers()) {
            PluginInfo info = new PluginInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
            observable.notifyObservers(info);
        } else {
            // filled is set when tryLoadNext(null) succeeds, and again below when a loader can be
            // taken.
            if (tryLoadNext(null)) {
                filled = true;
            }

            AdLoader loader = takeNextLoader();
            // A taken loader marks the chain as finished and filled, and is reported through
            // reportLoaded() on the main thread. Without one, reportFailure() is posted instead.
            // The request is dispatched in both cases when a session exists.
            if (loader != null) {
                finished = true;
                filled = true;
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                AsyncHandlerUtil.runOnMainThread(() -> reportLoaded(loader));
            } else {
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                AsyncHandlerUtil.runOnMainThread(() -> reportFailure());
            }
            if (config != null) {
                config.dispatchRequest(sourceId);
            }
        }
        checkTiming();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 接收到广告加载成功
     */
    public void onAdAvailable(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Reached from handleLoadedAd() in report mode. The loader is cached, appended to the
        // chain, marked ready and added to the available list. A null loader is only logged.
        if (adLoader != null) {
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getName(), active);
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            evictCache(adLoader);
            cacheLoader(sourceId, adLoader);
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            appendLoader(adLoader);
            ready = true;
            loaders.add(adLoader);
            if (reportEnabled && config != null) {
                config.dispatchRequest(sourceId);
            }
        } else {
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
        }
        // Runs whether or not a loader was given.
        fillIfEmpty();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769120L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
