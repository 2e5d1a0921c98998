/*
 * Holds shared constants: eighteen strings built by StringDecoder.decode when the class is first
 * initialized, and six int error codes that are compile-time constants.
 */
package unnamed;

/**
 * 错误码
 */
public class AdErrorCodes {
    /**
     * Each string field is computed once, during static initialization of this class, so an
     * exception from StringDecoder.decode would surface as a class-initialization error the first
     * time any of these string fields is read.
     */
    public static final String decodedString01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * These int values are compile-time constants, so the compiler inlines them where they are
     * used and reading them does not trigger the string decoding above.
     */
    public static final int errorInvalidSlot = 506;
    public static final int errorNotReady = 503;
    public static final int errorNoFill = 507;
    public static final int errorTimeout = 701;
    public static final int errorLoadFailed = 515;
    /**
     * Unlike the other codes this one is negative, so it cannot overlap any of the positive codes.
     */
    public static final int errorGeneric = -500;
}
