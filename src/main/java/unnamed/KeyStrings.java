/*
 * Holds two preference key strings, each decoded once when the class loads.
 */
package unnamed;

public class KeyStrings {
    public static final String PREF_KEY_TIMER = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String PREF_KEY_STATE = StringDecoder.decode(new byte[]{}, new byte[]{});

}
