/*
 * Loads and shows a full-screen video ad through the TTAdSdk library, on top of BaseAdLoader3.
 * onLoadFinished builds an AdSlot with buildAdSlot and asks a TTAdNative to load it. On success
 * the load callback stores the ad in fullScreenVideoAd and builds interactionListener, which
 * forwards show, close, click, skip and completion events to the shared adListener; on failure the
 * loader is destroyed and the code and message are reported. showAd only acts once
 * fullScreenVideoAd is set, so it belongs after a successful load; getBidToken reuses buildAdSlot
 * for a bidding token, and getRawAdInfo pulls a JSONObject out of the loaded ad by reflection. The
 * static one-field accessors at the end give the anonymous callbacks the loader's logTag,
 * positionId, codeId, context, slotState and adListener.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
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

/**
 * The two public fields start null and are set only inside the success callback of onLoadFinished,
 * so any code that reads them before a load completes sees null.
 */
public class FullScreenVideoAd2 extends BaseAdLoader3 {
    /**
     * Ad object handed over by onFullScreenVideoAdLoad; showAd and getRawAdInfo both read it, and
     * a failed load never assigns it.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built once per successful load and attached to the ad twice, right after the load and again
     * in showAd, so the ad carries it when it is shown.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Every argument goes straight to BaseAdLoader3; codeId, adm, logTag, positionId, context,
     * slotState and adListener, which this class reads but does not declare, come from the
     * superclass chain.
     */
    public FullScreenVideoAd2(Context context,
                              AdRequestParams prm,
                              PositionConfigBean.PositionConfigItem slot,
                              AdListener listener,
                              AdSlotState sf,
                              String tag) {
        super(context, prm, slot, listener, sf, tag);
    }

