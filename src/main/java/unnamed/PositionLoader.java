/*
 * Keeps an ad cache stocked per position type, driven by a HighEcpmPositionConfigBean.
 * startLoading fetches the config, reusing the stored copy while it is fresh. It queues the
 * success and error pool items and starts up to count of them; each finished load pulls the next
 * queued item until the queue drains, then clears the loading flag and releases PreloadManager.
 * After a load result, scheduleLoad posts a delayed reload whose delay grows with a per-position
 * retry count and resets on success, while requestAd, refreshPosition and loadPosition load single
 * positions on demand. The paths share loadingPositions under a read-write lock, inFlightPositions
 * and the loading flag.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Singleton reached through getSharedInstance; one instance holds the queue, in-flight and retry
 * bookkeeping used by both the batch and the on-demand paths.
 */
public final class PositionLoader {
    /**
     * Log tag for the AppLog calls made directly in this class's own methods.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Set when a config request starts, then passed to every controller's startLoad.
     */
    private long requestTime;
    /**
     * Set when a config becomes usable, whether from the remote source, the stored copy or the
     * error fallback; passed to startLoad with requestTime.
     */
    private long loadTime;
    /**
     * Time of the last successful remote config fetch; isConfigExpired measures the 12-hour age
     * from it, and its initial 0 counts as expired.
     */
    private long configTime;

