/*
 * Loads and shows a Kuaishou rewarded video for one ad position. onLoadFinished waits through
 * runWhenSdkReady, and loadRewardVideoAd2 then asks the load manager for an ad. The first ad is
 * stored, its media extra info goes to handleCallbackData, and adListener hears onAdLoaded, while
 * an empty result or an SDK error clears readiness and goes to reportError. showAd attaches an
 * interaction listener, registers cacheKey with TouchKeyTracker and starts playback. The static
 * methods read or set this instance's fields for the callbacks, and the callbacks log each event
 * and forward it to adListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends KsRewardBidAd with the reward-video flow. adListener, codeId, statistics and soundMode
 * are inherited fields read here.
 */
public class KsRewardVideoAdLoader extends KsRewardBidAd {
    /**
     * Set only through setRewardVideoAd after a successful load. While it is null, showAd does
     * nothing and getKsAdInfo throws.
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Registered with TouchKeyTracker in showAd, and released at play start or on a play error. It
     * joins a StringDecoder prefix, the position type and this object's hash code, so two loaders
     * for one position type get different keys unless their hash codes collide.
     */
    private String cacheKey;
    /**
     * The rules list passed with cacheKey to registerRules. It holds the one entry added in the
     * constructor.
     */
    private ArrayList<String> cacheKeys;

