/*
 * Keeps one process-wide map from a service interface to the object that implements it. Startup
 * code calls register once per interface, and every getter later looks up that exact interface and
 * casts the stored object to it. The map is a ConcurrentHashMap, so registering and looking up may
 * happen on different threads without extra locking. A getter throws IllegalStateException when
 * nothing is registered for its interface, so each register call must run before the first lookup
 * of that interface. Registering an interface a second time keeps only the later object. The
 * nested interfaces are the contracts the registered objects fulfil.
 */
package com.syvetor.basis.componentprovider;

import android.app.Activity;
import android.app.Application;

import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.debugtools.model.DebugModel;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AdComponent;
import unnamed.AdEventListener2;
import unnamed.AdRequest;
import unnamed.AdRequest2;
import unnamed.RouteParams;

/**
 * The framework's service directory: each component's service is registered under its interface
 * when the app starts, and callers reach it through {@code ComponentManager.Companion.getInstance()}.
 */
public class ComponentManager {

    /**
     * Kotlin-style callers go through this field. Its static getInstance returns the same INSTANCE
     * as the outer static getInstance, so both paths share one directory.
     */
    public static final Companion Companion = new Companion();

    /**
     * Created eagerly when the class loads, so the directory exists before the first register call
     * and there is exactly one per class loader.
     */
    private static final ComponentManager INSTANCE = new ComponentManager();

    /**
     * Keyed by the interface's Class object. ConcurrentHashMap rejects null keys and null values,
     * so register with a null type or a null service throws NullPointerException.
     */
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    /** Kotlin-style access: {@code ComponentManager.Companion.getInstance()}. */
    public static final class Companion {
        /**
         * The constructor is private, so the static Companion field is the only instance.
         */
        private Companion() {
        }

        public static ComponentManager getInstance() {
            return INSTANCE;
        }
    }

    public static ComponentManager getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the service under its interface and replaces any earlier entry. The generic signature
     * makes the compiler check that service implements type, which the cast in get relies on.
     */
    public <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    /**
     * Looks up by the exact Class, so a service registered under another interface or under its
     * own class is not found here. For example, one AdService object registered under both
     * IAdService and IAdProvider is found by each of those two getters.
     */
    private <T> T get(Class<T> type) {
        Object service = services.get(type);
        // A missing registration fails loudly here instead of handing null to the caller.
        if (service == null) {
            throw new IllegalStateException("no " + type.getSimpleName() + " registered");
        }
        // For entries added through register this cast cannot fail, because register's signature
        // ties each value's type to its key.
        return type.cast(service);
    }

    /**
     * Each getter from here on is a one-line lookup through get. Each one throws
     * IllegalStateException until its interface has been registered.
     */
    public IAdService getAdService() {
        return get(IAdService.class);
    }

    public IAdProvider getAdProvider() {
        return get(IAdProvider.class);
    }

    public IAdSwitchProvider getAdSwitchProvider() {
        return get(IAdSwitchProvider.class);
    }

    public IAdSettings getAdSettings() {
        return get(IAdSettings.class);
    }

    public IUserService getUserService() {
        return get(IUserService.class);
    }

    public IStatService getStatService() {
        return get(IStatService.class);
    }

    public IPageService getPageService() {
        return get(IPageService.class);
    }

    public ITaskService getTaskService() {
        return get(ITaskService.class);
    }

    public IPushService getPushService() {
        return get(IPushService.class);
    }

    public ILaunchService getLaunchService() {
        return get(ILaunchService.class);
    }

    public IAccountService getAccountService() {
        return get(IAccountService.class);
    }

    public IAppProvider getAppProvider() {
        return get(IAppProvider.class);
    }

    public IDeviceIdProvider getDeviceIdProvider() {
        return get(IDeviceIdProvider.class);
    }

    public IUserInfoProvider getUserInfoProvider() {
        return get(IUserInfoProvider.class);
    }

    public IComponentProvider getProvider() {
        return get(IComponentProvider.class);
    }

    public ISwitchProvider getSwitchProvider() {
        return get(ISwitchProvider.class);
    }

    public ISdkMainService getSdkMainService() {
        return get(ISdkMainService.class);
    }

    public IRewardProvider getRewardProvider() {
        return get(IRewardProvider.class);
    }

    public IUserProvider getUserProvider() {
        return get(IUserProvider.class);
    }

