/*
 * Picks which loader in an ad slot's chain supplies the ad, comparing loaders by ecpm along the
 * linked list that starts at head and is walked with getNextLoader. Loader callbacks
 * (onLoadStarted, onLoadFinished, prepareAd) go to dispatchLoader when cacheEnabled is set and to
 * handleLoaded otherwise. Once the chain settles, these post runAdFlow (through scheduleUpdate) or
 * loadAndShowAd (through loadAd) to the main thread, which hands out the winner and notifies the
 * listener. As an Observer, update takes PluginInfo messages that request a reload, deliver a
 * parent slot or set a price floor. Flags such as loadStarted, filled and displayPending, the
 * loaderFlags map and delayed tasks on mainHandler carry state between these calls.
 */
package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * 广告位
 */
public abstract class AdLoadController extends AdLoaderChain2 implements Observer {

    public static final int NO_INDEX = -1;
    public static final int STATE_READY = 1;

    //遍历广告链时最多检查的广告个数
    private static final int MAX_ATTEMPTS = 25;
    /**
     * Delayed timeout tasks go on this handler, each posted with a delay of timestamp: startLoader
     * and beginFallbackFlow from loadAndShowAd, and the strategy task from reset. Several settle
     * points call removeCallbacksAndMessages(null) on it, which drops every pending task at once,
     * so anything new posted here is also cancelled by those calls.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // 在主线程上把消息中的加载器记入标记表
    public final Handler loaderHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long t0a = System.currentTimeMillis();
            // scheduleTimeout sends what == 1 with the loader as obj after a delay of timestamp,
            // and dispatchLoader removes that message with removeMessages(1, loader) when the
            // loader comes back first, so this branch runs for a bid whose wait ran out.
            if (msg.what == 1) {
                AdLoader loader = (AdLoader) msg.obj;
                // TRUE records that the loader's wait expired. isChainReady lets a loaded,
                // unskipped loader pass only with this TRUE mark, and the needsReload branch of
                // dispatchLoader uses it to let a bidding loader rejoin the chain. The map written
                // here is the controller's own field, returned as is by getLoaderFlags.
                getLoaderFlags(AdLoadController.this).put(loader, Boolean.TRUE);
                String logTag = AdLoadController.this.logTag;
                StringBuilder sb = new StringBuilder();
                AppLog.logInfo(logTag, sb.append(slotId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getAdSourceType()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getAdId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(), active);
            }
            long t0b = System.currentTimeMillis();
            if (t0b - t0a > 1705046769117L) {
                System.out.println((t0b - t0a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    };
    /**
     * When true, prepareAd prices each prepared loader at 0.0 and marks it preload, the readiness
     * gates in refreshIfReady, runAdFlow, loadAndShowAd and onEmpty are bypassed, and
     * dispatchLoader and handleLoaded take a reporting branch instead of choosing a winner.
     */
    public boolean preloadEnabled;
    /**
     * Set by onServerResponse once a parent slot answer arrives. While false, runAdFlow accepts a
     * new loader only against minPrice, loadAndShowAd only when it holds up against the parent2
     * pair, and onEmpty returns early unless preloading with no slot set.
     */
    public boolean autoRefresh;
    /**
     * Loader taken from the parent slot in onServerResponse. It is the price to beat in runAdFlow
     * and loadAndShowAd, and the loader reinstalled into this chain when no chain loader wins.
     */
    public AdLoader currentLoader;
    private AdLoadListener loadStrategy;
    /**
     * Express-ad bidding loader that lost to currentLoader but was still allowed to bid.
     * loadAndShowAd starts it and posts startLoader as its timeout; handleLoaded caches it and
     * clears this field when it finishes cacheable.
     */
    private AdLoader delayedLoader;
    /**
     * Lets loadAdIfNeeded prune the chain to its winner once; it stays false after an early return
     * there, so a later call retries.
     */
    private boolean initialized = false;
    /**
     * Raised once a result has been handed out or a bid was launched to decide it. runAdFlow,
     * loadAndShowAd and onPriceReceived return early while it is true; resumeWithLoader lowers it
     * for a rerun.
     */
    public boolean loadStarted;
    /**
     * Raised by resumeWithLoader for the rerun after a timeout; loadAndShowAd then skips its
     * findBestLoader search, and onEmpty no longer waits on a pending display.
     */
    private boolean loaderReady;
    /**
     * Bidding loader whose result decides the display. It is set in runAdFlow and loadAndShowAd,
     * matched by identity in handleLoaded, and resumed by beginFallbackFlow if its timeout fires
     * first.
     */
    private AdLoader pendingLoader;
    /**
     * Raised when the inserted winner is ready (runAdFlow also needs it loaded, loadAndShowAd
     * needs it bidding). After insertion both flows read it to record or start a pendingLoader,
     * and onEmpty uses it to decide whether config's loadAd is called directly.
     */
    private boolean displayPending;
    /**
     * Per-loader bid state: no key means no bid was started here, FALSE means dispatchLoader
     * started a bid and its timeout is pending, TRUE means loaderHandler saw the timeout fire.
     * dispatchLoader removes the key when the loader reports back.
     */
    private final Map<AdLoader, Boolean> loaderFlags = new HashMap<>();
    /**
     * Raised when a delayed timeout (startLoader or beginFallbackFlow) fires. handleLoaded then
     * only caches a late pendingLoader result instead of showing it, and loadAndShowAd skips its
     * validateChain gate for the rerun.
     */
    public boolean isCancelled;
    /**
     * Parent slot from onServerResponse, possibly null; refreshIfReady and onEmpty read its
     * validateChain() and reportEnabled.
     */
    public BaseAdChain adSlot;
    /**
     * Set true by onServerResponse when the slot is null or gave no loader. In runAdFlow and
     * loadAndShowAd, a missing candidate then leads to startLoad instead of reinstalling
     * currentLoader, and under autoRefresh a candidate is taken without a price comparison against
     * currentLoader.
     */
    public boolean hasFallback;
    /** 竞价步骤已被强制开始 (BiddingLoader2.reset)；与结果已交出的 loadStarted 不同 */
    public boolean forced;
    /**
     * Upper chain set through setParent2. loadAndShowAd compares against its getBestLoader pair,
     * refreshIfReady checks the slot only while it is set, and release releases it along with this
     * chain.
     */
    public AdLoaderChain2 parent2;
    /**
     * Price floor from onPriceReceived; -1 means none has arrived, and runAdFlow without
     * autoRefresh fills nothing until it is 0 or more.
     */
    private double minPrice = -1;
    /**
     * Raised by startLoad when tryLoadNext left a loader to hand out.
     */
    public boolean finished = false;

    public AdLoadController(Session sessionData) {
        super(sessionData);
    }

