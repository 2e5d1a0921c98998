/*
 * Sends a server-to-server bid request for one ad slot and delivers the reply to a ResultCallback3
 * as a GDTS2SBiddingBean.Resp. requestBid chooses between two transports. The JSON path builds a
 * BidRequest, serializes it with fastjson, posts it on a Volley queue, and copies the JSON reply
 * field by field into the protobuf response builder. The protobuf path builds a
 * GDTS2SBiddingBean.Req and sends it through ProtoRequest. Both paths gather the same app, screen,
 * network and device-identifier data. The single instance comes from a holder class, and every
 * method times itself and prints only when the elapsed milliseconds exceed a fixed constant.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 优量汇 - 竞价
 */
public final class GdtBidRequester extends BaseClient {

    /**
     * Passes the application to BaseClient. sendProtoBidRequest later reads the inherited context
     * field, so AppBootstrap must already hold the application when the instance is created.
     */
    private GdtBidRequester() {
        super(AppBootstrap.getApplication());
    }

    /**
     * Holder idiom: the JVM runs InstanceHolder's static initializer only on first access, and
     * class initialization is serialized, so INSTANCE is built once and lazily without explicit
     * locking.
     */
    public static class InstanceHolder {

        /**
         * Created when InstanceHolder is first touched, which happens through either getInstance
         * method.
         */
        private static final GdtBidRequester INSTANCE = new GdtBidRequester();

        private InstanceHolder() {}

        public static GdtBidRequester getInstance() {
            // Each method in this class follows the same pattern: take a start time, do the work,
            // then compare elapsed milliseconds with 1705046769476L and print only if it is
            // larger.
            long startTime = System.currentTimeMillis();
            GdtBidRequester instance = INSTANCE;
            // 耗时过长时打印
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769476L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return instance;
        }
    }


    /**
     * Delegates to the holder, so this method and InstanceHolder.getInstance always return the
     * same object.
     */
    public static GdtBidRequester getInstance() {
        long startTime = System.currentTimeMillis();
        GdtBidRequester instance = InstanceHolder.getInstance();
        // 耗时过长时打印
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769476L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }


