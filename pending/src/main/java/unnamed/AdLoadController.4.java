package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

/**
 * AdLoadController - 广告加载控制器
 */
public abstract class AdLoadController extends AdLoaderChain2 implements Observer {

    private static final int MAX_ATTEMPTS = 25;

    /**
     * 是否启用预加载
     */
    public boolean preloadEnabled;

    /**
     * 是否取消
     */
    public boolean isCancelled;
    /**
     * 当前加载器
     */
    public AdLoader currentLoader;
    private boolean loaderReady;
    private AdLoader pendingLoader;
    private boolean displayPending;
    private AdLoader delayedLoader;
    /**
     * 父链
     */
    public AdLoaderChain2 parent2;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 加载器链是否开始
     */
    public boolean loadStarted;
    public boolean autoRefresh;
    public boolean hasFallback;

    /**
     * 加载或展示广告
     */
    private void loadAndShowAd() {
        long startTime = System.currentTimeMillis();

        if (loadStarted) {
            // 已开始加载：把当前加载器交回其所在链缓存
            if (currentLoader != null) {
                AdLoader nextLoader = takeNextLoader();
                if (nextLoader != null && nextLoader == currentLoader) {
                    long elapsedTime = System.currentTimeMillis() - startTime;
                    if (elapsedTime > 1705046769118L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                if (currentLoader.getChain() != null) {
                    currentLoader.getChain().cacheLoader(sourceId, currentLoader);
                    if (currentLoader.getConfig() != null) {
                        currentLoader.getConfig().dispatchRequest(sourceId);
                    }
                }
            }
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1705046769118L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        if (!preloadEnabled && !isCancelled && !validateChain()) {
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1705046769118L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean canShowFromBest = false;
        AdLoader best = loaderReady ? null : findNextLoader();

        AdLoader bestCandidate = null;
        if (best == null) {
            AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getEcpm());
        }

        if (!autoRefresh) {
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            if (best != null) {
                AdLoaderChain2 bestParent = this.parent2;
                if (bestParent != null) {
                    AdLoaderPair pair = bestParent.getBestLoader();
                    AdLoader windowBest = pair.primaryLoader;
                    bestCandidate = pair.secondaryLoader;
                    double bestPrice = best.getBidPrice();

                    if (windowBest != null) {
                        double windowBestPrice = windowBest.getBidPrice();
                        AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + windowBest.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + windowBestPrice);
                        if (bestPrice >= windowBestPrice) {
                            AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            bestCandidate = windowBest;
                            canShowFromBest = true;
                        } else if (windowBest.hasLoaded) {
                            bestCandidate = null;
                        } else if (bestCandidate == null) {
                            AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            canShowFromBest = true;
                        } else {
                            double windowBestPrice2 = bestCandidate.getBidPrice();
                            AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestCandidate.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + windowBestPrice2);
                            if (bestPrice >= windowBestPrice2) {
                                AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                canShowFromBest = true;
                            } else {
                                bestCandidate = null;
                            }
                        }
                    } else if (bestCandidate != null) {
                        double windowBestPrice2 = bestCandidate.getBidPrice();
                        AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestCandidate.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + windowBestPrice2);
                        if (bestPrice >= windowBestPrice2) {
                            AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            canShowFromBest = true;
                        } else {
                            bestCandidate = null;
                        }
                    }
                }
            }
            if (!canShowFromBest) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1705046769118L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        AdLoader finalBest = best;
        if (finalBest != null) {
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);

            boolean needLoadNewAdOrNot = !this.config.isExpressAd();
            boolean isExpressAd = this.config.isExpressAd();
            Double minPrice = this.config.getBidLimitEcpm();
            if (isExpressAd) {
                if (minPrice != null && finalBest.getEcpm() < minPrice) {
                    AppLog.logInfo(logTag,
                            slotId + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + finalBest.positionId +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.getBidLimitEcpm() +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                            active);

                    for (AdLoader pendingLoader = finalBest; pendingLoader != null; pendingLoader = pendingLoader.getNextLoader()) {
                        if (pendingLoader.isReady()) {
                            if (pendingLoader.isBidding()) {
                                pendingLoader.reportBidLoss(finalBest);
                            } else if (pendingLoader.hasStarted && pendingLoader.hasLoaded) {
                                pendingLoader.reportBidLoss(finalBest);
                            }
                        }
                    }

                    clearChain(false);
                    filled = true;
                    displayPending = false;
                    AdLoader currentLoader = this.currentLoader;
                    if (currentLoader != null) {
                        AdLoaderChain2 parent = currentLoader.getChain();
                        if (parent != null) {
                            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            parent.detachLoader(this.currentLoader, false);
                        }
                        commitLoader(this.currentLoader);
                    }
                } else {
                    AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.config.getBidLimitEcpm(), active);
                    needLoadNewAdOrNot = true;
                }
            }

            if (needLoadNewAdOrNot) {
                if (!canShowFromBest && (!autoRefresh || !hasFallback)) {
                    AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + finalBest.getEcpm()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.currentLoader.getEcpm(), active);
                    if (finalBest.getEcpm() >= this.currentLoader.getEcpm()) {
                        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                        AdLoader bestEventLoader = findBestLoader(finalBest);
                        AdLoader current = this.currentLoader;
                        finalBest.setFallbackLoader(bestEventLoader == null || !(bestEventLoader.getEcpm() > this.currentLoader.getEcpm()) ? current
                                : bestEventLoader);
                        if (finalBest.isReady() && finalBest.isBidding()) {
                            displayPending = true;
                        }
                        commitLoader(finalBest);
                    } else {
                        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                        filled = true;
                        if (this.config.isExpressAd() && this.config.getBidLimitEcpm() != null && finalBest.getBidPrice() >= this.config.getBidLimitEcpm()) {
                            AppLog.logInfo(logTag,
                                    slotId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + this.config.getBidLimitEcpm(),
                                    active);
                            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            detachLoader(finalBest, false);
                            finalBest.setFallbackLoader(null);
                            if (finalBest.isBidding()) {
                                if (!finalBest.hasLoaded) {
                                    loadStarted = true;
                                    this.delayedLoader = finalBest;
                                    AdLoader delayedLoader = finalBest;
                                    this.mainHandler.postDelayed(() -> onDelayedLoad(delayedLoader), this.timestamp);
                                    ((BiddingLoader) finalBest).beginLoad();
                                }
                            } else if (finalBest.hasLoaded) {
                                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                                cacheLoader(sourceId, finalBest);
                                this.evictCache(finalBest);
                            }
                        }

                        AdLoader currentLoader = this.currentLoader;
                        if (currentLoader != null) {
                            AdLoaderChain2 chain = currentLoader.getChain();
                            if (chain != null) {
                                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                chain.detachLoader(this.currentLoader, false);
                            }
                        }
                        commitLoader(this.currentLoader);
                    }
                } else {
                    if (canShowFromBest) {
                        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                    }
                    if (autoRefresh && hasFallback) {
                        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                    }
                    AdLoader bestEventLoader = findBestLoader(finalBest);
                    finalBest.setFallbackLoader(bestCandidate == null || !bestCandidate.hasStarted || !bestCandidate.hasLoaded
                            || bestEventLoader != null && !(bestCandidate.getEcpm() > bestEventLoader.getEcpm()) ? bestEventLoader : bestCandidate);
                    if (finalBest.isReady() && finalBest.isBidding()) {
                        displayPending = true;
                    }
                    commitLoader(finalBest);
                }
            }
        } else {
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            if (hasFallback) {
                startLoad();

                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1705046769118L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + placement, active);
            filled = true;
            AdLoader currentLoader = this.currentLoader;
            if (currentLoader != null) {
                AdLoaderChain2 chain = currentLoader.getChain();
                if (chain != null) {
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    chain.detachLoader(this.currentLoader, false);
                }
            }
            commitLoader(this.currentLoader);
        }

        loadAdIfNeeded();

        if (displayPending) {
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            AdLoader nextLoader = getCurrentLoader();
            if (nextLoader == null) {
                if (!filled) {
                    AppLog.logWarn(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                nextLoader.onSelected();
            }

            if (nextLoader instanceof BiddingLoader && nextLoader.isReady() && nextLoader.isBidding() && !nextLoader.hasLoaded) {
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                this.pendingLoader = nextLoader;
                this.loadStarted = true;
                this.mainHandler.postDelayed(() -> beginFallbackFlow(), this.timestamp);
                ((BiddingLoader) pendingLoader).beginLoad();
                pendingLoader.statistics.setStartTime(SystemClock.uptimeMillis());
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1705046769118L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        AdLoader nextLoader = takeNextLoader();
        if (nextLoader != null) {
            if (nextLoader.isReady() || nextLoader.isFailed()) {
                onLoaderChanged(nextLoader, currentLoader);
            }
            nextLoader.onSelected();
        }

        onEmpty();

        String nextInfo = "";
        if (nextLoader != null) {
            nextInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getAdType()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getEcpm()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextInfo, active);

        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
        tryLoadNext(nextLoader);

        nextLoader = takeNextLoader();
        nextInfo = "";
        if (nextLoader != null) {
            nextInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getAdType()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getEcpm()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextInfo, active);

        AsyncHandlerUtil.runOnMainThread(() -> onFallbackReady());

        this.loadStarted = true;

        AdLoadController2 container = this.config;
        if (container != null) {
            container.dispatchRequest(this.sourceId);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1705046769118L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
