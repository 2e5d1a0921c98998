/*
 * Holds two string constants that StringDecoder.decode produces when the interface is first
 * initialized.
 */
package unnamed;

public interface PrefKeys2 {
    String keyFirst = StringDecoder.decode(new byte[]{},new byte[]{});
    String keySecond = StringDecoder.decode(new byte[]{},new byte[]{});
}
