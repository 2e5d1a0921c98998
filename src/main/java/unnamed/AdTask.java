/*
 * Delivers one result with a timeout. The constructor schedules a main-looper task that finishes
 * with defaultValue after timeoutSeconds. Whichever comes first of onResult, finish or that
 * timeout is handed to the wrapper, which accepts only the first, and onFinish runs only after
 * that accepted delivery.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * 带超时的一次性回调：先到的结果交出去；超时未到则交出默认值。结束后执行 onFinish
 */
public class AdTask<T> implements ResultCallback10<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final AdTaskWrapper<T> wrapper;
    private final T defaultValue;
    private final Runnable timeout;
    private Runnable onFinish;

    public AdTask(AdTaskWrapper<T> wrapper, int timeoutSeconds, T defaultValue) {
        this.wrapper = wrapper;
        this.defaultValue = defaultValue;
        this.timeout = () -> finish(this.defaultValue);
        MAIN.postDelayed(timeout, timeoutSeconds * 1000L);
    }

    public void setOnFinish(Runnable onFinish) {
        this.onFinish = onFinish;
    }

    @Override
    public void onResult(T result) {
        finish(result);
    }

    public void finish(T result) {
        MAIN.removeCallbacks(timeout);
        if (wrapper.deliver(result) && onFinish != null) {
            onFinish.run();
        }
    }
}
