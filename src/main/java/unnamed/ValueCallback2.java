package unnamed;

/**
 * T 代码中传递的类型对象
 */
public interface ValueCallback2<T> {
    void onValue(T value);
}
