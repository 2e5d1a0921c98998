/*
 * Formats messages with String.format and writes them at error or debug level under one tag, only
 * while enabled is true; a format that does not match its arguments throws from the call.
 */
package unnamed;

import android.util.Log;

public final class UpdateLogger {
    private static final String TAG = "UpdatePluginLog";

    /**
     * This flag is public and mutable, so any code can switch logging off for the whole process.
     */
    public static boolean enabled = true;

    public static void error(final Throwable th, final String format, final Object... args) {
        if (UpdateLogger.enabled) {
            Log.e("UpdatePluginLog", String.format(format, args), th);
        }
    }
    public static void debug(final String format, final Object... args) {
        if (UpdateLogger.enabled) {
            Log.d("UpdatePluginLog", String.format(format, args));
        }
    }

}
