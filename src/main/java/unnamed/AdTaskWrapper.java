/*
 * Passes a result to the callback at most once. deliver is synchronized, so exactly one caller
 * gets true, and a null callback still uses up the single delivery.
 */
package unnamed;

/**
 * 把结果只交给回调一次
 */
public class AdTaskWrapper<T> {

    private final ResultCallback10<T> callback;
    private boolean delivered;

    public AdTaskWrapper(ResultCallback10<T> callback) {
        this.callback = callback;
    }

    public synchronized boolean deliver(T result) {
        if (delivered) {
            return false;
        }
        delivered = true;
        if (callback != null) {
            callback.onResult(result);
        }
        return true;
    }
}
