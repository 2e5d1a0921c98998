/*
 * Parses the input as JSON and checks one field against a decoded constant. On a match, it
 * launches the configured activity in a new task and returns true so the handler chain stops here.
 * Any other input returns false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

public class DeepLinkHandler extends AbstractChainHandler {

    @Override
    public boolean tryHandle(Context context, String data) {
        long startTime = System.currentTimeMillis();
        boolean handled = false;
        // Malformed JSON or any other exception lands in the empty catch, leaving handled false.
        try {
            JSONObject jsonData = new JSONObject(data);
            String value = jsonData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optString returns an empty string for a missing field, so the isEmpty check makes a
            // missing field count as no match.
            if (!TextUtils.isEmpty(value) && value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (AppBootstrap.getAppConfig() != null
                        && AppBootstrap.getAppConfig().getActivityClass() != null) {
                    Intent intent = new Intent(context, AppBootstrap.getAppConfig().getActivityClass());
                    // NEW_TASK is set because the context passed in may not be an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                // Set even when no activity class is configured, so a matching payload is still
                // reported as handled.
                handled = true;
            }
        } catch (Exception ignore) {}
        long elapsed = System.currentTimeMillis() - startTime;
        // report an unusually long execution time
        if (elapsed > 1705046769210L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handled;
    }
}
