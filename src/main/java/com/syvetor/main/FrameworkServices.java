/*
 * Wires this app's implementations into ComponentManager. register, called with the Application,
 * puts one object or lambda under each service interface, and several interfaces share one object
 * so that they see the same state. The nested classes mostly pass work to the app's bootstrap,
 * config, user and ad-SDK helpers and hold little state themselves. Ad startup has a fixed order:
 * preInit hands the ad config to AppBootstrap, then init performs a one-time full start only when
 * the request allows it. ComponentManager getters throw for missing entries, so register must run
 * before any component asks for a service.
 */
package com.syvetor.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.debugtools.model.DebugModel;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ActivityTracker;
import unnamed.AdComponent;
import unnamed.AdConfig6;
import unnamed.AdConfigManager;
import unnamed.AdConfigProvider;
import unnamed.AdEventListener2;
import unnamed.AdRequest;
import unnamed.AdRequest2;
import unnamed.AdSourceIdManager;
import unnamed.AdSlotWrapper;
import unnamed.AdSourceManager;
import unnamed.ApiRequestResult;
import unnamed.AppBootstrap;
import unnamed.AppInfoProvider;
import unnamed.AppPrefs;
import unnamed.BlackBoxManager;
import unnamed.ConfigKeys2;
import unnamed.ConfigProvider2;
import unnamed.AppLog;
import unnamed.OaidManager;
import unnamed.RouteParams;
import unnamed.ServiceRegistry;
import unnamed.StringDecoder;
import unnamed.UpdateManager;
import unnamed.UserApi;

/**
 * The framework's component services for this app, registered in {@link ComponentManager} at start.
 * Each hands its work on to the class of this code that does it; the framework's own push, task and
 * reward modules are not part of this code, so their services are plain stand-ins that let it run.
 */
public final class FrameworkServices {

    /**
     * The constructor is private; callers use only the static register method and the nested
     * classes.
     */
    private FrameworkServices() {
    }

    /**
     * Registers something under every interface ComponentManager has a getter for, so no getter
     * throws after this returns. The application parameter is captured by the device-id lambda.
     */
    public static void register(Application application) {
        ComponentManager cm = ComponentManager.getInstance();
        // One AdService backs both ad interfaces, so ads created through IAdProvider go into the
        // same created map that IAdService.isAdAvailable reads.
        AdService ads = new AdService();
        cm.register(ComponentManager.IAdService.class, ads);
        cm.register(ComponentManager.IAdProvider.class, ads);
        // a slot loads when the ad config lets its position show
        cm.register(ComponentManager.IAdSwitchProvider.class, placementId -> !AdConfigManager.getInstance().shouldLoad(placementId));
        // A lambda works here because IAdSettings has a single abstract method; the same holds for
        // the other lambda and method-reference registrations below.
        cm.register(ComponentManager.IAdSettings.class, () -> ApiRequestResult.SUCCESS);
        // One UserService backs four interfaces, so the token, the ids and the open id all come
        // from the same UserApi lookup.
        UserService user = new UserService();
        cm.register(ComponentManager.IUserService.class, user);
        cm.register(ComponentManager.IUserInfoProvider.class, user);
        cm.register(ComponentManager.IUserProvider.class, user);
        cm.register(ComponentManager.IAccountProvider.class, user);
        cm.register(ComponentManager.IStatService.class, new StatService());
        // One PageService backs three interfaces. The currentPage its lifecycle callback writes is
        // what IPageProvider returns, and the foreground flag set through IAppStateListener is
        // what isNavigationSuppressed reads.
        PageService pages = new PageService();
        cm.register(ComponentManager.IPageService.class, pages);
        cm.register(ComponentManager.IPageProvider.class, pages);
        cm.register(ComponentManager.IAppStateListener.class, pages);
        // Method reference, so every onLaunch call runs AppPrefs.incrementLaunchCount.
        cm.register(ComponentManager.ILaunchService.class, AppPrefs::incrementLaunchCount);
        cm.register(ComponentManager.IDeviceIdProvider.class, new DeviceIdService());
        // Reads the Android id with the captured application on every getDeviceId call; nothing is
        // cached here.
        cm.register(ComponentManager.IDeviceProvider.class, () -> unnamed.DeviceInfo.getAndroidId(application));
        // trackEvent(event, params) is passed unchanged to AppBootstrap.reportEventWithParams.
        cm.register(ComponentManager.IEventProvider.class, AppBootstrap::reportEventWithParams);
        cm.register(ComponentManager.ISdkMainService.class, new SdkMainService());
        cm.register(ComponentManager.IAppComponent.class, new AppComponent());
        cm.register(ComponentManager.IComponentProvider.class, new ComponentProvider());
        // Both switch providers answer null rather than true or false, so callers that unbox
        // getRemoteSwitch or getSupportOverride must handle null.
        cm.register(ComponentManager.ISwitchProvider.class, () -> null);
        cm.register(ComponentManager.IChannelProvider.class, () -> null);
        // One object implements six small interfaces. Each of its methods either only logs or does
        // nothing.
        StandIns standIns = new StandIns();
        cm.register(ComponentManager.ITaskService.class, standIns);
        cm.register(ComponentManager.IPushService.class, standIns);
        cm.register(ComponentManager.IAccountService.class, standIns);
        cm.register(ComponentManager.IAppProvider.class, standIns);
        cm.register(ComponentManager.IStateProvider.class, standIns);
        cm.register(ComponentManager.IRewardProvider.class, standIns);
    }

