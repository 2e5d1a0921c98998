/*
 * Static holder for one account deadline in milliseconds, written only through setDeadline.
 */
package unnamed;

/**
 * 账号的到期时刻（服务端下发的 deadlineMillis）。
 */
public final class TimeoutManager {
    private static volatile long deadline;

    private TimeoutManager() {
    }

    public static void setDeadline(long deadlineMillis) {
        deadline = deadlineMillis;
    }
}
