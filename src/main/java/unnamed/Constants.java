/*
 * Holds constants: VERSION_CODE and DEBUG are compile-time constants inlined into callers, while
 * the three strings are produced by StringDecoder when the class is initialized.
 */
package unnamed;

public final class Constants {
    private Constants() {
    }

    public static final int VERSION_CODE = 3020000;
    public static final boolean DEBUG = false;

    public static final String DECODED_STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_STRING_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_STRING_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