    public KsRewardVideoAdLoader(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdSlotState adSlotState, String str) {
        super(context, adRequestParams, positionConfigItem, adListener, adSlotState, str);
        this.cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        ArrayList<String> arrayList = new ArrayList<>();
        this.cacheKeys = arrayList;
        arrayList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns adListener for the AdListener2 type test in onExtraRewardVerify. Like the other
     * listener accessors, it reads the field at call time, so the null test, the type test and the
     * later call read the field separately.
     */
    public static AdListener listenerOnExtraRewardType(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Supplies codeId as the log tag when an extra reward is verified.
     */
    public static String placementIdOnExtraReward(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.codeId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Used for the null test before onRewardFinish in onRewardVerify.
     */
    public static AdListener listenerOnRewardCheck(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Supplies the codeId tag for the video-end log.
     */
    public static String placementIdOnVideoEnd(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.codeId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns statistics, whose getPath feeds the duplicate test in onVideoPlayStart. A null
     * statistics throws there before the listener is reached.
     */
    public static AdPosition positionOnPlayStartPath(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdPosition adPosition = rewardVideoAdController.statistics;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPosition;
    }

    /**
     * Used for the null test guarding onAdShowed at play start. The tracker and statistics updates
     * before that test run even when there is no listener.
     */
    public static AdListener listenerOnPlayStartCheck(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Supplies the codeId tag for the load-error log in onError.
     */
    public static String placementIdOnError(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.codeId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Supplies the codeId tag for the skip log.
     */
    public static String placementIdOnSkip(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.codeId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Supplies the listener that receives onSkippedVideo.
     */
    public static AdListener listenerOnSkip(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Clears readiness when the load returns no usable ad. It runs before loadErrorOnEmptyLoad, so
     * the error is reported with the loader already marked not ready.
     */
    public static void releaseOnEmptyLoad(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        rewardVideoAdController.setReady(false);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the listener that receives the onVideoFinish sent on page dismiss.
     */
    public static AdListener listenerOnPlayEnd(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Supplies the listener that receives onAdClosed, right after the dismiss-time onVideoFinish.
     */
    public static AdListener listenerOnClose(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Used for the null test before onVideoFinish in onVideoPlayEnd.
     */
    public static AdListener listenerOnVideoEndCheck(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Used for the null test before onAdLoaded after a successful load.
     */
    public static AdListener listenerOnLoadCheck(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Supplies the listener that receives onVideoFinish from onVideoPlayEnd.
     */
    public static AdListener listenerOnVideoEnd(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Supplies the listener that receives onAdClicked, after statistics has recorded the tap flag.
     */
    public static AdListener listenerOnClick(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Supplies the codeId tag for the log written when the load callback arrives, whether or not
     * the list holds an ad.
     */
    public static String placementIdOnLoad(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.codeId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Supplies the codeId tag for the page-dismiss log.
     */
    public static String placementIdOnDismiss(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.codeId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Sends an SDK play error to notifyPlayError with code 0. The SDK's own two codes reach the
     * listener only inside the message text.
     */
    public static void playErrorOnPlayError(KsRewardVideoAdLoader rewardVideoAdController, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        rewardVideoAdController.notifyPlayError(0, str);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the listener that receives onRewardFinish when the SDK verifies the reward.
     */
    public static AdListener listenerOnReward(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Used for the null test in onPageDismiss. With no listener, the statistics update there is
     * skipped as well.
     */
    public static AdListener listenerOnDismissCheck(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Supplies the codeId tag for the play-error log.
     */
    public static String placementIdOnPlayError(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.codeId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * The first half of the extra-reward test: a null listener stops onRewardComplete before the
     * type is checked.
     */
    public static AdListener listenerOnExtraRewardCheck(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Stores the loaded ad and returns it. A later successful load replaces the earlier ad.
     */
    public static KsRewardVideoAd setRewardVideoAd(KsRewardVideoAdLoader rewardVideoAdController, KsRewardVideoAd ksRewardVideoAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        rewardVideoAdController.rewardVideoAd = ksRewardVideoAd;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksRewardVideoAd;
    }

    /**
     * Supplies the statistics object that receives setActive with the result of releasing cacheKey
     * at play start.
     */
    public static AdPosition positionOnPlayStart(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdPosition adPosition = rewardVideoAdController.statistics;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPosition;
    }

    /**
     * Supplies the codeId tag for the reward-verified log.
     */
    public static String placementIdOnReward(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.codeId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Supplies the codeId tag for the warning logged when the extra reward type is not 1.
     */
    public static String placementIdOnExtraRewardWarn(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.codeId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Passes the message to reportError. For an empty load, the text comes from StringDecoder, not
     * from the SDK.
     */
    public static void loadErrorOnEmptyLoad(KsRewardVideoAdLoader rewardVideoAdController, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        rewardVideoAdController.reportError(str);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears readiness on an SDK load error, before loadErrorOnError reports it.
     */
    public static void releaseOnError(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        rewardVideoAdController.setReady(false);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the statistics object that receives the tap flag when the page is dismissed.
     */
    public static AdPosition positionOnDismiss(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdPosition adPosition = rewardVideoAdController.statistics;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPosition;
    }

    /**
     * Returns cacheKey for the release in the play-start and play-error callbacks.
     */
    public static String getCacheKey(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.cacheKey;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Reads the stored ad. In the load callback it runs right after setRewardVideoAd, so it
     * returns the ad just stored.
     */
    public static KsRewardVideoAd getRewardVideoAd(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        KsRewardVideoAd ksRewardVideoAd = rewardVideoAdController.rewardVideoAd;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksRewardVideoAd;
    }

    /**
     * Supplies the codeId tag for the click log.
     */
    public static String placementIdOnClick(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.codeId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Supplies the listener that is cast to AdListener2 for onRewardComplete. It reads the field
     * again after the instanceof test.
     */
    public static AdListener listenerOnExtraReward(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Used for the null test before onSkippedVideo.
     */
    public static AdListener listenerOnSkipCheck(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Reports an SDK load error as the numeric code and the message joined by a StringDecoder
     * separator.
     */
    public static void loadErrorOnError(KsRewardVideoAdLoader rewardVideoAdController, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        rewardVideoAdController.reportError(str);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the listener that receives onAdShowed when playback starts, so the show is counted
     * at video start, not when showAd is called.
     */
    public static AdListener listenerOnPlayStart(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Requests reward videos from the SDK load manager with the scene from buildSceneBuilder, and
     * handles the result in the listener below. It returns before the result arrives. It is called
     * only from onLoadFinished, through runWhenSdkReady.
     */
    private void loadRewardVideoAd2() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadRewardVideoAd(buildSceneBuilder().build(), new KsLoadManager.RewardVideoAdListener() {
            @Override // com.kwad.sdk.api.KsLoadManager.RewardVideoAdListener
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1705046768867L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.kwad.sdk.api.KsLoadManager.RewardVideoAdListener
            public void onError(int i, String str) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(i).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(str);
                String string = sb.toString();
                // The error is logged first, then readiness is cleared, then reportError runs. So
                // readiness is already false when the error is reported.
                AppLog.logErrorMessage(KsRewardVideoAdLoader.placementIdOnError(KsRewardVideoAdLoader.this), string);
                KsRewardVideoAdLoader.releaseOnError(KsRewardVideoAdLoader.this);
                KsRewardVideoAdLoader.loadErrorOnError(KsRewardVideoAdLoader.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1705046768867L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.kwad.sdk.api.KsLoadManager.RewardVideoAdListener
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLog.logErrorMessage(KsRewardVideoAdLoader.placementIdOnLoad(KsRewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list or a null first element counts as a failed load.
                // Otherwise only the first ad is kept.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    KsRewardVideoAdLoader.releaseOnEmptyLoad(KsRewardVideoAdLoader.this);
                    KsRewardVideoAdLoader.loadErrorOnEmptyLoad(KsRewardVideoAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    KsRewardVideoAdLoader.setRewardVideoAd(KsRewardVideoAdLoader.this, list.get(0));
                    KsRewardVideoAdLoader rewardVideoAdController = KsRewardVideoAdLoader.this;
                    // handleCallbackData receives the new ad's media extra info before the
                    // listener hears onAdLoaded.
                    rewardVideoAdController.handleCallbackData(KsRewardVideoAdLoader.getRewardVideoAd(rewardVideoAdController).getMediaExtraInfo());
                    if (KsRewardVideoAdLoader.listenerOnLoadCheck(KsRewardVideoAdLoader.this) != null) {
                        KsRewardVideoAdLoader.listenerOnLoad(KsRewardVideoAdLoader.this).onAdLoaded();
                    }
                }
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1705046768867L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the statistics object that receives setVisible with the duplicate-test result at
     * play start.
     */
    public static AdPosition positionOnPlayStartVisible(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdPosition adPosition = rewardVideoAdController.statistics;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPosition;
    }

    /**
     * Used for the null test in onAdClicked. With no listener, the click is only logged and
     * statistics is not updated.
     */
    public static AdListener listenerOnClickCheck(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Supplies the listener that receives onAdLoaded once an ad is stored.
     */
    public static AdListener listenerOnLoad(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.adListener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Supplies the statistics object that receives the tap flag on a click.
     */
    public static AdPosition positionOnClick(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdPosition adPosition = rewardVideoAdController.statistics;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPosition;
    }

    /**
     * Supplies the codeId tag for the play-start log.
     */
    public static String placementIdOnPlayStart(KsRewardVideoAdLoader rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.codeId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public void onLoadFinished() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The request goes through runWhenSdkReady, and this method returns without waiting for
        // any load result.
        runWhenSdkReady(() -> loadRewardVideoAd2());
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Reports true whatever the load state. showAd makes its own checks for a stored, enabled ad.
     */
    public boolean isAvailable() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void showAd(final Activity activity) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Nothing happens, and no listener is told, when no ad is stored, the SDK reports the ad
        // no longer enabled, or the activity is null.
        if (this.rewardVideoAd != null && this.rewardVideoAd.isAdEnable() && activity != null) {
            // The interaction listener is set before showRewardVideoAd, so events from the start
            // of playback reach it.
            this.rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onAdClicked() {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    AppLog.logInfoSimple(KsRewardVideoAdLoader.placementIdOnClick(KsRewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (KsRewardVideoAdLoader.listenerOnClickCheck(KsRewardVideoAdLoader.this) != null) {
                        // The click records on statistics whether TouchKeyTracker saw a tap,
                        // before the listener hears of the click.
                        KsRewardVideoAdLoader.positionOnClick(KsRewardVideoAdLoader.this).setEnabled(TouchKeyTracker.getInstance().isTapDetected());
                        KsRewardVideoAdLoader.listenerOnClick(KsRewardVideoAdLoader.this).onAdClicked();
                    }
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1705046768867L) {
                        System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onExtraRewardVerify(@KsExtraRewardType int i) {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    AppLog.logInfoSimple(KsRewardVideoAdLoader.placementIdOnExtraReward(KsRewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
                    // Only extra reward type 1 becomes onRewardComplete, and only for a listener
                    // that is an AdListener2. Any other type is logged as a warning and goes no
                    // further.
                    if (i == 1) {
                        if (KsRewardVideoAdLoader.listenerOnExtraRewardCheck(KsRewardVideoAdLoader.this) != null && (KsRewardVideoAdLoader.listenerOnExtraRewardType(KsRewardVideoAdLoader.this) instanceof AdListener2)) {
                            ((AdListener2) KsRewardVideoAdLoader.listenerOnExtraReward(KsRewardVideoAdLoader.this)).onRewardComplete(new AdPlaceholder());
                        }
                    } else {
                        AppLog.logWarn(KsRewardVideoAdLoader.placementIdOnExtraRewardWarn(KsRewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1705046768867L) {
                        System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onPageDismiss() {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    AppLog.logInfoSimple(KsRewardVideoAdLoader.placementIdOnDismiss(KsRewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (KsRewardVideoAdLoader.listenerOnDismissCheck(KsRewardVideoAdLoader.this) != null) {
                        // Dismiss records the tap flag, then sends onVideoFinish and onAdClosed in
                        // that order. onVideoFinish is also sent from onVideoPlayEnd, so one full
                        // play can report it twice.
                        KsRewardVideoAdLoader.positionOnDismiss(KsRewardVideoAdLoader.this).setEnabled(TouchKeyTracker.getInstance().isTapDetected());
                        KsRewardVideoAdLoader.listenerOnPlayEnd(KsRewardVideoAdLoader.this).onVideoFinish();
                        KsRewardVideoAdLoader.listenerOnClose(KsRewardVideoAdLoader.this).onAdClosed();
                    }
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1705046768867L) {
                        System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onRewardStepVerify(int i, int i2) {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1705046768867L) {
                        System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onRewardVerify() {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    AppLog.logInfoSimple(KsRewardVideoAdLoader.placementIdOnReward(KsRewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (KsRewardVideoAdLoader.listenerOnRewardCheck(KsRewardVideoAdLoader.this) != null) {
                        KsRewardVideoAdLoader.listenerOnReward(KsRewardVideoAdLoader.this).onRewardFinish();
                    }
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1705046768867L) {
                        System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onVideoPlayEnd() {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    AppLog.logInfoSimple(KsRewardVideoAdLoader.placementIdOnVideoEnd(KsRewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (KsRewardVideoAdLoader.listenerOnVideoEndCheck(KsRewardVideoAdLoader.this) != null) {
                        KsRewardVideoAdLoader.listenerOnVideoEnd(KsRewardVideoAdLoader.this).onVideoFinish();
                    }
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1705046768867L) {
                        System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onVideoPlayError(int i, int i2) {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    // cacheKey is released on a play error, as it is at play start. Here the
                    // result of the release is not used.
                    TouchKeyTracker.getInstance().releaseKey(KsRewardVideoAdLoader.getCacheKey(KsRewardVideoAdLoader.this));
                    AppLog.logInfoSimple(KsRewardVideoAdLoader.placementIdOnPlayError(KsRewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    KsRewardVideoAdLoader.playErrorOnPlayError(KsRewardVideoAdLoader.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1705046768867L) {
                        System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onVideoPlayStart() {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    AppLog.logInfoSimple(KsRewardVideoAdLoader.placementIdOnPlayStart(KsRewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The boolean from releasing cacheKey is stored with setActive, and the
                    // duplicate test on statistics' path is stored with setVisible. Both happen
                    // before the listener hears onAdShowed.
                    boolean zReleaseKey = TouchKeyTracker.getInstance().releaseKey(KsRewardVideoAdLoader.getCacheKey(KsRewardVideoAdLoader.this));
                    KsRewardVideoAdLoader.positionOnPlayStart(KsRewardVideoAdLoader.this).setActive(zReleaseKey);
                    boolean zIsDuplicate = TouchKeyTracker.getInstance().isDuplicate(StringDecoder.decode(new byte[]{}, new byte[]{}), KsRewardVideoAdLoader.positionOnPlayStartPath(KsRewardVideoAdLoader.this).getPath());
                    KsRewardVideoAdLoader.positionOnPlayStartVisible(KsRewardVideoAdLoader.this).setVisible(zIsDuplicate);
                    if (KsRewardVideoAdLoader.listenerOnPlayStartCheck(KsRewardVideoAdLoader.this) != null) {
                        KsRewardVideoAdLoader.listenerOnPlayStart(KsRewardVideoAdLoader.this).onAdShowed();
                    }
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1705046768867L) {
                        System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onVideoSkipToEnd(long j) {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    AppLog.logInfoSimple(KsRewardVideoAdLoader.placementIdOnSkip(KsRewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (KsRewardVideoAdLoader.listenerOnSkipCheck(KsRewardVideoAdLoader.this) != null) {
                        KsRewardVideoAdLoader.listenerOnSkip(KsRewardVideoAdLoader.this).onSkippedVideo();
                    }
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1705046768867L) {
                        System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Playback is forced to portrait.
            KsVideoPlayConfig ksVideoPlayConfigBuild = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            int i = this.soundMode;
            // A soundMode of 0 keeps the SDK's default sound setting. Any value other than 0 and 1
            // turns sound on.
            if (i != 0) {
                // sound mode 1 plays the video muted
                ksVideoPlayConfigBuild.setVideoSoundEnable(i != 1);
            }
            // Registration comes before showRewardVideoAd, so cacheKey is registered before
            // playback starts, where it is released.
            TouchKeyTracker.getInstance().registerRules(this.cacheKey, this.cacheKeys);
            this.rewardVideoAd.showRewardVideoAd(activity, ksVideoPlayConfigBuild);
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the SDK's AdInfo out of the stored ad by reflection. It throws if no ad is stored or
     * the field cannot be found or read, because the method passes every Throwable on to its
     * caller.
     */
    @Override
    public Object getKsAdInfo() throws Throwable {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // the SDK keeps its AdInfo in a private field
        Field declaredField = this.rewardVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        declaredField.setAccessible(true);
        AdInfo adInfo = (AdInfo) declaredField.get(this.rewardVideoAd);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * An AdListener2 gets the code and message in a RecordItem through onError. A plain listener
     * gets only onAdShowFailed, without the code or message. With no listener, the error is
     * dropped.
     */
    public void notifyPlayError(int i, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = this.adListener;
        if (adListener != null) {
            if (adListener instanceof AdListener2) {
                ((AdListener2) adListener).onError(new RecordItem(i, str));
            } else {
                adListener.onAdShowFailed();
            }
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
