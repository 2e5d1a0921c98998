package unnamed;

import android.os.SystemClock;

/**
 * Marks when the app's start-up began, for the start-up time the SDK logs.
 */
public class StartupTracker {

    private static long startedAt;

    public void start() {
        // elapsedRealtime is monotonic, so changes to the wall clock do not skew start-up time.
        startedAt = SystemClock.elapsedRealtime();
        AppLog.logInfoSimple(null, "startup began at " + startedAt);
    }
}
