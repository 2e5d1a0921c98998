/*
 * Loads a Kuaishou reward ad through server-to-server bidding. startLoad checks canLoad, then gets
 * a bid request token from the KsAdSDK load manager for the scene built by buildSceneBuilder, and
 * sends it with codeId and positionId to KsBiddingSource. A response with result 1 and at least
 * one bid is rewritten, stored as JSON in bidResponse and passed to prepareLoad through
 * notifyWinBid; other outcomes go through notifyBidFailure, which marks the load failed on the
 * main thread and moves on with loadNext. bidResponse is shared state: once set, buildSceneBuilder
 * attaches it to every later scene. onWinReported and onLossReported fill price placeholders into
 * report URLs and fire them with Volley, logging only.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快手 竞价广告 基类
 *
 */
public abstract class KsRewardBidAd extends BiddingLoader {

    private static final int BID_TYPE_CLIENT = 2;
    private static final int BID_TYPE_SERVER = 1;
    /**
     * bidResponse 竞价成功后的响应
     */
    public String bidResponse;

    public KsRewardBidAd(Context context, AdRequestParams adRequestContext, PositionConfigBean.PositionConfigItem config, AdListener adapterListener, AdSlotState state, String tag) {
        super(context, adRequestContext, config, adapterListener, state, tag);
    }

