/*
 * Callback that receives an int, a double and a long in one call.
 */
package unnamed;

public interface TripleValueCallback {
    void accept(int p1, double p2, long p3);
}
