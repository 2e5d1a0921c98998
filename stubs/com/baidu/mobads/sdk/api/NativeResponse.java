// Stand-in for the Baidu ad SDK (not the real SDK): only the members this app calls; no network.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** A self-rendered ad made from the place id: texts, an image; registered views report exposure and clicks. */
public class NativeResponse extends BaiduStub {
    final int index;

    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int code);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    NativeResponse(String placeId, int index) {
        super(placeId);
        this.index = index;
    }

    public String getTitle() { return "Baidu ad " + placeId + "#" + index; }
    public String getDesc() { return "Baidu ad for place " + placeId; }
    public String getBrandName() { return "Baidu"; }
    public String getPublisher() { return "Baidu"; }
    public String getAppVersion() { return "1.0"; }
    public String getAppPermissionLink() { return "http://localhost/permissions"; }
    public String getAppPrivacyLink() { return "http://localhost/privacy"; }
    public String getIconUrl() { return "http://localhost/baidu/" + placeId + "/icon.png"; }
    public String getImageUrl() { return "http://localhost/baidu/" + placeId + "/" + index + ".png"; }
    public String getBaiduLogoUrl() { return "http://localhost/baidu/logo.png"; }
    public List<String> getMultiPicUrls() { return Collections.emptyList(); }
    public String getVideoUrl() { return null; }
    public int getDuration() { return 0; }
    public int getStyleType() { return 0; }
    public int getAdActionType() { return 1; }

    /**
     * Exposure is posted as soon as the views are registered, not when the container is seen on
     * screen as in the real SDK, and creative views get no click handler.
     */
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        if (listener == null) return;
        if (clickViews != null) {
            for (View v : clickViews) v.setOnClickListener(view -> listener.onAdClick());
        }
        post(listener::onADExposed);
    }

    public void recordImpression(View view) {
    }
}
