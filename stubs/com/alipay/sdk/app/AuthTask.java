// Stand-in for the Alipay SDK's AuthTask (not the real SDK): sign-in is not rebuilt. authV2 answers as the real SDK
// does when the user leaves the auth page: resultStatus 6001.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /**
     * Returns at once without any auth page, unlike the real authV2, which blocks until the user
     * finishes.
     */
    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> cancelled = new HashMap<>();
        cancelled.put("resultStatus", "6001");
        cancelled.put("memo", "");
        cancelled.put("result", "");
        return cancelled;
    }
}
