/*
 * Defines three state codes, loading, failed and ready, and a setter that takes one.
 */
package unnamed;

/**
 * 状态监听器
 */
public interface StatusListener {

    /**
     * 状态加载中
     */
    int STATE_LOADING = 0x0001;
    
    /**
     * 状态加载失败
     */
    int STATE_FAILED = 0x0002;
    
    /**
     * 状态加载完成
     */
    int STATE_READY = 0x0003;

    void setState(int state);
}
