/*
 * Holds a decoded label string and the fixed result code 1008.
 */
package unnamed;

public class AdConstants3 {

    public static final String LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int RESULT_CODE = 1008;
}
