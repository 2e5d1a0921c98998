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
    public boolean cacheEnabled;
    public RequestSession session;
    public JSONArray bodyArray;
    public JSONObject params;
    public int maxRetries;

    @NonNull
    public String url;

    public ResponseCallbacks.SuccessListener<U> successListener;
    public ResponseCallbacks.ErrorListener errorListener;
    public int timeout;

    public BaseRequest2(Builder<T, U> builder) {
        this.params = builder.params;
        this.bodyArray = builder.bodyArray;
        this.url = builder.url;
        this.successListener = builder.successListener;
        this.errorListener = builder.errorListener;
        this.context = builder.context;
        this.session = builder.session;
        this.requestQueue = builder.requestQueue;
        this.maxRetries = builder.maxRetries;
        this.timeout = builder.timeout;
        this.cacheEnabled = builder.cacheEnabled;
    }

    public abstract Request<?> createRequest(String body, JSONObject params);

    public String buildBody(boolean useAltEncoding) throws JSONException {
        String str;
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject deviceInfo = ClientInfoHelper.buildDeviceInfo(this.context);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TimeUtil.getCorrectedTime());
        if (useAltEncoding) {
            str = Convert.iIliII11(deviceInfo);
        } else {
            str = Convert.lliil11II(deviceInfo);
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

    public final void execute() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            this.requestQueue.II1i(createRequest(buildBody(false), buildParams()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769428L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static abstract class Builder<T extends BaseRequest2<T, U>, U> {
        public JSONObject params;
        public JSONArray bodyArray;
        public String url;
        public ResponseCallbacks.SuccessListener<U> successListener;
        public ResponseCallbacks.ErrorListener errorListener;
        public Context context;
        public RequestSession session;
        public RequestQueue requestQueue;
        public int maxRetries = 1;
        public boolean cacheEnabled;
        public int timeout;

        /**
         * 这是一个Java类/函数的构造函数，用于初始化类的成员变量context和requestQueue，并设置cacheEnabled为true
         */
        public Builder(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
            this.cacheEnabled = true;
        }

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

        public Builder<T, U> setTimeout(int timeout) {
            long currentTimeMillis = System.currentTimeMillis();
            this.timeout = timeout;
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

        public Builder<T, U> setMaxRetries(int maxRetries) {
            long currentTimeMillis = System.currentTimeMillis();
            this.maxRetries = maxRetries;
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

        public Builder<T, U> setSession(RequestSession session) {
            long currentTimeMillis = System.currentTimeMillis();
            this.session = session;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769428L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setCacheEnabled(boolean cacheEnabled) {
            long currentTimeMillis = System.currentTimeMillis();
            this.cacheEnabled = cacheEnabled;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769428L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public abstract T build2();
    }
}
