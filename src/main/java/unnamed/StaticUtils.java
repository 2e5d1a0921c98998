/*
 * Final class with no members; nothing can create an instance of it or extend it.
 */
package unnamed;

public final class StaticUtils {
    // Prevent instantiation.
    private StaticUtils() {}
}
