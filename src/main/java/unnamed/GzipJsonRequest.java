/*
 * Sends a JSON body through Volley after encoding it with GZEncodeUtils.aEn3, then reads the reply
 * as gzip text decoded with aDe3. parseNetworkResponse produces the string, deliverResponse checks
 * a nested status object inside it, and only on success does the constructor's lambda parse the
 * text again and hand a JSONObject to the caller. Failed checks become CommonServerError values
 * through buildServerError, while transport errors are wrapped by the deliverError override. The
 * url and requestBody fields are kept for logging and error building.
 */
package unnamed;

import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

public class GzipJsonRequest extends BaseStringRequest<String> {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Together with an error code of 0, this marks success in deliverResponse. Any other status,
     * including the default 0 when the field is absent, goes to buildServerError.
     */
    public static final int STATUS_RESPONSE_SUCCESS = 1;
    private String url;
    /**
     * Holds the plain JSON text, not the encoded body that is actually sent.
     */
    private String requestBody;
    /**
     * Chooses which of two prefixes getUrl puts before the origin URL.
     */
    private boolean useHttps = true;

    public GzipJsonRequest(String url, JSONObject jsonRequestBody, ResponseCallbacks.SuccessListener<JSONObject> successListener,
                           ResponseCallbacks.ErrorListener errorListener) {
        this(-1, url, jsonRequestBody, successListener, errorListener);
    }

    public GzipJsonRequest(int method, String url, JSONObject jsonRequestBody, ResponseCallbacks.SuccessListener<JSONObject> listener,
                           ResponseCallbacks.ErrorListener errorListener) {
        // The lambda runs only when super.deliverResponse is reached. A null listener drops the
        // response, and a JSONException is passed to errorListener, which must then be non-null.
        // jsonRequestBody must be non-null, since toString is called on it here and below.
        super(method, url, GZEncodeUtils.aEn3(jsonRequestBody.toString()), response -> {
            if (listener != null) {
                try {
                    listener.onResponse(new JSONObject(response));
                } catch (JSONException e) {
                    errorListener.onErrorResponse(new VolleyError(e));

                }
            }
        }, errorListener);
        this.url = url;
        this.requestBody = jsonRequestBody.toString();
        initRetryPolicy();
    }

    /**
     * Pulls an error code and a message out of the nested error object and builds the error text
     * from a prefix plus that object. The event is logged remotely before the error is returned.
     */
    public static CommonServerError buildServerError(String url, String requestBody, JSONObject jsonError, String response, int status) {
        CommonServerError error;
        int errorCode = jsonError.optInt(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        String msg = jsonError.optString(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        error = new CommonServerError(StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + jsonError);
        error.setStatus(status);
        error.setErrorCode(errorCode);
        error.setMessage(msg);
        error.setResponse(response);
        RemoteLogger.getInstance().logEvent(url, requestBody, jsonError);
        return error;
    }

    private void initRetryPolicy() {
        // A 10000 ms timeout, 0 retries and a multiplier of 0 mean each request gets a single
        // attempt.
        int initialTimeout = 10000;
        int maxNumRetries = 0;
        float backOffMultiplier = 0.0f;
        this.setRetryPolicy(new RetryPolicy(initialTimeout, maxNumRetries, backOffMultiplier));
    }

    public void setUseHttps(boolean useHttps) {
        this.useHttps = useHttps;
    }

    @Override
    public void deliverResponse(String response) {
        try {
            // This path calls this class's own deliverError, so the null response is wrapped like
            // a transport error.
            if (response == null) {
                deliverError(new VolleyError(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})));
                return;
            }
            JSONObject responseJson = new JSONObject(response);
            if (DebugConfig.isDebug()) {
                String log = "\n" + String.format(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}),
                        this.url, this.requestBody, responseJson.toString());
            }
            // If the key is missing, getJSONObject throws JSONException, and the catch below turns
            // it into a ParseError.
            JSONObject jsonError = responseJson.getJSONObject(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            int status = jsonError.optInt(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            int errorCode = jsonError.optInt(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), 0);
            // For example, status 1 with code 0 succeeds, while status 1 with code 5 yields a
            // CommonServerError carrying code 5.
            if (status == STATUS_RESPONSE_SUCCESS && errorCode == 0) {
                super.deliverResponse(response);
            } else {
                // super.deliverError skips the override below, so a server error is not wrapped a
                // second time.
                super.deliverError(buildServerError(this.url, this.requestBody, jsonError, response, status));
            }
            RemoteLogger.getInstance().logServerError(this.url, this.requestBody, jsonError);
        } catch (JSONException e) {
            super.deliverError(new ParseError(e));
        }
    }

    @Override
    public String getUrl() {
        if (useHttps) {
            return StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + getOriginUrl();
        }
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + getOriginUrl();
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            byte[] gzipData = response.data;
            String response2 = GZEncodeUtils.aDe3(FileUtils5.readGzipText(gzipData));
            return Response.success(response2, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // The flag is always set. The failed response body is added only when it parses as JSON,
        // and put failures are ignored so the error is still delivered.
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}),
                    1);
        } catch (Exception ignore) {
        }
        if (error.networkResponse != null && error.networkResponse.data != null) {
            try {
                json.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}),
                        new JSONObject(new String(error.networkResponse.data)));
            } catch (Exception ignore) {
            }
        }
        CommonServerError serverError = new CommonServerError();
        serverError.setResponse(json.toString());
        // The original VolleyError is not passed on. Only its JSON body survives, inside the
        // response string.
        super.deliverError(serverError);
        if (DebugConfig.isDebug()) {
            String logText = String.format(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}),
                    this.url, this.requestBody, error.toString());
            String logLine = "\n" + logText;
            RemoteLogger.getInstance().logInfo(this.url, logText);
        }
    }
}
