/*
 * Sends three auto-strategy requests, one JSON and two protobuf, each with the caller's success
 * and error listeners. Each request method picks a path with a boolean-driven builder and passes
 * it through encrypt, which combines it with getBaseUrl and getAppKey. It then gives the result to
 * a request builder and executes it. No state is kept between calls, and the base URL, key and
 * paths are decoded again on each use. The methods return void, so results reach callers only
 * through the listeners.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

public class AutoStrategyClient extends BaseClient {
    /**
     * Returns one of two decoded path strings chosen by isNewUser; in the shown callers only
     * requestAutoStrategy uses it, always passing true.
     */
    private String buildStrategyPath(boolean isNewUser) {
        long startTime = System.currentTimeMillis();
        if (isNewUser) {
            String param = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769005L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return param;
        }
        String param = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return param;
    }

    /**
     * Has the same shape as buildStrategyPath but its own pair of strings; requestAutoStrategyJson
     * passes false and requestAutoStrategyFile passes true, so those two requests get different
     * paths.
     */
    private String buildStrategyFilePath(boolean isNewUser) {
        long startTime = System.currentTimeMillis();
        if (isNewUser) {
            String param = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769005L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return param;
        }
        String param = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return param;
    }

    /**
     * Returns the first decoded address when AppInfoProvider reports network type 0 and the second
     * for any other value; the lookup runs on every call, so a change in network type applies to
     * the next request.
     */
    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        if (ServiceRegistry.getInstance(AppInfoProvider.class).getNetworkType() == 0) {
            String url = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769005L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return url;
        }

        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    /**
     * Hands the base URL, the app key and the given path to ClientInfoHelper.buildTimestampedToken
     * and returns its result; all three request methods route their paths through here, so
     * changing getBaseUrl or getAppKey affects every request.
     */
    @Override
    public String encrypt(String url) {
        long startTime = System.currentTimeMillis();
        String token = ClientInfoHelper.buildTimestampedToken(getBaseUrl(), getAppKey(), url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    public void requestAutoStrategyJson(ResponseCallbacks.SuccessListener<JSONObject> listener,
                                        ResponseCallbacks.ErrorListener errorCallback) {
        long startTime = System.currentTimeMillis();
        String path = encrypt(buildStrategyFilePath(false));

        // The body is an empty JSON object; nothing is added to it before execution.
        JSONObject requestBody = new JSONObject();

        // Unlike the two protobuf requests, this one turns caching off and sets an explicit retry
        // policy; the success listener receives the reply as a JSONObject.
        JsonRequest2 jsonRequest = JsonRequest2.createBuilder(AppBootstrap.getApplication())
                .setPath(path)
                .setParams(requestBody)
                .setSuccessListener(listener)
                .setCache(false)
                .setErrorListener(errorCallback)
                .setMethod(1)
                .setRetryPolicy(new RetryPolicy(30000, 3, 1.0F))
                .build();
        jsonRequest.execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestAutoStrategy(ResponseCallbacks.SuccessListener<AdAutoStrategyProto.AdAutoStrategyResponse> listener,
                                    ResponseCallbacks.ErrorListener errorCallback) {
        long startTime = System.currentTimeMillis();
        String path = encrypt(buildStrategyPath(true));
        // A fresh builder with no fields set, so the request message sent is empty.
        AdAutoStrategyProto.AdAutoStrategyRequest.Builder builder = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder();

        // The default AdAutoStrategyResponse instance is passed with the request, matching the
        // response type the success listener expects; no cache or retry settings are given here.
        ProtoRequest request = ProtoRequest.newBuilder(AppBootstrap.getApplication(), AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance())
                .setMessage(builder.build())
                .setUrl(path)
                .setMethod(1)
                .setSuccessListener(listener)
                .setErrorListener(errorCallback)
                .build();
        request.execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestAutoStrategyFile(ResponseCallbacks.SuccessListener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> listener,
                                        ResponseCallbacks.ErrorListener errorCallback) {
        long startTime = System.currentTimeMillis();
        String path = encrypt(buildStrategyFilePath(true));
        // As in requestAutoStrategy, the file request message is built with no fields set.
        AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder builder = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();

        ProtoRequest request = ProtoRequest.newBuilder(AppBootstrap.getApplication(), AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance())
                .setMessage(builder.build())
                .setUrl(path)
                .setMethod(1)
                .setSuccessListener(listener)
                .setErrorListener(errorCallback)
                .build();
        request.execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decodes the key on every call rather than caching it; encrypt calls this once per request.
     */
    @Override
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769005L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * Passes the context straight to BaseClient; this class keeps no fields of its own.
     */
    public AutoStrategyClient(Context context) {
        super(context);
    }
}
