/*
 * Keeps one pay callback in a process-wide singleton; setCallback replaces any earlier one, and
 * getCallback returns the last one set, or null before any.
 */
package unnamed;

/**
 * 保存进行中的微信支付回调，等待微信回调入口交回结果。
 */
public final class WxPayManager {
    private static final WxPayManager INSTANCE = new WxPayManager();
    private WxPayCallback callback;

    private WxPayManager() {
    }

    public static WxPayManager getInstance() {
        return INSTANCE;
    }

    public WxPayCallback getCallback() {
        return callback;
    }

    public void setCallback(WxPayCallback callback) {
        this.callback = callback;
    }
}
