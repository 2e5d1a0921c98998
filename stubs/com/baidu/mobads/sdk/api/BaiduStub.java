// Stand-in for the Baidu ad SDK (not the real SDK): only the members this app calls; no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

/** Helpers of the stand-in: answers come on the main thread; bidding notices are taken. */
abstract class BaiduStub {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    final String placeId;

    BaiduStub(String placeId) {
        this.placeId = placeId;
    }

    static void post(Runnable r) {
        HANDLER.post(r);
    }

    static boolean missing(String placeId) {
        return placeId == null || placeId.isEmpty();
    }

    static View adView(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    /** The eCPM of the ad; the stand-in has no price of its own. */
    public String getECPMLevel() {
        return "";
    }

    /**
     * Both notices are empty here; the real SDK reports the auction result to its server.
     */
    public void biddingSuccess(String price) {
    }

    public void biddingFail(String price, HashMap<String, Object> info) {
    }
}