    public IStateProvider getStateProvider() {
        return get(IStateProvider.class);
    }

    public IPageProvider getPageProvider() {
        return get(IPageProvider.class);
    }

    public IEventProvider getEventProvider() {
        return get(IEventProvider.class);
    }

    public IDeviceProvider getDeviceProvider() {
        return get(IDeviceProvider.class);
    }

    public IChannelProvider getChannelProvider() {
        return get(IChannelProvider.class);
    }

    public IAppStateListener getAppStateListener() {
        return get(IAppStateListener.class);
    }

    public IAppComponent getAppComponent() {
        return get(IAppComponent.class);
    }

    public IAccountProvider getAccountProvider() {
        return get(IAccountProvider.class);
    }

    /** The ad SDK: started with the app's {@link AdRequest}. */
    public interface IAdService {
        void init(AdRequest request);

        void init(Application application, AdRequest request);

        void preInit(Application application, AdRequest request);

        void setLimitedMode(Application application, boolean limited);

        void setTestDeviceId(String deviceId);

        int getSDKVersionCode();

        String getSdkVersionName();

        /**
         * Has the same signature as IAdProvider's two-argument createAd, so a single class
         * implementing both interfaces covers both with one method.
         */
        AdComponent createAd(AdRequest2 request, AdEventListener2 listener);

        boolean isAdAvailable(String adKey);
    }

    /** Ads the web pages and views of the app ask for. */
    public interface IAdProvider {
        AdComponent createAd(AdRequest2 request);

        AdComponent createAd(AdRequest2 request, AdEventListener2 listener);

        AdComponent createSizedAd(Activity activity, JSONObject config, AdEventListener2 listener);

        void showAd(Activity activity, JSONObject config, AdComponent ad);
    }

    public interface IAdSwitchProvider {
        boolean isAdDisabled(String placementId);
    }

    public interface IAdSettings {
        int getSuccessCode();
    }

    /** The signed-in user. */
    public interface IUserService {
        void refresh();

        String getChannel();

        String getUserToken();

        UserInfo getUserInfo();
    }

    /** App-level statistics. */
    public interface IStatService {
        void openApp();

        void reportActive();
    }

    /** Page tracking. */
    public interface IPageService {
        void register(Application application);

        void onPageShow();
    }

    /** Background tasks started with the app. */
    public interface ITaskService {
        void start();
    }

    public interface IPushService {
        void init(Application application);
    }

    public interface ILaunchService {
        void onLaunch();
    }

    public interface IAccountService {
        void init(Application application);
    }

    public interface IAppProvider {
        void initialize();
    }

    public interface IDeviceIdProvider {
        MdidInfoBean getMdidInfo();

        String encodeDeviceId(String deviceId);
    }

    public interface IUserInfoProvider {
        String getUid();

        String getUserId();
    }

    public interface IComponentProvider {
        String getComponentInfo();

        DebugModel getDebugModel();
    }

    public interface ISwitchProvider {
        /**
         * Returns a boxed Boolean, so an implementation may answer null. Callers that unbox the
         * result must check for null first.
         */
        Boolean getRemoteSwitch();
    }

    /** The framework's own main page (a web page of the product). */
    public interface ISdkMainService {
        String getMainPageUrl(String productId);

        void openSdkMainPage(Activity activity, RouteParams params);
    }

    public interface IRewardProvider {
        void onRewardTimeout();

        void onRewardResult(boolean allowed, boolean success);
    }

    public interface IUserProvider {
        String getUserValue();
    }

    public interface IStateProvider {
        void refresh();

        void ensureReady();
    }

    public interface IPageProvider {
        String getPageClassName();
    }

    public interface IEventProvider {
        void trackEvent(String event, JSONObject params);
    }

    public interface IDeviceProvider {
        String getDeviceId();
    }

    public interface IChannelProvider {
        /**
         * Boxed Boolean as well: null is a possible answer, and unboxing it directly throws
         * NullPointerException.
         */
        Boolean getSupportOverride();
    }

    public interface IAppStateListener {
        void onForeground();

        void onBackground();

        /**
         * A plain boolean, so unlike the switch getters above it can never be null.
         */
        boolean isNavigationSuppressed();
    }

    public interface IAppComponent {
        boolean isEnabled();

        String getAdType();
    }

    public interface IAccountProvider {
        String getOpenId();
    }
}
