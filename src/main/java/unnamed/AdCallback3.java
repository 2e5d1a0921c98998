package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Receives the ad SDK's analytics events; the host app names its class in the SDK config.
 */
public interface AdCallback3 {

    /**
     * Called once per analytics event, with that event's fields in params.
     */
    void onEvent(Context context, String event, JSONObject params);
}
