/*
 * Handles incoming push messages. dispatchMessage parses the JSON, applies fields from a nested
 * object (the cached key, the pending tag, an optional launch of the configured activity), then
 * offers the raw string to two handlers resolved by reflection when the class loads. If neither
 * handler reports success, it falls back to DefaultPushHandler. The remaining methods copy values
 * into Intent extras or wrap a payload and a JSON string into a single object.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageHelper {

    /**
     * Resolved once in the static block and left null if the class or method is absent;
     * dispatchMessage skips a null handler.
     */
    private static Method pushMethod;
    private static Method fallbackPushMethod;

    static {
        try {
            // Lookup failures are swallowed, so a missing handler class never stops this class
            // from loading.
            pushMethod = Class.forName(StringDecoder.decode(new byte[] {}, new byte[] {})).getMethod(StringDecoder.decode(new byte[] {}, new byte[] {}), Context.class, String.class);
        } catch (Exception e) {
        }
        try {
            fallbackPushMethod = Class.forName(StringDecoder.decode(new byte[] {}, new byte[] {})).getMethod(StringDecoder.decode(new byte[] {}, new byte[] {}), Context.class, String.class);
        } catch (Exception e) {
        }
    }

    public static void putPayloadExtra(Intent intent, JSONObject jSONObject) {
        long cost1 = System.currentTimeMillis();
        // Does nothing if either argument is null; a missing key puts optString's empty string
        // into the extra.
        if (intent != null && jSONObject != null) {
            intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), jSONObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {})));
        }
        long cost2 = System.currentTimeMillis() - cost1;
        if (cost2 > 1705046769209L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void dispatchMessage(Context context, String str) {
        long cost1 = System.currentTimeMillis();
        // Parse errors, including a null or non-JSON str, are swallowed, and the reflective
        // handlers below still run.
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (optJSONObject != null) {
                String cachedKey = optJSONObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                // Only a non-empty value replaces the cached key, so messages without one keep the
                // earlier value.
                if (!TextUtils.isEmpty(cachedKey)) {
                    AppBootstrap.setCachedKey(cachedKey);
                }
                EventTracker2.setPendingTag(optJSONObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {})));
                // The activity is launched only when the flag is true and an app config with a
                // non-null activity class exists.
                if (optJSONObject.optBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), false) && AppBootstrap.getAppConfig() != null && AppBootstrap.getAppConfig().getActivityClass() != null) {
                    Intent intent = new Intent(context, AppBootstrap.getAppConfig().getActivityClass());
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), which is needed
                    // because the context passed in may not be an Activity.
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                }
            }
        } catch (Exception e2) {
        }
        boolean invokeSuccess = false;
        try {
            if (pushMethod != null) {
                // Invoked as a static method; a null result fails unboxing and throws, and that,
                // like any other exception or a false result, leaves invokeSuccess false.
                invokeSuccess = (Boolean) pushMethod.invoke(null, context, str);
            }
        } catch (Exception e) {
        }
        // The fallback handler runs only if the first handler is missing, threw, or returned
        // false.
        if (!invokeSuccess) {
            try {
                if (fallbackPushMethod != null) {
                    invokeSuccess = (Boolean) fallbackPushMethod.invoke(null, context, str);
                }
            } catch (Exception e) {
            }
        }
        // The default handler is the last resort, used when neither reflective handler returned
        // true.
        if (!invokeSuccess) {
            DefaultPushHandler.handle(context, str);
        }
        long cost2 = System.currentTimeMillis() - cost1;
        if (cost2 > 1705046769209L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static String buildJsonPayload(String payload, String jsonStr) {
        long cost1 = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), payload);
            // If jsonStr is not valid JSON, the exception is printed and the result holds only the
            // payload field.
            jSONObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), new JSONObject(jsonStr));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        payload = jSONObject.toString();
        long cost2 = System.currentTimeMillis() - cost1;
        if (cost2 > 1705046769209L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return payload;
    }

    public static void putExtras(Intent intent, String str, String str2) {
        long cost1 = System.currentTimeMillis();
        // Nothing is added when intent is null or str is empty; str2 is added only when it is
        // non-empty.
        if (intent == null || TextUtils.isEmpty(str)) {
            long cost2 = System.currentTimeMillis() - cost1;
            if (cost2 > 1705046769209L) {
                System.out.println(cost2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), str);
        if (!TextUtils.isEmpty(str2)) {
            intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), str2);
        }
        long cost2 = System.currentTimeMillis() - cost1;
        if (cost2 > 1705046769209L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
