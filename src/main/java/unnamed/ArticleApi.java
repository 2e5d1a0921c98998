/*
 * Sends article requests through the request builder inherited from BaseClient. Each request gets
 * its URL from a decoded path passed through buildUrl, plus the caller's success and error
 * listeners, and is executed at once. Results reach the caller only through those listeners. Every
 * method also reads System.currentTimeMillis before and after its work and prints the difference
 * with a decoded suffix only when it exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class ArticleApi extends BaseClient {

    /**
     * Set once in the constructor from StringDecoder and final, so it cannot be reassigned
     * afterwards.
     */
    private final String endpoint;

    public ArticleApi(Context context) {
        super(context);
        this.endpoint = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void fetchNewest(ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // The decoded path goes through buildUrl before the builder chain starts, so setUrl
        // receives the complete address.
        String url = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        newRequest()
                .setUrl(url)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build().execute();
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769000L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Identical to fetchNewest except that setMethod receives 0 instead of 1.
     */
    public void fetchOldest(ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        newRequest()
                .setUrl(url)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(0)
                .build().execute();
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769000L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies BaseClient with its base address; the value is decoded again on every call rather
     * than kept in a field.
     */
    @Override
    public String getBaseUrl() {
        long start = System.currentTimeMillis();
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769000L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }
}
