/*
 * Manages one ad slot's chain of AdLoader objects as a doubly linked list held by head and tail
 * and linked through each loader's next and prev references and its owning-chain reference.
 * applyResults turns a map of source prices into placements and pushes them into the controller,
 * into this chain's loaders and up the parent line. tryLoadNext can instead seed the chain with a
 * loader taken from a shared cache or pool. Subclasses supply the abstract hooks for peeking,
 * showing and reacting to load start and finish, and the two background methods post those hooks
 * to the main thread at most once per loader. Nearly every method is wrapped in an elapsed-time
 * check that prints only above a fixed limit and never changes what the method returns.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

public abstract class AdLoaderChain2 {
    /**
     * Controller taken from the session. The constructor reads it for sourceId and logTag, so it
     * must be non-null by then, although tryLoadNext still checks it for null.
     */
    public final AdLoadController2 config;
    public final AdSlotState tracker;
    public String logTag;
    public String adKey;
    public String slotId;
    public final String placement;
    public final String groupId;
    public final String sourceId;
    @Nullable
    public final String unitId;
    public final int priority;
    public final int weight;
    public final Context context;
    /**
     * Set once from the session code and passed to AdLookup.findPlacement when prices are turned
     * into placements.
     */
    private final int loadingMode;

    public int limit;
    public boolean reportEnabled;
    @Nullable
    public AdListener2 listener;
    /**
     * Linked only through setParent, which requires the same runtime class; release() and
     * applyResults both walk this link upward.
     */
    public AdLoaderChain2 parent;
    public boolean active;
    public boolean preload;
    /**
     * Running text log that chain edits append to; validateChain sends the whole buffer when it
     * finds a loop.
     */
    public StringBuffer log;
    /**
     * First loader of the linked list. A null head means the chain is empty, and isEmpty, size,
     * indexOf and clearChain all rely on that.
     */
    public AdLoader head;
    /**
     * Last loader of the list. appendLoader links new loaders after it, so it must be set whenever
     * head is non-null.
     */
    public AdLoader tail;
    public boolean ready;
    /**
     * Set true when tryLoadNext seeds an empty chain from the shared cache or the shared pool.
     */
    public boolean filled;
    public boolean cacheEnabled;
    public boolean sequential;
    public boolean released;
    public boolean closed;
    public List<AdLoader> loaders;
    public boolean finished;
    public long timestamp;
    public Session.Counter fallback;
    /**
     * Placement per source key from the latest applyResults; it becomes null when that call
     * received an empty price map.
     */
    public Map<String, AdLookup.Placement> loaderResults;

    /**
     * Turns a map of source key to price into placements, applies them to the controller and, for
     * priority 0 chains, to every loader in the list, and publishes the results to loaderChain and
     * its ancestors. Negative prices are excluded from the maximum and the average.
     */
    public void applyResults(Map<String, Double> prices, AdLoaderChain2 loaderChain) {
        long startTime = System.currentTimeMillis();

        // maxPrice and avgPrice start at 0, so with no non-negative price both stay 0 and bestFrom
        // keeps its initial value.
        double maxPrice = 0.0;
        double avgPrice = 0.0;
        int n = 0;
        Map<String, AdLookup.Placement> results = null;
        String bestFrom = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdLoadController2.AdActions actions = new AdLoadController2.AdActions(config);
        AdLookup.Placement bestPlacement = null;
        if (prices.size() > 0) {
            results = new HashMap<>();
            for (Map.Entry<String, Double> e : prices.entrySet()) {
                double val = e.getValue();
                String from = e.getKey();
                // Negative prices are skipped here, so they count neither in n nor in the sum.
                if (val < 0) {
                    continue;
                }
                ++n;
                // The comparison is strict, so on a tie the first key visited keeps bestFrom; the
                // visit order follows the caller's map.
                if (maxPrice < val) {
                    maxPrice = val;
                    bestFrom = from;
                }
                avgPrice += val;
            }
            // Division happens only for a positive sum, which also avoids dividing by zero when n
            // is 0. Example: {a: 2.0, b: -1.0, c: 4.0} gives n = 2, maxPrice 4.0, bestFrom c and
            // avgPrice 3.0.
            if (avgPrice > 0) {
                avgPrice /= n;
            }
            // Adds the average to the caller's map under a fixed key, so the next loop also builds
            // a placement for it and the caller sees this extra entry afterwards.
            prices.put(StringDecoder.decode(new byte[]{}, new byte[]{}), avgPrice);
            for (Map.Entry<String, Double> entry : prices.entrySet()) {
                String from = entry.getKey();
                String finalFrom = from;
                // Only the logged name changes for the average entry; lookups and results still
                // use the real key.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(from)) {
                    finalFrom = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                AdLookup.Placement result = null;
                // Without a loaderChain no lookup runs, and every key is stored with a null
                // placement.
                if (loaderChain != null) {
                    double val = entry.getValue();
                    boolean ignoreError = false;
                    // negative prices are replaced by the highest price
                    if (val < 0) {
                        // Marks the entry so that its placement later takes bestFrom as its value.
                        // In the example, b is looked up at price 4.0 and gets value c.
                        ignoreError = true;
                        val = maxPrice;
                    }
                    AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalFrom + StringDecoder.decode(new byte[]{}, new byte[]{}) + val + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The lookup combines this chain's weight, unitId and loadingMode with the
                    // price and source key.
                    result = AdLookup.findPlacement(weight, unitId, loadingMode, val, from);
                    // The first entry visited provides a fallback, which is then replaced by the
                    // entry whose key equals bestFrom, even when that entry's lookup returned
                    // null.
                    if (bestPlacement == null || from.equals(bestFrom)) {
                        bestPlacement = result;
                    }
                    if (result == null) {
                        AppLog.logWarn(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalFrom + StringDecoder.decode(new byte[]{}, new byte[]{}) + val + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // When no placement matches, a new ad request is made for loaderChain's
                        // placement, and the key is still stored with null below.
                        AdConfigManager.getInstance().requestAd(loaderChain.getPlacement());
                    } else {
                        // Every found placement records the batch maximum as startPos, the average
                        // as endPos and the best source as alias. In the example, each gets
                        // startPos 4.0, endPos 3.0 and alias c.
                        result.startPos = maxPrice;
                        result.endPos = avgPrice;
                        result.alias = bestFrom;
                        if (ignoreError) {
                            result.value = bestFrom;
                        }
                        AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalFrom + StringDecoder.decode(new byte[]{}, new byte[]{}) + val + StringDecoder.decode(new byte[]{}, new byte[]{}) + result.describe());
                        // The placement is applied to the controller under its source key, while
                        // the best one is applied under adKey further down.
                        config.applyConfig(from, result);
                    }
                }
                // Keys are stored even with a null placement, so a later get returns null both for
                // these and for absent keys.
                results.put(entry.getKey(), result);
            }
            // Only a chain with priority 0 pushes placements into its own loaders. A loader whose
            // source name has no placement, or a null one, receives a fresh placement built from
            // unitId and the batch figures.
            if (priority == 0) {
                for (AdLoader adLoader = this.head; adLoader != null; adLoader = adLoader.getNextLoader()) {
                    AdLookup.Placement result = results.get(adLoader.getSource().getSourceName());
                    if (result == null) {
                        result = AdLookup.Placement.create(unitId, maxPrice, avgPrice, bestFrom);
                    }
                    adLoader.applyStrategy(result, null);
                }
            }
        }
        // Overwritten on every call, including with null when prices was empty.
        loaderResults = results;

        // Ensures adKey always gets a placement, built from the batch figures when no lookup ran
        // or the chosen lookup failed.
        if (bestPlacement == null) {
            bestPlacement = AdLookup.Placement.create(unitId, maxPrice, avgPrice, bestFrom);
        }
        if (this.getConfig() != null) {
            this.getConfig().applyConfig(adKey, bestPlacement);
        }
        // The walk starts at loaderChain rather than this, so loaderChain and each of its
        // ancestors share the same results map.
        AdLoaderChain2 parent = loaderChain;
        while (parent != null) {
            parent.loaderResults = results;
            parent = parent.parent;
            // The type check runs after stepping up, so only ancestors of loaderChain receive
            // adResult here, never loaderChain itself.
            if (parent instanceof AdLoadController4) {
                ((AdLoadController4) parent).adResult = bestPlacement;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tries to seed the chain from outside sources and reports whether it replaced the head. A
     * loader registered under this controller's position, slot and source by another controller
     * takes priority; when none is registered, the shared pool is polled, but only for an empty
     * start.
     */
    public boolean tryLoadNext(AdLoader priorLoader) {
        long startTime = System.currentTimeMillis();
        // With no controller there is nothing to query.
        if (config == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769121L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // When the controller disables fill, no cache or pool lookup is made.
        if (!config.isFillEnabled()) {
            AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769121L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // This lookup only checks for a registered loader; getLoader below is the call that
        // retrieves one.
        AdLoader cachedLoader = BaseAdCacheManager.getSharedStats().findLoader(config.getPositionId(), config.getAdSlot(), config.getAdSource2(), false);
        if (cachedLoader != null) {
            AdLoadController2 cachedConfig = cachedLoader.getController();
            // A cached loader owned by this same controller is not reused, and the method returns
            // false.
            if (cachedConfig != config) {
                AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // With no prior loader the cached one becomes the whole chain and the slot counts
                // as filled.
                if (priorLoader == null) {
                    final AdLoader loader = BaseAdCacheManager.getSharedStats().getLoader(config.getPositionId(), config.getAdSlot(), config.getAdSource2());
                    if (loader != null) {
                        AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        setFirstLoader(loader);
                        filled = true;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046769121L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                } else if (priorLoader.getPriority() < cachedLoader.getPriority()) {
                    AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final AdLoader loader = BaseAdCacheManager.getSharedStats().getLoader(config.getPositionId(), config.getAdSlot(), config.getAdSource2());
                    if (loader != null) {
                        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The prior loader is detached and its chain torn down, cached under this
                        // chain's sourceId, and recycled by its own controller, all before the
                        // cached loader takes the head.
                        attachLoader(priorLoader);
                        cacheLoader(sourceId, priorLoader);
                        AdLoadController2 previous = priorLoader.getController();
                        if (previous != null) {
                            previous.recycleLoader(priorLoader.getCacheKey(), priorLoader);
                        }
                        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Unlike the other two success paths, this one leaves filled unchanged.
                        setFirstLoader(loader);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046769121L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                }
            } else {
                AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The pool is consulted only when the bottom pool manager allows this position under
            // its stored position config.
            final boolean canRequest = BottomAdPoolManager.getInstance().checkPositionAllowed(config.getPositionId(), AdCacheStore.getPositionConfig(config.getPositionId()));
            // A prior loader together with an allowed position makes no request and falls through
            // to false.
            if (priorLoader == null && canRequest) {
                AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The pool is polled by the controller's ad placement rather than by position and
                // slot.
                final AdLoader loader = BaseAdCacheManager.getSharedProvider().pollLoader(config.getAdPlacement());
                if (loader != null) {
                    AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    setFirstLoader(loader);
                    filled = true;
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705046769121L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            } else if (!canRequest) {
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Sends a RecordItem with code 515 to the listener, then reports the same code for the
     * loader's ad info together with the controller's loader info.
     */
    public void reportImpression(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        final RecordItem recordItem = new RecordItem();
        recordItem.setCode(515);
        recordItem.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The listener gets the event before the null check, so it is notified even when loader is
        // null.
        dispatchEvent(recordItem);
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769121L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdPosition position = loader.getAdInfo();
        // A null controller is passed as null loader info instead of being dereferenced.
        EventReporter3.reportAdResult(position, config != null ? config.getLoaderInfo() : null, 515, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isClosed() {
        long startTime = System.currentTimeMillis();
        boolean closed = this.closed;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closed;
    }

    /**
     * Returns true only when every loader in the list has finished without success; an empty chain
     * also yields true. Example: A finished and failed, then B still loading, gives false at B.
     */
    public boolean isAllFailed() {
        long startTime = System.currentTimeMillis();
        AdLoader nextloader = this.head;
        while (nextloader != null) {
            if (nextloader.loadFinished) {
                // One finished, successful loader is enough to answer false.
                if (nextloader.loadSucceeded) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705046769121L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                nextloader = nextloader.getNextLoader();
                continue;
            }
            // An unfinished loader means the outcome is still open, so the answer is false.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769121L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public int getLoadingMode() {
        long startTime = System.currentTimeMillis();
        int loadingMode = this.loadingMode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadingMode;
    }

    /**
     * Orders loaders by priority, then weight, then index, higher values ranking greater. Two
     * non-null loaders never compare equal: with identical index the result is -1. A non-null
     * loader ranks above null, and two nulls give 0.
     */
    public int compareLoaders(AdLoader i1, AdLoader i2) {
        long startTime = System.currentTimeMillis();
        int result;
        if (i1 != null && i2 != null) {
            if (i1.getPriority() != i2.getPriority()) {
                result = i1.getPriority() > i2.getPriority() ? 1 : -1;
            } else {
                if (i1.getWeight() != i2.getWeight()) {
                    result = i1.getWeight() > i2.getWeight() ? 1 : -1;
                } else {
                    result = i1.getIndex() > i2.getIndex() ? 1 : -1;
                }
            }
        } else if (i1 != null && i2 == null) {
            result = 1;
        } else {
            result = (i1 == null && i2 != null) ? -1 : 0;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Subclass hook that returns the chain to its initial state.
     */
    public abstract void reset();

    /**
     * Called by fillIfEmpty on a root chain whose loaders have all finished.
     */
    public abstract void onEmpty();

    public abstract boolean canShow();

    /**
     * Subclass hook that shows the loaded ad in the given activity for the given key.
     */
    public abstract void showAdInActivity(Activity activity, int key);

    /**
     * Called from loadQuietly after the loader is marked handled.
     */
    public abstract void onLoadFinished(AdLoader loader);

    /**
     * Called from loadAndReport after the loader is marked handled and before the bid record.
     */
    public abstract void onLoadStarted(AdLoader loader);

    public abstract void onCleared();

    /**
     * With true the loader is also taken off the head, as takeNextLoader uses it; isNextLoader
     * passes false to only look.
     */
    public abstract AdLoader peekNextLoader(boolean removeFromHead);

    /**
     * Copies slot settings from the session. The getter names differ from the fields: priority
     * comes from getLevel, weight from getPriority, placement from getSummary and unitId from
     * getHost.
     */
    public AdLoaderChain2(Session session) {
        // config must be assigned first, because sourceId and logTag below are read from it.
        this.config = session.getSettings();
        this.adKey = session.getToken();
        this.priority = session.getLevel();
        this.placement = session.getSummary();
        this.groupId = session.getName();
        this.sourceId = config.getAdSourceName();
        this.listener = session.getCallback();
        this.tracker = session.getInfo();
        this.context = session.getContext();
        this.loadingMode = session.getCode();
        this.fallback = session.getEntry();
        this.limit = session.getSize();
        this.finished = false;
        // The tag is the controller's tag plus a fixed suffix, and every log line of this chain
        // uses it.
        this.logTag = config.getLogTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
        this.loaders = new ArrayList<>();
        // Read from the global config once at construction, so later changes to that setting do
        // not reach this chain.
        this.cacheEnabled = AdConfigManager.getInstance().isPreloadEnabled();
        this.log = new StringBuffer();
        this.preload = session.isEnabled();
        this.sequential = session.isActive();
        this.unitId = session.getHost();
        this.weight = session.getPriority();
        this.closed = false;
    }

    /**
     * Asks the controller for a loader in non-parallel mode; the flag is passed through as given.
     */
    public AdLoader findLoader(boolean chainMaybeEmpty) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = findAvailableLoader(chainMaybeEmpty, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * Picks, among loaders whose load succeeded, the one with the highest priority, then weight,
     * then index. Example: A (priority 1, weight 5) and B (priority 2, weight 1), both succeeded,
     * give B. It returns null for a null or empty list or when none succeeded.
     */
    public AdLoader selectBestLoader(List<AdLoader> loaders) {
        long startTime = System.currentTimeMillis();
        if (loaders == null || loaders.size() == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769121L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader adLoader = null;
        for (AdLoader loader : loaders) {
            if (loader.loadSucceeded) {
                if (adLoader == null) {
                    adLoader = loader;
                } else if (adLoader.getPriority() < loader.getPriority()) {
                    adLoader = loader;
                } else if (adLoader.getPriority() == loader.getPriority()) {
                    if (adLoader.getWeight() < loader.getWeight()) {
                        adLoader = loader;
                    } else if (adLoader.getWeight() == loader.getWeight()) {
                        // A later index wins a full tie, matching compareLoaders where the higher
                        // index ranks greater.
                        if (adLoader.getIndex() < loader.getIndex()) {
                            adLoader = loader;
                        }
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * Delegates to AdLoaderSelector with this chain's placement and controller, passing false as
     * the last argument.
     */
    public AdLoader[] findLoaders(AdLoader loader, boolean enumAll) {
        long startTime = System.currentTimeMillis();
        AdLoader[] adLoader = AdLoaderSelector.pickBestLoader(placement, config, loader, enumAll, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * Selection is entirely up to the controller; this chain only forwards both flags.
     */
    public AdLoader findAvailableLoader(boolean chainMaybeEmpty, boolean isParallel) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = config.pickLoader(chainMaybeEmpty, isParallel);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    public AdLoadController2 getConfig() {
        long startTime = System.currentTimeMillis();
        AdLoadController2 config = this.config;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Always returns null in this class.
     */
    public AdLoaderPair getBestLoader() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public int getPriority() {
        long startTime = System.currentTimeMillis();
        int priority = this.priority;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return priority;
    }

    public long getTimestamp() {
        long startTime = System.currentTimeMillis();
        long timestamp = this.timestamp;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timestamp;
    }

    public String getAdKey() {
        long startTime = System.currentTimeMillis();
        String adKey = this.adKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adKey;
    }

    public String getPlacement() {
        long startTime = System.currentTimeMillis();
        String placement = this.placement;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placement;
    }

    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean ready = this.ready;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * Looks up a cached loader by key and index, scoped to this chain's adKey.
     */
    public AdLoader findCachedLoader(String key, int index) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = config.getCachedLoader(key, adKey, index);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * Stores the loader in the controller's cache under key; tryLoadNext uses sourceId as that
     * key.
     */
    public void cacheLoader(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        config.cacheLoader(key, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The loader argument is not used; the controller's ad limit for this chain's adKey is
     * incremented.
     */
    public void evictCache(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        this.getConfig().incrementAdLimit(adKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to AdLoaderSelector.loadAd with this chain's placement and controller.
     */
    public AdLoader pickLoader(AdLoader loader, boolean enumAll) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = AdLoaderSelector.loadAd(placement, config, loader, enumAll);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * Marks this chain released and drops its listener, then repeats on the parent, so releasing a
     * child releases its whole ancestor line.
     */
    public void release() {
        long startTime = System.currentTimeMillis();
        released = true;
        listener = null;
        if (parent != null) {
            parent.release();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderChain2 getParent() {
        long startTime = System.currentTimeMillis();
        AdLoaderChain2 parent = this.parent;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return parent;
    }

    /**
     * Only a chain of exactly the same runtime class may become the parent; anything else throws
     * IllegalArgumentException, and a null argument fails on getClass.
     */
    public void setParent(AdLoaderChain2 adLoaderChain2) {
        long startTime = System.currentTimeMillis();
        if (adLoaderChain2.getClass() != getClass()) {
            IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769121L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw exception;
        }
        this.parent = adLoaderChain2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void dispatchEvent(RecordItem recordItem) {
        long startTime = System.currentTimeMillis();
        // The listener is read once into a local, so the call below uses the same reference that
        // passed the null check even if release() clears the field meanwhile.
        AdListener2 listener = this.listener;
        if (listener == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769121L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        listener.onAdExposed(recordItem);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Accepts an observer but registers nothing in this class.
     */
    public void addObserver(Observer observer) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes the given loader the head and tail of this chain. Its existing prev and next links are
     * left untouched, so traversal from head follows whatever next link it already has.
     */
    public void setFirstLoader(AdLoader firstLoader) {
        long startTime = System.currentTimeMillis();
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        head = firstLoader;
        tail = firstLoader;
        final AdLoaderChain2 parentChain = firstLoader.getChain();
        // Only a loader owned by no chain is claimed. A loader owned by another chain stays owned
        // there while this chain also points at it.
        if (parentChain == null) {
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // For an unowned loader, this removal returns early inside removeLoader without
            // destroying anything and only logs stale links.
            attachLoader(firstLoader);
            head = firstLoader;
            tail = firstLoader;
            firstLoader.setChain(this);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Moves a loader to the front of this chain, first unlinking it from any chain that owns it
     * without destroying that chain.
     */
    public void insertLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getIndex()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A loader that already is the head needs no change.
        if (loader == head) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769121L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        detachLoader(loader, false);
        if (head != null) {
            head.setPrevLoader(loader);
            loader.setNextLoader(head);
            // If the old head has no successor it is now the last element, so tail is pointed at
            // it.
            if (head.getNextLoader() == null) {
                tail = head;
            }
        } else {
            // Into an empty chain the loader goes in as the only element, with its links cleared.
            loader.setPrevLoader(null);
            loader.setNextLoader(null);
            tail = loader;
        }
        head = loader;
        loader.setChain(this);
        // After insertion at the front this records position 0.
        loader.setPosition(indexOf(loader));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Links the loader after the current tail without detaching it first, so it must not already
     * be in a list; head and tail move accordingly.
     */
    public void appendLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getIndex()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (head == null) {
            head = loader;
        } else {
            // tail is dereferenced here, so any non-null head must have a non-null tail.
            tail.setNextLoader(loader);
            loader.setPrevLoader(tail);
        }
        tail = loader;
        loader.setChain(this);
        // The position is found by walking from head, so it equals size minus one after the
        // append, e.g. 2 for the third loader.
        loader.setPosition(indexOf(loader));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as peekNextLoader(true), which also removes the loader from the head.
     */
    public AdLoader takeNextLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = peekNextLoader(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * Removes the loader from its owning chain and lets removeLoader destroy that chain for it.
     */
    public void attachLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        detachLoader(loader, true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the loader's name and index, then unlinks it; attachToChain decides whether the
     * loader's chain is destroyed.
     */
    public void detachLoader(AdLoader loader, boolean attachToChain) {
        long startTime = System.currentTimeMillis();
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getIndex()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        removeLoader(loader, attachToChain);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlinks the loader from the chain that owns it. When another chain owns it, that chain does
     * the work; when no chain owns it, nothing is unlinked or destroyed.
     */
    private void removeLoader(AdLoader loader, boolean attachToChain) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769121L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoaderChain2 loaderChain = loader.getChain();
        // Ownership is judged by the loader's chain reference, not by whether the loader is
        // reachable from this head.
        if (loaderChain != this) {
            if (loaderChain != null) {
                loaderChain.removeLoader(loader, attachToChain);
            } else if (loader.getPrevLoader() != null || loader.getNextLoader() != null) {
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769121L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // After the search target is the loader when it is found in the list, and null when it is
        // not.
        AdLoader target = head;
        if (loader != target) {
            for (; target != null && target != loader; target = target.getNextLoader()) {
            }
            if (target == head) {
                target = null;
            }
        }
        // unlink the loader from its neighbours
        if (target != null) {
            // When the head is removed, head moves to its successor.
            if (target == head) {
                head = target.getNextLoader();
            } else if (target == tail) {
                tail = target.getPrevLoader();
                if (target.getPrevLoader() != null) {
                    target.getPrevLoader().setNextLoader(null);
                }
            } else {
                // For a middle loader, its two neighbours are linked to each other directly.
                if (target.getPrevLoader() != null) {
                    target.getPrevLoader().setNextLoader(target.getNextLoader());
                }
                if (target.getNextLoader() != null) {
                    target.getNextLoader().setPrevLoader(target.getPrevLoader());
                }
            }
            target.setPrevLoader(null);
            target.setNextLoader(null);
        }
        // Destroying happens for any loader owned by this chain, whether or not it was found in
        // the list.
        if (attachToChain) {
            loader.destroyChain();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the zero-based position of the loader, or -1 when the chain is empty. A loader not
     * in the list gets the list length: for A, B, C, indexOf(C) is 2 and an absent loader gives 3.
     */
    public int indexOf(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (head == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769121L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        } else {
            int i = 0;
            for (AdLoader current = head; current != null; current = current.getNextLoader(), i++) {
                if (current == loader) {
                    break;
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769121L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return i;
        }
    }

    /**
     * Compares by identity with the loader the subclass would hand out next, without removing it;
     * a null loader always gives false.
     */
    public boolean isNextLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdLoader nextLoader = peekNextLoader(false);
        boolean result = nextLoader != null && nextLoader == loader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isReportEnabled() {
        long startTime = System.currentTimeMillis();
        boolean reportEnabled = this.reportEnabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reportEnabled;
    }

    public void setTimestamp(long timestamp) {
        long startTime = System.currentTimeMillis();
        this.timestamp = timestamp;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Drops the head reference and, if asked, destroys the chain through the old head first. tail
     * and the loaders' own links are left as they were.
     */
    public void clearChain(boolean destroyLoader) {
        long startTime = System.currentTimeMillis();
        AdLoader target = head;
        if (target == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769121L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (destroyLoader) {
            target.destroyChain();
        }
        head = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only a root chain with no parent calls onEmpty, and only when validateChain passes, meaning
     * every loader has finished or the chain is empty.
     */
    public void fillIfEmpty() {
        long startTime = System.currentTimeMillis();
        if (parent == null && validateChain()) {
            AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onEmpty();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Appends the names of loaders from loaderHead up to and including loaderEnd, or to the end of
     * the list if loaderEnd is never reached.
     */
    public void logChainUntil(AdLoader loaderHead, AdLoader loaderEnd) {
        long startTime = System.currentTimeMillis();
        AdLoader item = loaderHead;
        while (item != null) {
            log.append(item.getName());
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (item == loaderEnd) {
                break;
            }
            item = item.getNextLoader();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false at the first loader that has not finished. Otherwise it returns true, after
     * cutting any loop it meets so that later walks terminate.
     */
    public boolean validateChain() {
        long startTime = System.currentTimeMillis();
        AdLoader current = head;
        AdLoader previous = null;
        Set<AdLoader> loaders = new HashSet<>();
        while (current != null) {
            // This check runs before the loop check, so an unfinished loader reached before the
            // repeat returns false without cutting anything.
            if (!isCompleted(current)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769121L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // a loader seen twice means the chain loops; cut it and report
            if (loaders.contains(current)) {
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logChainUntil(head, current);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Example: A then B then A again; the second A is found in the set and B's next
                // link is cleared, leaving A then B.
                if (previous != null) {
                    previous.setNextLoader(null);
                }
                // The log, including the chain names written just before, is sent with code 1.
                EventReporter3.sendCodeMessage(1, log.toString());
                break;
            }
            loaders.add(current);
            previous = current;
            current = previous.getNextLoader();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public boolean isFinished() {
        long startTime = System.currentTimeMillis();
        boolean finished = this.finished;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return finished;
    }

    /**
     * Counts loaders by walking next links from head; an empty chain gives 0.
     */
    public int size() {
        long startTime = System.currentTimeMillis();
        AdLoader item = head;
        int count = 0;
        while (item != null) {
            item = item.getNextLoader();
            count++;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public boolean isEmpty() {
        long startTime = System.currentTimeMillis();
        boolean empty = head == null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return empty;
    }

    /**
     * False when there is no controller; otherwise the controller decides from this chain's adKey.
     */
    public boolean hasCachedResult() {
        long startTime = System.currentTimeMillis();
        boolean result = getConfig() != null && getConfig().hasCache(this.adKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Walks from head toward src and returns false if any earlier loader is still loading, or has
     * succeeded without being consumed. The walk also stops at the end of the list or when the
     * next loader's index is above src's index. When src is head it returns true at once.
     */
    public boolean canReachLoader(AdLoader src) {
        long startTime = System.currentTimeMillis();
        AdLoader prior = head;
        while (prior != src) {
            if (!prior.loadFinished) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769121L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (prior.loadSucceeded && !prior.consumed) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769121L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            prior = prior.getNextLoader();
            if (prior == null) {
                break;
            }
            // Example: with src at index 2 and loaders at indexes 0, 1 and 5, the walk checks 0
            // and 1 and then stops at 5.
            if (prior.getIndex() > src.getIndex()) {
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * A loader counts as completed when its own isLoadFinished reports so; validateChain relies on
     * this check.
     */
    public boolean isCompleted(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean completed = loader.isLoadFinished();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return completed;
    }

    public boolean isFilled() {
        long startTime = System.currentTimeMillis();
        boolean filled = this.filled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return filled;
    }

    /**
     * Returns the first loader in the list that has not finished loading, or null when every
     * loader has finished or the chain is empty.
     */
    public AdLoader firstPending() {
        long startTime = System.currentTimeMillis();
        AdLoader current = this.head;
        while (true) {
            if (current == null) {
                current = null;
                break;
            }
            if (!current.loadFinished) {
                break;
            }
            current = current.getNextLoader();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    /**
     * Posts loadQuietly for this loader through AsyncHandlerUtil.postOnMainThread, so the finish
     * hook runs later rather than inside this call.
     */
    public void loadInBackground(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AsyncHandlerUtil.postOnMainThread(() -> loadQuietly(loader), false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts loadAndReport the same way, so the start hook and the bid record run later.
     */
    public void loadAndReportInBackground(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AsyncHandlerUtil.postOnMainThread(() -> loadAndReport(loader), false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs onLoadFinished at most once per loader. It shares the loadHandled flag with
     * loadAndReport, so whichever of the two runs first for a loader is the only one that acts.
     */
    private void loadQuietly(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader.loadHandled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769121L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The loader is marked handled before the hook runs, so a second post for the same loader
        // returns at the check above.
        loader.markHandled();
        loader.loadHandled = true;

        onLoadFinished(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks the loader handled, runs onLoadStarted, and when reporting is enabled stores a bid
     * record with the loader's session, source, ad id, position type, eCPM, name and the current
     * time.
     */
    private void loadAndReport(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader.loadHandled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769121L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        loader.markHandled();
        loader.loadHandled = true;

        onLoadStarted(loader);
        // Recording happens after the start hook, and only when reportEnabled is set on this
        // chain.
        if (reportEnabled) {
            BidRecordCache.getInstance().putBid(false, adKey, loader.getSessionId(), loader.getSourceName(), loader.getAdId(), loader.getPositionType(), loader.getEcpm(),
                    loader.getName(), false, System.currentTimeMillis());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
