/*
 * Provides one shared instance, created lazily with double-checked locking, whose logging methods
 * only measure their own elapsed time. Every method reads the clock before and after its work and
 * prints the duration only when it exceeds a fixed large threshold.
 */
package unnamed;

import android.content.Context;

/**
 *  定义业务侧埋点。
 *
 */
@Deprecated
public class ContextSingleton {

    /**
     * Volatile so a thread that sees a non-null reference outside the lock also sees the fully
     * constructed object.
     */
    private static volatile ContextSingleton instance;

    private ContextSingleton(Context context) {
    }

    public static ContextSingleton getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        // The outer check skips locking once the instance exists; the inner check, under the lock,
        // stops two threads that both passed the outer check from each creating an instance.
        if (instance == null) {
            try {
                synchronized (ContextSingleton.class) {
                    if (instance == null) {
                        instance = new ContextSingleton(context);
                    }
                }
            } catch (Throwable e) {
                // On failure the same timing check runs before the throwable is rethrown
                // unchanged.
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if(duration > 1705046769011L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        // Read into a local so the volatile field is read once for the return.
        ContextSingleton contextSingleton = instance;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1705046769011L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contextSingleton;
    }

    public void logEvent(String key) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1705046769011L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void flush() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1705046769011L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
