/*
 * Loads one Baidu feed ad through BaiduNativeManager and offers it as an interstitial-type source.
 * loadAfterInit sends the request, and its listener either keeps the first returned
 * NativeResponse, wraps it in a NativeAdWrapper stored in nativeAdData and calls onAdLoaded, or
 * records a failure message and calls loadNext. showAd can only attach its show listener after a
 * load has succeeded, since it needs nativeAdData. On show, the response is sent biddingSuccess,
 * and onBidLost sends it biddingFail. The static accessors let the anonymous callback classes
 * reach the loader's state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度信息流-插屏
 *
 */
public class BaiduNativeAdLoader2 extends BaseAdLoader2 {
   
    /**
     * 信息流接口
     */
    private final BaiduNativeManager nativeManager;
    /**
     * 填充的广告
     */
    private NativeResponse response;
   
    /**
     * codeId is read after the super call, so the manager is built with the value the base
     * constructor left in that field; each loader owns exactly one manager.
     */
    public BaiduNativeAdLoader2(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdSlotState slotState, String sourceId) {
        super(context, requestParams, positionConfigItem, adListener, slotState, sourceId);
        nativeManager = new BaiduNativeManager(context, codeId);
    }

    // 供匿名回调类使用的访问方法

    public static AdListener getCallback(BaiduNativeAdLoader2 loader) {
        return loader.adListener;
    }

    public static String getLogTag(BaiduNativeAdLoader2 loader) {
        return loader.logTag;
    }

    public static String getLogTagAlt(BaiduNativeAdLoader2 loader) {
        return loader.logTag;
    }

    /**
     * setEmptyResultMessage, setNoAdMessage and setFailureMessage all just forward to
     * markLoadFailed, and notifyEmptyResult, notifyNoAd and notifyLoadFailed all just call
     * loadNext.
     */
    public static void setEmptyResultMessage(BaiduNativeAdLoader2 loader, String message) {
        loader.markLoadFailed(message);
    }

    public static AdListener getLoadCallback(BaiduNativeAdLoader2 loader) {
        return loader.adListener;
    }

    public static AdListener getListenerCallback(BaiduNativeAdLoader2 loader) {
        return loader.adListener;
    }

    public static void notifyLoadFailed(BaiduNativeAdLoader2 loader) {
        loader.loadNext();
    }

    /**
     * Like setResponse, this returns its argument unchanged after storing it on the loader.
     */
    public static BaseAdController setPresenter(BaiduNativeAdLoader2 loader, BaseAdController presenter) {
        loader.nativeAdData = presenter;
        return presenter;
    }

    public static void notifyNoAd(BaiduNativeAdLoader2 loader) {
        loader.loadNext();
    }

    public static NativeResponse getResponse(BaiduNativeAdLoader2 loader) {
        return loader.response;
    }

    public static String getPositionId(BaiduNativeAdLoader2 loader) {
        return loader.positionId;
    }

    public static void notifyEmptyResult(BaiduNativeAdLoader2 loader) {
        loader.loadNext();
    }

    public static void updateEcpm(BaiduNativeAdLoader2 loader, Double ecpm) {
        loader.setEcpm(ecpm);
    }

    public static String getLogTagName(BaiduNativeAdLoader2 loader) {
        return loader.logTag;
    }

    public static NativeResponse setResponse(BaiduNativeAdLoader2 loader, NativeResponse response) {
        loader.response = response;
        return response;
    }

    public static void setNoAdMessage(BaiduNativeAdLoader2 loader, String message) {
        loader.markLoadFailed(message);
    }

    public static String getLogTagPrefix(BaiduNativeAdLoader2 loader) {
        return loader.logTag;
    }

    public static Context getContext(BaiduNativeAdLoader2 loader) {
        return loader.context;
    }

    public static String getLogTagLabel(BaiduNativeAdLoader2 loader) {
        return loader.logTag;
    }

    public static void setFailureMessage(BaiduNativeAdLoader2 loader, String message) {
        loader.markLoadFailed(message);
    }

