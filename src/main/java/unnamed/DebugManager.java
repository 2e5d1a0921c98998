/*
 * Gets the shared DebugModelManager for a context, clears its models, and returns the result of
 * clearModels, timing the call.
 */
package unnamed;

import android.content.Context;

public class DebugManager {
    public static DebugModelManager openDatabase(Context context) {
        long fl = System.currentTimeMillis();

        DebugModelManager result = DebugModelManager.getInstance(context).clearModels();

        long cost = System.currentTimeMillis() - fl;
        // The elapsed time is printed only when it exceeds this constant.
        if (cost > 1705046769955L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
