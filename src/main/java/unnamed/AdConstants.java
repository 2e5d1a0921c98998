/*
 * Holds shared constants: a debug switch fixed to false and two keys that StringDecoder produces
 * when the class loads.
 */
package unnamed;

public final class AdConstants {

    public static final boolean DEBUG_ENABLED = false;

    public static final String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_SECONDARY = StringDecoder.decode(new byte[]{},
        new byte[]{});
}
