/*
 * Holds four string constants, each decoded from a pair of byte arrays once, when the interface is
 * initialized.
 */
package unnamed;

public interface SdkStringKeys {

    String PRIMARY_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
    String SECONDARY_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
    String TERTIARY_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
    String QUATERNARY_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});

}
