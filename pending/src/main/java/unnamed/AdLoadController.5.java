package unnamed;
import android.os.Message;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

/**
 * Controls loading along a chain of {@link AdLoader}s: takes the server's chain
 * response, reacts to price updates and picks the loader to use.
 */
public abstract class AdLoadController extends AdLoaderChain2 implements Observer {

    private static final int MAX_ATTEMPTS = 25;

    public boolean preloadEnabled;
    public BaseAdChain adSlot;
    public AdLoader currentLoader;
    public boolean loadStarted;
    private boolean loaderReady;
    private AdLoader pendingLoader;
    public boolean isCancelled;
    public boolean autoRefresh;
    public boolean hasFallback;
    private double price = -1.0;

    /**
     * Walks the chain from the head, skipping {@code tail}. Returns the first active,
     * loading loader that outbids the best successfully loaded loader seen so far;
     * if none does, returns that best loaded loader.
     */
    private AdLoader findBestLoader(AdLoader tail) {
        long startMs = System.currentTimeMillis();
        AdLoader best = null;

        if (this.head == null) {
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1705046769118L) {
                System.out.println(
                        elapsedMs + decoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }

        AdLoader scanner = this.head;

        while (scanner != null) {
            if (scanner == tail) {
                scanner = scanner.getNextLoader();
            } else {
                if (scanner.isActive() && scanner.isLoading()) {
                    if (best == null && scanner.ecpm != null) {
                        break;
                    }

                    if (scanner.ecpm != null
                            && scanner.ecpm > best.ecpm) {
                        break;
                    }
                }

                if (scanner.loadFinished && scanner.loadSucceeded) {
                    if (best == null && scanner.ecpm != null) {
                        best = scanner;
                    } else {
                        // Keep the highest bidder among the loaded ones
                        if (scanner.ecpm != null
                                && scanner.ecpm > best.ecpm) {
                            best = scanner;
                        }
                    }
                }

                scanner = scanner.getNextLoader();
            }
        }

        if (scanner == null) {
            // No active loader outbid the best loaded one
            scanner = best;
        }

        long endMs = System.currentTimeMillis() - startMs;
        if (endMs > 1705046769118L) {
            System.out.println(endMs
                    + decoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return scanner;
    }

    private void onServerResponse(BaseAdChain slot) {
        long startMs = System.currentTimeMillis();
        this.adSlot = slot;
        this.autoRefresh = true;

        if (null == slot) {
            this.hasFallback = true;
        } else {
            this.currentLoader = slot.takeNextLoader();
            this.hasFallback = null == this.currentLoader;
        }

        if (validateChain() || preloadEnabled) {
            if (cacheEnabled) {
                scheduleUpdate();
            } else {
                loadAd();
            }
        } else {
            logger.logInfo(logTag,
                    slotId + decoder.decode(new byte[]{},
                    new byte[]{}), active);
        }

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1705046769118L) {
            System.out.println(elapsedMs
                    + decoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private void appendResponseLog(BaseAdChain slot) {
        long startMs = System.currentTimeMillis();
        StringBuffer slotLog = (null != slot) ? slot.getLogBuffer() : null;
        if (null != slotLog) {
            log.append(decoder.decode(new byte[]{},
                    new byte[]{}));
            log.append(slotLog);
            log.append(decoder.decode(new byte[]{},
                    new byte[]{}));
        }

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1705046769118L) {
            System.out.println(elapsedMs
                    + decoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private void scheduleTimeout(AdLoader loader) {
        long startMs = System.currentTimeMillis();
        Message message = Message.obtain(handler, 1, loader);
        handler.sendMessageDelayed(message, timestamp);

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1705046769118L) {
            System.out.println(elapsedMs
                    + decoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private void onPriceReceived(double amount) {
        long startMs = System.currentTimeMillis();
        this.price = amount;
        if (loadStarted) {
            logger.logDebugFull(logTag,
                    slotId + decoder.decode(new byte[]{},
                    new byte[]{}) + amount
                    + decoder.decode(new byte[]{},
                    new byte[]{}));
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1705046769118L) {
                System.out.println(elapsedMs + decoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        if (preloadEnabled) {
            logger.logDebugFull(logTag,
                    slotId + decoder.decode(new byte[]{},
                    new byte[]{}) + amount
                    + decoder.decode(new byte[]{},
                    new byte[]{}));
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1705046769118L) {
                System.out.println(elapsedMs + decoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        if (!isChainReady()) {
            logger.logDebugFull(logTag,
                    slotId + decoder.decode(new byte[]{},
                    new byte[]{}) + amount
                    + decoder.decode(new byte[]{},
                    new byte[]{}));
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1705046769118L) {
                System.out.println(elapsedMs + decoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        AdLoader pick = selectBestLoader();
        if (null != pick) {
            if (pick.getEcpm() >= amount && amount >= 0.0) {
                logger.logDebugFull(logTag,
                        slotId + decoder.decode(new byte[]{},
                        new byte[]{}) + amount
                        + decoder.decode(new byte[]{},
                        new byte[]{}) + pick.getEcpm()
                        + decoder.decode(new byte[]{},
                        new byte[]{}));
                insertLoader(pick);
                onLoaderReady();
            } else {
                logger.logDebugFull(logTag,
                        slotId + decoder.decode(new byte[]{},
                        new byte[]{}) + amount
                        + decoder.decode(new byte[]{},
                        new byte[]{}) + pick.getEcpm()
                        + decoder.decode(new byte[]{},
                        new byte[]{}));
            }
        } else {
            logger.logDebugFull(logTag,
                    slotId + decoder.decode(new byte[]{},
                    new byte[]{}) + amount
                    + decoder.decode(new byte[]{},
                    new byte[]{}));
        }

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1705046769118L) {
            System.out.println(elapsedMs
                    + decoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private void handlePriceResult(PluginInfo result) {
        long startMs = System.currentTimeMillis();
        onPriceReceived(result.weight);

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1705046769118L) {
            System.out.println(elapsedMs
                    + decoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private void resumeWithLoader(AdLoader resumeFrom) {
        long startMs = System.currentTimeMillis();
        if (null != resumeFrom) {
            log.append(decoder.decode(new byte[]{},
                    new byte[]{}));
            attachLoader(resumeFrom);
        }

        loadStarted = false;
        filled = false;
        loaderReady = true;

        if (cacheEnabled) {
            scheduleUpdate();
        } else {
            loadAd();
        }

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1705046769118L) {
            System.out.println(elapsedMs + decoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private void beginFallbackFlow() {
        long startMs = System.currentTimeMillis();
        isCancelled = true;
        logger.logInfo(logTag,
                slotId + decoder.decode(new byte[]{},
                new byte[]{}), active);
        resumeWithLoader(pendingLoader);

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1705046769118L) {
            System.out.println(elapsedMs + decoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /** True when every loader in the chain has finished without success. */
    private boolean isChainExhausted() {
        long startMs = System.currentTimeMillis();
        AdLoader iter = head;
        while (null != iter) {
            if (iter.isActive() && iter.isLoading() && iter.isPending()) {
                long elapsedMs = System.currentTimeMillis() - startMs;
                if (elapsedMs > 1705046769118L) {
                    System.out.println(elapsedMs
                            + decoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            if (iter.loadFinished) {
                if (iter.loadSucceeded) {
                    long elapsedMs = System.currentTimeMillis() - startMs;
                    if (elapsedMs > 1705046769118L) {
                        System.out.println(elapsedMs
                                + decoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return false;
                }
                iter = iter.getNextLoader();
            } else {
                long elapsedMs = System.currentTimeMillis() - startMs;
                if (elapsedMs > 1705046769118L) {
                    System.out.println(elapsedMs
                            + decoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
        }

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1705046769118L) {
            System.out.println(elapsedMs
                    + decoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return true;
    }
}
