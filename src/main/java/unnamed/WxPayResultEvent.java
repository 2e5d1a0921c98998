/*
 * A mutable holder pairing a pay result code with its message text.
 */
package unnamed;

/**
 * 微信支付结果事件（EventBus）。
 */
public class WxPayResultEvent {
    public int code;
    public String message;
}
