// Stand-in for the Baidu ad SDK (not the real SDK): only the members this app calls; no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;

/** Reward video: load reports loaded and cached; show reports show, completion, reward and close. */
public class RewardVideoAd extends BaiduStub {
    private final RewardVideoAdListener listener;
    private boolean loaded;
    private String appSid;
    private String userId;
    private String extraInfo;
    private RequestParameters params;

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String reason);

        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdSkip(float playScale);

        void onRewardVerify(boolean rewardVerify);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }

    public RewardVideoAd(Context context, String placeId, RewardVideoAdListener listener) {
        this(context, placeId, listener, false);
    }

    public RewardVideoAd(Context context, String placeId, RewardVideoAdListener listener, boolean useSurfaceView) {
        super(placeId);
        this.listener = listener;
    }

    public void setAppSid(String appSid) { this.appSid = appSid; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setExtraInfo(String extraInfo) { this.extraInfo = extraInfo; }
    public void setRequestParameters(RequestParameters params) { this.params = params; }
    public void setDownloadAppConfirmPolicy(int policy) { }

    public void load() {
        post(() -> {
            if (listener == null) return;
            if (missing(placeId)) { listener.onAdFailed("no ad"); return; }
            loaded = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    /**
     * No video plays: show posts show, completion, a verified reward and close at play scale 1 in
     * one task, where the real SDK waits for the user to watch.
     */
    public void show() {
        if (!loaded) return;
        loaded = false;
        post(() -> {
            if (listener == null) return;
            listener.onAdShow();
            listener.playCompletion();
            listener.onRewardVerify(true);
            listener.onAdClose(1f);
        });
    }
}
