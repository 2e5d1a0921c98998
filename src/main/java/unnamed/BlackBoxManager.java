/*
 * Collects a device black-box string from the TDRisk SDK and hands it to waiting callers.
 * initBlackBox starts the SDK on a background thread, stores the asynchronous callback result in
 * callbackBlackBox and a synchronous pull in syncBlackBox, and passes each through
 * dispatchBlackBox on the main thread. requestBlackBox answers a caller at once from memory or a
 * cache under seven days old, or else queues it in pendingCallbacks and resolves the queue after a
 * stored delay. The shared resolving flag decides whether the dispatch path or the timer path
 * answers the queue. Analytics events record success and time elapsed since startTime.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.zenbedex.mobrisk.TDRisk;
import cn.zenbedex.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 黑匣子数据管理类
 */
public class BlackBoxManager {

    /**
     * Result of the SDK's asynchronous callback, paired with SOURCE_CALLBACK; null until that
     * callback fires, and preferred over syncBlackBox by resolveBlackBox.
     */
    public static Pair<String, Integer> callbackBlackBox;
    /**
     * Result of the synchronous pull in initBlackBox, paired with SOURCE_SYNC; resolveBlackBox
     * uses it only when callbackBlackBox is still null.
     */
    public static Pair<String, Integer> syncBlackBox;

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Source tags passed to analytics; SOURCE_NONE marks detailed events that are not tied to one
     * source.
     */
    public static final int SOURCE_CALLBACK = 0;
    public static final int SOURCE_SYNC = 1;
    public static final int SOURCE_NONE = -1;

    /**
     * Copy-on-write, so a background add during the main-thread loops does not throw; each loop
     * walks a snapshot of the list.
     */
    private static final List<BlackBoxCallback> pendingCallbacks = new CopyOnWriteArrayList<>();
    /**
     * False while a request round waits for a value, true once the round has been answered (or a
     * null callback was requested); both delivery paths check it before touching the queue.
     */
    private static final AtomicBoolean resolving = new AtomicBoolean(false);
    /**
     * Read and set only inside the main-thread runnable of dispatchBlackBox, so the first-arrival
     * timing event is logged once per process.
     */
    private static final AtomicBoolean reported = new AtomicBoolean(false);
    /**
     * Baseline on the monotonic elapsedRealtime clock for every duration sent to analytics;
     * initBlackBox resets it, so durations count from initialisation.
     */
    public static long startTime = SystemClock.elapsedRealtime();
    /**
     * Last value handed to callers; null until the first delivery and possibly an empty string
     * after a delayed or zero-delay answer.
     */
    private static String lastBlackBox;

    /**
     * 回调接口
     */
    public interface BlackBoxCallback {
        void onBlackBox(String blackBox);
    }

