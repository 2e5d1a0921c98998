// Stand-in for the ByteDance CSJ ad SDK (not the real SDK): only the members this app calls; no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** A reward video: showing it reports show, complete, reward and close. */
public class TTRewardVideoAd {
    /**
     * No video plays here: the whole callback sequence arrives in one post, and the reward is
     * always verified with amount 1.
     */
    private final AdSlot slot;
    private final long expiration = System.currentTimeMillis() + 30 * 60 * 1000L;
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        default void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        }

        default void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        }

        void onSkippedVideo();
    }

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("request_id", slot.getCodeId());
        return extra;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public long getExpirationTimestamp() {
        return expiration;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = listener;
        if (l == null) return;
        StubMain.post(() -> {
            l.onAdShow();
            l.onVideoComplete();
            l.onRewardVerify(true, 1, "reward", 0, null);
            l.onRewardArrived(true, 0, new Bundle());
            l.onAdClose();
        });
    }
}
