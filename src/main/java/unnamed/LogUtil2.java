package unnamed;

import android.util.Log;

/**
 * Account and login log lines: info while debugging, warnings always.
 */
public class LogUtil2 {

    public static void logInfo(String tag, String msg) {
        if (DebugConfig.isDebug()) {
            // String.valueOf logs a null msg as "null" instead of passing null to Log.
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void logWarning(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
