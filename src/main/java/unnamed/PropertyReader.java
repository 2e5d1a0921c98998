package unnamed;

/**
 * Debug overrides read from system properties: a JVM property ({@code -D}) or, on a device, an Android
 * system property ({@code adb shell setprop}).
 */
public final class PropertyReader {

    /** A positive version code that replaces the installed one in debug builds. */
    public static final String KEY_DEBUG_VERSION = "debug.ntsg.version";

    private PropertyReader() {
    }

    public static String getDebugVersion() {
        return get(KEY_DEBUG_VERSION);
    }

    /** The property's value, or null where it is not set. */
    public static String get(String key) {
        // A JVM property wins over the device property of the same key.
        String value = System.getProperty(key);
        if (value == null) {
            try {
                // Reached by reflection; where the class or method is missing the lookup ends in
                // null.
                value = (String) Class.forName("android.os.SystemProperties")
                        .getMethod("get", String.class).invoke(null, key);
            } catch (ReflectiveOperationException | RuntimeException e) {
                value = null;
            }
        }
        // Empty counts as unset, so callers see only null or a non-empty value.
        return value == null || value.isEmpty() ? null : value;
    }
}
