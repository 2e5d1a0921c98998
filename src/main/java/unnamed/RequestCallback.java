/*
 * Completion callback carrying a success flag and a message string.
 */
package unnamed;

/**
 * 提交请求的完成回调：是否成功及出错信息。
 */
public interface RequestCallback {
    void onComplete(boolean success, String message);
}
