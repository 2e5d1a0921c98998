// Stand-in for the ByteDance CSJ ad SDK (not the real SDK): only the members this app calls; no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** An express ad: render() makes its view; a click on the view reports a click, showing it reports a show. */
public class TTNativeExpressAd {
    /**
     * A plain grey text view stands in for the rendered creative. render() always reports success
     * and passes the slot's accepted width and height rather than a measured size.
     * setDislikeCallback drops its callback, so its methods are never called.
     */
    private final Context context;
    private final AdSlot slot;
    private final int index;
    private View view;
    private ExpressAdInteractionListener listener;
    private boolean shown;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, AdSlot slot, int index) {
        this.context = context;
        this.slot = slot;
        this.index = index;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("request_id", slot.getCodeId() + "-" + index);
        return extra;
    }

    public void setCanInterruptVideoPlay(boolean can) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public View getExpressAdView() {
        if (view == null) {
            view = StubMain.adView(context, "CSJ express ad " + slot.getCodeId());
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(v, 3);
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    reportShow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    private void reportShow() {
        if (!shown && listener != null) {
            shown = true;
            listener.onAdShow(view, 3);
        }
    }

    public void render() {
        View v = getExpressAdView();
        StubMain.post(() -> {
            if (listener != null) listener.onRenderSuccess(v, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
        });
    }

    /** Interstitial: shows at once and reports the show; closing is the user's, here right after. */
    public void showInteractionExpressAd(Activity activity) {
        getExpressAdView();
        StubMain.post(() -> {
            reportShow();
            if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
        });
    }

    public void destroy() {
        listener = null;
    }
}
