/*
 * Loads a main ad slot and, when a backup slot id is given, a backup slot through the shared ad
 * service. Both slots' callbacks feed one internal AdEventListener, which reports a single outcome
 * to the AdStateListener. scheduleTimeout posts two main-thread timers. The first is a countdown
 * tick that lets a ready backup report success. The second is a final timeout that, if nothing was
 * reported yet, blocks later success reports and tells the listener. showAd then shows the ready
 * ad, preferring the higher price, and may schedule an auto-close; destroy releases both slots.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 主/备广告位的加载与展示处理类
 */
public class SlotAdManager {

    public final String logTag = StringDecoder.decode(new byte[] {}, new byte[] {});

    // 主广告数据
    private AdComponent mainAd = null;
    // 备用广告数据
    private AdComponent backupAd = null;
    // 当前要展示的广告数据
    private AdComponent currentAd = null;
    // 广告事件监听
    private AdEventListener adListener;
    // 广告状态监听
    private AdStateListener stateListener;
    // 缓存的超时时间
    private int cachedLimit = -1;
    // 经过的秒数
    private final AtomicInteger elapsedSeconds = new AtomicInteger(-1);
    // 是否已经回调了加载成功
    private final AtomicBoolean finished = new AtomicBoolean(false);
    // 主要获取标识
    private final AtomicBoolean mainReady = new AtomicBoolean(false);
    // 备用获取标识
    private final AtomicBoolean backupReady = new AtomicBoolean(false);
    // 主要失败标识
    private final AtomicBoolean mainFailed = new AtomicBoolean(false);
    // 备用失败标识
    private final AtomicBoolean backupFailed = new AtomicBoolean(false);
    // 超时标识，超时后不再回调加载成功
    private final AtomicBoolean loadDone = new AtomicBoolean(false);
    // 线程同步锁
    private final Object lock = new Object();
    // 后备请求是否已经请求
    private final AtomicBoolean backupRequested = new AtomicBoolean(false);

    /**
     * Holds only the two runnables posted by scheduleTimeout; cancelTimer clears them all at once.
     */
    private Handler timerHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the auto-close runnable posted by showAd; show, visibility and completion callbacks
     * clear it.
     */
    private final Handler delayHandler = new Handler(Looper.getMainLooper());

    /**
     * 加载主要广告数据
     */
    private void loadMainAd(Context context, String slotId, ViewGroup viewGroup, @NonNull AdEventListener listener) {
        // Builds an auto-loading request for the main slot. createAd's result is stored in mainAd,
        // which the callback reads later through isMainAdValid.
        AdRequest2 request = new AdRequest2();
        request.setContext(context);
        request.setAdId(slotId);
        request.setContainer(viewGroup);
        request.setAutoLoad(true);
        request.setSceneId(StringDecoder.decode(new byte[] {}, new byte[] {}));

        final AdEventListener listener1 = listener;
        mainAd = ComponentManager.Companion.getInstance().getAdService().createAd(request, new AdEventListener2() {
            // True only when mainAd still exists, has ad info, and the ad service reports that ad
            // id as available; destroy nulling mainAd makes it false.
            private boolean isMainAdValid() {
                return mainAd != null && mainAd.getAdInfo() != null
                        && ComponentManager.Companion.getInstance().getAdService()
                                .isAdAvailable(mainAd.getAdInfo().getAdId());
            }

            @Override
            public void onAdClicked() {
                listener1.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                StringDecoder.decode(new byte[] {}, new byte[] {});
                StringDecoder.decode(new byte[] {}, new byte[] {});
                listener1.onAdClosed();
            }

            @Override
            public void onAdShowResult(AdInfo3 adInfo) {
                super.onAdShowResult(adInfo);
                // The show has ended, so any pending auto-close is dropped before dismissal is
                // forwarded; adListener turns it into stateListener.onAdSkipped.
                delayHandler.removeCallbacksAndMessages(null);
                StringDecoder.decode(new byte[] {}, new byte[] {});
                String msg = StringDecoder.decode(new byte[] {}, new byte[] {}) + adInfo.getErrorMessage()
                        + StringDecoder.decode(new byte[] {}, new byte[] {});
                listener1.onAdDismissed();
            }

            @Override
            public void onAdFailed(String error) {
                StringDecoder.decode(new byte[] {}, new byte[] {});
                String msg = StringDecoder.decode(new byte[] {}, new byte[] {}) + error;
                delayHandler.removeCallbacksAndMessages(null);
                // Flag is set before forwarding so adListener.onAdFailed can check whether both
                // slots have now failed.
                mainFailed.set(true);
                listener1.onAdFailed(error);
            }

            @Override
            public void onAdVisibilityChanged() {
                delayHandler.removeCallbacksAndMessages(null);
                listener1.onVisibilityChanged(isMainAdValid());
            }

            @Override
            public void onAdShowed() {
                delayHandler.removeCallbacksAndMessages(null);
                listener1.onScreenStateChanged(isMainAdValid());
            }

            @Override
            public void onCompleted() {
                delayHandler.removeCallbacksAndMessages(null);
                listener1.onFocusChanged(isMainAdValid());
            }

            @Override
            public void onAdReady() {
                StringDecoder.decode(new byte[] {}, new byte[] {});
                StringDecoder.decode(new byte[] {}, new byte[] {});
                // Marks the main ad eligible for showAd; unlike the backup, main readiness is
                // forwarded at once.
                mainReady.set(true);
                listener1.onAdLoaded();
            }
        });
        String msg = StringDecoder.decode(new byte[] {}, new byte[] {}) + slotId + StringDecoder.decode(new byte[] {}, new byte[] {});
        // Starts the request right after the callback is attached.
        startAd(mainAd);
    }

