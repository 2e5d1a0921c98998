/*
 * Counts a guest's play time only while the task is resumed, adding each interval to the stored
 * total.
 */
package unnamed;

/**
 * 游客模式计时策略（AdManager 在已初始化且处于游客模式，即 getTimeout() == 1 时选用）。
 * 每个周期把游客游玩时长累计到 KeyValueStore，累计满一小时弹出游客超时弹窗并停止计时。
 */
public class AdResumeStrategy extends RepeatingTask {
    public static final long TOURIST_LIMIT_SECONDS = 60 * 60;
    private long lastTick;

    private long addPlayedTime() {
        long now = System.currentTimeMillis();
        // The first tick after a resume or reset adds 0 seconds. Later ticks add whole elapsed
        // seconds, so 90,500 ms gives 90.
        int seconds = lastTick == 0 ? 0 : (int) ((now - lastTick) / 1000);
        lastTick = now;
        return KeyValueStore.getInstance().addToTotal(seconds);
    }

    @Override
    public void run() {
        long total = addPlayedTime();
        LogUtil2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + total);
        // Once the stored total reaches 3600 seconds, the task closes itself and tells the
        // manager's listener.
        if (total >= TOURIST_LIMIT_SECONDS) {
            onAdClosed();
            AdManager.getInstance().getListener().onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Banks the time up to the pause, then zeroes lastTick so that the paused period is never
        // counted.
        addPlayedTime();
        lastTick = 0;
    }

    @Override
    public void onResume() {
        // Set before super.onResume so the first tick after a resume measures from this moment.
        lastTick = System.currentTimeMillis();
        super.onResume();
    }
}
