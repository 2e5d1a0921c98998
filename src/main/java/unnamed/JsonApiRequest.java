/*
 * Sends a JSON API request whose raw reply is gzip-decompressed and parsed into a JSONObject. The
 * parsed reply is checked for a nested status object before the success listener is reached. The
 * constructors keep the request key and body text for logging and set a retry policy.
 * parseNetworkResponse produces the JSONObject that handleResponse then checks: a status of 1 with
 * a zero code goes to the success path. Any other result is turned into a CommonServerError by
 * parseServerError and passed to the error path. A mock flag only changes the URL prefix.
 */
package unnamed;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonApiRequest extends ApiRequest {
    public static final int STATUS_SUCCESS = 1;
    private boolean mockMode = false;
    private String requestKey;
    private String requestBody;

    /**
     * Builds the error from the nested body object. Its error code and message are read with opt
     * calls, so missing fields give 0 and an empty string. It also sends the request key, body and
     * full reply to the remote logger.
     */
    public static CommonServerError parseServerError(String requestApi, String requestBody, JSONObject json, JSONObject bodyJson, int status) {
        int optInt = bodyJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String optString = bodyJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Error code 4 also shows its message to the user as a short toast.
        if (optInt == 4) {
            ToastUtils2.showShortToastAsync(AppHelper.getApplication(), optString);
        }
        CommonServerError commonServerError = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + bodyJson.toString());
        commonServerError.setStatus(status);
        commonServerError.setErrorCode(optInt);
        commonServerError.setMessage(optString);
        if (DebugConfig.isDebug()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + optInt + "   " + optString + "   " + requestApi);
        }
        RemoteLogger.getInstance().logServerError(requestApi, requestBody, json);
        return commonServerError;
    }

    /**
     * Uses the four-argument constructor, so the body is also recorded in NetTrace, then enables
     * the mock prefix.
     */
    public static JsonApiRequest createMockRequest(String method, JSONObject request, ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        JsonApiRequest jsonApiRequest1 = new JsonApiRequest(method, request, listener, errorListener);
        jsonApiRequest1.setMockMode(true);
        return jsonApiRequest1;
    }

    public void setMockMode(boolean mockMode) {
        this.mockMode = mockMode;
    }

    // the URL prefix depends on the mock flag
    @Override
    public String getRequestUrl() {
        if (mockMode) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getRawUrl();
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getRawUrl();
    }

    @Override
    public void handleError(VolleyError volleyError) {
        super.handleError(volleyError);
        if (DebugConfig.isDebug()) {
            String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.requestKey, this.requestBody, volleyError.toString());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String str = "\n" + format;
            RemoteLogger.getInstance().logInfo(this.requestKey, format);
        }
    }

    @Override
    public void handleResponse(JSONObject jSONObject) {
        try {
            NetTrace.record(jSONObject.toString());
            if (DebugConfig.isDebug()) {
                String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.requestKey, this.requestBody, jSONObject.toString());
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String str3 = "\n" + format;
            }
            // getJSONObject throws if the nested object is missing. The catch below turns that
            // into a ParseError delivered to the error path.
            JSONObject optJSONObject = jSONObject.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int optInt = optJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int optInt2 = optJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            // Example: status 1 with code 0 succeeds. Status 1 with code 4 becomes a server error
            // and shows a toast. A missing status reads as 0 and fails, while a missing code reads
            // as 0 and passes.
            if (optInt == 1 && optInt2 == 0) {
                super.handleResponse(jSONObject);
            } else {
                super.handleError(parseServerError(this.requestKey, this.requestBody, jSONObject, optJSONObject, optInt));
            }
            // In debug builds only, optInt is overwritten with a top-level field and logged when
            // above 500. This happens after the success or error decision.
            if (DebugConfig.isDebug() && (optInt = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}))) > 500) {
                Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + optInt + "   " + getRequestDescription());
            }
            // Every reply that parses is logged remotely, whether it was handled as success or
            // error.
            RemoteLogger.getInstance().logEvent(this.requestKey, this.requestBody, jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
            super.handleError(new ParseError(e));
        }
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            // The body is always treated as gzip-compressed, whatever the headers say. Any
            // decompression or JSON failure becomes a ParseError. Cache headers come from the same
            // response.
            String text = FileUtils5.readGzipText(networkResponse.data);
            return Response.success(new JSONObject(text), HttpHeaderParser.parseCacheHeaders(networkResponse));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    /**
     * A null body is replaced by an empty object, so requestBody always holds JSON text.
     */
    public JsonApiRequest(String str, JSONObject jSONObject, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        super(str, jSONObject, successListener, errorListener);
        this.requestKey = str;
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        this.requestBody = jSONObject.toString();
        NetTrace.record(jSONObject.toString());
        initRetryPolicy();
    }

    /**
     * Takes an explicit method code. Unlike the other constructor, it does not record the body in
     * NetTrace.
     */
    public JsonApiRequest(int i, String str, JSONObject jSONObject, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        super(i, str, jSONObject, successListener, errorListener);
        this.requestKey = str;
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        this.requestBody = jSONObject.toString();
        initRetryPolicy();
    }

    /**
     * Both constructors end here, so every request gets the same policy values: 10000, 0 and 0.0f.
     */
    private void initRetryPolicy() {
        applyRetryPolicy(new RetryPolicy(10000, 0, 0.0f));
    }
}
