/*
 * Sends a JSON object as an encoded request body over Volley and unpacks a JSON envelope from the
 * reply. createBuilder hands out a JsonRequestBuilder, whose build fills defaults and constructs
 * JsonRequest2; createRequest then wraps this object's deliverSuccess and deliverError into a
 * JsonStringRequest. That inner request decodes the raw bytes, compares the envelope's status code
 * with the expected one and passes on only the data field, which its string listener parses into a
 * JSONObject. A status mismatch, unparsable JSON or unreadable bytes are reported as errors
 * instead.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Typed on JSONObject for both the parameter payload and the parsed result, so callers of the base
 * class receive a JSONObject in successListener.
 */
public final class JsonRequest2 extends BaseRequest2<JsonRequest2, JSONObject> {

    public JsonRequest2(final Builder<JsonRequest2, JSONObject> builder) {
        super(builder);

    }

    @Override
    public Request<?> createRequest(final String extraHeaders, final JSONObject params) {
        long a= System.currentTimeMillis();
        ResponseCallbacks.SuccessListener<JSONObject> l = new ResponseCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(final JSONObject response) {
                deliverSuccess(extraHeaders, response);
            }
        };

        ResponseCallbacks.ErrorListener errorListener = new ResponseCallbacks.ErrorListener() {
            @Override
            public void onError(final VolleyError error) {
                deliverError(extraHeaders, error);
            }
        };
        // The request is built from the params argument, while the verbose log below prints
        // this.params or bodyArray, so the logged body can differ from what is actually encoded
        // and sent.
        final Request<String> request = new JsonStringRequest(method, url, params, extraHeaders,
                compressed, l, errorListener, successCode);
        // A retry policy set on the builder wins; otherwise the fallback policy is built from
        // 10000, 1 and 1.0f.
        if (null != retryPolicy) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new RetryPolicy(10000, 1, 1.0f));
        }
        // The request details are logged only when AppLog is enabled, and logging does not change
        // the request that is returned.
        if (AppLog.isEnabled()) {
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            if (bodyArray != null) {
                AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bodyArray.toString());
            } else {
                AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.params != null ?
                        this.params.toString() : ""));
            }
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + extraHeaders);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long b=System.currentTimeMillis();
        if(b-a>1705046769434L){
            System.out.println(b-a+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * The parameter named url receives the extraHeaders string from createRequest, and it is
     * printed twice along with this request's method and params before the caller's listener runs.
     */
    private void deliverSuccess(final String url, final JSONObject response) {
        long a= System.currentTimeMillis();
        if (AppLog.isEnabled()) {
            AppLog
                    .logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog
                    .logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    (method));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    (url));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    (params != null ? params.toString() : ""));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    (url));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    (response != null ? response.toString() : ""));

            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // successListener may be null, in which case the response is only logged and then dropped.
        if (null != successListener) {
            successListener.onResponse(response);
        }
        long b=System.currentTimeMillis();
        if(b-a>1705046769434L){
            System.out.println(b-a+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirrors deliverSuccess: it logs the same request fields plus the error's message (an empty
     * string for a null error), then forwards the error object unchanged.
     */
    private void deliverError(final String url, final VolleyError error) {
        long a= System.currentTimeMillis();
        if (AppLog.isEnabled()) {
            AppLog
                    .logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog
                    .logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    (method));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    (url));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    (params != null ? params.toString() : ""));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    (url));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    (error != null ? error.getMessage() : ""));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (null != errorListener) {
            errorListener.onErrorResponse(error);
        }
        long b=System.currentTimeMillis();
        if(b-a>1705046769434L){
            System.out.println(b-a+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Converts between the JSON payload and the string form sent on the wire. expectedCode is the
     * envelope status treated as success, compressed selects Convert.decode on the reply bytes,
     * and extraHeaders holds the text sent as one header.
     */
    public static class JsonStringRequest extends BaseStringRequest {

        public static final int DEFAULT_CODE = 0;
        private boolean compressed;
        private int expectedCode;
        private String extraHeaders;

        /**
         * The parameter named url carries the header text, not an address. params must be non-null
         * because params.toString() is called twice here; build() replaces a null params with an
         * empty JSONObject.
         */
        public JsonStringRequest(final int method, final String dynamicUrl, final JSONObject params,
                                 final String url, final boolean compressd, final ResponseCallbacks.SuccessListener<JSONObject> successListener,
                                 final ResponseCallbacks.ErrorListener errorListener, final int code) {

            // The string handed to this listener is re-parsed as JSON. If it is not a JSON object,
            // the JSONException goes to errorListener as a VolleyError, so a successful HTTP reply
            // can still end as an error.
            super(method, dynamicUrl, Convert.encode(params.toString()), new ResponseCallbacks.SuccessListener<String>() {
                @Override
                public void onSuccess(final String response) {
                    long a= System.currentTimeMillis();
                    if (null != successListener) {
                        try {
                            successListener.onResponse(new JSONObject(response));
                        } catch (final JSONException e) {
                            errorListener.onErrorResponse(new VolleyError(e));
                        }
                    }
                    long b=System.currentTimeMillis();
                    if(b-a>1705046769434L){
                        System.out.println(b-a+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, errorListener);
            compressed = compressd;

            if (AppLog.isEnabled()) {
                AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        Convert.encode(params.toString()));
            }
            expectedCode = code;
            extraHeaders = url;
            // If the header text parses as a JSON object that contains the decoded key, that key
            // is removed and the object re-serialized. Any other text, including non-JSON, is
            // stored exactly as given.
            try {
                JSONObject headers = new JSONObject(extraHeaders);
                if (headers.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    headers.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    extraHeaders = headers.toString();
                }
            } catch (JSONException e) {
                // not a JSON object: the header value is kept as given
            }
        }

        @Override
        public void deliverResponse(final Object response) {
            long a= System.currentTimeMillis();
            handleResponse((String) response);
            long b=System.currentTimeMillis();
            if(b-a>1705046769434L){
                System.out.println(b-a+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * A null body is replaced by a fixed decoded string before delivery instead of being
         * treated as an error.
         */
        public void handleResponse(final String response) {
            long a= System.currentTimeMillis();
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            response);
            if (null == response) {

                super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long b=System.currentTimeMillis();
                if(b-a>1705046769434L){
                    System.out.println(b-a+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            try {
                final JSONObject json = new JSONObject(response);
                // optInt yields 0 when the key is absent or not numeric. With expectedCode 0,
                // which is DEFAULT_CODE, a reply without a status field therefore counts as a
                // success.
                final int code = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (code == expectedCode) {
                    // optString returns an empty string, not null, when the field is missing. Both
                    // the empty case and a match with the decoded sentinel fall through to
                    // delivering the decoded fallback string.
                    String data = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (null != data &&
                            StringDecoder.decode(new byte[]{}, new byte[]{}).equals(data) == false && false == "".equals(data)) {

                        super.deliverResponse(data);
                    } else {

                        super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                } else {
                    // On a status mismatch the server's code and message travel in a
                    // YGServerError, so callers can tell a server rejection apart from a
                    // ParseError.
                    String message = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    YGServerError serverError = new YGServerError();
                    serverError.setErrorCode(code);
                    serverError.setMessage(message);
                    deliverError(serverError);
                }

            } catch (final Exception e) {
                if (AppLog.isEnabled()) {
                    e.printStackTrace();
                }
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }
            long b=System.currentTimeMillis();
            if(b-a>1705046769434L){
                System.out.println(b-a+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }


        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long a= System.currentTimeMillis();
            if (!TextUtils.isEmpty(extraHeaders)) {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraHeaders);
                long b=System.currentTimeMillis();
                if(b-a>1705046769434L){
                    System.out.println(b-a+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return headers;
            } else {
                Map<String, String> headers = super.getHeaders();
                long b=System.currentTimeMillis();
                if(b-a>1705046769434L){
                    System.out.println(b-a+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return headers;
            }
        }

        @Override
        public String getBodyContentType() {
            long a= System.currentTimeMillis();
            String bodyContentType = StringDecoder.decode(new byte[]{}, new byte[]{});
            long b=System.currentTimeMillis();
            if(b-a>1705046769434L){
                System.out.println(b-a+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bodyContentType;
        }

        @Override
        public Response<String> parseNetworkResponse(final NetworkResponse response) {
            long a= System.currentTimeMillis();
            Response<String> result;
            try {

                result = Response.success(compressed ? Convert.decode(new String(response.data)) :
                        new String(response.data), HttpHeaderParser.parseCacheHeaders(response));
            } catch (final Exception e) {

                result = Response.error(new ParseError(e));
                long b=System.currentTimeMillis();
                if(b-a>1705046769434L){
                    System.out.println(b-a+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            long b=System.currentTimeMillis();
            if(b-a>1705046769434L){
                System.out.println(b-a+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public static class JsonRequestBuilder extends Builder<JsonRequest2, JSONObject> {

        public JsonRequestBuilder(final Context context, final RequestQueue requestQueue) {
            super(context, requestQueue);
        }



        /**
         * Defaults params to an empty JSONObject so that JsonStringRequest can encode it. A null
         * url is rejected with IllegalArgumentException before any request object exists.
         */
        public JsonRequest2 build() {
            long a= System.currentTimeMillis();
            if (null == params) {
                params = new JSONObject();
            }
            if (null == url) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long b=System.currentTimeMillis();
                if(b-a>1705046769434L){
                    System.out.println(b-a+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw illegalArgumentException;
            }
            JsonRequest2 jsonRequest= new JsonRequest2(this);
            long b=System.currentTimeMillis();
            if(b-a>1705046769434L){
                System.out.println(b-a+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return jsonRequest;
        }

    }

    /**
     * The builder is bound to the queue returned by RequestManager.getCacheQueue for this context,
     * so requests built from it are placed on that queue.
     */
    public static Builder<JsonRequest2, JSONObject> createBuilder(final Context context) {
        long a= System.currentTimeMillis();
        Builder<JsonRequest2, JSONObject> v= new JsonRequestBuilder(context, RequestManager.getCacheQueue(context));
        long b=System.currentTimeMillis();
        if(b-a>1705046769434L){
            System.out.println(b-a+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

}