    /**
     * Reports this loader as usable in every case; the timing lines around the return do not
     * change the result.
     */
    @Override
    public boolean isSupported() {
        long l0 = System.currentTimeMillis();
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        // The elapsed time l2 is printed only when it exceeds l3 milliseconds; the same check
        // closes every method in this class, each measuring from its own l0 taken at entry.
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Starts an asynchronous load and returns at once; the outcome arrives later in one of the
     * anonymous listener's callbacks, so showAd is only useful after adListener has received
     * onAdLoaded.
     */
    @Override
    public void onLoadFinished() {
        long l0 = System.currentTimeMillis();
        // The slot is built before the request, so the codeId and adm held at this moment are the
        // ones the load uses.
        AdSlot adSlot = buildAdSlot();
        final TTAdNative adNative = createTtAdNative();
        // The listener is an anonymous inner class, so it reaches this loader's inherited fields
        // through FullScreenVideoAd2.this and the static accessors further down.
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Failure path: the log line joins the loader's toString, position id, code id,
                // error code and message with decoded separators.
                long l0 = System.currentTimeMillis();
                AppLog.logErrorMessage(getErrorTag(FullScreenVideoAd2.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getAdIdForError(FullScreenVideoAd2.this) + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getErrorCodeId(FullScreenVideoAd2.this) + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // release calls destroy before reportError runs, so whatever reportError sets off
                // meets an already destroyed loader; fullScreenVideoAd is not touched on this
                // path.
                release(FullScreenVideoAd2.this);
                // The reported text is the numeric code, a decoded separator and the message, e.g.
                // code 7 and message m give "7" plus the separator plus "m".
                setErrorMessage(FullScreenVideoAd2.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long l1 = System.currentTimeMillis();
                long l2 = l1 - l0;
                long l3 = 1705046768928L;
                if (l2 > l3) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Success path, where order matters: the ad is stored first because handleExtras, the
            // listener setup and later showAd all read fullScreenVideoAd, and onAdLoaded fires
            // last so the caller hears of the ad only once it is fully wired.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long l0 = System.currentTimeMillis();
                AppLog.logInfoSimple(getLoadTag(FullScreenVideoAd2.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getAdIdForCached(FullScreenVideoAd2.this) + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getCodeId(FullScreenVideoAd2.this));
                fullScreenVideoAd = ad;
                // Passes the ad's media extra info to the inherited handleExtras before anything
                // else uses the ad.
                handleExtras(fullScreenVideoAd.getMediaExtraInfo());
                // A new AdDownloadListener is set here, and showAd sets another one again just
                // before showing.
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener());

                // Each callback below checks adListener for null before forwarding, so a loader
                // built without a listener still logs the event but notifies no one.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        long l0 = System.currentTimeMillis();
                        AppLog.logInfoSimple(getCloseTag(FullScreenVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // getCloseGuard and getCloseCallback both return adListener, so this null
                        // check covers the onAdClosed call.
                        if (getCloseGuard(FullScreenVideoAd2.this) != null) {
                            getCloseCallback(FullScreenVideoAd2.this).onAdClosed();
                        }
                        long l1 = System.currentTimeMillis();
                        long l2 = l1 - l0;
                        long l3 = 1705046768955L;
                        if (l2 > l3) {
                            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long l0 = System.currentTimeMillis();
                        // Show events are logged with the position id and code id so the log line
                        // can be matched to the load entry.
                        AppLog.logInfoSimple(getSlotTag(FullScreenVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                                + getAdId(FullScreenVideoAd2.this) + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + getShowCodeId(FullScreenVideoAd2.this));
                        // getShowListener and getShowCallback read the same adListener field, so
                        // the check guards the call that follows.
                        if (getShowListener(FullScreenVideoAd2.this) != null) {
                            getShowCallback(FullScreenVideoAd2.this).onAdShowed();
                        }
                        // Logs an event through the ContextSingleton built from the loader's
                        // context, named after the slot's source; getAdInfo and getCloseInfo both
                        // return slotState, so a null slotState yields an empty name instead of a
                        // NullPointerException.
                        ContextSingleton.getInstance(getApplication(FullScreenVideoAd2.this)).logEvent(getAdInfo(FullScreenVideoAd2.this) != null ? getCloseInfo(FullScreenVideoAd2.this).getSourceName() : "");
                        long l1 = System.currentTimeMillis();
                        long l2 = l1 - l0;
                        long l3 = 1705046768955L;
                        if (l2 > l3) {
                            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long l0 = System.currentTimeMillis();
                        AppLog.logInfoSimple(getClickTag(FullScreenVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // getClickCallback and getClickListener both return adListener, so
                        // onAdClicked is never called on null.
                        if (getClickCallback(FullScreenVideoAd2.this) != null) {
                            getClickListener(FullScreenVideoAd2.this).onAdClicked();
                        }
                        long l1 = System.currentTimeMillis();
                        long l2 = l1 - l0;
                        long l3 = 1705046768955L;
                        if (l2 > l3) {
                            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long l0 = System.currentTimeMillis();
                        AppLog.logInfoSimple(getSkipTag(FullScreenVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Skip is forwarded as onSkippedVideo only when adListener is set, the
                        // same guard pattern as the other events.
                        if (getSkipListener(FullScreenVideoAd2.this) != null) {
                            getSkipCallback(FullScreenVideoAd2.this).onSkippedVideo();
                        }
                        long l1 = System.currentTimeMillis();
                        long l2 = l1 - l0;
                        long l3 = 1705046768955L;
                        if (l2 > l3) {
                            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long l0 = System.currentTimeMillis();
                        // getVideoCompleteTagAlt returns the loader's logTag, used here as the log
                        // tag.
                        AppLog.logInfoSimple(getVideoCompleteTagAlt(FullScreenVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getVideoCompleteListener(FullScreenVideoAd2.this) != null) {
                            getVideoCompleteCallback(FullScreenVideoAd2.this).onVideoFinish();
                        }
                        // After onVideoFinish, flushes the ContextSingleton obtained from the
                        // loader's context; getVideoCompleteTag returns that context, not a tag.
                        ContextSingleton.getInstance(getVideoCompleteTag(FullScreenVideoAd2.this)).flush();
                        long l1 = System.currentTimeMillis();
                        long l2 = l1 - l0;
                        long l3 = 1705046768955L;
                        if (l2 > l3) {
                            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };

                // Attached before onAdLoaded fires, so the ad already forwards its events by the
                // time the caller learns it exists.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);

                // getLoadCallback and getLoadListener both return adListener; without a listener
                // the ad is stored but nobody is told.
                if (getLoadCallback(FullScreenVideoAd2.this) != null) {
                    getLoadListener(FullScreenVideoAd2.this).onAdLoaded();
                }
                long l1 = System.currentTimeMillis();
                long l2 = l1 - l0;
                long l3 = 1705046768928L;
                if (l2 > l3) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long l0 = System.currentTimeMillis();
                // The no-argument cached callback only writes a log line; adListener is not
                // notified of caching.
                AppLog.logInfoSimple(getDefaultTag(FullScreenVideoAd2.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l1 = System.currentTimeMillis();
                long l2 = l1 - l0;
                long l3 = 1705046768928L;
                if (l2 > l3) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long l0 = System.currentTimeMillis();
                long l1 = System.currentTimeMillis();
                long l2 = l1 - l0;
                long l3 = 1705046768928L;
                if (l2 > l3) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long l0 = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    /**
     * Shared by onLoadFinished and getBidToken, so the load request and the bidding token describe
     * the same slot: codeId, a 500 by 500 accepted express size, deep links enabled and
     * orientation 1.
     */
    public final AdSlot buildAdSlot() {
        long l0 = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                //广告代码id
                .setCodeId(codeId)
                //大图模板广告期望图片的大小
                .setExpressViewAcceptedSize(500.0F, 500.0F)
                //支持深度链接
                .setSupportDeepLink(true)
                //广告的竖屏和横屏
                .setOrientation(1);
        // TextUtils.isEmpty treats null and a zero-length string alike, so withBid is added only
        // when adm has at least one character; with adm null the slot is built without it.
        if (!TextUtils.isEmpty(adm)) {
            builder.withBid(adm);
        }
        // applyBidParams runs after withBid and before build, so whatever it sets on the builder
        // ends up in the built slot.
        applyBidParams(builder);
        AdSlot slot = builder.build();
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    public void showAd(Activity activity) {
        long l0 = System.currentTimeMillis();
        if (fullScreenVideoAd != null && activity != null) {
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener());
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public String getBidToken() {
        long l0 = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        long l0 = System.currentTimeMillis();
        ReflectUtils adReflect = ReflectUtils.reflect(fullScreenVideoAd);
        Object innerObject = adReflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object nestedObject = ReflectUtils.reflect(innerObject).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        JSONObject jsonObject = ReflectUtils.reflect(nestedObject).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    /**
     * Returns the given loader's logTag; onAdClose uses it as its log tag.
     */
    public static String getCloseTag(FullScreenVideoAd2 fullScreenVideoAd) {
        long l0 = System.currentTimeMillis();
        String tag = fullScreenVideoAd.logTag;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns logTag; onAdVideoBarClick logs under it.
     */
    public static String getClickTag(FullScreenVideoAd2 fullScreenVideoAd2) {
        long l0 = System.currentTimeMillis();
        String tag = fullScreenVideoAd2.logTag;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns logTag; onSkippedVideo logs under it.
     */
    public static String getSkipTag(FullScreenVideoAd2 fullScreenVideoAd2) {
        long l0 = System.currentTimeMillis();
        String tag = fullScreenVideoAd2.logTag;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns positionId, which onAdShow puts into its log line.
     */
    public static String getAdId(FullScreenVideoAd2 fullScreenVideoAd2) {
        long l0 = System.currentTimeMillis();
        String adId = fullScreenVideoAd2.positionId;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * Returns the loader's context; onAdShow passes it to ContextSingleton.getInstance.
     */
    public static Context getApplication(FullScreenVideoAd2 fullScreenVideoAd2) {
        long l0 = System.currentTimeMillis();
        Context application = fullScreenVideoAd2.context;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Returns logTag; onError logs its failure message under it.
     */
    public static String getErrorTag(FullScreenVideoAd2 fullScreenVideoAd2) {
        long l0 = System.currentTimeMillis();
        String tag = fullScreenVideoAd2.logTag;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns logTag; onFullScreenVideoAdLoad logs the successful load under it.
     */
    public static String getLoadTag(FullScreenVideoAd2 fullScreenVideoAd2) {
        long l0 = System.currentTimeMillis();
        String tag = fullScreenVideoAd2.logTag;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the loader's context, not a string; onVideoComplete passes it to
     * ContextSingleton.getInstance before flushing.
     */
    public static Context getVideoCompleteTag(FullScreenVideoAd2 fullScreenVideoAd) {
        long l0 = System.currentTimeMillis();
        Context application = fullScreenVideoAd.context;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Returns logTag; onVideoComplete logs under it.
     */
    public static String getVideoCompleteTagAlt(FullScreenVideoAd2 fullScreenVideoAd) {
        long l0 = System.currentTimeMillis();
        String tag = fullScreenVideoAd.logTag;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns logTag; the no-argument cached callback logs under it.
     */
    public static String getDefaultTag(FullScreenVideoAd2 fullScreenVideoAd2) {
        long l0 = System.currentTimeMillis();
        String tag = fullScreenVideoAd2.logTag;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns codeId, which the success log line in onFullScreenVideoAdLoad includes.
     */
    public static String getCodeId(FullScreenVideoAd2 fullScreenVideoAd) {
        long l0 = System.currentTimeMillis();
        String codeId = fullScreenVideoAd.codeId;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Returns codeId for the error log line in onError.
     */
    public static String getErrorCodeId(FullScreenVideoAd2 fullScreenVideoAd) {
        long l0 = System.currentTimeMillis();
        String codeId = fullScreenVideoAd.codeId;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Returns codeId for the show log line in onAdShow.
     */
    public static String getShowCodeId(FullScreenVideoAd2 fullScreenVideoAd) {
        long l0 = System.currentTimeMillis();
        String codeId = fullScreenVideoAd.codeId;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Returns positionId for the error log line in onError.
     */
    public static String getAdIdForError(FullScreenVideoAd2 fullScreenVideoAd) {
        long l0 = System.currentTimeMillis();
        String adId = fullScreenVideoAd.positionId;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * Returns positionId for the success log line in onFullScreenVideoAdLoad.
     */
    public static String getAdIdForCached(FullScreenVideoAd2 fullScreenVideoAd) {
        long l0 = System.currentTimeMillis();
        String adId = fullScreenVideoAd.positionId;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * Returns slotState; onAdShow uses it as the null check before it reads the source name.
     */
    public static AdSlotState getAdInfo(FullScreenVideoAd2 fullScreenVideoAd) {
        long l0 = System.currentTimeMillis();
        AdSlotState adInfo = fullScreenVideoAd.slotState;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Returns adListener; onFullScreenVideoAdLoad calls onAdLoaded on it once the ad is wired.
     */
    public static AdListener getLoadListener(FullScreenVideoAd2 fullScreenVideoAd) {
        long l0 = System.currentTimeMillis();
        AdListener listener = fullScreenVideoAd.adListener;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener; onAdClose uses it as the null check before it forwards the close.
     */
    public static AdListener getCloseGuard(FullScreenVideoAd2 fullScreenVideoAd2) {
        long l0 = System.currentTimeMillis();
        AdListener listener = fullScreenVideoAd2.adListener;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the given loader's adListener, like every other listener accessor here.
     */
    public static AdListener getCloseListener(FullScreenVideoAd2 fullScreenVideoAd2) {
        long l0 = System.currentTimeMillis();
        AdListener listener = fullScreenVideoAd2.adListener;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener; onAdVideoBarClick calls onAdClicked on it after the null check.
     */
    public static AdListener getClickListener(FullScreenVideoAd2 fullScreenVideoAd2) {
        long l0 = System.currentTimeMillis();
        AdListener listener = fullScreenVideoAd2.adListener;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener; onSkippedVideo uses it as the null check.
     */
    public static AdListener getSkipListener(FullScreenVideoAd2 fullScreenVideoAd2) {
        long l0 = System.currentTimeMillis();
        AdListener listener = fullScreenVideoAd2.adListener;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener; onAdShow uses it as the null check.
     */
    public static AdListener getShowListener(FullScreenVideoAd2 fullScreenVideoAd) {
        long l0 = System.currentTimeMillis();
        AdListener listener = fullScreenVideoAd.adListener;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns slotState; onAdShow reads the source name from it once getAdInfo has shown it is not
     * null.
     */
    public static AdSlotState getCloseInfo(FullScreenVideoAd2 fullScreenVideoAd) {
        long l0 = System.currentTimeMillis();
        AdSlotState adInfo = fullScreenVideoAd.slotState;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Returns adListener; onFullScreenVideoAdLoad uses it as the null check before it announces
     * the load.
     */
    public static AdListener getLoadCallback(FullScreenVideoAd2 fullScreenVideoAd) {
        long l0 = System.currentTimeMillis();
        AdListener listener = fullScreenVideoAd.adListener;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener; onAdClose calls onAdClosed on it.
     */
    public static AdListener getCloseCallback(FullScreenVideoAd2 fullScreenVideoAd) {
        long l0 = System.currentTimeMillis();
        AdListener listener = fullScreenVideoAd.adListener;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener; onAdVideoBarClick uses it as the null check.
     */
    public static AdListener getClickCallback(FullScreenVideoAd2 fullScreenVideoAd) {
        long l0 = System.currentTimeMillis();
        AdListener listener = fullScreenVideoAd.adListener;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener; onSkippedVideo calls onSkippedVideo on it.
     */
    public static AdListener getSkipCallback(FullScreenVideoAd2 fullScreenVideoAd) {
        long l0 = System.currentTimeMillis();
        AdListener listener = fullScreenVideoAd.adListener;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener; onAdShow calls onAdShowed on it.
     */
    public static AdListener getShowCallback(FullScreenVideoAd2 fullScreenVideoAd) {
        long l0 = System.currentTimeMillis();
        AdListener listener = fullScreenVideoAd.adListener;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Hands the text to reportError on the given loader; onError calls it only after release has
     * destroyed the loader.
     */
    public static void setErrorMessage(FullScreenVideoAd2 fullScreenVideoAd2, String str) {
        long l0 = System.currentTimeMillis();
        fullScreenVideoAd2.reportError(str);
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return;
    }

    /**
     * Returns adListener; onVideoComplete calls onVideoFinish on it.
     */
    public static AdListener getVideoCompleteCallback(FullScreenVideoAd2 fullScreenVideoAd) {
        long l0 = System.currentTimeMillis();
        AdListener listener = fullScreenVideoAd.adListener;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener; onVideoComplete uses it as the null check.
     */
    public static AdListener getVideoCompleteListener(FullScreenVideoAd2 fullScreenVideoAd2) {
        long l0 = System.currentTimeMillis();
        AdListener listener = fullScreenVideoAd2.adListener;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag; onAdShow logs under it.
     */
    public static String getSlotTag(FullScreenVideoAd2 fullScreenVideoAd2) {
        long l0 = System.currentTimeMillis();
        String tag = fullScreenVideoAd2.logTag;
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Calls destroy on the given loader; onError runs it before the error is reported.
     */
    public static void release(FullScreenVideoAd2 fullScreenVideoAd) {
        long l0 = System.currentTimeMillis();
        fullScreenVideoAd.destroy();
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l0;
        long l3 = 1705046768944L;
        if (l2 > l3) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return;
    }

}
