/*
 * Builds and sends the HTTP requests that fetch ad configuration, extending BaseClient with its
 * own base address. Each request method first picks one of two paths depending on whether the app
 * config reports legacy mode, then turns that path into a full address through buildUrl, which
 * joins it with getBaseUrl. Three methods send an empty JSON body, one sends only the sync
 * counter, one sends position details as JSON, and requestAdConfig sends the same kind of details
 * as a protobuf message whose reply is converted to a PositionConfigBean. Every method times its
 * own body and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

/**
 * 广告配置相关业务Api
 *
 */
public class AdConfigClient extends BaseClient {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdConfigClient(Context context) {
        super(context);
    }

    /**
     * Joins the provider label from ClientInfoHelper, this client's base address and the given
     * path into one address through buildTimestampedToken, so every request URL here depends on
     * getBaseUrl.
     */
    @Override
    public String buildUrl(String url) {
        long startTime = System.currentTimeMillis();
        String __result = ClientInfoHelper.buildTimestampedToken(ClientInfoHelper.getProviderLabel(), getBaseUrl(), url);
        long __duration = System.currentTimeMillis() - startTime;
        if (__duration > 1705046769008L) {
            System.out.println(
                    __duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Sends a JSON request with an empty body and hands the parsed reply straight to the caller's
     * listeners; the retry settings of 15000, 3 and 1.0 are the same ones the other JSON methods
     * here use.
     */
    public void requestJson(ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // The legacy flag from the app config only decides which of the two paths is passed to
        // buildUrl; the rest of the request is the same either way.
        String url = AppBootstrap.getAppConfig().isLegacy() ? buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{})) : buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject body = new JSONObject();
        JsonRequest2 request = JsonRequest2.createBuilder(AppBootstrap.getApplication())
                .setUrl(url)
                .setBody(body)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setRetryPolicy(new RetryPolicy(15000, 3, 1.0f))
                .build();
        request.execute();
        long __duration = System.currentTimeMillis() - startTime;
        if (__duration > 1705046769008L) {
            System.out.println(
                    __duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a protobuf request describing one ad position and returns the reply as a
     * PositionConfigBean; optional fields are set only when the config or local state supplies
     * them, so the server sees proto defaults otherwise.
     */
    public void requestAdConfig(ReportConfig config, ResponseCallbacks.SuccessListener<PositionConfigBean> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = AppBootstrap.getAppConfig().isLegacy() ? buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{})) : buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Generated protobuf setters throw on null strings, so each string goes through
        // emptyIfNull; the long counter is cast to int, which keeps only the low 32 bits if it
        // grows past the int range.
        AdConfigProto.AdConfigRequest.Builder builder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(StringUtils.emptyIfNull(config.getName()))
                .setSessionId(StringUtils.emptyIfNull(config.getDescription()))
                .setRealtimeBid(true)
                .setNetworkType(StringUtils.emptyIfNull(NetworkTypeHelper.getNetworkTypeName(AppBootstrap.getApplication())))
                .setOperationCount((int) SyncStateStore.getInstance().getCounter())
                .setRealTimeBidType(config.getMode());

        // The previously used strategy id is sent only for a position already recorded as shown;
        // for any other position nothing is added and only a debug line is logged.
        if (AdCacheStore.isPositionShown(config.getName())) {
            builder.setPreStgId(StringUtils.emptyIfNull(AdCacheStore.findStgId(config.getName())));
        } else {
            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getName(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ItemLookup.ItemRecord itemRecord = ItemLookup.loadTargetInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Bid support is set only when a record is found and its targetCode is at least 220, so
        // 219 or a missing record leaves the flag at its default of false.
        if (itemRecord != null && itemRecord.targetCode >= 220) {
            builder.setBidSupport(true);
        }
        // A count of zero or below is not sent, leaving the proto default in place.
        if (config.getCount() > 0) {
            builder.setStgType(config.getCount());
        }
        if (config.getRatio() != null) {
            builder.setCachePrice(config.getRatio());
        }
        // The null check is needed because putAll on a generated protobuf map rejects a null map.
        if (config.getValues() != null) {
            builder.putAllMaxBidEcpmMap(config.getValues());
        }
        ProtoRequest<AdConfigProto.AdConfigResp> request = ProtoRequest.newBuilder(AppBootstrap.getApplication(), AdConfigProto.AdConfigResp.getDefaultInstance())
                .setRequestMessage(builder.build())
                .setUrl(url)
                .setMethod(1)
                .setSuccessListener(response -> {
                    // Converts the reply only when a listener exists; with a null success listener
                    // the reply is dropped. Errors go to the caller's error listener unchanged.
                    long startTime1 = System.currentTimeMillis();
                    if (successListener != null) {
                        PositionConfigBean positionConfig = GlobalConfigConverter.toPositionConfig(response);
                        successListener.onSuccess(positionConfig);
                    }
                    long __duration1 = System.currentTimeMillis() - startTime1;
                    if (__duration1 > 1705046769008L) {
                        System.out.println(__duration1 +
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(errorListener)
                .build();
        request.execute();
        long __duration = System.currentTimeMillis() - startTime;
        if (__duration > 1705046769008L) {
            System.out.println(__duration +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a JSON body holding only the current sync counter; the counter is read when the
     * request is built, not when it is sent.
     */
    public void requestWithCount(ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = AppBootstrap.getAppConfig().isLegacy() ? buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{})) : buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SyncStateStore.getInstance().getCounter());
            JsonRequest2 request = JsonRequest2.createBuilder(AppBootstrap.getApplication())
                    .setUrl(url)
                    .setBody(body)
                    .setSuccessListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .setRetryPolicy(new RetryPolicy(15000, 3, 1.0f))
                    .build();
            request.execute();
        } catch (Exception e) {
            // Any failure while building the body or request is passed to errorListener as a
            // VolleyError, so the error listener must not be null for this method.
            errorListener.onError(new VolleyError(e));
        }
        long __duration = System.currentTimeMillis() - startTime;
        if (__duration > 1705046769008L) {
            System.out.println(__duration +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestPlain(ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = AppBootstrap.getAppConfig().isLegacy() ? buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{})) : buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject body = new JSONObject();
        JsonRequest2 request = JsonRequest2.createBuilder(AppBootstrap.getApplication())
                .setUrl(url)
                .setBody(body)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setRetryPolicy(new RetryPolicy(15000, 3, 1.0f))
                .build();
        request.execute();
        long __duration = System.currentTimeMillis() - startTime;
        if (__duration > 1705046769008L) {
            System.out.println(__duration +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * JSON form of requestAdConfig for a position and session id; with org.json, putting a null
     * value removes the key, so a null position, session id, network name or strategy id leaves
     * that field out rather than sending null.
     */
    public void requestWithParams(String position, String sessionId, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = AppBootstrap.getAppConfig().isLegacy() ? buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{})) : buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkTypeHelper.getNetworkTypeName(AppBootstrap.getApplication()));
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SyncStateStore.getInstance().getCounter());
            // As in requestAdConfig, the stored strategy id is added only for a position already
            // shown; otherwise only a debug line is written.
            if (AdCacheStore.isPositionShown(position)) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCacheStore.findStgId(position));
            } else {
                AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}) + position,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ItemLookup.ItemRecord itemRecord = ItemLookup.loadTargetInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Same 220 cut-off as requestAdConfig: the flag is added only for a found record whose
            // targetCode is 220 or more.
            if (itemRecord != null && itemRecord.targetCode >= 220) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
            JsonRequest2 request = JsonRequest2.createBuilder(AppBootstrap.getApplication())
                    .setUrl(url)
                    .setBody(body)
                    .setSuccessListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .setRetryPolicy(new RetryPolicy(15000, 3, 1.0f))
                    .build();
            request.execute();
        } catch (Exception e) {
            // Failures from JSONObject.put or from building the request are reported through
            // errorListener instead of being thrown, so the caller sees one error path.
            errorListener.onError(new VolleyError(e));
        }
        long __duration = System.currentTimeMillis() - startTime;
        if (__duration > 1705046769008L) {
            System.out.println(__duration +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the base address that buildUrl joins with each path, so changing it moves every
     * request this client makes.
     */
    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String __result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long __duration = System.currentTimeMillis() - startTime;
        if (__duration > 1705046769008L) {
            System.out.println(__duration +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }
}
