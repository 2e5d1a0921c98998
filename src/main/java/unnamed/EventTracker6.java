/*
 * Keeps one process-wide AdCallback3 that is built on first use, with double-checked locking on
 * the AdCallback3 class object. getInstance is the entry point. initInstance runs only under that
 * lock, and only while the field is still null. It picks either a TimedEventHandler or a
 * reflectively created instance of the class reported by the AppInfoProvider obtained from
 * ServiceRegistry.
 */
package unnamed;

/**
 * Lazily creates the shared AdCallback3, preferring the class supplied by AppInfoProvider.
 */
public class EventTracker6 {
    /**
     * Volatile, so a thread that reads a non-null value outside the lock also sees a fully
     * constructed object.
     */
    private static volatile AdCallback3 sInstance;

    private static void initInstance() {
        long startTime = System.currentTimeMillis();
        AppInfoProvider first = ServiceRegistry.getInstance(AppInfoProvider.class);
        // A TimedEventHandler is used when the provider reports itself initialized or offers no
        // class. Reflection is attempted only when it is not initialized and a class is present.
        if (first.isInitialized() || first.getActivityClass() == null) {
            sInstance = new TimedEventHandler();

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769409L) {
                String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});

                System.out.println(elapsed + suffix);
            }
            return;
        }
        Class<? extends AdCallback3> clz = first.getActivityClass();
        try {
            // newInstance needs an accessible no-argument constructor. Any exception here falls
            // back to TimedEventHandler, so once the try is reached sInstance always ends up set.
            sInstance = clz.newInstance();
        } catch (Exception e) {
            sInstance = new TimedEventHandler();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769409L) {
            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(timeStr);
        }
    }

    public static AdCallback3 getInstance() {
        long startTime = System.currentTimeMillis();
        if (sInstance == null) {
            synchronized (AdCallback3.class) {
                try {
                    // Checked again inside the lock so that two threads that both saw null outside
                    // it create only one instance.
                    if (sInstance == null) {
                        initInstance();
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705046769409L) {
                        String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
                        System.out.println(timeStr);
                    }
                    // The Throwable is rethrown to the caller. If it came before sInstance was
                    // assigned, the field stays null and the next call tries again.
                    throw e;
                }
            }
        }
        // Read once into a local, so the value returned is a single read of the volatile field.
        AdCallback3 instance = sInstance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769409L) {
            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(timeStr);
        }
        return instance;
    }
}
