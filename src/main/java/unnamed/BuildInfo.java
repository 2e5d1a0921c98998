/*
 * Compile-time constants describing this build, such as its type, archive name and version code,
 * plus a shared empty default value.
 */
package unnamed;

public final class BuildInfo {

    public static final String VIVO_PACKAGE = "com.vivo.identifier";

    public static final String EMPTY_VALUE = "";

    public static final boolean DEBUG = false;

    /**
     * Build type
     */
    public static final String BUILD_TYPE = "release";

    public static final String ARCHIVE_NAME = "1.0.0.12.jar";

    public static final int VERSION_CODE = 13;
}
