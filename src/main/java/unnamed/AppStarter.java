/*
 * Drives app startup in three stages. init() pre-initialises UMConfigure, the logger and the
 * foreground ad controller. startApp() stores the launch config and sets up services with the ad
 * service in limited mode; if the stored flag is already set, it runs onAppStart() at once.
 * start() runs onAppStart() only when it has not run yet. The static initialized flag and the
 * launchConfig field are shared, so startApp() must come before start(), since trackLaunch()
 * writes into launchConfig.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AppStarter - 负责应用启动流程的核心类
 *
 * 【流程图】
 * init() → preInitUmeng() → initRemoteConfig()
 *    ↓
 * startApp() → setupMainPage() → startServices()
 *    ↓
 * start() → onAppStart() → trackLaunch() / initUmeng()
 */
public class AppStarter {
    // 单例模式实例
    private static final AppStarter instance = InstanceHolder.getInstance();
    // 标记是否已经初始化
    private static boolean initialized = false;
    // 应用配置
    private AdRequest launchConfig;
    // 应用上下文
    private final Application application = AppHelper.getApplication();
    /**
     * Holder idiom: loading AppStarter's static field loads this class and builds the single
     * instance. The application field is read from AppHelper at that moment, so AppHelper must
     * already hold the Application when AppStarter is first referenced.
     */
    private static class InstanceHolder {
        private static final AppStarter instance = new AppStarter();

        private InstanceHolder() {}

        public static AppStarter getInstance() {
            return instance;
        }
    }

    private AppStarter() {}

    /**
     * Configures the log facade with no thread info, no stack methods, an offset of 7 and a fixed
     * tag, then adds one adapter for it.
     */
    private void initRemoteConfig() {
        //初始化日志打印
        LogFactory config = LogFactory.newBuilder().showThreadInfo(false)
                .methodCount(0)
                .methodOffset(7)
                .tag(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .build();

        // The adapter checks DebugConfig.isDebug() on every log call, so output follows the
        // current debug state, not the state at registration.
        Log2.addAdapter(new LoggerAdapter(config) {
            @Override
            public boolean shouldHandle(int level, @Nullable String tag) {
                return DebugConfig.isDebug();
            }
        });
    }


    /**
     * 预初始化：友盟预初始化、日志、前台广告管理器
     */
    public void init() {
        // Order matters: the prefs editor is prepared first, then preInitUmeng() uses the manifest
        // key, and the ad controller registers last against the same application.
        SharedPrefs.getInstance(application).ensureEditor();
        preInitUmeng();
        initRemoteConfig();
        ForegroundAdController.getInstance().register(application);
    }

    /**
     * 启动应用：初始化各模块、设置主页面、注册神策SDK的公共属性，
     * 已同意过时直接执行 onAppStart()，最后启动后台服务
     */
    public void startApp(AdRequest config) {
        // Kept for setupMainPage() and trackLaunch(), which both write activityClass into it; a
        // null config makes both throw.
        launchConfig = config;
        ComponentManager.Companion.getInstance().getStatService().openApp();

        DisplayUtils.initIfNeeded(application);

        SensorsAnalytics.init(application);

        // The user refresh is posted back to the main thread, while clearing prefs stays on the
        // background thread.
        AsyncHandlerUtil.postBackground(() -> {
            AsyncHandlerUtil.runOnMainThread(() -> ComponentManager.Companion.getInstance().getUserService().refresh());
            SharedPrefs.clearAllPrefs();
        });

        setupMainPage();

        // Registers the two ad SDK version values as super properties on every SensorsData event;
        // a JSONException only drops them and startup continues.
        try {
            JSONObject superProperties = new JSONObject();
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAdService().getSDKVersionCode());
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAdService().getSdkVersionName());
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException ignored) {
        }

