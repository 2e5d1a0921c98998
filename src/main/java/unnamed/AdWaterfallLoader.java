/*
 * Drives a tiered ad waterfall in which each item's retryCount acts as its level. Each round loads
 * the unstarted items in a window of levels on a background thread, then waits for results before
 * the next round starts. Every trigger goes through requestLoad, which uses the loading flag so
 * only one runLoad runs at a time; triggers that arrive meanwhile set needsRetry, and runLoad
 * reposts one MSG_RESULT when it ends. Results enter through startLoad, which posts MSG_REQUEST to
 * the main-thread handler, and that message becomes MSG_RESULT to start another round unless
 * cancelled is set. Each started load also gets a delayed MSG_TIMEOUT that, unless onShowResult
 * removes it, replays the loader through the same path as a real result, while shouldLoad stops
 * the waterfall once an item has succeeded.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告瀑布流加载器
 */
public class AdWaterfallLoader implements AdStateListener2 {

    /**
     * Returned by findNextPriority when no item qualifies, and passed as the level when a round is
     * triggered without one: onStart, the retry in runLoad, and non-sync results.
     */
    private static final int NO_INDEX = -1; // 无效index

    private static final int MSG_RESULT = 3; // 触发下一轮加载的消息
    /**
     * Carried in arg1 of MSG_REQUEST; only FLAG_SYNC makes the handler forward the priority from
     * arg2, while FLAG_NORMAL results forward NO_INDEX.
     */
    private static final int FLAG_SYNC = 2; // 同步
    private static final int FLAG_NORMAL = 1; // 异步
    private static final int MSG_REQUEST = 2; // 广告返回的消息
    private static final int MSG_TIMEOUT = 4; // 广告数据回调超时的消息

    /**
     * Bound to the main looper, so every message below is handled on the main thread while runLoad
     * runs on a background thread.
     */
    public final Handler handler; // 消息处理器
    private final AdProviderSelector channelRouter; // 广告渠道路由

    /**
     * Owner of the loader chain; it supplies the timeout delay, the slot counter, the chain head,
     * and the released and empty checks.
     */
    private final BaseAdChain callback;
    private String logTag; // 日志标签
    private String logPrefix; // 日志前缀
    private String requestId; // 请求ID
    /**
     * Set by requestLoad when a trigger arrives while a round is running. runLoad clears it and
     * reposts one MSG_RESULT, so several triggers during one round collapse into a single extra
     * round.
     */
    public final AtomicBoolean needsRetry = new AtomicBoolean(false); // 是否重试请求

    private String debugTag; // 调试标签
    /**
     * Items in list order. The last item's retryCount is taken as the highest level in
     * computeRange. Set by onAdsLoaded and set to null by destroy.
     */
    public List<AdSlotState2> waterfallItems; // 广告链项目列表
    /**
     * Names of loaders whose result startLoad has already taken. A second result for the same name
     * is dropped until onFinish or destroy clears the set.
     */
    public final Set<String> loadedKeys; // 已处理广告的Key集合
    /**
     * True while a round is queued or running. requestLoad sets it with compareAndSet, and every
     * exit path of runLoad resets it.
     */
    private final AtomicBoolean loading; // 是否加载中
    /**
     * Once set, runLoad does nothing, handler results do not start new rounds, and shouldLoad
     * reports done. Nothing here sets it back to false.
     */
    private final AtomicBoolean cancelled; // 是否取消加载


