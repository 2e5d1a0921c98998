// Stand-in for the ByteDance CSJ ad SDK (not the real SDK): only the members this app calls; no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/** A splash: showSplashView adds its view and reports the show; the countdown ends at once (close type 3). */
public class CSJSplashAd {
    private final Context context;
    private final AdSlot slot;
    private SplashAdListener splashAdListener;
    private SplashClickEyeListener clickEyeListener;
    private View splashView;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }

    CSJSplashAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    /**
     * request_id holds the slot's code id here, not an id that a server gave the request.
     */
    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("request_id", slot.getCodeId());
        return extra;
    }

    public int getInteractionType() { return 3; }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.splashAdListener = listener;
    }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
        this.clickEyeListener = listener;
    }

    public View getSplashView() {
        if (splashView == null) {
            splashView = StubMain.adView(context, "CSJ splash " + slot.getCodeId());
            splashView.setOnClickListener(v -> {
                if (splashAdListener != null) splashAdListener.onSplashAdClick(this);
            });
        }
        return splashView;
    }

    public int[] getSplashClickEyeSizeToDp() {
        return new int[]{120, 213};
    }

    /**
     * The real splash counts down before it closes; here show, click-eye readiness and close type
     * 3 are posted in one task right after the view is added.
     */
    public void showSplashView(ViewGroup container) {
        View view = getSplashView();
        if (view.getParent() == null) container.addView(view);
        StubMain.post(() -> {
            if (splashAdListener != null) splashAdListener.onSplashAdShow(this);
            if (clickEyeListener != null) clickEyeListener.onSplashClickEyeReadyToShow(this);
            if (splashAdListener != null) splashAdListener.onSplashAdClose(this, 3);
        });
    }

    public void showSplashClickEyeView(ViewGroup container) {
        View view = getSplashView();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view);
    }

    public void splashClickEyeAnimationFinish(View view) {
    }
}
