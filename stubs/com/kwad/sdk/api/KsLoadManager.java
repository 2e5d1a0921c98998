// Stand-in for the Kuaishou ad SDK (not the real SDK): only the members this app calls; no network.
package com.kwad.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Loads answer on the main thread with ad objects made from the scene asked for. */
public class KsLoadManager {
    private final Context context;

    KsLoadManager(Context context) {
        this.context = context;
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        default void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads) {
        }

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        default void onRewardVideoResult(List<KsRewardVideoAd> ads) {
        }

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        default void onRequestResult(int adNumber) {
        }

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        default void onRequestResult(int adNumber) {
        }

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    private static boolean missing(KsScene scene) {
        return scene == null || scene.getPosId() <= 0;
    }

    /** The token names the position and the app; the server answers it with a bid response. */
    public String getBidRequestToken(KsScene scene) {
        return scene == null ? "" : "ks-token:" + scene.getPosId();
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        KsStub.post(() -> {
            // Only a null scene or a position id of zero or below fails, at once with code 40003;
            // any other id gets an ad on the main thread without any request. The real SDK asks
            // its servers, so a valid id can still get no ad.
            if (missing(scene)) { listener.onError(40003, "no ad"); return; }
            List<KsFullScreenVideoAd> ads = Collections.singletonList(new KsFullScreenVideoAd(scene));
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        KsStub.post(() -> {
            if (missing(scene)) { listener.onError(40003, "no ad"); return; }
            List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd(scene));
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        KsStub.post(() -> {
            if (missing(scene)) { listener.onError(40003, "no ad"); return; }
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd(scene)));
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        KsStub.post(() -> {
            if (missing(scene)) { listener.onError(40003, "no ad"); return; }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene));
        });
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        KsStub.post(() -> {
            if (missing(scene)) { listener.onError(40003, "no ad"); return; }
            List<KsFeedAd> ads = new ArrayList<>();
            // This always gives max(1, adNum) ads, so an adNum of 0 still yields one and an adNum
            // of 3 yields three. The real SDK returns what its servers fill, which can be fewer.
            for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) ads.add(new KsFeedAd(scene));
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        KsStub.post(() -> {
            if (missing(scene)) { listener.onError(40003, "no ad"); return; }
            List<KsDrawAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) ads.add(new KsDrawAd(scene));
            listener.onDrawAdLoad(ads);
        });
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        KsStub.post(() -> {
            if (missing(scene)) { listener.onError(40003, "no ad"); return; }
            List<KsNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) ads.add(new KsNativeAd(scene));
            listener.onNativeAdLoad(ads);
        });
    }
}
