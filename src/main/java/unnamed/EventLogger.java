/*
 * A singleton that writes debug-level lines only while DebugConfig reports a debuggable app;
 * otherwise log does nothing.
 */
package unnamed;

import android.util.Log;

/**
 * Logs event-report decisions (limits, summaries) while debugging.
 */
public class EventLogger {

    private static final EventLogger INSTANCE = new EventLogger();

    public static EventLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        if (DebugConfig.isDebug()) {
            // A null message is logged as "null".
            Log.d(tag, String.valueOf(msg));
        }
    }
}
