// Stand-in for the Baidu ad SDK (not the real SDK): only the members this app calls; no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Splash: load reports loaded and cached; show adds its view, reports present, then dismissed. */
public class SplashAd extends BaiduStub {
    private final Context context;
    private final SplashInteractionListener listener;
    private boolean loaded;
    private String appSid;

    public SplashAd(Context context, String placeId, RequestParameters params, SplashInteractionListener listener) {
        super(placeId);
        this.context = context;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void load() {
        post(() -> {
            if (listener == null) return;
            if (missing(placeId)) { listener.onAdFailed("no ad"); return; }
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(ViewGroup container) {
        if (!loaded || container == null) return;
        View view = adView(context, "Baidu splash " + placeId);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClick();
        });
        container.addView(view);
        // Dismissal follows presentation at once here; a real splash stays up for its countdown
        // first.
        post(() -> {
            if (listener == null) return;
            listener.onAdPresent();
            listener.onAdDismissed();
        });
    }

    public void destroy() {
        loaded = false;
    }
}
