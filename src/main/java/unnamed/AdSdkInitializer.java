/*
 * Starts the TTAdSdk ad library and reports the outcome to listeners. It also answers which ad
 * types this source handles, requests runtime permissions and passes the user's privacy choice to
 * the library. initSdk and initWithListener share the atomic initStarted flag: the first caller
 * runs TTAdSdk.init and start, and listeners from later callers wait in pendingCallbacks until a
 * result exists. notifyCallbacks delivers the result of every real attempt: it answers the direct
 * listener, drains the waiting ones and, on failure, clears the flag so a later call can try
 * again. SdkCustomController goes into the library configuration and supplies device identifiers
 * when asked.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 穿山甲平台请求上下文，实现了穿山甲广告 SDK 的初始化、权限处理等，并提供了是否支持广告类型的判断方法。
 * 继承自 AdRequestContext。
 */

public class AdSdkInitializer extends AdRequestParams {

    // 用于存储挂起的广告适配器监听器
    public final Set<AdAdapterListener> pendingCallbacks = new HashSet<>();
    // 状态变量，用于跟踪SDK是否已开始初始化
    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    /**
     * 初始化 SDK
     *
     * @param context 上下文
     * @param config  广告配置信息
     */
    @Override
    public void initSdk(Context context, AdConfig6 config) {
        // Delegates with a null listener, so a call made while another start is in progress
        // returns without queuing anything; the outcome then reaches only listeners registered by
        // other calls.
        long startTime = System.currentTimeMillis();
        AppLog.logDebugFull(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 调用更通用的 startSdk 方法进行初始化
        initWithListener(context, config, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768928L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 启动 SDK 的内部实现，可以根据传入的 AdAdapterListener 进行相应的回调处理。
     *
     * @param context 上下文
     * @param config  广告配置信息
     * @param listener 初始化结果的回调
     */
    @Override
    public void initWithListener(Context context, AdConfig6 config, AdAdapterListener listener) {
        // The result is delivered through notifyCallbacks or the callback given to TTAdSdk.start
        // below, not by this method's return, so callers must rely on the listener.
        long startTime = System.currentTimeMillis();
        // 如果已经启动过，则直接返回，不再执行初始化逻辑
        if (!initStarted.compareAndSet(false, true)) {
            // 如果 listener 非空且 SDK 已经完成了初始化
            if (null != listener && isInitialized()) {
                // Only the first caller since the last failure gets past compareAndSet, and every
                // later caller lands in this branch. If initialization already succeeded, the
                // listener is answered at once with success and a null message. A null listener
                // gets nothing on either path.
                listener.onResult(true, null);
                AppLog.logDebugFull(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (null != listener) {
                // 如果 listener 非空且 SDK 还未初始化，则将 listener 放入等待队列中
                try {
                    // Otherwise an attempt is still in flight, so the listener waits in the set
                    // until notifyCallbacks drains it. The lock keeps this add from overlapping
                    // the iteration there. Because the set is a HashSet, registering the same
                    // listener twice yields one callback.
                    synchronized (pendingCallbacks) {
                        pendingCallbacks.add(listener);
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705046768928L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
                AppLog.logDebugFull(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046768928L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 执行初始化操作
        AppLog.logDebugFull(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The first caller's listener is never put in pendingCallbacks; it travels with this call
        // and is passed straight to notifyCallbacks on every outcome below.
        String sourceKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // An id from getResolvedAppSecret wins. Only when it is null or empty is the first entry
        // of the source list for sourceKey used, e.g. a list [x, y] gives x and ignores y.
        String appId = config.getResolvedAppSecret();
        // 如果没有传入 appId，则尝试从来源列表中获取穿山甲 id
        if (TextUtils.isEmpty(appId)) {
            List<String> sourceList = config.getSourcesFor(sourceKey);
            if (sourceList != null && sourceList.size() > 0) {
                appId = sourceList.get(0);
            }
        }

        // With no id from either place the library is never touched. The attempt fails through
        // notifyCallbacks, which also resets initStarted so a later call with a corrected config
        // can retry.
        if (TextUtils.isEmpty(appId)) {
            AppLog.logErrorMessage(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            notifyCallbacks(false, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046768928L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 配置项
        TTAdConfig.Builder ttAdConfigBuilder = new TTAdConfig.Builder()
                .appId(appId) // 穿山甲广告 appid
                .useTextureView(true) // 使用 TextureView 控件播放视频
                .appName(config.getAdTitle()) // 应用名称
                .titleBarTheme(1) // 广告落地页的标题栏样式
                .allowShowNotify(true) // 允许 SDK 向用户展示通知相关内容
                .debug(config.isEnabled()) // 是否允许 SDK 打印 debug log
                // 允许直接下载的网络状态集合
                .directDownloadNetworkType(4, 3, 5, 2)
                .supportMultiProcess(true); // 支持多进程

        // 配置个人信息，需要赋值给builder
        ttAdConfigBuilder.customController(new SdkCustomController(context));

        // 初始化 SDK
        TTAdSdk.init(context, ttAdConfigBuilder.build());

        // init applies the configuration, including SdkCustomController for identifiers. start
        // then reports the outcome through this anonymous callback, which captures this call's
        // listener so the first caller is answered here.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                // setSdkInitialized runs before any listener is notified, so the recorded state is
                // already updated when listeners run.
                long callbackStartTime = System.currentTimeMillis();
                // SDK 初始化成功
                setSdkInitialized();
                AppLog.logDebugFull(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                notifyCallbacks(true, null, listener);
                long elapsed = System.currentTimeMillis() - callbackStartTime;
                if (elapsed > 1705046768914L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void fail(int code, String message) {
                // The library's error code and message are merged through a format string with
                // Locale.CHINA. The same text is logged and handed to every waiting listener, and
                // the failure path of notifyCallbacks then allows a new attempt.
                long callbackStartTime = System.currentTimeMillis();
                // SDK 初始化失败
                String errorMessage = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}), code, message);
                AppLog.logErrorMessage(null, errorMessage);
                notifyCallbacks(false, errorMessage, listener);
                long elapsed = System.currentTimeMillis() - callbackStartTime;
                if (elapsed > 1705046768914L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768928L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通知回调，将结果分发给等待队列中的监听器，并将监听器从队列中移除。
     *
     * @param success 是否成功
     * @param message 结果消息
     * @param listener 初始化监听器
     */
    public final void notifyCallbacks(boolean success, String message, AdAdapterListener listener) {
        // Clearing initStarted first on failure means a listener that retries from inside onResult
        // starts a fresh attempt instead of being queued behind the one that just failed. On
        // success the flag stays set, so all later calls take the early-return path.
        long startTime = System.currentTimeMillis();
        // 初始化失败后将 InitStarted 状态变量恢复原状, 以便再次初始化
        if (!success) {
            initStarted.set(false);
        }
        // The caller's own listener is answered before the waiting ones. Pending listeners are
        // called in HashSet order, which is unspecified, while the set's lock is held. The set is
        // then emptied so a later outcome does not reach them again.
        if (listener != null) {
            listener.onResult(success, message);
        }
        try {
            synchronized (pendingCallbacks) {
                if (pendingCallbacks.size() > 0) {
                    for (AdAdapterListener callback : pendingCallbacks) {
                        callback.onResult(success, message);
                    }
                    pendingCallbacks.clear();
                }
            }
        } catch (Throwable e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046768928L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768928L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 申请启动所需的权限
     *
     * @param activity 当前 Activity
     */
    @Override
    public void onActivityReady(Activity activity) {
        long startTime = System.currentTimeMillis();
        // super runs first. Permissions are checked only while shouldRequestPermissions is still
        // set and the device runs API 23 (M) or newer, where checkSelfPermission and
        // requestPermissions exist on Activity.
        super.onActivityReady(activity);
        if (shouldRequestPermissions && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionList = new ArrayList<>();
            // A result of 0 equals PackageManager.PERMISSION_GRANTED, so each of the four
            // permissions is added only when it is not yet granted; e.g. if two are granted, a
            // two-element list remains.
            if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
                permissionList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
                permissionList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
                permissionList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
                permissionList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // All missing permissions go out in a single request with request code 1025, the code
            // the Activity's onRequestPermissionsResult receives back. Nothing is requested when
            // all four are already granted.
            if (permissionList.size() > 0) {
                String[] permissionArray = new String[permissionList.size()];
                permissionList.toArray(permissionArray);
                activity.requestPermissions(permissionArray, 1025);
            }
        }
        // The flag is cleared on every path, including older API levels, so later calls skip the
        // check unless something sets the flag again.
        shouldRequestPermissions = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768928L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 根据用户是否同意，更新 SDK 的广告配置
    @Override
    public void setPrivacyAgreed(boolean isAgree) {
        long startTime = System.currentTimeMillis();
        // Builds a JSON array holding one object with two string pairs, the second value chosen by
        // isAgree. The array is sent as the data field of a fresh TTAdConfig through
        // updateAdConfig; no other field is set on that config.
        JSONArray array = new JSONArray();
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            String limit = isAgree ? StringDecoder.decode(new byte[]{28}, new byte[]{}) : StringDecoder.decode(new byte[]{29}, new byte[]{});
            json.put(key, limit);
            array.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String data = array.toString();
        TTAdConfig ttAdConfig = new TTAdConfig.Builder().data(data).build();
        TTAdSdk.updateAdConfig(ttAdConfig);
        AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + isAgree);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768928L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断是否支持该广告类型
     *
     * @param adType 广告类型
     * @return 是否支持该广告类型
     */
    @Override
    public boolean isSupportedType(int adType) {
        long startTime = System.currentTimeMillis();
        // Exactly five values pass: 2, 4, 6, 8 and 12. For example, 3 or 5 returns false.
        boolean supported = adType == 2 || adType == 4 || adType == 6 || adType == 8 || adType == 12;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768928L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return supported;
    }

    /**
     * 是否为需要特殊处理的广告类型
     *
     * @param adType 广告类型
     * @return 是否有特殊处理
     */
    @Override
    public boolean isSpecialAdType(int adType) {
        long startTime = System.currentTimeMillis();
        // True only for 2 and 5. 2 is also accepted by isSupportedType, whereas 5 is not.
        boolean special = adType == 2 || adType == 5;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768928L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return special;
    }

    /**
     * 取该适配器的 TAG
     *
     * @return 适配器 TAG
     */
    @Override
    public String getSourceName() {
        long startTime = System.currentTimeMillis();
        // Returns the same decoded string on every call and reads no state.
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768928L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * 是否必须进行 SDK 初始化
     *
     * @return 是否必须进行 SDK 初始化
     */
    @Override
    public boolean isInitRequired() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768928L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 恒定返回 true
        return true;
    }

    /**
     * 自定义控制者
     */
    public static final class SdkCustomController extends TTCustomController {
        public Context context; // 上下文

        /**
         * 构造方法
         *
         * @param context 上下文
         */
        public SdkCustomController(Context context) {
            // Storing the application context instead of the given one means the controller, which
            // goes into the library configuration, holds no reference to a passed-in Activity.
            this.context = context.getApplicationContext();
        }

        /**
         * 提供设备 IMEI
         *
         * @return 设备 IMEI
         */
        @Override
        public String getDevImei() {
            long startTime = System.currentTimeMillis();
            // The library calls this override when it needs the IMEI. The value comes from
            // DeviceInfo.getImei using the stored application context.
            String imei = DeviceInfo.getImei(context);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046768927L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return imei;
        }

        /**
         * 提供设备 OAID
         *
         * @return 设备 OAID
         */
        @Override
        public String getDevOaid() {
            long startTime = System.currentTimeMillis();
            // The OAID is read from the cache store held by AppBootstrap rather than computed
            // here, so it reflects whatever was stored there earlier.
            String oaid = AppBootstrap.getCacheStore().getOaid();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046768927L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return oaid;
        }

        /**
         * @return 恒定返回 false
         */
        @Override
        public boolean alist() {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046768927L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * 不允许 SDK 使用手机状态
         *
         * @return 恒定返回 false
         */
        @Override
        public boolean isCanUsePhoneState() {
            // Phone state access is refused here, yet getDevImei above still supplies an IMEI
            // through this controller.
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046768927L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }
}
