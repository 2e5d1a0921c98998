// Stand-in for the Tencent GDT ad SDK (not the real SDK): only the members this app calls; no network.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.GdtStub;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A self-rendered ad: texts and an image made from the position; bound views report exposure and clicks. */
public class NativeUnifiedADData implements IBidding {
    private final String posId;
    private final int index;
    private NativeADEventListener eventListener;
    private boolean destroyed;

    NativeUnifiedADData(String posId, int index) {
        this.posId = posId;
        this.index = index;
    }

    public static class AppMiitInfo {
        private final String name;

        AppMiitInfo(String name) {
            this.name = name;
        }

        public String getAppName() { return name; }
        public String getAuthorName() { return "GDT"; }
        public String getVersionName() { return "1.0"; }
        public String getPrivacyAgreement() { return "http://localhost/privacy"; }
        public String getPermissionsUrl() { return "http://localhost/permissions"; }
    }

    public String getTitle() { return "GDT ad " + posId + "#" + index; }
    public String getDesc() { return "GDT ad for position " + posId; }
    public String getIconUrl() { return "http://localhost/gdt/" + posId + "/icon.png"; }
    public String getImgUrl() { return "http://localhost/gdt/" + posId + "/" + index + ".png"; }
    public List<String> getImgList() { return Collections.emptyList(); }
    public int getAdPatternType() { return 1; }
    public boolean isAppAd() { return false; }
    public AppMiitInfo getAppMiitInfo() { return null; }
    public int getECPM() { return -1; }
    public String getECPMLevel() { return null; }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("request_id", posId + "-" + index);
        return extra;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.eventListener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews) {
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(view -> {
                    if (eventListener != null) eventListener.onADClicked();
                });
            }
        }
        // Exposure is reported on the next main-thread turn after binding, whether or not the
        // container is on screen; the real SDK reports exposure only once the ad view becomes
        // visible.
        GdtStub.post(() -> {
            if (!destroyed && eventListener != null) eventListener.onADExposed();
        });
    }

    /**
     * Does nothing in this stub; the real SDK plays the ad's video in the MediaView and reports
     * through the media listener.
     */
    public void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener) {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
    }

    @Override
    public void sendWinNotification(int price) {
    }

    @Override
    public void sendLossNotification(int price, int reason, String winner) {
    }
}
