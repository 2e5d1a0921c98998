/*
 * Supplies the idiom app's main-business hooks as an ARouter service. It decides from the product
 * id and the APK channel whether the feature is enabled. It builds the main fragment through
 * ARouter, and it controls the status bar around the page that fragment shows. openMainPage either
 * hands off to the SDK main page or navigates with a URL chosen by a remote-switch preference, and
 * it records in statusBarHidden whether that URL runs full screen. restoreStatusBar reads that
 * field, so it only reflects a URL once openMainPage has run. Most remaining overrides are empty
 * or return fixed values.
 */
package com.syvetor.idiom.router

import org.greenrobot.eventbus.EventBus
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.idiom.permission.IdiomCheckPermissionActivity
import com.syvetor.idiom.web.IdiomWebInterface
import com.talratra.guang.debugtools.model.DebugModel
import java.util.Date
import org.json.JSONObject
import unnamed.AppHelper
import unnamed.AppPrefs
import unnamed.ApkChannelReader3
import unnamed.BridgeFactory
import unnamed.BusinessHandler
import unnamed.Callback3
import unnamed.ConfigKeys2
import unnamed.DateFormatter
import unnamed.ExtraInfo
import unnamed.PermissionCallback
import unnamed.ResultEvent
import unnamed.RouteParams
import unnamed.ShowEvent
import unnamed.StringDecoder
import unnamed.WindowFlagHelper

/**
 * ARouter 路由服务实现，用于获取 成语APP 主 Fragment
 */
@Route(path = "/main_business/service/main")
class IdiomMainBusinessService : SensorMainBusinessService() {
    /**
     * Cached instance handed out by getBoolCallback; it is created on the first call made while
     * ads are not allowed and reused afterwards.
     */
    private var boolCallback: Callback3<Boolean>? = null
    /**
     * Starts true, so restoreStatusBar does nothing until openMainPage has examined a URL.
     */
    private var statusBarHidden = true //状态栏是否隐藏

