package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController extends AdLoaderChain2 implements Observer {
    public boolean              loadStarted;    // Flag: load started.
    public boolean              preloadEnabled; // Flag: preload enabled.
    public boolean              autoRefresh;    // Flag: auto-refresh enabled.
    private   boolean              displayPending; // Flag: display pending.
    public AdLoader          currentLoader;  // Current ad loader.
    private AdLoader         pendingLoader;
    public boolean              hasFallback;    // Flag: has fallback candidates.

    private static final int MAX_ATTEMPTS = 25;
    private double           minPrice = -1;   // Min price threshold.

    // Chooses between the current loader and the best new loader, inserts the chosen one
    // and continues the chain.
    private void runAdFlow() {
        long startTime = System.currentTimeMillis();
        if (loadStarted) {
            AdLogger.logInfoSimple(logTag,
                    slotId + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (getConfig() != null) {
                getConfig().onRepeatLoad(this.sourceId);
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769118L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        if (!this.preloadEnabled && !validateChain()) {
            AdLogger.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{},
                    new byte[]{}), active);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769118L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        AdLogger.logInfoSimple(logTag,
                slotId + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        AdLoader cachedLoader = findFirstLoader();
        AdLoader bestLoader = selectBestLoader();
        if (bestLoader == null) {
            AdLogger.logInfoSimple(logTag,
                    slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AdLogger.logInfoSimple(logTag,
                    slotId + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + bestLoader.getPrice() + StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + bestLoader.getEcpm());
        }
        boolean hasNewFill = false;
        boolean hasCachedFill = false;
        double check = 0.0D;
        if (!this.autoRefresh) {
            AdLogger.logDebugFull(logTag,
                    slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (this.minPrice >= 0.0d && bestLoader != null && (check = bestLoader.getEcpm()) >= this.minPrice) {
                hasNewFill = true;
                AdLogger.logInfoSimple(logTag,
                        slotId + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + check + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + this.minPrice
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            if (!hasNewFill) {
                AdLogger.logDebugFull(logTag,
                        slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705046769118L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
        } else if (cachedLoader != null && !this.hasFallback && this.currentLoader.getCachedEcpm() > cachedLoader.getEcpm()) {
            hasCachedFill = true;
            AdLogger.logInfo(logTag,
                    slotId + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + this.currentLoader.getCachedEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + cachedLoader.getEcpm()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}), active);
        } else if (cachedLoader == null) {
            AdLogger.logDebugFull(logTag,
                    slotId + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        if (hasCachedFill) {
            AdLogger.logInfo(logTag,
                    slotId + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + this.currentLoader.getCachedEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + cachedLoader.getEcpm()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}), active);
            this.filled = true;
            AdLoaderChain2 oldChain = this.currentLoader.getOwnerChain();
            if (oldChain != null) {
                this.log.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                oldChain.detachLoader(this.currentLoader, false);
            }
            insertLoader(this.currentLoader);
        } else if (hasNewFill) {
            if (bestLoader.isLoadSucceed() && bestLoader.isShowable()) {
                this.displayPending = true;
            }
            insertLoader(bestLoader);
        } else if (isChainReady() || this.preloadEnabled) {
            if (bestLoader == null) {
                AdLogger.logInfo(logTag,
                        slotId + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        active);
                if (this.hasFallback) {
                    startLoad();
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1705046769118L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                AdLogger.logInfo(logTag,
                        slotId + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + this.placement, active);
                this.filled = true;
                AdLoader replaceTarget = this.currentLoader;
                if (replaceTarget != null) {
                    AdLoaderChain2 oldChain = replaceTarget.getOwnerChain();
                    if (oldChain != null) {
                        this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        oldChain.detachLoader(this.currentLoader, false);
                    }
                }
                insertLoader(this.currentLoader);
            } else {
                AdLogger.logInfo(logTag,
                        slotId + StringDecoder.decode(new byte[]{},
                        new byte[]{}), active);
                if (this.autoRefresh && this.hasFallback) {
                    AdLogger.logInfo(logTag,
                            slotId + StringDecoder.decode(new byte[]{},
                            new byte[]{}), active);
                    if (bestLoader.isLoadSucceed() && bestLoader.isShowable()) {
                        this.displayPending = true;
                    }
                    insertLoader(bestLoader);
                } else {
                    AdLogger.logInfo(logTag,
                            slotId + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + bestLoader.getEcpm()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.currentLoader.getEcpm(), active);
                    if (bestLoader.getEcpm() >= this.currentLoader.getEcpm()) {
                        AdLogger.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                        if (bestLoader.isLoadSucceed() && bestLoader.isShowable()) {
                            this.displayPending = true;
                        }
                        insertLoader(bestLoader);
                    } else {
                        AdLogger.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{},
                                new byte[]{}), active);
                        this.filled = true;
                        if (this.currentLoader != null) {
                            AdLoaderChain2 oldChain = this.currentLoader.getOwnerChain();
                            if (oldChain != null) {
                                this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                oldChain.detachLoader(this.currentLoader, false);
                            }
                        }
                        insertLoader(this.currentLoader);
                    }
                }
            }
        } else {
            AdLogger.logInfo(logTag,
                    slotId + StringDecoder.decode(new byte[]{},
                    new byte[]{}), active);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769118L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        if (this.displayPending) {
            this.filled = selectBestLoader() != null;
            AdLoader vLoader = getCurrentLoader();
            if (vLoader instanceof BiddingLoader) {
                if (vLoader.isLoadSucceed() && vLoader.isShowable()) {
                    this.pendingLoader = vLoader;
                }
            }
        }
        onLoaderReady();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769118L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