        // When the flag was stored on an earlier start(), onAppStart() runs here and initialized
        // is set, so a later start() returns without repeating it.
        if (AppPrefs.getInstance().isStoredFlagSet()) {
            initialized = true;
            onAppStart();
        }
        // Background tasks start on both paths, whether or not onAppStart() ran.
        startServices();

    }
    private void setupMainPage() {
        // Limited mode stays on until trackLaunch() turns it off before the full init().
        ComponentManager.Companion.getInstance().getAdService().setLimitedMode(application, true);
        new LogFilter().install();
        launchConfig.activityClass = MainActivity.class;
        ComponentManager.Companion.getInstance().getAdService().preInit(application, launchConfig);

        // Debug builds register the cached OAID as the ad test device.
        if (DebugConfig.isDebug()) {
            ComponentManager.Companion.getInstance().getAdService().setTestDeviceId(DeviceInfoHelper.getCachedOaid(application));
        }
        ComponentManager.Companion.getInstance().getPageService().register(application);
    }
    public static AppStarter getInstance() {
        return instance;
    }

    private void startServices() {
        ComponentManager.Companion.getInstance().getTaskService().start();
    }

    private void trackLaunch() {
        // An empty user-service channel falls back to the channel read from the APK.
        String channel = ComponentManager.Companion.getInstance().getUserService().getChannel();
        if (TextUtils.isEmpty(channel)) {
            channel = ApkChannelReader3.getChannel(AppHelper.getApplication());
        }

        try {
            JSONObject launchProperties = new JSONObject();
            launchProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), launchProperties);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Leaves limited mode and fully initialises ads with the same config that preInit()
        // received.
        ComponentManager.Companion.getInstance().getAdService().setLimitedMode(application, false);
        launchConfig.activityClass = MainActivity.class;
        ComponentManager.Companion.getInstance().getAdService().init(application, launchConfig);
        ComponentManager.Companion.getInstance().getPushService().init(AppHelper.getApplication());

        notifyPageShow();

    }

    public void notifyPageShow() {
        ComponentManager.Companion.getInstance().getPageService().onPageShow();
    }


    private void onAppStart() {
        trackLaunch();

        initUmeng();

        // Active status is reported only for a non-empty user token while the review is not due.
        if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getUserService().getUserToken()) && !AppPrefs.getInstance().isReviewDue()) {
            ComponentManager.Companion.getInstance().getStatService().reportActive();
        }

        ComponentManager.Companion.getInstance().getStatService().openApp();
        ComponentManager.Companion.getInstance().getLaunchService().onLaunch();



        // The identify id is a fixed prefix plus the cached OAID, as in start().
        String oaid = DeviceInfoHelper.getCachedOaid(AppHelper.getApplication());
        SensorsDataAPI.sharedInstance().identify(ConfigKeys2.configText42+StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid);
        try {
            JSONObject property = new JSONObject();
            // With an OAID ending in "A", lastChar becomes 'a', and that char's mod-8 code and the
            // parsed trailing index are added. An empty OAID sends only the manufacturer.
            if (!TextUtils.isEmpty(oaid)) {
                char lastChar = oaid.charAt(oaid.length() - 1);
                lastChar = Character.toLowerCase(lastChar);
                int remainder8 = CodeUtils.charToMod8(lastChar);

                int last2DigitsInt = CodeUtils.parseTrailingIndex(oaid);

                property.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lastChar);
                property.put(StringDecoder.decode(new byte[]{}, new byte[]{}), remainder8);
                property.put(StringDecoder.decode(new byte[]{}, new byte[]{}), last2DigitsInt);
            }
            property.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            SensorsAnalytics.pushProfile(property, true);
        } catch (Exception ignored) {
        }


        // Account service setup runs last, after tracking and stats.
        ComponentManager.Companion.getInstance().getAccountService().init(application);


    }

    private void initUmeng() {
        // String.valueOf turns a null channel into the text "null" rather than passing null on.
        String channel = String.valueOf(ApkChannelReader3.getChannel(AppHelper.getApplication()));
        String appVersionCode = Integer.toString(AppUtils3.getVersionCode(AppHelper.getApplication(),
                AppHelper.getApplication().getPackageName()));
        String appVersionName = AppUtils3.getVersionName(AppHelper.getApplication(),
                AppHelper.getApplication().getPackageName());

        // Debug builds take the build number from prefs so it can change; release builds use the
        // fixed config constant.
        int vc = DebugConfig.isDebug() ? AppPrefs.getInstance().getConfigInt() : ConfigKeys2.configNumber01;
        String buildNumber = Integer.toString(vc);
        String appKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        UMConfigure.init(AppHelper.getApplication(), appKey,
                channel, UMConfigure.DEVICE_TYPE_PHONE, ConfigKeys2.configText61);

        UMCrash.setAppVersion(appVersionName, buildNumber, appVersionCode);
        // Each crash report gets a fixed prefix plus the build number captured above.
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                return StringDecoder.decode(new byte[]{}, new byte[]{}) + buildNumber;
            }
        });

        FileLogger.getInstance().reportError(channel, appVersionName, buildNumber);
    }

    private void preInitUmeng() {
        // Library logging follows the debug flag; the key and channel match those later given to
        // UMConfigure.init().
        UMConfigure.setLogEnabled(DebugConfig.isDebug());
        String appKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String channel = String.valueOf(ApkChannelReader3.getChannel(application));
        UMConfigure.preInit(application, appKey, channel);

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 正式开始应用的初始化流程（只执行一次）
     * 设置已初始化标记，调用 onAppStart()，并启用神策SDK的数据收集
     */
    public void start() {
        // Guards against a second run, including when startApp() already ran onAppStart().
        if (initialized) {
            return;
        }
        initialized = true;
        // Persists the flag so the next startApp() runs onAppStart() directly.
        AppPrefs.getInstance().setFlagTrue();
        onAppStart();

        // Collection is enabled only after onAppStart(), then the user is identified again.
        SensorsDataAPI.enableSDK();
        SensorsDataAPI.sharedInstance().identify(ConfigKeys2.configText42 + StringDecoder.decode(new byte[]{}, new byte[]{})
                + DeviceInfoHelper.getCachedOaid(AppHelper.getApplication()));
    }
}
