/*
 * Holds fixed constants for the file download code; none is computed at runtime.
 */
package unnamed;

/**
 * 文件下载配置常量
 */
public final class DownloadConfig {
    /**
     * 调试标志
     */
    public static final boolean DEBUG = false;

    /**
     * The value -1 marks an id that has no valid value.
     */
    public static final int INVALID_ID = -1;

    /**
     * 版本名称
     */
    public static final String VERSION_NAME = "1.0";

    /**
     * 包名
     */
    @Deprecated
    public static final String PACKAGE_NAME = "com.liulishuo.filedownloader";

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 库包名
     */
    public static final String LIBRARY_PACKAGE = "com.liulishuo.filedownloader";

    /**
     * 空字符串
     */
    public static final String EMPTY = "";
}
