/*
 * Runs one bidding round for an ad position. It walks the controller's chain of ad loaders to
 * collect each slot's best price, reports the top price, and sends the price map to the strategy
 * manager with itself as the callback. A five-second timeout posted on the controller's main
 * handler races that callback: onLoaded and onError both cancel it, and the timedOut flag makes
 * later callbacks return early. On success the returned config goes to the parent controller,
 * which is then reset; otherwise the controller falls back to its own load or scheduled update.
 * canReset sets the log prefix and decides whether to proceed, and the loadStarted flag lets the
 * bid start at most once per instance.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class BiddingLoader2 implements AdLoadListener, AdPositionCallback {
    /**
     * Delay passed to postDelayed in startBidding; if neither callback cancels the task by then,
     * onTimeout reports error 500.
     */
    public static final int TIMEOUT_MILLIS = 5000;

    /**
     * Uptime taken just before the strategy request; onError writes it through setEndTime, next to
     * the uptime at failure written through setUpdatedAt.
     */
    private long requestStartTime;
    private final AdLoadController adContext;
    private final String logTag;
    private final AdLoadController2 adSource;
    /**
     * compareAndSet guard, so startBidding does its work once even when both the getTask runnable
     * and reset call it.
     */
    private final AtomicBoolean loadStarted;
    /**
     * Set only after onTimeout's own onError call has finished, so the timeout's error takes the
     * full reporting path and only later callbacks are ignored.
     */
    private volatile boolean timedOut;
    /**
     * Set only in onLoaded's success branch; dispatchNext reads it to choose between resetting the
     * parent and falling back.
     */
    private volatile boolean bidSucceeded;
    /**
     * Assigned from the controller's slot id in canReset; log lines written before that call start
     * with "null".
     */
    private String logPrefix;
    /**
     * Kept as one instance so removeCallbacks can cancel exactly the runnable that startBidding
     * posted.
     */
    private final Runnable timeoutTask = () -> onTimeout();

    public BiddingLoader2(AdLoadController context) {
        this.adContext = context;
        this.logTag = context.logTag;
        this.adSource = context.config;
        this.loadStarted = new AtomicBoolean(false);
        this.timedOut = false;
    }

    /**
     * Follows getNextLoader from the chain head and looks only at loaders that have succeeded or
     * are still loading. Each slot keeps its highest price, so two loaders on slot A priced 1.5
     * and 2.0 give A=2.0. The winner is tracked separately and starts at 0.0, so only a strictly
     * positive price can win; if none does, 0.0 and the initial slot id are still reported.
     */
    private Map<String, Double> collectBidPrices() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> bidResults = new HashMap<>();
        AdLoader currentLoader = adContext.head;
        String winningSlotId = StringDecoder.decode(new byte[]{}, new byte[]{});
        double highestPrice = 0.0D;
        while (currentLoader != null) {
            if (currentLoader.isLoadSucceeded() || currentLoader.isLoading()) {
                String slotId = currentLoader.getAdId();
                double currentPrice = -1.0D;
                // -1 marks a loader with no price: it is neither bidding nor carrying an ecpm.
                if (currentLoader.isBidding() || currentLoader.ecpm != null) {
                    currentPrice = currentLoader.getEcpm();
                }
                if (!bidResults.containsKey(slotId)) {
                    bidResults.put(slotId, currentPrice);
                } else {
                    Double existingPrice = bidResults.get(slotId);
                    if (existingPrice == null) {
                        existingPrice = -1.0D;
                    }
                    if (currentPrice > existingPrice) {
                        bidResults.put(slotId, currentPrice);
                    }
                }
                // Strict comparison, so on a tie the first loader in the chain stays the winner.
                if (currentPrice > highestPrice) {
                    highestPrice = currentPrice;
                    winningSlotId = slotId;
                }
            }
            currentLoader = currentLoader.getNextLoader();
        }
        reportBidResult(highestPrice, winningSlotId, adContext.adKey);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769144L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidResults;
    }

    /**
     * Returns an empty string when the map is null or logging is disabled, so no serialization
     * work is done when nothing will be logged.
     */
    private String mapToJson(Map<?, ?> map) {
        long startTime = System.currentTimeMillis();
        if (map == null || !AppLog.isEnabled()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769144L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        } else {
            String jsonStr = JSON.toJSONString(map);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769144L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return jsonStr;
        }
    }

    /**
     * Wraps adSource in a new AdActions on each call and passes it the winning price, slot id and
     * ad key.
     */
    private void reportBidResult(double highestBid, String adId, String adKey) {
        long startTime = System.currentTimeMillis();
        AdLoadController2.AdActions adActions = new AdLoadController2.AdActions(adSource);
        adActions.reportPrice(highestBid, adId, adKey);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769144L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets two controller flags. It is called from canReset and from dispatchNext's fallback
     * branch, and calling it again has no further effect.
     */
    private void markFinished() {
        long startTime = System.currentTimeMillis();
        adContext.hasFallback = true;
        adContext.autoRefresh = true;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769144L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Body of the runnable returned by getTask. It enables preload before starting the bid, and
     * startBidding's guard makes a second run do nothing.
     */
    private void startLoading() {
        long now = System.currentTimeMillis();
        adContext.preloadEnabled = true;
        AppLog.logInfoSimple(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        startBidding();
        long delta = System.currentTimeMillis() - now;
        if (delta > 1705046769144L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean getBidSucceeded() {
        long startTime = System.currentTimeMillis();
        boolean result = bidSucceeded;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769144L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Cancels the timeout first. It returns without reporting when the round has already timed
     * out, when adSource is null, or when adSource is still loading. In those cases dispatchNext
     * is not called either, so the controller does not move on from this path. Otherwise it
     * reports an event with the error code and message at priority 4 and then dispatches.
     */
    @Override
    public void onError(int errorCode, String errorMessage) {
        long startTime = System.currentTimeMillis();
        AppLog.logDebugFull(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
        adContext.mainHandler.removeCallbacks(timeoutTask);
        if (timedOut) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769144L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoadController2 loader = adSource;
        if (loader == null || loader.isLoading()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769144L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        long endTime = SystemClock.uptimeMillis();
        AdPosition position = new AdPosition();
        position.setLevel(loader.hashCode());
        position.setKey(adContext.adKey);
        position.setPlacementId(loader.getAdSlot());
        position.setEndTime(requestStartTime);
        position.setUpdatedAt(endTime);
        position.setLink(StringDecoder.decode(new byte[]{}, new byte[]{}));
        position.setMaxRetries(errorCode);
        position.setMode(errorMessage);
        position.setDescription(StringDecoder.decode(new byte[]{}, new byte[]{}));
        position.setSource(loader.getAdSourceName());
        position.setPriority(4);
        EventReporter3.reportExtended(position);
        dispatchNext();
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1705046769144L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new runnable on each call; nothing starts until the caller runs it.
     */
    @Override
    public Runnable getTask() {
        long startTime = System.currentTimeMillis();
        Runnable task = () -> startLoading();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769144L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return task;
    }

    @Override
    public void finish() {
        dispatchNext();
    }

    /**
     * Falls back when there is no parent or the bid did not succeed. The fallback clears filled,
     * marks the controller finished, then calls scheduleUpdate if caching is on and loadAd if not.
     * Only a successful bid with a parent present resets the parent.
     */
    public void dispatchNext() {
        long startTime = System.currentTimeMillis();
        if (adContext.parent2 == null || !getBidSucceeded()) {
            if (!getBidSucceeded()) {
                AppLog.logInfoSimple(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLog.logInfoSimple(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            adContext.filled = false;
            markFinished();
            if (adContext.cacheEnabled) {
                adContext.scheduleUpdate();
            } else {
                adContext.loadAd();
            }
        } else {
            AppLog.logDebugFull(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            adContext.parent2.reset();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769144L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The order of steps matters. Collecting prices also reports the top price. The timeout is
     * posted before the request, so a callback made before loadAdStrategy returns still finds a
     * posted task to cancel, rather than a timeout that would fire later.
     */
    public void startBidding() {
        long startTime = System.currentTimeMillis();
        if (!loadStarted.compareAndSet(false, true)) {
            long delta = System.currentTimeMillis() - startTime;
            if (delta > 1705046769144L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Map<String, Double> bidValues = collectBidPrices();
        new AdLoadController2.AdActions(adContext.config).onClose();
        adContext.mainHandler.postDelayed(timeoutTask, TIMEOUT_MILLIS);
        dispatchBidResults(bidValues, this);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769144L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Cancels the timeout, then ignores the result if the round already timed out. A null or empty
     * ad config, or a parent that is not an AdLoadController4, becomes onError(-500). That path
     * again has onError's early returns for a null or still-loading adSource.
     */
    @Override
    public void onLoaded(PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        AppLog.logDebugFull(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        adContext.mainHandler.removeCallbacks(timeoutTask);
        if (timedOut) {
            AppLog.logDebugFull(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long delta = System.currentTimeMillis() - startTime;
            if (delta > 1705046769144L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (config == null || config.getAdConfig() == null || config.getAdConfig().size() == 0) {
            AppLog.logDebugFull(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onError(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (!(adContext.parent2 instanceof AdLoadController4)) {
            AppLog.logDebugFull(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onError(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // bidSucceeded is set before dispatchNext so that dispatchNext takes the branch that
            // resets the parent, which now holds the new position config.
            AppLog.logDebugFull(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            bidSucceeded = true;
            AdLoadController4 loader = (AdLoadController4) adContext.parent2;
            loader.requester.setPositionConfig(config);
            dispatchNext();
        }

        long delta = System.currentTimeMillis() - startTime;
        if (delta > 1705046769144L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * filled records whether the controller selected any loader; when none was selected the chain
     * is cleared. An update is scheduled in both cases.
     */
    @Override
    public void refresh() {
        long startTime = System.currentTimeMillis();
        AdLoader bestLoader = adContext.selectBestLoader();
        adContext.filled = bestLoader != null;
        if (!adContext.filled) {
            adContext.clearChain(true);
        }
        adContext.scheduleUpdate();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769144L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The forced flag lets only the first reset start the bid; later calls only measure their
     * time.
     */
    @Override
    public void reset() {
        long startTime = System.currentTimeMillis();
        if (!adContext.forced) {
            adContext.forced = true;
            AppLog.logDebugFull(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            startBidding();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769144L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onError runs while timedOut is still false, so the timeout reports its event and dispatches
     * once. Setting the flag afterwards makes any later onLoaded or onError return early.
     */
    private void onTimeout() {
        long startTime = System.currentTimeMillis();
        onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        timedOut = true;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769144L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Should run before the other entry points, because it sets logPrefix. With no parent the
     * controller is marked finished at once. If every loader has failed, it finishes, dispatches
     * the fallback and returns false; otherwise it returns true. When there is no parent and all
     * loaders failed, markFinished runs twice.
     */
    @Override
    public boolean canReset() {
        long startTime = System.currentTimeMillis();
        logPrefix = adContext.slotId;
        if (adContext.parent2 == null) {
            markFinished();
        }
        AppLog.logDebugFull(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adContext.isAllFailed()) {
            AppLog.logInfoSimple(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            markFinished();
            dispatchNext();
            long delta = System.currentTimeMillis() - startTime;
            if (delta > 1705046769144L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        } else {
            long delta = System.currentTimeMillis() - startTime;
            if (delta > 1705046769144L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    /**
     * Builds the request from the position id, group id, ad key, adSource's ecpm, the controller
     * weight, TYPE_ONE, the price map and the callback. The start time is recorded just before the
     * request, for use in the error event. The debug log carries the map's JSON, which mapToJson
     * leaves empty when logging is disabled.
     */
    public void dispatchBidResults(Map<String, Double> results, AdPositionCallback callback) {
        long startTime = System.currentTimeMillis();
        if (AppBootstrap.isDebugMode()) {
            AppLog.logDebugFull(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + mapToJson(results));
        }
        ReportConfig config = ReportConfig.builder()
                .setName(adSource.getPositionId())
                .setDescription(adContext.groupId)
                .setTag(adContext.adKey)
                .setRatio(adSource.getEcpm())
                .setCount(adContext.weight)
                .setMode(ReportConfig.TYPE_ONE)
                .setValues(results)
                .setCallback(callback)
                .build();
        requestStartTime = SystemClock.uptimeMillis();
        AdStrategyManager2.getInstance(adContext.context).loadAdStrategy(config);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769144L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
