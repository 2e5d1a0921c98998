/*
 * Loads one template-rendered feed ad through the Baidu ads SDK and later attaches its view to the
 * slot container. loadAfterInit sends the request, and the SDK callbacks do the rest: they keep
 * the first returned ExpressResponse, set the ecpm when isStatusReady holds, register the
 * interaction callbacks and call render. Every load failure path records a message with
 * markLoadFailed and then calls loadNext. showAd only works after a successful load, because it
 * reads the stored response. onBidLost reports a lost bid back to that same response. The static
 * helpers only give the anonymous listener classes access to inherited fields and methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度信息流广告加载类（模版渲染信息流）
 */
public class BaiduExpressAdLoader extends BaseAdLoader2 {

    /**
     * Style type checked in showAd. When the response reports this value, the ad view gets three
     * quarters of the screen width instead of the full parent width.
     */
    private static final int EXPRESS_STYLE_TYPE = 41;
    /**
     * Created once in the constructor from codeId and reused by every loadAfterInit call.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad receives a non-empty list, and is replaced on each later
     * successful load. showAd, loadConfigObject and onBidLost all read it, so they depend on a
     * load having succeeded first.
     */
    private ExpressResponse expressResponse;

    public BaiduExpressAdLoader(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem configItem, AdListener adListener, AdSlotState statsData, String positionType) {
        super(context, requestParams, configItem, adListener, statsData, positionType);
        // codeId is inherited, so it must already be set by the super constructor when this line
        // runs.
        nativeManager = new BaiduNativeManager(context, codeId);
    }

    /**
     * runLoadStep, notifyFail, notifyNoAd and notifyRenderFail all call loadNext; the differently
     * named helpers below likewise return the same logTag or adListener field.
     */
    public static void runLoadStep(BaiduExpressAdLoader loader) {
        loader.loadNext();
    }

    public static AdListener getListener1(BaiduExpressAdLoader loader) {
        return loader.adListener;
    }

    /**
     * The setErrorMessage variants all forward to markLoadFailed. Each failure callback calls one
     * of them before one of the loadNext helpers, so the reason is recorded before the next step
     * starts.
     */
    public static void setErrorMessage(BaiduExpressAdLoader loader, String message) {
        loader.markLoadFailed(message);
    }

    public static void applyEcpm(BaiduExpressAdLoader loader, Double ecpm) {
        loader.setEcpm(ecpm);
    }

    public static String getLogTag1(BaiduExpressAdLoader loader) {
        return loader.logTag;
    }

    public static String getLogTag2(BaiduExpressAdLoader loader) {
        return loader.logTag;
    }

    public static AdListener getListener2(BaiduExpressAdLoader loader) {
        return loader.adListener;
    }

    public static String getLogTag7(BaiduExpressAdLoader loader) {
        return loader.logTag;
    }

    public static String getLogTag4(BaiduExpressAdLoader loader) {
        return loader.logTag;
    }

    public static String getLogTag6(BaiduExpressAdLoader loader) {
        return loader.logTag;
    }

    public static void notifyFail(BaiduExpressAdLoader loader) {
        loader.loadNext();
    }

    public static void setErrorMessage2(BaiduExpressAdLoader loader, String message) {
        loader.markLoadFailed(message);
    }

    public static AdListener getListener3(BaiduExpressAdLoader loader) {
        return loader.adListener;
    }

    public static String getLogTag3(BaiduExpressAdLoader loader) {
        return loader.logTag;
    }

    public static String getLogTag9(BaiduExpressAdLoader loader) {
        return loader.logTag;
    }

    public static void notifyNoAd(BaiduExpressAdLoader loader) {
        loader.loadNext();
    }

    public static AdListener getListener4(BaiduExpressAdLoader loader) {
        return loader.adListener;
    }

    public static String getLogTag8(BaiduExpressAdLoader loader) {
        return loader.logTag;
    }

    public static void setErrorMessage3(BaiduExpressAdLoader loader, String message) {
        loader.markLoadFailed(message);
    }

    public static AdListener getListener5(BaiduExpressAdLoader loader) {
        return loader.adListener;
    }

    /**
     * Overwrites any earlier response and returns the new one.
     */
    public static ExpressResponse setExpressResponse(BaiduExpressAdLoader loader, ExpressResponse response) {
        loader.expressResponse = response;
        return response;
    }

