// Stand-in for the Alipay SDK's AuthTask (not the real SDK): sign-in is not rebuilt. Without a result set by a
// test's own call, authV2 answers as the real SDK does when the user leaves the auth page: resultStatus 6001.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static Map<String, String> nextResult;

    public AuthTask(Activity activity) {
    }

    /** For tests only: the result the next authV2 call answers. */
    public static synchronized void setNextResult(Map<String, String> result) {
        nextResult = result;
    }

    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = nextResult;
        nextResult = null;
        if (result != null) {
            return new HashMap<>(result);
        }
        Map<String, String> cancelled = new HashMap<>();
        cancelled.put("resultStatus", "6001");
        cancelled.put("memo", "");
        cancelled.put("result", "");
        return cancelled;
    }
}
