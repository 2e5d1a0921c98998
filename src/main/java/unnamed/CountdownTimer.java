package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Schedule a countdown until a time in the future, with
 * regular notifications on intervals along the way.
 * <p>
 * The calls to {@link #onTick(long)} are synchronized to this object so that
 * one call to {@link #onTick(long)} won't ever occur before the previous
 * callback is complete.  This is only relevant when the implementation of
 * {@link #onTick(long)} takes an amount of time to execute that is significant compared to the
 * countdown interval.
 */
public abstract class CountdownTimer {

    /**
     * The interval in millis that the user receives callbacks
     */
    private final long countdownInterval;
    private long accumulatedTime = 0;
    private boolean paused = false;
    /**
     * The time until the countdown is done in future
     */
    private final long millisInFuture;
    /**
     * The time at which the last onTick(long) was called
     */
    private long lastStartTime;
    private static final int MSG_TICK = 1;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            long startTime = System.currentTimeMillis();
                synchronized (CountdownTimer.this) {
                    if(!paused) {
                        long delay = lastStartTime;
                        lastStartTime = SystemClock.elapsedRealtime();
                        delay = lastStartTime - delay;
                        accumulatedTime = accumulatedTime + delay;

                        if (millisInFuture <= accumulatedTime) {
                            onFinish(accumulatedTime);
                        } else {
                            onTick(accumulatedTime);
                            // take into account user's onTick taking time to execute
                            delay = millisInFuture - accumulatedTime;
                            if (delay > countdownInterval)
                                delay = ((lastStartTime + countdownInterval) - SystemClock.elapsedRealtime()) - accumulatedTime % countdownInterval;
                            while (delay < 0) delay += countdownInterval;

                            sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                        }
                    }

                }
            long escapeTime = System.currentTimeMillis() - startTime;
            if ( escapeTime > 1705046768998L) {
                System.out.println( (escapeTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    };

    /**
     * @param millisInFuture The number of millis of running time, counted from
     *                       {@link #resume()}, until the countdown is done and {@link #onFinish(long)}
     *                       is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
    }

    /**
     * Pause tick
     */
    public synchronized void pause(){
        long startTime = System.currentTimeMillis();
        paused = true;
        if (handler.hasMessages(MSG_TICK)) {
            long last = lastStartTime;
            lastStartTime = SystemClock.elapsedRealtime();
            accumulatedTime = accumulatedTime + lastStartTime - last;
        }
        handler.removeMessages(MSG_TICK);
        long escapeTime = System.currentTimeMillis() - startTime;
        if ( escapeTime > 1705046768998L) {
            System.out.println( (escapeTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Resume countdown
     * @return this timer
     */
    public synchronized CountdownTimer resume(){
        long startTime = System.currentTimeMillis();
        paused = false;
        if (millisInFuture <= accumulatedTime) {
            onFinish(accumulatedTime);
        } else {
            lastStartTime = SystemClock.elapsedRealtime();
            handler.sendMessage(handler.obtainMessage(MSG_TICK));
        }
        long escapeTime = System.currentTimeMillis() - startTime;
        if ( escapeTime > 1705046768998L) {
            System.out.println( (escapeTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * Get elapsed time, including the time since the last tick while not paused.
     */
    public final synchronized long getElapsedTime(){
        long startTime = System.currentTimeMillis();
        long result = accumulatedTime + (paused ? 0 : SystemClock.elapsedRealtime() - lastStartTime);
        long escapeTime = System.currentTimeMillis() - startTime;
        if ( escapeTime > 1705046768998L) {
            System.out.println( (escapeTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Clear the accumulated time and the paused flag.
     */
    public synchronized void reset(){
        long startTime = System.currentTimeMillis();
        accumulatedTime = 0;
        paused = false;
        long escapeTime = System.currentTimeMillis() - startTime;
        if ( escapeTime > 1705046768998L) {
            System.out.println( (escapeTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Cancel pending ticks, add the time since the last tick and report it via onTick.
     */
    public synchronized CountdownTimer syncElapsed(){
        long startTime = System.currentTimeMillis();
        handler.removeMessages(MSG_TICK);
        long last = lastStartTime;
        lastStartTime = SystemClock.elapsedRealtime();
        accumulatedTime = accumulatedTime + lastStartTime - last;
        onTick(accumulatedTime);
        long escapeTime = System.currentTimeMillis() - startTime;
        if ( escapeTime > 1705046768998L) {
            System.out.println( (escapeTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The elapsed time accumulated so far.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish(long millisUntilFinished);
}
