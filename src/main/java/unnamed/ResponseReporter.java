/*
 * Static helper that takes a response and its source listener, times the call, and prints a
 * message only when the elapsed milliseconds exceed a fixed threshold.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class ResponseReporter {

    public static void reportResponse(final WxApiListener2 from, final BaseResp response) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        // report an unusually long execution time
        if (elapsed > 1705046769416L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
