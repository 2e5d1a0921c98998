// Stand-in for the Tencent GDT ad SDK (not the real SDK): only the members this app calls; no network.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.GdtStub;

import java.util.HashMap;
import java.util.Map;

/** Banner view: loadAD reports receive and fills the view; once on screen it reports exposure; a tap, a click. */
public class UnifiedBannerView extends FrameLayout implements IBidding {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private boolean exposed;
    private boolean loaded;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener, Map<String, String> params, String token) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        setOnClickListener(v -> {
            if (this.listener != null) this.listener.onADClicked();
        });
    }

    /**
     * This is ignored here, so the banner never reloads by itself. In the GDT SDK it sets the
     * automatic refresh interval in seconds.
     */
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        // This answers on the main thread with a fixed text view and makes no request. The real
        // SDK downloads a creative and can fail for other reasons.
        GdtStub.post(() -> {
            if (listener == null) return;
            if (GdtStub.missing(posId)) {
                listener.onNoAD(GdtStub.noAd());
                return;
            }
            removeAllViews();
            View content = GdtStub.adView(getContext(), "GDT banner " + posId);
            content.setClickable(false);
            addView(content);
            loaded = true;
            listener.onADReceive();
            if (isAttachedToWindow()) reportExposure();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) GdtStub.post(this::reportExposure);
    }

    private void reportExposure() {
        if (!exposed && listener != null) {
            exposed = true;
            listener.onADExposure();
        }
    }

    public int getECPM() { return -1; }
    public String getECPMLevel() { return null; }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("request_id", posId);
        return extra;
    }

    @Override
    public void sendWinNotification(int price) {
    }

    @Override
    public void sendLossNotification(int price, int reason, String winner) {
    }

    public void destroy() {
        removeAllViews();
    }
}
