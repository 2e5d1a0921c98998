/*
 * Groups one decoded string constant under a nested Labels interface.
 */
package unnamed;

public interface Constants3 {
    interface Labels {
        String label = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