    /** The ad SDK: its config from the app's request, then its platforms and position config; its ad slots. */
    static final class AdService implements ComponentManager.IAdService, ComponentManager.IAdProvider {
        /**
         * Indexes ads by their request's ad id for isAdAvailable. An ad whose request has no id is
         * still returned but never indexed, and a later ad with the same id replaces the earlier
         * entry.
         */
        private final Map<String, AdComponent> created = new ConcurrentHashMap<>();
        /**
         * Set once the full start has run, so later init calls skip it. Nothing here ever resets
         * it.
         */
        private boolean started;

        /** An ad slot of the SDK ({@code AdSlotWrapper}) for the request, answering to the listener. */
        @Override
        public AdComponent createAd(AdRequest2 request, AdEventListener2 listener) {
            AdComponent ad = new AdSlotWrapper(request);
            // The listener is set right after construction, before the ad is indexed or returned.
            ad.setEventListener(listener);
            // ConcurrentHashMap refuses null keys, so only requests that carry an ad id are
            // stored.
            if (request.getAdId() != null) {
                created.put(request.getAdId(), ad);
            }
            return ad;
        }

        /** An ad slot answering to the listener the request already has (or is given later). */
        @Override
        public AdComponent createAd(AdRequest2 request) {
            // Reuses the request's own listener through the two-argument overload, so indexing
            // works the same way for both entry points.
            return createAd(request, request.getListener());
        }

        /** An ad slot of the activity for the ad the page's config names. */
        @Override
        public AdComponent createSizedAd(Activity activity, JSONObject config, AdEventListener2 listener) {
            // Builds a new request holding only the activity and the ad id read from config.
            // optString returns an empty string rather than null when the config lacks the key.
            AdRequest2 request = new AdRequest2();
            request.setActivity(activity);
            request.setAdId(config.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return createAd(request, listener);
        }

        @Override
        public void showAd(Activity activity, JSONObject config, AdComponent ad) {
            ad.show(activity);
        }

        @Override
        public boolean isAdAvailable(String adKey) {
            // A null key returns false without touching the map, because ConcurrentHashMap.get
            // throws on null. A known ad counts as available only while its isReady is true.
            AdComponent ad = adKey != null ? created.get(adKey) : null;
            return ad != null && ad.isReady();
        }

        @Override
        public void init(AdRequest request) {
            // Delegates with the application AppBootstrap returns, so this form goes through the
            // same preInit and full-start path as the two-argument init.
            init(AppBootstrap.getApplication(), request);
        }

        @Override
        public void init(Application application, AdRequest request) {
            // preInit runs on every call, including repeated and disabled ones, so the config is
            // set again before the started and enabled checks.
            preInit(application, request);
            // A disabled request stops after preInit and leaves started false, so a later enabled
            // request can still do the full start. For example, init(disabled) followed by
            // init(enabled) starts exactly once.
            if (started || !request.enabled) {
                return;
            }
            // Set before the start steps run, so if a step throws, a later call does not retry
            // them.
            started = true;
            // The started guard means this ActivityTracker is registered only once; a second
            // registration would receive every lifecycle event again.
            application.registerActivityLifecycleCallbacks(new ActivityTracker(AppBootstrap.getAppConfig()));
            // the device ids (Shuzilm query id, OAID) once the full start is allowed
            UpdateManager.getInstance().init(application, AppBootstrap.getAppConfig());
            OaidManager.getInstance(application).fetchId(application, null);
            BlackBoxManager.initBlackBox(application);
            // Ad adapters start from the app config after the id managers above, and then
            // AdConfigManager's singleton is initialized. The IAdSwitchProvider lambda queries
            // that same singleton.
            AdSourceManager.initialize(AppBootstrap.getAppConfig()).initAllAdapters();
            AdConfigManager.getInstance().init();
        }

        @Override
        public void preInit(Application application, AdRequest request) {
            // The config derived from this request reaches AppBootstrap.init before
            // AdSourceIdManager is initialized.
            AdConfig6 config = AdConfigProvider.getInstance().getConfig(request);
            AppBootstrap.init(application, config);
            // the platforms' ids kept from the last config: requests signed before the full start need them
            AdSourceIdManager.initialize();
        }

        @Override
        public void setLimitedMode(Application application, boolean limited) {
            AppBootstrap.setLimitedMode(limited);
        }

        @Override
        public void setTestDeviceId(String deviceId) {
            AppLog.logInfoSimple(null, "test device " + deviceId);
        }

        @Override
        public int getSDKVersionCode() {
            // AppInfoProvider comes from ServiceRegistry and may be missing, in which case the
            // version code is 0.
            AppInfoProvider info = ServiceRegistry.getInstance(AppInfoProvider.class);
            return info != null ? info.getSDKVersionCode() : 0;
        }

        @Override
        public String getSdkVersionName() {
            // The version name is a fixed ConfigKeys2 constant, the same text ComponentProvider
            // prints.
            return ConfigKeys2.configText10;
        }
    }

