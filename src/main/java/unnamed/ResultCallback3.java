/*
 * Generic callback reporting either a typed success result or an error message.
 */
package unnamed;

public interface ResultCallback3<T> {

    // 成功回调
    void onSuccess(T result);

    // 失败回调
    void onError(String message);

}
