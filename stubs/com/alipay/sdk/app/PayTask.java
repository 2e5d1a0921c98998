// Stand-in for the Alipay SDK's PayTask (not the real SDK): billing is not rebuilt. A payment stays unpaid
// (resultStatus 6001, left by the user) unless a test's own call sets the next result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> nextResult;

    public PayTask(Activity activity) {
    }

    /** For tests only: the result the next payV2 call answers. */
    public static synchronized void setNextResult(Map<String, String> result) {
        nextResult = result;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = nextResult;
        nextResult = null;
        if (result != null) {
            return new HashMap<>(result);
        }
        Map<String, String> unpaid = new HashMap<>();
        unpaid.put("resultStatus", "6001");
        unpaid.put("memo", "");
        unpaid.put("result", "");
        return unpaid;
    }
}
