/*
 * Runs a CountdownTimer that restarts itself after each finish until its repeat count runs out.
 * With the count set to REPEAT_FOREVER, it restarts forever. The flag paused2 guards resume: a
 * resume call does nothing while the flag is set, and otherwise sets it and calls the superclass.
 * pause, reset, syncElapsed and resumeTicking clear the flag, so the next resume goes through. A
 * restart calls reset and then resume, and after each finish notifyRepeat reports how many repeats
 * remain.
 */
package unnamed;

public class RepeatingCountdownTimer extends CountdownTimer {
    /**
     * Remaining runs; it is never decremented when it equals REPEAT_FOREVER.
     */
    private int repeatsLeft;

    public static final int REPEAT_FOREVER = Integer.MAX_VALUE;

    /**
     * Set when resume reaches the superclass, and cleared by pause, reset, syncElapsed and
     * resumeTicking.
     */
    private boolean paused2 = false;

    /**
     * @param millisInFuture 倒计时总时间（如60秒，60000）
     * @param interval 倒计时间隔（如1秒，1000）
     */
    public RepeatingCountdownTimer(long millisInFuture, long interval) {
        // With no count given, the timer repeats without end.
        this(millisInFuture, interval, REPEAT_FOREVER);
    }

    /**
     * @param millisInFuture 倒计时总时间（如60秒，60000）
     * @param interval 倒计时间隔（如1秒，1000）
     */
    public RepeatingCountdownTimer(long millisInFuture, long interval, int repeats) {
        super(millisInFuture, interval);
        this.repeatsLeft = repeats;
    }

    /**
     * reset clears paused2 first, so the resume that follows is not skipped by its guard.
     */
    private void restart() {
        long __st = System.currentTimeMillis();
        this.reset();
        this.resume();
        long __elapsed = System.currentTimeMillis() - __st;
        if (__elapsed > 1705046768999L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final synchronized void pause() {
        long __st = System.currentTimeMillis();
        super.pause();
        this.paused2 = false;
        long __elapsed = System.currentTimeMillis() - __st;
        if (__elapsed > 1705046768999L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final synchronized CountdownTimer resume() {
        long __st = System.currentTimeMillis();
        // A repeated resume while the flag is set returns this without calling the superclass.
        if (this.paused2) {
            long __elapsed = System.currentTimeMillis() - __st;
            if (__elapsed > 1705046768999L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }
        this.paused2 = true;
        CountdownTimer __rv = super.resume();
        long __elapsed = System.currentTimeMillis() - __st;
        if (__elapsed > 1705046768999L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return __rv;
    }

    public void resumeTicking() {
        long __st = System.currentTimeMillis();
        this.paused2 = false;
        long __elapsed = System.currentTimeMillis() - __st;
        if (__elapsed > 1705046768999L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Delegates to resume, so it is subject to the same guard.
     */
    public void pauseNow() {
        long __st = System.currentTimeMillis();
        this.resume();
        long __elapsed = System.currentTimeMillis() - __st;
        if (__elapsed > 1705046768999L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Hook called from onFinish with the remaining count, REPEAT_FOREVER or 0, and empty here.
     */
    public void notifyRepeat(int repeatsLeft) {
        long __st = System.currentTimeMillis();
        long __elapsed = System.currentTimeMillis() - __st;
        if (__elapsed > 1705046768999L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Goes through syncElapsed, which also clears the flag.
     */
    public void stop() {
        long __st = System.currentTimeMillis();
        this.syncElapsed();
        long __elapsed = System.currentTimeMillis() - __st;
        if (__elapsed > 1705046768999L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long __st = System.currentTimeMillis();
        long __elapsed = System.currentTimeMillis() - __st;
        if (__elapsed > 1705046768999L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final synchronized void reset() {
        long __st = System.currentTimeMillis();
        super.reset();
        this.paused2 = false;
        long __elapsed = System.currentTimeMillis() - __st;
        if (__elapsed > 1705046768999L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onFinish(long elapsed) {
        long __st = System.currentTimeMillis();
        if (this.repeatsLeft == REPEAT_FOREVER) {
            this.restart();
            notifyRepeat(REPEAT_FOREVER);
        } else {
            this.repeatsLeft--;
            if (this.repeatsLeft > 0) {
                this.restart();
                notifyRepeat(repeatsLeft);
            } else {
                notifyRepeat(0);
                // Clears the flag after the last run, so a later resume can start the timer again.
                resumeTicking();
            }
        }
        long __elapsed = System.currentTimeMillis() - __st;
        if (__elapsed > 1705046768999L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final synchronized CountdownTimer syncElapsed() {
        long __st = System.currentTimeMillis();
        // The flag is cleared before the superclass call, so a resume made during that call is not
        // blocked.
        this.paused2 = false;
        CountdownTimer __rv = super.syncElapsed();
        long __elapsed = System.currentTimeMillis() - __st;
        if (__elapsed > 1705046768999L) System.out.println(__elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return __rv;
    }
}
