// Stand-in for the Kuaishou ad SDK (not the real SDK): only the members this app calls; no network.
package com.kwad.sdk.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/** A self-rendered ad: texts and an image made from the scene; registered views report the show and clicks. */
public class KsNativeAd extends KsStub {
    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);
    }

    KsNativeAd(KsScene scene) {
        super(scene);
    }

    public String getAdDescription() { return adInfo.adBaseInfo.adDescription; }
    public String getAppName() { return adInfo.adBaseInfo.appName; }
    public String getProductName() { return adInfo.adBaseInfo.productName; }
    public String getActionDescription() { return "View"; }
    public String getAppIconUrl() { return "http://localhost/ks/" + scene.getPosId() + "/icon.png"; }

    public List<KsImage> getImageList() {
        return Collections.singletonList(new KsImage("http://localhost/ks/" + scene.getPosId() + "/0.png"));
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        if (listener == null) return;
        if (clickViews != null) {
            for (View v : clickViews) v.setOnClickListener(view -> listener.onAdClicked(view, this));
        }
        post(() -> listener.onAdShow(this));
    }
}