    /**
     * Returns null, so any BaseClient logic that reads the client name receives null from this
     * subclass.
     */
    @Override
    public String getClientName() {
        long startTime = System.currentTimeMillis();
        // 耗时过长时打印
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769476L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 发起竞价请求
     *
     * @param appId    应用ID
     * @param tagId    广告位ID
     * @param buyerId  买方ID
     * @param ip       设备IP
     * @param callback 结果回调
     */
    public void requestBid(String appId, String tagId, String buyerId, String ip, ResultCallback3<GDTS2SBiddingBean.Resp> callback) {
        // Both branches only queue or dispatch a request and return at once; the bid result
        // arrives later through callback.
        long startTime = System.currentTimeMillis();
        // When bidding is enabled, the JSON path runs and uses ip. Otherwise the protobuf path
        // runs, and ip is not sent.
        if (AdConfigManager.getInstance().isBidEnabled()) {
            this.sendJsonBidRequest(appId, tagId, buyerId, ip, callback);
        } else {
            this.sendProtoBidRequest(appId, tagId, buyerId, callback);
        }
        // 耗时过长时打印
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769476L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the protobuf request from the same inputs as the JSON path, except that it has no ip.
     * Every string passes through emptyIfNull.
     */
    private void sendProtoBidRequest(String appId, String tagId, String buyerId, ResultCallback3<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        // Maps the network type to an integer: ethernet 1, Wi-Fi 2, 2G 4, 3G 5, 4G 6. Any other
        // type keeps the default 0. For example, on Wi-Fi the device message carries
        // connectiontype 2. Neither path ever produces 3.
        int connectionType = 0;
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            connectionType = 6;
        }

        // 请求数据
        GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder().setBuyerId(StringUtils.emptyIfNull(buyerId)).build();
        // The protobuf builder setters throw NullPointerException on null strings, so every value
        // that may be null is wrapped in emptyIfNull.
        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder().setId(StringUtils.emptyIfNull(appId)).setBundle(StringUtils.emptyIfNull(AppUtils.getAppPackageName())).setName(StringUtils.emptyIfNull(AppUtils.getAppName())).build();
        // The impression carries the tag id and a video size taken from the app screen height and
        // width.
        GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder().setBidfloorcur(StringDecoder.decode(new byte[]{}, new byte[]{})).setTagid(StringUtils.emptyIfNull(tagId)).setVideo(GDTS2SBiddingBean.Video.newBuilder().setH(ScreenUtils.getAppScreenHeight()).setW(ScreenUtils.getAppScreenWidth()).build()).build();
        // Screen height comes from getScreenHeight, while width comes from getAppScreenWidth,
        // matching the JSON path. The device extension carries the cached OAID and the
        // cached-or-read device id.
        GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder().setUa(StringUtils.emptyIfNull(DeviceInfo.getUserAgent()))
                .setH(ScreenUtils.getScreenHeight()).setW(ScreenUtils.getAppScreenWidth()).setConnectiontype(connectionType).setIfa(StringUtils.emptyIfNull(DeviceInfo.getImei(AppBootstrap.getApplication()))).setMake(StringUtils.emptyIfNull(Build.MANUFACTURER))
                .setModel(StringUtils.emptyIfNull(Build.MODEL)).setOsv(StringUtils.emptyIfNull(Build.VERSION.RELEASE)).setOs(StringDecoder.decode(new byte[]{}, new byte[]{})).setDevicetype(StringDecoder.decode(new byte[]{}, new byte[]{})).setLanguage(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setGeo(GDTS2SBiddingBean.Geo.newBuilder().setCountry(StringDecoder.decode(new byte[]{}, new byte[]{})).build()).setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                        .setOaid(StringUtils.emptyIfNull(AppBootstrap.getCacheStore().getOaid())).setAndroidId(StringUtils.emptyIfNull(ClientInfoHelper.getCachedOrDeviceId(AppBootstrap.getApplication())))
                        .build()).build();

        // The default Resp instance is passed so that ProtoRequest has a prototype to parse the
        // reply into. The token is built from the provider label plus two decoded strings.
        ProtoRequest<GDTS2SBiddingBean.Resp> apiRequest = ProtoRequest.newBuilder(
                        context, GDTS2SBiddingBean.Resp.getDefaultInstance())
                .setRequest(GDTS2SBiddingBean.Req.newBuilder()
                        .setExt(ext)
                        .setApp(app)
                        .addImp(imp)
                        .setDevice(device).build())
                .setToken(ClientInfoHelper.buildTimestampedToken(ClientInfoHelper.getProviderLabel(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setMethod(1)
                .setSuccessListener(resp -> {
                    long callbackStart = System.currentTimeMillis();
                    // The response is turned into text with JsonFormat only when logging is
                    // enabled, so that formatting cost is skipped otherwise.
                    if (AppLog.isEnabled()) {
                        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(resp));
                    }
                    callback.onSuccess(resp);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1705046769476L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }).setErrorListener(e -> {
                    long callbackStart = System.currentTimeMillis();
                    // Only the exception's message is forwarded, and it may be null.
                    callback.onError(e.getMessage());
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1705046769476L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }).build();

        // Dispatches the request. The listeners above run when the reply or the failure arrives,
        // after this method has returned.
        apiRequest.execute();
        // 耗时过长时打印
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769476L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fills the plain BidRequest model, serializes it, and posts it. On success it rebuilds a
     * protobuf Resp from the JSON reply, so callers see the same type from either path.
     */
    private void sendJsonBidRequest(String appId, String tagId, String buyerId, String ip, ResultCallback3<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        BidRequest req = new BidRequest();
        // The request id and the impression id come from two separate getSystemId calls.
        req.id = EventReporter3.getSystemId();

        BidRequest.Imp imp = new BidRequest.Imp();
        imp.id = EventReporter3.getSystemId();
        imp.bidFloorCur = StringDecoder.decode(new byte[]{},
                new byte[]{});

        BidRequest.Imp.Video video = new BidRequest.Imp.Video();
        video.h = ScreenUtils.getAppScreenHeight();
        video.w = ScreenUtils.getAppScreenWidth();

        imp.video = video;
        // Unlike the protobuf path, values here are stored as given and may be null. By default
        // fastjson omits null fields when serializing, so such keys are left out of the body.
        imp.tagId = tagId;

        List<BidRequest.Imp> implist = new ArrayList<>();
        implist.add(imp);

        req.imp = implist;

        BidRequest.App app = new BidRequest.App();
        app.id = appId;
        app.bundle = AppUtils.getAppPackageName();
        app.name = AppUtils.getAppName();

        req.app = app;

        BidRequest.Device device = new BidRequest.Device();
        device.ua = DeviceInfo.getUserAgent();
        device.h = ScreenUtils.getScreenHeight();
        device.w = ScreenUtils.getAppScreenWidth();

        // Uses the same mapping as the protobuf path, but here the 0 fallback is assigned
        // explicitly in the else branch.
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            device.connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            device.connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            device.connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            device.connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            device.connectionType = 6;
        } else {
            device.connectionType = 0;
        }

        device.ifa = DeviceInfo.getImei(AppBootstrap.getApplication());
        // The ifa must be assigned first, because didMd5 is derived from it by
        // HashUtils.hashString.
        device.didMd5 = HashUtils.hashString(device.ifa);
        // The ip is the only field that the protobuf path does not send.
        device.ip = ip;

        BidRequest.Device.Geo geo = new BidRequest.Device.Geo();
        geo.country = StringDecoder.decode(new byte[]{}, new byte[]{});

        device.geo = geo;

        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringDecoder.decode(new byte[]{},
                new byte[]{});
        device.osv = Build.VERSION.RELEASE;
        device.deviceType = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.language = StringDecoder.decode(new byte[]{}, new byte[]{});

        BidRequest.Device.DeviceExt deviceExt = new BidRequest.Device.DeviceExt();
        deviceExt.oaid = AppBootstrap.getCacheStore().getOaid();
        deviceExt.androidId = ClientInfoHelper.getCachedOrDeviceId(AppBootstrap.getApplication());

        device.ext = deviceExt;

        req.device = device;

        BidRequest.BidExt ext = new BidRequest.BidExt();
        ext.buyerId = buyerId;

        req.ext = ext;

        String requestUrl = StringDecoder.decode(new byte[]{},
                new byte[]{});

        try {
            // The body goes through a fastjson string and then an org.json JSONObject, because
            // ApiRequest takes a JSONObject. A parse failure here is caught by the outer catch.
            JSONObject requestBody = new JSONObject(JSON.toJSONString(req));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + requestUrl);
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + requestBody.toString());
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // POSTs the JSON body. The first lambda handles a JSONObject reply and the second
            // handles a Volley error.
            ApiRequest apiRequest = new ApiRequest(Request.Method.POST, requestUrl, requestBody, response -> {
                long callbackStart = System.currentTimeMillis();
                AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + requestUrl);
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    // Each top-level field uses optString with an empty default. A missing key
                    // therefore never passes null into a protobuf setter.
                    GDTS2SBiddingBean.Resp.Builder biddingResp = GDTS2SBiddingBean.Resp.newBuilder()
                            .setId(response.optString(StringDecoder.decode(new byte[]{},
                            new byte[]{}), ""))
                            .setBidid(response.optString(StringDecoder.decode(new byte[]{},
                            new byte[]{}), ""))
                            .setCur(response.optString(StringDecoder.decode(new byte[]{},
                            new byte[]{}), ""))
                            .setToken(response.optString(StringDecoder.decode(new byte[]{},
                            new byte[]{}), ""))
                            .setNbr(response.optString(StringDecoder.decode(new byte[]{},
                            new byte[]{}), ""));

                    // The seat bid array is optional. If it is absent or empty, the response
                    // carries no seat bids but onSuccess is still called.
                    JSONArray seatBidArray = response.optJSONArray(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    if (seatBidArray != null && seatBidArray.length() > 0) {
                        for (int i = 0; i < seatBidArray.length(); i++) {
                            JSONObject temp = seatBidArray.optJSONObject(i);
                            // Entries that are not JSON objects are skipped rather than failing
                            // the whole response.
                            if (temp != null) {
                                GDTS2SBiddingBean.SeatBid.Builder sb = GDTS2SBiddingBean.SeatBid.newBuilder().setSeat(temp.optString(StringDecoder.decode(new byte[]{},
                                        new byte[]{}), ""));
                                JSONArray bidArray = temp.optJSONArray(StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                                if (bidArray != null && bidArray.length() > 0) {
                                    for (int j = 0; j < bidArray.length(); j++) {
                                        JSONObject tBid = bidArray.optJSONObject(j);
                                        if (tBid != null) {
                                            // The price is read as a string with a decoded
                                            // fallback and then parsed. A non-numeric value throws
                                            // NumberFormatException, and the catch below turns the
                                            // whole reply into onError. When h or w is absent, the
                                            // request's own values are used instead. For example,
                                            // a bid without h on a device whose screen height is
                                            // 2340 gets h 2340.
                                            GDTS2SBiddingBean.Bid bItem = GDTS2SBiddingBean.Bid.newBuilder()
                                                    .setPrice(Double.parseDouble(tBid.optString(StringDecoder.decode(new byte[]{},
                                                    new byte[]{}),
                                                    StringDecoder.decode(new byte[]{},
                                                    new byte[]{}))))
                                                    .setLurl(tBid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setNurl(tBid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setId(tBid.optString(StringDecoder.decode(new byte[]{},
                                                    new byte[]{}), ""))
                                                    .setImpid(tBid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                    ""))
                                                    .setCid(tBid.optString(StringDecoder.decode(new byte[]{},
                                                    new byte[]{}), ""))
                                                    .setCrid(tBid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setBundle(tBid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                    ""))
                                                    .setH(tBid.optInt(StringDecoder.decode(new byte[]{},
                                                    new byte[]{}),
                                                    req.device.h))
                                                    .setW(tBid.optInt(StringDecoder.decode(new byte[]{},
                                                    new byte[]{}),
                                                    req.device.w))
                                                    .build();
                                            sb.addBid(bItem);
                                        }
                                    }
                                }
                                // A seat is added even when it has no usable bids.
                                biddingResp.addSeatbid(sb.build());
                            }
                        }
                    }
                    // This call sits inside the try block, so an exception thrown by the
                    // callback's onSuccess is also caught and reported through onError.
                    callback.onSuccess(biddingResp.build());
                } catch (Exception e) {
                    callback.onError(e.getMessage());
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1705046769476L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }, error -> {
                long callbackStart = System.currentTimeMillis();
                // The decoded default message is used only when Volley supplies no error object.
                // Otherwise the error's message replaces it, and that message may be null.
                String errorMsg = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                if (null != error) {
                    errorMsg = error.getMessage();
                }
                AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + requestUrl);
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onError(errorMsg);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1705046769476L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            });

            // Queues the request on RequestManager's cache queue. The method returns before either
            // listener runs.
            RequestManager.getCacheQueue(AppBootstrap.getApplication()).add(apiRequest);
        } catch (Exception e) {
            // Catches failures that occur while building the body or the request. In that case
            // onError runs synchronously on the caller's thread, before requestBid returns.
            callback.onError(e.getMessage());
        }
        // 耗时过长时打印
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769476L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
