package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * 广告平台适配器: 一个广告平台 SDK 的初始化、隐私设置与能力判断.
 * 子类由 {@link HandlerInfo#targetClass} 反射创建 (见 AdLoaderFactory5.createAdSource), 由 AdSourceManager 管理.
 */
public abstract class AdRequestParams {

    /**
     * 初始化结果回调
     */
    public interface AdAdapterListener {
        void onResult(boolean success, String message);
    }

    private volatile boolean initialized;

    private volatile boolean loading;

    /**
     * 下一次 onActivityReady 时是否申请权限
     */
    protected boolean shouldRequestPermissions = true;

    /**
     * 初始化平台 SDK (子类实现)
     */
    public abstract void initSdk(Context context, AdConfig6 config);

    /**
     * 平台名称, 也是在 AdSourceManager 中的 key
     */
    public abstract String getSourceName();

    /**
     * 该平台是否支持此广告类型
     */
    public abstract boolean isSupportedType(int adType);

    /**
     * 该广告类型在此平台上是否需要特殊处理
     */
    public abstract boolean isSpecialAdType(int adType);

    /**
     * 初始化平台 SDK, 完成后回调 listener. 默认: 同步初始化后回调当前的初始化状态.
     */
    public void initWithListener(Context context, AdConfig6 config, AdAdapterListener listener) {
        init(context, config);
        if (listener != null) {
            // Reports the state right after init returns. An SDK that finishes asynchronously
            // reports false here, and no second callback follows.
            listener.onResult(isInitialized(), null);
        }
    }

    /**
     * 尚未初始化且未在初始化中时, 初始化平台 SDK
     */
    public final void init(Context context, AdConfig6 config) {
        // A call made while already initialized or mid-initialization returns without calling
        // initSdk, so the platform SDK is not started twice.
        if (initialized || loading) {
            return;
        }
        loading = true;
        // loading is cleared even when initSdk throws, so a failed attempt can be retried on the
        // next call. Returning from initSdk does not mark the SDK initialized; only
        // setSdkInitialized does.
        try {
            initSdk(context, config);
        } finally {
            loading = false;
        }
    }

    /**
     * 平台 SDK 初始化完成后由子类调用
     */
    public final void setSdkInitialized() {
        initialized = true;
        loading = false;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final boolean isLoading() {
        return loading;
    }

    /**
     * 是否需要初始化后才能请求广告
     */
    public boolean isInitRequired() {
        return true;
    }

    /**
     * 首个 Activity 就绪时调用, 子类可在此申请平台所需权限
     */
    public void onActivityReady(Activity activity) {
    }

    /**
     * 用户是否同意隐私政策(个性化推荐)
     */
    public void setPrivacyAgreed(boolean agreed) {
    }

    public int getPlatformCode() {
        return 0;
    }

    public String getSdkVersion() {
        return "";
    }
}
