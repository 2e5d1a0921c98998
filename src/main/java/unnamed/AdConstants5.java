/*
 * Holds one string constant, exposed as Keys.KEY, for use across the package.
 */
package unnamed;

public interface AdConstants5 {

    interface Keys {
        String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
