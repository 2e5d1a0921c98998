package unnamed;

/**
 * 成功回调接口
 * @param <T> 回调参数类型
 */
public interface SuccessCallback<T> {
    void onSuccess(T data);
}
