/*
 * Mutable single-string holder; the value stays null until setValue is called.
 */
package unnamed;

/**
 * 请求结果值（支付宝授权绑定后的用户标识）。
 */
public class ValueHolder {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
