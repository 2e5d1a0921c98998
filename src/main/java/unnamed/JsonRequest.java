/*
 * Sends a JSON POST request whose path is a token built from a version label and decoded strings,
 * and passes failures to the caller's error listener. Each method times its own work and prints
 * the elapsed time only when it passes a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

import unnamed.ResponseCallbacks.ErrorListener;
import unnamed.ResponseCallbacks.SuccessListener;

public class JsonRequest extends BaseClient {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public JsonRequest(final Context context) {
        super(context);
    }

    @Override
    public String getTimedResult() {
        long startTime = System.currentTimeMillis();
        String result = ClientInfoHelper.getVersionLabel();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046768783L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void postJson(SuccessListener<JSONObject> successListener, ErrorListener errorListener) {
        long k = System.currentTimeMillis();
        // Both helper calls run before the try block, so an exception thrown while building the
        // path goes to the caller, not to errorListener.
        String path = ClientInfoHelper.buildTimestampedToken(getTimedResult(), getTimedString(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject body = new JSONObject();
            // The body is an empty JSONObject. The success code is 1 and the retry policy is built
            // from the fixed values 30000, 1 and 1F.
            JsonRequest2 request = JsonRequest2.createBuilder(AppBootstrap.getApplication())
                .setPath(path).setBody(body)
                .setSuccessListener(successListener).setErrorListener(errorListener)
                .setSuccessCode(1).setRetryPolicy(new RetryPolicy(30000, 1, 1F)).build();
            request.execute();
        } catch (Exception e) {
            AppLog.logErrorMessage(logTag, e);
            e.printStackTrace();
            if (errorListener != null) {
                VolleyError error = new VolleyError(e);
                errorListener.onError(error);
            }
        }
        long duration = System.currentTimeMillis() - k;
        if (duration > 1705046768783L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTimedString() {
        long k = System.currentTimeMillis();
        String response = StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - k;
        if (duration > 1705046768783L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }
}
