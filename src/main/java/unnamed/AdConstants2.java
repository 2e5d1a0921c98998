/*
 * Holds fixed values: a debug flag set to false, a numeric version code, and three strings that
 * StringDecoder produces when the class loads.
 */
package unnamed;

public final class AdConstants2 {

    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 30002;
    public static final String CONFIG_KEY = StringDecoder.decode(new byte[]{},new byte[]{}
    );
    public static final String CONFIG_NAME = StringDecoder.decode(new byte[]{},new byte[]{}
    );
    public static final String CONFIG_VALUE = StringDecoder.decode(new byte[]{},new byte[]{}
    );
}
