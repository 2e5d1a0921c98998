/*
 * Implements AppInfoProvider by answering each query from shared static sources: the AppBootstrap
 * config, flags and cache store, the PrivacyPolicyManager singleton, the cached AdConfig3 record
 * from AdCacheStore, and the Android display and package data. Most methods are single delegations
 * wrapped in the same timing block. That block reads the wall clock before and after the work and
 * prints the elapsed milliseconds only above a fixed threshold. getVersionName and
 * getAppConfigValue guard AppBootstrap.getAppConfig() against null, while isEnabled,
 * getActivityClass and getChannel call it directly. Event and config pushes are forwarded to
 * EventReporter3.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public class DeviceInfoProvider extends ApplicationBase implements AppInfoProvider {

    /**
     * Builds a log-friendly text of the list from a StringDecoder prefix, each element followed by
     * a separator, then a suffix. A null or empty list yields only prefix plus suffix. For [a, b]
     * the result is prefix, a, separator, b, separator, suffix, so the separator also trails the
     * last element.
     */
    private String joinListToString(List<?> list) {
        long startTime = System.currentTimeMillis();
        StringBuilder s = new StringBuilder();
        s.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (list != null && list.size() > 0) {
            for (Object obj : list) {
                s.append(obj);
                s.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String str = s.append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
        // Timing pattern shared by every method in this class: the elapsed wall-clock milliseconds
        // are printed with a suffix only when they exceed the fixed threshold, and the returned
        // value is never affected.
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        // getAppConfig() is dereferenced without a null check, so an unset config throws
        // NullPointerException here, unlike getVersionName.
        boolean result = AppBootstrap.getAppConfig().isEnabled();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void init(Application application) {
        long startTime = System.currentTimeMillis();
        // Only the base-class initialisation runs; the timing block measures just that call.
        super.init(application);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAppId() {
        long startTime = System.currentTimeMillis();
        // The app id is a fixed string produced by StringDecoder, not a configured value.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Class<? extends AdCallback3> getActivityClass() {
        long startTime = System.currentTimeMillis();
        // The class comes from the config's callback class, and an unset config throws here.
        Class<? extends AdCallback3> result = AppBootstrap.getAppConfig().getCallbackClass();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void initSdk(Context context, String paramString) {
        long startTime = System.currentTimeMillis();
        // Forwards the context and string to PushMessageHelper.dispatchMessage; nothing else is
        // set up by this method.
        PushMessageHelper.dispatchMessage(context, paramString);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getChannel() {
        long startTime = System.currentTimeMillis();
        // Reads the channel from the config object, which differs from getSessionId, which reads
        // AppBootstrap.getChannel().
        String result = AppBootstrap.getAppConfig().getChannel();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isOnline() {
        long startTime = System.currentTimeMillis();
        // Reports AppBootstrap's launch-ready flag.
        boolean result = AppBootstrap.isLaunchReady();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getAppName() {
        long startTime = System.currentTimeMillis();
        // Returns the position config string stored in the cache store.
        String result = AppBootstrap.getCacheStore().loadPositionConfig();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getDeviceId() {
        long startTime = System.currentTimeMillis();
        // The device id is AppBootstrap.getImei evaluated on the application context.
        String result = AppBootstrap.getImei(AppBootstrap.getApplication());
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getSDKVersionCode() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A constant 30014, independent of any config.
        return 30014;
    }

    @Override
    public String getOaid() {
        long startTime = System.currentTimeMillis();
        // Whatever OAID value the cache store currently holds is returned as is.
        String result = AppBootstrap.getCacheStore().getOaid();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getVersionName() {
        long startTime = System.currentTimeMillis();
        // Yields null when no config is set, instead of throwing.
        String result = AppBootstrap.getAppConfig() != null ? AppBootstrap.getAppConfig().getResolvedSdkVersion() : null;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getUserAgent() {
        long startTime = System.currentTimeMillis();
        // Returns the AppBootstrap app key.
        String result = AppBootstrap.getAppKey();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void trackEvent(String eventName, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        // The event name and JSON are passed unchanged to EventReporter3.reportJson.
        EventReporter3.reportJson(eventName, jsonObject);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getNetworkType() {
        long startTime = System.currentTimeMillis();
        // The network type reported is AppBootstrap's ad status integer.
        int result = AppBootstrap.getAdStatus();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getAdSlotId() {
        long startTime = System.currentTimeMillis();
        // Returns AppBootstrap's cached key.
        String result = AppBootstrap.getCachedKey();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isLoggedIn() {
        long startTime = System.currentTimeMillis();
        // Reports AppBootstrap's initializing flag.
        boolean result = AppBootstrap.isInitializing();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getSessionId() {
        long startTime = System.currentTimeMillis();
        // The session id is AppBootstrap.getChannel(), not the config channel used by getChannel.
        String result = AppBootstrap.getChannel();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public JSONObject getExtraInfo() {
        long startTime = System.currentTimeMillis();
        // The extra info is the user JSON that AppBootstrap builds on each call.
        JSONObject result = AppBootstrap.buildUserJson();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getBrand() {
        long startTime = System.currentTimeMillis();
        // Returns the type record loaded from the cache store.
        String result = AppBootstrap.getCacheStore().loadTypeRecord();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getModel() {
        long startTime = System.currentTimeMillis();
        // Returns the source show count string from the cache store.
        String result = AppBootstrap.getCacheStore().loadSourceShowCount();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getAppConfigValue() {
        long startTime = System.currentTimeMillis();
        // Returns the config's ad extra, or null when no config is set.
        String result = AppBootstrap.getAppConfig() != null ? AppBootstrap.getAppConfig().getAdExtra() : null;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isAgreed() {
        long startTime = System.currentTimeMillis();
        // Reflects the privacy-agreement state held by the PrivacyPolicyManager singleton.
        boolean result = PrivacyPolicyManager.getInstance().isPrivacyAgreed();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isDebug() {
        long startTime = System.currentTimeMillis();
        // Reports AppBootstrap's debug flag; getAppVersionCode uses it to allow a version
        // override.
        boolean result = AppBootstrap.isDebugMode();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public List<String> getPermissions() {
        long startTime = System.currentTimeMillis();
        List<String> permissions = null;
        // With no cached AdConfig3 record, the method logs and returns null. Otherwise it returns
        // the record's filterEventList and logs its joined text, so a null list still logs just
        // prefix and suffix.
        AdConfig3 adConfig3 = AdCacheStore.loadCycleRecord();
        if (adConfig3 == null) {
            AppLog.logDebugFull(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            permissions = adConfig3.filterEventList;
            AppLog.logDebugFull(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.joinListToString(permissions));
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return permissions;
    }

    @Override
    public boolean isPrivacyGranted() {
        long startTime = System.currentTimeMillis();
        AdConfig3 adConfig3 = AdCacheStore.loadCycleRecord();
        // Starts as true, but the check below makes it false unless a record exists with
        // uploadMarkStatus 1. A missing record gives false, and status 0 or 2 gives false.
        boolean result = true;
        if (adConfig3 == null) {
            AppLog.logDebugFull(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // The two labels differ only in the debug log; the returned value is decided
            // separately below.
            String status = adConfig3.uploadMarkStatus == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLog.logDebugFull(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + status);
        }
        if (adConfig3 == null || adConfig3.uploadMarkStatus != 1) {
            result = false;
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isInitialized() {
        long startTime = System.currentTimeMillis();
        // Returns true exactly when no app config is set.
        boolean result = AppBootstrap.getAppConfig() == null;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getAppVersionCode() {
        long startTime = System.currentTimeMillis();
        Context context = AppBootstrap.getApplication();
        // Calls isDebug(), so the override below applies only while AppBootstrap reports debug
        // mode.
        if (isDebug()) {
            // In debug builds a positive override value replaces the installed version code
            String testVersion = PropertyReader.getDebugVersion();
            // Integer.parseInt throws NumberFormatException on non-numeric text. "0" or a negative
            // value falls through to the installed code, and "5" returns 5.
            if (testVersion != null && Integer.parseInt(testVersion) > 0) {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1705046769267L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return Integer.parseInt(testVersion);
            }
        }
        // Falls back to the installed version code of this application's own package.
        int result = AppUtils2.getVersionCode(context, context.getPackageName());
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getPackageName() {
        long startTime = System.currentTimeMillis();

        // Returns AppBootstrap's app secret.
        String result = AppBootstrap.getAppSecret();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getScreenWidth() {
        long startTime = System.currentTimeMillis();
        // The width is the current display metrics' pixel width of the application resources.
        int result = AppBootstrap.getApplication().getResources().getDisplayMetrics().widthPixels;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setConfig(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        // Builds an ErrorResponse with a fixed error type and two fields read from the JSON, then
        // reports it serialized. optString gives "" for missing keys, and a null jsonObject
        // throws.
        ErrorResponse errorResponse = new ErrorResponse();
        errorResponse.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
        String resultInfo = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String resultSource = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorResponse.resultInfo = resultInfo;
        errorResponse.errorSource = resultSource;
        EventReporter3.reportSerialized(errorResponse);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getRegion() {
        long startTime = System.currentTimeMillis();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always an empty string.
        return "";
    }

    @Override
    public boolean isTablet() {
        long startTime = System.currentTimeMillis();
        // Reports AppBootstrap's not-restricted flag.
        boolean result = AppBootstrap.isNotRestricted();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769267L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
