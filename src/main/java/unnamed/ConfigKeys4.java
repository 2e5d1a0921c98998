/*
 * The nested Keys interface holds one string constant, decoded once at initialization.
 */
package unnamed;

public interface ConfigKeys4 {

    interface Keys {
        String VALUE = StringDecoder.decode(new byte[] {}, new byte[] {});
    }

}
