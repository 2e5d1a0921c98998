/*
 * Holds fixed connection settings and credentials; the string values are decoded once at class
 * initialization, while port and debug flag are literals.
 */
package unnamed;

public final class AppConstants {
    public static final String SERVER_HOST = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int PORT = 30001;

    public static final boolean DEBUG = false;

    public static final String APP_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String APP_SECRET = StringDecoder.decode(new byte[]{}, new byte[]{});
}
