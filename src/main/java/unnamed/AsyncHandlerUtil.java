/*
 * Routes Runnables to the Android main looper, to a lazily started HandlerThread, or to the
 * BackgroundTasks executor. Both handlers are created on first use under the class lock, and the
 * remove methods do nothing until their handler exists. Delayed background posts and their
 * cancellation go through the HandlerThread, while postBackground uses the executor, so
 * removeBackgroundCallbacks cannot cancel tasks sent through postBackground.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public  class AsyncHandlerUtil {
    private static Handler mainHandler;
    private static HandlerThread workerThread;
    private static Handler workerHandler;

    private static synchronized void initMainHandler() {
        
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static void postMainDelayed(Runnable task, long delayMs) {
        
        if (task == null) return;
        initMainHandler();
        mainHandler.postDelayed(task, delayMs);
    }

    public static void removeMainCallbacks(Runnable task) {
        
        // With no handler yet, nothing has been posted through it, so there is nothing to remove.
        if (task == null || mainHandler == null) return;
        mainHandler.removeCallbacks(task);
    }

    public static void runOnMainThread(Runnable runnable) {
        
        postOnMainThread(runnable, true);
    }

    /**
     * With runFast false, a caller already on the main looper runs the task inline. Otherwise the
     * task is queued and runs after the current message; this includes every runOnMainThread call.
     */
    public static void postOnMainThread(Runnable runnable, boolean runFast) {
        
        if (runnable == null) return;
        if (mainHandler == null) {
            synchronized (AsyncHandlerUtil.class) {
                if (mainHandler == null)
                    mainHandler = new Handler(Looper.getMainLooper());
            }
        }

        boolean isOnMainLooper = Looper.myLooper() == Looper.getMainLooper();
        if (isOnMainLooper && !runFast) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private static void initBackgroundHandler() {
        
        if (workerHandler == null) {
            synchronized (AsyncHandlerUtil.class) {
                if (workerHandler == null) {
                    workerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    workerThread.start();
                    workerHandler = new Handler(workerThread.getLooper());
                }
            }
        }
    }

    public static void postBackground(Runnable task) {
        
        if (task == null) return;
        BackgroundTasks.getInstance().execute(task);
    }

    public static void postBackgroundDelayed(Runnable task, long execAt) {
        
        if (task == null) return;
        initBackgroundHandler();
        // Handler.postDelayed treats execAt as a delay in milliseconds from now, not as an
        // absolute time.
        workerHandler.postDelayed(task, execAt);
    }

    public static void removeBackgroundCallbacks(Runnable task) {
        
        if (task == null || workerHandler == null) return;
        workerHandler.removeCallbacks(task);
    }
}
