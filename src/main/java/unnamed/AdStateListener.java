/*
 * Declares three integer state codes plus a setter and reset.
 */
package unnamed;

/**
 * 广告状态监听器 - 接收状态变化通知
 */
public interface AdStateListener {
    int STATE_IDLE = 0;
    int STATE_LOADING = 1;
    int STATE_DONE = 2;

    void setState(int state);

    void reset();
}