    /**
     * 广告链处理器
     */
    public AdWaterfallLoader(BaseAdChain callback) {
        this.callback = callback;
        loading = new AtomicBoolean(false);
        cancelled = new AtomicBoolean(false);
        loadedKeys = new HashSet<>();
        // The three message kinds form the round loop: MSG_REQUEST (a result) becomes MSG_RESULT
        // (a trigger), which calls requestLoad. MSG_TIMEOUT replays a loader whose result never
        // came.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                long startTime = System.currentTimeMillis();
                int what = msg.what;
                if (what == MSG_REQUEST) { // 广告返回的消息
                    // True only for results posted with isSync set. The priority it forwards
                    // reaches runLoad, where it only changes log text.
                    boolean isAsync = msg.arg1 == FLAG_SYNC;
                    int priority = isAsync ? msg.arg2 : NO_INDEX; // 优先级
                    String adId = (String) msg.obj;
                    // A result that arrives after cancellation starts no round. Instead,
                    // finishIfNeeded checks whether the chain is now empty and, if so, tells the
                    // owner.
                    if (getCancelled(AdWaterfallLoader.this).get()) {
                        String type = isAsync
                                ? StringDecoder.decode(new byte[]{-56, -112, -99, -48, -76, -75, -44, -72, -89, -41, -71, -78}, new byte[]{})
                                : StringDecoder.decode(new byte[]{-56, -112, -99, -48, -76, -75, -41, -108, -122, -38, -121, -120}, new byte[]{});
                        AppLog.logInfoSimple(getLogTag(AdWaterfallLoader.this), getLogPrefix(AdWaterfallLoader.this)
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + type
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        finishIfNeeded();
                        long finishTime = System.currentTimeMillis() - startTime;
                        if (finishTime > 1705046769147L) {
                            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return; // 被取消之前的请求，不做广告回调处理
                    }
                    // Reposted as its own message, so requestLoad runs on a later pass of the main
                    // queue, after the messages already waiting there.
                    obtainMessage(MSG_RESULT, priority, 0, adId).sendToTarget();
                } else if (what == MSG_RESULT) { // 触发下一轮加载的消息
                    String adId = msg.obj == null ? null : (String) msg.obj;
                    int minPriority = msg.arg1;
                    // Once the callback is released, triggers are dropped and no new round starts.
                    if (!callback.released) {
                        requestLoad(adId, minPriority);
                    }
                } else if (what == MSG_TIMEOUT) {
                    // The loader object is the message payload, and cancelTimeout matches on that
                    // same object to remove this message.
                    AdLoader loader = (AdLoader) msg.obj;
                    notifyLoaded(AdWaterfallLoader.this, loader); // 模拟广告返回
                }
                long finishTime = System.currentTimeMillis() - startTime;
                if (finishTime > 1705046769147L) {
                    System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        channelRouter = new AdProviderSelector();
    }


    /**
     * 超时后手动回调广告加载结果
     */
    private void onLoaded(AdLoader loader) {
        // Runs when a loader's timeout fires. The loader is marked handled, then passed through
        // startLoad as a non-sync result, which posts MSG_REQUEST unless its name was already
        // seen. shouldLoad then re-checks whether the waterfall can stop, and the owner is told
        // through reportLoaded.
        long startTime = System.currentTimeMillis();
        AppLog.logWarn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        loader.markHandled();
        // Passing false means the handler forwards NO_INDEX rather than this loader's priority.
        startLoad(loader, false);
        shouldLoad(loader); // 是否需要继续加载
        AppLog.logDebugFull(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        callback.reportLoaded(loader);
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 添加广告数据返回超时报警
     * <p>
     * 主动报警，避免接口不回调的情况，手动修正下拉流程
     */
    private void scheduleTimeout(AdLoader loader) {
        // The delay is callback.getTimestamp() in milliseconds. The loader is the message object,
        // so removeMessages with the same loader removes only this loader's timeout.
        long startTime = System.currentTimeMillis();
        Handler handler = getHandler();
        handler.sendMessageDelayed(handler.obtainMessage(MSG_TIMEOUT, loader), callback.getTimestamp());
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 执行广告链加载
     *
     * @param adId          广告ID
     * @param newWaterfall 优先级
     */
    private synchronized void runLoad(String adId, int newWaterfall) {
        // Runs on the background thread posted by requestLoad. It shares the instance lock with
        // destroy, so the list cannot be set to null mid-round, and the cancelled flag set by
        // destroy is seen by the first check. adId and newWaterfall are used only in log text.
        long startTime = System.currentTimeMillis();
        try {
            // The cancellation check comes first, so a round queued before destroy returns here
            // without touching the nulled list.
            if (cancelled.get()) {
                if (AppLog.isEnabled()) {
                    String desc = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + (newWaterfall > 0
                            ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppLog.logInfoSimple(logTag, logPrefix + desc + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Releasing the flag on every early exit is what lets the next requestLoad start a
                // round. Without the reset, every later trigger would only set needsRetry.
                loading.compareAndSet(true, false);
                long finishTime = System.currentTimeMillis() - startTime;
                if (finishTime > 1705046769148L) {
                    System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // null means findCandidate found no unfinished item, so this round ends with nothing
            // loaded.
            int[] range = computeRange(); // 计算需要顺序加载广告的范围
            if (range == null) {
                loading.compareAndSet(true, false);
                long finishTime = System.currentTimeMillis() - startTime;
                if (finishTime > 1705046769148L) {
                    System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            loadInRange(range[0], range[1]); // 广告链加载
            AppLog.logInfoSimple(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable e) {
            // On an exception the flag is still released before rethrowing, but needsRetry is left
            // as it was, so a pending retry waits for the next round that completes.
            loading.compareAndSet(true, false);
            long finishTime = System.currentTimeMillis() - startTime;
            if (finishTime > 1705046769148L) {
                System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        // Released before the retry check, so the MSG_RESULT posted below can start a new round
        // instead of only setting needsRetry again.
        loading.compareAndSet(true, false);
        // 加载期间收到的触发请求，在此补一次
        if (needsRetry.compareAndSet(true, false)) {
            if (cancelled.get()) {
                long finishTime = System.currentTimeMillis() - startTime;
                if (finishTime > 1705046769148L) {
                    System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return; // 取消了，不继续尝试加载
            }
            AppLog.logInfoSimple(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Sent through the handler, so the next round is requested from the main thread with
            // no adId and NO_INDEX.
            handler.obtainMessage(MSG_RESULT, NO_INDEX, 0, null).sendToTarget(); // 手动触发一次尝试加载
        }
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    private Handler getHandler() {
        long startTime = System.currentTimeMillis();
        Handler handler2 = handler;
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler2;
    }

    /**
     * Static accessors like this one let the anonymous handler read this instance's fields.
     */
    public static String getLogPrefix(AdWaterfallLoader loader) {
        long startTime = System.currentTimeMillis();
        String str = loader.logPrefix;
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the retryCount of the first item in list order whose loader finished successfully
     * and is not expired, or NO_INDEX when none qualifies. For example, items at levels 1
     * (failed), 2 (succeeded but expired) and 3 (succeeded) give 3.
     */
    private int findNextPriority() {
        long startTime = System.currentTimeMillis();
        for (AdSlotState2 item : waterfallItems) {
            AdLoader loadItem = item.loader;
            if (loadItem.loadFinished && loadItem.loadSucceeded) {
                if (loadItem.isExpired()) {
                    continue;
                }
                AppLog.logDebugFull(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + item.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + item.retryCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long finishTime = System.currentTimeMillis() - startTime;
                if (finishTime > 1705046769148L) {
                    System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return item.retryCount; // 第一个已加载成功且未过期的广告的等级
            }
        }
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return NO_INDEX;
    }

    /**
     * Removes only the MSG_TIMEOUT messages whose object is this same loader; other loaders'
     * timeouts stay queued.
     */
    private void cancelTimeout(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        getHandler().removeMessages(MSG_TIMEOUT, loader); // 取消超时回调
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTag(AdWaterfallLoader loader) {
        long startTime = System.currentTimeMillis();
        String str = loader.logTag;
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Static entry point the handler uses when a timeout fires.
     */
    public static void notifyLoaded(AdWaterfallLoader loader, AdLoader loadItem) {
        long startTime = System.currentTimeMillis();
        loader.onLoaded(loadItem);
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isDebugEnabled() {
        long startTime = System.currentTimeMillis();
        boolean isEnabled = AppLog.isEnabled();
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isEnabled;
    }

    public static AtomicBoolean getCancelled(AdWaterfallLoader loader) {
        long startTime = System.currentTimeMillis();
        AtomicBoolean atomicBoolean = loader.cancelled;
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return atomicBoolean;
    }


    /**
     * Decides whether newItem ranks above oldItem: the lower getPriority() value wins, and on a
     * tie the item earlier in waterfallItems wins. Positions count from 1 and stay 0 for a loader
     * not in the list. With equal priorities, old at position 3 and new at position 1 gives 3 > 1,
     * so true.
     */
    @Override
    public boolean canReplace(AdLoader oldItem, AdLoader newItem) {
        long startTime = System.currentTimeMillis();
        if (oldItem.getPriority() == newItem.getPriority()) {
            int oldIndex = 0;
            int newIndex = 0;
            int curIndex = 0;
            for (AdSlotState2 item : waterfallItems) {
                ++curIndex;
                AdLoader loadItem = item.loader;
                if (loadItem == oldItem) {
                    oldIndex = curIndex;
                } else if (loadItem == newItem) {
                    newIndex = curIndex;
                }
                if (oldIndex > 0 && newIndex > 0) {
                    break;
                }
            }
            boolean canReplace = oldIndex > newIndex;
            long finishTime = System.currentTimeMillis() - startTime;
            if (finishTime > 1705046769148L) {
                System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return canReplace;
        }
        boolean canReplace = oldItem.getPriority() > newItem.getPriority();
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return canReplace;
    }

    /**
     * Returns the cancelled flag, so it is true after onReset, after destroy, or after shouldLoad
     * has found a succeeded item.
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean isCancelled = cancelled.get();
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isCancelled;
    }

    /**
     * Result callback from a loader. It delegates to startLoad, which drops repeats by name.
     */
    @Override
    public void onLoadResult(AdLoader loader, boolean isSync) {
        long startTime = System.currentTimeMillis();
        startLoad(loader, isSync);
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes at most one result per loader name. The name is recorded, the selected channel's
     * onLoaded is called, and MSG_REQUEST carries the sync flag in arg1, the loader's priority in
     * arg2 and its adId as the object.
     */
    public void startLoad(AdLoader loader, boolean isSync) {
        long startTime = System.currentTimeMillis();
        if (isLoading(loader)) {
            long finishTime = System.currentTimeMillis() - startTime;
            if (finishTime > 1705046769148L) {
                System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return; // 已经处理过了
        }
        // Recorded before the channel and handler calls, so a repeat result for the same name that
        // arrives after this point is dropped at the check above.
        loadedKeys.add(loader.getName());
        getChannel(loader).onLoaded(loader, isSync);
        handler.obtainMessage(MSG_REQUEST, isSync ? FLAG_SYNC : FLAG_NORMAL, loader.getPriority(), loader.getAdId()).sendToTarget();
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The timeout is removed first so it cannot later replay this loader through onLoaded;
     * shouldLoad then decides whether the waterfall is done.
     */
    @Override
    public void onShowResult(AdLoader loader, boolean isSuccess) {
        long startTime = System.currentTimeMillis();
        cancelTimeout(loader); // 取消超时警告
        shouldLoad(loader); // 是否需要继续加载
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only sets the flag. Queued messages stay, and the cancelled checks filter them when they are
     * handled.
     */
    @Override
    public void onReset() {
        long startTime = System.currentTimeMillis();
        cancelled.set(true); // 标记取消状态
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true when there is nothing to do (null or empty list, or already cancelled) or when
     * it finds a succeeded item that wins. false means results are still pending. A null loader
     * only affects the id in the logs.
     */
    @Override
    public boolean shouldLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        String adId = loader != null ? loader.getAdId() : "";
        if (isDebugEnabled()) {
            AppLog.logDebugFull(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (waterfallItems == null || waterfallItems.size() == 0 || cancelled.get()) {
            if (isDebugEnabled()) {
                AppLog.logDebugFull(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long finishTime = System.currentTimeMillis() - startTime;
            if (finishTime > 1705046769148L) {
                System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Walk rule: once an unfinished item (not started, or still loading) is seen, later items
        // at the same level are still examined, but the first item at a different level stops the
        // walk. Failed items are passed over. Levels [1 loading, 1 succeeded] pick the second
        // item; [1 failed, 1 loading, 2 succeeded] stop at the level-2 item and return false; [1
        // failed, 2 succeeded] pick the level-2 item.
        int lastRetryCount = NO_INDEX; // 上一个item的优先级
        boolean startCheck = false; // 前面是否有未完成的项
        AdSlotState2 curItem = null; // 加载成功的item
        Iterator<AdSlotState2> itemIterator = waterfallItems.iterator();
        while (itemIterator.hasNext()) {
            AdSlotState2 item = itemIterator.next();
            int curRetryCount = item.retryCount; // 当前item的优先级
            // lastRetryCount still holds the previous item's level here, because it is updated
            // only at the end of each pass.
            if (startCheck) {
                if (isDebugEnabled()) {
                    AppLog.logDebugFull(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastRetryCount
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (lastRetryCount != curRetryCount) {
                    if (isDebugEnabled()) {
                        AppLog.logDebugFull(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastRetryCount
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    break; // 上个等级还有未完成的广告，需要等待
                }
            }
            if (!item.loading.get()) { // 该项未加载
                if (isDebugEnabled()) {
                    AppLog.logDebugFull(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + item.loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + curRetryCount
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                startCheck = true;
            } else if (!item.loader.loadFinished) { // 加载中
                if (isDebugEnabled()) {
                    AppLog.logDebugFull(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + item.loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + curRetryCount
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                startCheck = true;
            } else if (item.loader.loadSucceeded) {
                if (isDebugEnabled()) {
                    String curAdId = getLoaderKey(item.loader);
                    AppLog.logDebugFull(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + item.loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + curRetryCount
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + curAdId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                curItem = item;
                break; // 不需要进行后面的加载了
            } else {
                if (isDebugEnabled()) {
                    String curAdId = getLoaderKey(item.loader);
                    AppLog.logDebugFull(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + item.loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + curRetryCount
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + curAdId);
                }
            }
            lastRetryCount = curRetryCount;
        }
        if (curItem != null) {
            AdLoader loader1 = curItem.loader;
            // 取消所有未加载的请求
            cancelled.set(true);
            AppLog.logDebugFull(logTag, logPrefix + this.requestId + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + loader1.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader1.getPriority()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader1.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Walks the callback's linked chain from head and detaches every node whose
            // isLoading() is false; nodes still loading stay attached.
            for (AdLoader node = callback.head; node != null; ) {
                // The next link is read before detachLoader runs, so the walk does not depend on
                // the detached node's links.
                AdLoader nextNode = node.getNextLoader();
                if (!node.isLoading()) {
                    callback.detachLoader(node, true);
                    if (isDebugEnabled()) {
                        AppLog.logDebugFull(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + node.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + node.getPriority()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                node = nextNode;
            }
        }
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return curItem != null;
    }

    /**
     * Only logs a warning. It starts no round and leaves this loader's timeout in place.
     */
    @Override
    public void onError(AdLoader loader, int result) {
        long startTime = System.currentTimeMillis();
        boolean loaded = loader.loadFinished;
        AppLog.logWarnBlock(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shares the instance lock with runLoad, so it waits for a running round to finish. Afterwards
     * the list is null and every pending message, timeouts included, is gone.
     */
    @Override
    public synchronized void destroy() {
        long startTime = System.currentTimeMillis();
        cancelled.set(true); // 取消后台待执行的加载轮次
        if(handler != null){
            // A null token removes every message and runnable queued on this handler.
            handler.removeCallbacksAndMessages(null); // 立即移除所有消息回调
        }
        loadedKeys.clear();
        // After this, shouldLoad returns true at once, and runLoad returns at its cancelled check
        // before it uses the list.
        waterfallItems = null;
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the first round with no adId and NO_INDEX. If a round is already running, it only
     * sets needsRetry.
     */
    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();
        requestLoad(null, NO_INDEX); // 开始异步加载广告
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks whether startLoad has already recorded this loader's name.
     */
    public boolean isLoading(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean contains = loadedKeys.contains(loader.getName());
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contains;
    }

    /**
     * Clears the recorded names and all pending messages but leaves cancelled and the list
     * unchanged. Results are then accepted again, and a later trigger can start a round.
     */
    @Override
    public void onFinish() {
        long startTime = System.currentTimeMillis();
        loadedKeys.clear();
        handler.removeCallbacksAndMessages(null); // 立即移除所有消息回调
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * debugTag is used by the detailed logs in shouldLoad and loadInRange; logTag and logPrefix
     * are used by the remaining logs.
     */
    @Override
    public void onEvent(String logTag, String logPrefix, String debugTag) {
        long startTime = System.currentTimeMillis();
        this.logPrefix = logPrefix;
        this.debugTag = debugTag;
        this.logTag = logTag;
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reached from the handler when a result arrives after cancellation. The owner's onEmpty is
     * called only when its isEmpty() reports true.
     */
    public void finishIfNeeded() {
        long startTime = System.currentTimeMillis();
        if (callback.isEmpty()) {
            AppLog.logDebugFull(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onEmpty(); // 通知广告链下拉已完成
        }
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Picks the channel for a loader through channelRouter. loadInRange uses it to check
     * availability, and startLoad uses it to pass on results.
     */
    public AdLoaderCallback getChannel(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdLoaderCallback loaderCallback = channelRouter.selectProvider(loader);
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaderCallback;
    }

    /**
     * Allows one round at a time: the caller that wins compareAndSet posts runLoad to a background
     * thread, and a caller that loses only sets needsRetry. Three results arriving during one
     * round therefore yield one extra round, not three. The arguments reach runLoad only as log
     * text.
     */
    public void requestLoad(String curAdId, int maxPreRetryCount) {
        long startTime = System.currentTimeMillis();
        if (loading.compareAndSet(false, true)) { // 标记加载中
            // 异步请求数据
            if (AppLog.isEnabled() && !TextUtils.isEmpty(curAdId)) {
                String desc = maxPreRetryCount > 0
                        ? StringDecoder.decode(new byte[]{}, new byte[]{}) + maxPreRetryCount + StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLog.logInfoSimple(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + curAdId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + desc);
            }
            AsyncHandlerUtil.postBackground(() -> runLoad(curAdId, maxPreRetryCount));
        } else {
            if (AppLog.isEnabled() && !TextUtils.isEmpty(curAdId)) {
                String desc = maxPreRetryCount > 0
                        ? StringDecoder.decode(new byte[]{}, new byte[]{}) + maxPreRetryCount + StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLog.logInfoSimple(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + curAdId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + desc);
            }
            needsRetry.set(true); // 加载中，完成后再继续
        }
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Chooses the inclusive level window for the next round, or returns null when findCandidate
     * finds no unfinished item. With a non-expired success at level P, the window runs from the
     * first unfinished item's level up to P, so every level up to the success is tried. Otherwise,
     * see the worked window below.
     */
    @WorkerThread
    public int[] computeRange() {
        long startTime = System.currentTimeMillis();
        int[] params = new int[2];
        int priority = findNextPriority();
        AdSlotState2 item = findCandidate(priority);
        if (item == null) { // 全部执行完了
            if (AppLog.isEnabled()) { // 调试才打印
                int curPriority = priority;
                if (priority == NO_INDEX) {
                    curPriority = waterfallItems.get(waterfallItems.size() - 1).retryCount;
                }
                String desc = priority > 0
                        ? StringDecoder.decode(new byte[]{}, new byte[]{}) + curPriority
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLog.logWarn(logTag, logPrefix + desc + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long finishTime = System.currentTimeMillis() - startTime;
            if (finishTime > 1705046769148L) {
                System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null; // 下拉结束
        } else if (priority > 0) { // 有已加载成功的广告
            params[0] = item.retryCount; // 从第一个未完成的渠道到已加载成功的渠道
            params[1] = priority;
            long finishTime = System.currentTimeMillis() - startTime;
            if (finishTime > 1705046769148L) {
                System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return params;
        } else {
            int start = item.retryCount; // 开始的优先级
            int cycleCount = 3;
            // The slot count from the cached record replaces the default of 3 when a record
            // exists.
            AdConfig3 adsConfig = AdCacheStore.loadCycleRecord();
            if (adsConfig != null) {
                cycleCount = adsConfig.adSlotCount; // 一次顺序加载的渠道数，默认3
            }
            // The window starts at the first unfinished item's level, and because loadInRange
            // includes both ends it covers cycleCount + 1 levels. For example, start 2 with
            // cycleCount 3 gives 2..5, and a last level of 4 cuts this to 2..4.
            int end = start + cycleCount; // 本次顺序加载广告的结束渠道等级
            int lastPriority = waterfallItems.get(waterfallItems.size() - 1).retryCount; // 广告链最后一个项目的渠道等级
            end = Math.min(lastPriority, end); // 结束等级不大于最后一个
            if (AppLog.isEnabled()) {
                AppLog.logDebugFull(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.loader.getAdId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.loader.getSourceName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + start
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + cycleCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + start
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + end
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            params[0] = start;
            params[1] = end;
            long finishTime = System.currentTimeMillis() - startTime;
            if (finishTime > 1705046769148L) {
                System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return params;
        }
    }

    /**
     * Returns the first item in list order that is not started or still loading, and skips
     * finished items. When minPriority is above 0, the search ends with null at the first finished
     * item whose level exceeds minPriority. With minPriority 2 and levels [1 failed, 2 succeeded,
     * 3 failed, 4 unstarted], the walk stops at level 3, so the level-4 item is not returned.
     */
    public AdSlotState2 findCandidate(int minPriority) {
        long startTime = System.currentTimeMillis();
        for (AdSlotState2 item : waterfallItems) {
            if (!item.loading.get()) { // 该项未加载
                long finishTime = System.currentTimeMillis() - startTime;
                if (finishTime > 1705046769148L) {
                    System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return item;
            }
            if (!item.loader.loadFinished) { // 加载中
                long finishTime = System.currentTimeMillis() - startTime;
                if (finishTime > 1705046769148L) {
                    System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return item;
            }

            if (minPriority <= 0) {
                continue;
            }
            if (item.retryCount > minPriority) {
                AppLog.logInfoSimple(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                break; // 已超过传入的等级，跳出循环
            }
        }
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Starts every item whose level lies in [startPriority, endPriority] and whose loading flag is
     * still false. Items already started are skipped, so repeated rounds over the same window
     * never start a loader twice. Items whose channel reports canUse false keep loading false, so
     * findCandidate can return them again in later rounds.
     */
    public void loadInRange(int startPriority, int endPriority) {
        long startTime = System.currentTimeMillis();
        for (AdSlotState2 item : waterfallItems) {
            int priority = item.retryCount;
            if (priority < startPriority || priority > endPriority) {
                continue;
            }
            if (item.loading.get()) { // 不重复触发
                if (AppLog.isEnabled()) {
                    String adIdTemp = getLoaderKey(item.loader);
                    AppLog.logDebugFull(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.loader.getAdId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.retryCount
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + adIdTemp
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                continue;
            }
            AdLoaderCallback channelTemp = getChannel(item.loader);
            if (channelTemp.canUse(item.loader)) { // 渠道可用，开始加载
                // The slot counter is bumped and the flag set before load(). The timeout is also
                // queued before load(), so if onShowResult runs during load() it finds a timeout
                // to remove.
                callback.getConfig().incrementSlotCount(callback.adKey);
                item.loading.set(true); // 正在加载
                scheduleTimeout(item.loader); // 超时报警
                item.loader.load(); // 开始加载
                AppLog.logInfoSimple(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.loader.getAdId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.retryCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + channelTemp.getChannelName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLog.logDebugFull(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.loader.getAdId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.retryCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + channelTemp.getChannelName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keeps a reference to the caller's list rather than a copy. It must be set before the first
     * round, because findNextPriority, findCandidate and loadInRange iterate it.
     */
    @Override
    public void onAdsLoaded(List<AdSlotState2> waterfallItems) {
        long startTime = System.currentTimeMillis();
        this.waterfallItems = waterfallItems; // 广告对象列表
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The stored id appears only in shouldLoad's log line about the winning item.
     */
    @Override
    public void onMessage(String requestId) {
        long startTime = System.currentTimeMillis();
        this.requestId = requestId;
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a status label from the loader's state for log lines: an extra marker when expired,
     * then one of three labels for a finished loader (succeeded, failed, other) or two for an
     * unfinished one (loading, not loading).
     */
    @Override
    public String getLoaderKey(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        String str = (loader.isExpired() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "")
                + (loader.loadFinished
                ? (loader.loadSucceeded
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : (loader.isFailed()
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{})))
                : (loader.isLoading()
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{})));
        long finishTime = System.currentTimeMillis() - startTime;
        if (finishTime > 1705046769148L) {
            System.out.println(finishTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

}
