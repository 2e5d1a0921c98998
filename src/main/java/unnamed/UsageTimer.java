/*
 * Accumulates app usage time in one-minute steps and persists the total in the default shared
 * preferences. A singleton owns a background HandlerThread. start posts this Runnable with a
 * 60-second delay, and each run credits one full interval, saves it and posts again. stop credits
 * the partial time since the last post when it is under a minute, then cancels the pending run.
 * getTotalUsage adds the running partial interval to the stored total.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

public class UsageTimer implements UsageListener, Runnable {
    private static final int INTERVAL_MS = 60 * 1000;
    private static final String USAGE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Holder idiom: INSTANCE is created when SingletonHolder is first used, and JVM class
     * initialization makes that creation happen once.
     */
    public static class SingletonHolder {
        private static final UsageTimer INSTANCE = new UsageTimer();

        private SingletonHolder() {}

        public static UsageTimer getInstance() {
            return INSTANCE;
        }
    }

    public static UsageTimer getInstance() {
        return SingletonHolder.getInstance();
    }

    private TimerHandler handler;
    private long totalMillis;
    private long lastStartMillis;

    public static class TimerHandler extends Handler {
        public TimerHandler(Looper looper) {
            super(looper);
        }
    }

    private UsageTimer() {
        // The stored total is read once here, so AppHelper.getApplication must already return the
        // application when the instance is first created.
        totalMillis = SharedPrefs.getDefaultPrefs(AppHelper.getApplication()).getLong(USAGE_KEY, 0);
        final HandlerThread handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
        handlerThread.start();
        handler = new TimerHandler(handlerThread.getLooper());
    }

    /**
     * commit writes synchronously; this runs on the handler thread from run and on the caller's
     * thread from stop.
     */
    private void addElapsed(long j) {
        final SharedPrefs defaultPrefs = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
        totalMillis += j;
        defaultPrefs.putLong(USAGE_KEY, totalMillis);
        defaultPrefs.commit();
    }

    @Override // unnamed.UsageListener
    public void start() {
        postHeartbeat();
    }

    @Override // unnamed.UsageListener
    public void postHeartbeat() {
        // uptimeMillis is the same clock Handler uses for postDelayed and does not advance during
        // deep sleep.
        lastStartMillis = SystemClock.uptimeMillis();
        handler.postDelayed(this, INTERVAL_MS);
    }

    @Override // unnamed.UsageListener
    public void onPause() {
        stop();
    }

    @Override // unnamed.UsageListener
    public void stop() {
        // A zero lastStartMillis means no interval is running, so a second stop in a row adds
        // nothing.
        if (lastStartMillis != 0) {
            long uptimeMillis = SystemClock.uptimeMillis() - lastStartMillis;
            lastStartMillis = 0;
            // Stopping 25,000 ms after a post adds 25,000; an elapsed time of 60,000 or more is
            // not added here.
            if (uptimeMillis < INTERVAL_MS) {
                addElapsed(uptimeMillis);
            }
        }
        handler.removeCallbacks(this);
    }

    public long getTotalUsage() {
        long j;
        if (lastStartMillis != 0) {
            j = SystemClock.uptimeMillis() - lastStartMillis;
        } else {
            j = 0;
        }
        // Reads the persisted value rather than totalMillis, which holds the same number after
        // each commit in addElapsed.
        return j + SharedPrefs.getDefaultPrefs(AppHelper.getApplication()).getLong(USAGE_KEY, 0);
    }

    @Override
    public void run() {
        lastStartMillis = 0;
        // Each run credits exactly INTERVAL_MS, whatever the actual delay, before starting the
        // next interval.
        addElapsed(INTERVAL_MS);
        postHeartbeat();
    }
}
