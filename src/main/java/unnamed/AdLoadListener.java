package unnamed;

/**
 * 广告位加载策略: 由 AdLoadController 驱动的一轮加载
 */
public interface AdLoadListener {
    /**
     * 开始/重新开始一轮加载
     */
    void refresh();

    /**
     * 一轮加载结束
     */
    void finish();

    /**
     * 当前是否可以重置并再加载
     */
    boolean canReset();

    /**
     * 重置加载状态
     */
    void reset();

    /**
     * 延时执行的加载任务
     */
    Runnable getTask();
}
