/*
 * Sends ad reports through BaseClient. getConfigValue picks one of two decoded strings depending
 * on whether AppBootstrap reports ad status 0, and getPlatformName returns a fixed decoded string.
 * reportEvent wraps the caller's string in a one-field JSON body and sends it to a URL built by
 * buildUrl. Each method times itself and prints the elapsed milliseconds when they exceed a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class AdReporter extends BaseClient {
    public AdReporter(Context context) {
        super(context);
    }

    @Override
    public String getConfigValue() {
        long startTime = System.currentTimeMillis();
        String result = AppBootstrap.getAdStatus() == 0
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1705046769240L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getPlatformName() {
        long startTime = System.currentTimeMillis();
        String platformName = StringDecoder.decode(new byte[]{}, new byte[]{});
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1705046769240L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return platformName;
    }

    public void reportEvent(String data, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long tStart = System.currentTimeMillis();
        String endpoint = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject body;
        try {
            body = new JSONObject();
            // The body has exactly one key, and its value is the caller's data string.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            // setMethod(1) picks the request method by the client's numeric code. An exception
            // from building the body or request is caught below and only printed.
            newRequest().setUrl(endpoint).setBody(body).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).build().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long tEnd = System.currentTimeMillis();
        long elapsed = tEnd - tStart;
        if (elapsed > 1705046769240L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
