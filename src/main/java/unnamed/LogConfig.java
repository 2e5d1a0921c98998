/*
 * Holds logging constants: decoded prefix and suffix strings and a debug flag fixed at false.
 */
package unnamed;

public final class LogConfig {
    public static final String logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String logSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static boolean debugEnabled = false;
}
