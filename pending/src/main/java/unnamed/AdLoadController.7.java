package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController extends AdLoaderChain2 implements Observer {
    private static final int MAX_ATTEMPTS = 25;

    public boolean preloadEnabled;
    public AdLoaderChain2 parent2;
    private AdLoadListener loadStrategy;
    public boolean loadStarted;
    private final Map<AdLoader, Boolean> loaderFlags = new HashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdLoader pendingLoader;
    public void dispatchLoader(AdLoader loader) {
        long startMillis = System.currentTimeMillis();
        if (isEmpty()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1705046769118L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
            return;
        }

        Boolean flag = loaderFlags.get(loader);
        boolean retry = false;

        // 广告源需要重新加载时，判断是否重新接入
        if (loader.needsReload) {
            if (loader.isBidding() && Boolean.TRUE.equals(flag)) {
                loaderFlags.remove(loader);
                retry = true;
            } else if ((loader.isReady() || loader.isStopped()) && preloadEnabled) {
                retry = true;
            }

            if (retry) {
                AppLog.logWarn(logTag, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlatform());
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                attachLoader(loader);
                cacheLoader(sourceId, loader);

                if (loadStarted && config != null) {
                    config.dispatchRequest(sourceId);
                }
                long elapsed = System.currentTimeMillis() - startMillis;
                if(elapsed > 1705046769118L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
            	return;
            }
        }

        if (preloadEnabled) {
            if (!loader.isBidding() || !loader.isReportable() || loaderFlags.containsKey(loader)) {
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            } else {
                long timestamp = SystemClock.uptimeMillis();
                loader.getTimer().setStartTime(timestamp);
                if (loader.isBidding()) {
                    loader.getTimer().setEndTime(timestamp);
                }
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                EventReporter3.reportEvent(loader.getTimer(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            fillIfEmpty();
            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1705046769118L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
            return;
        }

        // 限制最低底价
        if (config.isExpressAd() && loader.isReady()) {
            Double limit = config.getBidLimitEcpm();
            if (loader.getEcpm() < limit) {
                loader.forceLoad = true;
                loader.needsReload = false;
                loader.skipFilter = true;
            }
        }

        if (validateChain()) {
            mainHandler.removeCallbacksAndMessages(null);
            loadStrategy.refresh();
        }

        if (!loaderFlags.containsKey(loader) && loader instanceof BiddingLoader && loader.isReady() && loader.isBidding()
                && !loader.needsReload && !loader.skipFilter) {
            loaderFlags.put(loader, false);
            scheduleTimeout(loader);
            AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdType()+ StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 启动竞价
            BiddingLoader biddingLoader = (BiddingLoader) loader;
            biddingLoader.beginLoad();
            loader.bidTimer.start(SystemClock.uptimeMillis());
            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1705046769118L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
            return;
        }

        AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdType()+ StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        timeoutHandler.removeMessages(1, loader);
        loaderFlags.remove(loader);
        if (isLoaderValid(loader)) {
            if (loader.needsReload) {
                evictCache(loader);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                detachLoader(loader, false);
                cacheLoader(sourceId, loader);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                appendLoader(loader);
            }
            // 判断当前广告链中是否存在更好的广告源
            AdLoader bestLoader = selectBestLoader();

            if (bestLoader != null) {
                bestLoader.attach(this);
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm(), active);
                if (!loadStarted) {
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(bestLoader, false);
                    insertLoader(bestLoader);
                }
            }

            if (isChainReady()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    filled = true;
                    AppLog.logInfo(logTag, slotId + bestLoader.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSource().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getStatus(), active);
                }
                scheduleUpdate();
            } else {
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            }

            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1705046769118L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
        	return;
        }

        if (isChainReady() && selectBestLoader() != null) {
            mainHandler.removeCallbacksAndMessages(null);
            filled = true;
            scheduleUpdate();
            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1705046769118L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
            return;
        }

        if (hasPendingWork()) {
            mainHandler.removeCallbacksAndMessages(null);
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            loadStrategy.finish();
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1705046769118L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
    }
    public void setStrategy(AdLoadListener strategy) {
        long startMillis = System.currentTimeMillis();
        this.loadStrategy = strategy;
        closed = loadStrategy instanceof AdLoadController3 || loadStrategy instanceof BiddingLoader2;
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1705046769117L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
    }
    public void scheduleUpdate() {
        long startMillis = System.currentTimeMillis();
        AsyncHandlerUtil.postOnMainThread(this::runAdFlow, false);
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1705046769118L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
    }

    @Override
    public void release() {
        long startMillis = System.currentTimeMillis();
        super.release();
        if (parent2 != null) {
            parent2.release();
        }
        mainHandler.removeCallbacksAndMessages(null);
        timeoutHandler.removeCallbacksAndMessages(null);
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1705046769118L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
    }

    @Override
    public void reset() {
        long startMillis = System.currentTimeMillis();
        loaders.clear();

        if (!loadStrategy.canReset()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1705046769117L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
            return;
        }

        AdLoader loader = head;

        AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + (cacheEnabled ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
        while (loader != null) {
            String status;
            if (loader.isStopped()) {
                status = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (loader.isBidding()) {
                status = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                status = loader.isReady() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + status + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            loader.recycle();
            getConfig().incrementSlotCount(adKey);
            loader = loader.next();
        }

        mainHandler.postDelayed(loadStrategy.getTask(), timestamp);

        AdLoadController2.AdActions actions = new AdLoadController2.AdActions(config);
        actions.retryLoad();
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1705046769117L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
    }
}
