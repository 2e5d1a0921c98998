/*
 * Builds a JSON request on top of ApiRequest2 whose success path reports two things: the request
 * body that buildBody produced and the JSON the server returned. The nested Builder collects
 * settings into an ApiRequest2.Builder plus two JSON listeners, and build passes them to the
 * constructor. The constructor hands the parameter builder to the superclass and replaces the
 * inherited successListener with one that fans out to both listeners. buildBody saves its result
 * in cachedResponse, so the response listener gets a body only after buildBody has run.
 * createRequest wraps everything in an EncryptedJsonRequest whose callbacks go through
 * handleResponse and handleError, which log the request before dispatching.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CachedJsonRequest extends ApiRequest2 {

    /**
     * Gets the saved request body (cachedResponse) on success. It is copied from the builder's
     * responseListener and may be null.
     */
    private final ResponseCallbacks.SuccessListener<JSONObject> responseListener;
    /**
     * Gets the server's JSON on success. It is copied from the builder's successListener, is
     * separate from the inherited successListener field that the constructor overwrites, and may
     * be null.
     */
    private final ResponseCallbacks.SuccessListener<JSONObject> successListener2;
    /**
     * Holds the result of the latest buildBody call. It stays null until buildBody runs, and each
     * later call replaces it.
     */
    private JSONObject cachedResponse;

    public CachedJsonRequest(Builder builder) {
        // The superclass is built from the collected ApiRequest2.Builder. The listeners are copied
        // afterwards into final fields, so setting listeners on the Builder after build does not
        // affect this request.
        super(Builder.getParams(builder));
        this.successListener2 = Builder.getSuccessListener(builder);
        this.responseListener = Builder.getResponseListener(builder);

        // Hands the built request body to the response listener, then the server response to the success listener.
        this.successListener = new ResponseCallbacks.SuccessListener() {

            // Runs the response listener before the success listener, each only when set. With
            // both null, the call only times itself.
            public void handleSuccess(JSONObject response) {
                // The start/end pair measures wall-clock milliseconds and prints only past the
                // fixed threshold. The same pattern wraps most methods in this file and never
                // changes a returned value.
                long start = System.currentTimeMillis();
                if (getResponseListener(CachedJsonRequest.this) != null) {
                    // Passes the stored body rather than the server reply, so this listener sees
                    // what buildBody last returned, or null if it never ran.
                    getResponseListener(CachedJsonRequest.this).onResponse(getCachedResponse(CachedJsonRequest.this));
                }

                if (getSuccessListener(CachedJsonRequest.this) != null) {
                    getSuccessListener(CachedJsonRequest.this).onResponse(response);
                }
                long end = System.currentTimeMillis();
                long elapsed = end - start;
                if(elapsed > 1705046769402L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            // Entry point from the callback type. The cast throws ClassCastException if anything
            // other than a JSONObject or null arrives.
            @Override
            public void onSuccess(Object jsonObject) {
                long start = System.currentTimeMillis();
                handleSuccess((JSONObject) jsonObject);
                long end = System.currentTimeMillis();
                long elapsed = end - start;
                if(elapsed > 1705046769402L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;

            }
        };
    }

    /**
     * Error callback of the network request. It logs the method, URL, body parameters, tag and
     * error message at verbose level, using empty text for a null body or null error, then
     * forwards the error to errorCallback when one is set.
     */
    private void handleError(String tag, VolleyError error) {
        long start = System.currentTimeMillis();
        AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
        AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.jsonParams != null ? this.jsonParams.toString() : ""));
        AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(error != null ? error.getMessage() : "").toString());
        AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.errorCallback != null) {
            this.errorCallback.onError(error);
        }
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if(elapsed > 1705046769402L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return;
    }

    /**
     * Success callback of the network request. It logs the same request details plus the response
     * text, using empty text for a null response, then forwards the response to the inherited
     * successListener, which the constructor replaced.
     */
    private void handleResponse(String tag, JSONObject response) {
        long start = System.currentTimeMillis();
        AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
        AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.jsonParams != null ? this.jsonParams.toString() : ""));
        AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(response != null ? response.toString() : "").toString());
        AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.successListener != null) {
            this.successListener.onResponse(response);
        }
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if(elapsed > 1705046769402L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return;
    }

    /**
     * Static accessor for successListener2, used by the anonymous listener. Despite its name, it
     * does not return the inherited successListener.
     */
    public static ResponseCallbacks.SuccessListener getSuccessListener(CachedJsonRequest request) {
        long start = System.currentTimeMillis();
        ResponseCallbacks.SuccessListener<JSONObject> listener = request.successListener2;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if(elapsed > 1705046769402L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    /**
     * Static accessor for the response listener field. It may return null.
     */
    public static ResponseCallbacks.SuccessListener getResponseListener(CachedJsonRequest request) {
        long start = System.currentTimeMillis();
        ResponseCallbacks.SuccessListener<JSONObject> listener = request.responseListener;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if(elapsed > 1705046769402L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    /**
     * Static accessor for the body saved by buildBody. It returns null before the first buildBody
     * call.
     */
    public static JSONObject getCachedResponse(CachedJsonRequest request) {
        long start = System.currentTimeMillis();
        JSONObject cachedResponse = request.cachedResponse;
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if(elapsed > 1705046769402L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return cachedResponse;
    }

    @Override
    public Request<?> createRequest(String tag, JSONObject params) {
        // Copy of tag that both lambdas capture.
        final String str = tag;
        long start = System.currentTimeMillis();
        Request<JSONObject> ret = new EncryptedJsonRequest(
                this.method,
                this.url,
                params,
                tag,
                response -> handleResponse(str, response),
                error -> handleError(str, error),
                this.cacheMode
        );
        // A retry policy set on this request takes precedence. Otherwise a fixed policy built from
        // 30000, 0 and 1.0f is applied, so the returned request always carries one.
        if (this.retryPolicy != null) {
            ret.setRetryPolicy(this.retryPolicy);
        } else {
            ret.setRetryPolicy(new RetryPolicy(30000, 0, 1.0f));
        }
        AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
        // When a JSON array body is present, it is logged in place of jsonParams. This choice
        // affects only the log, not the params passed to EncryptedJsonRequest.
        if (this.jsonArray != null) {
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.jsonArray.toString());
        } else {
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.jsonParams != null ? this.jsonParams.toString() : ""));
        }
        AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if(elapsed > 1705046769402L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Delegates to the superclass and keeps the result in cachedResponse so the success path can
     * hand it to the response listener. Each call overwrites the previous copy.
     */
    @Override
    public JSONObject buildBody() {
        long start = System.currentTimeMillis();
        JSONObject body = this.cachedResponse = super.buildBody();
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if(elapsed > 1705046769402L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return body;
    }

    /**
     * Provides mutable, chained setup. Most setters write straight into the wrapped
     * ApiRequest2.Builder, while the two JSON listeners stay here until build copies them.
     */
    public static class Builder {

        private final ApiRequest2.Builder params;
        private ResponseCallbacks.SuccessListener<JSONObject> successListener;
        private ResponseCallbacks.SuccessListener<JSONObject> responseListener;

        /**
         * Starts from ApiRequest2.newBuilder with the given context. The context itself is not
         * kept in this class.
         */
        public Builder(Context ac) {
            this.params = ApiRequest2.newBuilder(ac);
        }

        /**
         * Static accessors that the CachedJsonRequest constructor uses to read this builder's
         * state.
         */
        public static ApiRequest2.Builder getParams(Builder builder) {
            long start = System.currentTimeMillis();
            ApiRequest2.Builder params = builder.params;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if(elapsed > 1705046769402L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return params;
        }

        public static ResponseCallbacks.SuccessListener getSuccessListener(Builder builder) {
            long start = System.currentTimeMillis();
            ResponseCallbacks.SuccessListener<JSONObject> listener = builder.successListener;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if(elapsed > 1705046769402L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return listener;
        }

        public static ResponseCallbacks.SuccessListener getResponseListener(Builder builder) {
            long start = System.currentTimeMillis();
            ResponseCallbacks.SuccessListener<JSONObject> listener = builder.responseListener;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if(elapsed > 1705046769402L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return listener;
        }

        /**
         * Forwarded to the parameter builder rather than kept here.
         */
        public Builder setErrorListener(ResponseCallbacks.ErrorListener errorListener) {
            long start = System.currentTimeMillis();
            this.params.setErrorListener(errorListener);
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if(elapsed > 1705046769402L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        /**
         * Stores the value through setCacheMode on the parameter builder, so it does not set the
         * HTTP method.
         */
        public Builder setRequestMethod(int requestMethod) {
            long start = System.currentTimeMillis();
            this.params.setCacheMode(requestMethod);
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if(elapsed > 1705046769402L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        /**
         * Stores the given string through setUrl on the parameter builder, so it acts as the
         * request URL. The tag used in createRequest comes from that method's caller instead.
         */
        public Builder setTag(String tag) {
            long start = System.currentTimeMillis();
            this.params.setUrl(tag);
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if(elapsed > 1705046769402L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        /**
         * Kept on this builder. The listener receives the saved request body on success.
         */
        public Builder setResponseListener(ResponseCallbacks.SuccessListener<JSONObject> responseListener) {
            long start = System.currentTimeMillis();
            this.responseListener = responseListener;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if(elapsed > 1705046769402L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        /**
         * Stored through setJsonArray on the parameter builder.
         */
        public Builder setJsonArrayBody(JSONArray body) {
            long start = System.currentTimeMillis();
            this.params.setJsonArray(body);
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if(elapsed > 1705046769402L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        /**
         * Stores the int through setMethod on the parameter builder, not as a timeout. Timeouts
         * come from setRetryPolicy or from the default policy in createRequest.
         */
        public Builder setTimeout(int timeout) {
            long start = System.currentTimeMillis();
            this.params.setMethod(timeout);
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if(elapsed > 1705046769402L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        /**
         * Stored through setJsonParams on the parameter builder.
         */
        public Builder setJsonBody(JSONObject body) {
            long start = System.currentTimeMillis();
            this.params.setJsonParams(body);
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if(elapsed > 1705046769402L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        /**
         * Each call builds a new request from the current state. The two listeners are read at
         * this moment, so later listener setters do not reach requests already built.
         */
        public CachedJsonRequest build() {
            long start = System.currentTimeMillis();
            CachedJsonRequest ret = new CachedJsonRequest(this);
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if(elapsed > 1705046769402L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return ret;
        }

        /**
         * Stored on the parameter builder. createRequest uses a non-null retryPolicy in place of
         * its default.
         */
        public Builder setRetryPolicy(RetryPolicy retryPolicy) {
            long start = System.currentTimeMillis();
            this.params.setRetryPolicy(retryPolicy);
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if(elapsed > 1705046769402L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        /**
         * Kept on this builder. The listener receives the server JSON on success, after the
         * response listener has run.
         */
        public Builder setSuccessListener(ResponseCallbacks.SuccessListener<JSONObject> successListener) {
            long start = System.currentTimeMillis();
            this.successListener = successListener;
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if(elapsed > 1705046769402L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }
    }
}
