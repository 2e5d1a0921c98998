// Stand-in for the Tencent GDT ad SDK (not the real SDK): only the members this app calls; no network.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.GdtStub;

/** Splash: fetchAdOnly reports loaded; showAd adds its view, reports present, exposure, a tick and dismissed. */
public class SplashAD extends LiteAbstractAD {
    private final Context context;
    private final SplashADListener listener;
    private boolean loaded;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this(context, posId, listener, fetchDelay, null);
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        super(posId, token);
        this.context = context;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        GdtStub.post(() -> {
            if (listener == null) return;
            if (GdtStub.missing(posId)) {
                listener.onNoAD(GdtStub.noAd());
                return;
            }
            loaded = true;
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L);
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded || container == null) return;
        View view = GdtStub.adView(context, "GDT splash " + posId);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onADClicked();
        });
        container.addView(view);
        GdtStub.post(() -> {
            if (listener == null) return;
            listener.onADPresent();
            listener.onADExposure();
            // A single tick at zero, unlike the SDK, which counts down with repeated ticks before
            // dismissing.
            listener.onADTick(0);
            listener.onADDismissed();
        });
    }
}
