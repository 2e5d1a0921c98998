/*
 * Loads one Baidu native feed ad through BaiduNativeManager, sized to the screen width at 16:9,
 * and wraps it in a BaiduNativeAd for display. loadAfterInit starts the request. On success, the
 * feed listener keeps the first response, records its eCPM when the status is ready, and notifies
 * the ad listener. On failure or no fill, it marks the load failed and calls loadNext. showAd
 * later attaches the activity and a dispatcher that reports a bidding win on show, while onBidLost
 * reports a bidding loss. Both rely on nativeResponse and nativeAdData, which are only set once
 * onNativeLoad has run.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度Feed广告加载器。
 */
public class BaiduFeedAdLoader3 extends BaseAdLoader2 {

    /**
     * Built once in the constructor, so every load of this loader goes through the same manager
     * and codeId.
     */
    private final BaiduNativeManager nativeManager;

    /**
     * First response of the latest successful load, or null before one arrives; showAd's show
     * callback, onBidLost and loadConfigObject all read it.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAdLoader3(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdSlotState slotState, String placementId) {
        super(context, adRequestParams, positionConfigItem, adListener, slotState, placementId);
        nativeManager = new BaiduNativeManager(context, this.codeId, true);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void loadAfterInit() {
        // Height is width divided by 16/9, truncated; for example, a width of 1080 gives 1080 /
        // 1.7777778 = 607.49…, so the height is 607.
        int width = ScreenUtils.getAppScreenWidth();
        RequestParameters requestParameters = buildRequestParameters()
                .setWidth(width)
                .setHeight((int) (width / (16f / 9f)))
                .build();
        // The app sid is taken from the app config's resolved banner id before each request.
        nativeManager.setAppSid(AppBootstrap.getAppConfig().getResolvedBannerId());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                AppLog.logInfoSimple(getCloseTag(BaiduFeedAdLoader3.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                String failMsg = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AppLog.logErrorMessage(getFailTag(BaiduFeedAdLoader3.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + failMsg);
                reportFailMessage(BaiduFeedAdLoader3.this, failMsg);
                finishLoad(BaiduFeedAdLoader3.this);
            }

            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponses) {
                AppLog.logInfoSimple(getTagName(BaiduFeedAdLoader3.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failure and returns before any response is
                // stored, so nativeResponse keeps its earlier value.
                if (nativeResponses == null || nativeResponses.size() == 0) {
                    reportLoadFailure(BaiduFeedAdLoader3.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finishVideoError(BaiduFeedAdLoader3.this);
                    return;
                }
                // Only the first response is kept; any further entries in the list are ignored.
                setNativeResponse(BaiduFeedAdLoader3.this, nativeResponses.get(0));
                // The price is recorded only while isStatusReady holds; parseRate turns the eCPM
                // level text into the number passed to setEcpm.
                if (isStatusReady()) {
                    double rate = parseRate(getNativeResponse(BaiduFeedAdLoader3.this).getECPMLevel());
                    reportPrice(BaiduFeedAdLoader3.this, rate);
                }
                // The wrapper is created with the loader's context; showAd replaces it with the
                // activity before display.
                setAdDisplayer(BaiduFeedAdLoader3.this, new BaiduNativeAd(getContext(BaiduFeedAdLoader3.this), getNativeResponse(BaiduFeedAdLoader3.this), getCallbackListener(BaiduFeedAdLoader3.this)));
                // 预加载视频素材
                ((XAdNativeResponse) getNativeResponse(BaiduFeedAdLoader3.this)).preloadVideoMaterial();
                // getAdListener and getListener both return the same adListener field, so this
                // checks the field that is then called.
                if (getAdListener(BaiduFeedAdLoader3.this) != null) {
                    getListener(BaiduFeedAdLoader3.this).onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                String failMsg = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AppLog.logErrorMessage(getTag(BaiduFeedAdLoader3.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + failMsg);
                reportNoAd(BaiduFeedAdLoader3.this, failMsg);
                finishNoAd(BaiduFeedAdLoader3.this);
            }

            @Override
            public void onVideoDownloadFailed() {
                AppLog.logInfoSimple(getVideoFailTag(BaiduFeedAdLoader3.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                AppLog.logInfoSimple(getVideoSuccessTag(BaiduFeedAdLoader3.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public boolean isAvailable() {
        // Adds nothing to the superclass check.
        return super.isAvailable();
    }

    @Override
    public boolean isSupported() {
        // The loader reports itself as supported in every case.
        return true;
    }

    @Override
    public Object loadConfigObject() throws Throwable {
        // Reads a field of the stored response by name through reflection; any reflection error is
        // thrown to the caller.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void showAd(Activity activity) {
        // With no slot state or no loaded ad, the slot is marked failed and the next source is
        // loaded, and markUsed is skipped.
        if (slotState == null || nativeAdData == null) {
            AppLog.logErrorMessage(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            markLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadNext();
            return;
        }
        if (nativeAdData != null) {
            // Only a BaiduNativeAd is given the activity; other controllers keep their own
            // context.
            if (nativeAdData instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdData).setContext(activity);
            }
            // The dispatcher forwards to adListener first; then, if the status is ready and a
            // response exists, it reports a bidding win at the response's own eCPM level.
            nativeAdData.setAdListener(new AdEventDispatcher(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    if (BaiduFeedAdLoader3.this.isStatusReady() && getNativeResponse(BaiduFeedAdLoader3.this) != null) {
                        AppLog.logDebugFull(getLogTagValue(BaiduFeedAdLoader3.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                        BaiduFeedAdLoader3.this.getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                        getPlacementId(BaiduFeedAdLoader3.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getNativeResponse(BaiduFeedAdLoader3.this).getECPMLevel());
                        getNativeResponse(BaiduFeedAdLoader3.this).biddingSuccess(getNativeResponse(BaiduFeedAdLoader3.this).getECPMLevel());
                    }
                }
            });
        }
        // Reached only on the display path, after the show listener is in place.
        markUsed();
    }

    @Override
    public void onBidLost(AdLoader loader) {
        super.onBidLost(loader);
        if (nativeResponse != null) {
            String price = getRateLabel();
            HashMap info = buildStatsMap(loader);
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.toString());
            nativeResponse.biddingFail(price, info);
        }
    }

    /**
     * These static helpers give the anonymous listeners access to the loader's fields; several
     * return the same field under different names.
     */
    public static AdListener getAdListener(BaiduFeedAdLoader3 _this) {
        return _this.adListener;
    }

