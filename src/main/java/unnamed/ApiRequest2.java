package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one JSON API call: the builder settles the method, URL, body sources, callbacks, retry
 * policy, cache mode and queue, and each send call enqueues a fresh Volley request that reports
 * back through handleResponse or handleError.
 */
public class ApiRequest2 {

    /**
     * Tag shared by every verbose log call in this class, so all request, response and error
     * traces for these calls can be filtered together.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The builder throws when the URL is unset, so a built instance starts with a URL. The field
     * is public, though, and later assignments are not checked.
     */
    @NonNull
    public String url;
    /**
     * Holds a Volley Request.Method constant. The builder defaults it to POST when setMethod is
     * never called.
     */
    public int method;
    /**
     * Set to an empty JSONObject by build when the caller gave none, so buildBody and the log
     * lines normally have an object to serialize.
     */
    public JSONObject jsonParams;
    /**
     * Takes precedence over jsonParams as the request body, but only when it holds at least one
     * element (see buildBody).
     */
    public JSONArray jsonArray;
    /**
     * When null, createRequest installs a fallback policy, so leaving it unset still gives each
     * request a policy.
     */
    public RetryPolicy retryPolicy;
    public ResponseCallbacks.SuccessListener<JSONObject> successListener;
    public ResponseCallbacks.ErrorListener errorCallback;
    public Context context;
    /**
     * Passed unchanged to ServerJsonRequest. The builder default is 0.
     */
    public int cacheMode;
    /**
     * The queue every send call adds to. newBuilder fills it from RequestManager.getCacheQueue,
     * and createBuilder takes it as given, with no null check.
     */
    public RequestQueue requestQueue;

    /**
     * Copies every builder field through the builder's static getters. Validation and the
     * empty-params default happen only in Builder.build, so call this through build rather than
     * directly.
     */
    public ApiRequest2(Builder builder) {
        this.jsonParams = Builder.getJsonParams(builder);
        this.jsonArray = Builder.getJsonArray(builder);
        this.url = Builder.getUrl(builder);
        this.successListener = Builder.getSuccessListener(builder);
        this.errorCallback = Builder.getErrorListener(builder);
        this.context = Builder.getContext(builder);
        this.retryPolicy = Builder.getRetryPolicy(builder);
        this.requestQueue = Builder.getRequestQueue(builder);
        this.method = Builder.getMethod(builder);
        this.cacheMode = Builder.getCacheMode(builder);
    }