    public static String getPositionId(BaiduExpressAdLoader loader) {
        return loader.positionId;
    }

    public static ExpressResponse getExpressResponse(BaiduExpressAdLoader loader) {
        return loader.expressResponse;
    }

    public static String getLogTag11(BaiduExpressAdLoader loader) {
        return loader.logTag;
    }

    public static String getLogTag10(BaiduExpressAdLoader loader) {
        return loader.logTag;
    }

    public static void setErrorMessage4(BaiduExpressAdLoader loader, String message) {
        loader.markLoadFailed(message);
    }

    public static String getLogTag5(BaiduExpressAdLoader loader) {
        return loader.logTag;
    }

    public static String getLogTag12(BaiduExpressAdLoader loader) {
        return loader.logTag;
    }

    public static AdListener getListener6(BaiduExpressAdLoader loader) {
        return loader.adListener;
    }

    public static void notifyRenderFail(BaiduExpressAdLoader loader) {
        loader.loadNext();
    }

    @Override
    public boolean isAvailable() {
        return super.isAvailable();
    }

    @Override
    public Object loadConfigObject() throws Throwable {
        // Reads a field of the stored response by reflection, with the field name coming from
        // StringDecoder. Any failure to find or read the field propagates as the declared
        // Throwable.
        return ReflectUtils.reflect(expressResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void showAd(Activity activity) {
        // isAdAvailable is checked as well as null, so a response the SDK no longer reports as
        // available is not shown.
        if (expressResponse != null && expressResponse.isAdAvailable()) {
            View expressAdView = expressResponse.getExpressAdView();
            if (slotState.getContainer() != null && expressAdView != null) {
                ViewGroup.LayoutParams params;
                // Example: on a 1080 px wide screen the width is 1080 * 3 / 4 = 810 px.
                // Multiplying before dividing means integer truncation happens only once.
                if (expressResponse.getStyleType() == EXPRESS_STYLE_TYPE) {
                    params = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // The activity is bound to the response before the view goes into the container.
                expressResponse.bindInteractionActivity(activity);
                slotState.getContainer().addView(expressAdView, params);
            } else {
                // Both failure branches report -100, so the code alone does not tell a missing
                // container or view apart from an unavailable response.
                reportError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            reportError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAfterInit() {
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid comes from AppBootstrap config and is set again on every load, before the
        // request is sent.
        nativeManager.setAppSid(AppBootstrap.getAppConfig().getResolvedBannerId());
        nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                AppLog.logInfoSimple(BaiduExpressAdLoader.getLogTag3(BaiduExpressAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as no fill. The return stops list.get(0) from
                // running on an empty list.
                if (list == null || list.size() == 0) {
                    BaiduExpressAdLoader.setErrorMessage3(BaiduExpressAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduExpressAdLoader.notifyNoAd(BaiduExpressAdLoader.this);
                    return;
                }
                // Only the first response is kept; any other entries are ignored.
                BaiduExpressAdLoader.setExpressResponse(BaiduExpressAdLoader.this, list.get(0));
                // The ecpm is applied only when isStatusReady holds. parseRate turns the SDK's
                // ecpm level into the double passed to setEcpm.
                if (isStatusReady()) {
                    double rate = parseRate(BaiduExpressAdLoader.getExpressResponse(BaiduExpressAdLoader.this).getECPMLevel());
                    BaiduExpressAdLoader.applyEcpm(BaiduExpressAdLoader.this, rate);
                }
                // The listener is attached before render() is called, so the render success and
                // failure callbacks reach it.
                BaiduExpressAdLoader.getExpressResponse(BaiduExpressAdLoader.this).setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    @Override
                    public void onAdClick() {
                        AppLog.logErrorMessage(BaiduExpressAdLoader.getLogTag2(BaiduExpressAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The null check and the call go through different helpers, but both
                        // return the same adListener field.
                        if (BaiduExpressAdLoader.getListener6(BaiduExpressAdLoader.this) != null) {
                            BaiduExpressAdLoader.getListener3(BaiduExpressAdLoader.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdExposed() {
                        AppLog.logErrorMessage(BaiduExpressAdLoader.getLogTag5(BaiduExpressAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (BaiduExpressAdLoader.getListener1(BaiduExpressAdLoader.this) != null) {
                            BaiduExpressAdLoader.getListener2(BaiduExpressAdLoader.this).onAdShowed();
                        }
                        // On exposure, the response's own ecpm level is passed to biddingSuccess
                        // to report the win to the SDK.
                        if (BaiduExpressAdLoader.getExpressResponse(BaiduExpressAdLoader.this) != null) {
                            AppLog.logDebugFull(getLogTag12(BaiduExpressAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduExpressAdLoader.this.getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduExpressAdLoader.getPositionId(BaiduExpressAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduExpressAdLoader.getExpressResponse(BaiduExpressAdLoader.this).getECPMLevel());
                            BaiduExpressAdLoader.getExpressResponse(BaiduExpressAdLoader.this).biddingSuccess(BaiduExpressAdLoader.getExpressResponse(BaiduExpressAdLoader.this).getECPMLevel());
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        AppLog.logErrorMessage(BaiduExpressAdLoader.getLogTag8(BaiduExpressAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdRenderFail(View view, String errorMsg, int code) {
                        long startTime = System.currentTimeMillis();

                        // The message is built as the numeric code, then a decoded separator, then
                        // the SDK's text. onNoAd and onNativeFail use the same shape.
                        String errorMsg2 = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
                        AppLog.logErrorMessage(BaiduExpressAdLoader.getLogTag9(BaiduExpressAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg2);
                        // A render failure is handled like a load failure: the reason is recorded,
                        // then the loader moves on through loadNext.
                        BaiduExpressAdLoader.setErrorMessage4(BaiduExpressAdLoader.this, errorMsg2);
                        BaiduExpressAdLoader.notifyRenderFail(BaiduExpressAdLoader.this);

                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1705046769391L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdRenderSuccess(View view, float width, float height) {
                        AppLog.logErrorMessage(BaiduExpressAdLoader.getLogTag11(BaiduExpressAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                        // onAdLoaded fires here, after rendering, and not in onNativeLoad. The
                        // listener therefore hears of a load only once the view is ready.
                        if (BaiduExpressAdLoader.getListener5(BaiduExpressAdLoader.this) != null) {
                            BaiduExpressAdLoader.getListener4(BaiduExpressAdLoader.this).onAdLoaded();
                        }
                    }
                });
                // The render outcome arrives asynchronously through onAdRenderSuccess or
                // onAdRenderFail above.
                BaiduExpressAdLoader.getExpressResponse(BaiduExpressAdLoader.this).render();

            }

            @Override
            public void onNoAd(int i, String s) {
                // No fill and native failure follow the same sequence: format, log,
                // markLoadFailed, loadNext.
                String errorMsg = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                AppLog.logErrorMessage(BaiduExpressAdLoader.getLogTag6(BaiduExpressAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                BaiduExpressAdLoader.setErrorMessage(BaiduExpressAdLoader.this, errorMsg);
                BaiduExpressAdLoader.runLoadStep(BaiduExpressAdLoader.this);
            }

            @Override
            public void onLpClosed() {
                AppLog.logInfoSimple(BaiduExpressAdLoader.getLogTag1(BaiduExpressAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeFail(int i, String s) {
                String errorMsg = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                AppLog.logErrorMessage(BaiduExpressAdLoader.getLogTag10(BaiduExpressAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                BaiduExpressAdLoader.setErrorMessage2(BaiduExpressAdLoader.this, errorMsg);
                BaiduExpressAdLoader.notifyFail(BaiduExpressAdLoader.this);
            }

            @Override
            public void onVideoDownloadFailed() {
                AppLog.logInfoSimple(BaiduExpressAdLoader.getLogTag4(BaiduExpressAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                AppLog.logInfoSimple(BaiduExpressAdLoader.getLogTag7(BaiduExpressAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void onBidLost(AdLoader winner) {
        // The base class handling runs first. The SDK is told about the loss only when a response
        // was actually stored.
        super.onBidLost(winner);
        if (expressResponse != null) {
            // The value from getRateLabel is passed to biddingFail as the price. The stats map is
            // built from the winning loader.
            String winnerRate = getRateLabel();
            HashMap<String, Object> hashMap = buildStatsMap(winner);
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerRate + StringDecoder.decode(new byte[]{}, new byte[]{}) + hashMap.toString());
            expressResponse.biddingFail(winnerRate, hashMap);
        }
    }
}