    /**
     * Forwards to dispatchBlackBox; the startTime argument shadows the field and is the baseline
     * used for the durations logged there.
     */
    public static void publishBlackBox(String blackBox, int source, long startTime) {
        final long s1 = System.currentTimeMillis();
        dispatchBlackBox(blackBox, source, startTime);
        final long etime1 = System.currentTimeMillis();
        if (etime1 - s1 > 1705046769301L) {
            System.out.println(etime1 - s1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isResolving() {
        final long s1 = System.currentTimeMillis();
        boolean ret = resolving.get();
        final long etime1 = System.currentTimeMillis();
        if (etime1 - s1 > 1705046769301L) {
            System.out.println(etime1 - s1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Posts the work to the main thread, so it is serialised with the timer path's main-thread
     * delivery and the caller never blocks on callbacks.
     */
    private static void dispatchBlackBox(final String blackBox, final int source, final long startTime) {
        final long s1 = System.currentTimeMillis();
        AsyncHandlerUtil.runOnMainThread(() -> {
            final long st2 = System.currentTimeMillis();
            // Delivers only when the value is non-empty, someone is waiting and the round is still
            // open; an empty SDK result therefore leaves waiters to the delayed timer path.
            if (!TextUtils.isEmpty(blackBox) && pendingCallbacks.size() > 0 && !resolving.get()) {
                resolving.set(true);
                lastBlackBox = blackBox;
                for (BlackBoxCallback cb : pendingCallbacks) {
                    cb.onBlackBox(blackBox);
                }
                // Cleared after the loop so each queued callback is answered once in this round.
                pendingCallbacks.clear();
                // 打点：黑匣子拿到（成功或失败）— 详细版
                AnalyticsLogger.logDetailedEvent(!TextUtils.isEmpty(blackBox), SOURCE_NONE, SystemClock.elapsedRealtime() - startTime);
                AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + blackBox + StringDecoder.decode(new byte[]{}, new byte[]{}) + source);
            }

            // 打点：首次拿到黑匣子的耗时（仅限首次）
            if (!reported.get()) {
                // Set on the first dispatch from either source, whether or not anything was
                // delivered and even if the value was empty.
                reported.set(true);
                AnalyticsLogger.logTimedEvent(false, SystemClock.elapsedRealtime() - startTime, source);
            }

            final long etime2 = System.currentTimeMillis();
            if (etime2 - st2 > 1705046769301L) {
                System.out.println(etime2 - st2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        final long etime1 = System.currentTimeMillis();
        if (etime1 - s1 > 1705046769301L) {
            System.out.println(etime1 - s1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求黑匣子，如果已经有结果则立即回调，否则根据策略延迟回调
     * @param callback 回调接口
     */
    public static void requestBlackBox(BlackBoxCallback callback) {
        final long s1 = System.currentTimeMillis();
        AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + callback);
        // Opens a new round; this lets a later dispatch or timer deliver again.
        resolving.set(false);
        if (callback == null) {
            // A null callback closes the round at once, which also stops pending dispatches and
            // timers from delivering to callbacks already queued.
            resolving.set(true);
            final long etime2 = System.currentTimeMillis();
            if (etime2 - s1 > 1705046769301L) {
                System.out.println(etime2 - s1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 优先从内存中拿一次黑匣子
        String blackBox = resolveBlackBox();

        // Falls back to the persisted value only if it was saved less than 604800000 ms (7 × 24 ×
        // 3600 × 1000, seven days) ago; e.g. saved three days ago gives 259200000, under the
        // limit, so the cache is used, while a never-saved time of 0 gives a huge difference and
        // skips it.
        if (TextUtils.isEmpty(blackBox)) {
            long timer = PrefsStore.getTimeValue();
            long now = System.currentTimeMillis();
            // 7天内直接用本地缓存
            if (now - timer < 604800000) {
                blackBox = PrefsStore.getStringValue();
                AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + blackBox);
            } else {
                AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // This stored long is the one recordTimestamp writes, and it becomes the wait before the
        // queued callback is resolved.
        long delay = PrefsStore.getLongValue();
        AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + delay);

        // With a zero delay the callback is answered now even if nothing was found, so it may
        // receive an empty or null value.
        if (!TextUtils.isEmpty(blackBox) || delay == 0) {
            // 已有黑匣子或延迟时间为0，直接回调
            resolving.set(true);
            lastBlackBox = blackBox;
            callback.onBlackBox(blackBox);
            // 打点：黑匣子拿到（成功或失败）— 详细版
            AnalyticsLogger.logDetailedEvent(!TextUtils.isEmpty(blackBox), SOURCE_NONE, SystemClock.elapsedRealtime() - startTime);
            AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + blackBox);
        } else {
            // Queued callbacks wait for either a non-empty dispatch from the SDK or this timer,
            // whichever reaches the main thread first.
            pendingCallbacks.add(callback);
            AsyncHandlerUtil.postBackgroundDelayed(() -> {
                final long st2 = System.currentTimeMillis();
                // Skips when the round was already answered by dispatchBlackBox or a null request,
                // or when nothing is waiting.
                if (resolving.get() || pendingCallbacks.size() < 1)  {
                    final long etime2 = System.currentTimeMillis();
                    if (etime2 - st2 > 1705046769301L) {
                        System.out.println(etime2 - st2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // Hops to the main thread; if a dispatch ran in between and cleared the queue, the
                // loop below calls nothing but the value and event are still recorded.
                AsyncHandlerUtil.runOnMainThread(() -> {
                    final long st3 = System.currentTimeMillis();
                    resolving.set(true);
                    // Resolved again because the SDK may have answered during the delay; returns
                    // "" if neither source has arrived, and callers then get that empty string.
                    String result = resolveBlackBox();
                    lastBlackBox = result;
                    for (BlackBoxCallback cb3 : pendingCallbacks) {
                        cb3.onBlackBox(result);
                    }
                    // Logs the queue size before it is cleared.
                    AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingCallbacks.size());
                    pendingCallbacks.clear();
                    // 打点：黑匣子拿到（成功或失败）— 详细版
                    AnalyticsLogger.logDetailedEvent(!TextUtils.isEmpty(result), SOURCE_NONE, SystemClock.elapsedRealtime() - startTime);
                    final long etime3 = System.currentTimeMillis();
                    if (etime3 - st3 > 1705046769301L) {
                        System.out.println(etime3 - st3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
                final long etime2 = System.currentTimeMillis();
                if (etime2 - st2 > 1705046769301L) {
                    System.out.println(etime2 - st2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, delay);
        }

        final long etime1 = System.currentTimeMillis();
        if (etime1 - s1 > 1705046769301L) {
            System.out.println(etime1 - s1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 保存时间值
     * @param timestamp 时间值
     */
    public static void recordTimestamp(long timestamp) {
        // Persists the value that requestBlackBox later reads back as its delay.
        final long s1 = System.currentTimeMillis();
        AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + timestamp);
        PrefsStore.setLongValue(timestamp);
        final long etime1 = System.currentTimeMillis();
        if (etime1 - s1 > 1705046769301L) {
            System.out.println(etime1 - s1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 包外获取黑匣子
     *
     * @return 黑匣子
     */
    public static String getLastBlackBox() {
        // Only reads the last delivered value and never triggers resolution; returns null before
        // any delivery.
        final long s1 = System.currentTimeMillis();
        String blackBox = lastBlackBox;
        final long etime1 = System.currentTimeMillis();
        if (etime1 - s1 > 1705046769301L) {
            System.out.println(etime1 - s1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return blackBox;
    }

    /**
     * 包内获取黑匣子，优先回调结果，其次同步结果
     *
     * @return 黑匣子
     */
    private static String resolveBlackBox() {
        // Each hit also logs a success event tagged with its source, even when the paired string
        // is empty, so calling this has an analytics side effect.
        final long s1 = System.currentTimeMillis();
        if (callbackBlackBox != null) {
            // 打点：黑匣子拿到（成功）— 详细版，附带来源类型
            AnalyticsLogger.logDetailedEvent(true, callbackBlackBox.second, SystemClock.elapsedRealtime() - startTime);
            String ret = callbackBlackBox.first;
            final long etime1 = System.currentTimeMillis();
            if (etime1 - s1 > 1705046769301L) {
                System.out.println(etime1 - s1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } else if (syncBlackBox != null) {
            // 打点：黑匣子拿到（成功）— 详细版，附带来源类型
            AnalyticsLogger.logDetailedEvent(true, syncBlackBox.second, SystemClock.elapsedRealtime() - startTime);
            String ret = syncBlackBox.first;
            final long etime2 = System.currentTimeMillis();
            if (etime2 - s1 > 1705046769301L) {
                System.out.println(etime2 - s1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        } else {
            final long etime3 = System.currentTimeMillis();
            if (etime3 - s1 > 1705046769301L) {
                System.out.println(etime3 - s1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Returns an empty string rather than null so the isEmpty checks and callbacks
            // upstream see "no value".
            return "";
        }
    }

    /**
     * 初始化黑匣子：注册回调 + 主动同步拉取。
     */
    public static void initBlackBox(Context context) {
        final long s1 = System.currentTimeMillis();

        AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        startTime = SystemClock.elapsedRealtime();

        // The SDK is configured for the CN region with installed-package-list and sensor
        // collection switched off.
        final TDRisk.Builder builder = new TDRisk.Builder()
                .partnerCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .appKey(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .country(TDRisk.COUNTRY_CN)
                .disableInstallPackageList()
                .disableSensor();

        // SDK start-up and the synchronous pull run off the main thread; results reach callers
        // through dispatchBlackBox.
        AsyncHandlerUtil.postBackground(() -> {
            final long st2 = System.currentTimeMillis();
            try {
                // A failed start is logged (with a toast in debug mode) and execution still
                // continues to the black-box requests below.
                TDRisk.initWithOptions(context, builder);
            } catch (Exception e) {
                if (AppBootstrap.isDebugMode()) {
                    ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                AppLog.logInfoSimple(BlackBoxManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                e.printStackTrace();
            }

            // 回调方式获取黑匣子（异步）
            TDRisk.getBlackBox(new TDRiskCallback() {
                // Stores the pair before publishing so a timer that resolves later sees it, caches
                // only non-empty values with their save time for the seven-day fallback, and posts
                // the value to ApiClient5 even when empty.
                @Override
                public void onEvent(final String bb) {
                    final long st3 = System.currentTimeMillis();
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}) + bb);

                    // 记录回调来源与结果
                    BlackBoxManager.callbackBlackBox = new Pair<>(bb, SOURCE_CALLBACK);
                    BlackBoxManager.publishBlackBox(bb, SOURCE_CALLBACK, startTime);

                    // 持久化、上报
                    if (!TextUtils.isEmpty(bb)) {
                        PrefsStore.setValueWithTime(bb);
                    }
                    new ApiClient5(context).postValue(bb, null, null);

                    final long etime3 = System.currentTimeMillis();
                    if (etime3 - st3 > 1705046769300L) {
                        System.out.println(etime3 - st3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

            // 主动同步拉取一次
            try {
                // Registered after the callback, so either result may reach dispatchBlackBox
                // first; a thrown exception is only printed, and syncBlackBox then stays unset.
                String ret = TDRisk.getBlackBox();
                AppLog.logInfoSimple(BlackBoxManager.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}) + ret);

                // 记录同步来源与结果
                BlackBoxManager.syncBlackBox = new Pair<>(ret, SOURCE_SYNC);
                BlackBoxManager.dispatchBlackBox(ret, SOURCE_SYNC, startTime);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            final long etime2 = System.currentTimeMillis();
            if (etime2 - st2 > 1705046769301L) {
                System.out.println(etime2 - st2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        AppLog.logInfoSimple(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        final long etime1 = System.currentTimeMillis();
        if (etime1 - s1 > 1705046769301L) {
            System.out.println(etime1 - s1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
