/*
 * Loads and shows full-screen video ads through the TTAdSdk. onLoadFinished builds an AdSlot with
 * createAdSlot and requests an ad. On success it stores the ad and a new interaction listener in
 * fields that showAd attaches again before playing; on failure it goes to reportError. Interaction
 * callbacks are passed on to adListener only when it is non-null. getBidToken builds its slot with
 * the same createAdSlot, so it uses the same settings as a load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class FullScreenVideoLoader extends BaseAdLoader3 {

    /**
     * Null until onFullScreenVideoAdLoad runs; showAd checks it, but getRawAdInfo reads it without
     * a check.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;

    /**
     * Created anew on each successful load and kept so that showAd can attach it again on the ad
     * before showing.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;


    public FullScreenVideoLoader(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdSlotState adData, String logTag) {
        super(context, requestParams, positionConfigItem, adListener, adData, logTag);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public String getBidToken() {
        // The slot is built at call time, so the token reflects whatever codeId and adm hold at
        // that moment.
        return TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 8);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void onLoadFinished() {
        AdSlot adSlot = createAdSlot();
        TTAdNative ttAdNative = createTtAdNative();
        // The request is asynchronous: results arrive only through the callbacks below, and this
        // method returns before any of them runs.
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Logs the failure with the position, code id, error code and message, then
                // reports the code and message joined into one string.
                AppLog.logErrorMessage(logTag,
                        toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);

                // 视频加载失败
                reportError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onFullScreenVideoCached() {
                AppLog.logInfoSimple(logTag, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AppLog.logInfoSimple(logTag,
                        toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId);
                // The ad and its listener are stored before adListener.onAdLoaded runs last, so a
                // listener that calls showAd at once finds both ready.
                fullScreenVideoAd = ad;
                handleExtras(ad.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener());

                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId);

                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        // The event is logged with the slot's source name, or with an empty string
                        // when slotState is null.
                        ContextSingleton.getInstance(context).logEvent(slotState != null ?
                                slotState.getSourceName() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }

                        // Flushing happens only on full completion; skipping or closing early does
                        // not reach this call.
                        ContextSingleton.getInstance(context).flush();
                    }

                    @Override
                    public void onSkippedVideo() {
                        AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }
                };
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        // Reads two nested fields of the loaded ad by reflection, calls a method on the innermost
        // object and casts its result to JSONObject. The field and method names come from
        // StringDecoder. Any failure, including a null fullScreenVideoAd before a load, reaches
        // the caller through the declared Throwable.
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get()).field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
    }

    public final AdSlot createAdSlot() {
        // Every slot asks for deep-link support and vertical orientation, with a fixed 500 by 500
        // express view size.
        AdSlot.Builder slotBuilder = new AdSlot.Builder().setCodeId(codeId)//穿山甲的广告位id
                .setExpressViewAcceptedSize(500.0F, 500.0F).setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL);

        // A null or empty adm gives a plain load; a non-empty one turns the request into a
        // bid-based load.
        if (!TextUtils.isEmpty(adm)) {
            slotBuilder.withBid(adm);
        }

        // Bid parameters are applied after the base settings and the optional bid, just before the
        // slot is built.
        applyBidParams(slotBuilder);
        return slotBuilder.build();
    }

    @Override
    public void showAd(Activity activity) {
        // With no loaded ad or a null activity the call does nothing, and no adListener callback
        // fires.
        if (fullScreenVideoAd != null && activity != null) {
            // A fresh download listener and the stored interaction listener are attached on each
            // show, not only once at load.
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener());
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }
}
