package unnamed;

/**
 * 关闭监听器.
 */
public interface CloseListener {
    /**
     * 关闭时调用.
     */
    void onClose();
}
