/*
 * Loads one feed ad through the KsAdSDK and plugs it into the shared ad flow. onLoadFinished
 * builds a one-ad scene sized to the slot container, and defers loadFeedAd until the SDK is ready.
 * On success the ad is stored and muted, and an interaction listener is attached that forwards
 * clicks, shows and dislikes to adListener; then onAdLoaded fires. showAd later adds the ad's view
 * to the same container, and getKsAdInfo reads the ad's internal info by reflection, so both need
 * a successful load first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手信息流广告
 */
public class KsFeedAdLoader extends KsRewardBidAd {

    /**
     * Null until onFeedAdLoad receives a usable first element; showAd and getKsAdInfo depend on
     * it.
     */
    private KsFeedAd feedAd;
    /**
     * Kept in a field so showAd can attach the same listener again before adding the view.
     */
    private KsFeedAd.AdInteractionListener interactionListener;

    public KsFeedAdLoader(
            Context context,
            AdRequestParams adRequestEntity,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener adCallback,
            AdSlotState adSlotState,
            String realSource
    ) {
        super(context, adRequestEntity, positionConfigItem, adCallback, adSlotState, realSource);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void onLoadFinished() {
        KsScene.Builder builder = buildSceneBuilder();
        builder.adNum(1);
        // A container that has not been measured reports width 0, so the width is set only when it
        // is non-zero.
        if (slotState != null && slotState.getContainer() != null) {
            int width = slotState.getContainer().getWidth();
            if (width != 0) {
                builder.width(width);
            }
        }
        // The builder is captured by the lambda and only built once the SDK is ready.
        runWhenSdkReady(() -> loadFeedAd(builder));
    }

    private void loadFeedAd(KsScene.Builder builder) {
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                AppLog.logErrorMessage(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // The slot is marked not ready before the error is reported, so listeners never
                // see a ready slot that failed.
                setReady(false);
                reportError(errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                AppLog.logErrorMessage(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list and a null first element all count as a failure; only
                // one ad was requested, so only index 0 is used.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    setReady(false);
                    reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                feedAd = list.get(0);
                // Passes the media extra info to handleCallbackData before any listener callback
                // can fire.
                handleCallbackData(feedAd.getMediaExtraInfo());
                //默认启动静音
                feedAd.setVideoSoundEnable(false);
                interactionListener = new KsFeedAd.AdInteractionListener() {

                    @Override
                    public void onAdClicked() {
                        AppLog.logInfoSimple(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Without an adListener, the events are only logged.
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        AppLog.logInfoSimple(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onDislikeClicked() {
                        AppLog.logInfoSimple(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // A dislike is reported to adListener as a close.
                            adListener.onAdClosed();
                        }
                    }

                    // Download-tip dialog events are deliberately left without a callback.
                    @Override
                    public void onDownloadTipsDialogShow() {

                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {

                    }
                };
                feedAd.setAdInteractionListener(interactionListener);
                // onAdLoaded fires only after feedAd and interactionListener are set, so a showAd
                // call made from the callback finds both.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // With no ad or no activity, the call does nothing.
        if (feedAd != null && activity != null) {
            // A view that already has a parent is not added again; Android's addView throws for a
            // child that already has a parent.
            if (feedAd.getFeedView(activity).getParent() != null) {
                return;
            }
            // With no slot container there is nowhere to place the view, so nothing is shown.
            if (slotState == null || slotState.getContainer() == null) {
                return;
            }
            feedAd.setAdInteractionListener(interactionListener);
            slotState.getContainer().addView(feedAd.getFeedView(activity));
        }
    }

    @Override
    public Object getKsAdInfo() throws Throwable {
        // Before a successful load feedAd is null and this throws; a missing field, or a value
        // that is not an AdInfo, also throws to the caller.
        Field adInfoField = feedAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adInfoField.setAccessible(true);
        return (AdInfo) adInfoField.get(feedAd);
    }
}
