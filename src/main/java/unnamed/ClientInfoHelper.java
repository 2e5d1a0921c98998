/*
 * Gathers device, app and user details into JSON objects and offers small helpers for wrapping
 * JSON and picking text labels. The main path is buildDeviceInfo. It pulls values from the
 * AppInfoProvider and UserApi obtained through ServiceRegistry, from DeviceInfo and from
 * android.os.Build, and runs identifier fields through StringCipher or Convert. attachDeviceInfo
 * stores that result in a caller's object and then passes it through wrapObject. The label methods
 * fetch the provider through getRequiredInfo and return one of four decoded strings chosen by
 * network type. Every method notes its start time and prints the elapsed milliseconds only past a
 * fixed threshold, and the class holds no mutable state.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers that collect device and app information into JSON objects.
 */
public class ClientInfoHelper {

    /**
     * Shares the value 0 with UNKNOWN_STATE, so a comparison against either constant matches the
     * same network type.
     */
    @Deprecated
    public static final int LEGACY_STATE = 0;
    /**
     * The network-type value that selects the first branch of each label method.
     */
    public static final int UNKNOWN_STATE = 0;

    /**
     * Fetches the provider through ServiceRegistry and returns it without a null check, so the
     * label methods that call this will throw NullPointerException if the lookup yields null.
     */
    private static AppInfoProvider getRequiredInfo() {
        long t = System.currentTimeMillis();

AppInfoProvider result = ServiceRegistry.getInstance(AppInfoProvider.class);

long cost = System.currentTimeMillis() - t;

// The elapsed milliseconds are printed only when they exceed this threshold; below it nothing is
// logged and the result passes through untouched.
if (cost > 1705046769431L) {

    System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

}

        return result;
    }

    /**
     * Builds a fresh object on each call, so callers never share the result. A null context
     * returns an empty object. Each put happens in order inside one outer try, so a failure keeps
     * the fields already written and drops all later ones.
     */
    public static JSONObject buildDeviceInfo(Context context) {
        long t = System.currentTimeMillis();

JSONObject result = new JSONObject();

// If this lookup yields null, the call to isAgreed throws, the last catch below handles it, and
// the method returns an empty object.
AppInfoProvider appInfo = ServiceRegistry.getInstance(AppInfoProvider.class);

// userService may be null; that case is checked before the user ID is read, so only that field is
// skipped.
UserApi userService = ServiceRegistry.getInstance(UserApi.class);

if (context != null) {
    try {
        boolean isAgreePrivacy =
                appInfo.isAgreed();

        String imeiOrOaid;

        // The identifier is chosen by the agreement flag. When it is set, a decoded string is
        // used. When it is not, the provider's model value is used, falling back to DeviceInfo
        // when that is empty.
        if (isAgreePrivacy) {
            imeiOrOaid = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else {
            imeiOrOaid = appInfo.getModel();

            if (TextUtils.isEmpty(imeiOrOaid)) {
                imeiOrOaid = DeviceInfo.getDeviceIdentifier(context);
            }
        }

        // Failures in the optional fields below are logged and skipped.
        try {
            // An empty identifier gives "" here and for the converted value below, so both keys
            // are present even when no identifier was found.
            String oaidEncoded =
                    TextUtils.isEmpty(imeiOrOaid) ? ""
                            :
                                    StringCipher.encrypt(imeiOrOaid);

            result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    oaidEncoded);

            String convertedId =
                    TextUtils.isEmpty(imeiOrOaid) ? ""
                            :
                                    Convert.encode(imeiOrOaid);

            result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    convertedId);
        } catch (Exception e) {
            // Logs and carries on, so a cipher or Convert failure leaves both identifier keys
            // missing but lets the rest of the object be built.
            e.printStackTrace();
        }

        // A separate try lets an IMEI read or encryption failure skip only this key, without
        // losing the fields that follow.
        try {
            String IMEI = DeviceInfo.getImei(context);

            String iemiEncoded =
                    TextUtils.isEmpty(IMEI) ? ""
                            :
                                    StringCipher.encrypt(IMEI);

            result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    iemiEncoded);
        } catch (Exception e) {
            e.printStackTrace();
        }

        result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}));

        result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                appInfo.getUserAgent());

        result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                appInfo.getPackageName());

        result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                appInfo.getSessionId());

        result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                appInfo.getAppId());

        result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                appInfo.getSDKVersionCode());

        // Reads the version name for the running package through AppUtils2, not through the
        // provider used for the other app fields.
        result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                AppUtils2.getVersionName(context, context.getPackageName()));

        result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                appInfo.getAppVersionCode());

        result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                appInfo.getScreenWidth());

        // Unlike the identifier fields, the brand key is written only when the provider's brand is
        // non-empty, so it can be absent from the result.
        try {
            String brandRaw = appInfo.getBrand();

            if (!TextUtils.isEmpty(brandRaw)) {
                String encoded = StringCipher.encrypt(brandRaw);

                result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        encoded);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty ad slot ID is stored as "". Otherwise it is URL-encoded with a charset named by
        // a decoded string, and an unknown charset throws UnsupportedEncodingException, which the
        // outer catch handles, dropping every field after this one.
        String pldId = appInfo.getAdSlotId();

        result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                TextUtils.isEmpty(pldId) ? ""
                        :
                                URLEncoder.encode(pldId,
                                        StringDecoder.decode(new byte[] {}, new byte[] {})));

        result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                Build.BRAND);

        result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                Build.MANUFACTURER);

        result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                Build.MODEL);

        result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                Build.VERSION.RELEASE);

        result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                context.getPackageName());

        // The app-name key is added only when the provider returns a non-empty name. getAppName is
        // called twice, once for the test and once for the value.
        if (!TextUtils.isEmpty(appInfo.getAppName())) {
            result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    appInfo.getAppName());
        }

        // The user ID is written only when both the service and its current UserInfo are non-null.
        // Otherwise the key is left out.
        if (userService != null) {
            UserInfo userInfo = userService.getUserInfo();

            if (userInfo != null) {
                result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        userInfo.getUserId());
            }
        }

        result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                appInfo.getRegion());

    } catch (JSONException e) {

        // Each of these catches only logs, so the method returns whatever fields were set before
        // the failure instead of throwing.
        e.printStackTrace();

    } catch (UnsupportedEncodingException e) {

        e.printStackTrace();

    } catch (Exception e) {

        e.printStackTrace();

    }
}

