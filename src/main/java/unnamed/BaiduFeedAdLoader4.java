/*
 * Loads one Baidu feed (native) ad for a slot and bridges its callbacks to the app's ad pipeline.
 * loadAfterInit sets the app SID on a per-loader BaiduNativeManager and requests a feed ad. On
 * success the first NativeResponse is stored, its eCPM is reported when the loader status is
 * ready, and it is wrapped in a NativeAdWrapper kept as nativeAdData before adListener.onAdLoaded
 * fires. Every failure callback marks the load failed and then calls loadNext. showAd later points
 * that wrapper at the showing Activity and reports a bidding win on display, while onBidLost
 * reports a loss; the static helpers let the anonymous callbacks reach the loader's fields and
 * methods.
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
 * Reports AdSourceType.FEED, and every request this loader issues goes through the single native
 * manager built in the constructor.
 */
public class BaiduFeedAdLoader4 extends BaseAdLoader2 {

    /**
     * Built once from the context and codeId that the base constructor provides; being final, it
     * serves every loadAfterInit call on this loader.
     */
    private final BaiduNativeManager baiduNativeManager;
    /**
     * First response of the most recent non-empty load; null until onNativeLoad succeeds and never
     * cleared here on a later failure, so onBidLost and the show callback test it for null before
     * any bidding report.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAdLoader4(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdSlotState adSlotState, String adId) {
        super(context, adRequestParams, positionConfigItem, adListener, adSlotState, adId);
        // Relies on the super constructor having already set codeId, because it is read here as
        // the placement id for the manager.
        this.baiduNativeManager = new BaiduNativeManager(context, codeId);
    }

    /**
     * Static accessor used by the anonymous listeners in loadAfterInit; it returns the inherited
     * context that onNativeLoad passes into the NativeAdWrapper.
     */
    public static Context getContext(BaiduFeedAdLoader4 instance) {
        long startTime = System.currentTimeMillis();
        Context result = instance.context;
        long endTime = System.currentTimeMillis();
        // Elapsed-time check; the threshold is never reached in practice
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
        return result;
    }

    /**
     * Returns logTag; onNoAd uses it as the tag for its error log.
     */
    public static String getPositionId(BaiduFeedAdLoader4 instance) {
        long startTime = System.currentTimeMillis();
        String result = instance.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
        return result;
    }

    /**
     * Returns logTag; onNativeLoad uses it to log the arrival of a response list.
     */
    public static String getPositionIdForLoadLog(BaiduFeedAdLoader4 instance) {
        long startTime = System.currentTimeMillis();
        String result = instance.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
        return result;
    }

    /**
     * This and getCallback, getLoadListener, getAdCloseListener and getCloseCallback all return
     * the same adListener field, so a null check through one of them covers a call made through
     * another.
     */
    public static AdListener getListener(BaiduFeedAdLoader4 instance) {
        long startTime = System.currentTimeMillis();
        AdListener result = instance.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
        return result;
    }

    /**
     * Forwards to markLoadFailed; onNativeLoad calls it when the SDK returns a null or empty list,
     * just before retryLoadOnFail.
     */
    public static void handleLoadFailure(BaiduFeedAdLoader4 instance, String errorMsg) {
        long startTime = System.currentTimeMillis();
        instance.markLoadFailed(errorMsg);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
    }

    /**
     * Returns adListener; onNativeLoad hands it to the NativeAdWrapper it builds.
     */
    public static AdListener getCallback(BaiduFeedAdLoader4 instance) {
        long startTime = System.currentTimeMillis();
        AdListener result = instance.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
        return result;
    }

    /**
     * Returns adListener; onNativeLoad null-checks it before getListener is used to send
     * onAdLoaded.
     */
    public static AdListener getLoadListener(BaiduFeedAdLoader4 instance) {
        long startTime = System.currentTimeMillis();
        AdListener result = instance.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
        return result;
    }

    /**
     * Reads the private response field; the show callback calls it several times, and each call
     * sees whatever setNativeResponse last stored.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAdLoader4 instance) {
        long startTime = System.currentTimeMillis();
        NativeResponse result = instance.nativeResponse;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
        return result;
    }

    /**
     * Returns codeId; the show callback writes it into the bidding-success log line.
     */
    public static String getAdUnitId(BaiduFeedAdLoader4 instance) {
        long startTime = System.currentTimeMillis();
        String result = instance.codeId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
        return result;
    }

