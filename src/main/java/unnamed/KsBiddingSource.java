/*
 * Builds and sends a bid request for one ad position and hands back a Resp protobuf message
 * through a ResultCallback3. requestAd chooses between two paths using a config flag. One path
 * sends a protobuf request carrying the SDK token and the position id parsed as a long. The other
 * sends a JSON POST and copies the response fields one by one into a KsOriginResponse builder,
 * which it then wraps in a Resp. On both paths the outcome reaches the callback as onSuccess with
 * the message or onError with a string. One shared instance is created lazily inside a nested
 * holder class.
 */
package unnamed;

import com.android.volley.Request;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class KsBiddingSource extends BaseClient {

    /**
     * Delegates to the holder, so the instance is built on first call, and JVM class
     * initialization makes that creation happen once even across threads.
     */
    public static KsBiddingSource getInstance() {
        long t0 = System.currentTimeMillis();
        KsBiddingSource instance = SingletonHolder.getInstance();
        long etime = System.currentTimeMillis() - t0;
        if (etime > 1705046768878L) {
            System.out.println(etime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialized. The constructor reads
         * AppBootstrap.getApplication(), so the application must exist by then. The public
         * constructor still allows separate instances.
         */
        private static final KsBiddingSource INSTANCE = new KsBiddingSource();

        private SingletonHolder() {
        }

        public static KsBiddingSource getInstance() {
            long t0 = System.currentTimeMillis();
            KsBiddingSource instance = INSTANCE;
            long etime = System.currentTimeMillis() - t0;
            if (etime > 1705046768877L) {
                System.out.println(etime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    public KsBiddingSource() {
        // The base client is bound to the application context rather than any shorter-lived one.
        super(AppBootstrap.getApplication());
    }

    /**
     * Long.parseLong throws NumberFormatException for a null or non-numeric impAdInfo before any
     * request is built, and this path has no catch, so the exception reaches requestAd's caller
     * instead of the callback.
     */
    private void requestBidding(String cookie, String impAdInfo, ResultCallback3<KuaiShouS2SBiddingBean.Resp> callback) {
        long t0 = System.currentTimeMillis();
        ProtoRequest request = (ProtoRequest) ProtoRequest.newBuilder(context, KuaiShouS2SBiddingBean.Resp
                .getDefaultInstance())
                .setRequest(KuaiShouS2SBiddingBean.Req.newBuilder()
                        .setSdkToken(StringUtils.emptyIfNull(cookie))
                        .addAdImpInfo(
                                KuaiShouS2SBiddingBean.AdImpInfo.newBuilder()
                                        .setPosId(Long.parseLong(impAdInfo))
                                        .build())
                        .build())
                .setToken(ClientInfoHelper.buildTimestampedToken(ClientInfoHelper.getProviderLabel(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setMethod(1)
                .setSuccessListener(resp -> {
                    long t1 = System.currentTimeMillis();
                    // The response is rendered to JSON text only when logging is on, so the
                    // formatting cost is skipped otherwise.
                    if (AppLog.isEnabled()) {
                        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(resp));
                    }
                    callback.onSuccess(resp);
                    long etime = System.currentTimeMillis() - t1;
                    if (etime > 1705046768878L) {
                        System.out.println(etime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(error -> {
                    long t1 = System.currentTimeMillis();
                    // Only the error's message is forwarded, and it may be null.
                    callback.onError(error.getMessage());
                    long etime = System.currentTimeMillis() - t1;
                    if (etime > 1705046768878L) {
                        System.out.println(etime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build();
        request.execute();
        long etime = System.currentTimeMillis() - t0;
        if (etime > 1705046768878L) {
            System.out.println(etime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAdSourceName() {
        long t0 = System.currentTimeMillis();
        // The same provider label also goes into the request token built in requestBidding.
        String result = ClientInfoHelper.getProviderLabel();
        long etime = System.currentTimeMillis() - t0;
        if (etime > 1705046768878L) {
            System.out.println(etime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getAdSourceType() {
        long t0 = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long etime = System.currentTimeMillis() - t0;
        if (etime > 1705046768878L) {
            System.out.println(etime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public final void requestAd(String cookie, String impAdInfo, String adInfoId, ResultCallback3<KuaiShouS2SBiddingBean.Resp> callback) {
        long t0 = System.currentTimeMillis();
        // Only the JSON path uses the channel name and adInfoId; the protobuf path ignores
        // adInfoId.
        if (AdConfigManager.getInstance().isBidEnabled()) {
            requestBiddingJson(cookie, impAdInfo, AdConfigManager.getInstance().getChannelName(), adInfoId, callback);
        } else {
            requestBidding(cookie, impAdInfo, callback);
        }
        long etime = System.currentTimeMillis() - t0;
        if (etime > 1705046768878L) {
            System.out.println(etime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The request body has three top-level string fields (channel id, adInfoId, cookie) and an
     * array holding one object. That object carries impAdInfo as a string and the integer 1, so no
     * numeric parse happens here.
     */
    private final void requestBiddingJson(String cookie, String impAdInfo, String channelId, String adInfoId, ResultCallback3<KuaiShouS2SBiddingBean.Resp> callback) {
        String tag_reg_req;
        long t0 = System.currentTimeMillis();
        // The endpoint is assigned once, before the try, so both listener lambdas can capture it
        // and log it.
        tag_reg_req = StringDecoder.decode(new byte[]{}, new byte[]{});

        // A JSONException from building the body, or a failure while constructing or queueing the
        // request, lands in the outer catch and goes to onError, and then nothing is queued.
        try {
            JSONObject jobj = new JSONObject();
            jobj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId);
            jobj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfoId);
            jobj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cookie);
            JSONArray jarry = new JSONArray();
            JSONObject adVent = new JSONObject();
            adVent.put(StringDecoder.decode(new byte[]{}, new byte[]{}), impAdInfo);
            adVent.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            // Sets index 0 of the empty array, which leaves a one-element array.
            jarry.put(0, adVent);
            jobj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jarry);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag_reg_req);
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jobj.toString());
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // POSTs jobj as the body; the success listener receives the parsed JSONObject
            // response.
            ApiRequest request2 = new ApiRequest(Request.Method.POST, tag_reg_req, jobj, (response) -> {
                long t1 = System.currentTimeMillis();

                AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag_reg_req);
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                try {
                    // Missing or non-numeric numeric fields default to -1 and missing strings to
                    // "", so absent fields never throw while the builder is filled.
                    long result = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    String errorMsg = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    long llsid = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);

                    KuaiShouS2SBiddingBean.KsOriginResponse.Builder ksOriginResponse = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                            .setResult(result)
                            .setErrorMsg(errorMsg)
                            .setLlsid(llsid)
                            .setEgid(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setCookie(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setImpAdInfo(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setExtra(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));

                    // Elements that are not JSON objects are skipped. In each bid, a missing
                    // creative id becomes -1, missing ecpm and bid ecpm become 0, and missing
                    // notice URLs become empty strings.
                    JSONArray jsonArray = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            if (jsonObject != null) {
                                ksOriginResponse.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                        .setCreativeId(jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L))
                                        .setEcpm(jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L))
                                        .setBidEcpm(jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L))
                                        .setWinNoticeUrl(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                        .setLossNoticeUrl(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                        .build());
                            }
                        }
                    }
                    // The request id is llsid as text, so a response without llsid yields "-1".
                    KuaiShouS2SBiddingBean.Resp resp = KuaiShouS2SBiddingBean.Resp.newBuilder()
                            .setRequestId("" + llsid)
                            .setKsOriginResponse(ksOriginResponse.build())
                            .build();
                    callback.onSuccess(resp);
                } catch (Exception e) {
                    callback.onError(e.getMessage());
                }
                long etime = System.currentTimeMillis() - t1;
                if (etime > 1705046768878L) {
                    System.out.println(etime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, (error) -> {
                long t1 = System.currentTimeMillis();
                // Used as the message when Volley passes a null error.
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (error != null) {
                    msg = error.getMessage();
                }
                AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag_reg_req);
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onError(msg);
                long etime = System.currentTimeMillis() - t1;
                if (etime > 1705046768878L) {
                    System.out.println(etime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            // Adding the request to the queue is what sends it; the listeners above carry the
            // outcome to the callback.
            RequestManager.getCacheQueue(AppBootstrap.getApplication()).add(request2);
        } catch (Exception e2) {
            // onError gets the exception's message, which may be null.
            callback.onError(e2.getMessage());
        }
        long etime = System.currentTimeMillis() - t0;
        if (etime > 1705046768878L) {
            System.out.println(etime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
