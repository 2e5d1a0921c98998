/*
 * Holds SDK-wide constants. DEBUG and VERSION_CODE are compile-time constants inlined where they
 * are used, while the three keys are computed by StringDecoder.decode when the class is
 * initialized.
 */
package unnamed;

public final class SdkConstants {
    /**
     * 调试开关
     */
    public static final boolean DEBUG = false;
    public static final String CONFIG_KEY_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_B = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String CONFIG_KEY_C = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final int VERSION_CODE = 1000200;
}
