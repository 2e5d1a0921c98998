/*
 * Caches one ad loader per slot key along with the time it loaded, and limits how many loads run
 * at once. Callers go through requestAds or showAd into loadAd, which returns early when a fresh
 * cached loader exists or the key is already loading, queues the slot once five loads are active,
 * and otherwise marks it active and starts an AdLoadController2. That controller's listener stores
 * the loader and timestamp on success, then clears the active mark, starts the next queued slot
 * and tries a preload pass. Consumers read entries with getLoader or take them out with
 * takeLoader.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Collectors;

public class AdCacheManager2 {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile AdCacheManager2 instance;

    /**
     * Slot key to the loader from its latest successful load; a new success for the same key
     * overwrites it, and only removeLoader and takeLoader remove entries.
     */
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    /**
     * Wall-clock millis of the last successful load per key, read by needsReload; this class
     * writes entries here but never removes them.
     */
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();

    /**
     * Limit on concurrent loads that loadAd compares against activeRequests.size() before starting
     * a new one.
     */
    private static final int MAX_ACTIVE_REQUESTS = 5;
    /**
     * Keys currently loading; add, remove and scan go through the lock, and lookups match entries
     * by getValue() rather than by the holder's own equality.
     */
    private volatile Set<StringHolder2> activeRequests = new HashSet<>();
    private ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * FIFO of slots deferred because the limit was reached; showNextQueued drains it one slot per
     * finished load.
     */
    private Queue<StringHolder2> pendingQueue = new LinkedBlockingQueue<>();

    /**
     * Default 45 minutes; used both as the maximum age of a cached loader and as the minimum gap
     * between preload passes.
     */
    private static long expiryMillis = TimeUnit.MINUTES.toMillis(45);

    /**
     * Starts at 0, so the first preloadAds call always passes the interval check.
     */
    private volatile long lastPreloadTime;

    private AdCacheManager2() {
    }

    /**
     * Double-checked locking: the unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock stops two racing threads from both constructing
     * one.
     */
    public static AdCacheManager2 getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdCacheManager2.class) {
                if (instance == null) {
                    instance = new AdCacheManager2();
                }
            }
        }

        // Elapsed time is printed only when it exceeds a fixed constant; the same timing block
        // ends every method below.
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046768992L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return instance;
    }

    /**
     * A key needs reloading when it has no timestamp or its age has reached expiryMillis; with the
     * default 2,700,000 ms, a loader stored at time t is stale from exactly t+2,700,000 on, since
     * the test is >=.
     */
    private boolean needsReload(String key) {
        long startTime = System.currentTimeMillis();
        Long loadTime = loadTimes.get(key);

        boolean expired = loadTime == null || (System.currentTimeMillis() - loadTime) >= expiryMillis;

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046768992L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return expired;
    }

    /**
     * True when any in-flight entry has the same value as the slot; the read lock lets several
     * checks run together while blocking writers.
     */
    private boolean isActive(StringHolder2 slot) {
        long startTime = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            return activeRequests.stream().anyMatch(a -> a.getValue().equals(slot.getValue()));
        } finally {
            lock.readLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046768992L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void addActive(StringHolder2 slot) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            activeRequests.add(slot);
        } finally {
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046768992L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Matches are collected into a list first and then removed, so the set is not modified while
     * its own stream is running; every entry with that key is removed, not just one.
     */
    private void removeActive(String key) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            activeRequests.removeAll(
                activeRequests.stream()
                    .filter(a -> a.getValue().equals(key))
                    .collect(Collectors.toList())
            );
        } finally {
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046768992L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * There is no check for a key already queued; each queued copy later runs through loadAd,
     * which skips it if it is cached or loading by then.
     */
    private void enqueue(StringHolder2 slot) {
        long startTime = System.currentTimeMillis();
        pendingQueue.add(slot);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046768992L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null or empty list is a no-op; each key is wrapped in a new StringHolder2 and goes through
     * showAd, so autoAd is always false here.
     */
    public void requestAds(Activity context, List<String> keys) {
        long startTime = System.currentTimeMillis();
        if (keys == null || keys.isEmpty()) {

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046768992L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (String key : keys) {
            StringHolder2 adModel = new StringHolder2(key);
            showAd(context, adModel);
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046768992L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAd(Activity context, StringHolder2 slot, boolean autoAdValue) {
        long startTime = System.currentTimeMillis();
        // Without an activity or its application context nothing loads and nothing is queued; the
        // request is only logged and dropped.
        if (context == null || context.getApplicationContext() == null) {
            AppLog.logWarn(
                null,
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046768992L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String key = slot.getValue();
        // A fresh cached loader ends the call; a stale one stays in the map until a new success
        // replaces it.
        if (loaders.get(key) != null && !needsReload(key)) {
            AppLog.logVerbose(
                logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + key
            );

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046768992L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A second request for a key that is still loading is dropped, not queued, so one key
        // never has two loads in flight.
        if (isActive(slot)) {
            AppLog.logVerbose(
                logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + key
            );

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046768992L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // With five distinct keys loading, a sixth goes to pendingQueue and starts only when one
        // of the five reports success or failure.
        if (activeRequests.size() >= MAX_ACTIVE_REQUESTS) {
            enqueue(slot);
            AppLog.logVerbose(
                logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + key
            );

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046768992L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AppLog.logVerbose(
            logTag,
            StringDecoder.decode(new byte[]{}, new byte[]{}) + key
        );

        // Every load starts from a settings object marked expired, with the enabled flag taken
        // from the caller's autoAdValue.
        AdSlotState adSettings = new AdSlotState();
        adSettings.setExpired(true);
        adSettings.setEnabled(autoAdValue);

        final AdLoadController2 controller = new AdLoadController2(context, slot, adSettings);
        controller.attachListener((new AdListenerAdapter() {

            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                // The maps and follow-up steps are updated only when the controller exposes a
                // loader at this point.
                AdLoader loader = controller.getActiveLoader();
                if (loader != null) {
                    AdCacheManager2.getLoaders(AdCacheManager2.this).put(key, loader);
                    AdCacheManager2.getLoadTimes(AdCacheManager2.this).put(key, System.currentTimeMillis());
                    AppLog.logVerbose(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                    );

                    // Clearing the active mark first frees a slot under the limit before
                    // showNextQueued starts the next load, and preloadAds runs last because it
                    // only proceeds when nothing is active or queued.
                    AdCacheManager2.runRemoveActive(AdCacheManager2.this, key);
                    AdCacheManager2.runShowNextQueued(AdCacheManager2.this);
                    AdCacheManager2.runPreloadAds(AdCacheManager2.this);
                }

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1705046768991L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String message) {
                long startTime = System.currentTimeMillis();
                // Failure stores nothing in the cache; clearing the key lets a later request retry
                // it, and the queue still advances.
                AdCacheManager2.runRemoveActive(AdCacheManager2.this, key);
                AdCacheManager2.runShowNextQueued(AdCacheManager2.this);
                AppLog.logErrorMessage(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                );
                AdCacheManager2.runPreloadAds(AdCacheManager2.this);

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1705046768991L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }));

        // The key is marked active before loading starts, so a listener callback that fires during
        // startLoading finds an entry for removeActive to clear.
        addActive(slot);
        controller.startLoading();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046768992L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always loads with autoAd false; only direct loadAd callers choose the flag.
     */
    public void showAd(Activity context, StringHolder2 slot) {
        long startTime = System.currentTimeMillis();
        loadAd(context, slot, false);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046768992L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Reloads expired cached ads once per expiry period, only while nothing is loading or queued
    private void preloadAds() {
        // Example: with the default expiry and the last pass at time T, calls before T+2,700,000
        // return at once, as does any call while a load is active or queued.
        long startTime = System.currentTimeMillis();
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastPreloadTime < expiryMillis || activeRequests.size() != 0 || pendingQueue.size() != 0) {

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046768992L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            AppLog.logInfoSimple(
                logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            // The time is recorded before the loop, so any preloadAds reached again through the
            // loads started below fails the interval check instead of repeating the pass.
            lastPreloadTime = currentTime;
            // Only keys still in the cache are considered; a key taken out by takeLoader is never
            // preloaded.
            for (String key : loaders.keySet()) {
                if (loaders.get(key) != null && !needsReload(key)) {
                    continue;
                }
                // Reloading needs the current top activity; with none, that key is skipped for
                // this pass and waits for the next one.
                Activity activity = AppBootstrap.getTopActivity();
                if (activity == null) {
                    continue;
                }
                AdLoader loader = loaders.get(key);
                if (loader != null) {
                    // The stale loader's own holder reruns loadAd, which repeats the cache, active
                    // and limit checks, so a key may end up queued here.
                    showAd(activity, loader.getStringHolder());
                }
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046768992L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With no top activity the queue is left untouched; otherwise one slot is polled, and a slot
     * with an empty value is dropped without loading.
     */
    private void showNextQueued() {
        long startTime = System.currentTimeMillis();
        Activity activity = AppBootstrap.getTopActivity();
        if (activity != null) {
            StringHolder2 slot = pendingQueue.poll();
            if (slot != null && !TextUtils.isEmpty(slot.getValue())) {
                showAd(activity, slot);
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046768992L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a loader only when it is cached and not expired; a stale entry yields null but stays
     * in the map.
     */
    public AdLoader getLoader(String key) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = loaders.get(key);
        if (loader != null && !needsReload(key)) {

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046768992L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        } else {

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046768992L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Removal happens only when the cached value is this exact instance (reference comparison), so
     * a newer loader stored by a later success is kept.
     */
    public void removeLoader(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loaders.get(key) == loader) {
            loaders.remove(key);
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046768992L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null key yields null; otherwise a fresh loader is removed and returned, so the next
     * request for the key must load again, while its timestamp in loadTimes remains.
     */
    public AdLoader takeLoader(String key) {
        long startTime = System.currentTimeMillis();
        if (key == null) {

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046768992L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdLoader myAdLoader = getLoader(key);
        if (myAdLoader != null) {
            // Returns whatever remove finds at this moment, which is the mapping present when the
            // call runs.
            AdLoader remove = loaders.remove(key);

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046768992L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return remove;
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046768992L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Takes effect at once for needsReload and for preload spacing; 10 gives 600,000 ms, and 0 or
     * less makes every cached loader count as expired.
     */
    public void setExpiryMinutes(int minutes) {
        long startTime = System.currentTimeMillis();
        expiryMillis = TimeUnit.MINUTES.toMillis(minutes);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046768992L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live map itself, so puts through the result change the cache directly; the
     * listener uses this to store loaders.
     */
    public static ConcurrentMap getLoaders(AdCacheManager2 cacheManager) {
        long startTime = System.currentTimeMillis();
        ConcurrentMap map = cacheManager.loaders;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046768992L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Also returns the live map; the success callback writes each key's load time through it.
     */
    public static ConcurrentMap getLoadTimes(AdCacheManager2 cacheManager) {
        long startTime = System.currentTimeMillis();
        ConcurrentMap map = cacheManager.loadTimes;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046768992L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Static entry point the listener callbacks use to clear a finished key from activeRequests.
     */
    public static void runRemoveActive(AdCacheManager2 cacheManager, String key) {
        long startTime = System.currentTimeMillis();
        cacheManager.removeActive(key);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046768992L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry point the listener callbacks use to start the next queued slot.
     */
    public static void runShowNextQueued(AdCacheManager2 cacheManager) {
        long startTime = System.currentTimeMillis();
        cacheManager.showNextQueued();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046768992L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry point the listener callbacks use to attempt a preload pass after each load
     * finishes.
     */
    public static void runPreloadAds(AdCacheManager2 cacheManager) {
        long startTime = System.currentTimeMillis();
        cacheManager.preloadAds();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046768992L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
