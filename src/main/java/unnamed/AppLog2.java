/*
 * Debug logging gated on DebugConfig; null messages print as "null".
 */
package unnamed;

import android.util.Log;

public class AppLog2 {

    public static void debugMessage(String tag, String msg) {
        if (DebugConfig.isDebug()) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
