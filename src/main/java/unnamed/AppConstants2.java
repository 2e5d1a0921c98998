/*
 * Holds build-time constants: a boolean flag set to false, a build code, and three strings that
 * StringDecoder.decode produces when the class initializes.
 */
package unnamed;

public final class AppConstants2 {
    public static final  boolean DEBUG_ENABLED = false;
    
    public static final int BUILD_CODE = 30_014;

    public static final String CONFIG_STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    public static final String CONFIG_STRING_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_STRING_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
