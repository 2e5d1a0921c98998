package unnamed;

/**
 * 返回结果回调对象
 */
public interface ResultCallback4 {
    /**
     * 返回结果
     *
     * @param result 结果
     */
    void onResult(boolean result);
}