    public static String getTag(BaiduFeedAdLoader3 _this) {
        return _this.logTag;
    }

    public static String getTagName(BaiduFeedAdLoader3 _this) {
        return _this.logTag;
    }

    public static void reportLoadFailure(BaiduFeedAdLoader3 _this, String msg) {
        _this.markLoadFailed(msg);
    }

    public static AdListener getListener(BaiduFeedAdLoader3 _this) {
        return _this.adListener;
    }

    public static AdListener getCallbackListener(BaiduFeedAdLoader3 _this) {
        return _this.adListener;
    }

    public static Context getContext(BaiduFeedAdLoader3 _this) {
        return _this.context;
    }

    public static void finishLoad(BaiduFeedAdLoader3 _this) {
        _this.loadNext();
    }

    /**
     * Stores the display controller that showAd checks, and returns it unchanged.
     */
    public static BaseAdController setAdDisplayer(BaiduFeedAdLoader3 _this, BaseAdController value) {
        _this.nativeAdData = value;
        return value;
    }

    public static void finishNoAd(BaiduFeedAdLoader3 _this) {
        _this.loadNext();
    }

    public static String getPlacementId(BaiduFeedAdLoader3 _this) {
        return _this.codeId;
    }

    public static String getLogTagValue(BaiduFeedAdLoader3 _this) {
        return _this.logTag;
    }

    public static void finishVideoError(BaiduFeedAdLoader3 _this) {
        _this.loadNext();
    }

    /**
     * Takes a boxed Double, so the primitive rate from onNativeLoad is autoboxed before setEcpm.
     */
    public static void reportPrice(BaiduFeedAdLoader3 _this, Double price) {
        _this.setEcpm(price);
    }

    public static String getCloseTag(BaiduFeedAdLoader3 _this) {
        return _this.logTag;
    }

    /**
     * Returns the stored value so a caller can assign and use it in one step.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAdLoader3 _this, NativeResponse value) {
        _this.nativeResponse = value;
        return value;
    }

    public static void reportNoAd(BaiduFeedAdLoader3 _this, String msg) {
        _this.markLoadFailed(msg);
    }

    public static String getVideoFailTag(BaiduFeedAdLoader3 _this) {
        return _this.logTag;
    }

    public static NativeResponse getNativeResponse(BaiduFeedAdLoader3 _this) {
        return _this.nativeResponse;
    }

    public static String getFailTag(BaiduFeedAdLoader3 _this) {
        return _this.logTag;
    }

    public static void reportFailMessage(BaiduFeedAdLoader3 _this, String msg) {
        _this.markLoadFailed(msg);
    }

    public static String getVideoSuccessTag(BaiduFeedAdLoader3 _this) {
        return _this.logTag;
    }
}
