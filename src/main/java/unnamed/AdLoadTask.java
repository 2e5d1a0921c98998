/*
 * Runs one ad slot's load steps against a shared AdLoadController, whose public fields
 * (preloadEnabled, filled, loadStarted, hasFallback, autoRefresh) are read and written in place by
 * every callback. A loader obtains the work through getTask and runs the returned Runnable, which
 * performs loadAd. reset, refresh and canReset are lifecycle callbacks that move back into loading
 * through retryLoad or scheduleUpdate. Each path branches on session.cacheEnabled: when it is
 * true, work is deferred with scheduleUpdate; otherwise the session loads directly.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadTask implements AdLoadListener {

    /**
     * The controller whose state all callbacks mutate; it is not copied, so changes are visible to
     * anyone else holding it.
     */
    private final AdLoadController session;

    public AdLoadTask(AdLoadController session) {
        this.session = session;
    }

    @Override
    public Runnable getTask() {
        long startTime = System.currentTimeMillis();
        try{
            // The lambda defers loadAd, so nothing touches the session until the caller runs the
            // Runnable, possibly on another thread.
            return () -> loadAd();
        } finally{
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1705046769145L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void loadAd() {

        long startTime = System.currentTimeMillis();
        try{
            session.preloadEnabled = true;
            AppLog.logInfo(session.logTag, session.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + session.timestamp, session.active);

            // With caching on, filled only records whether a best loader exists now, and the
            // actual work is left to scheduleUpdate; with caching off, filled reflects hasAdLoader
            // and the load starts immediately.
            if (session.cacheEnabled) {
                AdLoader adLoader = session.selectBestLoader();
                session.filled = (adLoader != null);
                session.scheduleUpdate();
            } else {
                session.filled = session.hasAdLoader();
                session.loadAd();
            }
        } finally{
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1705046769145L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void reset() {
        long startTime = System.currentTimeMillis();
        try{
            // Guards so the update is scheduled at most once: after loadStarted becomes true,
            // later resets do nothing, and nothing happens while the chain already reports ready.
            if (!session.loadStarted && !session.isChainReady()) {
                session.loadStarted = true;
                AppLog.logDebugFull(session.logTag, session.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                session.scheduleUpdate();
            }
        } finally{
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1705046769145L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void refresh() {
        long startTime = System.currentTimeMillis();
        try{
            // Marks preloading before retryLoad so the session sees the flag when the retried load
            // runs.
            session.preloadEnabled = true;
            retryLoad();
        } finally{
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1705046769145L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void finish() {
        long startTime = System.currentTimeMillis();
        try{
        } finally{
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1705046769145L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void retryLoad() {
        long startTime = System.currentTimeMillis();
        try{
            // filled is cleared first so that nothing reads a stale filled state while the retry
            // is pending.
            session.filled = false;
            if (session.cacheEnabled) {
                session.scheduleUpdate();
            } else {
                session.loadAd();
            }
        } finally{
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1705046769145L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns false when the session has failed everywhere and a retry was started instead, and
     * true otherwise.
     */
    @Override
    public boolean canReset() {
        long startTime = System.currentTimeMillis();
        try{
            AdLoaderChain2 chain = session.parent2;
            // A parent chain takes over the reset; without one, the session itself is switched to
            // fallback and auto-refresh before the failure check.
            if (chain != null) {
                chain.reset();
            } else {
                session.hasFallback = true;
                session.autoRefresh = true;
            }
            // 检查是否有待处理的加载任务
            if (session.isAllFailed()) {
                retryLoad();
                return false;
            } else {
                return true;
            }
        } finally{
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1705046769145L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
