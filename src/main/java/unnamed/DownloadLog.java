package unnamed;

import android.util.Log;

/**
 * The download copies' logger: the caller's class names the line, the message is a format.
 */
public class DownloadLog {

    public static void warn(Object caller, String msg, Object... args) {
        // msg is always formatted, so it must be a valid format even without args. A null caller
        // logs under the tag "DownloadLog".
        Log.w(caller == null ? "DownloadLog" : caller.getClass().getSimpleName(), String.format(msg, args));
    }
}
