/*
 * Holds two shared string constants, each produced by StringDecoder when the interface
 * initializes.
 */
package unnamed;

public interface AdStrings {
    String textFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
    String prefixText = StringDecoder.decode(new byte[]{}, new byte[]{});
}
