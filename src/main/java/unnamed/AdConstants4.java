/*
 * Holds one shared log prefix, decoded once from two byte arrays.
 */
package unnamed;

public interface AdConstants4 {
    String logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
}
