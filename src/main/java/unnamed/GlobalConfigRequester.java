/*
 * Fetches the global configuration from a server and sends a report there. Both requests use URLs
 * signed by signUrl, which combines a path with the host from getServerHost. requestGlobalConfig
 * sends a protobuf body with the SyncStateStore counter and the splash flag, and converts the
 * reply through GlobalConfigConverter before giving it to the success listener. postReport sends
 * the same two values as a JSON object. Both use method code 1 and RetryPolicy(10000, 1, 1.0f),
 * and every method times its own run.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalConfigRequester extends BaseClient {
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public GlobalConfigRequester(Context context) {
        super(context);
    }

    @Override // unnamed.BaseClient
    public String signUrl(String str) {
        long measureStart = System.currentTimeMillis();
        String signedUrl = ClientInfoHelper.buildTimestampedToken(ClientInfoHelper.getProviderLabel(), getServerHost(), str);
        long measureEnd = System.currentTimeMillis();
        long measureElapsed = measureEnd - measureStart;
        if (measureElapsed > 1705046769007L) {
            System.out.println(measureElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return signedUrl;
    }

    public void requestGlobalConfig(ResponseCallbacks.SuccessListener<AdConfig3> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long measureStart = System.currentTimeMillis();
        String signedUrl = signUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        GlobalConfigBeanPb.Req.Builder newBuilder = GlobalConfigBeanPb.Req.newBuilder();
        // The counter is narrowed to int, so a value outside int range wraps. Support for group
        // packages follows the app config's splash flag.
        newBuilder.setOperationCount((int) SyncStateStore.getInstance().getCounter()).setSupportGroupPackages(AppBootstrap.getAppConfig().isSplashFlag());
        ((ProtoRequest) ProtoRequest.newBuilder(AppBootstrap.getApplication(), GlobalConfigBeanPb.Resp.getDefaultInstance()).setBody(newBuilder.build()).setUrl(signedUrl).setMethod(1).setSuccessListener(resp -> {
            long measureStart2 = System.currentTimeMillis();
            // The response is converted to AdConfig3 only when a success listener was given; with
            // a null listener the reply is dropped unconverted.
            if (successListener != null) {
                successListener.onSuccess(GlobalConfigConverter.toGlobalConfig(resp));
            }
            long measureEnd2 = System.currentTimeMillis();
            long measureElapsed2 = measureEnd2 - measureStart2;
            if (measureElapsed2 > 1705046769007L) {
                System.out.println(measureElapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).setErrorListener(errorListener).setRetryPolicy(new RetryPolicy(10000, 1, 1.0f)).build()).execute();
        long measureEnd = System.currentTimeMillis();
        long j = measureEnd - measureStart;
        if (j > 1705046769007L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postReport(ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long measureStart = System.currentTimeMillis();
        String signUrl = signUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject = null;
        // A JSONException from put is swallowed, so the request still goes out with whatever keys
        // were added before the failure.
        try {
            jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getAppConfig().isSplashFlag());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SyncStateStore.getInstance().getCounter());
        } catch (JSONException unused) {
        }
        // Uses the same signing, method code and retry policy as requestGlobalConfig, but passes
        // the raw JSONObject reply straight to successListener.
        JsonRequest2.createBuilder(AppBootstrap.getApplication()).setUrl(signUrl).setBody(jSONObject).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).setRetryPolicy(new RetryPolicy(10000, 1, 1.0f)).build().execute();
        long measureEnd = System.currentTimeMillis();
        long measureElapsed = measureEnd - measureStart;
        if (measureElapsed > 1705046769007L) {
            System.out.println(measureElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The host returned here is what signUrl embeds, so it decides where both requests are sent.
     */
    @Override // unnamed.BaseClient
    public String getServerHost() {
        long measureStart = System.currentTimeMillis();
        String hostname = StringDecoder.decode(new byte[]{}, new byte[]{});
        long measureEnd = System.currentTimeMillis();
        long measureElapsed = measureEnd - measureStart;
        if (measureElapsed > 1705046769007L) {
            System.out.println(measureElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hostname;
    }
}
