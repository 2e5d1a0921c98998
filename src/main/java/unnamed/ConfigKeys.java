/*
 * Holds nine shared String constants, each computed once when the interface is initialized by
 * passing two byte arrays to StringDecoder.decode, so any class reading them gets the same
 * ready-made text.
 */
package unnamed;

public interface ConfigKeys {
    String KEY_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_C = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_D = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_E = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_F = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_G = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_H = StringDecoder.decode(new byte[]{}, new byte[]{});
    String pathTag = StringDecoder.decode(new byte[]{}, new byte[]{});
}
