/*
 * Runs one stored task on a daemon java.util.Timer. schedule saves the task, delay and period,
 * then calls restart. restart cancels any running timer before starting a new one with the saved
 * values. A stopped timer can be restarted from the beginning.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时重复执行一个任务：首次延迟 delay 毫秒，之后每 period 毫秒一次；可停止、可从头重新开始
 */
public class PeriodicTimer {

    private Timer timer;
    private Runnable task;
    private long delay;
    private long period;

    /**
     * Timer.schedule throws if the delay is negative or the period is not positive.
     */
    public void schedule(Runnable task, int delay, int period) {
        this.task = task;
        this.delay = delay;
        this.period = period;
        restart();
    }

    public void restart() {
        stop();
        if (task == null) {
            return;
        }
        // Captured so the running TimerTask keeps the task it started with.
        final Runnable current = task;
        timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                current.run();
            }
        }, delay, period);
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
