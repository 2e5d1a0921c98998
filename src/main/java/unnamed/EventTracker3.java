/*
 * Reports permission-screen analytics through the ComponentManager event provider. Each public
 * method names one event with at most one boolean parameter, and track builds the parameter
 * object.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Analytics of the permission screen: when it shows, and which permissions the user has granted.
 */
public class EventTracker3 {

    private static void track(String event, String key, Object value) {
        JSONObject params = new JSONObject();
        try {
            // A null key sends the event with an empty parameter object, as reportLaunchInfo does.
            if (key != null) {
                params.put(key, value);
            }
        } catch (JSONException ignored) {
        }
        // A failed put is ignored here, so the event is still tracked, just without that
        // parameter.
        ComponentManager.getInstance().getEventProvider().trackEvent(event, params);
    }

    public static void reportLaunchInfo() {
        track("permission_page_show", null, null);
    }

    public static void reportStage22() {
        track("permission_page_stage", "with_phone_state", true);
    }

    public static void reportFlagChange(boolean finished) {
        track("permission_page_finish", "finished", finished);
    }

    public static void reportStateC(boolean granted) {
        track("permission_storage", "granted", granted);
    }

    public static void reportStateE(boolean granted) {
        track("permission_phone_state", "granted", granted);
    }
}
