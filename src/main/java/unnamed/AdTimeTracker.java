/*
 * Keeps one process-wide map from string keys to the wall-clock millisecond time each key was last
 * marked, so callers can read that time back later.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdTimeTracker {
    private static volatile AdTimeTracker instance;
    private Map<String, Long> timestamps = new ConcurrentHashMap<>();

    /**
     * Double-checked locking; the volatile field makes the created instance visible to other
     * threads.
     */
    public static AdTimeTracker getInstance() {
        if (instance == null) {
            synchronized(AdTimeTracker.class) {
                if (instance == null) {
                    instance = new AdTimeTracker();
                }
            }
        }

        return instance;
    }

    public void markTime(String key) {
        // ConcurrentHashMap rejects null keys, so a null key is ignored.
        if (key != null) {
            this.timestamps.put(key, System.currentTimeMillis());
        }
    }

    /**
     * A null or never-marked key gives 0, so 0 means no mark.
     */
    public long getTime(String key) {
        if (key == null) {
            return 0L;
        } else {
            Long time = this.timestamps.get(key);
            return time != null ? time : 0L;
        }
    }
}
