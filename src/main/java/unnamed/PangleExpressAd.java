/*
 * Loads one interstitial express ad through the bytedance open ad SDK, renders it, and shows it in
 * an Activity, turning SDK callbacks into calls on the inherited adListener. onLoadFinished builds
 * a slot with buildAdSlot, requests the ad, keeps the first result in expressAd, attaches an
 * ExpressListenerImpl and calls render. onAdLoaded is reported only when rendering succeeds, and
 * only then is there a rendered ad for showAd. Load errors, empty results and render failures each
 * call reportError and then setReady(false). The static helpers read logTag or adListener, or
 * clear readiness, for the instance they are given, and the inner listener goes through them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲渲染广告
 *
 */
@Deprecated
public class PangleExpressAd extends BaseAdLoader3 {

    // 插屏模板广告对象
    public TTNativeExpressAd expressAd;
    /**
     * Created on each successful load and attached again by showAd; until the first load delivers
     * an ad it stays null, as does expressAd.
     */
    public TTNativeExpressAd.AdInteractionListener adInteractionListener;
    /**
     * Copied from the config item once; buildAdSlot turns it into the accepted express view
     * height.
     */
    public int adStyle;

    /**
     * configItem must be non-null, since getAdStyle is called on it right after the base
     * constructor has stored it.
     */
    public PangleExpressAd(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem configItem, AdListener listener, AdSlotState slotState, String configID) {
        super(context, params, configItem, listener, slotState, configID);
        adStyle = configItem.getAdStyle();
    }

