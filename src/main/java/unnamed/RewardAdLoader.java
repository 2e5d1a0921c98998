/*
 * Wraps the SDK's reward-video ad in the BaseAdLoader2 loader contract. loadAfterInit builds a
 * RewardVideoAd for codeId with an anonymous listener, configures it, and starts the request; from
 * then on the SDK's callbacks drive the flow. A successful load may record an eCPM and always
 * notifies adListener, while a failed load or a failed video download marks the loader failed and
 * calls loadNext. Bidding results go back to the SDK: biddingSuccess when the ad is shown, and
 * biddingFail from onBidLost. The rewardVideoAd field is shared by all these paths and stays null
 * until loadAfterInit runs, so showAd and loadConfigObject must come after it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class RewardAdLoader extends BaseAdLoader2 {

    /**
     * Created in loadAfterInit and null before that. onBidLost and onAdShow check it for null, but
     * showAd and loadConfigObject use it directly.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Passes every argument unchanged to BaseAdLoader2 and adds no state of its own, so no SDK
     * object exists until loadAfterInit runs.
     */
    public RewardAdLoader(Context context, AdRequestParams task, PositionConfigBean.PositionConfigItem item,
                          AdListener listener, AdSlotState hub, String slotId) {
        super(context, task, item, listener, hub, slotId);
    }

    /**
     * Always returns REWARD_VIDEO; the timing lines around it do not change the result.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769380L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Runs the base handling first. Then, only if an SDK ad exists, it reports the loss to the SDK
     * with the label from getRateLabel and the stats map built from the winning loader. If
     * loadAfterInit never ran, only the base handling happens.
     */
    @Override
    public void onBidLost(AdLoader winner) {
        long startTime = System.currentTimeMillis();
        super.onBidLost(winner);
        if (rewardVideoAd != null) {
            String rate = getRateLabel();
            HashMap<String, Object> map = buildStatsMap(winner);
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rate
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
            // The rate and map sent here are the same objects logged just above, so the log shows
            // exactly what the SDK received.
            rewardVideoAd.biddingFail(rate, map);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769380L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates entirely to BaseAdLoader2 and adds no condition of its own.
     */
    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        boolean available = super.isAvailable();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769380L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    /**
     * Follows two levels of non-public fields by reflection: one field of rewardVideoAd, then one
     * field of the object found there, and returns the inner value. Any failure from ReflectUtils
     * goes to the caller, as the throws clause allows.
     */
    @Override
    public Object loadConfigObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads the ad response object out of the SDK's internal fields.
        Object ad = ReflectUtils.reflect(rewardVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();

        // The second step reads from the object found in the first, so both field names must match
        // the SDK's internal layout for a value to come back.
        Object vAdResponse = ReflectUtils.reflect(ad)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769380L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return vAdResponse;
    }

    /**
     * Always returns true without looking at rewardVideoAd or the load state. Callers therefore
     * get true even before loadAfterInit runs or after a failed load.
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769380L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Calls show on the SDK ad directly and ignores the activity argument. rewardVideoAd must
     * already exist from loadAfterInit.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        rewardVideoAd.show();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769380L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The listener is attached in the constructor, and every setter runs before load(). The
     * request therefore goes out with the app sid, download policy, user id, extra info and
     * request parameters already set.
     */
    @Override
    public void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        rewardVideoAd =
                new RewardVideoAd(context, codeId, new RewardVideoAd.RewardVideoAdListener() {
                    // Notifies adListener first, then reports a bidding win to the SDK, using the
                    // ad's own eCPM level as the price.
                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (null != adListener) {
                            adListener.onAdShowed();
                        }
                        if (rewardVideoAd != null) {
                            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVideoAd.getECPMLevel());
                            // getECPMLevel is read again here rather than reused from the log
                            // line; both reads come from the same ad object.
                            rewardVideoAd.biddingSuccess(rewardVideoAd.getECPMLevel());
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046769391L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // If rewardVerify is true, onRewardFinish is forwarded. If it is false, an
                    // error RecordItem with code -500 is sent instead, which requires adListener
                    // to be an AdListener2, or the cast throws ClassCastException.
                    @Override
                    public void onRewardVerify(boolean rewardVerify) {
                        long startTime = System.currentTimeMillis();
                        AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                                + rewardVerify);
                        if (null != adListener) {
                            if (rewardVerify) {
                                AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                adListener.onRewardFinish();
                            } else {
                                ((AdListener2) adListener)
                                        .onError(new RecordItem(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                            }
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046769391L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Only logs the event; nothing is forwarded to adListener.
                    @Override
                    public void onVideoDownloadSuccess() {
                        long startTime = System.currentTimeMillis();
                        AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046769391L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Handles a failed video download like a failed load: it marks this loader
                    // failed and then calls loadNext, the same steps as onAdFailed.
                    @Override
                    public void onVideoDownloadFailed() {
                        long startTime = System.currentTimeMillis();
                        AppLog.logErrorMessage(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        markLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // markLoadFailed runs before loadNext, so the failure is recorded before
                        // the hand-over starts.
                        loadNext();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046769391L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Forwards only the end of playback; the reward itself is handled separately
                    // in onRewardVerify.
                    @Override
                    public void playCompletion() {
                        long startTime = System.currentTimeMillis();
                        AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (null != adListener) {
                            adListener.onVideoFinish();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046769391L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // playScale is ignored; only the close event is forwarded.
                    @Override
                    public void onAdClose(float playScale) {
                        long startTime = System.currentTimeMillis();
                        AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (null != adListener) {
                            adListener.onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046769391L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // playScale is ignored here too; the skip is forwarded as onSkippedVideo.
                    @Override
                    public void onAdSkip(float playScale) {
                        long startTime = System.currentTimeMillis();
                        AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (null != adListener) {
                            adListener.onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046769391L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // The eCPM is parsed and stored only when isStatusReady is true. In either
                    // case adListener is still told the ad loaded, so when the status is not ready
                    // a load is reported without an eCPM.
                    @Override
                    public void onAdLoaded() {
                        long startTime = System.currentTimeMillis();
                        AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (isStatusReady()) {
                            // parseRate turns the SDK's eCPM level into a double before setEcpm
                            // stores it for this loader.
                            double rate = parseRate(rewardVideoAd.getECPMLevel());
                            setEcpm(rate);
                        }
                        if (null != adListener) {
                            adListener.onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046769391L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // The SDK's reason is both logged and passed to markLoadFailed, and then
                    // loadNext follows, as in onVideoDownloadFailed.
                    @Override
                    public void onAdFailed(String reason) {
                        long startTime = System.currentTimeMillis();
                        AppLog.logErrorMessage(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                        markLoadFailed(reason);
                        loadNext();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046769391L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Forwards the click to adListener when one is set; otherwise the click is
                    // only logged.
                    @Override
                    public void onAdClick() {
                        long startTime = System.currentTimeMillis();
                        AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (null != adListener) {
                            adListener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046769391L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }, false);
        // The app sid comes from getResolvedBannerId in the app config.
        rewardVideoAd.setAppSid(AppBootstrap.getAppConfig()
                .getResolvedBannerId());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        // optString returns an empty string when the user JSON has no userId key, so setUserId
        // never receives null from this call.
        rewardVideoAd.setUserId(AppBootstrap.buildUserJson().optString("userId"));
        // emptyIfNull keeps a null positionId from reaching setExtraInfo.
        rewardVideoAd.setExtraInfo(StringUtils.emptyIfNull(positionId));
        // The request parameters are built fresh on each load from buildRequestParameters.
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        // The outcome of this request comes back through the listener callbacks above, either
        // onAdLoaded or onAdFailed.
        rewardVideoAd.load();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769380L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
