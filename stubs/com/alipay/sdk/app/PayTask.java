// Stand-in for the Alipay SDK's PayTask (not the real SDK): billing is not rebuilt. A payment stays unpaid
// (resultStatus 6001, left by the user).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Returns at once without any payment page, unlike the real payV2, which blocks until the user
     * finishes.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> unpaid = new HashMap<>();
        unpaid.put("resultStatus", "6001");
        unpaid.put("memo", "");
        unpaid.put("result", "");
        return unpaid;
    }
}
