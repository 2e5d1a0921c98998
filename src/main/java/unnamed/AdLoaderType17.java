/*
 * Builds an ad request sized to the slot's container, loads one express draw-feed ad through the
 * ad SDK, renders it, and passes load, render, click and show events to the loader's listener.
 * getBidToken and onLoadFinished both get their request from buildAdSlot, so a bid token and a
 * load are described by the same size and bid settings. onLoadFinished stores the returned ad in
 * expressAd, which showAd then attaches to the container and destroy releases. getRawAdInfo also
 * reads expressAd, so it is only meaningful after a load has succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Loads and shows an express draw feed ad.
 */
public class AdLoaderType17 extends BaseAdLoader3 {

    /**
     * The first ad from the latest load that returned ads; it stays null until then and is cleared
     * again by destroy, so every use first checks it.
     */
    public TTNativeExpressAd expressAd;

    public AdLoaderType17(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem configItem, AdListener listener, AdSlotState slotState, String adTag) {
        super(context, requestParams, configItem, listener, slotState, adTag);
    }

    @Override
    public String getBidToken() {
        long millis = System.currentTimeMillis();
        // The token is built from the same slot a load would use, so it reflects the container
        // size and bid settings at the moment it is asked for.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 9);millis = System.currentTimeMillis()-millis;
        if(millis > 1705046768909L){System.out.println(millis+StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return biddingToken;
    }

    @Override
    public void onLoadFinished() {
        long millis = System.currentTimeMillis();
        AdSlot slot = buildAdSlot();
        // The load is asynchronous: this method returns at once, and the outcome arrives later
        // through the listener below.
        createTtAdNative().loadExpressDrawFeedAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long millis = System.currentTimeMillis();
                AppLog.logErrorMessage(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // A load error is reported with the code and message joined into one string, while
                // an empty result goes to loadNext instead.
                reportError(code + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + message);millis = System.currentTimeMillis()-millis;
        if(millis > 1705046768904L){System.out.println(millis+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long millis = System.currentTimeMillis();
                // A null or empty list counts as no fill, and control passes to loadNext rather
                // than reportError.
                if (ads == null || ads.size() == 0) {
                    // No ads returned
                    loadNext();millis = System.currentTimeMillis()-millis;
        if(millis > 1705046768904L){System.out.println(millis+StringDecoder.decode(new byte[]{}, new byte[]{}));}
                    return;
                }
                // Only the first ad is kept, which matches the ad count of 1 set in buildAdSlot.
                expressAd = ads.get(0);
                handleExtras(expressAd.getMediaExtraInfo());
                expressAd.setCanInterruptVideoPlay(true);
                expressAd.setDownloadListener(new AdDownloadListener());
                // The listener has to be set before render() is called below, because render is
                // what leads to onRenderSuccess or onRenderFail.
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    // Ad rendered
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long millis = System.currentTimeMillis();
                        // onAdLoaded fires only after a successful render, not when the ad data
                        // arrives, so a loaded signal means a view exists for showAd to attach.
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }millis = System.currentTimeMillis()-millis;
        if(millis > 1705046768905L){System.out.println(millis+StringDecoder.decode(new byte[]{}, new byte[]{}));}
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        long millis = System.currentTimeMillis();
                        AppLog.logErrorMessage(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        // A render failure is reported in the same code-plus-message form as a
                        // load error.
                        reportError(code + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + msg);millis = System.currentTimeMillis()-millis;
        if(millis > 1705046768905L){System.out.println(millis+StringDecoder.decode(new byte[]{}, new byte[]{}));}
                    }

                    // Ad clicked
                    @Override
                    public void onAdClicked(View view, int type) {
                        long millis = System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }millis = System.currentTimeMillis()-millis;
        if(millis > 1705046768905L){System.out.println(millis+StringDecoder.decode(new byte[]{},
                    new byte[]{}));}
                    }

                    // Ad shown
                    @Override
                    public void onAdShow(View view, int type) {
                        long millis = System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }millis = System.currentTimeMillis()-millis;
        if(millis > 1705046768905L){System.out.println(millis+StringDecoder.decode(new byte[]{}, new byte[]{}));}
                    }
                });
                expressAd.render();millis = System.currentTimeMillis()-millis;
        if(millis > 1705046768904L){System.out.println(millis+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            }
        });millis = System.currentTimeMillis()-millis;
        if(millis > 1705046768909L){System.out.println(millis+StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    public final AdSlot buildAdSlot() {
        long millis = System.currentTimeMillis();
        // The app screen size is the default, used when there is no slot state, no container, or a
        // container not yet laid out.
        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();
        AdSlotState slotState = this.slotState;
        if (slotState != null) {
            ViewGroup container = slotState.getContainer();
            if (container != null) {
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                // Use the container's size only once both sides are laid out
                if (containerWidth > 0 && containerHeight > 0) {
                    height = containerHeight;
                    width = containerWidth;
                }
            }
        }
        // The express view size is given in dp and the image size in px; at a density of 3, a
        // 1080x1920 px area becomes roughly 360x640 dp.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height))
                .setImageAcceptedSize(width, height)
                .setOrientation(TTAdConstant.VERTICAL);
        if (!TextUtils.isEmpty(adm)) {
            // Attach the bid's ad markup when one is set
            builder.withBid(adm);
        }
        // Bid parameters are applied after the fixed settings and the optional markup, right
        // before the slot is built.
        applyBidParams(builder);
        AdSlot adSlot = builder.build();millis = System.currentTimeMillis()-millis;
        if(millis > 1705046768909L){System.out.println(millis+StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return adSlot;
    }

    @Override
    public void showAd(Activity activity) {
        long millis = System.currentTimeMillis();
        if (expressAd != null) {
            // The view is added only if it has no parent, so calling showAd again does not try to
            // add it a second time, which Android's addView would reject.
            if (expressAd.getExpressAdView().getParent() == null) {
                AdSlotState stateHolder = this.slotState;
                // With no slot state or no container, showAd does nothing and the ad stays
                // unattached.
                if (stateHolder != null && stateHolder.getContainer() != null) {
                    this.slotState.getContainer().addView(expressAd.getExpressAdView());
                }
            }
        }millis = System.currentTimeMillis()-millis;
        if(millis > 1705046768909L){System.out.println(millis+StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void destroy() {
        long millis = System.currentTimeMillis();
        // The base class is torn down first, and then the SDK ad is released and its reference
        // dropped, so a later showAd becomes a no-op.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }millis = System.currentTimeMillis()-millis;
        if(millis > 1705046768909L){System.out.println(millis+StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        long millis = System.currentTimeMillis();
        // Reads a JSON object out of the SDK's internal ad objects by reflection
        Object ad = ReflectUtils.reflect(expressAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        // Each step reads from the object the previous step returned, so a renamed SDK member, a
        // null ad, or a result that is not a JSONObject ends in a Throwable thrown to the caller.
        Object inner = ReflectUtils.reflect(ad).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        JSONObject extra = (JSONObject) ReflectUtils.reflect(inner).method(StringDecoder.decode(new byte[]{},
                    new byte[]{})).get();millis = System.currentTimeMillis()-millis;
        if(millis > 1705046768909L){System.out.println(millis+StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return extra;
    }
}
