/*
 * Single-method callback that delivers one result of type T through onResult.
 */
package unnamed;

public interface ResultCallback10<T> {

    void onResult(T result);
}
