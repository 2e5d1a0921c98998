/*
 * Wraps a string map of values embedded in the APK. Two factories read the map, one from the
 * comment area through ApkChannelReader and one from the signing block through ApkChannelReader2.
 * Getters look up fixed keys and return null for absent ones. A static flag records whether either
 * factory has ever produced an instance.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * APK 中写入的键值信息（渠道、版本、来源等），由 {@link AdConfigHelper} 读取
 */
public class AdConfig5 {

    /**
     * Set to true on the first successful read and never cleared, so a later read that returns
     * null does not reset it; it is volatile so that other threads see the change.
     */
    private static volatile boolean ready;

    private final Map<String, String> values;

    private AdConfig5(Map<String, String> values) {
        this.values = values;
    }

    /** 读取 APK 注释区中的键值信息，读不到时为 null */
    public static AdConfig5 fromContext(Context context) {
        return of(ApkChannelReader.readCommentMap(context));
    }

    /** 读取 APK 签名块中的渠道键值信息，读不到时为 null */
    public static AdConfig5 fromFallbackContext(Context context) {
        return of(ApkChannelReader2.readChannelMap(context));
    }

    private static AdConfig5 of(Map<String, String> values) {
        if (values == null) {
            return null;
        }
        ready = true;
        return new AdConfig5(values);
    }

    /** 是否已成功读到过键值信息 */
    public static boolean isReady() {
        return ready;
    }

    public String getSessionId() {
        return values.get("session_id");
    }

    public String getUserId() {
        return values.get("user_id");
    }

    public String getRegion() {
        return values.get("region");
    }

    public String getFallbackId() {
        return values.get("fallback_id");
    }

    public String getVersionName() {
        return values.get("version_name");
    }

    public String getAdUnitId() {
        return values.get("ad_unit_id");
    }

    public List<String> getValuesFor(List<String> keys) {
        // Keeps the order and size of keys, with null for each absent key; e.g. [channel, x] over
        // {channel=a} gives [a, null].
        List<String> result = new ArrayList<>();
        for (String key : keys) {
            result.add(values.get(key));
        }
        return result;
    }

    public boolean hasAllKeys(List<String> keys) {
        // Returns true when the keys list is empty.
        return values.keySet().containsAll(keys);
    }

    public String getChannelId() {
        return values.get("channel");
    }

    public String getBuildTag() {
        return values.get("build_tag");
    }

    public String getCountryCode() {
        return values.get("country_code");
    }

    public String getInstallSource() {
        return values.get("install_source");
    }
}
