/*
 * Adapts a full-screen video ad from the Kuaishou ad SDK to the bidding ad base class this adapter
 * extends. onLoadFinished waits for the SDK to be ready and then calls loadAd. On success, loadAd
 * keeps the first returned ad, records its eCPM and tells adListener. On an error or an empty
 * result it marks the load failed and calls loadNext. showAd and getKsAdInfo both need that stored
 * ad, so they only work after a load has succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Reports itself as a reward video source, but it requests and plays the SDK's full-screen video
 * ad type. Load state, the listener, the log tag and the sound mode all come from the base class.
 */
public class KsRewardVideoAdapter extends KsRewardBidAd {

    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    /**
     * Null until onFullScreenVideoAdLoad receives a usable ad. Each later successful load replaces
     * it, and showAd and getKsAdInfo read it.
     */
    private KsFullScreenVideoAd fullScreenVideoAd;

    public KsRewardVideoAdapter(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdSlotState adSlotState, String loadTag) {
        super(context, adRequestParams, positionConfigItem, adListener, adSlotState, loadTag);
    }

    @Override
    public void onLoadFinished() {
        long startTime = System.currentTimeMillis();
        // The request goes through runWhenSdkReady, so the SDK is not asked for an ad before the
        // base class treats it as ready. Whether loadAd runs at once or later depends on that
        // method.
        runWhenSdkReady(() -> {
            loadAd();
        });
        // elapsed-time guard; only prints if the elapsed time exceeds the threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadAd() {
        long startTime = System.currentTimeMillis();
        // The request uses the scene from the base class's buildSceneBuilder. The SDK answers
        // through the listener below, so every outcome reaches adListener, markLoadFailed or
        // loadNext from these callbacks and not from loadAd itself.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(buildSceneBuilder().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                long startTime = System.currentTimeMillis();
                AppLog.logErrorMessage(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // The failure reason is the SDK code and message joined together. It is recorded
                // before loadNext, so the failed state is set before the load moves on.
                markLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                loadNext();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046768869L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> data) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046768869L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> data) {
                long startTime = System.currentTimeMillis();
                AppLog.logErrorMessage(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list or a null first element all count as no fill. When
                // several ads arrive, only the first is kept.
                if (data != null && data.size() > 0 && data.get(0) != null) {
                    fullScreenVideoAd = data.get(0);
                    // The ad's media extra info goes to handleCallbackData before adListener hears
                    // that the load succeeded.
                    handleCallbackData(fullScreenVideoAd.getMediaExtraInfo());
                    // An eCPM of zero or below leaves the base value unchanged. A positive value
                    // is divided by 100, so 1250 becomes 12.5.
                    if (fullScreenVideoAd.getECPM() > 0) {
                        setEcpm((double) fullScreenVideoAd.getECPM() / 100d);
                    }
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    // An empty result takes the same path as an SDK error: the load is marked
                    // failed, then loadNext is called.
                    markLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadNext();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046768869L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // The source type is reward video, even though the SDK object is a full-screen video ad.
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The adapter reports itself as supported in every case.
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // If no ad has loaded, the SDK reports the ad as not enabled, or the activity is null,
        // nothing happens. In that case no adListener callback fires, so the caller gets no close
        // or error event.
        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable() && activity != null) {
            // The listener is attached before showFullScreenVideoAd, so events from this showing
            // reach adListener.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onPageDismiss() {
                    long startTime = System.currentTimeMillis();
                    AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705046768869L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    long startTime = System.currentTimeMillis();
                    AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705046768869L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long startTime = System.currentTimeMillis();
                    AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onVideoFinish();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705046768869L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long startTime = System.currentTimeMillis();
                    AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onAdShowed();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705046768869L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSkippedVideo() {
                    long startTime = System.currentTimeMillis();
                    AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705046768869L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClicked() {
                    long startTime = System.currentTimeMillis();
                    AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705046768869L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // The play config is built with landscape turned off before the sound setting below is
            // applied.
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // sound mode 0 leaves the SDK default; mode 1 mutes, any other mode enables sound
            if (soundMode != 0) {
                playConfig.setVideoSoundEnable(soundMode != 1);
            }
            // Playback starts only after the listener and the sound setting are in place on the
            // config.
            fullScreenVideoAd.showFullScreenVideoAd(activity, playConfig);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getKsAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // This is a reflective lookup of a declared field on the ad's runtime class.
        // getDeclaredField does not search superclasses. If no ad has loaded, getClass throws
        // NullPointerException; a missing field throws NoSuchFieldException. Both reach the caller
        // through throws Throwable.
        Field adInfo = fullScreenVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // setAccessible lets the field be read even when it is not public.
        adInfo.setAccessible(true);
        // If the field holds something other than an AdInfo, the cast throws ClassCastException.
        AdInfo info = (AdInfo) adInfo.get(fullScreenVideoAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }
}
