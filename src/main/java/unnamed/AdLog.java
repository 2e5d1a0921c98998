/*
 * A static logging facade over android.util.Log that writes under a single tag. A volatile global
 * switch silences every level, and a second switch also gates debug output. Each public method
 * maps to an Android priority: 3 for debug, 4 for info, 5 for warn and 6 for error. Every one goes
 * through logInternal, which formats the arguments and attaches a throwable when one is given.
 */
package unnamed;

import android.util.Log;

public final class AdLog {
    private static final String emptyString = "";
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Both switches are volatile so that a change made on one thread is seen by callers on other
     * threads without locking. Logging starts on and debug starts off.
     */
    private static volatile boolean enabled = true;
    private static volatile boolean debugEnabled;

    private AdLog() {
    }

    public static void setEnabled(final boolean enabled) {
        AdLog.enabled = enabled;
    }

    public static void setDebugEnabled(final boolean debugEnabled) {
        AdLog.debugEnabled = debugEnabled;
    }

    @Deprecated
    public static void enable() {
        setEnabled(true);
    }

    @Deprecated
    public static void disable() {
        setEnabled(false);
    }

    private static void logInternal(final int n, final Throwable t, String o, final Object... array) {
        if (!AdLog.enabled) {
            return;
        }
        // String.format is applied only when arguments are passed, so a message with no arguments
        // is printed exactly as given.
        if (array.length > 0) {
            o = String.format(o, array);
        }
        if (t != null) {
            // errorThrowable passes no message, so the throwable's own message is used in its
            // place.
            if (o == null) {
                o = t.getMessage();
            }
            o = String.format("", o, Log.getStackTraceString(t));
        }
        Log.println(n, TAG, o);
    }

    public static void debug(final String s, final Object... array) {
        if (AdLog.debugEnabled) {
            // Debug output must pass its own flag here and then the global enabled check inside
            // logInternal.
            logInternal(3, null, s, array);
        }
    }

    public static void info(final String s, final Object... array) {
        logInternal(4, null, s, array);
    }

    public static void warn(final String s, final Object... array) {
        logInternal(5, null, s, array);
    }

    public static void error(final String s, final Object... array) {
        logInternal(6, null, s, array);
    }

    public static void errorThrowable(final Throwable t) {
        logInternal(6, t, null);
    }

    public static void errorWithMessage(final Throwable t, final String s, final Object... array) {
        logInternal(6, t, s, array);
    }
}
