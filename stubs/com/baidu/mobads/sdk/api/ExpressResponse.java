// Stand-in for the Baidu ad SDK (not the real SDK): only the members this app calls; no network.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/** An express ad: its view reports exposure once on screen, a click when tapped; render() reports success. */
public class ExpressResponse extends BaiduStub {
    private final Context context;
    private ExpressInteractionListener listener;
    private View view;
    private boolean exposed;

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String msg, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    ExpressResponse(Context context, String placeId) {
        super(placeId);
        this.context = context;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public boolean isAdAvailable() { return true; }

    public int getStyleType() { return 0; }

    public void bindInteractionActivity(Activity activity) {
    }

    public View getExpressAdView() {
        if (view == null) {
            view = adView(context, "Baidu express ad " + placeId);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClick();
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    post(() -> {
                        if (!exposed && listener != null) {
                            exposed = true;
                            listener.onAdExposed();
                        }
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    /**
     * Render success is reported with width and height 0, where the real SDK reports the size of
     * the rendered view.
     */
    public void render() {
        View v = getExpressAdView();
        post(() -> {
            if (listener != null) listener.onAdRenderSuccess(v, 0, 0);
        });
    }
}
