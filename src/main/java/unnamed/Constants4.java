/*
 * Holds one label string constant, decoded once when Labels initializes.
 */
package unnamed;

public interface Constants4 {

    interface Labels {


        String LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
