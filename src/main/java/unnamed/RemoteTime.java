/*
 * Keeps one volatile server timestamp in milliseconds, written from any thread through
 * setBaseTime.
 */
package unnamed;

/**
 * 服务端时间基准（用户信息中的 currentTimeStamp）。
 */
public final class RemoteTime {
    private static volatile long baseTime;

    private RemoteTime() {
    }

    public static void setBaseTime(long serverTimeMillis) {
        baseTime = serverTimeMillis;
    }
}