    /**
     * 加载后备广告数据
     */
    private void loadBackupAd(Context context, String slotId, ViewGroup viewGroup, AdEventListener listener) {
        AdRequest2 request = new AdRequest2();
        request.setContext(context);
        request.setAdId(slotId);
        request.setContainer(viewGroup);
        request.setAutoLoad(true);
        request.setSceneId(StringDecoder.decode(new byte[] {}, new byte[] {}));

        backupAd = ComponentManager.Companion.getInstance().getAdService().createAd(request, new AdEventListener2() {
            private boolean isBackupAdValid() {
                return backupAd != null && backupAd.getAdInfo() != null
                        && ComponentManager.Companion.getInstance().getAdService()
                                .isAdAvailable(backupAd.getAdInfo().getAdId());
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                StringDecoder.decode(new byte[] {}, new byte[] {});
                StringDecoder.decode(new byte[] {}, new byte[] {});
                listener.onAdClosed();
            }

            @Override
            public void onAdFailed(String error) {
                StringDecoder.decode(new byte[] {}, new byte[] {});
                String msg = StringDecoder.decode(new byte[] {}, new byte[] {}) + error;
                // Set before forwarding so adListener.onAdFailed sees the backup as failed when it
                // decides the outcome.
                backupFailed.set(true);
                listener.onAdFailed(error);
            }

            @Override
            public void onAdVisibilityChanged() {
                delayHandler.removeCallbacksAndMessages(null);
                listener.onVisibilityChanged(isBackupAdValid());
            }

            @Override
            public void onAdShowed() {
                delayHandler.removeCallbacksAndMessages(null);
                listener.onScreenStateChanged(isBackupAdValid());
            }

            @Override
            public void onCompleted() {
                delayHandler.removeCallbacksAndMessages(null);
                listener.onFocusChanged(isBackupAdValid());
            }

            @Override
            public void onAdReady() {
                StringDecoder.decode(new byte[] {}, new byte[] {});
                StringDecoder.decode(new byte[] {}, new byte[] {});
                backupReady.set(true);
                // Reports at once only after a timer has recorded elapsed time reaching
                // computeTimeout; otherwise onCountdownTick reports it. Example: limit 3 s and
                // interval 5000 → 3000 ms; before the tick -1×1000 < 3000 waits; after the tick
                // 3×1000 ≥ 3000 reports.
                if (elapsedSeconds.get() * 1000 >= computeTimeout())
                    listener.onAdLoaded();
            }
        });
        String msg = StringDecoder.decode(new byte[] {}, new byte[] {}) + slotId;
        startAd(backupAd);
    }

    /**
     * 超时时间到
     */
    private void onCountdownTick(int totalTimeout) {
        String msg = StringDecoder.decode(new byte[] {}, new byte[] {}) + totalTimeout + StringDecoder.decode(new byte[] {}, new byte[] {});
        // Recording elapsed seconds lets a backup that becomes ready later pass its check. A
        // backup already ready is reported now, still subject to loadDone and finished.
        elapsedSeconds.set(totalTimeout / 1000);
        if (backupReady.get())
            adListener.onAdLoaded();
    }

    /**
     * 展示超时了
     */
    private void onDisplayTimeout(int delay) {
        String msg = StringDecoder.decode(new byte[] {}, new byte[] {}) + delay + StringDecoder.decode(new byte[] {}, new byte[] {});
        // Auto-close for the shown ad; if nothing is current, nothing happens.
        if (currentAd != null)
            currentAd.close();
    }

    /**
     * Takes the smaller of the cached limit in milliseconds and the configured interval. Examples:
     * limit 3 and interval 5000 give 3000; limit 10 and interval 5000 give 5000.
     */
    private int computeTimeout() {
        int timeout = getCachedLimit() * 1000;
        int interval = RemoteConfig.getInstance().getIntervalMs();
        return timeout >= interval ? interval : timeout;
    }

