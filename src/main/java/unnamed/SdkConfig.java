/*
 * Holds build constants: a debug flag that is off and a version code, plus three key strings built
 * by StringDecoder at class initialization.
 */
package unnamed;

public final class SdkConfig {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 5010100;

    public static final String KEY_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
}
