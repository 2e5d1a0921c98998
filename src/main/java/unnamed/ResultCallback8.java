/*
 * Receives a single boolean outcome together with an error text.
 */
package unnamed;

public interface ResultCallback8 {


    void onResult(boolean result, String error);
}
