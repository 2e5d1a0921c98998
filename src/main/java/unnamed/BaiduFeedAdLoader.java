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
 * Loads one Baidu feed ad through BaiduNativeManager, wraps the first returned response for
 * display, and reports bid wins and losses back to the SDK using that same response.
 */
public class BaiduFeedAdLoader extends BaseAdLoader2 {
    /**
     * Set only by a successful load and later read by onBidLost, loadConfigObject and the show
     * callback; it stays null until the first non-empty result arrives.
     */
    private NativeResponse nativeResponse;
    /**
     * Created once per loader, so every loadAfterInit call reuses the same manager and code id.
     */
    private final BaiduNativeManager nativeManager;

    public BaiduFeedAdLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem positionConfig, AdListener adListener, AdSlotState adSlotState, String tag) {
        super(context, params, positionConfig, adListener, adSlotState, tag);
        // The super constructor has already run at this point, so codeId holds the value it set
        // up.
        this.nativeManager = new BaiduNativeManager(context, this.codeId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void onBidLost(AdLoader callbackLoader) {
        // The base behaviour runs first; the SDK is told only when a response was actually loaded,
        // and a loader that never got an ad returns without reporting anything.
        super.onBidLost(callbackLoader);
        NativeResponse nativeResponse = this.nativeResponse;
        if (nativeResponse != null) {
            // Tell the SDK that this ad lost the bid
            String loserEcpm = getRateLabel();
            // The statistics map is built from the loader that won, so the SDK's loss report
            // describes the winner rather than this loader.
            HashMap<String, Object> resultMap = buildStatsMap(callbackLoader);
            AppLog.logDebugFull(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotState().getListener() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loserEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultMap.toString());
            this.nativeResponse.biddingFail(loserEcpm, resultMap);
        }
    }

    @Override
    public boolean isAvailable() {
        return super.isAvailable();
    }

    @Override
    public Object loadConfigObject() throws Throwable {
        // Reads an internal field of the response by reflection
        return ReflectUtils.reflect(this.nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void loadAfterInit() {
        // The request parameters are built fresh for each load call, and the app sid is set before
        // loadFeedAd so that the request carries it.
        RequestParameters parameters = buildRequestParameters().build();
        this.nativeManager.setAppSid(AppBootstrap.getAppConfig().getResolvedBannerId());
        this.nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                AppLog.logInfoSimple(BaiduFeedAdLoader.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failure, exactly like onNativeFail and onNoAd:
                // the load is marked failed first and only then does control pass on to the next
                // loader.
                if (list == null || list.size() == 0) {
                    BaiduFeedAdLoader.this.markLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduFeedAdLoader.this.loadNext();
                    return;
                }
                // Only the first response is kept and any others are ignored; a later successful
                // load replaces it.
                BaiduFeedAdLoader.this.nativeResponse = list.get(0);
                // The eCPM is parsed and stored only when isStatusReady() is true; otherwise the
                // loader keeps whatever eCPM it already had.
                if (BaiduFeedAdLoader.this.isStatusReady()) {
                    double ecpmDouble = BaiduFeedAdLoader.this.parseRate(BaiduFeedAdLoader.this.nativeResponse.getECPMLevel());
                    BaiduFeedAdLoader.this.setEcpm(Double.valueOf(ecpmDouble));
                }
                // The wrapper is created even when no eCPM was stored, and onAdLoaded fires only
                // after nativeAdData exists so that listeners can show it straight away.
                BaiduFeedAdLoader.this.nativeAdData = new NativeAdWrapper(BaiduFeedAdLoader.this.context, BaiduFeedAdLoader.this.nativeResponse, BaiduFeedAdLoader.this.adListener);
                if (BaiduFeedAdLoader.this.adListener != null) {
                    BaiduFeedAdLoader.this.adListener.onAdLoaded();
                }
            }

            @Override
            public void onNativeFail(int errorCode, String msg) {
                // The SDK error code is joined with its message, and that combined text is both
                // logged and passed to markLoadFailed.
                String errMsg = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                AppLog.logErrorMessage(BaiduFeedAdLoader.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                BaiduFeedAdLoader.this.markLoadFailed(errMsg);
                BaiduFeedAdLoader.this.loadNext();
            }

            @Override
            public void onNoAd(int errorCode, String msg) {
                String errMsg = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                AppLog.logErrorMessage(BaiduFeedAdLoader.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                BaiduFeedAdLoader.this.markLoadFailed(errMsg);
                BaiduFeedAdLoader.this.loadNext();
            }

            // Landing-page close events are deliberately ignored.
            @Override
            public void onLpClosed() {
            }

            @Override
            public void onVideoDownloadSuccess() {
                AppLog.logInfoSimple(BaiduFeedAdLoader.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                AppLog.logErrorMessage(BaiduFeedAdLoader.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        BaseAdController baseAdController = this.nativeAdData;
        if (baseAdController != null) {
            // Only a NativeAdWrapper accepts the showing Activity as its context; any other
            // controller keeps the context it was created with.
            if (baseAdController instanceof NativeAdWrapper) {
                ((NativeAdWrapper) baseAdController).setContext(activity);
            }
            // The dispatcher forwards events to adListener, and onAdShowed adds the win report on
            // top of that forwarding.
            this.nativeAdData.setAdListener(new AdEventDispatcher(this.adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    // Report the winning bid to the SDK
                    if (BaiduFeedAdLoader.this.isStatusReady() && BaiduFeedAdLoader.this.nativeResponse != null) {
                        AppLog.logDebugFull(BaiduFeedAdLoader.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAdLoader.this.getSlotState().getListener() + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAdLoader.this.codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAdLoader.this.nativeResponse.getECPMLevel());
                        // The response's own ECPM level string is reported as the winning price,
                        // not the parsed double that setEcpm stored.
                        BaiduFeedAdLoader.this.nativeResponse.biddingSuccess(BaiduFeedAdLoader.this.nativeResponse.getECPMLevel());
                    }
                }
            });
        }
        // The slot is marked used even when there was no ad data to show.
        markUsed();
    }
}
