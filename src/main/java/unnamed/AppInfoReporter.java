package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports when the ad plug-in is attached to or detached from the host app, with the app's package.
 */
public class AppInfoReporter {

    private static void report(String event, Context context) {
        JSONObject params = new JSONObject();
        try {
            // If put fails, the event still goes out with empty params.
            params.put("package", context.getPackageName());
        } catch (JSONException ignored) {
        }
        ComponentManager.getInstance().getEventProvider().trackEvent(event, params);
    }

    public static void reportWithSecondaryOrDefault(Context context) {
        report("plugin_attach", context);
    }

    public static void reportWithExtraOrDefault(Context context) {
        report("plugin_detach", context);
    }

    /** Reports the device id when the daily consent check starts. */
    public static void reportWithDeviceId(Context context) {
        JSONObject params = new JSONObject();
        try {
            // A null id makes JSONObject.put drop the key, so the event is sent without device_id.
            params.put("device_id", DeviceInfo.getDeviceIdentifier(context));
        } catch (JSONException ignored) {
        }
        ComponentManager.getInstance().getEventProvider().trackEvent("device_id", params);
    }
}
