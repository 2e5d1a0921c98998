// Stand-in for the Tencent GDT ad SDK (not the real SDK): only the members this app calls; no network.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.GdtStub;

import java.util.HashMap;
import java.util.Map;

/** Reward video: a load reports loaded and cached; a show reports show, exposure, complete, reward and close. */
public class RewardVideoAD extends LiteAbstractAD {
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions verification;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this(context, posId, listener, true, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(context, posId, listener, volumeOn, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        super(posId, token);
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.verification = options;
    }

    public void loadAD() {
        GdtStub.post(() -> {
            if (listener == null) return;
            if (GdtStub.missing(posId)) {
                listener.onError(GdtStub.noAd());
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD() {
        if (!loaded || shown) return;
        shown = true;
        // Every callback fires in one main-thread post and no video plays; the real SDK spreads
        // these over playback and reports the reward only once the watch condition is met.
        GdtStub.post(() -> {
            if (listener == null) return;
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", posId + "-" + System.currentTimeMillis());
            if (verification != null) reward.put("userId", verification.getUserId());
            listener.onReward(reward);
            listener.onADClose();
        });
    }

    public void showAD(Activity activity) {
        showAD();
    }
}
