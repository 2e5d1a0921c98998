/*
 * Sends server-to-server bid requests for an ad slot and hands the result to a caller-supplied
 * callback. Both request methods build a protobuf request, attach success and error listeners, and
 * execute it through ProtoRequest. The standard request returns the server's Resp as is. The
 * custom request sends a different message format and converts its BidResponse into the same Resp
 * type, so callers handle one result type. Each step times itself and prints the elapsed
 * milliseconds when they exceed a fixed threshold.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

public final class BiddingClient extends BaseClient {
    /**
     * Binds the client to the application context taken from AppBootstrap, so the instance does
     * not hold an activity.
     */
    public BiddingClient() {
        super(AppBootstrap.getApplication());
    }

    /**
     * Builds one ad-lot entry by joining decoded prefixes with the app key, ad type and ad id, and
     * passes adxName as the token, using an empty string when it is null; the call is
     * asynchronous, and the callback fires later from the request's listeners.
     */
    public final void requestBidding(String adxName, String adType, String adId, final ResultCallback3<CSJS2SBiddingBean.Resp> callback) {
        // Measures only the time to build and enqueue the request, not the network round trip.
        long startTime = System.currentTimeMillis();
        ((ProtoRequest) ProtoRequest.newBuilder(context, CSJS2SBiddingBean.Resp.getDefaultInstance())
                .setRequestData(
                        CSJS2SBiddingBean.Req.newBuilder().
                                setToken(StringUtils.emptyIfNull(adxName)).
                                addAdsLots(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppBootstrap.getAppKey()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                                ).
                                build()
                )
                .setUrl(buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{})
                        + StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setMethod(1)
                .setSuccessListener(response -> {
                    long responseStartTime = System.currentTimeMillis();
                    // The JSON dump of the response is built only when logging is enabled, which
                    // avoids the formatting cost otherwise.
                    if (AppLog.isEnabled()) {
                        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                new JsonFormat().printToString(response);
                        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                    }

                    // The timing below wraps the callback, so it measures how long the caller's
                    // onSuccess takes.
                    callback.onSuccess(response);
                    long elapsed = System.currentTimeMillis() - responseStartTime;
                    if (elapsed > 1705046768953L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener((VolleyError error) -> {
                    long errorStartTime = System.currentTimeMillis();
                    // The caller receives only the error's message text, which may be null, not
                    // the VolleyError itself.
                    callback.onError(error.getMessage());
                    long elapsed = System.currentTimeMillis() - errorStartTime;
                    if (elapsed > 1705046768953L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build()).execute();
        // Reaching this point means the request was handed off; its result still arrives later
        // through the listeners.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fills the request id from EventReporter3's system id, sends the caller's ip, and places
     * adxName in the SDK token field, with each null replaced by an empty string; the ad slot id
     * uses the same app key, type and id layout as requestBidding.
     */
    public final void requestCustomBidding(String adxName, String adType, String adId, String ip, final ResultCallback3<CSJS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        ((ProtoRequest) ProtoRequest.newBuilder(context, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance()).useCustomFormat()
                .setRequestData(
                        CSJS2SBiddingCustomBean.BidRequest.newBuilder().
                                setRequestId(
                                        StringUtils.emptyIfNull(EventReporter3.getSystemId())
                                ).
                                setAdxName(StringDecoder.decode(new byte[]{}, new byte[]{})).
                                setIp(StringUtils.emptyIfNull(ip)).
                                addAdslots(
                                        CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder().
                                                setId(
                                                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                                        AppBootstrap.getAppKey() +
                                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adType +
                                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                                                ).
                                                build()
                                ).
                                setSdkToken(StringUtils.emptyIfNull(adxName)).
                                build()
                )
                .setUrl(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setMethod(1)
                .setSuccessListener(response -> {
                    long responseStartTime = System.currentTimeMillis();
                    // Unlike requestBidding, this log line is built and written even when AppLog
                    // is disabled.
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            new JsonFormat().printToString(response);
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                    // Maps the custom BidResponse onto the standard Resp, so callers of both
                    // request methods handle the same type; status code, reason and description
                    // are always copied.
                    CSJS2SBiddingBean.Resp.Builder dst = CSJS2SBiddingBean.Resp.newBuilder().
                            setStatusCode(response.getStatusCode()).
                            setReason(response.getReason()).
                            setDesc(response.getDesc());
                    // With no ads in the response, the result carries status fields only and has
                    // no price.
                    if (response.getAdsCount() > 0) {
                        // Only the first ad is used, and its price is divided by 100, so a price
                        // of 250 becomes 2.5.
                        dst.setPrice(response.getAds(0).getPrice() / 100.0);
                        CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta creative = response.getAds(0).getCreative();
                        // The markup and notice URLs are copied only when the creative has at
                        // least one win or loss notice URL; otherwise the result has a price but
                        // no adm.
                        if (creative.getWinNoticeUrlCount() > 0 || creative.getLossNoticeUrlCount() > 0) {
                            dst.setAdm(creative.getAdm());
                            for (String url : creative.getWinNoticeUrlList()) {
                                dst.addWinNoticeUrl(url);
                            }
                            for (String url : creative.getLossNoticeUrlList()) {
                                dst.addLossNoticeUrl(url);
                            }
                        }
                    }
                    // The converted Resp is built here and is what the caller receives, never the
                    // raw custom response.
                    callback.onSuccess(dst.build());
                    long elapsed = System.currentTimeMillis() - responseStartTime;
                    if (elapsed > 1705046768953L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener((VolleyError error) -> {
                    long errorStartTime = System.currentTimeMillis();
                    callback.onError(error.getMessage());
                    long elapsed = System.currentTimeMillis() - errorStartTime;
                    if (elapsed > 1705046768953L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build()).execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holder's static field is created when Holder is first used, which gives one shared client
     * per class loader.
     */
    public static class Holder {
        public static final BiddingClient INSTANCE = new BiddingClient();
    }

    @Override
    public String getTag() {
        // The timing check wraps no work, and the method always returns null as its tag.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768953L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
