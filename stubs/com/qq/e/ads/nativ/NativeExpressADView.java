// Stand-in for the Tencent GDT ad SDK (not the real SDK): only the members this app calls; no network.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.GdtStub;

import java.util.HashMap;
import java.util.Map;

/** An express ad view: render() fills it and reports success; on screen it reports exposure; a tap, a click. */
public class NativeExpressADView extends FrameLayout implements IBidding {
    private final String posId;
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean exposed;
    private boolean rendered;

    NativeExpressADView(Context context, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.posId = posId;
        this.listener = listener;
        setOnClickListener(v -> {
            if (this.listener != null) this.listener.onADClicked(this);
        });
    }

    public AdData getBoundData() {
        return new AdData() {
            @Override
            public int getECPM() { return -1; }

            @Override
            public String getECPMLevel() { return null; }
        };
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("request_id", posId);
        return extra;
    }

    public void render() {
        GdtStub.post(() -> {
            // This fills the view with placeholder text and always reports success. The real SDK
            // renders the downloaded creative and can call onRenderFail instead.
            removeAllViews();
            addView(GdtStub.adView(getContext(), "GDT express ad " + posId));
            getChildAt(0).setClickable(false);
            rendered = true;
            if (listener != null) listener.onRenderSuccess(this);
            if (isAttachedToWindow()) reportExposure();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rendered) GdtStub.post(this::reportExposure);
    }

    private void reportExposure() {
        if (!exposed && listener != null) {
            exposed = true;
            listener.onADExposure(this);
        }
    }

    public void destroy() {
        removeAllViews();
    }

    @Override
    public void sendWinNotification(int price) {
    }

    @Override
    public void sendLossNotification(int price, int reason, String winner) {
    }
}