    /**
     * Items not yet started in the current batch; startLoading replaces it whole and the batch
     * consumes it from index 0.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingItems = new ArrayList<>();
    /**
     * Position types with a load running, from either the batch or loadItemAds; read and written
     * only under lock.
     */
    private final Set<String> loadingPositions = new HashSet<>();
    /**
     * Consecutive retry number per position, set by doLoad and reset to 0 on success or when the
     * cache is already full.
     */
    private final Map<String, Integer> retryCounts = new HashMap<>();
    /**
     * Positions with a delayed doLoad posted; the synchronized wrapper makes each single add,
     * remove or contains call atomic.
     */
    private final Set<String> inFlightPositions = Collections.synchronizedSet(new HashSet<>());
    /**
     * Guards loadingPositions: readers take the read lock, markLoading and removeLoading take the
     * write lock.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final List<ValueCallback2<AdInfo4>> listeners = new ArrayList<>();
    /**
     * True while a batch pass from startLoading runs; requestAd refuses work while it is set.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Runs on the main thread when a reload posted by scheduleLoad fires. If the position now has
     * enough cached ads, the retry count returns to 0 and nothing loads. Otherwise the attempt
     * number is stored so the next failure's scheduleLoad waits longer, and refreshPosition
     * re-reads the config and loads. Both paths drop retryKey from inFlightPositions, reopening
     * the position to requestAd and scheduleLoad.
     */
    private void doLoad(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, String retryKey,
                        int retryCount) {
        long startTime = System.currentTimeMillis();
        AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (hasEnoughCache(item)) {
            AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item
                    .getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Stocked already, so the next delay for this position starts again from minDuration.
            resetRetryCount(retryKey);
            inFlightPositions.remove(retryKey);
            long elapsed2 = System.currentTimeMillis() - startTime;
            if (elapsed2 > 1705046769127L) {
                System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Storing the attempt number is what makes delays grow: scheduleLoad reads it back and
        // adds 1, so the nth consecutive reload uses count n.
        setRetryCount(retryKey, retryCount);
        // Cleared before refreshPosition so the load it may start can post its own follow-up
        // reload when it finishes.
        inFlightPositions.remove(retryKey);
        refreshPosition(retryKey);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts one queued item in the batch chain. The item leaves pendingItems on both branches, so
     * the loop in loadBatch, which reads index 0, advances. Completion callbacks unmark the
     * position and pull the next queued item through refreshNext. On success they also notify
     * listeners and hand the result to scheduleLoad; a failure reaches scheduleLoad only when the
     * item has configs.
     */
    private void tryLoadItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();
        String posKey = String.valueOf(item.getAdPositionType());
        String slotKey = item.getAdPoolId();

        // A position type that is already loading is not started twice; the item is dropped and
        // loadNext moves on, so one call can consume several queued items.
        if (isPositionLoading(posKey)) {
            AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + posKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotKey);
            pendingItems.remove(item);
            loadNext();

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769127L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        StringHolder2 holder = new StringHolder2(slotKey);
        // A fresh controller and AdSlotState are made for each item; the listener below captures
        // this controller to read its loader info on success.
        final AdLoadController2 loader2 = new AdLoadController2(AppBootstrap.getApplication(), holder, new AdSlotState());
        loader2.attachListener(new AdListenerAdapter() {
            @Override
            public void onAdLoaded() {
                long startTime1 = System.currentTimeMillis();
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + posKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotKey);
                // Unmarking comes before refreshNext so that loadNext's hasLoadingPositions check
                // sees this position as finished and can end the batch.
                unmarkLoadingFor(PositionLoader.this, posKey);
                refreshNext(PositionLoader.this);
                // Listeners hear only about successful loads; the item's position type travels
                // with the loader info.
                notifyListeners(PositionLoader.this, loader2.getLoaderInfo(), item.getAdPositionType());
                onLoadResult(PositionLoader.this, true, posKey, item);

                long elapsed = System.currentTimeMillis() - startTime1;
                if (elapsed > 1705046769124L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String err) {
                long startTime1 = System.currentTimeMillis();
                AppLog.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + posKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotKey);
                unmarkLoadingFor(PositionLoader.this, posKey);
                refreshNext(PositionLoader.this);
                List<PositionConfigBean.PositionConfigItem> adConfig = item.getAdConfig();
                List<PositionConfigBean.PositionConfigItem> bidConfig = item.getBidConfigs();
                // A failed item gets a delayed reload only when its ad config or bid config list
                // is non-empty; otherwise the failure just advances the queue.
                boolean hasConfig = (adConfig != null && !adConfig.isEmpty()) || (bidConfig != null && !bidConfig.isEmpty());
                if (hasConfig) {
                    onLoadResult(PositionLoader.this, false, posKey, item);
                }

                long elapsed = System.currentTimeMillis() - startTime1;
                if (elapsed > 1705046769124L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + posKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotKey);
        // The controller's slot key is a fixed prefix followed by the pool id, while holder keeps
        // the bare pool id.
        loader2.setSlotKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotKey);
        // requestTime and loadTime are the stamps from the config fetch that produced this item.
        loader2.startLoad(item, requestTime, loadTime);
        pendingItems.remove(item);
        // Marked after startLoad returns; isPositionLoading reads this set to stop a second load
        // of the same position type from starting.
        markLoading(posKey);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Advances the batch chain by starting the head of pendingItems. When the queue is empty and
     * no position is left in loadingPositions, it ends the batch by clearing the loading flag and
     * releasing PreloadManager. With an empty queue but loads still running it does nothing, and
     * the last callback's refreshNext ends the batch.
     */
    private void loadNext() {
        long startTime = System.currentTimeMillis();

        if (!pendingItems.isEmpty()) {
            tryLoadItem(pendingItems.get(0));
        } else if (!hasLoadingPositions()) {
            AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Clearing the flag lets requestAd serve single-position requests again.
            loading.compareAndSet(true, false);
            PreloadManager.getInstance().release();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the batch after startLoading has installed pendingItems. Items that already hold
     * enough cached ads are dropped first; if none remain the batch ends at once, otherwise up to
     * count items start and each completion pulls one more through loadNext. Example: 5 queued
     * items, 2 already stocked and count 2 leave 3 queued; the first two start, and the third
     * starts when either finishes.
     */
    private void loadBatch(int count) {
        long startTime = System.currentTimeMillis();
        // Nothing to load, so the batch ends here and requestAd is no longer blocked.
        if (pendingItems == null || pendingItems.isEmpty()) {
            AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loading.compareAndSet(true, false);
            PreloadManager.getInstance().release();

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769127L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Stocked items are collected first and removed afterwards, because removing from
        // pendingItems during the for-each loop would make its iterator throw
        // ConcurrentModificationException.
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> loadedItems = new ArrayList<>();
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : pendingItems) {
            if (hasEnoughCache(item)) {
                loadedItems.add(item);
            }
        }

        pendingItems.removeAll(loadedItems);
        // Every queued position was already stocked, so the batch ends the same way as an empty
        // queue.
        if (pendingItems.isEmpty()) {
            AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PreloadManager.getInstance().release();
            loading.compareAndSet(true, false);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769127L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // count is capped at the queue size: count 4 with 3 items runs three passes.
        if (pendingItems.size() < count) {
            count = pendingItems.size();
        }

        for (int i = 0; i < count; i++) {
            // A skipped item makes tryLoadItem call loadNext, which can empty the queue before the
            // loop ends, so the loop checks on each pass.
            if (pendingItems.isEmpty()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769127L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // tryLoadItem removes the item it is given, so index 0 is the next unstarted item on
            // each pass.
            tryLoadItem(pendingItems.get(0));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the instance held by SingletonHolder, created when that holder class is first
     * initialised.
     */
    public static PositionLoader getSharedInstance() {
        long startTime = System.currentTimeMillis();
        PositionLoader result = SingletonHolder.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769126L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Holder-class idiom: the JVM initialises INSTANCE once, on first access to this class, and
     * class initialisation is thread-safe.
     */
    public static class SingletonHolder {
        private static final PositionLoader INSTANCE = new PositionLoader();

        public static PositionLoader get() {
            long startTime = System.currentTimeMillis();
            PositionLoader result = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769126L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Each listener receives an AdInfo4 from dispatchEvent for every successful load. The list is
     * a plain ArrayList, so a callback added twice is kept twice and called twice.
     */
    public void addListener(ValueCallback2<AdInfo4> callback) {
        long startTime = System.currentTimeMillis();

        listeners.add(callback);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true if the callback was registered; a callback added more than once loses only its
     * first occurrence.
     */
    public boolean removeListener(ValueCallback2<AdInfo4> callback) {
        long startTime = System.currentTimeMillis();

        boolean result = listeners.remove(callback);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Supplies the position items. It uses the config in AdCacheStore while that is fresh;
     * otherwise it fetches remotely and falls back to the stored copy on error. Every path hands
     * the config to BottomAdPoolManager before passing items to cb, and in the fresh branch cb
     * runs synchronously, before this method returns.
     */
    private void fetchConfig(final ResultCallback3<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> cb) {
        long startTime = System.currentTimeMillis();

        // Stamped at request time and later given to each controller's startLoad along with
        // loadTime.
        requestTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean local = AdCacheStore.loadHighEcpmConfig();
        // configTime is set only by successful remote fetches, so the first call in a process
        // always goes remote.
        if (isConfigExpired(local)) {
            AdStrategyManager2.getInstance(AppBootstrap.getApplication()).loadHighEcpmConfig(new ResultCallback3<HighEcpmPositionConfigBean>() {
                public void onSuccess(HighEcpmPositionConfigBean result) {
                    long startTime1 = System.currentTimeMillis();

                    // configTime restarts the 12-hour freshness window, and loadTime records when
                    // this config became usable.
                    setConfigTime(PositionLoader.this, System.currentTimeMillis());
                    setLoadTime(PositionLoader.this, System.currentTimeMillis());
                    BottomAdPoolManager.getInstance().setHighEcpmConfig(result);
                    cb.onSuccess(collectItemsFor(PositionLoader.this, result));
                    // The fresh config is persisted so later fetchConfig and findItem calls can
                    // reuse it without a network request.
                    AdCacheStore.saveHighEcpmConfig(result);

                    long elapsed1 = System.currentTimeMillis() - startTime1;
                    if (elapsed1 > 1705046769126L) {
                        System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // A failed remote fetch is reported as an event. A stored config is still used
                // even if it is expired, so loading can go on.
                public void onError(String err) {
                    long startTime1 = System.currentTimeMillis();

                    setLoadTime(PositionLoader.this, System.currentTimeMillis());
                    EventReporter3.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0, err);
                    if (local != null) {
                        BottomAdPoolManager.getInstance().setHighEcpmConfig(local);
                        cb.onSuccess(collectItemsFor(PositionLoader.this, local));
                    } else {
                        // With no stored config the error reaches cb; for startLoading this clears
                        // the loading flag.
                        cb.onError(err);
                    }

                    long elapsed1 = System.currentTimeMillis() - startTime1;
                    if (elapsed1 > 1705046769126L) {
                        System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            // Fresh stored config: configTime stays unchanged, so the 12-hour window still counts
            // from the last remote success.
            loadTime = System.currentTimeMillis();
            BottomAdPoolManager.getInstance().setHighEcpmConfig(local);
            cb.onSuccess(collectItems(local));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delivers items like fetchConfig, but always asks the remote source first, whatever the age
     * of the stored config. The stored copy read up front serves only as the fallback on error.
     * loadPosition uses it for on-demand requests.
     */
    public void fetchConfigAsync(final ResultCallback3<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> cb) {
        long startTime = System.currentTimeMillis();

        requestTime = System.currentTimeMillis();
        // Read before the request so the error callback can fall back to it.
        final HighEcpmPositionConfigBean local = AdCacheStore.loadHighEcpmConfig();
        AdStrategyManager2.getInstance(AppBootstrap.getApplication()).loadHighEcpmConfig(new ResultCallback3<HighEcpmPositionConfigBean>() {
            public void onSuccess(HighEcpmPositionConfigBean result) {
                long startTime1 = System.currentTimeMillis();

                setConfigTime(PositionLoader.this, System.currentTimeMillis());
                setLoadTime(PositionLoader.this, System.currentTimeMillis());
                BottomAdPoolManager.getInstance().setHighEcpmConfig(result);
                cb.onSuccess(collectItemsFor(PositionLoader.this, result));
                AdCacheStore.saveHighEcpmConfig(result);

                long elapsed1 = System.currentTimeMillis() - startTime1;
                if (elapsed1 > 1705046769126L) {
                    System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void onError(String err) {
                long startTime1 = System.currentTimeMillis();

                setLoadTime(PositionLoader.this, System.currentTimeMillis());
                EventReporter3.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0, err);
                if (local != null) {
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BottomAdPoolManager.getInstance().setHighEcpmConfig(local);
                    cb.onSuccess(collectItemsFor(PositionLoader.this, local));
                } else {
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    cb.onError(err);
                }

                long elapsed1 = System.currentTimeMillis() - startTime1;
                if (elapsed1 > 1705046769126L) {
                    System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for a full preload pass. It sets the loading flag, which makes requestAd ignore
     * calls, then fetches the config, queues its items and starts up to count of them. If no
     * config can be obtained the flag is cleared again. Calling it while a pass runs replaces
     * pendingItems with the new list.
     */
    public void startLoading(final int count) {
        long startTime = System.currentTimeMillis();

        AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // compareAndSet leaves the flag true when a pass is already running.
        loading.compareAndSet(false, true);

        fetchConfig(new ResultCallback3<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                long startTime1 = System.currentTimeMillis();

                // collectItems returns a new ArrayList, so the queue is mutable for the removals
                // done in loadBatch and tryLoadItem.
                setPendingItems(PositionLoader.this, result);
                loadBatchFor(PositionLoader.this, count);

                long elapsed1 = System.currentTimeMillis() - startTime1;
                if (elapsed1 > 1705046769124L) {
                    System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void onError(String err) {
                long startTime1 = System.currentTimeMillis();

                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + err);
                // Without a config no batch runs, so nothing else would clear the flag.
                getLoading(PositionLoader.this).compareAndSet(true, false);

                long elapsed1 = System.currentTimeMillis() - startTime1;
                if (elapsed1 > 1705046769124L) {
                    System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * On-demand request for one position type; source appears only in the log line. The request is
     * ignored while a batch pass runs or while a reload is already posted for the position.
     * Otherwise a remote config fetch and load follow when the position is missing from the stored
     * config or short of cached ads.
     */
    public void requestAd(String posKey, String source) {
        long startTime = System.currentTimeMillis();

        if (loading.get()) {
            AppLog.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769127L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (inFlightPositions.contains(posKey)) {
            AppLog.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + posKey + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769127L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // findItem returns null when the stored config is expired or missing, which also leads to
        // loadPosition.
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = findItem(posKey);
        if (item == null || !hasEnoughCache(item)) {
            AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}) + posKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
            getSharedInstance().loadPosition(posKey);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reloads one position from the config that fetchConfig yields; doLoad calls it when a posted
     * reload fires. Nothing happens until PreloadManager reports started. Only the first item
     * whose position type equals posKey is considered, and it loads only when short of cached ads.
     */
    public void refreshPosition(String posKey) {
        long startTime = System.currentTimeMillis();

        if (!PreloadManager.getInstance().isStarted()) {
            AppLog.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + posKey + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769127L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + posKey);
        fetchConfig(new ResultCallback3<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                long startTime1 = System.currentTimeMillis();

                // An empty item list means the config has no pools, so there is nothing to reload.
                if (result == null || result.isEmpty()) {
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + posKey + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    long elapsed1 = System.currentTimeMillis() - startTime1;
                    if (elapsed1 > 1705046769125L) {
                        System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // posKey holds the position type as a string, so each item's type is converted
                // before comparing.
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : result) {
                    if (posKey.equals(String.valueOf(item.getAdPositionType()))) {
                        // Checked again here because loadItemAds would otherwise start a load for
                        // a position that is already stocked.
                        if (!hasEnoughCacheFor(PositionLoader.this, item)) {
                            loadItemAdsFor(PositionLoader.this, item);
                        } else {
                            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        long elapsed1 = System.currentTimeMillis() - startTime1;
                        if (elapsed1 > 1705046769125L) {
                            System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }

                // posKey is not in the current config; the request is logged and dropped, and no
                // further reload is posted.
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + posKey + StringDecoder.decode(new byte[]{}, new byte[]{}));

                long elapsed1 = System.currentTimeMillis() - startTime1;
                if (elapsed1 > 1705046769125L) {
                    System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void onError(String err) {
                long startTime1 = System.currentTimeMillis();

                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + err);

                long elapsed1 = System.currentTimeMillis() - startTime1;
                if (elapsed1 > 1705046769125L) {
                    System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works like refreshPosition but through fetchConfigAsync, so the config is always fetched
     * remotely first, and it skips the PreloadManager started check. requestAd calls it.
     */
    public void loadPosition(String posKey) {
        long startTime = System.currentTimeMillis();

        AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + posKey);
        fetchConfigAsync(new ResultCallback3<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                long startTime1 = System.currentTimeMillis();

                if (result == null || result.isEmpty()) {
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + posKey + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    long elapsed1 = System.currentTimeMillis() - startTime1;
                    if (elapsed1 > 1705046769125L) {
                        System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : result) {
                    // The first item whose position type equals posKey decides the outcome; any
                    // later duplicates are not looked at.
                    if (posKey.equals(String.valueOf(item.getAdPositionType()))) {
                        if (!hasEnoughCacheFor(PositionLoader.this, item)) {
                            loadItemAdsFor(PositionLoader.this, item);
                        } else {
                            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + posKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        long elapsed1 = System.currentTimeMillis() - startTime1;
                        if (elapsed1 > 1705046769125L) {
                            System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }

                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + posKey + StringDecoder.decode(new byte[]{}, new byte[]{}));

                long elapsed1 = System.currentTimeMillis() - startTime1;
                if (elapsed1 > 1705046769125L) {
                    System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void onError(String err) {
                long startTime1 = System.currentTimeMillis();

                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + err);

                long elapsed1 = System.currentTimeMillis() - startTime1;
                if (elapsed1 > 1705046769125L) {
                    System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The static bridges from here on let the anonymous callbacks reach private members through an
     * explicit PositionLoader argument. Each does nothing beyond the call or field access it
     * wraps.
     */
    public static void refreshNext(PositionLoader loader) {
        long startTime = System.currentTimeMillis();

        loader.loadNext();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live flag object, so compareAndSet on it changes this loader's state.
     */
    public static AtomicBoolean getLoading(PositionLoader loader) {
        long startTime = System.currentTimeMillis();

        AtomicBoolean result = loader.loading;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Raw List return type: callers assign it to a typed list without a checked cast.
     */
    public static List collectItemsFor(PositionLoader loader, HighEcpmPositionConfigBean result) {
        long startTime = System.currentTimeMillis();

        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result5 = loader.collectItems(result);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result5;
    }

    /**
     * Replaces the queue reference rather than copying, so later removals act on the list passed
     * in; the argument is returned unchanged.
     */
    public static List setPendingItems(PositionLoader loader, List result) {
        long startTime = System.currentTimeMillis();

        loader.pendingItems = result;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void loadBatchFor(PositionLoader loader, int count) {
        long startTime = System.currentTimeMillis();

        loader.loadBatch(count);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ends the running mark for positionId under the write lock.
     */
    public static void unmarkLoadingFor(PositionLoader loader, String positionId) {
        long startTime = System.currentTimeMillis();

        loader.removeLoading(positionId);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void notifyListeners(PositionLoader loader, AdConfig2 adConfig2, int poolType) {
        long startTime = System.currentTimeMillis();

        loader.dispatchEvent(adConfig2, poolType);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * allowReset true resets the retry count before scheduling; the load callbacks pass true on
     * success and false on failure.
     */
    public static void onLoadResult(PositionLoader loader, boolean allowReset, String positionId, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();

        loader.scheduleLoad(allowReset, positionId, item);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lets the callbacks in refreshPosition and loadPosition repeat the cache check just before
     * loading.
     */
    public static boolean hasEnoughCacheFor(PositionLoader loader, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();

        boolean result2 = loader.hasEnoughCache(item);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result2;
    }

    public static void loadItemAdsFor(PositionLoader loader, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();

        loader.loadItemAds(item);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored value so the call can be used inside an expression.
     */
    public static long setConfigTime(PositionLoader loader, long timeMillis) {
        long startTime = System.currentTimeMillis();

        loader.configTime = timeMillis;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timeMillis;
    }

    public static long setLoadTime(PositionLoader loader, long timeMillis) {
        long startTime = System.currentTimeMillis();

        loader.loadTime = timeMillis;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timeMillis;
    }

    /**
     * Loads one position outside the batch chain, for refreshPosition and loadPosition. Unlike
     * tryLoadItem it leaves pendingItems alone, never calls refreshNext and sets no slot key on
     * the controller. It also posts a reload after every failure, whatever the item's configs.
     * Success notifies listeners, and both outcomes go to scheduleLoad.
     */
    private void loadItemAds(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();

        final String posKey = String.valueOf(item.getAdPositionType());
        final String slotKey = item.getAdPoolId();
        final StringHolder2 holder = new StringHolder2(slotKey);
        // The position type is already loading, by the batch or another on-demand call; no reload
        // is posted here, because that load's own result handling decides it.
        if (isPositionLoading(posKey)) {
            AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + posKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotKey);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769127L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Passes null where tryLoadItem passes a new AdSlotState.
        final AdLoadController2 loader2 = new AdLoadController2(AppBootstrap.getApplication(), holder, null);
        loader2.attachListener(new AdListenerAdapter() {
            @Override
            public void onAdLoaded() {
                long startTime1 = System.currentTimeMillis();

                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slotKey);
                unmarkLoadingFor(PositionLoader.this, posKey);
                notifyListeners(PositionLoader.this, loader2.getLoaderInfo(), item.getAdPositionType());
                onLoadResult(PositionLoader.this, true, posKey, item);

                long elapsed1 = System.currentTimeMillis() - startTime1;
                if (elapsed1 > 1705046769125L) {
                    System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String err) {
                long startTime1 = System.currentTimeMillis();

                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slotKey);
                unmarkLoadingFor(PositionLoader.this, posKey);
                // Failure passes false, so the stored retry count is kept and the next delay
                // grows.
                onLoadResult(PositionLoader.this, false, posKey, item);

                long elapsed1 = System.currentTimeMillis() - startTime1;
                if (elapsed1 > 1705046769125L) {
                    System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotKey);
        loader2.startLoad(item, requestTime, loadTime);
        // Marking after startLoad makes a repeat call for the same type return early until a
        // callback unmarks it.
        markLoading(posKey);

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks up a position type in the stored config only, with no network request. slotKey is
     * compared to the position type, not the pool id. Returns null when the config is expired or
     * missing, or when nothing matches. The first match wins, and success pools are searched
     * before error pools.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findItem(String slotKey) {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem result = null;

        HighEcpmPositionConfigBean local = AdCacheStore.loadHighEcpmConfig();
        if (isConfigExpired(local)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769127L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // Same flattening as the fetch paths, so lookups see the items a batch would queue.
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = collectItems(local);
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
            if (String.valueOf(item.getAdPositionType()).equals(slotKey)) {
                result = item;
                break;
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The read lock lets several checks run together, while markLoading and removeLoading wait for
     * exclusive access.
     */
    private boolean isPositionLoading(String positionId) {
        long startTime = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            return loadingPositions.contains(positionId);
        } finally {
            lock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769127L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * True while any position, from the batch or from loadItemAds, is still loading; loadNext uses
     * it to decide whether the batch has finished.
     */
    private boolean hasLoadingPositions() {
        long startTime = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            return loadingPositions.size() > 0;
        } finally {
            lock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769127L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Compares the shared pool's count for this position type with the item's minCacheCount.
     * Example: 1 cached with minCacheCount 2 gives false, and 2 or more gives true. A
     * minCacheCount of 0 or below passes for any non-negative count.
     */
    private boolean hasEnoughCache(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();

        String positionId = String.valueOf(item.getAdPositionType());
        boolean result2 = true;

        AdCache cache = BaseAdCacheManager.getSharedPool();
        int cached = cache.getCount(positionId, true);
        if (cached < item.minCacheCount) {
            result2 = false;
        }
        AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + cached + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.minCacheCount);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result2;
    }

    private void markLoading(String positionId) {
        long startTime = System.currentTimeMillis();

        // The write lock makes the add exclusive with reads in isPositionLoading and
        // hasLoadingPositions.
        lock.writeLock().lock();
        try {
            loadingPositions.add(positionId);
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769127L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void removeLoading(String positionId) {
        long startTime = System.currentTimeMillis();

        lock.writeLock().lock();
        try {
            loadingPositions.remove(positionId);
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769127L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * initRetryCount runs first so the map holds a non-null Integer and the unboxing to int below
     * cannot throw.
     */
    private int getRetryCount(String positionId) {
        long startTime = System.currentTimeMillis();

        initRetryCount(positionId);
        int result = retryCounts.get(positionId);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Overwrites any earlier value; doLoad stores the attempt number here.
     */
    private void setRetryCount(String positionId, int count) {
        long startTime = System.currentTimeMillis();

        retryCounts.put(positionId, count);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called on success through scheduleLoad, and by doLoad when the cache is already full, so the
     * next delay starts again from minDuration.
     */
    private void resetRetryCount(String positionId) {
        long startTime = System.currentTimeMillis();

        retryCounts.put(positionId, 0);
        AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A missing key and a key mapped to null are treated the same: either way the count becomes 0.
     */
    private void initRetryCount(String positionId) {
        long startTime = System.currentTimeMillis();

        if (!retryCounts.containsKey(positionId)) {
            retryCounts.put(positionId, 0);
        } else if (retryCounts.get(positionId) == null) {
            retryCounts.put(positionId, 0);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each listener gets its own AdInfo4 built from the controller's loader info and the position
     * type. The loop walks the ArrayList directly, so adding or removing a listener inside onValue
     * would make the iterator throw ConcurrentModificationException.
     */
    private void dispatchEvent(AdConfig2 adInfo, int position) {
        long startTime = System.currentTimeMillis();

        for (ValueCallback2<AdInfo4> listener : listeners) {
            listener.onValue(new AdInfo4(adInfo, 2, position));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    // Delay grows linearly from minDuration towards maxDuration over stepCount steps; result in milliseconds.
    public static int computeDelay(int count, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();

        // A stepCount of 2 or less gives a divisor of 1, which keeps the division below from
        // dividing by zero.
        int stepCount = Math.max(1, item.stepCount - 1);
        int maxDuration = item.maxDuration;
        int minDuration = item.minDuration;

        // Integer division drops the remainder. Example: minDuration 5, maxDuration 30 and
        // stepCount 4 give a divisor of 3 and a stepSize of 8, so the steps are 5, 13, 21, 29,
        // then 30 from the cap.
        int stepSize = (maxDuration - minDuration) / stepCount;
        // count is the 1-based retry number from scheduleLoad, so the first reload waits exactly
        // minDuration.
        int result = minDuration + (count - 1) * stepSize;
        // The cap holds the delay at maxDuration; if maxDuration is below minDuration, the first
        // reload already gets maxDuration.
        int delaySeconds = Math.min(result, maxDuration);

        AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.minDuration + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.maxDuration + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.stepCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + stepSize + StringDecoder.decode(new byte[]{}, new byte[]{}) + delaySeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // minDuration and maxDuration are read as seconds, so a maxDuration of 30 becomes 30000.
        int result2 = delaySeconds * 1000;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result2;
    }

    /**
     * Decides, after a load result, whether and when to load the position again. A full cache or
     * an already posted reload stops it. Otherwise doLoad is posted to the main thread after
     * computeDelay's delay for the next retry number, and the position stays marked in flight
     * until doLoad runs.
     */
    private void scheduleLoad(boolean reset, String positionId, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();

        // On success the count drops to 0, so a reload posted below uses count 1 and waits
        // minDuration.
        if (reset) {
            resetRetryCount(positionId);
        }

        if (hasEnoughCache(item)) {
            AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769127L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // At most one posted reload per position; a further result arriving while one is waiting
        // is dropped.
        if (inFlightPositions.contains(positionId)) {
            AppLog.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769127L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Example: two failed reloads leave a stored count of 2, so this attempt is number 3.
        int currentCount = getRetryCount(positionId) + 1;
        int delay = computeDelay(currentCount, item);
        AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + delay + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCount);

        AsyncHandlerUtil.postMainDelayed(() -> doLoad(item, positionId, currentCount), delay);
        // Until doLoad removes it, requestAd and further scheduleLoad calls for this position
        // return early.
        inFlightPositions.add(positionId);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Flattens a config into one new list, success pool items first, then error pool items. A null
     * or empty sublist is skipped, so the result can be empty but is a fresh, mutable ArrayList.
     * result itself must be non-null.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectItems(HighEcpmPositionConfigBean result) {
        long startTime = System.currentTimeMillis();

        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result3 = new ArrayList<>();

        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> success = result.poolConfigs;
        if (success != null && !success.isEmpty()) {
            result3.addAll(success);
        }

        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> error = result.errorPoolConfigs;
        if (error != null && !error.isEmpty()) {
            result3.addAll(error);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result3;
    }

    // A config older than 12 hours, or a missing one, counts as expired.
    public boolean isConfigExpired(HighEcpmPositionConfigBean result) {
        long startTime = System.currentTimeMillis();

        // The age test uses the loader's own configTime, not anything stored in the bean; with
        // configTime still 0, every config counts as expired.
        boolean result2 = System.currentTimeMillis() - configTime > 43200000L || result == null;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result2;
    }

    /**
     * Checks a position id against the per-ad-type id lists in the cycle record from AdCacheStore,
     * which act as exclusion lists. A missing config or record, an ad type without an entry, or an
     * entry with no ids all allow the position. Example: an entry for ad type 3 listing ids a and
     * b rejects a for a type-3 config and allows c.
     */
    public boolean isPositionAllowed(String positionId, PositionConfigBean posConfig) {
        long startTime = System.currentTimeMillis();

        boolean result2 = true;

        AdConfig3 tempConfig = AdCacheStore.loadCycleRecord();
        if (posConfig == null || tempConfig == null || tempConfig.highPoolConfigList == null || tempConfig.highPoolConfigList.size() == 0) {
            AppLog.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769127L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // Debug mode logs every pool entry with its ids before the check; the result is the same
        // either way.
        if (AppBootstrap.isDebugMode()) {
            StringBuilder tempStr = new StringBuilder();
            tempStr.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            for (AdConfig3.PoolConfig item : tempConfig.highPoolConfigList) {
                tempStr.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(item.adType).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (item.positionIds != null) {
                    for (String id : item.positionIds) {
                        tempStr.append(id).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                tempStr.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AppLog.logDebugFull(TAG, tempStr.toString());
        }

        int adType = posConfig.getAdPositionType();
        for (AdConfig3.PoolConfig item : tempConfig.highPoolConfigList) {
            // Only the first entry with a matching adType is consulted; later entries for the same
            // type are ignored.
            if (adType == item.adType) {
                if (item.positionIds == null || item.positionIds.isEmpty()) {
                    AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705046769127L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }

                // Listed ids are excluded, so a contained id means not allowed.
                result2 = !item.positionIds.contains(positionId);
                AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + result2);

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769127L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result2;
            }
        }

        // No entry for this ad type, so nothing restricts the position.
        AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769127L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
