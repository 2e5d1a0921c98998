/*
 * Loads one Kuaishou draw ad once the SDK is ready and shows it by adding the SDK's draw view to
 * the slot container. onLoadFinished starts the request. The success callback stores the ad,
 * passes its media extra info to handleCallbackData, wires the ad's events to adListener and only
 * then reports onAdLoaded. showAd does nothing until a load has stored an ad, and a failed load
 * leaves the loader marked not ready.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * 快手 Draw 信息流广告: 加载后把广告视图放进广告位容器
 */
public class KsDrawAdWrapper extends KsRewardBidAd {

    /**
     * Null until a load succeeds, which keeps showAd a no-op until then.
     */
    private KsDrawAd drawAd;

    public KsDrawAdWrapper(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem configItem,
                           AdListener adListener, AdSlotState slotState, String positionId) {
        super(context, params, configItem, adListener, slotState, positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void onLoadFinished() {
        KsScene.Builder builder = buildSceneBuilder();
        // Only the first ad of the result is used, so a single ad is requested.
        builder.adNum(1);
        // The request waits in runWhenSdkReady, and the scene is built inside the lambda when it
        // runs. An SDK error clears readiness and is reported as the code and message joined by a
        // space.
        runWhenSdkReady(() -> KsAdSDK.getLoadManager().loadDrawAd(builder.build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int code, String msg) {
                setReady(false);
                reportError(code + " " + msg);
            }

            @Override
            public void onDrawAdLoad(List<KsDrawAd> ads) {
                // A null or empty list, or a null first element, counts as a failed load with an
                // empty message. Either way the load ends in an error report or in onAdLoaded.
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    setReady(false);
                    reportError("");
                    return;
                }
                drawAd = ads.get(0);
                // handleCallbackData runs before the listener hears of the load, so whatever it
                // records is in place when onAdLoaded fires.
                handleCallbackData(drawAd.getMediaExtraInfo());
                // Only click, show and video-end events reach adListener. Start, pause, resume and
                // play errors are dropped.
                drawAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onVideoPlayStart() {
                    }

                    @Override
                    public void onVideoPlayPause() {
                    }

                    @Override
                    public void onVideoPlayResume() {
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                    }

                    @Override
                    public void onVideoPlayError() {
                    }
                });
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        }));
    }

    @Override
    public void showAd(Activity activity) {
        if (drawAd == null || activity == null || slotState == null || slotState.getContainer() == null) {
            return;
        }
        // The parent check stops a repeated showAd from adding a view that already sits in a
        // container, which Android would reject with an IllegalStateException.
        if (drawAd.getDrawView(activity).getParent() == null) {
            slotState.getContainer().addView(drawAd.getDrawView(activity));
        }
    }
}
