/*
 * Sends debug messages to android.util.Log under one decoded tag; logIfEnabled forwards them only
 * when its flag is true.
 */
package unnamed;

import android.util.Log;

public class DebugLog {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void logDebug(String message)
    {
        Log.d(TAG, message);
    }

    public static void logIfEnabled(String message,boolean isEnable)
    {
        if(isEnable)
        {
            logDebug(message);
        }
    }
}
