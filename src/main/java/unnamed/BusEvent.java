package unnamed;

/**
 * 事件上报的进度事件：1 开始上报，2 上报成功，3 上报失败
 */
public class BusEvent {

    /**
     * The constructor takes any int; only 1, 2 and 3 carry a meaning.
     */
    public final int type;

    public BusEvent(int type) {
        this.type = type;
    }
}
