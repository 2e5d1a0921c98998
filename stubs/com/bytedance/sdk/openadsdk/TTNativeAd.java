// Stand-in for the ByteDance CSJ ad SDK (not the real SDK): only the members this app calls; no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A self-rendered ad: texts and images made from the slot asked for. */
public class TTNativeAd {
    /**
     * Title, texts, images and interaction type are fixed or built from the code id and index,
     * with image URLs on localhost. The real SDK returns the creative it was served.
     */
    final Context context;
    final AdSlot slot;
    final int index;
    private boolean destroyed;

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    TTNativeAd(Context context, AdSlot slot, int index) {
        this.context = context;
        this.slot = slot;
        this.index = index;
    }

    public String getTitle() { return "CSJ ad " + slot.getCodeId() + "#" + index; }
    public String getDescription() { return "CSJ ad for slot " + slot.getCodeId(); }
    public String getSource() { return "CSJ"; }
    public String getButtonText() { return "View"; }
    public int getInteractionType() { return 3; }
    public TTImage getIcon() { return new TTImage("http://localhost/csj/" + slot.getCodeId() + "/icon.png"); }

    public List<TTImage> getImageList() {
        return Collections.singletonList(new TTImage("http://localhost/csj/" + slot.getCodeId() + "/" + index + ".png"));
    }

    public View getAdView() {
        return null;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("request_id", slot.getCodeId() + "-" + index);
        return extra;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        if (listener == null) return;
        if (clickViews != null) {
            for (View v : clickViews) v.setOnClickListener(view -> listener.onAdClicked(view, this));
        }
        if (creativeViews != null) {
            for (View v : creativeViews) v.setOnClickListener(view -> listener.onAdCreativeClick(view, this));
        }
        StubMain.post(() -> {
            if (!destroyed) listener.onAdShow(this);
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
