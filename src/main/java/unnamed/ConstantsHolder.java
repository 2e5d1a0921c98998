/*
 * Holds a debug flag, an error code and three decoded string constants, decoded once when the
 * class is first initialized.
 */
package unnamed;

public final class ConstantsHolder {
    public static final boolean DEBUG_ENABLED = false;

    public static final String BASE_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STRATEGY_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String APP_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    public static final int ERROR_CODE = 30014;
}