    /**
     * Success callback of the loss-report request sent by onLossReported; it writes a fixed debug
     * log and does not act on the response.
     */
    private void logResponse(String s) {
        long startTime = System.currentTimeMillis();
        AppLog.logDebugFull(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768866L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when the Kuaishou load manager is not available yet, which startLoad treats
     * like an empty token and fails with code 504. The token is requested for the same scene
     * buildSceneBuilder produces, so codeId must parse as a long here.
     */
    private String fetchBidToken() {
        long startTime = System.currentTimeMillis();
        if (KsAdSDK.getLoadManager() == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046768866L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String bidRequestToken = KsAdSDK.getLoadManager().getBidRequestToken(buildSceneBuilder().build());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768866L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidRequestToken;
    }

    /**
     * Error callback of the win-report request sent by onWinReported; it only writes a debug log,
     * so a failed report is not retried.
     */
    private void logVolleyFailure(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        AppLog.logDebugFull(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768866L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Defers sendResultUrl to the main thread, so failure handling raised from the bidding
     * callback runs there; this method returns before the failure is recorded.
     */
    private void dispatchAsyncNotify(String str, String str2) {
        long startTime = System.currentTimeMillis();
        AsyncHandlerUtil.runOnMainThread(() -> sendResultUrl(str, str2));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768866L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通知win
     *
     */
    public static void notifyWinBid(KsRewardBidAd ksRewardBidAd, String str, Double d, String winWinNoticeUrl, String lossNoticeUrl) {
        // Static bridge used from the anonymous callback in startLoad: hands the serialised bid
        // response, the price (ecpm divided by 100) and both notice URLs to prepareLoad in the
        // base class.
        long startTime = System.currentTimeMillis();
        ksRewardBidAd.prepareLoad(str, d, winWinNoticeUrl, lossNoticeUrl);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768866L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void sendResultUrl(String str, String str2) {
        long startTime = System.currentTimeMillis();
        // Does nothing once the loader is destroyed, so a late bid result cannot advance a loader
        // chain that is already torn down; otherwise it records code and message joined into one
        // string and calls loadNext to fall through.
        if (isDestroyed()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046768866L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        markLoadFailed(str + StringDecoder.decode(new byte[]{}, new byte[]{}) + str2);
        loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768866L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 竞价失败
     *
     */
    public static void notifyBidFailure(KsRewardBidAd ksRewardBidAd, String str, String str2) {
        // Static bridge for the anonymous callback; every failure goes through
        // dispatchAsyncNotify, so markLoadFailed and loadNext run on the main thread.
        long startTime = System.currentTimeMillis();
        ksRewardBidAd.dispatchAsyncNotify(str, str2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768866L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback of the win-report request; logs a fixed message only.
     */
    private void logResponseBody(String s) {
        long startTime = System.currentTimeMillis();
        AppLog.logDebugFull(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768866L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error callback of the loss-report request sent by onLossReported; logs only, with no retry.
     */
    private void logVolleyRetry(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        AppLog.logDebugFull(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768866L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 创建场景builder
     */
    public KsScene.Builder buildSceneBuilder() {
        long startTime = System.currentTimeMillis();
        // Used both for the token request and for later ad loads; Long.parseLong throws
        // NumberFormatException if codeId is not a numeric string.
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(codeId));
        Map<String, String> hashMap = new HashMap<>();
        // Two entries, from getCustomData and getUserId, are passed to the SDK as reward callback
        // extra data.
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCustomData());
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getUserId());
        builder.rewardCallbackExtraData(hashMap);
        // Before onBidResponse stores the rewritten JSON (for example during fetchBidToken) no bid
        // response is attached; afterwards every scene carries it, tying the ad load to the
        // winning bid.
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.setBidResponse(bidResponse);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768866L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        // Availability depends only on isBidReady from the base class.
        boolean isBidReady = isBidReady();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768866L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isBidReady;
    }

    public boolean isCacheable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768866L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always reports the ad as cacheable, with no condition.
        return true;
    }

    /**
     * 在快手sdk初始化后，运行runnable中的代码
     *
     */
    public void runWhenSdkReady(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        // When the load manager is null the runnable is skipped rather than queued, and the loader
        // fails over at once through markLoadFailed and loadNext.
        if (KsAdSDK.getLoadManager() == null) {
            markLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadNext();
        } else {
            runnable.run();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768866L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLossReported() {
        long startTime = System.currentTimeMillis();
        // Nothing is sent when reportUrl is null.
        if (reportUrl != null) {
            AppLog.logDebugFull(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + getEcpm());
            // Two placeholders are filled: the first with this ad's ecpm times 100 cut to a long,
            // e.g. getEcpm() of 12.345 gives 1234, the second with lossPrice unchanged.
            String replace = reportUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf((long) (getEcpm() * 100))).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(lossPrice));
            AppLog.logDebugFull(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + replace);
            // The request is sent once; its success and error callbacks only log.
            VolleyJsonRequest.newBuilder(AppBootstrap.getApplication()).setUrl(replace).setSuccessListener(s -> logResponse(s)).setErrorListener(volleyError -> logVolleyRetry(volleyError)).build().execute();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768866L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 回调中的数据上报
     */
    public void handleCallbackData(Map<String, Object> map) {
        long startTime = System.currentTimeMillis();
        // A null map or a missing key leaves the statistics content unchanged; otherwise the
        // value's toString becomes the content.
        if (map != null) {
            Object obj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                statistics.setContent(obj.toString());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768866L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onWinReported() {
        long startTime = System.currentTimeMillis();
        // Nothing is reported without trackingId.
        if (trackingId != null) {
            AdLoader winLoader = this.winLoader;
            // winLoader may be null, in which case sourceType is empty and cannot match any name
            // below.
            String sourceType = winLoader != null ? winLoader.getSource().getSourceName() : "";
            int sourceIndex = -1;
            // bidType is 1 when the winning source matches one specific name and 2 otherwise; only
            // for 2 is sourceName derived from the winner, and for 1 it keeps the value set on the
            // next line.
            int bidType = sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : 2;
            String sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (bidType == 2) {
                // Hash codes narrow the choice and equals confirms it, so a colliding but
                // different name leaves sourceIndex at -1; indexes 0, 1 and 2 pick the three names
                // below and -1 picks the last fallback name.
                switch (sourceType.hashCode()) {
                    case 67034:
                        if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            sourceIndex = 0;
                            break;
                        }
                        break;
                    case 70423:
                        if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            sourceIndex = 1;
                            break;
                        }
                        break;
                    case 93498907:
                        if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            sourceIndex = 2;
                            break;
                        }
                        break;
                }
                if (sourceIndex == 0) {
                    sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    sourceName = sourceIndex == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : sourceIndex == 2 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            // Three placeholders in trackingId are filled in turn with winPrice, bidType and
            // sourceName; the unfilled URL is logged first, then the filled one that is requested.
            String replace = trackingId.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(winPrice)).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(bidType)).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceName);
            AppLog.logDebugFull(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + trackingId);
            AppLog.logDebugFull(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + replace);
            VolleyJsonRequest.newBuilder(AppBootstrap.getApplication()).setUrl(replace).setSuccessListener(s -> logResponseBody(s)).setErrorListener(volleyError -> logVolleyFailure(volleyError)).build().execute();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768866L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 快手广告对象里的广告信息, 由各广告类型取出 */
    public Object getKsAdInfo() throws Throwable {
        // The default returns null, so applyAdInfo fills no statistics unless a subclass returns
        // the ad's AdInfo here.
        return null;
    }

    public void applyAdInfo() {
        long startTime = System.currentTimeMillis();
        // The outer try only guarantees the timing check in finally runs.
        try {
            AdInfo adInfo = null;
            // Any Throwable from getKsAdInfo, including a ClassCastException when the result is
            // not an AdInfo, is logged and leaves adInfo null, so statistics stay untouched.
            try {
                adInfo = (AdInfo) getKsAdInfo();
            } catch (Throwable th) {
                th.printStackTrace();
                AppLog.logErrorMessage(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (adInfo != null) {
                if (adInfo.adBaseInfo != null) {
                    // App ads, those with a non-empty appName, record app name, corporation name
                    // and package name; other ads record only productName as the title. The
                    // description is set in both cases.
                    if (!TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
                        statistics.setTitle(adInfo.adBaseInfo.appName);
                        statistics.setAuthor(adInfo.adBaseInfo.corporationName);
                        statistics.setSource(adInfo.adBaseInfo.appPackageName);
                    } else {
                        statistics.setTitle(adInfo.adBaseInfo.productName);
                    }
                    statistics.setDescription(adInfo.adBaseInfo.adDescription);
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046768866L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void startLoad() {
        long startTime = System.currentTimeMillis();
        // When canLoad is false no request is made and onLoadFinished is called instead.
        if (canLoad()) {
            String fetchBidToken = fetchBidToken();
            // A null or empty token fails with code 504 without contacting the bidding server.
            if (TextUtils.isEmpty(fetchBidToken)) {
                dispatchAsyncNotify(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046768866L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // requestAd's callback ends in exactly one of two paths here: onError reports code 510
            // with the server message, and onSuccess casts its argument to Resp, so any other type
            // throws ClassCastException.
            KsBiddingSource.getInstance().requestAd(fetchBidToken, codeId, positionId, new ResultCallback3() {
                @Override
                public void onError(String str) {
                    long startTime = System.currentTimeMillis();
                    KsRewardBidAd.notifyBidFailure(KsRewardBidAd.this, String.valueOf(510), str);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705046768866L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    long startTime = System.currentTimeMillis();
                    onBidResponse((KuaiShouS2SBiddingBean.Resp) o);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705046768866L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                /**
                 * 处理服务端返回的竞价结果
                 */
                public void onBidResponse(KuaiShouS2SBiddingBean.Resp resp) {
                    long startTime = System.currentTimeMillis();
                    KuaiShouS2SBiddingBean.KsOriginResponse ksOriginResponse = resp.getKsOriginResponse();
                    String resultCode = String.valueOf(ksOriginResponse.getResult());
                    String errorMsg = ksOriginResponse.getErrorMsg();
                    List<KuaiShouS2SBiddingBean.AdBids> adBidsList = ksOriginResponse.getAdBidsList();
                    // A win needs result 1 and at least one bid; anything else falls through to
                    // the failure report with the server's result code and error message.
                    if (ksOriginResponse.getResult() == 1 && !adBidsList.isEmpty()) {
                        // Only the first bid in the list is used.
                        KuaiShouS2SBiddingBean.AdBids adBids = adBidsList.get(0);
                        if (!TextUtils.isEmpty(String.valueOf(adBids.getBidEcpm()))) {
                            long ecpm = adBids.getEcpm();
                            String winNoticeUrl = adBids.getWinNoticeUrl();
                            if (!TextUtils.isEmpty(winNoticeUrl)) {
                                // The placeholder in the win notice URL is replaced with the bid's
                                // ecpm; an empty or null URL is left as it is.
                                winNoticeUrl = winNoticeUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
                            }
                            try {
                                // Rebuilds the origin response with bid 0's bidEcpm set to ecpm
                                // and its filled win notice URL, then prints it as JSON; this
                                // string becomes bidResponse, which buildSceneBuilder attaches to
                                // later scenes.
                                KuaiShouS2SBiddingBean.KsOriginResponse rsp = ksOriginResponse.toBuilder().setAdBids(0, ksOriginResponse.getAdBids(0).toBuilder().setBidEcpm(ecpm).setWinNoticeUrl(winNoticeUrl).build()).build();
                                bidResponse = new JsonFormat().printToString(rsp);
                                // The price passed on is ecpm divided by 100, e.g. an ecpm of 1500
                                // gives 15.0.
                                Double d = adBids.getEcpm() / 100.0;
                                notifyWinBid(KsRewardBidAd.this, bidResponse, d, winNoticeUrl, adBids.getLossNoticeUrl());
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1705046768866L) {
                                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return;
                            } catch (Exception e) {
                                // Any exception while rebuilding or serialising becomes code 512
                                // with a fixed message and continues into the failure path below.
                                resultCode = String.valueOf(512);
                                errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                        }
                    }
                    if (TextUtils.isEmpty(resultCode)) {
                        resultCode = String.valueOf(512);
                    }
                    // An empty server message is replaced with a fixed default so the failure
                    // report always carries text.
                    if (TextUtils.isEmpty(errorMsg)) {
                        errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    notifyBidFailure(KsRewardBidAd.this, resultCode, errorMsg);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705046768866L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            onLoadFinished();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768866L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
