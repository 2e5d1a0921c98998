/*
 * Builds JSON payloads that describe the device and the app install, such as model, OS version,
 * app version, channel, user ids, user agents, time zone, screen size and advertising identifiers,
 * each with a timestamped MD5 checksum; it also builds source-prefixed parameter strings stamped
 * with the current time. buildDeviceInfo assembles a fresh object on each call until
 * setCacheEnabled(true) is called, and from then on it hands off to getCachedDeviceInfo. That
 * method keeps one static object, fills its fixed fields once and rewrites the changing fields on
 * every call. The source prefix comes from getSourceName: a stored token in debug builds, and a
 * configured constant otherwise. The identifier lookups return "" until AppPrefs reports its
 * stored flag as set, and in debug builds a non-empty value from MediaStoreKvStore overrides the
 * provider.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoHelper {
    /**
     * Shared object reused by getCachedDeviceInfo. It is created on the first call that has a
     * non-null context and is never reset in this class, so its fixed fields keep their first
     * values.
     */
    private static JSONObject cachedJson;
    /**
     * Memo of the encoded identifier. getCachedDeviceInfo encodes only while this is empty, so
     * calling clearOaidCache forces a fresh encode on the next cached build.
     */
    private static String cachedOaid;
    private static StringBuilder logBuilder;
    /**
     * Set only through setCacheEnabled and false by default. When true, buildDeviceInfo returns a
     * copy of the shared cached object instead of building a new one.
     */
    private static boolean cacheEnabled;

    /**
     * Compares the current source name, which is the token or the configured constant depending on
     * getSourceName, with one fixed value. verifySourceFlag and isSourceValid run the same
     * comparison.
     */
    public static boolean checkSourceMatch() {
        String source = getSourceName(DebugConfig.isDebug());
        return source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void clearOaidCache() {
        cachedOaid = "";
    }

    /**
     * Maps the token to a label rather than returning an identifier. Three substrings are tested
     * in order and the first match picks its label, so a token containing both the first and
     * second substring yields the first label. If z is false, the token is empty or nothing
     * matches, the result is configText46.
     */
    public static String getOaidCached(boolean z) {
        if (z) {
            String token = TokenStore.getInstance().getToken();
            if (!token.isEmpty()) {
                return token.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : (token.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : (token.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : ConfigKeys2.configText46));
            }
        }
        return ConfigKeys2.configText46;
    }

    public static boolean verifySourceFlag() {
        String source = getSourceName(DebugConfig.isDebug());
        return source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns "" until the stored flag is set. In debug builds a non-empty stored override wins.
     * Otherwise it returns the OAID from the provider's MDID info, which differs from
     * getCachedOaid's fallback to DeviceUtils.getComponentInfo.
     */
    public static String getOaid2(Context context) {
        String token;
        if (!AppPrefs.getInstance().isStoredFlagSet()) {
            return "";
        }
        // Release builds skip the override lookup entirely. TextUtils.isEmpty treats a null and an
        // empty stored value alike, so either one falls through to the provider.
        if (!DebugConfig.isDebug() || TextUtils.isEmpty((token = MediaStoreKvStore.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), null)))) {
            return ComponentManager.Companion.getInstance().getDeviceIdProvider().getMdidInfo().getOaid();
        }
        return token;
    }

    public static boolean isSourceValid() {
        String source = getSourceName(DebugConfig.isDebug());
        return source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Joins the source, str, two fixed pieces, i, two more fixed pieces and the wall-clock
     * milliseconds. Two calls within the same millisecond therefore return identical strings.
     */
    public static String buildTokenWithTime(int i, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        return getSourceName(DebugConfig.isDebug()) + str + StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + i
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + currentTimeMillis;
    }

    /**
     * z has an effect only together with z2. With both true, the raw identifier is added under its
     * own key. With z2 alone, only the encoded identifier is added, and the raw one still feeds
     * the checksum. A null context returns an empty object. A JSONException stops the remaining
     * puts, but the fields already added are still returned.
     */
    public static JSONObject buildDeviceInfo(Context context, boolean z, boolean z2) {
        if (cacheEnabled) {
            return getCachedDeviceInfo(context, z, z2);
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        JSONObject data = new JSONObject();
        if (context != null) {
            try {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getNetworkType());
                if (z && z2) {
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCachedOaid(context));
                }
                if (z2) {
                    // If encoding throws, the raw identifier goes under the same key, so the field
                    // is present whenever z2 is true.
                    try {
                        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                ComponentManager.Companion.getInstance().getDeviceIdProvider().encodeDeviceId(getCachedOaid(context)));
                    } catch (Exception e) {
                        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCachedOaid(context));
                    }
                }
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionCode(context, context.getPackageName()));
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionName(context, context.getPackageName()));
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ApkChannelReader3.getChannel(context));
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getUserInfoProvider().getUserId());
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                // These four fields are always written as the constant -1 by both builders.
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigKeys2.configText42);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getTimeZoneName());
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getTimeZoneId());
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), UserAgentStore.getUserAgent(context));
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceUid());
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), UserAgentStore.getWebViewUa(context));
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), UserAgentStore.getAppUa(context));
                // MDID fields are added only when the provider returns info and the individual
                // value is non-null. The OAID written here comes from getOaid2, so the stored flag
                // and the debug override apply to it too.
                MdidInfoBean mdidInfo = ComponentManager.Companion.getInstance().getDeviceIdProvider().getMdidInfo();
                if (mdidInfo != null) {
                    if (mdidInfo.getOaid() != null) {
                        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaid2(context));
                    }
                    if (mdidInfo.getCdid() != null) {
                        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mdidInfo.getCdid());
                    }
                }
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        UserAgentStore.getScreenSize(AppHelper.getApplication()));
                // One clock read feeds both the timestamp field and the checksum input, so the
                // hashed timestamp always equals the stored one.
                long currentTimeMillis = System.currentTimeMillis();
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimeMillis);
                // The checksum input is a fixed prefix, configText42, a separator, the identifier
                // (only when z2), a separator, the timestamp and two fixed trailing pieces. Its
                // MD5 is lowercased. With z2 false the identifier slot is skipped and the two
                // separators sit side by side.
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(ConfigKeys2.configText42);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (z2) {
                    sb.append(getCachedOaid(context));
                }
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(currentTimeMillis);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Md5Util.md5(sb.toString()).toLowerCase());
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String timingLog = StringDecoder.decode(new byte[]{}, new byte[]{})
                + (SystemClock.elapsedRealtime() - elapsedRealtime);
        return data;
    }

    /**
     * The source comes from getSourceName(z), so it is the token only when z is true.
     * formatSignedParam places str2 (here the second argument) before str.
     */
    public static String buildSignedParam(String str, String str2, boolean z) {
        return formatSignedParam(getSourceName(z), str, str2, z);
    }

    public static String getDeviceUid() {
        return ComponentManager.Companion.getInstance().getUserInfoProvider().getUid();
    }

    /**
     * Null input, and strings that already contain the marker, come back unchanged, so repeated
     * calls append the timestamp only once. For example, "a" becomes "a" plus the marker plus the
     * current millis, and passing that result in again returns it as is.
     */
    public static String appendTimestamp(String str) {
        if (str == null || str.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return str;
        }
        return str + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    /**
     * Release builds always return the configured constant. Debug builds read an integer from
     * AppPrefs.
     */
    public static int getNetworkType() {
        if (!DebugConfig.isDebug()) {
            return ConfigKeys2.configNumber01;
        }
        return AppPrefs.getInstance().getConfigInt();
    }

    // Falls back to the unwrapped input when wrapping fails.
    public static JSONObject wrapResult(JSONObject data, boolean z) {
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            // The first field is always 0. This flag is 0 when z is true and 1 otherwise.
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), z ? 0 : 1);
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (Exception e) {
            e.printStackTrace();
            return data;
        }
        return result;
    }

    /**
     * Uses getSourceName(z) as the prefix, so the token takes effect only in debug-style calls
     * with z true.
     */
    public static String buildSignedParamWithInt(int i, String str, boolean z) {
        return formatParam(i, str, getSourceName(z), z);
    }

    /**
     * Nests the build under one key with z false, so the raw identifier field is left out while
     * the encoded identifier is included.
     */
    public static JSONObject getDeviceInfo(Context context) {
        return buildWrappedInfo(context, true);
    }

    /**
     * Builds str2 + str, two fixed pieces, i, a fixed piece, 0 when z is true or 1 when it is
     * false, a fixed piece, the literal "0", a fixed piece and the millis. For example, i=3 with
     * z=true gives source+str, fixed pieces, "3", "0", "0", then the current time.
     */
    public static String formatParam(int i, String str, String str2, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        return str2 + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + i
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + (!z ? 1 : 0)
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + "0"
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + currentTimeMillis;
    }

    /**
     * Debug builds return the token, or a fixed fallback when the token is empty. Release builds
     * return configText45 and never read the token.
     */
    public static String getSourceName(boolean z) {
        if (z) {
            String token = TokenStore.getInstance().getToken();
            if (!token.isEmpty()) {
                return token;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return ConfigKeys2.configText45;
    }

    public static String prefixSource(String str, boolean z) {
        return getSourceName(z) + str;
    }

    /**
     * Ignores z and always returns the same fixed name.
     */
    public static String getFixedSourceName(boolean z) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String buildParamWithSource(int i, String str, boolean z) {
        return formatParam(i, str, getFixedSourceName(z), z);
    }

    /**
     * Affects every later buildDeviceInfo call, including the nested ones made through
     * getDeviceInfo and buildDeviceInfoFull.
     */
    public static void setCacheEnabled(boolean z) {
        cacheEnabled = z;
    }

    /**
     * Nothing is cached here. Each call re-reads the preference flag and then either the debug
     * override or DeviceUtils.getComponentInfo, and one build calls it up to three times.
     */
    public static String getCachedOaid(Context context) {
        String token;
        if (AppPrefs.getInstance().isStoredFlagSet()) {
            if (DebugConfig.isDebug() && !TextUtils.isEmpty((token = MediaStoreKvStore.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), null)))) {
                return token;
            }
            return DeviceUtils.getComponentInfo(context);
        }
        return "";
    }

    /**
     * If the outer put fails, the exception is printed and an empty object is returned.
     */
    public static JSONObject buildWrappedInfo(Context context, boolean z) {
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildDeviceInfo(context, false, z));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Passes z false and z2 true, so the encoded identifier is included and the separate raw field
     * is left out.
     */
    public static JSONObject getDeviceInfoNoAll(Context context) {
        return buildDeviceInfoFull(context, false);
    }

    /**
     * The parts are joined as str, str3, str2, a fixed piece, 1 when z is false or 0 when it is
     * true, a fixed piece, "0", a fixed piece and the millis. There is no integer slot, unlike
     * formatParam.
     */
    public static String formatSignedParam(String str, String str2, String str3, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        return str + str3 + str2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + (!z ? 1 : 0)
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + "0"
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + currentTimeMillis;
    }

    public static JSONObject buildDeviceInfoFull(Context context, boolean z) {
        return buildDeviceInfo(context, z, true);
    }

    // Falls back to the unwrapped input when wrapping fails.
    public static JSONObject wrapResultObj(JSONObject jsonWrapper, boolean z) {
        JSONObject jsonWrapper2 = new JSONObject();
        try {
            jsonWrapper2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            // Same layout as wrapResult: the first field is always 0, and this flag is 0 when z is
            // true and 1 otherwise.
            jsonWrapper2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), z ? 0 : 1);
            jsonWrapper2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonWrapper);
        } catch (Exception e) {
            e.printStackTrace();
            return jsonWrapper;
        }
        return jsonWrapper2;
    }

    /**
     * A token equal to one fixed value is first replaced by another fixed value. Unlike
     * getSourceName, an empty token here falls back to configText45 rather than to a fixed name.
     */
    public static String getSourceOrDefault(boolean z) {
        if (z) {
            String token = TokenStore.getInstance().getToken();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(token)) {
                token = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (!token.isEmpty()) {
                return token;
            }
        }
        return ConfigKeys2.configText45;
    }

    /**
     * The prefix is the label chosen by getOaidCached, so the token substrings decide the source.
     */
    public static String buildParamWithSourceFull(int i, String str, boolean z) {
        return formatParam(i, str, getOaidCached(z), z);
    }

    // Fills the shared static JSON once, refreshes the changing values and returns a copy of it.
    public static synchronized JSONObject getCachedDeviceInfo(Context context, boolean fillSlots, boolean withOaid) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (context != null) {
            try {
                // The fixed fields are filled only on the first call. If the context is null,
                // nothing is filled and the caller receives an empty object.
                if (cachedJson == null) {
                    cachedJson = new JSONObject();
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getNetworkType());
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionCode(context, context.getPackageName()));
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionName(context, context.getPackageName()));
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ApkChannelReader3.getChannel(context));
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigKeys2.configText42);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getTimeZoneName());
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getTimeZoneId());
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), UserAgentStore.getUserAgent(context));
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                }

                // The raw identifier is removed before the conditional put, so a call with
                // fillSlots false drops a value left by an earlier call that had it true.
                cachedJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (fillSlots && withOaid) {
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCachedOaid(context));
                }
                cachedJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (withOaid) {
                    String cachedOaid = getCachedOaid(context);
                    // The encoded value is computed once and then reused, so later changes to the
                    // identifier reach this field only after clearOaidCache. The local variable
                    // shadows the field, which is why the field is written with its class
                    // qualifier.
                    if (TextUtils.isEmpty(DeviceInfoHelper.cachedOaid) && !TextUtils.isEmpty(cachedOaid)) {
                        DeviceInfoHelper.cachedOaid = ComponentManager.Companion.getInstance().getDeviceIdProvider().encodeDeviceId(cachedOaid);
                    }
                    try {
                        cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoHelper.cachedOaid);
                    } catch (Exception e) {
                        // If the put throws, the raw identifier is stored under the same key
                        // instead.
                        cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cachedOaid);
                    }
                }
                // The user id and uid are written only while their fields are empty, so the first
                // non-empty value stays for later calls.
                if (TextUtils.isEmpty(cachedJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getUserInfoProvider().getUserId());
                }
                if (TextUtils.isEmpty(cachedJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceUid());
                }
                // Removing and then putting refreshes both user agents on every call.
                cachedJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), UserAgentStore.getWebViewUa(context));
                cachedJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), UserAgentStore.getAppUa(context));
                // Unlike the refreshed fields, the MDID fields are not removed first, so a value
                // from an earlier call remains when the provider later returns null.
                MdidInfoBean mdidInfo = ComponentManager.Companion.getInstance().getDeviceIdProvider().getMdidInfo();
                if (mdidInfo != null) {
                    if (mdidInfo.getOaid() != null) {
                        cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaid2(context));
                    }
                    if (mdidInfo.getCdid() != null) {
                        cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mdidInfo.getCdid());
                    }
                }
                cachedJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        UserAgentStore.getScreenSize(AppHelper.getApplication()));
                // The timestamp is removed and rewritten, and the same value goes into the
                // checksum input.
                long currentTimeMillis = System.currentTimeMillis();
                cachedJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimeMillis);
                // This input ends with only one fixed piece after the timestamp, while
                // buildDeviceInfo appends two. The two builders therefore hash different strings
                // even when all their fields are equal.
                StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})
                        + ConfigKeys2.configText42
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (withOaid) {
                    sb.append(getCachedOaid(context));
                }
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(currentTimeMillis);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String str = Md5Util.md5(sb.toString()).toLowerCase();
                cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        JSONObject copy;
        try {
            // Returning a copy made through serialization keeps callers from changing the shared
            // cache. If parsing fails, the shared object itself is returned.
            copy = cachedJson == null ? new JSONObject() : new JSONObject(cachedJson.toString());
        } catch (JSONException e) {
            return cachedJson;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String timingLog = StringDecoder.decode(new byte[]{}, new byte[]{})
                + (elapsedRealtime2 - elapsedRealtime);
        return copy;
    }
}
