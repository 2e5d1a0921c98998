/*
 * Loads one template-rendered banner through the TTAdSdk ad SDK, renders it, and places its view
 * in the slot's container when shown. onLoadFinished builds an AdSlot with buildAdSlot and starts
 * the request. On success it keeps the first ad in expressAd, installs an interaction listener and
 * calls render(). Render success reports onAdLoaded, while load and render failures report the
 * error and move on with loadNext. showAd later attaches the rendered view, and destroy releases
 * the ad. The static helpers give the anonymous callbacks access to adListener, logTag and
 * base-class methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲模板渲染 Banner 广告
 */
public class ExpressNativeAd extends BaseAdLoader3 {
    /**
     * Holds the single ad from the most recent successful load. It is set in onNativeExpressAdLoad
     * and nulled by destroy, and showAd and getRawAdInfo read it.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Created anew for each loaded ad and kept in this field so showAd can reattach the same
     * listener before adding the view.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener;
    /**
     * 模板广告 view 的期望高度
     */
    public int expressHeight = 0;



    /**
     * Passes every argument to the base loader; this class adds no state of its own at
     * construction.
     */
    public ExpressNativeAd(Context context, AdRequestParams adRequestCtx, PositionConfigBean.PositionConfigItem configItem, AdListener adListener, AdSlotState adSlotState, String tag) {
        super(context, adRequestCtx, configItem, adListener, adSlotState, tag);
    }