    // 当前渠道在名单中时返回 true，否则返回 null
    override fun isSpecialChannel(): Boolean? {
        val channel = ApkChannelReader3.getChannel(AppHelper.getApplication())
        // Ten decoded strings are compared with the channel; any single match returns true.
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel
                || StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel
                || StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel
                || StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel
                || StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel
                || StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel
                || StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel
                || StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel
                || StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel
                || StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel) {
            return true
        }
        return null
    }

    override fun getMainFragment(para: RouteParams?): LayoutBaseFragment? {
        // The SDK main service returns the page URL for the product id, and it is passed on as a
        // route string extra.
        val fragment = ComponentManager.Companion.getInstance().getSdkMainService().getMainPageUrl(ConfigKeys2.PRODUCT_ID)
        // Navigation without a context returns the target object itself, so the cast check below
        // decides the result: anything that is not a LayoutBaseFragment gives null.
        val startFragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fragment).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true).navigation()
        if (startFragment is LayoutBaseFragment) {
            return startFragment
        }
        return null
    }

    override fun openMainPage(activity: Activity?, params: RouteParams?, callback: IMainBusinessService.FragmentCallback?) {
        val url = ConfigKeys2.PRODUCT_ID
        // When the product id equals either of two decoded values, the SDK's own main page opens,
        // a null params becomes an empty RouteParams, and callback is never invoked.
        if (url == StringDecoder.decode(byteArrayOf(), byteArrayOf()) || url == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            ComponentManager.Companion.getInstance().getSdkMainService().openSdkMainPage(null, params
                    ?: RouteParams())
        } else {
            //存储字符串
            AppPrefs.getInstance().saveStoredString(DateFormatter.format(Date()))
            val isRemoteSwitchEnabled = AppPrefs.getInstance().isRemoteSwitchEnabled
            // This url shadows the product id above; the remote switch picks params.url, otherwise
            // fallbackUrl, and a null params or missing field yields an empty string.
            val url = if (isRemoteSwitchEnabled) {
                params?.url
            } else {
                params?.fallbackUrl
            } ?: ""
            //是否为全屏
            statusBarHidden = !url.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The route carries the URL, a true flag and IdiomWebInterface's canonical class name
            // as string extras; if the result is not a LayoutBaseFragment, callback is not called
            // and the caller gets no signal.
            val startFragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true).withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), IdiomWebInterface::class.java.canonicalName).navigation()
            if (startFragment is LayoutBaseFragment) {
                callback?.onFragmentReady(startFragment)
            }
        }

    }

    override fun restoreStatusBar(activity: Activity) {
        // Only ever shows the bar again; when the last URL was full screen, the bar stays as
        // prepareFullScreen left it.
        if (!statusBarHidden) {
            BarUtils.setStatusBarVisibility(activity, true)
        }
    }

    override fun prepareFullScreen(activity: Activity) {
        // Window flags are applied first, then the status bar is hidden.
        WindowFlagHelper.applyWindowFlags(activity)
        //全屏显示
        BarUtils.setStatusBarVisibility(activity, false)
    }

    override fun requestStoragePermission(cb: PermissionCallback) {
        // When a request is needed, cb hears onRequesting at once and the outcome later through
        // PermissionResultListener wrapping it; otherwise onGranted is called synchronously.
        if (IdiomCheckPermissionActivity.needRequestPermission(AppHelper.getApplication())) {
            cb.onRequesting()
            IdiomCheckPermissionActivity.requestPermission(PermissionResultListener(cb))
        } else {
            cb.onGranted()
        }
    }

    /**
     * Ignores the boolean it receives: true, false or null all post a new ShowEvent on the default
     * EventBus.
     */
    class ResultNotifier : Callback3<Boolean>() {
        override fun onResult(data: Boolean?) {
            EventBus.getDefault().post(ShowEvent())
        }
    }

    override fun getBoolCallback(): Callback3<Boolean>? {
        // Returning null here leaves any cached instance in place, so the same notifier comes back
        // once ads are no longer allowed.
        if (AppPrefs.getInstance().isAdAllowed) {
            return null
        }
        if (boolCallback == null) {
            boolCallback = ResultNotifier()
        }
        return boolCallback
    }

    override fun isIdiomEnabled(): Boolean {
        // With the switch off, the result is false whatever the product id or channel.
        if (AppPrefs.getInstance().isSwitchOn) {
            val config = ConfigKeys2.PRODUCT_ID
            // A product id with this decoded prefix enables the feature for every channel.
            if (config.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                return true
            }
            // 按配置值分组，再核对当前渠道
            when (config) {
                // For these twenty-six ids the result is true only on one of two channels; any
                // other channel falls out of the when to the final false.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == ApkChannelReader3.getChannel(AppHelper.getApplication())) {
                        return true
                    }
                    if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == ApkChannelReader3.getChannel(AppHelper.getApplication())) {
                        return true
                    }
                }
                // For these three ids, and for the single id below, the result is exactly whether
                // the channel equals one decoded string.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == ApkChannelReader3.getChannel(AppHelper.getApplication())
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == ApkChannelReader3.getChannel(AppHelper.getApplication())
                }
                else -> return false
            }
        }
        // Reached when the switch is off, or when an id in the large group above matched neither
        // channel.
        return false
    }

    override fun runAfterCheck(activity: Activity, runnable: Runnable) {
        // Runs the runnable immediately on the calling thread; activity is not used and no check
        // is made.
        runnable.run()
    }

    override fun onConfigUpdate(json: JSONObject?) {
        // Hands the config to the base class's sensor handling and does nothing else.
        super.handleSensorConfig(json)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onAppStart() {}

    override fun onResultEvent(event: ResultEvent?) {}

    override fun onRemoteConfig(json: JSONObject?) {}

    override fun onNewIntent(activity: Activity, intent: Intent?) {}

    override fun getBusinessHandler(): BusinessHandler? {
        // Delegates to BridgeFactory on each call; nothing is cached in this class.
        return BridgeFactory.create()
    }

    override fun isFeatureEnabled(): Boolean {
        // The feature flag is fixed at true, independent of isIdiomEnabled.
        return true
    }

    override fun onMainResume(activity: Activity?) {}

    override fun getAuditFlag(): Boolean? {
        // Returns null, like the non-matching case of isSpecialChannel, so callers must handle
        // null.
        return null
    }

    override fun onMainPause(activity: Activity?) {}

    override fun getNewUserFlag(): Boolean? {
        return null
    }

    override fun getExtraInfo(): ExtraInfo? {
        return null
    }

    override fun getTabName(): String {
        // An empty tab name, while showBottomTab below still reports true.
        return ""
    }

    override fun onMainDestroy(activity: Activity?) {}

    override fun onUserInfo(json: JSONObject?) {}

    override fun onMainCreate(activity: Activity, savedInstanceState: Bundle?) {}

    override fun isDebugMode(): Boolean {
        // Debug mode is always off here, and getDebugModel likewise returns null.
        return false
    }

    override fun onAppReady() {}

    override fun showExitDialog(activity: Activity?, onConfirm: Runnable?, onCancel: Runnable?) {}

    override fun handleScheme(url: String?): Boolean {
        return false
    }

    override fun isLocked(): Boolean {
        return false
    }

    override fun init(context: Context?) {}

    override fun onAppExit() {}

    override fun needShowSplash(): Boolean {
        // The splash screen is never requested by this service.
        return false
    }

    override fun onLogout() {}

    override fun getDebugModel(): DebugModel? {
        return null
    }

    override fun showBottomTab(): Boolean {
        return true
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onPrivacyResult(agreed: Boolean) {}

    override fun isVipUser(): Boolean {
        // Every user is reported as non-VIP.
        return false
    }
}
