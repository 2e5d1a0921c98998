/*
 * Pairs a string value and an int code with an absolute expiry time in epoch milliseconds, set 24
 * hours after construction.
 */
package unnamed;

public class CachedValue {
    public String value;
    public int code;
    /**
     * 过期时间
     */
    public long expiredTime;

    /**
     * Construction at time t gives an expiredTime of t + 86,400,000.
     */
    public CachedValue(String value, int code) {
        this.value = value;
        this.code = code;
        // 设置过期时间(24小时)
        this.expiredTime = System.currentTimeMillis() + (24 * 60 * 60 * 1000);
    }

    @Override
    public String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiredTime +
                '}';
    }
}
