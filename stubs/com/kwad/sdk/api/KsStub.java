// Stand-in for the Kuaishou ad SDK (not the real SDK): only the members this app calls; no network.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.HashMap;
import java.util.Map;

/** Helpers of the stand-in: answers come on the main thread; each ad keeps its template (info made from the scene). */
abstract class KsStub {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    final KsScene scene;
    final AdTemplate adTemplate = new AdTemplate();
    final AdInfo adInfo = new AdInfo();

    KsStub(KsScene scene) {
        this.scene = scene;
        adInfo.adBaseInfo.appName = "KS app " + scene.getPosId();
        adInfo.adBaseInfo.productName = "KS ad " + scene.getPosId();
        adInfo.adBaseInfo.corporationName = "KS";
        adInfo.adBaseInfo.adDescription = "KS ad for position " + scene.getPosId();
        adTemplate.adInfoList.add(adInfo);
    }

    static void post(Runnable r) {
        HANDLER.post(r);
    }

    static View adView(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("request_id", String.valueOf(scene.getPosId()));
        return extra;
    }

    /** The price the bid response came with, else none. */
    public int getECPM() {
        return scene.getBidEcpm();
    }

    public boolean isAdEnable() {
        return true;
    }
}