    /**
     * Returns adListener for the null check in onAdShow. The check and the later call read the
     * same field, so the check guards the call that follows it.
     */
    public static AdListener getAdCallback(ExpressNativeAd expressNativeAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = expressNativeAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener for the onAdClicked call, which runs after the null check done through
     * getClickListener.
     */
    public static AdListener getClickCallback(ExpressNativeAd expressNativeAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = expressNativeAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener for the onAdClosed call made when the user picks a dislike reason.
     */
    public static AdListener getCloseCallback(ExpressNativeAd expressNativeAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = expressNativeAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns logTag, used as the tag of the error log written in onRenderFail.
     */
    public static String getRenderFailTrackingId(ExpressNativeAd expressNativeAd) {
        long startTime = System.currentTimeMillis();
        String logTag = expressNativeAd.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns adListener for the onAdLoaded call in onRenderSuccess, which runs after the
     * getLoadCallback null check.
     */
    public static AdListener getRenderCallback(ExpressNativeAd expressNativeAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = expressNativeAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Forwards the message to the base reportError. It is used both for SDK load errors and for an
     * empty ad list.
     */
    public static void handleErrorMessage(ExpressNativeAd expressNativeAd, String message) {
        long startTime = System.currentTimeMillis();
        expressNativeAd.reportError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener for the onAdShowed call in onAdShow.
     */
    public static AdListener getShowCallback(ExpressNativeAd expressNativeAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = expressNativeAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Moves on to the next source through the base loadNext after the SDK reports a load error.
     */
    public static void handleLoadError(ExpressNativeAd expressNativeAd) {
        long startTime = System.currentTimeMillis();
        expressNativeAd.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener so onAdClicked can skip notifying when no listener is set.
     */
    public static AdListener getClickListener(ExpressNativeAd expressNativeAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = expressNativeAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns logTag, used as the tag of the click log.
     */
    public static String getClickTrackingId(ExpressNativeAd expressNativeAd) {
        long startTime = System.currentTimeMillis();
        String logTag = expressNativeAd.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns logTag, used as the tag of the show log.
     */
    public static String getShowTrackingId(ExpressNativeAd expressNativeAd) {
        long startTime = System.currentTimeMillis();
        String logTag = expressNativeAd.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns adListener as the null check before the close notification in the dislike callback.
     */
    public static AdListener getDislikeCallback(ExpressNativeAd expressNativeAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = expressNativeAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Writes the value into hasStarted and returns the same value. onAdShow uses it to clear the
     * flag.
     */
    public static boolean setLoading(ExpressNativeAd expressNativeAd, boolean loading) {
        long startTime = System.currentTimeMillis();
        expressNativeAd.hasStarted = loading;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loading;
    }

    /**
     * Returns logTag, used as the tag of the render-success log.
     */
    public static String getRenderTrackingId(ExpressNativeAd expressNativeAd) {
        long startTime = System.currentTimeMillis();
        String logTag = expressNativeAd.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns adListener as the null check before onAdLoaded is reported.
     */
    public static AdListener getLoadCallback(ExpressNativeAd expressNativeAd) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = expressNativeAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Calls loadNext when rendering fails, just as handleLoadError does for load failures.
     */
    public static void handleRenderError(ExpressNativeAd expressNativeAd) {
        long startTime = System.currentTimeMillis();
        expressNativeAd.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the flag to the base setReady and returns the same value. onAdShow uses it to mark
     * the ad as no longer ready.
     */
    public static boolean setReady(ExpressNativeAd expressNativeAd, boolean ready) {
        long startTime = System.currentTimeMillis();
        expressNativeAd.setReady(ready);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * Attaches the view only when an ad exists and its view has no parent yet. Android's
     * ViewGroup.addView throws if a child already has a parent, so this check keeps a repeated
     * call from failing. If slotState or its container is null, the call does nothing.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (slotState != null && slotState.getContainer() != null) {
                // The download and interaction listeners are set again here, so the ad reports
                // through this loader's listeners at the moment it is shown.
                expressAd.setDownloadListener(new AdDownloadListener());
                expressAd.setExpressInteractionListener(expressInteractionListener);
                // The dislike dialog is bound to the activity passed to showAd.
                expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        long startTime = System.currentTimeMillis();
                        //用户选择不喜欢原因后，移除广告展示
                        TTNativeExpressAd ad = expressAd;
                        if (ad != null) {
                            ViewVisibilityUtils.removeFromParent(ad.getExpressAdView());
                        }
                        // The null check uses getDislikeCallback and the call uses
                        // getCloseCallback, but both read adListener.
                        if (getDislikeCallback(ExpressNativeAd.this) != null) {
                            getCloseCallback(ExpressNativeAd.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046768946L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Cancelling the dislike dialog leaves the ad in place and notifies no one.
                    @Override
                    public void onCancel() {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046768946L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // The dialog appearing triggers no action.
                    @Override
                    public void onShow() {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046768946L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });

                // The container is taken from slotState again here, the same object checked above.
                slotState.getContainer().addView(expressAd.getExpressAdView());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The base class is cleaned up first. The SDK ad is then destroyed and nulled, so a later
     * showAd skips the attach step.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        TTNativeExpressAd ad = expressAd;
        if (ad != null) {
            ad.destroy();
            expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The token is requested for the same AdSlot that a load would use, so it reflects the current
     * container width, expressHeight and any bidResponse.
     */
    @Override
    public String getBidToken() {
        long startTime = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * Starts the banner request with a freshly built AdSlot. Results arrive in the listener below,
     * and onAdLoaded is reported only after rendering succeeds.
     */
    @Override
    public void onLoadFinished() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();
        createTtAdNative().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            // The error code and the SDK message are joined into one string for reportError.
            // loadNext is then called so the next source can be tried.
            @Override
            public void onError(int errorCode, String errorMsg) {
                long startTime = System.currentTimeMillis();
                handleErrorMessage(ExpressNativeAd.this, errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                handleLoadError(ExpressNativeAd.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046768923L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long startTime = System.currentTimeMillis();
                if (ads != null && ads.size() != 0) {
                    expressAd = ads.get(0);
                    // The SDK's media extra info is passed to the base handleExtras before any
                    // listener is installed.
                    handleExtras(expressAd.getMediaExtraInfo());

                    expressAd.setDownloadListener(new AdDownloadListener());

                    // Built once per loaded ad and kept in the field so showAd can reuse it.
                    expressInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            long startTime = System.currentTimeMillis();
                            if (getClickListener(ExpressNativeAd.this) != null) {
                                getClickCallback(ExpressNativeAd.this).onAdClicked();
                            }
                            AppLog.logInfoSimple(getClickTrackingId(ExpressNativeAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1705046768920L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            long startTime = System.currentTimeMillis();
                            setLoading(ExpressNativeAd.this, false);
                            setReady(ExpressNativeAd.this, false);
                            if (getAdCallback(ExpressNativeAd.this) != null) {
                                getShowCallback(ExpressNativeAd.this).onAdShowed();
                            }
                            AppLog.logInfoSimple(getShowTrackingId(ExpressNativeAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1705046768920L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            long startTime = System.currentTimeMillis();
                            handleRenderError(ExpressNativeAd.this);
                            AppLog.logErrorMessage(getRenderFailTrackingId(ExpressNativeAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1705046768920L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            long startTime = System.currentTimeMillis();
                            if (getLoadCallback(ExpressNativeAd.this) != null) {
                                getRenderCallback(ExpressNativeAd.this).onAdLoaded();
                            }
                            AppLog.logInfoSimple(getRenderTrackingId(ExpressNativeAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1705046768920L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    };

                    // The listener must be set before render(), because the render result is
                    // delivered through onRenderSuccess or onRenderFail.
                    expressAd.setExpressInteractionListener(expressInteractionListener);
                    expressAd.render();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705046768923L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Returning here skips the empty-list error report below.
                    return;
                }
                // A null or empty ad list is reported through reportError only.
                handleErrorMessage(ExpressNativeAd.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046768923L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Width is given in dp and defaults to 320. When a container exists, its inner width is used.
     * Example: a container 1080 px wide with 24 px padding at each end gives 1032 px, which px2dp
     * converts to 344 dp at a density of 3. Height is expressHeight, which starts at 0, and the
     * image size is fixed at 640 by 320.
     */
    public final AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        int width = 320;
        int imgWidth = 640;
        int imgHeight = 320;

        if (slotState != null && slotState.getContainer() != null) {
            ViewGroup adWrapper = slotState.getContainer();
            // getWidth is 0 before the container is laid out, which would make this value zero or
            // negative. The check below then falls back to 320.
            width = adWrapper.getWidth() - adWrapper.getPaddingStart() - adWrapper.getPaddingEnd();
            if (width > 0) {
                width = SizeUtils.px2dp(width);
            } else {
                width = 320;
            }
        }

        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, expressHeight)
                .setImageAcceptedSize(imgWidth, imgHeight);
        // withBid is applied only when the base class holds a non-empty bid response.
        if (!TextUtils.isEmpty(bidResponse)) {
            adSlotBuilder.withBid(bidResponse);
        }
        // The base class adds its own bid parameters after withBid and before build, so the built
        // slot includes them.
        applyBidParams(adSlotBuilder);
        AdSlot adSlot = adSlotBuilder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    /**
     * Reads two nested fields of expressAd by reflection and then calls a method on the inner
     * object, casting the result to JSONObject. Any missing field or method makes ReflectUtils
     * throw, and a non-JSONObject result throws ClassCastException. Both propagate through the
     * declared Throwable.
     */
    @Override
    public Object getRawAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // 通过反射逐层读取广告内部数据
        JSONObject rawData = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768907L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rawData;
    }
}