    /** The signed-in user, as the user module of this code holds it. */
    static final class UserService implements ComponentManager.IUserService, ComponentManager.IUserInfoProvider,
            ComponentManager.IUserProvider, ComponentManager.IAccountProvider {

        /**
         * Looked up on every call rather than cached, so each method sees whatever UserApi the
         * registry holds at that moment, or null.
         */
        private static UserApi api() {
            return ServiceRegistry.getInstance(UserApi.class);
        }

        @Override
        public void refresh() {
            UserApi api = api();
            if (api != null) {
                // Neither outcome is returned: success and failure only log, and a missing UserApi
                // makes refresh do nothing.
                api.loadUserInfo(info -> AppLog.logInfoSimple(null, "user refreshed"),
                        error -> AppLog.logWarn(null, "user refresh failed: " + error));
            }
        }

        @Override
        public String getChannel() {
            return AppBootstrap.getChannel();
        }

        @Override
        public UserInfo getUserInfo() {
            UserApi api = api();
            return api != null ? api.getUserInfo() : null;
        }

        @Override
        public String getUserToken() {
            UserInfo info = getUserInfo();
            // A null user and a null token both give an empty string, so the token, id and open-id
            // getters never return null.
            return info != null && info.getAccessToken() != null ? info.getAccessToken() : "";
        }

        @Override
        public String getUid() {
            // getUid returns the same value as getUserId, just as getUserValue returns the token.
            return getUserId();
        }

        @Override
        public String getUserId() {
            UserInfo info = getUserInfo();
            return info != null && info.getUserId() != null ? info.getUserId() : "";
        }

        @Override
        public String getUserValue() {
            return getUserToken();
        }

        @Override
        public String getOpenId() {
            UserInfo info = getUserInfo();
            return info != null && info.getWeixinOpenId() != null ? info.getWeixinOpenId() : "";
        }
    }

    /** App opens and daily activity, reported as analytics events. */
    static final class StatService implements ComponentManager.IStatService {
        @Override
        public void openApp() {
            // Each call reports one event with empty params, so repeated calls report repeated
            // opens.
            AppBootstrap.reportEventWithParams("app_open", new JSONObject());
        }

        @Override
        public void reportActive() {
            AppBootstrap.reportEventWithParams("app_active", new JSONObject());
        }
    }

