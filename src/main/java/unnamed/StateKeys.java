/*
 * Holds one string key, is_foreground, for foreground state.
 */
package unnamed;

public class StateKeys {

    public static final String IS_FOREGROUND = "is_foreground";
}
