/*
 * Loads and shows a rewarded video ad through TTAdSdk, and passes the SDK's load, show, click,
 * close, completion, skip, error and reward events to the AdListener inherited from BaseAdLoader3.
 * onLoadFinished requests the ad with the slot from buildAdSlot. Its success callback stores the
 * TTRewardVideoAd, builds the interaction listener and only then calls onAdLoaded, so showAd does
 * nothing until that callback has run. showAd registers positionKey with TouchKeyTracker before
 * playback, and onAdShow or onVideoError release it again. The rewardGranted flag lets
 * onRewardFinish reach the listener at most once per loader instance, however many valid reward
 * callbacks arrive.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Each instance holds one rewarded ad at a time: rewardVideoAd and rewardInteractionListener are
 * overwritten by every successful load.
 */
public class RewardVideoLoader extends BaseAdLoader3 {
    /**
     * Set by the first valid reward through compareAndSet and never cleared in this class, so
     * later reward callbacks on the same instance do not call onRewardFinish again, even after a
     * reload.
     */
    public final AtomicBoolean rewardGranted = new AtomicBoolean(false);
    /**
     * Null until onRewardVideoAdLoad runs; showAd checks it before showing.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Key under which showAd registers this instance's rules with TouchKeyTracker, and which
     * onAdShow and onVideoError release; it is built in the constructor.
     */
    public String positionKey;
    /**
     * Built once per successful load and attached again in showAd before each showing.
     */
    public TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;
    /**
     * Rule list passed to TouchKeyTracker.registerRules together with positionKey.
     */
    public ArrayList<String> pendingKeys;


