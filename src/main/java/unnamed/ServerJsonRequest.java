/*
 * Turns a server JSON envelope into either a payload for the success listener or an error for the
 * error listener, following Volley's request flow. The response bytes are gunzipped and parsed in
 * parseNetworkResponse; Volley then calls deliverResponse, which passes through
 * handleJsonResponse. That method compares the envelope's code with successCode and calls either
 * super.deliverResponse or deliverError. The request body given to the constructor is kept, with
 * one key stripped when present, and is sent as a header value by getHeaders rather than as the
 * body.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.ParseError;
import com.talratra.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerJsonRequest extends ApiRequest {
    /**
     * The negative codes tell failure kinds apart, and success is 0, the same as the default
     * successCode.
     */
    public static final int RESULT_CODE_ERROR = -1;
    public static final int RESULT_CODE_SUCCESS = 0;
    public static final int RESULT_CODE_PARSE_FAILURE = -3;
    public static final int RESULT_CODE_SERVER_ERROR = -2;
    public static final int RESULT_CODE_NETWORK_ERROR = -4;
    private String requestBody;
    private int successCode = 0;

    /**
     * Uses 0 as the success code, so a response whose code field is absent also counts as success,
     * because optInt returns 0 for a missing key.
     */
    public ServerJsonRequest(int method, String url, JSONObject originParams, String requestBody,
                             ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        this(method, url, originParams, requestBody, listener, errorListener, 0);
    }

    /**
     * Sends the parsed envelope through handleJsonResponse instead of straight to the listener, so
     * the listener gets only the unwrapped payload or an error.
     */
    @Override
    public void deliverResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        handleJsonResponse(response);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769435L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public ServerJsonRequest(int method, String url, JSONObject originParams, String body,
                             ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener, int successCode) {
        super(method, url, originParams, listener, errorListener);
        this.requestBody = body;
        // If the body is not valid JSON, the JSONException is caught and requestBody stays the raw
        // body string.
        try {
            JSONObject bodyJson = new JSONObject(body);
            // The key is removed only when present, and requestBody is rebuilt from the JSON only
            // in that case, so otherwise the original string and its formatting are kept.
            if (bodyJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                bodyJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestBody = bodyJson.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.successCode = successCode;
    }

    public void handleJsonResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
        try {
            // optInt yields 0 when the field is missing or not numeric, which matches the default
            // successCode of 0.
            int code = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (code == successCode) {
                String content = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Content equal to the decoded marker string or to an empty string is delivered as
                // an empty JSONObject, so the listener gets an object rather than null for that
                // case.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(content) || "".equals(content)) {
                    super.deliverResponse(new JSONObject());
                } else {
                    // optJSONObject yields null when the field is absent or not an object, and
                    // that value is passed on as it is.
                    super.deliverResponse(response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            } else {
                // A code other than successCode becomes a YGServerError carrying the server's code
                // and message, and no payload is delivered.
                String message = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                YGServerError serverError = new YGServerError();
                serverError.setErrorCode(code);
                serverError.setMessage(message);
                deliverError(serverError);
            }
        } catch (Exception e) {
            if (AppLog.isEnabled()) {
                e.printStackTrace();
            }
            ParseError parseError = new ParseError(e);
            parseError.setStackTrace(e.getStackTrace());
            deliverError(parseError);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769435L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long startTime = System.currentTimeMillis();
        // With a non-empty body, the returned map holds only this one entry and the superclass
        // headers are not merged in. With an empty or null body, the superclass headers are used.
        if (!TextUtils.isEmpty(requestBody)) {
            Map<String, String> headers = new HashMap<>();
            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestBody);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769435L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return headers;
        } else {
            Map<String, String> headers = super.getHeaders();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769435L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return headers;
        }
    }

    @Override
    public String getBodyContentType() {
        long startTime = System.currentTimeMillis();
        String contentType = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769435L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contentType;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        long startTime = System.currentTimeMillis();
        Response<JSONObject> result;
        try {
            // The response data is treated as gzip. A failure to decompress or to parse JSON
            // becomes a ParseError result, not an exception.
            String json = FileUtils3.gunzipToString(response.data);
            // Cache metadata comes from the HTTP response headers through Volley's
            // HttpHeaderParser.
            result = Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            Response<JSONObject> errorResult = Response.error(new ParseError(e));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769435L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return errorResult;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769435L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public byte[] getBody() {
        long startTime = System.currentTimeMillis();
        byte[] body = super.getBody();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769435L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return body;
    }
}
