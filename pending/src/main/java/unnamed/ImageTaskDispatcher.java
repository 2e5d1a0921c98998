/*
 * Routes image load tasks to one of two thread pools and holds the shared state those tasks use: a
 * map from a target's id to its pending cache key, per-URI locks, and pause, offline and cancel
 * flags. dispatchLoad first moves onto a default executor and checks the disk cache there. It then
 * rebuilds any internally owned pool that was shut down. A cached file sends the task to the
 * cached-task pool, and any other case sends it to the main task pool. resume wakes threads
 * waiting on the pause lock, and shutdown stops internally owned pools and clears both maps.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class ImageTaskDispatcher {

    /**
     * Keyed by ImageAware id; a second put for the same id replaces the earlier cache key, and
     * removeRequest or shutdown drops it.
     */
    private final Map<Integer, String> keyByRequestId = Collections.synchronizedMap(new HashMap<Integer, String>());
    /**
     * Weak keys let a URI's entry disappear once nothing else holds the key string, so a later
     * getLock may create a fresh lock for an equal URI.
     */
    private final Map<String, ReentrantLock> urlLocks = Collections.synchronizedMap(new WeakHashMap<String, ReentrantLock>());

    public final LoaderConfig configuration;
    private Executor taskExecutor;
    private Executor networkExecutor;
    private Executor defaultExecutor;

    private final AtomicBoolean paused = new AtomicBoolean(false);
    private final AtomicBoolean offline = new AtomicBoolean(false);
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    private final Object pauseLock = new Object();

    public ImageTaskDispatcher(LoaderConfig configuration) {
        this.configuration = configuration;

        taskExecutor = configuration.taskExecutor;
        // The pool taken from cachedTaskExecutor is the one dispatchLoad picks for files already
        // present on disk.
        networkExecutor = configuration.cachedTaskExecutor;
        // This executor is set only here; refreshExecutors never replaces it and shutdown never
        // stops it.
        defaultExecutor = DefaultsProvider.createDefaultExecutor();
    }

    public static void refresh(ImageTaskDispatcher dispatcher) {
        dispatcher.refreshExecutors();
    }

    private void refreshExecutors() {
        // Only pools the dispatcher created itself are checked and rebuilt, and the cast requires
        // them to be ExecutorService instances.
        if (!configuration.customTaskExecutor && (((ExecutorService) taskExecutor).isShutdown())) {
            taskExecutor = createExecutor();
        }
        if (!configuration.customCachedTaskExecutor && (((ExecutorService) networkExecutor).isShutdown())) {
            networkExecutor = createExecutor();
        }
    }

    private Executor createExecutor() {
        return DefaultsProvider.createExecutor(configuration.threadPoolSize, configuration.threadPriority, configuration.tasksProcessingType);
    }

    public void setOffline(boolean offline) {
        this.offline.set(offline);
    }

    public String getPendingUri(ImageAware imageAware) {
        return keyByRequestId.get(imageAware.getId());
    }

    public void submitTask(Runnable task) {
        defaultExecutor.execute(task);
    }

    public void dispatchLoad(final LoadAndDisplayImageTask task) {
        defaultExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The disk lookup runs on the default executor, off the caller's thread; a null
                // result or a missing file both count as not cached.
                File file = configuration.diskCache.get(task.Iili());
                boolean isCached = file != null && file.exists();
                // Refreshing just before the choice means a pool stopped by shutdown is replaced
                // before the task is queued on it.
                refresh(ImageTaskDispatcher.this);
                if (isCached) {
                    getNetworkExecutor(ImageTaskDispatcher.this).execute(task);
                } else {
                    getTaskExecutor(ImageTaskDispatcher.this).execute(task);
                }
            }
        });
    }

    public static Executor getTaskExecutor(ImageTaskDispatcher ImageTaskDispatcher) {
        return ImageTaskDispatcher.taskExecutor;
    }

    public static Executor getNetworkExecutor(ImageTaskDispatcher ImageTaskDispatcher) {
        return ImageTaskDispatcher.networkExecutor;
    }

    public ReentrantLock getLock(String uri) {
        // A synchronized map uses itself as its lock, so holding it makes the get-then-put atomic
        // and concurrent callers for the same URI receive the same lock.
        synchronized (urlLocks) {
            ReentrantLock lock = urlLocks.get(uri);
            if (lock == null) {
                lock = new ReentrantLock();
                urlLocks.put(uri, lock);
            }
            return lock;
        }
    }

    public void pause() {
        paused.set(true);
    }

    public AtomicBoolean getPaused() {
        return paused;
    }

    public void submitNetworkTask(PostProcessTask postProcessTask) {
        // Same refresh as dispatchLoad, so post-processing submitted after shutdown gets a rebuilt
        // pool.
        refreshExecutors();
        networkExecutor.execute(postProcessTask);
    }

    public void removeRequest(ImageAware ImageAware) {
        keyByRequestId.remove(ImageAware.getId());
    }

    public void resume() {
        // The flag is cleared before notifying so threads woken from the pause lock see false when
        // they recheck it.
        paused.set(false);
        synchronized (pauseLock) {
            pauseLock.notifyAll();
        }
    }

    public void shutdown() {
        if (!configuration.customTaskExecutor) {
            ((ExecutorService) taskExecutor).shutdownNow();
        }
        if (!configuration.customCachedTaskExecutor) {
            ((ExecutorService) networkExecutor).shutdownNow();
        }
        // Pending keys and locks are dropped; tasks already queued on the default executor are not
        // affected.
        keyByRequestId.clear();
        urlLocks.clear();
    }

    public boolean isOffline() {
        return offline.get();
    }

    public boolean isCancelled() {
        return cancelled.get();
    }

    /**
     * Associates a cache key with the id of the given target.
     *
     * @param ImageAware {@link ImageAware} whose id is used as the key
     * @param cacheKey   key stored for that id
     */
    public void putPendingUri(ImageAware ImageAware, String cacheKey) {
        keyByRequestId.put(ImageAware.getId(), cacheKey);
    }

    public Object getPauseLock() {
        return pauseLock;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled.set(cancelled);
    }
}
