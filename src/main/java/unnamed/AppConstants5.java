/*
 * Holds compile-time application settings: a debug flag, a numeric version code and three string
 * values that are decoded once, when the class is initialized.
 */
package unnamed;

/**
 * 定义应用运行时需要的整体配置
 */
public final class AppConstants5 {

    // 是否是测试版
    public static final boolean DEBUG_MODE = false;

    public static final int APP_VERSION_CODE = 5010011;

    public static final String CONFIG_VALUE_1 = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String CONFIG_VALUE_2 = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String CONFIG_VALUE_3 = StringDecoder.decode(new byte[0], new byte[0]);
}