    /**
     * Calls loadNext; onNativeFail uses it after recording the failure, so the failure is marked
     * before the next load begins.
     */
    public static void requestNextAd(BaiduFeedAdLoader4 instance) {
        long startTime = System.currentTimeMillis();
        instance.loadNext();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
    }

    /**
     * Stores the handler as nativeAdData, which showAd reads, and returns the same handler back to
     * the caller.
     */
    public static BaseAdController setShowHandler(BaiduFeedAdLoader4 instance, BaseAdController handler) {
        long startTime = System.currentTimeMillis();
        instance.nativeAdData = handler;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
        return handler;
    }

    /**
     * Calls loadNext after onNoAd has marked the load failed.
     */
    public static void retryLoadOnNoAd(BaiduFeedAdLoader4 instance) {
        long startTime = System.currentTimeMillis();
        instance.loadNext();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
    }

    /**
     * Returns adListener; onLpClosed sends onAdClosed through it after checking getCloseCallback
     * for null.
     */
    public static AdListener getAdCloseListener(BaiduFeedAdLoader4 instance) {
        long startTime = System.currentTimeMillis();
        AdListener result = instance.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
        return result;
    }

    public static AdListener getCloseCallback(BaiduFeedAdLoader4 instance) {
        long startTime = System.currentTimeMillis();
        AdListener result = instance.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
        return result;
    }

    /**
     * Calls loadNext after an empty or null result list has been marked as failed.
     */
    public static void retryLoadOnFail(BaiduFeedAdLoader4 instance) {
        long startTime = System.currentTimeMillis();
        instance.loadNext();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
    }

    /**
     * Passes the parsed price to setEcpm; onNativeLoad calls it only when isStatusReady holds.
     */
    public static void reportEcpm(BaiduFeedAdLoader4 instance, Double price) {
        long startTime = System.currentTimeMillis();
        instance.setEcpm(price);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
    }

    public static String getLogTag(BaiduFeedAdLoader4 instance) {
        long startTime = System.currentTimeMillis();
        String result = instance.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
        return result;
    }

    /**
     * The only writer of nativeResponse; it returns the stored value back to the caller.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAdLoader4 instance, NativeResponse nativeResponseAds) {
        long startTime = System.currentTimeMillis();
        instance.nativeResponse = nativeResponseAds;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769379L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
        return nativeResponseAds;
    }

    /**
     * Forwards the combined reason and message from onNoAd to markLoadFailed.
     */
    public static void handleNoAd(BaiduFeedAdLoader4 instance, String errorMsg) {
        long startTime = System.currentTimeMillis();
        instance.markLoadFailed(errorMsg);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
    }

    /**
     * Returns logTag; onVideoDownloadFailed logs with it.
     */
    public static String getAdPositionIdForVideoLog(BaiduFeedAdLoader4 instance) {
        long startTime = System.currentTimeMillis();
        String result = instance.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
        return result;
    }

    /**
     * Returns logTag; the show callback uses it for the bidding-success log.
     */
    public static String getBiddingLogTag(BaiduFeedAdLoader4 instance) {
        long startTime = System.currentTimeMillis();
        String result = instance.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
        return result;
    }

    /**
     * Returns logTag; onNativeFail uses it for its error log.
     */
    public static String getNativeFailLogTag(BaiduFeedAdLoader4 instance) {
        long startTime = System.currentTimeMillis();
        String result = instance.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
        return result;
    }

    /**
     * Forwards the combined reason and message from onNativeFail to markLoadFailed.
     */
    public static void handleNativeFail(BaiduFeedAdLoader4 instance, String errorMsg) {
        long startTime = System.currentTimeMillis();
        instance.markLoadFailed(errorMsg);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
    }

    /**
     * Returns logTag; onVideoDownloadSuccess logs with it.
     */
    public static String getVideoSuccessLogTag(BaiduFeedAdLoader4 instance) {
        long startTime = System.currentTimeMillis();
        String result = instance.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
        return result;
    }

    /**
     * Always FEED for this loader.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType result = AdSourceType.FEED;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
        return result;
    }

    /**
     * Runs the base bid-loss handling first, then reports the loss to Baidu only if a response was
     * loaded; with no response only the base handling happens.
     */
    @Override
    public void onBidLost(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        super.onBidLost(adLoader);
        if (this.nativeResponse != null) {
            // The rate label and the stats map are built from the adLoader argument, the loader
            // that beat this one; the same two values are logged and then passed to biddingFail.
            String rateLabel = getRateLabel();
            HashMap map = buildStatsMap(adLoader);
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotState().getListener() + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + rateLabel + StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
            this.nativeResponse.biddingFail(rateLabel, map);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
    }

    /**
     * Adds nothing to the base availability check; the result of super.isAvailable is returned
     * unchanged.
     */
    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        boolean result = super.isAvailable();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
        return result;
    }