    /** Tracks the page in front and whether the app is in the foreground. */
    static final class PageService implements ComponentManager.IPageService, ComponentManager.IPageProvider,
            ComponentManager.IAppStateListener, Application.ActivityLifecycleCallbacks {
        /**
         * Starts empty, so getPageClassName and onPageShow report an empty page until the first
         * activity resumes after register.
         */
        private String currentPage = "";
        /**
         * False until onForeground is called. The lifecycle callbacks here never change it, so
         * isNavigationSuppressed answers true until someone calls onForeground.
         */
        private boolean foreground;

        @Override
        public void register(Application application) {
            // currentPage is not updated until this has run.
            application.registerActivityLifecycleCallbacks(this);
        }

        @Override
        public void onPageShow() {
            try {
                // The checked JSONException from put is swallowed, so if it ever occurs this
                // page_show event is simply not sent.
                AppBootstrap.reportEventWithParams("page_show", new JSONObject().put("page", currentPage));
            } catch (org.json.JSONException ignored) {
            }
        }

        @Override
        public String getPageClassName() {
            return currentPage;
        }

        @Override
        public void onForeground() {
            foreground = true;
        }

        @Override
        public void onBackground() {
            foreground = false;
        }

        @Override
        public boolean isNavigationSuppressed() {
            return !foreground;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // getLocalClassName is relative to the package: an activity com.app.ui.X in package
            // com.app gives "ui.X".
            currentPage = activity.getLocalClassName();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** OAID from the id cache; ids leave the app Base64-encoded. */
    static final class DeviceIdService implements ComponentManager.IDeviceIdProvider {
        @Override
        public MdidInfoBean getMdidInfo() {
            // The CDID slot is always empty here; only the OAID comes from the cache store.
            return new MdidInfoBean(AppBootstrap.getCacheStore().getOaid(), "");
        }

        @Override
        public String encodeDeviceId(String deviceId) {
            // Encodes the UTF-8 bytes as Base64 without line breaks, and turns null into an empty
            // string. For example, "abc" becomes "YWJj".
            return deviceId == null ? "" : Base64.encodeToString(deviceId.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        }
    }

    /** The framework's main page: the product's page on the maker's server, opened in the main activity. */
    static final class SdkMainService implements ComponentManager.ISdkMainService {
        @Override
        public String getMainPageUrl(String productId) {
            // Builds the config's server URL plus /main/ plus the product id; for example, id 42
            // gives <server>/main/42. A null productId appears as the text null.
            return ConfigProvider2.getInstance().getConfig().getServerUrl() + "/main/" + productId;
        }

        @Override
        public void openSdkMainPage(Activity activity, RouteParams params) {
            Application app = AppBootstrap.getApplication();
            // Started from the application context, which Android allows only with
            // FLAG_ACTIVITY_NEW_TASK.
            app.startActivity(new Intent(app, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** The app component the ad config names: ads follow the SDK config. */
    static final class AppComponent implements ComponentManager.IAppComponent {
        @Override
        public boolean isEnabled() {
            AdConfig6 config = AppBootstrap.getAppConfig();
            // A missing config counts as disabled instead of throwing.
            return config != null && config.isEnabled();
        }

        @Override
        public String getAdType() {
            return "";
        }
    }

    /** What the debug tools show about the components. */
    static final class ComponentProvider implements ComponentManager.IComponentProvider {
        @Override
        public String getComponentInfo() {
            // Joins the SDK version constant and AppBootstrap's channel into one line of text.
            return "sdk " + ConfigKeys2.configText10 + ", channel " + AppBootstrap.getChannel();
        }

        @Override
        public DebugModel getDebugModel() {
            return null;
        }
    }

    /** Stand-ins for framework modules this code does not include (tasks, push, account sync, rewards). */
    static final class StandIns implements ComponentManager.ITaskService, ComponentManager.IPushService,
            ComponentManager.IAccountService, ComponentManager.IAppProvider, ComponentManager.IStateProvider,
            ComponentManager.IRewardProvider {
        @Override
        public void start() {
            // Nothing is started here; the call only writes a log line.
            AppLog.logInfoSimple(null, "task service started");
        }

        @Override
        public void init(Application application) {
            // One init serves both IPushService and IAccountService because their signatures
            // match, so either call logs the same message with the package name.
            AppLog.logInfoSimple(null, "service started for " + application.getPackageName());
        }

        @Override
        public void initialize() {
            AppLog.logInfoSimple(null, "app provider initialized");
        }

        /**
         * IStateProvider's refresh and ensureReady return at once.
         */
        @Override
        public void refresh() {
        }

        @Override
        public void ensureReady() {
        }

        /**
         * Reward callbacks are accepted and dropped.
         */
        @Override
        public void onRewardTimeout() {
        }

        @Override
        public void onRewardResult(boolean allowed, boolean success) {
        }
    }
}
