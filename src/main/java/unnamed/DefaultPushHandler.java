/*
 * Opens the app's launch activity for a push that no other handler took, attaching the payload
 * parsed as JSON.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/** Push payloads no registered handler took: open the app with the payload attached. */
public class DefaultPushHandler {

    public static void handle(Context context, String payload) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch intent, that is no launcher activity, nothing is opened.
        if (intent == null) {
            return;
        }
        try {
            PushMessageHelper.putPayloadExtra(intent, new JSONObject(payload));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // NEW_TASK is needed because context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