    /**
     * Volley success path. It traces method, URL, params, the request id and the response, then
     * hands the response to the success listener. Without a listener, the response is only logged.
     */
    private void handleResponse(String requestId, JSONObject response) {
        long startTime = System.currentTimeMillis();
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        // A null jsonParams or response is logged as an empty string instead of throwing on
        // toString.
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (jsonParams != null ? jsonParams.toString() : ""));
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The listener is optional, so a fire-and-forget call can skip setSuccessListener.
        if (successListener != null) {
            successListener.onSuccess(response);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Volley failure path, the mirror of handleResponse: it logs the same request context plus the
     * error message, then forwards the VolleyError to the optional error listener.
     */
    private void handleError(String requestId, VolleyError error) {
        long startTime = System.currentTimeMillis();
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (jsonParams != null ? jsonParams.toString() : ""));
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
        // Uses getMessage, so errors without a message log as "null". A null error itself logs as
        // an empty string.
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(errorCallback != null){
            errorCallback.onError(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps the call in a ServerJsonRequest. The payload string is passed both to the request and,
     * as requestId, to both handlers, so logs on either path can be matched to the payload that
     * was sent.
     */
    public Request<?> createRequest(String payload, JSONObject body) {
        long startTime = System.currentTimeMillis();
        Request<JSONObject> request = new ServerJsonRequest(
                this.method,
                this.url,
                body,
                payload,
                response -> handleResponse(payload, response),
                error -> handleError(payload, error),
                this.cacheMode
        );

        // A caller-supplied policy wins. Otherwise every request gets RetryPolicy(10_000, 1, 1f),
        // so there is never a request left without a policy from this class.
        if(retryPolicy != null){
            request.setRetryPolicy(retryPolicy);
        }else{
            request.setRetryPolicy(new RetryPolicy(10_000, 1, 1f));
        }


        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        // This log branch tests only for null, while buildBody also requires a non-empty array.
        // With an empty array, this logs "[]" even though the body sent is built from jsonParams.
        if (jsonArray != null) {
            AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonArray.toString());
        } else {
            AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (jsonParams != null ? jsonParams.toString() : ""));
        }
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + payload);
        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Sends the unsigned variant: buildPayload(false) picks Convert.createToken. A JSONException
     * from building the payload is printed and swallowed, so nothing is enqueued and neither
     * callback runs.
     */
    public final void sendRequest() {
        long startTime = System.currentTimeMillis();
        try {
            // Java evaluates arguments left to right, so the payload, with its fresh timestamp, is
            // built before the body. Every call builds a new payload.
            Request<?> request = createRequest(buildPayload(false), buildBody());
            this.requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as sendRequest, except buildPayload(true) selects Convert.createMd5Token for the token
     * step. Failures are likewise printed and never reach errorCallback.
     */
    public final void sendSignedRequest() {
        long startTime = System.currentTimeMillis();
        try {
            Request<?> request = createRequest(buildPayload(true), buildBody());
            this.requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the payload string in a fixed order: device info from the context, a millisecond
     * timestamp, a token computed over those fields, then the token added and
     * RequestSigner.signRequest applied before serialization. Because the timestamp changes per
     * call, two calls a millisecond apart produce different tokens.
     */
    public String buildPayload(boolean useDeviceKey) throws JSONException {
        long startTime = System.currentTimeMillis();
        JSONObject payload = ClientInfoHelper.buildDeviceInfo(context);
        // Added before the token is computed, so the token covers the timestamp.
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

        String signedRequest;
        // The flag only chooses the token helper. Both branches store their result under the same
        // key below.
        if (useDeviceKey) {
            signedRequest = Convert.createMd5Token(payload);
        } else {
            signedRequest = Convert.createToken(payload);
        }
        // The token is inserted after it is computed, so it is not part of its own input.
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signedRequest);

        // Runs last on the assembled object, after the timestamp and token keys are already
        // present, and before toString freezes the payload.
        RequestSigner.signRequest(payload);

        String response = payload.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;

    }

    /**
     * Chooses the body source by content, not by which setter ran. For example, an array [1, 2]
     * goes through ClientInfoHelper.wrapArray and any jsonParams are left out, while a null or
     * length-0 array falls back to wrapObject(jsonParams).
     */
    public JSONObject buildBody() {
        long startTime = System.currentTimeMillis();
        JSONObject response;
        if (jsonArray != null && jsonArray.length() > 0) {
            response = ClientInfoHelper.wrapArray(jsonArray);
        } else {
            response = ClientInfoHelper.wrapObject(jsonParams);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * The usual entry point. It pairs the context with RequestManager's cache queue, so callers
     * never pick a queue themselves.
     */
    public static Builder newBuilder(Context context) {
        long startTime = System.currentTimeMillis();
        Builder builder = Builder.createBuilder(context, RequestManager.getCacheQueue(context));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }


    /**
     * Mutable, chainable builder. Each setter overwrites its field and returns this, so the last
     * call wins, and only build performs checks.
     */
    public static class Builder {
        /**
         * POST unless setMethod changes it. Any int is stored unchecked.
         */
        private int method = Request.Method.POST;
        private int cacheMode = 0;
        private JSONObject jsonParams;
        private JSONArray jsonArray;

        private String url;
        private ResponseCallbacks.SuccessListener<JSONObject> successListener;
        private ResponseCallbacks.ErrorListener errorListener;
        private Context context;
        private RetryPolicy retryPolicy;
        private RequestQueue requestQueue;

        /**
         * Private, so instances come only from createBuilder (or newBuilder through it), which
         * also sets the queue.
         */
        private Builder(Context context) {
            this.context = context;
        }

        /**
         * Stores the queue without checking it. A null queue surfaces only when a send call
         * reaches requestQueue.add.
         */
        public static Builder createBuilder(Context ctx, RequestQueue queue) {
            long startTime = System.currentTimeMillis();
            Builder builder = new Builder(ctx);
            builder.requestQueue = queue;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769430L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public Builder setMethod(int method) {
            long startTime = System.currentTimeMillis();
            this.method = method;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769430L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setCacheMode(int mode){
            long startTime = System.currentTimeMillis();
            this.cacheMode = mode;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769430L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Passing null is allowed. build later replaces it with an empty JSONObject.
         */
        public Builder setJsonParams(JSONObject params) {
            long startTime = System.currentTimeMillis();
            this.jsonParams = params;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769430L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Setting an array does not clear jsonParams. buildBody decides between them by array
         * length at send time.
         */
        public Builder setJsonArray(JSONArray array) {
            long startTime = System.currentTimeMillis();
            this.jsonArray = array;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769430L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setUrl(String url) {
            long startTime = System.currentTimeMillis();
            this.url = url;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769430L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSuccessListener(ResponseCallbacks.SuccessListener<JSONObject> listener) {
            long startTime = System.currentTimeMillis();
            this.successListener = listener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769430L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setErrorListener(ResponseCallbacks.ErrorListener listener) {
            long startTime = System.currentTimeMillis();
            this.errorListener = listener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769430L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Null here means createRequest's fallback policy will be applied.
         */
        public Builder setRetryPolicy(RetryPolicy retryPolicy) {
            long startTime = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769430L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Static accessors taking the builder explicitly. The outer constructor reads every field
         * through these.
         */
        public static String getUrl(Builder builder) {
            long startTime = System.currentTimeMillis();
            String response = builder.url;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769430L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return response;
        }

        public static RequestQueue getRequestQueue(Builder builder) {
            long startTime = System.currentTimeMillis();
            RequestQueue queue = builder.requestQueue;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769430L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return queue;
        }

        public static int getCacheMode(Builder builder) {
            long startTime = System.currentTimeMillis();
            int mode = builder.cacheMode;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769430L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return mode;
        }

        public static Context getContext(Builder builder) {
            long startTime = System.currentTimeMillis();
            Context ctx = builder.context;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769430L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ctx;
        }

        public static int getMethod(Builder builder) {
            long startTime = System.currentTimeMillis();
            int method = builder.method;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769430L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return method;
        }

        public static JSONObject getJsonParams(Builder builder) {
            long startTime = System.currentTimeMillis();
            JSONObject jsonParams = builder.jsonParams;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769430L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return jsonParams;
        }

        public static JSONArray getJsonArray(Builder builder) {
            long startTime = System.currentTimeMillis();
            JSONArray jsonArray = builder.jsonArray;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769430L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return jsonArray;
        }

        /**
         * Declared with the raw SuccessListener type, so the generic check on the JSONObject
         * listener happens only at the outer field assignment.
         */
        public static ResponseCallbacks.SuccessListener getSuccessListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            ResponseCallbacks.SuccessListener<JSONObject> successListener = builder.successListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769430L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return successListener;
        }

        public static RetryPolicy getRetryPolicy(Builder builder) {
            long startTime = System.currentTimeMillis();
            RetryPolicy retryPolicy = builder.retryPolicy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769430L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return retryPolicy;
        }

        public static ResponseCallbacks.ErrorListener getErrorListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            ResponseCallbacks.ErrorListener listener = builder.errorListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769430L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return listener;
        }

        /**
         * Fills a missing jsonParams on the builder itself, so a reused builder keeps that empty
         * object, and rejects a missing URL with IllegalArgumentException before constructing
         * anything. Context and queue are not checked here.
         */
        public ApiRequest2 build() {
            long startTime = System.currentTimeMillis();
            // Done before the URL check, so even a failing build leaves the builder with non-null
            // params.
            if (jsonParams == null) {
                jsonParams = new JSONObject();
            }
            if (url == null) {
                IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769430L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
            ApiRequest2 request = new ApiRequest2(this);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769430L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }
    }

}