long cost = System.currentTimeMillis() - t;

if (cost > 1705046769431L) {

    System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

}

        return result;
    }

    /**
     * Returns null for a null input. Otherwise it relies on optJSONObject, which yields null when
     * the decoded key is missing or holds something other than an object.
     */
    @Nullable
    public static JSONObject optNestedObject(JSONObject jsonObject) {
        long t = System.currentTimeMillis();

JSONObject result =
        jsonObject == null ? null
                :
                        jsonObject.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));

long cost = System.currentTimeMillis() - t;

if (cost > 1705046769431L) {

    System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

}

        return result;
    }

    /**
     * Uses the same fallback as the branch of buildDeviceInfo taken when the agreement flag is
     * false, but has no context null check. The context reaches DeviceInfo only when the
     * provider's model value is empty.
     */
    public static String getCachedOrDeviceId(Context context) {
        long t = System.currentTimeMillis();

AppInfoProvider appInfo = ServiceRegistry.getInstance(AppInfoProvider.class);

String imeiOrOaid = appInfo.getModel();

// An empty or null model value makes the method ask DeviceInfo for an identifier, which may itself
// be empty.
if (TextUtils.isEmpty(imeiOrOaid)) {

    imeiOrOaid = DeviceInfo.getDeviceIdentifier(context);

}

long cost = System.currentTimeMillis() - t;

if (cost > 1705046769431L) {

    System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

}

        return imeiOrOaid;
    }

    /**
     * Maps the provider's network type to one of four decoded labels: 0 (UNKNOWN_STATE) picks the
     * first, 2 the second, 3 the third, and any other value, such as 1 or -1, the last.
     */
    public static String getStateLabel() {
        long t = System.currentTimeMillis();

AppInfoProvider readerStore = getRequiredInfo();

// getNetworkType is called again for each comparison, so a value of 3 is read three times before
// its branch runs.
if (readerStore.getNetworkType() == UNKNOWN_STATE) {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

} else if (readerStore.getNetworkType() == 2) {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

} else if (readerStore.getNetworkType() == 3) {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

} else {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

}
    }

    /**
     * Same four-way choice as getStateLabel, using 0, 2, 3 and everything else, but each branch
     * returns its own decoded string.
     */
    public static String getSecondaryStateLabel() {
        long t = System.currentTimeMillis();

AppInfoProvider readerStore = getRequiredInfo();

if (readerStore.getNetworkType() == UNKNOWN_STATE) {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

} else if (readerStore.getNetworkType() == 2) {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

} else if (readerStore.getNetworkType() == 3) {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

} else {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

}
    }

    /**
     * Uses the same network-type split as the other label methods. A type of 5, for example, skips
     * the three equality tests and returns the last decoded string.
     */
    public static String getFallbackLabel() {
        long t = System.currentTimeMillis();

AppInfoProvider readerStore = getRequiredInfo();

if (readerStore.getNetworkType() == UNKNOWN_STATE) {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

} else if (readerStore.getNetworkType() == 2) {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

} else if (readerStore.getNetworkType() == 3) {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

} else {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

}
    }

    /**
     * Puts the array under a decoded key in a new object. If the put throws, the exception is
     * swallowed and the empty object is returned.
     */
    public static JSONObject wrapArray(JSONArray jsonArray) {
        long t = System.currentTimeMillis();

JSONObject result = new JSONObject();

try {
    result.put(StringDecoder.decode(new byte[] {}, new byte[] {}), jsonArray);
} catch (Exception ignored) {
}

long cost = System.currentTimeMillis() - t;

if (cost > 1705046769431L) {

    System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

}

        return result;
    }

    /**
     * On success the caller gets a new object holding the input under a decoded key. If the put
     * throws, the input itself is returned, so callers cannot tell from the type whether wrapping
     * happened.
     */
    public static JSONObject wrapObject(JSONObject jsonObject) {
        long t = System.currentTimeMillis();

JSONObject result = new JSONObject();

// Falls back to the unwrapped object if wrapping fails.
try {
    result.put(StringDecoder.decode(new byte[] {}, new byte[] {}), jsonObject);
    // Reassigning the parameter only after a successful put is what lets the failure path return
    // the unwrapped input.
    jsonObject = result;
} catch (Exception ignored) {
}

long cost = System.currentTimeMillis() - t;

if (cost > 1705046769431L) {

    System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

}

        return jsonObject;
    }

    /**
     * Same network-type dispatch as the other label methods: 0, 2, 3, or anything else each select
     * their own decoded string.
     */
    public static String getVersionLabel() {
        long t = System.currentTimeMillis();

AppInfoProvider readerStore = getRequiredInfo();

if (readerStore.getNetworkType() == UNKNOWN_STATE) {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

} else if (readerStore.getNetworkType() == 2) {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

} else if (readerStore.getNetworkType() == 3) {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

} else {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

}
    }

    /**
     * Follows the shared pattern of getRequiredInfo plus a four-way choice on network type,
     * returning a decoded string for 0, 2, 3 or any other value.
     */
    public static String getRegionLabel() {
        long t = System.currentTimeMillis();

AppInfoProvider readerStore = getRequiredInfo();

if (readerStore.getNetworkType() == UNKNOWN_STATE) {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

} else if (readerStore.getNetworkType() == 2) {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

} else if (readerStore.getNetworkType() == 3) {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

} else {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

}
    }

    /**
     * Joins baseUrl, paramPrefix and paramValue in that order, then adds a separator and a
     * timestamp. Null arguments are appended by StringBuilder as the text "null" rather than
     * throwing.
     */
    public static String buildTimestampedToken(String baseUrl, String paramPrefix, String paramValue) {
        long t = System.currentTimeMillis();

StringBuilder result = new StringBuilder();

result.append(baseUrl);

result.append(paramPrefix);

result.append(paramValue);

// The search covers the whole joined text, so a marker in any of the three arguments selects the
// second separator instead of the first.
if (result.indexOf(StringDecoder.decode(new byte[] {}, new byte[] {})) == -1) {

    result.append(StringDecoder.decode(new byte[] {}, new byte[] {}));

} else {

    result.append(StringDecoder.decode(new byte[] {}, new byte[] {}));

}

// The clock is read again here, so the appended value can be later than t. If it returns 1000, the
// string ends with the decoded suffix followed by "1000".
result.append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(
        System.currentTimeMillis());

long cost = System.currentTimeMillis() - t;

if (cost > 1705046769431L) {

    System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

}

        return result.toString();
    }

    /**
     * Another network-type dispatch through getRequiredInfo, returning one of four decoded strings
     * for types 0, 2, 3 and all others.
     */
    public static String getProviderLabel() {
        long t = System.currentTimeMillis();

AppInfoProvider readerStore = getRequiredInfo();

if (readerStore.getNetworkType() == UNKNOWN_STATE) {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

} else if (readerStore.getNetworkType() == 2) {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

} else if (readerStore.getNetworkType() == 3) {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

} else {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

}
    }

    /**
     * Same dispatch again: type 0 returns the first decoded label, 2 the second, 3 the third, and
     * any other type the fourth.
     */
    public static String getChannelLabel() {
        long t = System.currentTimeMillis();

AppInfoProvider readerStore = getRequiredInfo();

if (readerStore.getNetworkType() == UNKNOWN_STATE) {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

} else if (readerStore.getNetworkType() == 2) {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

} else if (readerStore.getNetworkType() == 3) {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

} else {
    String result = StringDecoder.decode(new byte[] {}, new byte[] {});

    long cost = System.currentTimeMillis() - t;

    if (cost > 1705046769431L) {

        System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    return result;

}
    }

    /**
     * sourceObject must be non-null. A null throws NullPointerException on put, and only
     * JSONException is caught here.
     */
    public static JSONObject attachDeviceInfo(JSONObject sourceObject, Context context) {
        long t = System.currentTimeMillis();

// This is the caller's own object, not a copy, so the device-info key is added to the object the
// caller passed in.
JSONObject result = sourceObject;

try {
    // buildDeviceInfo runs to completion first and never throws out, so a null context simply
    // stores an empty device-info object.
    result.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
            buildDeviceInfo(context));
} catch (JSONException e) {
    e.printStackTrace();
}

// When wrapping succeeds, the returned object holds the caller's object under a decoded key, one
// level deeper. When it fails, the caller's object is returned directly.
result = wrapObject(result);

long cost = System.currentTimeMillis() - t;

if (cost > 1705046769431L) {

    System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));

}

        return result;
    }
}
