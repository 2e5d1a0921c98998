/*
 * Exposes one shared string constant, computed by StringDecoder when the interface initializes.
 */
package unnamed;

public interface MarkerConstants {
    String marker = StringDecoder.decode(new byte[]{}, new byte[]{});
}
