/*
 * Drives an ad slot's loader chain and hands most decisions to a strategy object that is built
 * around this chain in the constructor. reset logs, lets the strategy finish and re-tag itself,
 * and then has three ways out: it stops, it clears the loaders when the subclass says it can load
 * now, or it asks the requester for an ad list whose callback stores the list, passes it to the
 * strategy and calls loadAds. loadAds stops early when the chain is released or empty; otherwise
 * it starts the strategy and points the loader state's secondary loader at the head. Callbacks
 * from the base chain (load start and finish, emptiness, retries, release) go to the strategy
 * around the base behaviour. Each concrete method other than the constructor wraps its body in an
 * elapsed-time check.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 广告链的抽象基类
 *
 * 使用 AdWaterfallLoader 策略
 */
public abstract class AbstractAdChain extends BaseAdChain {

    /**
     * The strategy receives this chain as its owner. Being final, it lives as long as the chain
     * and is destroyed in release rather than replaced.
     */
    public final AdStateListener2 strategy;
    /**
     * Appears only in log text, in loadAds and in reset.
     */
    public String positionKey;
    /**
     * Source of ad lists. reset calls setLogInfo and loadAds on it, so it must be assigned before
     * reset runs.
     */
    public AdListHandler requester;
    /**
     * Holds the latest list delivered through handleLoadedAds. It is null until the first delivery
     * and again after release, and isEmpty treats null and an empty list alike.
     */
    public List<AdSlotState2> loadedAds;
    /**
     * A static tag shared by every instance and returned by getChainTag for log calls.
     */
    public static final String chainTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The base is built from the session first. The strategy then gets a reference to this chain
     * so it can call back into it.
     */
    public AbstractAdChain(Session session, PositionConfigBean config) {
        super(session);
        this.closed = true;
        this.strategy = new AdWaterfallLoader(this);
    }

