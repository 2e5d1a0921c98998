// Stand-in for the Tencent GDT ad SDK (not the real SDK): only the members this app calls; no network.
package com.qq.e.comm.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/** Helpers of the stand-in: answers come on the main thread, as the SDK's do. */
public final class GdtStub {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private GdtStub() {
    }

    public static void post(Runnable r) {
        HANDLER.post(r);
    }

    public static boolean missing(String posId) {
        return posId == null || posId.isEmpty();
    }

    public static AdError noAd() {
        return new AdError(5004, "no ad for an empty position id");
    }

    public static View adView(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