    /**
     * 标记为已取消，然后用指定的加载器继续
     */
    private void startLoader(AdLoader adLoader) {
        long t0a = System.currentTimeMillis();
        // Posted by loadAndShowAd as the timeout of a delayedLoader bid. If the bid finishes
        // cacheable first, handleLoaded clears mainHandler and this never runs; otherwise
        // isCancelled is raised and resumeWithLoader attaches the loader and reruns the flow.
        this.isCancelled = true;
        AppLog.logInfo(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.active);
        resumeWithLoader(adLoader);
        long t0b = System.currentTimeMillis();
        if (t0b - t0a > 1705046769118L) {
            System.out.println((t0b - t0a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告链是否准备就绪,链表上的广告必须处理结束
     */
    private boolean checkChainReady() {
        long t0a = System.currentTimeMillis();
        AdLoader head = this.head;
        int times = MAX_ATTEMPTS;
        while (head != null && times > 0) {
            if (head.hasStarted) {
                if (head.isLoading()) {
                    long t0b = System.currentTimeMillis();
                    if (t0b - t0a > 1705046769118L) {
                        System.out.println((t0b - t0a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                times--;
                head = head.getNextLoader();
                continue;
            }
            long t0b = System.currentTimeMillis();
            if (t0b - t0a > 1705046769118L) {
                System.out.println((t0b - t0a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (times == 0 && AppLog.isEnabled()) {
            AppLog.logDebugThrowable(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long t0b = System.currentTimeMillis();
        if (t0b - t0a > 1705046769118L) {
            System.out.println((t0b - t0a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 通知监听器广告已加载
     */
    private void notifyLoaded(AdLoader adLoader) {
        // Runs on the main thread from startLoad when a loader was found; onAdLoaded takes no
        // argument, so the loader appears just in the log line.
        long t0a = System.currentTimeMillis();
        AppLog.logInfo(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}), this.active);
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
        long t0b = System.currentTimeMillis();
        if (t0b - t0a > 1705046769118L) {
            System.out.println((t0b - t0a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 刷新广告位（如果满足条件）
     */
    private void refreshIfReady() {
        long t0a = System.currentTimeMillis();
        AppLog.logDebugFull(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Called from onEmpty in cache mode. The slot is marked ready in config under adKey when
        // the chain has settled or preloading is on, and the slot is acceptable: no parent2, or
        // autoRefresh without adSlot, or an adSlot that validates or has reportEnabled. Example:
        // parent2 set, autoRefresh true, adSlot null gives valid; parent2 set and an adSlot
        // failing both checks marks nothing.
        boolean ready = preloadEnabled || isChainReady();
        boolean noParent = this.parent2 == null;
        boolean noAd = autoRefresh && this.adSlot == null;
        boolean reported = this.adSlot != null && (this.adSlot.validateChain() || this.adSlot.reportEnabled);
        boolean valid = noParent || noAd || reported;
        AppLog.logDebugFull(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ready + StringDecoder.decode(new byte[]{}, new byte[]{}) + valid);
        if (ready && valid) {
            getConfig().markReady(this.adKey);
            AppLog.logDebugFull(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long t0b = System.currentTimeMillis();
        if (t0b - t0a > 1705046769118L) {
            System.out.println((t0b - t0a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从链表中筛选出最优的广告加载器
     */
    private AdLoader pickBestLoader() {
        long t0a = System.currentTimeMillis();
        AdLoader head = this.head;
        AdLoader bestLoader = null;
        if (head == null) {
            long t0b = System.currentTimeMillis();
            if (t0b - t0a > 1705046769118L) {
                System.out.println((t0b - t0a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Scans the whole chain with no 25-node cap, weighing just the loaders isLoaderValid
        // accepts. Example with valid loaders priced null, 2.0, 3.0 and an invalid 3.5: null is
        // skipped, 2.0 becomes best, 3.0 replaces it, and 3.5 is never weighed. An equal price
        // does not replace the earlier loader, so ties keep the first.
        for (; head != null; head = head.getNextLoader()) {
            if (isLoaderValid(head)) {
                // 没有价格的加载器不参与比较，有价格的取最高者
                if (bestLoader != null || head.ecpm == null) {
                    Double ecpm = head.ecpm;
                    if (ecpm == null || !(ecpm > bestLoader.ecpm)) {
                        continue;
                    }
                }
                bestLoader = head;
            }
        }
        long t0b = System.currentTimeMillis();
        if (t0b - t0a > 1705046769118L) {
            System.out.println((t0b - t0a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }

    /**
     * 返回加载器的标记表
     */
    public static Map getLoaderFlags(AdLoadController obj) {
        long t0a = System.currentTimeMillis();
        // The field itself is returned, so writes through it, as loaderHandler makes, change the
        // state isChainReady and dispatchLoader read.
        Map<AdLoader, Boolean> rst = obj.loaderFlags;
        long t0b = System.currentTimeMillis();
        if (t0b - t0a > 1705046769118L) {
            System.out.println((t0b - t0a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rst;
    }

    /**
     * 记录取出的加载器信息并通知监听器广告已加载
     */
    private void reportLoadedAd() {
        // Posted to the main thread by loadAndShowAd after tryLoadNext, so takeNextLoader reads
        // the chain as it stands then. The listener is notified even when no loader is left, with
        // an empty id in the log.
        long t0a = System.currentTimeMillis();
        AdLoader bestLoader = takeNextLoader();
        if (this.config != null && bestLoader != null) {
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdSourceType());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdStyle());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.isLoadSucceeded());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.isLoaded());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdId());
        }
        String source = bestLoader != null ? bestLoader.getAdId() : "";
        AppLog.logInfo(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}), this.active);
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
        long t0b = System.currentTimeMillis();
        if (t0b - t0a > 1705046769118L) {
            System.out.println((t0b - t0a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }   // Min price threshold.

    // Chooses between the current loader and the best new loader, inserts the chosen one
    // and continues the chain.
    private void runAdFlow() {
        long startTime = System.currentTimeMillis();
        // A pass after the result was handed out does not choose again; it reports
        // onRepeatLoad(sourceId) to config and stops.
        if (loadStarted) {
            AppLog.logInfoSimple(logTag,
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
        // Unless preloading, the chain must validate; otherwise nothing is chosen and a later
        // callback has to schedule this pass again.
        if (!this.preloadEnabled && !validateChain()) {
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{},
                    new byte[]{}), active);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769118L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        AppLog.logInfoSimple(logTag,
                slotId + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Two views of the chain: pickBestLoader scans every node isLoaderValid accepts, while
        // selectBestLoader stops after 25 nodes and also requires loadFinished and loadSucceeded,
        // so the two results can differ.
        AdLoader cachedLoader = pickBestLoader();
        AdLoader bestLoader = selectBestLoader();
        if (bestLoader == null) {
            AppLog.logInfoSimple(logTag,
                    slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLog.logInfoSimple(logTag,
                    slotId + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + bestLoader.getEcpm());
        }
        boolean hasNewFill = false;
        boolean hasCachedFill = false;
        double check = 0.0D;
        // Before a parent slot answer, the price floor alone can settle the slot. Example:
        // minPrice 1.5 with best 2.0 gives hasNewFill; minPrice still -1, or a best of 1.2,
        // returns and waits for onPriceReceived or a later pass.
        if (!this.autoRefresh) {
            AppLog.logDebugFull(logTag,
                    slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (this.minPrice >= 0.0d && bestLoader != null && (check = bestLoader.getEcpm()) >= this.minPrice) {
                hasNewFill = true;
                AppLog.logInfoSimple(logTag,
                        slotId + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + check + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + this.minPrice
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            if (!hasNewFill) {
                AppLog.logDebugFull(logTag,
                        slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1705046769118L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
        } else if (cachedLoader != null && !this.hasFallback && this.currentLoader.getEcpm() > cachedLoader.getEcpm()) {
            hasCachedFill = true;
            AppLog.logInfo(logTag,
                    slotId + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + this.currentLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + cachedLoader.getEcpm()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}), active);
        } else if (cachedLoader == null) {
            AppLog.logDebugFull(logTag,
                    slotId + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        if (hasCachedFill) {
            AppLog.logInfo(logTag,
                    slotId + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + this.currentLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + cachedLoader.getEcpm()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}), active);
            // currentLoader is detached from the chain it came from before insertLoader puts it
            // into this one, and filled marks that this chain now holds its result.
            this.filled = true;
            AdLoaderChain2 oldChain = this.currentLoader.getChain();
            if (oldChain != null) {
                this.log.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                oldChain.detachLoader(this.currentLoader, false);
            }
            insertLoader(this.currentLoader);
        } else if (hasNewFill) {
            // displayPending is raised for a loader that is both loaded and ready; the block after
            // these branches then records it as pendingLoader when it is a BiddingLoader.
            if (bestLoader.isLoadSucceeded() && bestLoader.isReady()) {
                this.displayPending = true;
            }
            insertLoader(bestLoader);
        } else if (isChainReady() || this.preloadEnabled) {
            if (bestLoader == null) {
                AppLog.logInfo(logTag,
                        slotId + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        active);
                // No loaded candidate: with no parent loader, startLoad runs the chain's own load
                // and returns; otherwise the parent loader is reinstalled below.
                if (this.hasFallback) {
                    startLoad();
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1705046769118L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                AppLog.logInfo(logTag,
                        slotId + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + this.placement, active);
                this.filled = true;
                AdLoader replaceTarget = this.currentLoader;
                if (replaceTarget != null) {
                    AdLoaderChain2 oldChain = replaceTarget.getChain();
                    if (oldChain != null) {
                        this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        oldChain.detachLoader(this.currentLoader, false);
                    }
                }
                insertLoader(this.currentLoader);
            } else {
                AppLog.logInfo(logTag,
                        slotId + StringDecoder.decode(new byte[]{},
                        new byte[]{}), active);
                // autoRefresh with no parent loader leaves nothing to compare against, so the new
                // loader is taken outright.
                if (this.autoRefresh && this.hasFallback) {
                    AppLog.logInfo(logTag,
                            slotId + StringDecoder.decode(new byte[]{},
                            new byte[]{}), active);
                    if (bestLoader.isLoadSucceeded() && bestLoader.isReady()) {
                        this.displayPending = true;
                    }
                    insertLoader(bestLoader);
                } else {
                    AppLog.logInfo(logTag,
                            slotId + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + bestLoader.getEcpm()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.currentLoader.getEcpm(), active);
                    // Ties favour the new loader: 2.0 against a current 2.0 inserts bestLoader,
                    // while 1.9 against 2.0 reinstalls currentLoader and marks the chain filled.
                    if (bestLoader.getEcpm() >= this.currentLoader.getEcpm()) {
                        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                        if (bestLoader.isLoadSucceeded() && bestLoader.isReady()) {
                            this.displayPending = true;
                        }
                        insertLoader(bestLoader);
                    } else {
                        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{},
                                new byte[]{}), active);
                        this.filled = true;
                        if (this.currentLoader != null) {
                            AdLoaderChain2 oldChain = this.currentLoader.getChain();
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
            AppLog.logInfo(logTag,
                    slotId + StringDecoder.decode(new byte[]{},
                    new byte[]{}), active);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1705046769118L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        // filled is recomputed from selectBestLoader, and a winning BiddingLoader that is loaded
        // and ready becomes pendingLoader, which handleLoaded matches by identity later.
        if (this.displayPending) {
            this.filled = selectBestLoader() != null;
            AdLoader vLoader = getCurrentLoader();
            if (vLoader instanceof BiddingLoader) {
                if (vLoader.isLoadSucceeded() && vLoader.isReady()) {
                    this.pendingLoader = vLoader;
                }
            }
        }
        // Each branch that placed a loader ends here: onLoaderReady hands it out and raises
        // loadStarted, which turns later passes into the repeat branch at the top.
        onLoaderReady();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769118L) {
            System.out.println(duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posted to the main thread by handleLoaded once pendingLoader finishes cacheable. The config
     * log and the listener each read their own takeNextLoader result, and the listener is reached
     * even when no loader remains.
     */
    private void reportAdLoaded() {

        long normalTime = System.currentTimeMillis();

        if (config != null) {

            AdLoader firstLoader = takeNextLoader();

            if (firstLoader != null) {

                config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getAdSourceType());
                config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getAdType());
                config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getAdStyle());
                config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.isLoaded());
                config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getPositionId());
            }
        }

        if (listener != null) {

            AdLoader firstLoader = takeNextLoader();
            String loaderName = firstLoader != null ? firstLoader.getPositionId() : "";

            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName + StringDecoder.decode(new byte[]{}, new byte[]{}), active);

            listener.onAdLoaded();
        }

        long threshold = 1705046769118L;

        long finalNormalTime = System.currentTimeMillis() - normalTime;
        if (finalNormalTime > threshold) {
            System.out.println(finalNormalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called by prepareAd before dispatch, so the isReady checks in dispatchLoader and
     * handleLoaded already see the loader as ready.
     */
    private void activateLoader(AdLoader target) {

        long normalTime = System.currentTimeMillis();

        target.setReady(true);

        long threshold = 1705046769117L;

        long finalNormalTime = System.currentTimeMillis() - normalTime;
        if (finalNormalTime > threshold) {
            System.out.println(finalNormalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands out the loader takeNextLoader returns: onLoaderChanged(loader, currentLoader) runs
     * when it is loaded or cached, then it is marked used, onEmpty and tryLoadNext run,
     * reportAdSuccess is posted to the main thread, and loadStarted is raised before config gets
     * dispatchRequest(sourceId). Reached from runAdFlow and onPriceReceived.
     */
    private void onLoaderReady() {

        long normalTime = System.currentTimeMillis();

        AdLoader firstLoader = takeNextLoader();
        if (firstLoader != null) {

            if (firstLoader.isLoadSucceeded() || firstLoader.isCached()) {

                onLoaderChanged(firstLoader, currentLoader);
            }
            firstLoader.markUsed();
        }

        String loaderInfo = "";
        if (firstLoader != null) {
            loaderInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderInfo, active);
        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);

        onEmpty();

        tryLoadNext(firstLoader);

        AdLoader nextLoader = takeNextLoader();
        loaderInfo = "";
        if (nextLoader != null) {
            loaderInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderInfo, active);

        AsyncHandlerUtil.runOnMainThread(() -> reportAdSuccess());

        loadStarted = true;

        if (config != null) {

            config.dispatchRequest(sourceId);
        }

        nextLoader = takeNextLoader();
        String nextInfo = nextLoader != null ? nextLoader.getPositionId() : "";

        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextInfo + StringDecoder.decode(new byte[]{}, new byte[]{}), active);

        long threshold = 1705046769118L;

        long finalNormalTime = System.currentTimeMillis() - normalTime;
        if (finalNormalTime > threshold) {
            System.out.println(finalNormalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posted by startLoad when tryLoadNext left no loader; logs to config when set and passes a
     * fixed message to onAdFailed.
     */
    private void reportAdFailed() {

        long normalTime = System.currentTimeMillis();

        if (config != null) {

            config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);

        if (listener != null) {

            listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long threshold = 1705046769118L;

        long finalNormalTime = System.currentTimeMillis() - normalTime;
        if (finalNormalTime > threshold) {
            System.out.println(finalNormalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posted by onLoaderReady after tryLoadNext, so it reports whatever takeNextLoader returns by
     * then; the config log needs both config and a loader, while the listener is notified
     * regardless.
     */
    private void reportAdSuccess() {

        long normalTime = System.currentTimeMillis();

        AdLoader firstLoader = takeNextLoader();

        if (config != null && firstLoader != null) {

            config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getAdSourceType());
            config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getAdType());
            config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getAdStyle());
            config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.isLoaded());
            config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getPositionId());
        }

        String nextInfo = firstLoader != null ? firstLoader.getPositionId() : "";
        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextInfo + StringDecoder.decode(new byte[]{}, new byte[]{}), active);

        if (listener != null) {

            listener.onAdLoaded();
        }

        long threshold = 1705046769118L;

        long finalNormalTime = System.currentTimeMillis() - normalTime;
        if (finalNormalTime > threshold) {
            System.out.println(finalNormalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadAdIfNeeded() {

        long normalTime = System.currentTimeMillis();

        // The pruning runs once; the early returns below leave initialized false, so a later call
        // tries again.
        if (initialized) {

            long threshold = 1705046769118L;

            long finalNormalTime = System.currentTimeMillis() - normalTime;
            if (finalNormalTime > threshold) {
                System.out.println(finalNormalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (head == null) {

            long threshold = 1705046769118L;

            long finalNormalTime = System.currentTimeMillis() - normalTime;
            if (finalNormalTime > threshold) {
                System.out.println(finalNormalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        // getCurrentLoader gives null until filled is set, so nothing is pruned before a winner is
        // marked.
        AdLoader currentLoader = getCurrentLoader();

        if (currentLoader == null) {

            long threshold = 1705046769118L;

            long finalNormalTime = System.currentTimeMillis() - normalTime;
            if (finalNormalTime > threshold) {
                System.out.println(finalNormalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        // Tell the other successful loaders in the chain which loader was chosen
        for (AdLoader el = head; el != null; el = el.getNextLoader()) {

            if (el == currentLoader) continue;
            if (!el.isLoadSucceeded()) continue;

            // Bidding loaders are told they lost whether or not they finished; server-bidding ones
            // hear it once loadFinished is set. Example: a loaded server-bidding loader not yet
            // marked finished gets no onBidLost.
            if (el.isBidding()) {

                el.onBidLost(currentLoader);

            } else if (el.isServerBidding() && el.loadFinished) {

                el.onBidLost(currentLoader);
            }
        }

        // clearChain(false) followed by insertLoader(currentLoader) rebuilds the chain around the
        // winner, and initialized is raised after both.
        clearChain(false);

        insertLoader(currentLoader);

        AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        initialized = true;

        long threshold = 1705046769118L;

        long finalNormalTime = System.currentTimeMillis() - normalTime;
        if (finalNormalTime > threshold) {
            System.out.println(finalNormalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载或展示广告
     */
    private void loadAndShowAd() {
        long startTime = System.currentTimeMillis();

        if (loadStarted) {
            // 已开始加载：把当前加载器交回其所在链缓存
            if (currentLoader != null) {
                // If takeNextLoader already gives currentLoader, nothing is done; otherwise
                // currentLoader goes back to its own chain's cache under sourceId and that chain's
                // controller gets dispatchRequest.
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
                    if (currentLoader.getController() != null) {
                        currentLoader.getController().dispatchRequest(sourceId);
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

        // isCancelled lets the rerun after a timeout skip the validateChain gate; otherwise an
        // unvalidated chain waits unless preloading.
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
        // After resumeWithLoader raises loaderReady no search is made and best is null, so the
        // pass goes to startLoad or reinstalls currentLoader.
        AdLoader best = loaderReady ? null : findBestLoader(null);

        AdLoader bestCandidate = null;
        if (best == null) {
            AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + best.getEcpm());
        }

        // Without autoRefresh, best must hold up against parent2's pair. best at or above the
        // primary price: show, with the primary as candidate. Primary pricier but loaded: give up.
        // Primary pricier and unloaded: show if there is no secondary or best is at or above it.
        // No primary: a secondary is needed with best at or above its price. Example: best 2.0,
        // unloaded primary 2.5, secondary 1.8 shows with the secondary as candidate.
        if (!autoRefresh) {
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            if (best != null) {
                AdLoaderChain2 bestParent = this.parent2;
                if (bestParent != null) {
                    AdLoaderPair pair = bestParent.getBestLoader();
                    AdLoader windowBest = pair.primaryLoader;
                    bestCandidate = pair.secondaryLoader;
                    double bestPrice = best.getEcpm();

                    if (windowBest != null) {
                        double windowBestPrice = windowBest.getEcpm();
                        AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + windowBest.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + windowBestPrice);
                        if (bestPrice >= windowBestPrice) {
                            AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            bestCandidate = windowBest;
                            canShowFromBest = true;
                        } else if (windowBest.loadSucceeded) {
                            bestCandidate = null;
                        } else if (bestCandidate == null) {
                            AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            canShowFromBest = true;
                        } else {
                            double windowBestPrice2 = bestCandidate.getEcpm();
                            AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestCandidate.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + windowBestPrice2);
                            if (bestPrice >= windowBestPrice2) {
                                AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                canShowFromBest = true;
                            } else {
                                bestCandidate = null;
                            }
                        }
                    } else if (bestCandidate != null) {
                        double windowBestPrice2 = bestCandidate.getEcpm();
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
            // Returns with no result when parent2 is unset or the pair wins; a later callback must
            // come back through here.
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

            // Non-express ads go straight to the comparison below; express ads are first held to
            // config's bid limit, and a null limit skips that check.
            boolean needLoadNewAdOrNot = !this.config.isExpressAd();
            boolean isExpressAd = this.config.isExpressAd();
            Double minPrice = this.config.getBidLimitEcpm();
            if (isExpressAd) {
                // Below the limit the chain gives up: from finalBest onward, each ready loader
                // that is bidding, or started and loaded, is told it lost to finalBest, the chain
                // is cleared and a non-null currentLoader is reinstalled. Example: limit 2.0 and
                // finalBest 1.5. needLoadNewAdOrNot stays false, so the comparison is skipped.
                if (minPrice != null && finalBest.getEcpm() < minPrice) {
                    AppLog.logInfo(logTag,
                            slotId + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + finalBest.getPositionId() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.getBidLimitEcpm() +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                            active);

                    for (AdLoader pendingLoader = finalBest; pendingLoader != null; pendingLoader = pendingLoader.getNextLoader()) {
                        if (pendingLoader.isReady()) {
                            if (pendingLoader.isBidding()) {
                                pendingLoader.onBidLost(finalBest);
                            } else if (pendingLoader.hasStarted && pendingLoader.loadSucceeded) {
                                pendingLoader.onBidLost(finalBest);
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
                        insertLoader(this.currentLoader);
                    }
                } else {
                    AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.config.getBidLimitEcpm(), active);
                    needLoadNewAdOrNot = true;
                }
            }

            if (needLoadNewAdOrNot) {
                // Getting here without canShowFromBest means autoRefresh is true, since that case
                // without autoRefresh returned above; so this branch is autoRefresh with a parent
                // loader (hasFallback false), settled by price against currentLoader.
                if (!canShowFromBest && (!autoRefresh || !hasFallback)) {
                    AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + finalBest.getEcpm()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.currentLoader.getEcpm(), active);
                    // Ties go to finalBest. Its fallback is the best other loader from
                    // findBestLoader(finalBest) when that strictly outprices currentLoader: with
                    // current 2.0, finalBest 2.5 and other 2.2 the fallback is the other loader;
                    // with other 1.8 or none it is currentLoader.
                    if (finalBest.getEcpm() >= this.currentLoader.getEcpm()) {
                        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                        AdLoader bestEventLoader = findBestLoader(finalBest);
                        AdLoader current = this.currentLoader;
                        finalBest.setFallbackLoader(bestEventLoader == null || !(bestEventLoader.getEcpm() > this.currentLoader.getEcpm()) ? current
                                : bestEventLoader);
                        // A ready bidding winner raises displayPending, which the block after
                        // loadAdIfNeeded turns into a started bid.
                        if (finalBest.isReady() && finalBest.isBidding()) {
                            displayPending = true;
                        }
                        insertLoader(finalBest);
                    } else {
                        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                        filled = true;
                        // currentLoader wins. An express finalBest at or above the bid limit is
                        // set aside rather than dropped: it is detached and its fallback cleared,
                        // then a bidding one not yet loaded starts bidding as delayedLoader with
                        // startLoader posted as its timeout, and a loaded non-bidding one is
                        // passed to cacheLoader and evictCache.
                        if (this.config.isExpressAd() && this.config.getBidLimitEcpm() != null && finalBest.getEcpm() >= this.config.getBidLimitEcpm()) {
                            AppLog.logInfo(logTag,
                                    slotId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + this.config.getBidLimitEcpm(),
                                    active);
                            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            detachLoader(finalBest, false);
                            finalBest.setFallbackLoader(null);
                            if (finalBest.isBidding()) {
                                if (!finalBest.loadSucceeded) {
                                    // loadStarted is raised before the bid starts, so passes in
                                    // between take the repeat branch; resumeWithLoader lowers it
                                    // when the timeout runs.
                                    loadStarted = true;
                                    this.delayedLoader = finalBest;
                                    AdLoader delayedLoader = finalBest;
                                    this.mainHandler.postDelayed(() -> startLoader(delayedLoader), this.timestamp);
                                    ((BiddingLoader) finalBest).beginLoad();
                                }
                            } else if (finalBest.loadSucceeded) {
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
                        insertLoader(this.currentLoader);
                    }
                } else {
                    // Reached when canShowFromBest is true or autoRefresh runs with no parent
                    // loader. The fallback is bestCandidate from parent2 when it has started,
                    // loaded and beats bestEventLoader (or bestEventLoader is null), else
                    // bestEventLoader. Example: candidate 2.4 against other 2.1 picks the
                    // candidate; against 2.6 picks the other.
                    if (canShowFromBest) {
                        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                    }
                    if (autoRefresh && hasFallback) {
                        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                    }
                    AdLoader bestEventLoader = findBestLoader(finalBest);
                    finalBest.setFallbackLoader(bestCandidate == null || !bestCandidate.hasStarted || !bestCandidate.loadSucceeded
                            || bestEventLoader != null && !(bestCandidate.getEcpm() > bestEventLoader.getEcpm()) ? bestEventLoader : bestCandidate);
                    if (finalBest.isReady() && finalBest.isBidding()) {
                        displayPending = true;
                    }
                    insertLoader(finalBest);
                }
            }
        } else {
            // No best: with no parent loader startLoad takes over and returns; otherwise
            // currentLoader is reinstalled and the chain marked filled.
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
            insertLoader(this.currentLoader);
        }

        // Prunes the chain to the winner once filled is set, telling the other loaded loaders they
        // lost.
        loadAdIfNeeded();

        // A ready BiddingLoader still bidding and not yet loaded is started here instead of handed
        // out: it becomes pendingLoader, loadStarted is raised, beginFallbackFlow is posted after
        // timestamp as its timeout, and handleLoaded reports it when it finishes.
        if (displayPending) {
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            AdLoader nextLoader = getCurrentLoader();
            if (nextLoader == null) {
                if (!filled) {
                    AppLog.logWarn(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                nextLoader.markUsed();
            }

            if (nextLoader instanceof BiddingLoader && nextLoader.isReady() && nextLoader.isBidding() && !nextLoader.loadSucceeded) {
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                this.pendingLoader = nextLoader;
                this.loadStarted = true;
                this.mainHandler.postDelayed(() -> beginFallbackFlow(), this.timestamp);
                ((BiddingLoader) pendingLoader).beginLoad();
                pendingLoader.getAdInfo().setStartTime(SystemClock.uptimeMillis());
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1705046769118L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // Otherwise the loader is handed out now as in onLoaderReady, except onLoaderChanged fires
        // for a ready or failed loader and the report goes through reportLoadedAd.
        AdLoader nextLoader = takeNextLoader();
        if (nextLoader != null) {
            if (nextLoader.isReady() || nextLoader.isFailed()) {
                onLoaderChanged(nextLoader, currentLoader);
            }
            nextLoader.markUsed();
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

        AsyncHandlerUtil.runOnMainThread(() -> reportLoadedAd());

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
                        elapsedMs + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }

        AdLoader scanner = this.head;

        while (scanner != null) {
            // tail is skipped so loadAndShowAd can ask for the best loader other than its winner.
            if (scanner == tail) {
                scanner = scanner.getNextLoader();
            } else {
                // The first loading loader with a price is returned at once when no loaded loader
                // was seen before it, so order matters: [loading 1.0, loaded 5.0] returns the
                // loading 1.0, [loaded 2.0, loading 3.0] returns the loading 3.0, and [loaded 2.0,
                // loading 1.5] scans on.
                if (!scanner.isDestroyed() && scanner.isLoading()) {
                    if (best == null && scanner.ecpm != null) {
                        break;
                    }

                    if (scanner.ecpm != null
                            && scanner.ecpm > best.ecpm) {
                        break;
                    }
                }

                // Loaded loaders with a price can become best; an unpriced loaded loader is passed
                // over.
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

        // scanner is null after a full walk with no break, so best is returned, which is null for
        // a chain with nothing priced and loaded.
        if (scanner == null) {
            // No active loader outbid the best loaded one
            scanner = best;
        }

        long endMs = System.currentTimeMillis() - startMs;
        if (endMs > 1705046769118L) {
            System.out.println(endMs
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return scanner;
    }

    /**
     * Records the parent slot answer: autoRefresh turns on, currentLoader comes from the slot and
     * hasFallback notes a missing slot or loader. If the chain validates or preloading is on, the
     * flow reruns through scheduleUpdate in cache mode or loadAd otherwise; else it waits for a
     * later trigger.
     */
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
            AppLog.logInfo(logTag,
                    slotId + StringDecoder.decode(new byte[]{},
                    new byte[]{}), active);
        }

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1705046769118L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Copies the slot's log buffer into this log between two fixed markers; a null slot or buffer
     * adds nothing.
     */
    private void appendResponseLog(BaseAdChain slot) {
        long startMs = System.currentTimeMillis();
        StringBuffer slotLog = (null != slot) ? slot.getLogBuffer() : null;
        if (null != slotLog) {
            log.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            log.append(slotLog);
            log.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1705046769118L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Arms the bid timeout for a loader; dispatchLoader cancels it with removeMessages(1, loader)
     * when the loader comes back first.
     */
    private void scheduleTimeout(AdLoader loader) {
        long startMs = System.currentTimeMillis();
        // Message.obtain takes a message from Android's pool; what 1 and obj loader are the values
        // loaderHandler and removeMessages(1, loader) match on.
        Message message = Message.obtain(loaderHandler, 1, loader);
        loaderHandler.sendMessageDelayed(message, timestamp);

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1705046769118L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * The floor is stored before any check, so a floor ignored now still gates runAdFlow later. It
     * is acted on before loadStarted, outside preload and once isChainReady holds: the best loaded
     * loader is handed out when amount is 0 or more and its price reaches amount. Example: floor
     * 1.0 with best 1.2 inserts it and calls onLoaderReady; floor 1.5 keeps waiting.
     */
    private void onPriceReceived(double amount) {
        long startMs = System.currentTimeMillis();
        this.minPrice = amount;
        if (loadStarted) {
            AppLog.logDebugFull(logTag,
                    slotId + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + amount
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1705046769118L) {
                System.out.println(elapsedMs + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        if (preloadEnabled) {
            AppLog.logDebugFull(logTag,
                    slotId + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + amount
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1705046769118L) {
                System.out.println(elapsedMs + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        if (!isChainReady()) {
            AppLog.logDebugFull(logTag,
                    slotId + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + amount
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1705046769118L) {
                System.out.println(elapsedMs + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        AdLoader pick = selectBestLoader();
        if (null != pick) {
            if (pick.getEcpm() >= amount && amount >= 0.0) {
                AppLog.logDebugFull(logTag,
                        slotId + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + amount
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + pick.getEcpm()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                insertLoader(pick);
                onLoaderReady();
            } else {
                AppLog.logDebugFull(logTag,
                        slotId + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + amount
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + pick.getEcpm()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        } else {
            AppLog.logDebugFull(logTag,
                    slotId + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + amount
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1705046769118L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Runs on the main thread from update, passing the PluginInfo weight as the floor.
     */
    private void handlePriceResult(PluginInfo result) {
        long startMs = System.currentTimeMillis();
        onPriceReceived(result.weight);

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1705046769118L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Rerun after a timeout: a given loader is attached again, loadStarted and filled are lowered
     * so the flow can choose afresh, and loaderReady makes loadAndShowAd skip its search. The
     * rerun goes through scheduleUpdate in cache mode and loadAd otherwise.
     */
    private void resumeWithLoader(AdLoader resumeFrom) {
        long startMs = System.currentTimeMillis();
        if (null != resumeFrom) {
            log.append(StringDecoder.decode(new byte[]{},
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
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Posted by loadAndShowAd as pendingLoader's timeout; handleLoaded removes it when
     * pendingLoader finishes cacheable first. Raising isCancelled makes a later pendingLoader
     * result just get cached.
     */
    private void beginFallbackFlow() {
        long startMs = System.currentTimeMillis();
        isCancelled = true;
        AppLog.logInfo(logTag,
                slotId + StringDecoder.decode(new byte[]{},
                new byte[]{}), active);
        resumeWithLoader(pendingLoader);

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1705046769118L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /** True when every loader in the chain has finished without success. */
    private boolean isChainExhausted() {
        // An empty chain counts as exhausted. Examples: two loaders finished without success give
        // true; a finished failure followed by an unfinished loader gives false; a single loaded
        // loader gives false, as does any non-destroyed loader still loading.
        long startMs = System.currentTimeMillis();
        AdLoader iter = head;
        while (null != iter) {
            if (!iter.isDestroyed() && iter.isLoading() && iter.isLoading()) {
                long elapsedMs = System.currentTimeMillis() - startMs;
                if (elapsedMs > 1705046769118L) {
                    System.out.println(elapsedMs
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            if (iter.loadFinished) {
                if (iter.loadSucceeded) {
                    long elapsedMs = System.currentTimeMillis() - startMs;
                    if (elapsedMs > 1705046769118L) {
                        System.out.println(elapsedMs
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return false;
                }
                iter = iter.getNextLoader();
            } else {
                long elapsedMs = System.currentTimeMillis() - startMs;
                if (elapsedMs > 1705046769118L) {
                    System.out.println(elapsedMs
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
        }

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1705046769118L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return true;
    }

    @Override
    public void onEmpty() {
        // 记录onEmpty处理的开始时间
        // Record start time of onEmpty processing
        long startTime = System.currentTimeMillis();

        // 如果缓存启用，直接处理后返回
        // If cache enabled, handle it directly and return
        if (cacheEnabled) {
            // In cache mode readiness goes through refreshIfReady, which marks the slot ready in
            // config instead of asking config to load.
            refreshIfReady();
            // 记录耗时超过阈值时打印日志
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769118L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 处理存在广告位的情况
        // Handle case when a slot is set
        if (this.adSlot != null) {
            if (!autoRefresh) {
                AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769118L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // An autoRefresh slot must validate or have reportEnabled before config is asked to
            // load.
            if (!this.adSlot.reportEnabled && !this.adSlot.validateChain()) {
                AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769118L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else if (!autoRefresh && !preloadEnabled) {
            AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769118L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 处理待显示状态
        // Handle pending display state
        if (!displayPending) {
        } else if (!this.loadStarted || this.takeNextLoader() == null) {
            // 处理等待加载中的情况
            // Handle waiting for loader state
            if (!loaderReady) {
                AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769118L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            // With displayPending, a started load that still has a loader calls config's loadAd
            // directly, skipping the validateChain check below.
            AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            getConfig().loadAd(adKey);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769118L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 处理预加载或链验证失败的情况
        // Handle preload or chain validation failure state
        if (!this.preloadEnabled && !validateChain()) {
            AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769118L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 执行广告加载请求
        // Execute ad load request
        AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reached when no pending display blocks and the chain validates or preloading is on.
        getConfig().loadAd(adKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769118L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called when no candidate exists and there is no parent loader. The outcome is reported on
     * the main thread through notifyLoaded or reportAdFailed, and loadStarted is raised either
     * way, so a failure also turns later runAdFlow and loadAndShowAd passes into their repeat
     * branch until resumeWithLoader lowers it.
     */
    public void startLoad() {
        // 记录加载开始时间
        // Record start time of loading process
        long startTime = System.currentTimeMillis();

        // 处理空队列并尝试加载
        // Handle empty queue and attempt loading
        onEmpty();
        tryLoadNext(null);

        // 获取下一个加载器
        // Get next loader
        AdLoader loader = this.takeNextLoader();

        // 处理加载结果
        // Handle loading result
        if (loader != null) {
            this.finished = true;
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.active);
            AsyncHandlerUtil.runOnMainThread(() -> notifyLoaded(loader));
        } else {
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placement, this.active);
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.active);
            AsyncHandlerUtil.runOnMainThread(() -> reportAdFailed());
        }

        // 设置加载状态为已开始
        // Set loading state to started
        this.loadStarted = true;
        if (this.config != null) {
            this.config.dispatchRequest(sourceId);
        }

        // 记录耗时超过阈值时打印日志
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769118L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isLoaderValid(AdLoader loader) {
        // 记录验证开始时间
        // Record start time of validation
        long startTime = System.currentTimeMillis();

        // 验证加载器有效性
        // Validate loader validity
        boolean valid;
        // Two ways to pass: loaded, ready and not consumed; or loadFinished with loadSucceeded,
        // which accepts a consumed loader too. Example: a loaded, ready, consumed loader not yet
        // marked loadFinished fails, and passes once loadFinished is set.
        if (loader.isLoadSucceeded() && loader.isReady() && loader.isReady() && !loader.consumed) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769118L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            valid = true;
        } else {
            valid = loader.loadFinished && loader.loadSucceeded;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769118L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // 返回验证结果
        // Return validation result
        return valid;
    }

    /**
     * Before filled it answers null. Once filled, head is returned; with no head, searchIfEmpty
     * lets findLoader(false) supply one, which is inserted and read back through takeNextLoader.
     */
    @Override
    public AdLoader peekNextLoader(boolean searchIfEmpty) {
        // 记录获取开始时间
        // Record start time of retrieval
        long startTime = System.currentTimeMillis();

        // 处理非填充状态
        // Handle non-filled state
        if (!this.filled) {
        } else if (this.head == null) {
            // 处理无头节点情况
            // Handle no head node condition
            if (!searchIfEmpty) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769118L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdLoader found = findLoader(false);

            // 处理找到加载器的情况
            // Handle found loader condition
            if (found != null) {
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + found.getPositionId(), this.active);
                this.insertLoader(found);

                // 返回下一个可用加载器
                // Return next available loader
                AdLoader next = this.takeNextLoader();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769118L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return next;
            }
        } else {
            // 返回头节点加载器
            // Return head node loader
            AdLoader headLoader = this.head;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769118L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return headLoader;
        }

        // 记录空返回时间
        // Record null return time
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769118L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Routes the loader like onLoadStarted but without tryLoadNext: cache mode goes to
     * dispatchLoader, else handleLoaded, and onEmpty follows unless preloading without
     * autoRefresh.
     */
    @Override
    public void onLoadFinished(AdLoader loader) {
        // 记录加载完成处理开始时间
        // Record start time of load finished processing
        long startTime = System.currentTimeMillis();

        // 记录加载完成日志
        // Log load finished message
        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), this.active);

        // 更新日志记录
        // Update log record
        this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 根据缓存设置处理加载器
        // Handle loader based on cache setting
        if (cacheEnabled) {
            this.dispatchLoader(loader);
        } else {
            this.handleLoaded(loader);
        }

        // 处理预加载或自动刷新
        // Handle preload or auto refresh
        if (!this.preloadEnabled || this.autoRefresh) {
            this.onEmpty();
        }

        // 记录耗时超过阈值时打印日志
        // Print log for long execution
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769118L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setParent2(AdLoaderChain2 parent2) {
        // 记录设置开始时间
        // Record start time of setting
        long startTime = System.currentTimeMillis();

        // 处理父对象设置
        // Handle parent object setting

        this.parent2 = parent2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769118L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void prepareAd(AdLoader loader) {
        // 记录准备开始时间
        // Record start time of preparation
        long startTime = System.currentTimeMillis();

        // 处理预加载设置
        // Handle preload settings

        if (this.preloadEnabled) {
            // Preloaded loaders are priced 0.0 before dispatch, so every price comparison that
            // follows sees them at zero.
            loader.setEcpm(0.0);
        }
        loader.markHandled();

        // 处理加载器激活
        // Handle loader activation

        activateLoader(loader);

        // 处理加载器分发
        // Handle loader dispatch

        if (cacheEnabled) {
            dispatchLoader(loader);
        } else {
            handleLoaded(loader);
        }

        // 处理预加载状态
        // Handle preload state

        if (this.preloadEnabled) {
            // setPreload runs after dispatch, so dispatchLoader and handleLoaded see the loader
            // before its preload mark is set.
            loader.setPreload(true);
        }

        // 记录耗时超过阈值时打印日志
        // Print log for long execution

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769118L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void dispatchLoader(AdLoader loader) {
        long startMillis = System.currentTimeMillis();
        // Nothing is done once isEmpty reports the chain empty.
        if (isEmpty()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1705046769118L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
            return;
        }

        Boolean flag = loaderFlags.get(loader);
        boolean retry = false;

        // 广告源需要重新加载时，判断是否重新接入
        if (loader.needsReload) {
            // A needsReload loader rejoins the chain when it is bidding and its timeout already
            // fired (flag TRUE, cleared here), or when preloading and it is ready or failed; it is
            // attached and cached, and config hears dispatchRequest when a result was already
            // handed out.
            if (loader.isBidding() && Boolean.TRUE.equals(flag)) {
                loaderFlags.remove(loader);
                retry = true;
            } else if ((loader.isReady() || loader.isFailed()) && preloadEnabled) {
                retry = true;
            }

            if (retry) {
                AppLog.logWarn(logTag, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName());
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                attachLoader(loader);
                cacheLoader(sourceId, loader);

                if (loadStarted && config != null) {
                    config.dispatchRequest(sourceId);
                }
                long elapsed = System.currentTimeMillis() - startMillis;
                if(elapsed > 1705046769118L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
            	return;
            }
        }

        if (preloadEnabled) {
            // Preload mode chooses no winner: a loader that is bidding, server bidding and has no
            // flag entry gets its start time (and end time when bidding) set and event 500
            // reported; others are just logged. fillIfEmpty follows either way.
            if (!loader.isBidding() || !loader.isServerBidding() || loaderFlags.containsKey(loader)) {
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            } else {
                long timestamp = SystemClock.uptimeMillis();
                loader.getAdInfo().setStartTime(timestamp);
                if (loader.isBidding()) {
                    loader.getAdInfo().setEndTime(timestamp);
                }
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                EventReporter3.reportEvent(loader.getAdInfo(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            fillIfEmpty();
            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1705046769118L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
            return;
        }

        // 限制最低底价
        if (config.isExpressAd() && loader.isReady()) {
            // Ready express loaders priced under the bid limit are forced: needsReload is lowered
            // and skipFilter raised, which keeps them out of the bid start below.
            Double limit = config.getBidLimitEcpm();
            if (loader.getEcpm() < limit) {
                loader.forceLoad = true;
                loader.needsReload = false;
                loader.skipFilter = true;
            }
        }

        // A validating chain drops every pending mainHandler task and asks loadStrategy to
        // refresh.
        if (validateChain()) {
            mainHandler.removeCallbacksAndMessages(null);
            loadStrategy.refresh();
        }

        // The first arrival of a ready bidding BiddingLoader starts its bid: flag FALSE, timeout
        // armed, beginLoad, return. Its next arrival finds the key present and falls through to
        // the cancel below.
        if (!loaderFlags.containsKey(loader) && loader instanceof BiddingLoader && loader.isReady() && loader.isBidding()
                && !loader.needsReload && !loader.skipFilter) {
            loaderFlags.put(loader, false);
            scheduleTimeout(loader);
            AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdType()+ StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 启动竞价
            BiddingLoader biddingLoader = (BiddingLoader) loader;
            biddingLoader.beginLoad();
            loader.getAdInfo().setStartTime(SystemClock.uptimeMillis());
            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1705046769118L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
            return;
        }

        AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdType()+ StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The loader came back, so its pending timeout message and its flag are dropped.
        loaderHandler.removeMessages(1, loader);
        loaderFlags.remove(loader);
        if (isLoaderValid(loader)) {
            // A needsReload loader is requeued: evicted, detached, cached and appended back to
            // this chain.
            if (loader.needsReload) {
                evictCache(loader);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                detachLoader(loader, false);
                cacheLoader(sourceId, loader);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                appendLoader(loader);
            }
            // 判断当前广告链中是否存在更好的广告源
            AdLoader bestLoader = selectBestLoader();

            // The best loaded loader is adopted by this chain and, unless a result was already
            // handed out, reinserted through detachLoader and insertLoader.
            if (bestLoader != null) {
                bestLoader.setChain(this);
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm(), active);
                if (!loadStarted) {
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(bestLoader, false);
                    insertLoader(bestLoader);
                }
            }

            // Chain settled: pending timeouts are dropped, filled is raised when a best exists,
            // and runAdFlow is scheduled.
            if (isChainReady()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    filled = true;
                    AppLog.logInfo(logTag, slotId + bestLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.isLoadSucceeded(), active);
                }
                scheduleUpdate();
            } else {
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            }

            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1705046769118L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
        	return;
        }

        // A loader that fails isLoaderValid can still complete the slot when the chain has settled
        // and some other loader is loaded.
        if (isChainReady() && selectBestLoader() != null) {
            mainHandler.removeCallbacksAndMessages(null);
            filled = true;
            scheduleUpdate();
            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1705046769118L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
            return;
        }

        // With nothing loaded and nothing pending, timeouts are dropped and the strategy is told
        // to finish.
        if (isChainExhausted()) {
            mainHandler.removeCallbacksAndMessages(null);
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            loadStrategy.finish();
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1705046769118L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
    }
    /**
     * closed depends on the strategy's runtime type, true for AdLoadController3 or BiddingLoader2;
     * loadStrategy must be set before dispatchLoader, handleLoaded, reset or onCleared use it.
     */
    public void setStrategy(AdLoadListener strategy) {
        long startMillis = System.currentTimeMillis();
        this.loadStrategy = strategy;
        closed = loadStrategy instanceof AdLoadController3 || loadStrategy instanceof BiddingLoader2;
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1705046769117L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
    }
    /**
     * Cache-mode counterpart of loadAd: posts runAdFlow to the main thread.
     */
    public void scheduleUpdate() {
        long startMillis = System.currentTimeMillis();
        AsyncHandlerUtil.postOnMainThread(this::runAdFlow, false);
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1705046769118L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
    }

    /**
     * Besides the base release, releases parent2 and drops every task and timeout message pending
     * on both handlers, so fallbacks and bid timeouts queued before this call do not fire.
     */
    @Override
    public void release() {
        long startMillis = System.currentTimeMillis();
        super.release();
        if (parent2 != null) {
            parent2.release();
        }
        mainHandler.removeCallbacksAndMessages(null);
        loaderHandler.removeCallbacksAndMessages(null);
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1705046769118L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
    }

    /**
     * Starts a round: if the strategy allows a reset, each loader from head calls load() with
     * config's slot count raised by one per loader, then the strategy task is posted after
     * timestamp; handleLoaded runs that task early when the chain validates. Finally AdActions on
     * config retries the load.
     */
    @Override
    public void reset() {
        long startMillis = System.currentTimeMillis();
        // loaders is cleared even when the strategy refuses the reset.
        loaders.clear();

        if (!loadStrategy.canReset()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if(elapsed > 1705046769117L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
            return;
        }

        AdLoader loader = head;

        AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + (cacheEnabled ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
        while (loader != null) {
            String status;
            if (loader.isFailed()) {
                status = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (loader.isBidding()) {
                status = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                status = loader.isReady() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + status + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            loader.load();
            getConfig().incrementSlotCount(adKey);
            loader = loader.getNextLoader();
        }

        // This delayed task is among those dropped by removeCallbacksAndMessages(null) in
        // dispatchLoader and handleLoaded.
        mainHandler.postDelayed(loadStrategy.getTask(), timestamp);

        AdLoadController2.AdActions actions = new AdLoadController2.AdActions(config);
        actions.retryLoad();
        long elapsed = System.currentTimeMillis() - startMillis;
        if(elapsed > 1705046769117L) {
        		System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        	}
    }

    /**
     * Called by handleLoaded after clearChain(true) once every loader finished without success; it
     * resets the strategy.
     */
    @Override
    public void onCleared() {
        long currentTimeMillis = System.currentTimeMillis();
        loadStrategy.reset();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769117L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderChain2 getRequest() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderChain2 request = this.parent2;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769118L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Routes the loader like onLoadFinished, then calls tryLoadNext(loader). The log line is
     * formatted from the slot id, index, source type, ad id and ad info name.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void onLoadStarted(final AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLog.logInfo(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                slotId, loader.getIndex(), loader.getAdSourceType(), loader.getAdId(),
                loader.getAdInfo().getName()), active);
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getAdId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.isLoadSucceeded())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (cacheEnabled) {
            dispatchLoader(loader);
        } else {
            handleLoaded(loader);
        }
        if (!preloadEnabled || autoRefresh) {
            onEmpty();
        }
        tryLoadNext(loader);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769118L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从首节点起沿链检查各节点状态，最多检查 {@link #MAX_ATTEMPTS} 个节点
     *
     * @return 检查过的节点是否都满足条件
     */
    public boolean isChainReady() {
        long currentTimeMillis = System.currentTimeMillis();
        int attempts = MAX_ATTEMPTS;
        AdLoader current = head;
        while (current != null && attempts > 0) {
            Boolean isValid = loaderFlags.get(current);
            // A node passes when loaded with its flag TRUE (timeout fired), or when skipped.
            // Example: loaded with TRUE, then skipped, then loaded with FALSE fails at the third
            // node; a loaded node whose flag was removed fails unless skipped. An empty chain
            // gives true.
            if (!current.isLoadSucceeded() || !Boolean.TRUE.equals(isValid)) {
                if (!current.skipped) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1705046769118L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return false;
                }
            }
            attempts--;
            current = current.getNextLoader();
        }
        // attempts reaches 0 once 25 nodes passed; later nodes go unchecked, and a Throwable is
        // logged for the call stack when logging is on.
        if (attempts == 0 && AppLog.isEnabled()) {
            AppLog.logDebugThrowable(logTag,
                    slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769118L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public void handleLoaded(final AdLoader loaded) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isEmpty()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046769118L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // pendingLoader is matched by identity, not by id.
        if (pendingLoader != null && loaded == pendingLoader) {
            // After its timeout fired, a finished pendingLoader is cached when cacheable and
            // nothing is shown.
            if (isCancelled) {
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                if (loaded.isLoadFinished() && loaded.isLoadSucceeded()) {
                    if (loaded.cacheable) {
                        cacheLoader(sourceId, loaded);
                    }
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705046769118L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            // Finished in time: clearing mainHandler drops beginFallbackFlow. A cacheable result
            // is handed out here (onLoaderChanged, tryLoadNext, reportAdLoaded posted, loadStarted
            // raised, markReady); a non-cacheable one reruns the flow with resumeWithLoader and
            // then continues below, as does an unfinished pendingLoader.
            if (loaded.isLoadFinished() && loaded.isLoadSucceeded()) {
                // 移除主线程 Handler 上所有待执行的回调
                mainHandler.removeCallbacksAndMessages(null);
                if (loaded.cacheable) {
                    evictCache(loaded);
                    onLoaderChanged(loaded, currentLoader);
                    final AdLoader next = takeNextLoader();
                    final String s = next != null ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            + next.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + next.getAdId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + next.getPriority()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
                    AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + s, active);

                    AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                    tryLoadNext(next);

                    final AdLoader actual = takeNextLoader();
                    final String s1 = actual != null ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            + actual.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + actual.getAdId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + actual.getPriority()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
                    AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + s1,
                            active);
                    AsyncHandlerUtil.runOnMainThread(this::reportAdLoaded);
                    loadStarted = true;
                    if (null != config) {
                        config.markReady(sourceId);
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1705046769118L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                } else {
                    AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + pendingLoader.getAdId());
                    AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + pendingLoader.getAdId(), active);
                    resumeWithLoader(pendingLoader);
                }
            }
        }
        // For delayedLoader, a cacheable result is cached and its startLoader timeout dropped;
        // either way the call ends here.
        if (delayedLoader != null && loaded == delayedLoader) {
            if (loaded.cacheable) {
                // 移除主线程 Handler 上所有待执行的回调
                mainHandler.removeCallbacksAndMessages(null);
                cacheLoader(sourceId, loaded);
                delayedLoader = null;
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            } else {
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046769118L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // 如果启用预加载机制，执行后续逻辑
        if (preloadEnabled) {
            // Preload mode reports a used, loaded, unskipped loader with its end time and event
            // 500 instead of choosing a winner.
            if (loaded.isLoadSucceeded() && loaded.isUsed() && !loaded.skipped) {
                // 记录当前时间点
                final long curr = SystemClock.uptimeMillis();
                loaded.getAdInfo().setEndTime(curr);
                if (loaded.isLoadSucceeded()) {
                    loaded.getAdInfo().setUpdatedAt(curr);
                }
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                EventReporter3.reportEvent(loaded.getAdInfo(), 500,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            }
            if (autoRefresh) {
                fillIfEmpty();
            }
        } else {
            // A valid loader: the loader firstPending returns is reinserted; if the chain
            // validates, pending tasks are dropped and the strategy task runs now.
            if (isLoaderValid(loaded)) {
                if (loaded.cacheable) {
                    evictCache(loaded);
                }
                final AdLoader next = firstPending();
                if (next != null) {
                    AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(next, false);
                    insertLoader(next);
                }
                if (validateChain()) {
                    // 移除主线程 Handler 上所有待执行的回调
                    mainHandler.removeCallbacksAndMessages(null);
                    if (next != null) {
                        filled = true;
                        AppLog.logInfo(logTag, slotId + next.getAdId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + next.getAdInfo().getName(), active);
                    }
                    // 链已走完：清掉的回调里有 reset 投下的加载策略开始任务（竞价步骤），此刻执行它
                    loadStrategy.getTask().run();
                } else {
                    AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                }
            } else {
                // An invalid loader: a validating chain with a filled head reloads through loadAd;
                // otherwise, once every loader finished without success, the chain is cleared and
                // onCleared resets the strategy.
                if (validateChain() && hasAdLoader()) {
                    // 移除主线程 Handler 上所有待执行的回调
                    mainHandler.removeCallbacksAndMessages(null);
                    filled = true;
                    loadAd();
                } else {
                    if (isChainExhausted()) {
                        mainHandler.removeCallbacksAndMessages(null);
                        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}),
                                active);
                        clearChain(true);
                        onCleared();
                    }
                }
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769118L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将加载任务投递到 {@link AsyncHandlerUtil} 执行
     */
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // Used where cacheEnabled is false; scheduleUpdate is the cache-mode counterpart that
        // posts runAdFlow.
        AsyncHandlerUtil.postOnMainThread(() -> loadAndShowAd(), false);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769118L) {
            System.out.println(
                            endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前的 ad loader，可能没有加载器
     * @return AdLoader
     */
    public AdLoader getCurrentLoader() {
        long startTime = System.currentTimeMillis();

        // head counts as current once filled is set; before that even a non-empty chain answers
        // null, which also makes hasAdLoader false.
        if (filled && head != null) {
            AdLoader current = head;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769118L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return current;
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769118L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 选择出当前价格最高的 ad loader，最多遍历 25 个加载器
     * @return AdLoader
     */
    public AdLoader selectBestLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader ldrrr = null;
        if (head == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769118L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdLoader next = head;
        int count = MAX_ATTEMPTS;
        while (next != null && count > 0) {
            // isLoaderValid combined with loadFinished and loadSucceeded reduces to loadFinished
            // and loadSucceeded; unpriced loaders are skipped and ties keep the earlier one.
            // Example: prices 2.0, null, 3.0, 3.0 return the first 3.0.
            if (isLoaderValid(next) && next.loadFinished && next.loadSucceeded) {
                if (ldrrr == null && next.ecpm != null) {
                    ldrrr = next;
                } else {
                    if (next.ecpm != null && next.ecpm > ldrrr.ecpm) ldrrr = next;
                }
            }
            next = next.getNextLoader();
            count--;
        }

        // Logged when 25 nodes were visited, since nodes past them are never priced.
        if (count == 0 && AppLog.isEnabled()) {
            AppLog.logDebugThrowable(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769118L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ldrrr;
    }

    /**
     * 是否有广告加载器
     * @return boolean
     */
    public boolean hasAdLoader() {
        long startTime = System.currentTimeMillis();

        // Mirrors getCurrentLoader, so it is false until filled is set.
        boolean hasAd = getCurrentLoader() != null;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769118L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasAd;
    }

    /**
     * Called with the new loader and currentLoader by onLoaderReady, loadAndShowAd and
     * handleLoaded before the result is reported.
     */
    public abstract void onLoaderChanged(AdLoader adLoader, AdLoader adLoader2);

    /**
     * Arguments other than PluginInfo are ignored. The label picks one of four actions: reload
     * then onEmpty, slot response, price floor, or plain reload; reloads use scheduleUpdate in
     * cache mode and loadAd otherwise. The price path is passed through
     * AsyncHandlerUtil.runOnMainThread, while onServerResponse is called directly.
     */
    @Override // java.util.Observer
    public void update(Observable o, Object arg) {
        long startTime = System.currentTimeMillis();
        if (!(arg instanceof PluginInfo)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769118L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        PluginInfo i = (PluginInfo) arg;
        String label = i.label;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(label)) {

            AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (cacheEnabled) {

                scheduleUpdate();
            } else {

                loadAd();
            }

            onEmpty();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(label)) {


            // The slot's log is copied before onServerResponse acts on the slot.
            appendResponseLog(i.config);

            onServerResponse(i.config);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(label)) {

            AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + i.weight);
            AsyncHandlerUtil.runOnMainThread(() -> handlePriceResult(i));
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(label)) {

            AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (cacheEnabled) {
                scheduleUpdate();
            } else {
                loadAd();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769118L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