    /**
     * Runs after a new ad list arrives through handleLoadedAds. A released or empty chain stops
     * early; otherwise the loader list is cleared and the strategy is restarted from head.
     */
    public void loadAds() {
        // Taken before any work, so every return path measures the same span.
        final long startTime = System.currentTimeMillis();

        if (released) {

            // ==================== 性能监控代码 ====================
            long elapsed = System.currentTimeMillis() - startTime;
            // Prints only when the elapsed time exceeds this threshold. The same block closes
            // every method below.
            if (elapsed > 1705046769123L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Clearing happens before the emptiness check, so an empty chain also ends up with no old
        // loaders.
        loaders.clear();

        // This is the override below, so a null or empty loadedAds also counts as empty and ends
        // in onCleared.
        if (isEmpty()) {
            AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onCleared();

            // ==================== 性能监控代码 ====================
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769123L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Records the position key in the chain's log buffer before the strategy starts.
        log.append(positionKey)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        strategy.onStart();
        // Set after onStart, so the secondary loader is the first loader of the chain the strategy
        // has just started on.
        loaderState.secondaryLoader = head;

        // ==================== 性能监控代码 ====================
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769123L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called by reset on the can-load-now path, right before onCleared.
     */
    public void resetLoaders() {
        final long startTime = System.currentTimeMillis();

        // ==================== 性能监控代码 ====================
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769123L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overrides the base hook and does nothing besides the timing check.
     */
    @Override
    public void scheduleLoad() {
        final long startTime = System.currentTimeMillis();

        // ==================== 性能监控代码 ====================
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769123L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



    /**
     * Callback target for requester.loadAds. The list is stored before the strategy sees it and
     * before loadAds runs, because the isEmpty check in loadAds reads loadedAds.
     */
    private void handleLoadedAds(List ads) {
        final long startTime = System.currentTimeMillis();

        this.loadedAds = ads;
        strategy.onAdsLoaded(ads);
        loadAds();

        // ==================== 性能监控代码 ====================
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769123L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever AppLog.isEnabled reports. onEmpty uses it to decide whether to write the
     * loader dump.
     */
    public boolean isNetworkAvailable() {
        final long startTime = System.currentTimeMillis();

        boolean result = AppLog.isEnabled();

        // ==================== 性能监控代码 ====================
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769123L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * When logging is enabled, walks the chain from head, logs each loader's name, index and
     * strategy key, then logs the current loader if there is one. With logging off, only
     * super.onEmpty runs.
     */
    @Override
    public void onEmpty() {
        final long startTime = System.currentTimeMillis();

        if (isNetworkAvailable()) {
            AppLog.logDebugFull(getChainTag(), slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLoader current = head;
            // Visits the loaders in chain order through getNextLoader. A null head logs only the
            // opening and closing lines.
            while (current != null) {
                String key = strategy.getLoaderKey(current);
                AppLog.logDebugFull(getChainTag(), slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
                current = current.getNextLoader();
            }
            if (currentLoader != null) {
                AppLog.logInfoSimple(getChainTag(), slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AppLog.logDebugFull(getChainTag(), slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The base handling runs last in both cases, so the dump shows the chain as it was before
        // that handling.
        super.onEmpty();

        // ==================== 性能监控代码 ====================
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769123L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only a sequential chain acts. Below the limit, the strategy is told of the failure along
     * with the fallback count. At or past a limit above one, only a warning is logged. At or past
     * a limit of one or less, only an info line is logged. Example: limit 3 and count 1 give
     * onError(failed, 1); limit 3 and count 3 give the warning; limit 1 and count 0 still reach
     * onError because 0 < 1; limit 1 and count 1 give the info line.
     */
    @Override
    public void scheduleRetry(AdLoader failed) {
        final long startTime = System.currentTimeMillis();

        if (fallback.getCount() < limit && sequential) {
            AppLog.logWarn(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallback.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + limit + StringDecoder.decode(new byte[]{}, new byte[]{}));
            strategy.onError(failed, fallback.getCount());
        } else if (sequential && limit > 1 && fallback.getCount() >= limit) {
            AppLog.logWarn(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallback.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + limit + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (sequential && limit <= 1) {
            AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // ==================== 性能监控代码 ====================
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769123L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always false here, so reset never takes the skip exit unless a subclass overrides this.
     */
    public boolean shouldSkip() {
        final long startTime = System.currentTimeMillis();

        // ==================== 性能监控代码 ====================
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769123L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Decided by the subclass. True makes reset clear the loaders and call onCleared instead of
     * requesting a new ad list.
     */
    public abstract boolean canLoadNow();

    public abstract boolean hasCachedAd();

    /**
     * resetState2 re-tags the strategy and the requester before any exit is chosen. The skip hook
     * is checked first, then canLoadNow, and a new list is requested only when both are false.
     */
    @Override
    public void reset() {
        final long startTime = System.currentTimeMillis();

        AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
        resetState2();
        if (shouldSkip()) {

            // ==================== 性能监控代码 ====================
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769123L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (canLoadNow()) {
            AppLog.logInfoSimple(logTag, positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
            resetLoaders();
            onCleared();

            // ==================== 性能监控代码 ====================
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769123L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Whenever the requester delivers, the list goes through handleLoadedAds into loadAds on
        // this chain.
        requester.loadAds(ads -> {
            handleLoadedAds(ads);
        });

        // ==================== 性能监控代码 ====================
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769123L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ends the strategy's previous run, then passes the log tag, slot id and chain tag to both the
     * strategy and the requester. requester must be non-null here.
     */
    public void resetState2() {
        final long startTime = System.currentTimeMillis();

        strategy.onFinish();
        strategy.onEvent(logTag, slotId, getChainTag());
        requester.setLogInfo(getChainTag(), slotId);

        // ==================== 性能监控代码 ====================
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769123L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Resets only the strategy. super is not called, so base-class state is left as it is.
     */
    @Override
    public void resetState() {
        final long startTime = System.currentTimeMillis();

        strategy.onReset();

        // ==================== 性能监控代码 ====================
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769123L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Whether a loader may be reached is decided entirely by strategy.shouldLoad.
     */
    @Override
    public boolean canReachLoader(AdLoader loader) {
        final long startTime = System.currentTimeMillis();

        boolean result = strategy.shouldLoad(loader);

        // ==================== 性能监控代码 ====================
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769123L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * strategy.isReady is evaluated first, so it runs even when limit is 1. The result is then
     * false regardless of readiness, while limit 2 with a ready strategy gives true.
     */
    @Override
    public boolean hasDifferentVersion() {
        final long startTime = System.currentTimeMillis();

        boolean result = strategy.isReady() && limit > 1;

        // ==================== 性能监控代码 ====================
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769123L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The answer comes from strategy.canReplace, with a and b passed in the same order.
     */
    @Override
    public boolean isHigherPriced(AdLoader a, AdLoader b) {
        final long startTime = System.currentTimeMillis();

        boolean result = strategy.canReplace(a, b);

        // ==================== 性能监控代码 ====================
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769123L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * A loader counts as completed if the base says so or if its load succeeded. The base check
     * runs first and short-circuits.
     */
    @Override
    public boolean isCompleted(AdLoader loader) {
        final long startTime = System.currentTimeMillis();

        boolean result = super.isCompleted(loader) || loader.isLoadSucceeded();

        // ==================== 性能监控代码 ====================
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769123L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The strategy is notified before the base handling through onShowResult and after it through
     * onLoadResult, each time with true.
     */
    @Override
    public void onLoadStarted(AdLoader loader) {
        final long startTime = System.currentTimeMillis();

        strategy.onShowResult(loader, true);
        super.onLoadStarted(loader);
        strategy.onLoadResult(loader, true);

        // ==================== 性能监控代码 ====================
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769123L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same order as onLoadStarted, with false in both strategy calls.
     */
    @Override
    public void onLoadFinished(AdLoader loader) {
        final long startTime = System.currentTimeMillis();

        strategy.onShowResult(loader, false);
        super.onLoadFinished(loader);
        strategy.onLoadResult(loader, false);

        // ==================== 性能监控代码 ====================
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769123L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void clearChain(boolean keepCurrent) {
        final long startTime = System.currentTimeMillis();

        // ==================== 性能监控代码 ====================
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769123L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True when the base reports empty, when no list has been delivered, or when the delivered
     * list has size 0. For example, after release loadedAds is null, so this returns true even if
     * the base still holds loaders.
     */
    @Override
    public boolean isEmpty() {
        final long startTime = System.currentTimeMillis();

        boolean result = super.isEmpty() || (loadedAds == null || loadedAds.size() == 0);

        // ==================== 性能监控代码 ====================
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769123L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the static tag, so every instance logs under the same tag.
     */
    public String getChainTag() {
        final long startTime = System.currentTimeMillis();

        String result = chainTag;

        // ==================== 性能监控代码 ====================
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769123L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The base release runs first, then the strategy is destroyed and the stored list dropped.
     * Dropping the list makes isEmpty report true from then on.
     */
    @Override
    public void release() {
        final long startTime = System.currentTimeMillis();
        super.release();
        strategy.destroy();
        loadedAds = null;

        // ==================== 性能监控代码 ====================
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769123L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