    /**
     * 超时了
     */
    private void onTimeoutFired(int totalTimeout) {
        // If success was not reported first, this sets loadDone so a late ready event cannot also
        // report success after onTimeout.
        elapsedSeconds.set(totalTimeout / 1000);
        String msg = StringDecoder.decode(new byte[] {}, new byte[] {}) + elapsedSeconds.get() + StringDecoder.decode(new byte[] {}, new byte[] {});
        synchronized (lock) {
            if (!finished.get()) {
                loadDone.set(true);
                StringDecoder.decode(new byte[] {}, new byte[] {});
                if (stateListener != null)
                    stateListener.onTimeout();
            }
        }
    }

    /**
     * Used for both slots: load, then resume.
     */
    private void startAd(AdComponent ads) {
        ads.load();
        ads.resume();
    }

    /**
     * 销毁资源
     */
    public void destroy() {
        // Nulling the fields makes the validity checks in late slot callbacks return false.
        if (mainAd != null) {
            mainAd.release();
            mainAd = null;
        }
        if (backupAd != null) {
            backupAd.release();
            backupAd = null;
        }
    }

    /**
     * 加载广告
     */
    public void loadAd(@NonNull Context context,
            @NonNull String slotId,
            @Nullable String backSlotId,
            @NonNull ViewGroup container) {
        // The listener must exist before loadMainAd, which hands it to the slot callbacks.
        adListener = new AdEventListener() {
            public boolean clicked = false;

            // Visibility, screen-state and focus events all funnel into onAdStateChanged with the
            // slot's validity flag.
            private void forwardVisibility(boolean channel) {
                StringDecoder.decode(new byte[] {}, new byte[] {});
                StringDecoder.decode(new byte[] {}, new byte[] {});
                if (stateListener != null)
                    stateListener.onAdStateChanged(channel);
            }

            @Override
            public void onAdClosed() {
                // A close from either slot is reported as stateListener.onAdStarted.
                if (stateListener != null)
                    stateListener.onAdStarted();
            }

            @Override
            public void onScreenStateChanged(boolean stage) {
                forwardVisibility(stage);
            }

            @Override
            public void onFocusChanged(boolean stage) {
                forwardVisibility(stage);
            }

            @Override
            public void onAdDismissed() {
                StringDecoder.decode(new byte[] {}, new byte[] {});
                StringDecoder.decode(new byte[] {}, new byte[] {});
                if (stateListener != null)
                    stateListener.onAdSkipped();
            }

            @Override
            public void onVisibilityChanged(boolean stage) {
                forwardVisibility(stage);
            }

            @Override
            public void onAdClicked() {
                clicked = true;
            }

            @Override
            public void onAdFailed(String error) {
                // With a backup: when both slots failed, report total failure; when one failed but
                // the other is ready, treat it as loaded; otherwise wait for the other slot.
                // Without a backup, a main failure ends loading. Example: main fails while backup
                // is ready → onAdLoaded.
                if (backupRequested.get()) {
                    if (mainFailed.get() && backupFailed.get()) {
                        StringDecoder.decode(new byte[] {}, new byte[] {});
                        String msg = StringDecoder.decode(new byte[] {}, new byte[] {}) + error;
                        // Cancelling the timers keeps onTimeoutFired from also calling onTimeout
                        // after onAllAdsFailed.
                        cancelTimer();
                        if (stateListener != null)
                            stateListener.onAllAdsFailed();
                    } else if (mainReady.get() || backupReady.get()) {
                        onAdLoaded();
                    }
                } else if (mainFailed.get()) {
                    StringDecoder.decode(new byte[] {}, new byte[] {});
                    String msg = StringDecoder.decode(new byte[] {}, new byte[] {}) + error;
                    cancelTimer();
                    if (stateListener != null)
                        stateListener.onAllAdsFailed();
                }
            }

            @Override
            public void onAdLoaded() {
                // Reports at most once. It reports nothing after the timeout, and it cancels both
                // timers even if success was already reported.
                synchronized (lock) {
                    if (!loadDone.get()) {
                        cancelTimer();
                        if (stateListener != null && !finished.get()) {
                            StringDecoder.decode(new byte[] {}, new byte[] {});
                            StringDecoder.decode(new byte[] {}, new byte[] {});
                            stateListener.onAdLoaded();
                            finished.set(true);
                        }
                    }
                }
            }
        };
        // Set before loadMainAd so that an early main failure waits for the backup instead of
        // ending loading.
        if (!TextUtils.isEmpty(backSlotId))
            backupRequested.set(true);
        loadMainAd(context, slotId, container, adListener);
        if (backupRequested.get())
            loadBackupAd(context, backSlotId, container, adListener);
    }

