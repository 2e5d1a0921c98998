/*
 * Fixed values: a debug flag set to false, the numeric error code 30014 and three decoded text
 * constants.
 */
package unnamed;

public final class StoreConstants {
    public static final boolean debugEnabled = false;
    public static final int errorCode = 30014;
    public static final String messageText = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String titleText = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String formatText = StringDecoder.decode(new byte[]{}, new byte[]{});
}
