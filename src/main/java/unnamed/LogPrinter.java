/*
 * Sends log calls to Android's Log.println at the given level, filling in a fixed tag when none is
 * given.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LogPrinter implements LogSink2 {

    public static final String DEFAULT_TAG = "NO_TAG";

    @Override
    public void log(int logLevel, @Nullable String logTag, @NonNull String logMsg) {
        Checks.checkNotNull(logMsg);
        int i = logLevel;
        // A null tag becomes DEFAULT_TAG, so Log.println always receives a non-null tag.
        String mTag = logTag == null ? DEFAULT_TAG : logTag;
        Log.println(i, mTag, logMsg);
    }
}
