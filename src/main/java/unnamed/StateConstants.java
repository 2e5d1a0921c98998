/*
 * Groups integer constants for two two-valued settings, kind (normal or special) and level (low or
 * high), each coded as 0 and 1.
 */
package unnamed;

public class StateConstants {

    public interface Kind {
        int NORMAL = 0;
        int SPECIAL = 1;
    }

    public interface Level {
        int LOW = 0;
        int HIGH = 1;
    }
}