    public static String getLogTagSource(BaiduNativeAdLoader2 loader) {
        return loader.logTag;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void loadAfterInit() {
        // 构造请求参数
        RequestParameters requestParameters = buildRequestParameters().build();
        // 在请求广告前设置AppSid
        nativeManager.setAppSid(AppBootstrap.getAppConfig().getResolvedBannerId());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                AppLog.logInfoSimple(getLogTagAlt(BaiduNativeAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as no fill: the message is recorded, loadNext runs,
                // and the return leaves response untouched.
                if (list == null || list.size() == 0) {
                    setEmptyResultMessage(BaiduNativeAdLoader2.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    notifyEmptyResult(BaiduNativeAdLoader2.this);
                    return;
                }
                // Only index 0 is kept; with a list of three responses, the other two are ignored.
                setResponse(BaiduNativeAdLoader2.this, list.get(0));
                // The ECPM level is parsed and stored only while isStatusReady is true; otherwise
                // the loader's ECPM keeps whatever value it had before.
                if (isStatusReady()) {
                    double ecpm = parseRate(BaiduNativeAdLoader2.getResponse(BaiduNativeAdLoader2.this).getECPMLevel());
                    updateEcpm(BaiduNativeAdLoader2.this, ecpm);
                }
                // The wrapper is built after setResponse, because it reads the response through
                // getResponse; built earlier, it would get the previous or null response.
                setPresenter(BaiduNativeAdLoader2.this, new NativeAdWrapper(BaiduNativeAdLoader2.getContext(BaiduNativeAdLoader2.this), BaiduNativeAdLoader2.getResponse(BaiduNativeAdLoader2.this), getListenerCallback(BaiduNativeAdLoader2.this)));
                // The null check and the onAdLoaded call read the same adListener field, so a
                // loader without a listener still keeps its wrapper but notifies no one.
                if (getLoadCallback(BaiduNativeAdLoader2.this) != null) {
                    getCallback(BaiduNativeAdLoader2.this).onAdLoaded();
                }
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onNativeFail(int reasonCode, String message) {
                // The text puts reasonCode first, then the decoded separator, then the SDK
                // message, and onNoAd builds it the same way.
                String realMsg = reasonCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AppLog.logErrorMessage(getLogTagLabel(BaiduNativeAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + realMsg);

                // Failure, no-ad and empty-list results all end in markLoadFailed followed by
                // loadNext, so they differ only in the message and log line.
                setFailureMessage(BaiduNativeAdLoader2.this, realMsg);
                notifyLoadFailed(BaiduNativeAdLoader2.this);
            }

            @Override
            public void onVideoDownloadSuccess() {
                AppLog.logInfoSimple(getLogTagSource(BaiduNativeAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                AppLog.logErrorMessage(getLogTagPrefix(BaiduNativeAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNoAd(int reasonCode, String message) {
                String realMsg = reasonCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AppLog.logErrorMessage(getLogTag(BaiduNativeAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + realMsg);

                setNoAdMessage(BaiduNativeAdLoader2.this, realMsg);
                notifyNoAd(BaiduNativeAdLoader2.this);
            }
        });
    }

    @Override
    public boolean isAvailable() {
        return super.isAvailable();
    }

    @Override
    public Object loadConfigObject() throws Throwable {
        // Reads a field of the stored response by reflection, so it depends on a successful load
        // having set response; any reflection error is thrown to the caller as a Throwable.
        return ReflectUtils.reflect(response).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void showAd(Activity activity) {
        // If no load succeeded, no listener is attached, but markUsed below still runs.
        if (nativeAdData != null) {
            if (nativeAdData instanceof NativeAdWrapper) {
                ((NativeAdWrapper) nativeAdData).setContext(activity);
            }
            nativeAdData.setAdListener(new AdEventDispatcher(adListener, null) {
                @Override
                public void onAdShowed() {
                    // The wrapped listener is told of the show first, so it sees the event even
                    // when no bidding report follows.
                    super.onAdShowed();
                    if (BaiduNativeAdLoader2.this.isStatusReady() && getResponse(BaiduNativeAdLoader2.this) != null) {
                        AppLog.logDebugFull(getLogTagName(BaiduNativeAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduNativeAdLoader2.this.getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId(BaiduNativeAdLoader2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getResponse(BaiduNativeAdLoader2.this).getECPMLevel());
                        // The response's own ECPM level is reported back as the winning price, and
                        // only when isStatusReady is true and a response exists.
                        getResponse(BaiduNativeAdLoader2.this).biddingSuccess(getResponse(BaiduNativeAdLoader2.this).getECPMLevel());
                    }
                }
            });
        }
        // Runs whether or not an ad was shown, so a call before a load still uses up this loader.
        markUsed();
    }

    @Override
    public void onBidLost(AdLoader response) {
        // The parameter named response is the winning loader, which is why the stored ad is
        // reached through this.response. A loss is reported only when this loader actually holds a
        // response, and it carries the rate label and the stats map built from the winner.
        super.onBidLost(response);
        if (this.response != null) {
            String rate = getRateLabel();
            HashMap hashMap = buildStatsMap(response);
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + rate + StringDecoder.decode(new byte[]{}, new byte[]{}) + hashMap.toString());
            this.response.biddingFail(rate, hashMap);
        }
    }
}
