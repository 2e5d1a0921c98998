/*
 * Holds twenty-eight public string constants, each computed once during static initialisation by
 * passing two byte arrays to StringDecoder.decode. Callers read the fields directly, because the
 * class declares no methods and no instance state. All values are produced when the class is first
 * initialised, so an exception thrown by decode would surface as an initialisation error on first
 * access to any field. After that the values stay fixed, because every field is static final.
 */
package unnamed;

public class StringConstants2 {

    /**
     * Every constant below follows this same pattern, and each is evaluated in declaration order
     * when the class loads.
     */
    public static final String secretConstant01 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant02 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant03 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant04 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant05 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant06 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant07 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant08 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant09 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant11 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant12 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant13 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant14 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant15 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant16 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant17 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant18 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant19 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant20 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant21 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant22 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant23 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant24 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant25 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant26 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretConstant27 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Last constant; any new one would be another static final field initialised through
     * StringDecoder.decode like those above.
     */
    public static final String secretConstant28 = StringDecoder.decode(new byte[]{}, new byte[]{});

}
