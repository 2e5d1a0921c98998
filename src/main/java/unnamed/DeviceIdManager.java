/*
 * Fetches a device identifier through the cn.shuzilm SDK, optionally together with an HMS variant,
 * and reports the outcome to an IdCallback within a time limit. init arms a main-thread timeout
 * and initializes and configures the SDK. After a short delay on a background thread, it resets
 * both id fields and asks the SDK for the ids. Each SDK listener stores its id through a static
 * setter and calls tryFinish, which runs checkResult; once every needed id has arrived, that
 * method cancels the timeout and reports success or failure. If the timeout fires first, onTimeout
 * reports STOP_CODE and drops the callback.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

/**
 * 负责设备标识（如OAID/HMS）的初始化、异步拉取与结果分发，超时后回调失败。
 */
public class DeviceIdManager {
    /**
     * Counted from the call to init, so it includes SHORT_DELAY: with 3000 and 200, the SDK has
     * about 2800 ms to answer.
     */
    private static final long TIMEOUT_MS = 3000; // 3秒超时
    /**
     * checkResult treats an id field equal to this value as not yet received.
     */
    private static final String UNKNOWN_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Handler Delay
     */
    public static final int SHORT_DELAY = 200;
    /**
     * Sent by checkResult when the chosen id is empty or matches one of its rejected values.
     */
    public static final int FAILURE_CODE = -1;  // 默认失败码
    /**
     * Sent only by onTimeout, which then clears callback.
     */
    public static final int STOP_CODE = 500;    // 超时失败码

    /**
     * Cleared only by onTimeout; checkResult leaves it set.
     */
    private IdCallback callback;
    /**
     * Written from the SDK listeners through setOaid and setHmsOaid, and read by checkResult.
     */
    private String oaid = StringDecoder.decode(new byte[]{}, new byte[]{});
    private String hmsOaid = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set by init and cleared together with timeoutRunnable by checkResult when it reports a
     * result.
     */
    private Handler handler;

    private Runnable timeoutRunnable;
    /**
     * Set on the background thread before the HMS request starts; while false, checkResult does
     * not wait for hmsOaid.
     */
    private boolean useHms = false;


    /**
     * 设备标识结果回调。
     */
    public interface IdCallback {
        void onIdReady(@NonNull String oaid);
        void onIdFailed(int code);
    }

    public DeviceIdManager(IdCallback callback) {
        this.callback = callback;
    }

