/*
 * Callback for a request: onLoaded delivers the ValueHolder result, onError a message.
 */
package unnamed;

/**
 * 请求回调
 */
public interface LoadCallback {

    void onLoaded(ValueHolder result);

    void onError(String errorMsg);
}
