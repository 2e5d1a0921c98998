/*
 * Supplies the minimum and current SDK versions that AdSourceManager compares in debug builds. The
 * current version is read from the registered adapter and reduced to an integer code, and
 * platforms without a minimum are not checked.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 调试时检查广告平台 SDK 版本是否满足最低要求
 */
public final class AdVersionChecker {

    /**
     * 各平台要求的最低 SDK 版本, 未登记的平台不检查
     */
    private static final Map<String, AdVersion> MIN_VERSIONS = new HashMap<>();

    private AdVersionChecker() {
    }

    public static AdVersion getMinVersion(String platformName) {
        return MIN_VERSIONS.get(platformName);
    }

    /**
     * 已注册的平台适配器报告的 SDK 版本, 没有适配器时为 null
     */
    public static AdVersion getCurrentVersion(String platformName) {
        if (getMinVersion(platformName) == null) {
            return null; // not checked; the registry asks while it registers, before getInstance can answer
        }
        AdRequestParams adapter = AdSourceManager.getInstance().getAdapter(platformName);
        if (adapter == null) {
            return null;
        }
        String name = adapter.getSdkVersion();
        String digits = name == null ? "" : name.replaceAll("[^0-9]", "");
        int code = digits.isEmpty() ? 0 : Integer.parseInt(digits.substring(0, Math.min(9, digits.length())));
        return new AdVersion(code, name);
    }

    /**
     * Pairs the comparable code with the raw name, which is used in the failure message.
     */
    public static final class AdVersion {
        private final int versionCode;
        private final String versionName;

        public AdVersion(int versionCode, String versionName) {
            this.versionCode = versionCode;
            this.versionName = versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }
    }
}