    /**
     * Reads a field of the stored NativeResponse by reflection, with the field name supplied by
     * StringDecoder.decode; the method declares Throwable, so a reflection failure reaches the
     * caller instead of being caught here.
     */
    @Override
    public Object loadConfigObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object result = ReflectUtils.reflect(this.nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
        return result;
    }

    /**
     * Does nothing to the ad when nativeAdData is still unset, which holds until a load succeeds,
     * yet markUsed still runs on both paths.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        BaseAdController handler = this.nativeAdData;
        if (handler != null) {
            // The wrapper was built with the loader's context in onNativeLoad, so it is given the
            // showing Activity here before it renders.
            if (handler instanceof NativeAdWrapper) {
                ((NativeAdWrapper) handler).setContext(activity);
            }
            // Replaces the wrapper's listener with a dispatcher around adListener, so every event
            // the base dispatcher forwards still reaches adListener while display also triggers
            // the bidding report below.
            this.nativeAdData.setAdListener(new AdEventDispatcher(this.adListener, null) {

                @Override
                public void onAdShowed() {
                    long startTimeInner = System.currentTimeMillis();
                    // The base dispatcher handles the show event first, so adListener hears of the
                    // display before the win is sent to Baidu.
                    super.onAdShowed();
                    // Uses the same isStatusReady test that gates the eCPM report in onNativeLoad,
                    // and the null check keeps an empty response field from being dereferenced.
                    if (BaiduFeedAdLoader4.this.isStatusReady() && getNativeResponse(BaiduFeedAdLoader4.this) != null) {
                        String biddingLogTagValue = getBiddingLogTag(BaiduFeedAdLoader4.this);
                        AppLog.logDebugFull(biddingLogTagValue, StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAdLoader4.this.getSlotState().getListener() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdUnitId(BaiduFeedAdLoader4.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getNativeResponse(BaiduFeedAdLoader4.this).getECPMLevel());
                        // The response's own eCPM level is sent back as the winning price, the
                        // same level string that onNativeLoad parsed with parseRate.
                        getNativeResponse(BaiduFeedAdLoader4.this).biddingSuccess(getNativeResponse(BaiduFeedAdLoader4.this).getECPMLevel());
                    }
                    long endTimeInner = System.currentTimeMillis();
                    if (endTimeInner - startTimeInner > 1705046769385L) {
                        String messageInner = StringDecoder.decode(new byte[]{}, new byte[]{});
                        System.out.println((endTimeInner - startTimeInner) + messageInner);
                    }
                }
            });
        }
        // Runs whether or not a handler existed, so calling showAd always marks the loader as
        // used.
        markUsed();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
    }

    /**
     * Starts an asynchronous request; its outcome arrives only through the FeedAdListener
     * callbacks below, and nothing is returned here.
     */
    @Override
    public void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        // The request parameters come from the base builder and are fixed before the request is
        // issued.
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app SID comes from getResolvedBannerId of the global app config and is set on the
        // manager before loadFeedAd is called on it.
        this.baiduNativeManager.setAppSid(AppBootstrap.getAppConfig().getResolvedBannerId());
        this.baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            // Fires when the landing page is closed; the loader logs it and passes it on as
            // onAdClosed.
            @Override
            public void onLpClosed() {
                long startTimeInner = System.currentTimeMillis();
                String logTagValue = getLogTag(BaiduFeedAdLoader4.this);
                AppLog.logInfoSimple(logTagValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The null check and the call both read adListener, so onAdClosed is sent only
                // when a listener exists.
                if (getCloseCallback(BaiduFeedAdLoader4.this) != null) {
                    getAdCloseListener(BaiduFeedAdLoader4.this).onAdClosed();
                }
                long endTimeInner = System.currentTimeMillis();
                if (endTimeInner - startTimeInner > 1705046769381L) {
                    String messageInner = StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println((endTimeInner - startTimeInner) + messageInner);
                }
            }

            // Only logs; a failed video download does not mark the load failed and does not start
            // another load.
            @Override
            public void onVideoDownloadFailed() {
                long startTimeInner = System.currentTimeMillis();
                String logTagValue = getAdPositionIdForVideoLog(BaiduFeedAdLoader4.this);
                AppLog.logErrorMessage(logTagValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTimeInner = System.currentTimeMillis();
                if (endTimeInner - startTimeInner > 1705046769381L) {
                    String messageInner = StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println((endTimeInner - startTimeInner) + messageInner);
                }
            }

            // Only logs; a finished video download does not notify adListener.
            @Override
            public void onVideoDownloadSuccess() {
                long startTimeInner = System.currentTimeMillis();
                String logTagValue = getVideoSuccessLogTag(BaiduFeedAdLoader4.this);
                AppLog.logInfoSimple(logTagValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTimeInner = System.currentTimeMillis();
                if (endTimeInner - startTimeInner > 1705046769381L) {
                    String messageInner = StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println((endTimeInner - startTimeInner) + messageInner);
                }
            }

            // Error path: the failure is logged, marked and followed by loadNext, in that order.
            @Override
            public void onNativeFail(int reason, String msg) {
                long startTimeInner = System.currentTimeMillis();
                // The message joins the numeric reason, the StringDecoder.decode result and the
                // SDK message, so the code and the text travel together in one string to the log
                // and to markLoadFailed.
                String errorMsg = reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                String logTagValue = getNativeFailLogTag(BaiduFeedAdLoader4.this);
                AppLog.logErrorMessage(logTagValue, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                handleNativeFail(BaiduFeedAdLoader4.this, errorMsg);
                requestNextAd(BaiduFeedAdLoader4.this);
                long endTimeInner = System.currentTimeMillis();
                if (endTimeInner - startTimeInner > 1705046769381L) {
                    String messageInner = StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println((endTimeInner - startTimeInner) + messageInner);
                }
            }

            // Same path as onNativeFail, reached through the no-ad callback.
            @Override
            public void onNoAd(int reason, String msg) {
                long startTimeInner = System.currentTimeMillis();
                String errorMsg = reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                String logTagValue = getPositionId(BaiduFeedAdLoader4.this);
                AppLog.logErrorMessage(logTagValue, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                handleNoAd(BaiduFeedAdLoader4.this, errorMsg);
                retryLoadOnNoAd(BaiduFeedAdLoader4.this);
                long endTimeInner = System.currentTimeMillis();
                if (endTimeInner - startTimeInner > 1705046769381L) {
                    String messageInner = StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println((endTimeInner - startTimeInner) + messageInner);
                }
            }

            // Success path: the first response is stored and wrapped, eCPM is reported when
            // allowed, and onAdLoaded is sent only after the handler has been set.
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTimeInner = System.currentTimeMillis();
                String logTagValue = getPositionIdForLoadLog(BaiduFeedAdLoader4.this);
                AppLog.logInfoSimple(logTagValue,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list and an empty list are handled alike, as a failed load followed by
                // loadNext, so onAdLoaded is never sent without a stored response.
                if (list == null || list.size() == 0) {
                    handleLoadFailure(BaiduFeedAdLoader4.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    retryLoadOnFail(BaiduFeedAdLoader4.this);
                } else {
                    // Only index 0 is kept; with a list of three responses the other two are
                    // ignored.
                    setNativeResponse(BaiduFeedAdLoader4.this, list.get(0));
                    // parseRate turns the response's eCPM level into a double for setEcpm, and the
                    // step is skipped entirely when isStatusReady is false.
                    if (BaiduFeedAdLoader4.this.isStatusReady()) {
                        double price = BaiduFeedAdLoader4.this.parseRate(getNativeResponse(BaiduFeedAdLoader4.this).getECPMLevel());
                        reportEcpm(BaiduFeedAdLoader4.this, price);
                    }
                    // The wrapper is built before onAdLoaded fires, so a showAd call made from
                    // inside that callback already finds nativeAdData set.
                    setShowHandler(BaiduFeedAdLoader4.this, new NativeAdWrapper(getContext(BaiduFeedAdLoader4.this),
                            getNativeResponse(BaiduFeedAdLoader4.this), getCallback(BaiduFeedAdLoader4.this)));
                    // The null check reads the same adListener field that getListener returns, so
                    // the onAdLoaded call cannot hit a null listener.
                    if (getLoadListener(BaiduFeedAdLoader4.this) != null)
                        getListener(BaiduFeedAdLoader4.this).onAdLoaded();
                }
                long endTimeInner = System.currentTimeMillis();
                if (endTimeInner - startTimeInner > 1705046769381L) {
                    String messageInner = StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println((endTimeInner - startTimeInner) + messageInner);
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769380L) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println((endTime - startTime) + message);
        }
    }
}