    public RewardVideoLoader(Context context,
                             AdRequestParams requestInfo,
                             PositionConfigBean.PositionConfigItem adPosition,
                             AdListener callback,
                             AdSlotState configHolder,
                             String cacheKey) {
        super(context, requestInfo, adPosition, callback, configHolder, cacheKey);
        // Appending hashCode() ties the key to this loader instance as well as to the ad position
        // type, so two loaders for the same type get separate keys unless their hash codes happen
        // to match.
        positionKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition.getAdPositionType()
                + hashCode();
        // Starts with a single decoded entry, and nothing in this class adds to it later.
        pendingKeys = new ArrayList<>();
        pendingKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * Reports a show failure to the loader's listener, with code and message when the listener accepts them.
     */
    public static void dispatchError(RewardVideoLoader loader, int code, String message) {
        long start = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        if (listener != null) {
            // Listeners that implement AdListener2 get the code and message wrapped in a
            // RecordItem, while a plain AdListener only learns that the show failed. A null
            // listener is skipped.
            if (listener instanceof AdListener2) {
                ((AdListener2) listener).onError(new RecordItem(code, message));
            } else {
                listener.onAdShowFailed();
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1705046768915L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidToken() {
        long start = System.currentTimeMillis();
        // The slot comes from the same buildAdSlot call that onLoadFinished uses for the actual
        // load request.
        AdSlot adSlot = this.buildAdSlot();

        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 7);

        long end = System.currentTimeMillis();
        if (end - start > 1705046768915L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return biddingToken;
    }


    /**
     * Starts an asynchronous load and returns once the listener is handed to the SDK. The outcome
     * arrives later in onError or onRewardVideoAdLoad.
     */
    @Override
    public void onLoadFinished() {
        long start = System.currentTimeMillis();
        createTtAdNative().loadRewardVideoAd(this.buildAdSlot(), new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int errorCode, String errorMessage) {
                long start = System.currentTimeMillis();
                AppLog.logErrorMessage(RewardVideoLoader.this.logTag,
                        RewardVideoLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + RewardVideoLoader.this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + RewardVideoLoader.this.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                // Clears the ready flag so the failed load is not treated as available, then
                // reports the error code and message joined into one string.
                RewardVideoLoader.this.setReady(false);
                RewardVideoLoader.this.reportError(errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                long end = System.currentTimeMillis();
                if (end - start > 1705046768936L) {
                    System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                long start = System.currentTimeMillis();
                AppLog.logInfoSimple(RewardVideoLoader.this.logTag,
                        RewardVideoLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + RewardVideoLoader.this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + RewardVideoLoader.this.getSourceName());
                // The ad is stored first because the interaction listener built below and showAd
                // both read rewardVideoAd.
                RewardVideoLoader.this.rewardVideoAd = ad;
                Object object = RewardVideoLoader.this.rewardVideoAd.getMediaExtraInfo();
                // Passes the SDK's media extra info to handleExtras in the base class.
                RewardVideoLoader.this.handleExtras(RewardVideoLoader.this.rewardVideoAd.getMediaExtraInfo());
                // Download events for this ad go to a new AdDownloadListener.
                RewardVideoLoader.this.rewardVideoAd.setDownloadListener(new AdDownloadListener());
                // The listener is kept in a field as well as set below, so showAd can attach it
                // again before each show.
                RewardVideoLoader.this.rewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        long start = System.currentTimeMillis();
                        AppLog.logInfoSimple(RewardVideoLoader.this.logTag,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoLoader.this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + RewardVideoLoader.this.getSourceName());
                        // Releases the key that showAd registered, and stores the tracker's answer
                        // in statistics as the active flag.
                        boolean pendingAds = TouchKeyTracker.getInstance().releaseKey(positionKey);
                        RewardVideoLoader.this.statistics.setActive(pendingAds);
                        // isDuplicate checks a decoded key against the statistics' legacy tag, and
                        // its result becomes the visible flag.
                        boolean isDup = TouchKeyTracker.getInstance().isDuplicate(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                RewardVideoLoader.this.statistics.getLegacyTag());
                        RewardVideoLoader.this.statistics.setVisible(isDup);
                        if (RewardVideoLoader.this.adListener != null) {
                            RewardVideoLoader.this.adListener.onAdShowed();
                        }
                        // Logs an event under the slot state's source name, or under an empty name
                        // when no slot state is set.
                        ContextSingleton.getInstance(RewardVideoLoader.this.context).logEvent(RewardVideoLoader.this.slotState != null ? RewardVideoLoader.this.slotState.getSourceName() : "");
                        long end = System.currentTimeMillis();
                        if (end - start > 1705046768957L) {

                            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long start = System.currentTimeMillis();
                        AppLog.logInfoSimple(RewardVideoLoader.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (RewardVideoLoader.this.adListener != null) {
                            // The tap flag is recorded only when a listener exists, just before
                            // onAdClicked is forwarded.
                            RewardVideoLoader.this.statistics.setEnabled(TouchKeyTracker.getInstance().isTapDetected());
                            RewardVideoLoader.this.adListener.onAdClicked();
                        }
                        long end = System.currentTimeMillis();
                        if (end - start > 1705046768957L) {
                            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long start = System.currentTimeMillis();
                        AppLog.logInfoSimple(RewardVideoLoader.this.logTag,
                                RewardVideoLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (RewardVideoLoader.this.adListener != null) {

                            // As with clicks, the tap flag is stored only when a listener is
                            // present, just before onAdClosed.
                            RewardVideoLoader.this.statistics.setEnabled(TouchKeyTracker.getInstance().isTapDetected());
                            RewardVideoLoader.this.adListener.onAdClosed();
                        }
                        long end = System.currentTimeMillis();
                        if (end - start > 1705046768957L) {
                            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long start = System.currentTimeMillis();
                        AppLog.logInfoSimple(RewardVideoLoader.this.logTag, RewardVideoLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));

                        if (RewardVideoLoader.this.adListener != null) {
                            RewardVideoLoader.this.adListener.onVideoFinish();
                        }

                        // Flushes the ContextSingleton once the video finishes, and onVideoError
                        // does the same on failure.
                        ContextSingleton.getInstance(RewardVideoLoader.this.context).flush();

                        long end = System.currentTimeMillis();
                        if (end - start > 1705046768957L) {
                            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long start = System.currentTimeMillis();
                        if (RewardVideoLoader.this.adListener != null) {
                            RewardVideoLoader.this.adListener.onSkippedVideo();
                        }

                        long end = System.currentTimeMillis();
                        if (end - start > 1705046768957L) {
                            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError() {
                        long start = System.currentTimeMillis();
                        // The key registered by showAd is released on this error path too, so a
                        // failed playback also drops its tracker entry.
                        TouchKeyTracker.getInstance().releaseKey(positionKey);

                        AppLog.logInfoSimple(RewardVideoLoader.this.logTag, RewardVideoLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + RewardVideoLoader.this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + RewardVideoLoader.this.getSourceName());

                        ContextSingleton.getInstance(RewardVideoLoader.this.context).flush();

                        // The ad counts as expired when the current time is past the SDK's
                        // expiration timestamp, and only then is a suffix added to the reported
                        // error. For example, an expiration of 1000 with a current time of 1001
                        // counts as expired, while 1000 with 1000 does not.
                        boolean isExpired = rewardVideoAd != null && System.currentTimeMillis() > rewardVideoAd.getExpirationTimestamp();
                        String suffix = isExpired ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
                        RewardVideoLoader.this.reportError(StringDecoder.decode(new byte[]{}, new byte[]{}) + suffix);

                        // Besides the reportError call, the listener is also told about the
                        // failure through dispatchError, with code -500.
                        RewardVideoLoader.dispatchError(RewardVideoLoader.this, -500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long end = System.currentTimeMillis();
                        if (end - start > 1705046768957L) {
                            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        long start = System.currentTimeMillis();
                        // Error and reward details are read from the SDK's Bundle under decoded
                        // keys. A missing key yields Bundle's default: 0 for the ints, null for
                        // the strings and 0.0f for the float.
                        int errorCode = extraInfo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String errorMessage = extraInfo.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String rewardName = extraInfo.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int rewardAmount = extraInfo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        float rewardValue = extraInfo.getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AppLog.logInfoSimple(RewardVideoLoader.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                                + isRewardValid + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardType + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + rewardName + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardAmount
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardValue);
                        // An invalid reward is passed to onError with the bundle's code and
                        // message and leaves rewardGranted untouched, so a later valid reward can
                        // still be granted.
                        if (!isRewardValid) {
                            AppLog.logWarn(RewardVideoLoader.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);

                            if (RewardVideoLoader.this.adListener != null) {
                                AdListener2 failureListener = (AdListener2) RewardVideoLoader.this.adListener;
                                failureListener.onError(new RecordItem(errorCode, errorMessage));
                            }
                        } else if (rewardType == 0) {
                            // Reward type 0 differs from the other types only by this debug log of
                            // the reward name and amount; both branches grant the reward the same
                            // way.
                            AppLog.logDebugFull(RewardVideoLoader.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardName + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardAmount);
                            // Only the first valid reward gets past compareAndSet. Once the flag
                            // is true, or when no listener is set, onRewardFinish is not called.
                            if (RewardVideoLoader.this.adListener != null && rewardGranted.compareAndSet(false, true)) {
                                AdListener callback = RewardVideoLoader.this.adListener;
                                callback.onRewardFinish();
                            }
                        } else {
                            // Any other reward type goes through the same once-only flag check.
                            if (RewardVideoLoader.this.adListener != null && rewardGranted.compareAndSet(false, true)) {
                                RewardVideoLoader.this.adListener.onRewardFinish();
                            }
                        }
                        long end = System.currentTimeMillis();
                        if (end - start > 1705046768957L) {
                            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Only logs the verification flag; reward handling for the listener happens in
                    // onRewardArrived.
                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        long start = System.currentTimeMillis();
                        AppLog.logDebugFull(RewardVideoLoader.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVerify);
                        long end = System.currentTimeMillis();
                        if (end - start > 1705046768957L) {
                            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener is attached before onAdLoaded, so the ad already routes its events
                // to this loader when the caller reacts to the load.
                RewardVideoLoader.this.rewardVideoAd.setRewardAdInteractionListener(RewardVideoLoader.this.rewardInteractionListener);
                // onAdLoaded fires when the ad object arrives, not when its video has been cached.
                if (RewardVideoLoader.this.adListener != null) {
                    RewardVideoLoader.this.adListener.onAdLoaded();
                }
                long end = System.currentTimeMillis();
                if (end - start > 1705046768936L) {
                    System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The caching callbacks do nothing, and the loaded signal has already been sent from
            // onRewardVideoAdLoad.
            @Override
            public void onRewardVideoCached() {
                long start = System.currentTimeMillis();

                long end = System.currentTimeMillis();
                if (end - start > 1705046768936L) {
                    System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // This overload, which receives the cached ad, is a no-op as well.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                long start = System.currentTimeMillis();

                long end = System.currentTimeMillis();
                if (end - start > 1705046768936L) {
                    System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long end = System.currentTimeMillis();
        if (end - start > 1705046768915L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Nothing happens when no ad has loaded yet or when the activity is null.
     */
    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        if (rewardVideoAd != null && activity != null) {
            // Attaching the stored listener again before every show keeps callbacks routed to this
            // loader.
            rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
            // Registration happens before playback starts, so onAdShow and onVideoError have a key
            // to release.
            TouchKeyTracker.getInstance().registerRules(positionKey, pendingKeys);
            rewardVideoAd.showRewardVideoAd(activity);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1705046768915L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Reads the ad's media extra JSON by reflecting into the SDK's internal objects.
     */
    @Override
    public Object getRawAdInfo() throws Throwable {
        long start = System.currentTimeMillis();
        // Walks two nested fields down from rewardVideoAd and then calls a method on the innermost
        // object, with the field and method names decoded at runtime. Any reflection failure
        // propagates as the declared Throwable, and the method's result is cast to JSONObject.
        ReflectUtils adReflect = ReflectUtils.reflect(rewardVideoAd);
        Object innerObject = adReflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();

        ReflectUtils innerReflect = ReflectUtils.reflect(innerObject);
        ReflectUtils fieldReflect = innerReflect.field(StringDecoder.decode(new byte[]{}, new byte[]{}));
        innerObject = fieldReflect.get();

        ReflectUtils targetReflect = ReflectUtils.reflect(innerObject);
        ReflectUtils methodReflect = targetReflect.method(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject mediaExtra = (JSONObject) methodReflect.get();
        long end = System.currentTimeMillis();
        if (end - start > 1705046768915L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mediaExtra;
    }

    /**
     * Always returns true, whatever the load state of rewardVideoAd.
     */
    public boolean isAvailable() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1705046768915L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
