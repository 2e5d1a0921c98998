/*
 * Holds two mutable static switches, both false until some code assigns them.
 */
package unnamed;

public class FeatureFlags {
    public static boolean debugEnabled;

    public static boolean timingEnabled;
}
