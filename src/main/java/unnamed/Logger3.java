package unnamed;

import android.util.Log;

/**
 * The ad SDK's tagged logger: debug output only while debugging, warnings and errors always.
 */
public class Logger3 {

    private static final String DEFAULT_TAG = "AdSdk";

    private static String tag(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }

    public static void logDebugFull(String tag, String msg) {
        if (DebugConfig.isDebug()) {
            Log.d(tag(tag), String.valueOf(msg));
        }
    }

    public static void logInfoSimple(String tag, String msg) {
        if (DebugConfig.isDebug()) {
            Log.i(tag(tag), String.valueOf(msg));
        }
    }

    public static void logInfo(String tag, String msg, boolean show) {
        if (show || DebugConfig.isDebug()) {
            Log.i(tag(tag), String.valueOf(msg));
        }
    }

    public static void logWarn(String tag, String msg) {
        Log.w(tag(tag), String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        Log.e(tag(tag), String.valueOf(msg));
    }

    public static void logErrorMessage(String tag, String msg) {
        Log.e(tag(tag), String.valueOf(msg));
    }
}
