/*
 * Holds fixed configuration: a version code, a debug flag set to false, and three string values
 * that StringDecoder.decode produces when the class is initialized.
 */
package unnamed;

public final class AppConfig4 {
    public static final int VERSION_CODE = 30002;
    public static final boolean DEBUG_MODE = false;
    public static final String CONFIG_VALUE_A = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String CONFIG_VALUE_B = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String CONFIG_VALUE_C = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
