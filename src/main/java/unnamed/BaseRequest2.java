/*
 * Builds and queues network requests through a nested Builder. A subclass's Builder gathers the
 * URL, listeners, JSON params or array body, retry policy, queue, method and flags, and its
 * build() returns a T whose constructor copies each of those builder fields. execute() then makes
 * a JSON body from device info with buildBody(false) and wraps the params or array with
 * buildParams(). It passes both to the subclass's createRequest and adds the resulting Volley
 * Request to the RequestQueue. The self-bounded T lets each subclass's build() return its own
 * type, and U is the value type handed to the success listener.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest2<T extends BaseRequest2<T, U>, U> {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Context context;
    public RequestQueue requestQueue;
    /**
     * Defaults to true because the Builder constructor sets it, and it is false only after
     * setCache(false). Nothing in this class reads it.
     */
    public boolean compressed;
    public RetryPolicy retryPolicy;
    public JSONArray bodyArray;
    public JSONObject params;
    /**
     * Copied from the builder, which defaults it to 1. Volley's Request.Method defines 1 as POST.
     */
    public int method;

    /**
     * The annotation does not enforce anything here. The constructor copies builder.url unchecked,
     * so callers must call setUrl or setPath before build().
     */
    @NonNull
    public String url;

    public ResponseCallbacks.SuccessListener<U> successListener;
    public ResponseCallbacks.ErrorListener errorListener;
    /**
     * Stays 0 unless setSuccessCode is called. Only subclasses can read it.
     */
    public int successCode;

    /**
     * Copies every builder field by reference, so later changes to a params object or array passed
     * in are visible to this request.
     */
    public BaseRequest2(Builder<T, U> builder) {
        this.params = builder.params;
        this.bodyArray = builder.bodyArray;
        this.url = builder.url;
        this.successListener = builder.successListener;
        this.errorListener = builder.errorListener;
        this.context = builder.context;
        this.retryPolicy = builder.retryPolicy;
        this.requestQueue = builder.requestQueue;
        this.method = builder.method;
        this.successCode = builder.successCode;
        this.compressed = builder.compressed;
    }

    /**
     * Receives the serialized body from buildBody and the wrapped object from buildParams.
     * execute() adds whatever this returns straight to the queue.
     */
    public abstract Request<?> createRequest(String body, JSONObject params);

    /**
     * The order matters here. The corrected time is inserted first, so the token computed from
     * deviceInfo covers it. The token is then stored under a second key, and signRequest runs
     * after both entries are present. execute() always passes false, so only direct callers get
     * the createMd5Token path.
     */
    public String buildBody(boolean useAltEncoding) throws JSONException {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject deviceInfo = ClientInfoHelper.buildDeviceInfo(this.context);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TimeUtil.getCorrectedTime());
        if (useAltEncoding) {
            str = Convert.createMd5Token(deviceInfo);
        } else {
            str = Convert.createToken(deviceInfo);
        }
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        RequestSigner.signRequest(deviceInfo);
        String body = deviceInfo.toString();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769428L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return body;
    }

    /**
     * A non-empty bodyArray takes precedence. With a null or zero-length array, params is wrapped
     * instead and passed through even if it is null. For example, an array of length 0 plus a
     * params object yields wrapObject(params).
     */
    public JSONObject buildParams() {
        JSONObject result;
        long currentTimeMillis = System.currentTimeMillis();
        if (this.bodyArray == null || this.bodyArray.length() <= 0) {
            result = ClientInfoHelper.wrapObject(this.params);
        } else {
            result = ClientInfoHelper.wrapArray(this.bodyArray);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769428L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Java evaluates arguments left to right, so buildBody runs before buildParams. A
     * JSONException is printed and the request is simply not queued, and errorListener is not
     * called for it. Other runtime exceptions propagate to the caller.
     */
    public final void execute() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            this.requestQueue.add(createRequest(buildBody(false), buildParams()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769428L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirrors the request fields with defaults of method 1, compressed true, successCode 0, and
     * null references. Each setter returns Builder<T, U> rather than T, so a chain ends with
     * build() to get the concrete type.
     */
    public static abstract class Builder<T extends BaseRequest2<T, U>, U> {
        public JSONObject params;
        public JSONArray bodyArray;
        public String url;
        public ResponseCallbacks.SuccessListener<U> successListener;
        public ResponseCallbacks.ErrorListener errorListener;
        public Context context;
        public RetryPolicy retryPolicy;
        public RequestQueue requestQueue;
        public int method = 1;
        public boolean compressed;
        public int successCode;

        /**
         * 这是一个Java类/函数的构造函数，用于初始化类的成员变量context和requestQueue，并设置compressed为true
         */
        public Builder(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
            this.compressed = true;
        }

        /**
         * This setter and the ones below only store the value and return the same builder, so they
         * can be chained in any order. Calling one twice keeps the last value.
         */
        public Builder<T, U> setErrorListener(ResponseCallbacks.ErrorListener errorListener) {
            long currentTimeMillis = System.currentTimeMillis();
            this.errorListener = errorListener;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769428L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setSuccessListener(ResponseCallbacks.SuccessListener<U> successListener) {
            long currentTimeMillis = System.currentTimeMillis();
            this.successListener = successListener;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769428L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setUrl(String url) {
            long currentTimeMillis = System.currentTimeMillis();
            this.url = url;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769428L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setSuccessCode(int successCode) {
            long currentTimeMillis = System.currentTimeMillis();
            this.successCode = successCode;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769428L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setBodyArray(JSONArray bodyArray) {
            long currentTimeMillis = System.currentTimeMillis();
            this.bodyArray = bodyArray;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769428L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setParams(JSONObject params) {
            long currentTimeMillis = System.currentTimeMillis();
            this.params = params;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769428L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setRetryPolicy(RetryPolicy retryPolicy) {
            long currentTimeMillis = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769428L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes the compressed flag despite the method's name, overriding the true default set in
         * the constructor.
         */
        public Builder<T, U> setCache(boolean compressed) {
            long currentTimeMillis = System.currentTimeMillis();
            this.compressed = compressed;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769428L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Expects a Volley Request.Method constant. It is not validated here.
         */
        public Builder<T, U> setMethod(int method) {
            this.method = method;
            return this;
        }

        /**
         * Alias of setUrl.
         */
        public Builder<T, U> setPath(String url) {
            return setUrl(url);
        }

        /**
         * Stores into params, not bodyArray, so this JSON object is ignored by buildParams
         * whenever a non-empty array has also been set.
         */
        public Builder<T, U> setBody(JSONObject params) {
            return setParams(params);
        }

        /**
         * Subclasses construct T by passing this builder to the BaseRequest2 constructor, which
         * copies the fields at that moment.
         */
        public abstract T build();
    }
}
