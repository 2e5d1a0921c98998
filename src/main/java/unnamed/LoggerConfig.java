/*
 * Compile-time constants for logging: a release build with debug output off and no log level
 * selected.
 */
package unnamed;

public final class LoggerConfig {
    public static final String PREFIX = "";
    public static final String BUILD_TYPE = "release";
    public static final String DEFAULT_TAG = "";

    public static final String LIBRARY_PACKAGE = "com.orhanobut.logger";

    public static final int NO_LEVEL = -1;

    public static final boolean DEBUG_ENABLED = false;
}