    /**
     * Returns the given instance's logTag, as getSlotCode, getAdTag, getAdKey and getAdName also
     * do; the listener callbacks use these values as log tags.
     */
    public static String getPosId(PangleExpressAd ad) {
        // Every method here except the constructor takes the clock before and after its work and
        // prints the elapsed milliseconds with a decoded suffix only when they exceed a fixed
        // threshold.
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns adListener, which may be null; each callback calls a Ref getter for the null check
     * and then the matching plain getter, which reads the same field.
     */
    public static AdListener getDismissListenerRef(PangleExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Marks the instance not ready after an empty load result; fallbackOnError and
     * fallbackOnRenderFail do the same thing for their own failure cases.
     */
    public static void fallbackOnNoFill(PangleExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.setReady(false);
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getSlotCode(PangleExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener getRenderListenerRef(PangleExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Hands the text to the base class's reportError; the callers build that text from the SDK
     * error code and message.
     */
    public static void notifyError(PangleExpressAd ad, String msg) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.reportError(msg);
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getClickListener(PangleExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getAdTag(PangleExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getAdKey(PangleExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener getDismissListener(PangleExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getShowListenerRef(PangleExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void fallbackOnError(PangleExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.setReady(false);
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getClickListenerRef(PangleExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getRenderListener(PangleExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void fallbackOnRenderFail(PangleExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.setReady(false);
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getShowListener(PangleExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getAdName(PangleExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.logTag;
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    @Override
    public String getBidToken() {
        long currentTimeMillis = System.currentTimeMillis();
        // A fresh slot is built on each call, so the token request uses the current codeId,
        // adStyle and adm; the flag and number after the slot are passed to the SDK unchanged.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(this.buildAdSlot(), true, 2);
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public void onLoadFinished() {
        long currentTimeMillis = System.currentTimeMillis();

        // The load is asynchronous: this method returns once the request is issued, so its own
        // timing covers only that step, and the results arrive later in the anonymous listener.
        final AdSlot adSlot = buildAdSlot();
        createTtAdNative().loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                long currentTimeMillis1 = System.currentTimeMillis();

                // A load error is logged with its code and message, reported with the code in
                // front, and only then is readiness cleared, so listeners see the error while the
                // ad is still marked in its earlier state.
                AppLog.logErrorMessage(getAdTag(PangleExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                notifyError(PangleExpressAd.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                fallbackOnError(PangleExpressAd.this);
                long currentTimeMillis2 = System.currentTimeMillis();
                long costTime = currentTimeMillis2 - currentTimeMillis1;
                if (costTime > 1705046768932L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long currentTimeMillis1 = System.currentTimeMillis();
                // A null or empty list counts as no fill: the error is reported, readiness is
                // cleared, and the method returns without assigning expressAd, so any ad kept from
                // an earlier load stays in place.
                if (null == ads || ads.size() == 0) {
                    notifyError(PangleExpressAd.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    fallbackOnNoFill(PangleExpressAd.this);
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long costTime = currentTimeMillis2 - currentTimeMillis1;
                    if (costTime > 1705046768932L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                //无缓存机制 同一时刻只处理或展示一个广告实例
                expressAd = ads.get(0);
                // Only the first ad is kept; its extra info goes to handleExtras, then a download
                // listener and a new interaction listener are attached before render so that the
                // render callbacks reach this instance.
                handleExtras(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AdDownloadListener());
                adInteractionListener = new ExpressListenerImpl();
                expressAd.setExpressInteractionListener(adInteractionListener);
                // The result of rendering comes back through onRenderSuccess or onRenderFail in
                // ExpressListenerImpl, not through this method.
                expressAd.render();
                long currentTimeMillis2 = System.currentTimeMillis();
                long costTime = currentTimeMillis2 - currentTimeMillis1;
                if (costTime > 1705046768932L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final AdSlot buildAdSlot() {
        long currentTimeMillis = System.currentTimeMillis();
        // The slot asks for one ad with deep link support, using the codeId held by the base
        // class.
        final AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1);
        //根据广告平台可以优化的广告位样式，选择对应的代码位枚举
        int slotParams = 0;
        // Maps adStyle to the accepted express height while the width stays 350: 52 gives 350, 53
        // gives 525, 54 gives 232, and any other style leaves the height at 0. For example,
        // adStyle 53 yields an accepted size of 350 by 525.
        if (adStyle == 52) {
            slotParams = 350;
        } else if (adStyle == 53) {
            slotParams = 525;
        } else if (adStyle == 54) {
            slotParams = 232;
        }
        builder.setExpressViewAcceptedSize(350, slotParams);
        // The accepted image size is a fixed 640 by 320 for every style.
        builder.setImageAcceptedSize(640, 320);
        // A bid payload is attached only when adm is neither null nor empty; otherwise the slot is
        // built without withBid.
        if (!TextUtils.isEmpty(adm)) {
            builder.withBid(adm);
        }
        // The base class gets the builder after the local settings and before build, so anything
        // it sets is part of the slot.
        applyBidParams(builder);
        final AdSlot adSlot = builder.build();
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Does nothing when no ad has been kept or activity is null; otherwise it attaches a new
        // download listener and the stored interaction listener again before showing.
        if (expressAd != null && activity != null) {
            expressAd.setDownloadListener(new AdDownloadListener());
            expressAd.setExpressInteractionListener(adInteractionListener);
            expressAd.showInteractionExpressAd(activity);
        }
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // The base class is torn down first, then the SDK ad is destroyed and the reference
        // cleared, so a second destroy skips the SDK call and a later showAd does nothing.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maps SDK interaction events onto adListener: dismiss becomes onAdClosed, show becomes
     * onAdShowed, click becomes onAdClicked, and render success becomes onAdLoaded, each only when
     * adListener is non-null; a render failure reports an error instead.
     */
    private class ExpressListenerImpl implements TTNativeExpressAd.AdInteractionListener {
        @Override
        public void onAdDismiss() {
            long currentTimeMillis = System.currentTimeMillis();
            // The log line is written even when adListener is null; only the callback after it
            // depends on the null check.
            AppLog.logInfoSimple(getAdKey(PangleExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (getDismissListenerRef(PangleExpressAd.this) != null) {
                getDismissListener(PangleExpressAd.this).onAdClosed();
            }
            long currentTimeMillis1 = System.currentTimeMillis();
            long costTime = currentTimeMillis1 - currentTimeMillis;
            if (costTime > 1705046768938L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onAdShow(View view, int type) {
            long currentTimeMillis = System.currentTimeMillis();
            // The show is logged under the logTag and then forwarded as onAdShowed; the view and
            // type arguments are not used.
            AppLog.logInfoSimple(getAdName(PangleExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (getShowListenerRef(PangleExpressAd.this) != null) {
                getShowListener(PangleExpressAd.this).onAdShowed();
            }
            long currentTimeMillis1 = System.currentTimeMillis();
            long costTime = currentTimeMillis1 - currentTimeMillis;
            if (costTime > 1705046768938L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onAdClicked(View view, int type) {
            long currentTimeMillis = System.currentTimeMillis();
            // The click is logged and then forwarded as onAdClicked; the view and type arguments
            // are ignored here as well.
            AppLog.logInfoSimple(getPosId(PangleExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (getClickListenerRef(PangleExpressAd.this) != null) {
                getClickListener(PangleExpressAd.this).onAdClicked();
            }
            long currentTimeMillis1 = System.currentTimeMillis();
            long costTime = currentTimeMillis1 - currentTimeMillis;
            if (costTime > 1705046768938L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onRenderFail(View view, String msg, int code) {
            long currentTimeMillis = System.currentTimeMillis();
            // A render failure is logged with its message, reported with the code in front, and
            // then readiness is cleared; onAdLoaded is not called for this ad.
            AppLog.logErrorMessage(getSlotCode(PangleExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            notifyError(PangleExpressAd.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            fallbackOnRenderFail(PangleExpressAd.this);
            long currentTimeMillis1 = System.currentTimeMillis();
            long costTime = currentTimeMillis1 - currentTimeMillis;
            if (costTime > 1705046768938L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onRenderSuccess(View view, float width, float height) {
            long currentTimeMillis = System.currentTimeMillis();
            // A successful render is the only path that reports onAdLoaded; the rendered width and
            // height are not used.
            if (getRenderListenerRef(PangleExpressAd.this) != null) {
                getRenderListener(PangleExpressAd.this).onAdLoaded();
            }
            long currentTimeMillis1 = System.currentTimeMillis();
            long costTime = currentTimeMillis1 - currentTimeMillis;
            if (costTime > 1705046768938L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 通过反射读取 SDK 内部广告对象的扩展信息
    @Override
    public Object getRawAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();

        // expressAd must already hold a loaded ad or this line throws a NullPointerException.
        // getDeclaredField searches only the runtime class itself, not its superclasses, and a
        // missing field or method, a failed invoke, or a result that is not a JSONObject all
        // propagate to the caller through the throws clause.
        Field adField = expressAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adField.setAccessible(true);
        Object innerAd = adField.get(expressAd);
        // The inner object's declared no-argument method is invoked by reflection, and its return
        // value is cast to JSONObject.
        Method infoMethod = innerAd.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[0]);
        JSONObject extraInfo = (JSONObject) infoMethod.invoke(innerAd);
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046768960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }


}
