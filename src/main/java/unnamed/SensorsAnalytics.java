/*
 * Sets up and feeds the Sensors Analytics SDK. init starts the SDK, registers super properties
 * that the SDK adds to later events, then records device profile data and the installation. The
 * other methods all go through SensorsDataAPI.sharedInstance(), so they depend on init having run
 * first. pushProfile stamps each profile update with the current formatted date and decides
 * between set-once and overwrite.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsAnalytics {
    public static void init(Application context) {
        final String environment = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());

        String sensorUrl;

        // Any environment name other than configText45 takes the first branch; only that one
        // constant selects the second URL.
        if (!ConfigKeys2.configText45.equals(environment)) {
            sensorUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            sensorUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        SAConfigOptions configOptions = new SAConfigOptions(sensorUrl);

        configOptions
                .setAutoTrackEventType(3)
                .enableLog(DebugConfig.isDebug());

        // 标志未设置时关闭数据采集
        if (!AppPrefs.getInstance().isStoredFlagSet()) {
            configOptions.disableSDK(true);
        }
        SensorsDataAPI.startWithConfigOptions(context, configOptions);

        // Any exception while building these properties is caught and ignored. If a put fails,
        // registerSuperProperties is skipped, so no super properties are registered, but init
        // still goes on to device info and installation tracking.
        try {
            JSONObject superProperties = new JSONObject();
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigKeys2.configText42);
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ApkChannelReader3.getChannel(context));
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionCode(context, context.getPackageName()));
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigKeys2.configNumber01);
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);

        } catch (Exception e) {
        }

        trackDeviceInfo(context);

        // install
        trackInstallation2();
    }

    /**
     * Goes through pushProfile with isSet true, so the value is written with profileSetOnce and an
     * existing profile value is not overwritten.
     */
    public static void setUserProfileString(String cid) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cid);
            pushProfile(properties, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackInstallation2() {
        SensorsDataAPI.sharedInstance().trackInstallation(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static boolean isTestEnvironment() {
        String product = ConfigKeys2.configText42;
        return product.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || product.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A null properties object is ignored. The timestamp is put into the caller's own object, so
     * that JSONObject keeps the extra key afterwards. isSet true sends the update with
     * profileSetOnce, which keeps existing values; false sends it with profileSet, which replaces
     * them.
     */
    public static void pushProfile(JSONObject properties, boolean isSet) {
        if (properties == null) {
            return;
        }

        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateFormatter.format(new java.util.Date()));

            if (isSet) {
                SensorsDataAPI.sharedInstance().profileSetOnce(properties);
            } else {
                SensorsDataAPI.sharedInstance().profileSet(properties);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * A null WebView is skipped, so callers may pass one that has not been created yet.
     */
    public static void enableWebViewTracking(WebView webView) {
        if (webView != null) {
            SensorsDataAPI.sharedInstance().showUpWebView(webView, true, true);
        }
    }


    /**
     * Uses the device provider's id as the user id and falls back to the channel when the id is
     * null or empty. For example, an empty id with channel "x" gives userId "x". Identity fields
     * are sent set-once, while version code and reflection support are sent with plain set, so
     * newer values replace older ones.
     */
    public static void trackDeviceInfo(Context context) {
        final String androidId = ComponentManager.Companion.getInstance().getDeviceProvider().getDeviceId();
        final String channel = ApkChannelReader3.getChannel(context);
        String userId;

        if (TextUtils.isEmpty(androidId)) {
            userId = channel;
        } else {
            userId = androidId;
        }

        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigKeys2.configText42);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigKeys2.configText62);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigKeys2.configNumber01);
            pushProfile(properties, true);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Kept in a separate try block so that a JSON error in the identity block does not stop
        // this second profile update from being sent.
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionCode(context, context.getPackageName()));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReflectionSupportChecker.isReflectionSupported());
            pushProfile(properties, false);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void onSdkReady() {
    }

    /**
     * The event is always sent first. The debug-only block below runs only when
     * DebugConfig.isDebug() is true, and any JSONException inside it is ignored, so it cannot
     * affect the tracking call.
     */
    public static void trackEvent(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);

        if (DebugConfig.isDebug()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                JsonUtils.formatJson(jsonObject.toString());
            } catch (JSONException e) {
            }
        }
    }
}