    /**
     * 展示广告，主备都就绪时展示出价更高的
     */
    public void showAd(Activity activity) {
        // The main ad is taken when ready. The backup replaces it when main is not ready or its
        // price is strictly higher. Example: 1.5 vs 2.0 picks the backup; equal prices keep main.
        this.currentAd = null;
        if (mainReady.get()) {
            this.currentAd = mainAd;
        }
        if (backupReady.get()) {
            if (currentAd == null) {
                this.currentAd = backupAd;
                String msg = StringDecoder.decode(new byte[] {}, new byte[] {}) + computeTimeout()
                        + StringDecoder.decode(new byte[] {}, new byte[] {});
            } else {
                double mainPrice = currentAd.getAdInfo().getPrice();
                double secondPrice = backupAd.getAdInfo().getPrice();
                String msg = StringDecoder.decode(new byte[] {}, new byte[] {}) + mainPrice + StringDecoder.decode(new byte[] {}, new byte[] {}) + secondPrice;
                if (secondPrice > mainPrice) {
                    this.currentAd = backupAd;
                    StringDecoder.decode(new byte[] {}, new byte[] {});
                }
            }
        }

        if (this.currentAd != null) {
            // The request gets the showing activity before show is called.
            this.currentAd.getRequest().setActivity(activity);
            this.currentAd.show(activity);

            String adPosId = currentAd.getAdInfo() != null ? currentAd.getAdInfo().getAdId()
                    : "";
            String msg = StringDecoder.decode(new byte[] {}, new byte[] {}) + adPosId;

            // The stored value is in seconds; -1 disables auto-close. Otherwise any earlier
            // runnable is replaced. Example: 5 closes the ad after 5000 ms.
            final int delay = RemoteConfig.getInstance().getStoredValue();
            if (delay != -1) {
                delayHandler.removeCallbacksAndMessages(null);
                delayHandler.postDelayed(() -> {
                    onDisplayTimeout(
                            delay);
                }, (long) delay * 1000);
            } else {
                StringDecoder.decode(new byte[] {}, new byte[] {});
            }

        } else {
            // Nothing to show, so a stale auto-close from an earlier show is dropped.
            delayHandler.removeCallbacksAndMessages(null);
            StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }

    /**
     * 获得缓存的超时时间
     */
    public int getCachedLimit() {
        // Reads once; if the config returns -1 it is read again on each call.
        if (cachedLimit == -1)
            cachedLimit = RemoteConfig.getInstance().getTimeout();
        return cachedLimit;
    }

    /**
     * 获得当前要显示的广告数据
     */
    public AdComponent getCurrentAd() {
        return currentAd;
    }

    /**
     * 设置监听
     */
    public void setStateListener(AdStateListener listener) {
        this.stateListener = listener;
    }

    /**
     * 取消定时器
     */
    public void cancelTimer() {
        // Clears only the load timers; an auto-close in delayHandler stays.
        timerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 等待timeout启动定时器
     */
    public void scheduleTimeout() {
        // Cancelling first keeps repeated calls from stacking timers. The tick runs 10 ms before
        // computeTimeout and the final timeout at the interval. Example: limit 3, interval 5000 →
        // tick at 2990 ms, timeout at 5000 ms. A timeout of 0 or less posts no tick.
        cancelTimer();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        int interval = RemoteConfig.getInstance().getIntervalMs();
        int timeout = computeTimeout();
        if (timeout > 0) {
            int finalDelay = timeout;
            timerHandler.postDelayed(() -> {
                onCountdownTick(finalDelay);
            }, timeout - 10);
        }
        timerHandler.postDelayed(() -> {
            onTimeoutFired(interval);
        }, interval);
    }

    /**
     * Outward callbacks; each is called only when a listener has been set.
     */
    public interface AdStateListener {
        void onAdLoaded();

        void onAdStarted();

        void onAdSkipped();

        void onAllAdsFailed();

        void onTimeout();

        void onAdStateChanged(boolean stage);
    }

    /**
     * Per-slot events; both slot wrappers forward into the single instance built by loadAd.
     */
    public interface AdEventListener {
        void onAdLoaded();

        void onAdFailed(String error);

        void onAdClicked();

        void onVisibilityChanged(boolean stage);

        void onScreenStateChanged(boolean stage);

        void onFocusChanged(boolean stage);

        void onAdClosed();

        void onAdDismissed();
    }

    /**
     * fastjson maps the JSON keys userGroup and timeout onto these fields.
     */
    public static class GroupConfig {
        @JSONField(name = "userGroup")
        public String userGroup;

        @JSONField(name = "timeout")
        public int timeout;

        /**
         * Returns an empty array when userGroup is null; otherwise splits it with the decoded
         * separator.
         */
        public String[] splitUserGroups() {
            if (userGroup != null)
                return userGroup.split(StringDecoder.decode(new byte[] {}, new byte[] {}));
            return new String[0];
        }
    }
}
