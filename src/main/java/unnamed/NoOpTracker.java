/*
 * Static methods that take settings and calls but do nothing and keep no state, so callers may
 * invoke them in any order.
 */
package unnamed;

public class NoOpTracker {
    public static void reset() {
    }

    public static void setLevel(int i) {
    }

    public static void setDelay(int i) {
    }

    public static void setCount(int i) {
    }

    public static void setTag(String tag) {
    }
    public static void flush() {
    }
}