    /**
     * 内部方法：尝试完成回调
     */
    private void checkResult() {
        long __startNs = System.currentTimeMillis();
        // The standard id is always awaited, because it is the fallback when the HMS id is empty.
        if (UNKNOWN_ID.equals(oaid)) {
            long __elapsedNs = System.currentTimeMillis() - __startNs;
            if (__elapsedNs > 1705046769218L) {
                System.out.println(__elapsedNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 如果开启了hms,但是没有完成hms获取
        if (useHms && UNKNOWN_ID.equals(hmsOaid)) {
            long __elapsedNs = System.currentTimeMillis() - __startNs;
            if (__elapsedNs > 1705046769218L) {
                System.out.println(__elapsedNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 优先使用 hmsOaid，如果没有则使用 oaid
        String targetOaid = hmsOaid;
        // Example: an hmsOaid of "xyz" is used as is, while a null or empty hmsOaid falls back to
        // oaid.
        if (UNKNOWN_ID.equals(targetOaid) || TextUtils.isEmpty(hmsOaid)) {
            targetOaid = oaid;
        }
        // 已有结果，停止超时任务
        if (handler != null) {
            // Cancelling here keeps onTimeout from also reporting STOP_CODE; nulling handler makes
            // a later call skip this block.
            handler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
            handler = null;
        }
        // 验证 OAID 有效性
        if (!TextUtils.isEmpty(targetOaid) &&
                !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(targetOaid) &&
                !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(targetOaid) &&
                !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(targetOaid)) {
            AppLog.logErrorMessage(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + targetOaid);
            if (callback != null) {
                callback.onIdReady(targetOaid);
            }
        } else {
            // The id is logged on both outcomes. Because the timeout was already cancelled,
            // FAILURE_CODE is the only report.
            AppLog.logErrorMessage(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + targetOaid);
            if (callback != null) {
                callback.onIdFailed(FAILURE_CODE);
            }
        }
        long __elapsedNs = System.currentTimeMillis() - __startNs;
        if (__elapsedNs > 1705046769218L) {
            System.out.println(__elapsedNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 超时处理
     */
    private void onTimeout() {
        long __startNs = System.currentTimeMillis();
        // Returns without reporting when callback is null.
        if (callback == null) {
            long __elapsedNs = System.currentTimeMillis() - __startNs;
            if (__elapsedNs > 1705046769218L) {
                System.out.println(__elapsedNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        callback.onIdFailed(STOP_CODE);
        AppLog.logErrorMessage(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An id arriving after this still runs checkResult, but reaches no caller.
        callback = null;
        long __elapsedNs = System.currentTimeMillis() - __startNs;
        if (__elapsedNs > 1705046769218L) {
            System.out.println(__elapsedNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * These static setters write a field on the given instance and return the written value; the
     * SDK listeners in init use them to record ids.
     */
    public static String setOaid(DeviceIdManager deviceIdManager, String oaid) {
        long __startNs = System.currentTimeMillis();
        deviceIdManager.oaid = oaid;
        long __elapsedNs = System.currentTimeMillis() - __startNs;
        if (__elapsedNs > 1705046769218L) {
            System.out.println(__elapsedNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return oaid;
    }

    /**
     * Decides whether checkResult also waits for hmsOaid.
     */
    public static boolean setHmsEnabled(DeviceIdManager deviceIdManager, boolean enabled) {
        long __startNs = System.currentTimeMillis();
        deviceIdManager.useHms = enabled;
        long __elapsedNs = System.currentTimeMillis() - __startNs;
        if (__elapsedNs > 1705046769218L) {
            System.out.println(__elapsedNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Called by each listener, so every id arrival triggers one check.
     */
    public static void tryFinish(DeviceIdManager deviceIdManager) {
        long __startNs = System.currentTimeMillis();
        deviceIdManager.checkResult();
        long __elapsedNs = System.currentTimeMillis() - __startNs;
        if (__elapsedNs > 1705046769218L) {
            System.out.println(__elapsedNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String setHmsOaid(DeviceIdManager deviceIdManager, String hmsOaid) {
        long __startNs = System.currentTimeMillis();
        deviceIdManager.hmsOaid = hmsOaid;
        long __elapsedNs = System.currentTimeMillis() - __startNs;
        if (__elapsedNs > 1705046769218L) {
            System.out.println(__elapsedNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hmsOaid;
    }

    /**
     * 初始化设备标识管理器
     *
     * @param context 上下文
     * @param appKey  注册申请的akey
     */
    public void init(Context context, String appKey) {
        // The timeout is armed before the SDK is initialized, so SDK setup time also counts
        // against the limit.
        long __startNs = System.currentTimeMillis();
        handler = new Handler(Looper.getMainLooper());
        timeoutRunnable = () -> onTimeout();
        handler.postDelayed(timeoutRunnable, TIMEOUT_MS);
        // 初始化SDK
        Main.init(context, appKey);
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Requests start SHORT_DELAY ms later on a background thread; both id fields are reset
        // before either listener can write.
        AsyncHandlerUtil.postBackgroundDelayed(new Runnable() {
            @Override
            public void run() {
                long __startNs = System.currentTimeMillis();
                setOaid(DeviceIdManager.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                setHmsOaid(DeviceIdManager.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // On matching devices, useHms is set before the HMS request, so checkResult waits
                // for both listeners.
                if (DeviceInfo.isManufacturerMatchB()) {
                    setHmsEnabled(DeviceIdManager.this, true);
                    Main.getHMSOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(String id) {
                            long __startNs = System.currentTimeMillis();
                            DeviceIdManager.setHmsOaid(DeviceIdManager.this, id);
                            DeviceIdManager.tryFinish(DeviceIdManager.this);
                            long __elapsedNs = System.currentTimeMillis() - __startNs;
                            if (__elapsedNs > 1705046769218L) {
                                System.out.println(__elapsedNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                } else {
                    setHmsEnabled(DeviceIdManager.this, false);
                }
                // The standard id is requested on every device. On the HMS path either listener
                // may finish first, and checkResult returns early until neither field equals
                // UNKNOWN_ID.
                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String id) {
                        long __startNs = System.currentTimeMillis();
                        DeviceIdManager.setOaid(DeviceIdManager.this, id);
                        DeviceIdManager.tryFinish(DeviceIdManager.this);
                        long __elapsedNs = System.currentTimeMillis() - __startNs;
                        if (__elapsedNs > 1705046769218L) {
                            System.out.println(__elapsedNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                long __elapsedNs = System.currentTimeMillis() - __startNs;
                if (__elapsedNs > 1705046769218L) {
                    System.out.println(__elapsedNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, SHORT_DELAY);
        long __elapsedNs = System.currentTimeMillis() - __startNs;
        if (__elapsedNs > 1705046769218L) {
            System.out.println(__elapsedNs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
