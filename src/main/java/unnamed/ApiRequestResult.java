/*
 * Result holder that pairs an int code with an optional Object value through ValueHolder2, and
 * defines the codes SUCCESS 0, FAILURE 1 and ERROR 2.
 */
package unnamed;

public class ApiRequestResult extends ValueHolder2<Object> {
    /**
     * 操作成功
     */
    public static final int SUCCESS = 0x0;
    /**
     * 操作失败
     */
    public static final int FAILURE = 0x1;
    /**
     * 操作错误
     */
    public static final int ERROR = 0x2;

    public ApiRequestResult(int code) {
        super(code);
    }

    public ApiRequestResult(int code, Object value) {
        super(code, value);
    }
}
