/*
 * Loads one native ad through TTAdSdk for the position the base loader is set up for, wraps it for
 * the listener, and frees it on destroy. getBidToken and onLoadFinished both use buildAdSlot, so
 * the bidding token and the load request describe the same slot. When adm is set, that request
 * carries it as a bid. A successful load stores the first ad in nativeAd, which destroy and
 * getRawAdInfo read afterwards, so getRawAdInfo needs a finished load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class AdLoaderType21 extends BaseAdLoader3 {
    public TTNativeAd nativeAd;

    public AdLoaderType21(
            Context context,
            AdRequestParams adRequestParams,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener AdListener,
            AdSlotState adSlotStatus,
            String positionID) {
        super(context, adRequestParams, positionConfigItem, AdListener, adSlotStatus, positionID);
    }

    @Override
    public String getBidToken() {
        // The token is built from the same slot as the load, so codeId, adm and the bid parameters
        // are read at the moment of this call.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 1);
    }

    @Override
    public void onLoadFinished() {
        final AdSlot adSlot = buildAdSlot();
        createTtAdNative().loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                // Joins the SDK error code and message into one string for reportError.
                reportError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                // A null or empty result is reported as an error and returns before nativeAd is
                // assigned, so nativeAd keeps whatever value it had before.
                if (ads == null || ads.isEmpty()) {
                    reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is kept, which matches the single ad requested through
                // setAdCount(1).
                nativeAd = ads.get(0);

                // The ad's media extra info goes to the base loader before the wrapper is built.
                handleExtras(nativeAd.getMediaExtraInfo());

                nativeAdData = new TtNativeAdWrapper(nativeAd, adListener, AdLoaderType21.this);
                AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The listener may be null, in which case the load finishes silently, though the
                // wrapper was still given the null listener.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    /**
     * Asks for one native ad of type 1 at a 600x257 image size with deep links allowed.
     * applyBidParams runs after the fixed settings, so its values go into the same builder before
     * build.
     */
    public final AdSlot buildAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1);
        // A null or empty adm means there is no server bid, so the slot is built without withBid.
        if (!TextUtils.isEmpty(adm)) {
            builder.withBid(adm);
        }
        applyBidParams(builder);
        return builder.build();
    }

    @Override
    public void showAd(Activity currentActivity) {
        // Showing only calls markUsed; this method does no view work.
        markUsed();
    }

    @Override
    public void destroy() {
        // nativeAd stays null until a load succeeds, so an earlier destroy runs only the base
        // cleanup.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        // Reads two nested fields, starting from nativeAd, by reflection, then calls a method on
        // the innermost object and casts its result to JSONObject. Any reflection failure
        // propagates, as the declared Throwable allows.
        return (JSONObject) ReflectUtils.reflect(
                        (Object) ReflectUtils.reflect(
                                        (Object) ReflectUtils.reflect(nativeAd)
                                                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                                .get()
                                )
                                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .get()
                )
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
    }
}
