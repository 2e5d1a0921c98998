/*
 * Holds the ad SDK's process-wide static state. This is the Application (kept in ConfigProvider2's
 * holder), the config passed to init, the start flags, and an MMKV store of cached identifiers.
 * init stores the Application only if none is set yet, then records the config. Before init, the
 * channel, key and secret getters return empty strings. Login state and user JSON are worked out
 * on each call from the UserApi registered in ServiceRegistry. The static setters, CacheStore and
 * PurchaseService all write through the one MMKV instance held by CacheStore.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ad SDK's static entry: the running Application, the SDK config the ad service was started with,
 * its start state, and the identifiers it caches (OAID, device query id, push key).
 */
public class AppBootstrap {

    private static final String ID_STORE = "ad_sdk_ids";
    private static final String KEY_OAID = "oaid";
    private static final String KEY_QUERY_ID = "query_id";
    private static final String KEY_CACHED_KEY = "cached_key";

    /**
     * Volatile, so other threads see init's write without locking.
     */
    private static volatile AdConfig6 appConfig;
    private static volatile boolean initializing;
    private static volatile boolean initialized;
    private static volatile boolean limitedMode;

    /** Supplies the ad type the host app runs with (set into the SDK config). */
    public interface Task {
        String getAdType();
    }

    /** Called by the ad service when it starts the SDK with its config. */
    public static void init(Application application, AdConfig6 config) {
        // initializing is true only while init's body runs. The finally block clears it even if
        // init throws, so isInitializing and isActionDeferred do not stay true.
        initializing = true;
        try {
            // An Application already in the holder is kept, so a later init only replaces the
            // config.
            if (ConfigProvider2.getInstance().getHolder().getApplication() == null) {
                ConfigProvider2.getInstance().getHolder().setApplication(application);
            }
            appConfig = config;
            // Written after appConfig. A thread that reads initialized as true (a volatile read)
            // therefore also sees the config.
            initialized = true;
        } finally {
            initializing = false;
        }
    }

    public static void setLimitedMode(boolean limited) {
        limitedMode = limited;
    }

    public static Application getApplication() {
        return ConfigProvider2.getInstance().getHolder().getApplication();
    }

    public static AdConfig6 getAppConfig() {
        return appConfig;
    }

    public static AdConfig6 getInitParams() {
        return appConfig;
    }

    public static boolean isDebugMode() {
        return DebugConfig.isDebug();
    }

    public static boolean isInitializing() {
        return initializing;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isLaunchReady() {
        // Needs init to have finished and an Application in the holder. init supplies the
        // Application when none was set.
        return initialized && getApplication() != null;
    }

    public static boolean isNotRestricted() {
        return !limitedMode;
    }

    public static boolean isActionDeferred() {
        return initializing;
    }

    public static String getChannel() {
        // Read once into a local, so a concurrent init cannot change the value between the null
        // check and the call.
        AdConfig6 config = appConfig;
        return config != null ? config.getChannel() : "";
    }

    public static String getAppKey() {
        AdConfig6 config = appConfig;
        return config != null ? config.getResolvedAppKey() : "";
    }

    public static String getAppSecret() {
        AdConfig6 config = appConfig;
        return config != null ? config.getResolvedAppSecret() : "";
    }

    /** Server environment the requests go to: 0 is production. */
    public static int getAdStatus() {
        return 0;
    }

    public static String getImei(Context context) {
        return DeviceInfo.getImei(context);
    }

    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static boolean isLoggedIn() {
        UserApi userApi = ServiceRegistry.getInstance(UserApi.class);
        UserInfo userInfo = userApi != null ? userApi.getUserInfo() : null;
        // A user counts as logged in only with a non-empty access token. A missing UserApi or
        // missing user info gives false.
        return userInfo != null && userInfo.getAccessToken() != null && !userInfo.getAccessToken().isEmpty();
    }

    public static JSONObject buildUserJson() {
        JSONObject json = new JSONObject();
        UserApi userApi = ServiceRegistry.getInstance(UserApi.class);
        UserInfo userInfo = userApi != null ? userApi.getUserInfo() : null;
        // Without a user, the result is an empty object rather than null.
        if (userInfo != null) {
            try {
                json.put("userId", userInfo.getUserId());
                json.put("openId", userInfo.getWeixinOpenId());
            } catch (JSONException ignored) {
            }
        }
        return json;
    }

    public static void reportEventWithParams(String eventName, JSONObject params) {
        AppInfoProvider provider = ServiceRegistry.getInstance(AppInfoProvider.class);
        // Events are dropped when no AppInfoProvider is registered.
        if (provider != null) {
            provider.trackEvent(eventName, params);
        }
    }

    public static void putCacheValueAlt(String oaid) {
        // Writes go straight to the shared MMKV store, which keeps them across app restarts.
        getCacheStore().store.encode(KEY_OAID, oaid);
    }

    public static void putSecondaryCacheValue(String queryId) {
        getCacheStore().store.encode(KEY_QUERY_ID, queryId);
    }

    public static void setCachedKey(String key) {
        getCacheStore().store.encode(KEY_CACHED_KEY, key);
    }

    public static String getCachedKey() {
        // Returns an empty string when no key was stored.
        return getCacheStore().store.decodeString(KEY_CACHED_KEY, "");
    }

    public static CacheStore getCacheStore() {
        return CacheStore.INSTANCE;
    }

    public static PurchaseService getPurchaseService() {
        return PurchaseService.INSTANCE;
    }

    /** Keeps the addresses of the server requests the purchase flow has answered. */
    public static class PurchaseService {
        private static final PurchaseService INSTANCE = new PurchaseService();
        private static final String KEY_ANSWERED = "answered_";

        /**
         * Stores the current time under "answered_" plus the URL, then reports success at once.
         * onError is not called here, and onSaved must not be null.
         */
        public void putCacheValue(String url, SuccessCallback<String> onSaved, ResultCallback9 onError) {
            getCacheStore().store.encode(KEY_ANSWERED + url, System.currentTimeMillis());
            onSaved.onSuccess(url);
        }
    }

    /** The identifiers and app/device values the SDK reports with its requests. */
    public static class CacheStore {
        private static final CacheStore INSTANCE = new CacheStore();
        /**
         * Created when CacheStore is first loaded. MMKV must already be initialized by then.
         */
        private final MMKV store = MMKV.mmkvWithID(ID_STORE);

        public String getOaid() {
            return store.decodeString(KEY_OAID, "");
        }

        /**
         * Returns the query id written by putSecondaryCacheValue, or an empty string if none is
         * stored.
         */
        public String getAdUrl() {
            return store.decodeString(KEY_QUERY_ID, "");
        }

        /**
         * Gives a snapshot in fixed order (oaid, query id, cached key). Values not yet stored
         * appear as empty strings.
         */
        public Map<String, String> getAll() {
            Map<String, String> all = new LinkedHashMap<>();
            all.put(KEY_OAID, getOaid());
            all.put(KEY_QUERY_ID, getAdUrl());
            all.put(KEY_CACHED_KEY, getCachedKey());
            return all;
        }

        /** App name. */
        public String loadPositionConfig() {
            Application app = getApplication();
            // Returns an empty string when no Application has been set.
            return app != null ? String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager())) : "";
        }

        /** Device brand. */
        public String loadTypeRecord() {
            return Build.BRAND;
        }

        /** The device id the requests carry (read as IMEI or OAID by ClientInfoHelper): the cached OAID. */
        public String loadSourceShowCount() {
            return getOaid();
        }
    }
}
