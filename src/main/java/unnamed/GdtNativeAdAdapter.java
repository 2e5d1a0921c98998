/*
 * Adapts the Tencent ad SDK's self-rendered native ad to the AdSourceBase lifecycle.
 * onLoadFinished requests one ad, and its listener either keeps the first result, reports its
 * price and extras, wraps it in a NativeAdItem and signals onAdLoaded, or moves on through
 * loadNext. unifiedAdData is the state every later call relies on: resume, destroy, bid
 * notifications and the app-info copy each do nothing while it is null. Bid outcomes go back to
 * the SDK as a loss in onBidReady or as a win with winPrice in onBidEnd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

/**
 * 广点通自渲染原生广告
 */
public class GdtNativeAdAdapter extends AdSourceBase {

    /**
     * First ad from the latest successful load; it stays null until onADLoaded receives a
     * non-empty list.
     */
    private NativeUnifiedADData unifiedAdData;

    public GdtNativeAdAdapter(Context context, AdRequestParams requestInfo, PositionConfigBean.PositionConfigItem adSourceConfig,
            AdListener callback, AdSlotState slotState, String secondarySourceId) {
        super(context, requestInfo, adSourceConfig, callback, slotState, secondarySourceId);

    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void onLoadFinished() {
        // Both the empty-list case and the no-ad case end in loadNext, so a failed request always
        // hands over to the next source.
        NativeADUnifiedListener listener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                if (list != null && !list.isEmpty()) {
                    // Only the first entry is used, which matches the single ad requested by
                    // loadData(1).
                    unifiedAdData = list.get(0);
                    // The price is reported before the item is built and before success is
                    // signalled.
                    notifyPrice(unifiedAdData.getECPM(), unifiedAdData.getECPMLevel());

                    handleExtras(unifiedAdData.getExtraInfo());

                    nativeAdData = new NativeAdItem(unifiedAdData, positionId,
                            getSlotState().getSourceName(), codeId, adListener);

                    // Set before onAdLoaded fires, so code reacting to that callback already sees
                    // the load as successful.
                    loadSucceeded = true;

                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    loadNext();
                }
            }


            @Override
            public void onNoAD(AdError adError) {
                reportWithPlaceholders("", 0, 3);
                AppLog.logErrorMessage(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // The failure reason joins the SDK error code and message, and it is recorded
                // before control passes to loadNext.
                markLoadFailed(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                loadNext();
            }
        };

        NativeUnifiedAD nativeUnifiedAD;
        // A null or empty slotId selects the constructor without it; otherwise slotId is passed as
        // the extra argument.
        if (TextUtils.isEmpty(slotId)) {
            nativeUnifiedAD = new NativeUnifiedAD(context, codeId, listener);
        } else {
            nativeUnifiedAD = new NativeUnifiedAD(context, codeId, listener, slotId);
        }
        nativeUnifiedAD.loadData(1);
    }

    @Override
    public void showAd(Activity context) {
        if (nativeAdData != null) {
            // Replaces the item's listener with a dispatcher that forwards to adListener; the
            // onAdShowed override only calls super, so it behaves like the base dispatcher.
            nativeAdData.setAdListener(new AdEventDispatcher(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                }
            });
        }

        // Runs even when nothing was loaded.
        markUsed();
    }

    /**
     * Copies the advertised app's details only when both the ad and its app info exist; otherwise
     * the renderer is left unchanged.
     */
    public void applyAppInfo(NativeAdStyle29 render) {
        if (unifiedAdData != null && unifiedAdData.getAppMiitInfo() != null) {
            render.setVersionName(unifiedAdData.getAppMiitInfo().getVersionName());
            render.setAuthorName(unifiedAdData.getAppMiitInfo().getAuthorName());
            render.setPrivacyAgreement(unifiedAdData.getAppMiitInfo().getPrivacyAgreement());
            render.setPermissionsUrl(unifiedAdData.getAppMiitInfo().getPermissionsUrl());
        }
    }

    @Override
    public NativeAdLayout wrapRequest(NativeAdLayout renderer) {
        // Only NativeAdStyle29 renderers receive app info, but every renderer still goes through
        // the base wrapping.
        if (renderer instanceof NativeAdStyle29) {
            applyAppInfo(((NativeAdStyle29) renderer));
        }
        return super.wrapRequest(renderer);
    }

    @Override
    public boolean hasActivity() {
        return true;
    }

    public void resumeAd() {
        if (unifiedAdData != null) {
            unifiedAdData.resume();
        }
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then the SDK ad is released.
        super.destroy();
        if (unifiedAdData != null) {
            unifiedAdData.destroy();
        }
    }

    @Override
    public void onBidReady(String secondarySdk, int price) {
        if (unifiedAdData != null) {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotState().getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondarySdk
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            // Tells the SDK this ad lost, passing the competing price and secondarySdk.
            unifiedAdData.sendLossNotification(price, 1, secondarySdk);
        }
    }

    // Reads the raw response JSON out of the SDK's internal objects via reflection.
    public JSONObject getRawJsonObject() throws Throwable {
        // Call only after a successful load. The JSON is reached in three steps: a field of the ad
        // object, a field of that value, and then a field declared on the superclass of the second
        // value. Any missing field throws out through Throwable.
        Object responseResultEntity = ReflectionUtils.getFieldValue(unifiedAdData,
            unifiedAdData.getClass(), StringDecoder.decode(new byte[]{},new byte[]{}));
        responseResultEntity = ReflectionUtils.getFieldValue(responseResultEntity,
            responseResultEntity.getClass(), StringDecoder.decode(new byte[]{},new byte[]{}));
        return (JSONObject) ReflectionUtils.getFieldValue(responseResultEntity,
            responseResultEntity.getClass().getSuperclass(), StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        return getRawJsonObject();
    }

    @Override
    public void onBidEnd() {
        if (unifiedAdData != null) {
            // Reports the win to the SDK with the stored winPrice; before any load this does
            // nothing.
            unifiedAdData.sendWinNotification(winPrice);
        }
    }
}
