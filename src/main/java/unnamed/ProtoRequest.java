/*
 * Builds Volley requests that send a protobuf message as the body and decode a protobuf reply into
 * the type of a prototype message. The builder collects the response prototype, an optional
 * request message and a raw-response flag; create checks the URL and builds a ProtoRequest, which
 * copies those values. createRequest wraps them in a ProtoNetRequest whose callbacks go through
 * notifySuccess and logError before reaching the caller's listeners. On delivery the bytes are
 * parsed straight into the prototype type, or first unwrapped from a NetProtobuf.Response envelope
 * whose code must be 0. Parse failures and non-zero codes reach the error listener instead.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds one configured call and turns it into a Volley request on demand via createRequest; the
 * builder is the only way to set its fields.
 */
public class ProtoRequest<T extends Message> extends BaseRequest2<ProtoRequest<T>, T> {
    /**
     * Request body; may be null, in which case getBody in ProtoNetRequest returns null.
     */
    private final Message message;
    /**
     * Response prototype: only its builder type is used, to decode reply bytes into a fresh
     * instance of the same message class.
     */
    private final T prototype;
    /**
     * When true, reply bytes are decoded directly; when false, they are first read as a
     * NetProtobuf.Response envelope.
     */
    private boolean rawResponse;

    public ProtoRequest(ProtoRequestBuilder<T> builder) {
        super(builder);
        this.message = ProtoRequestBuilder.getRequestMessage(builder);
        // Unchecked cast; the builder stores the prototype as T through applyMessage, so the cast
        // holds for builders made by newBuilder.
        this.prototype = (T) ProtoRequestBuilder.getMessage(builder);
        this.rawResponse = ProtoRequestBuilder.isRawResponse(builder);
        // Sets the inherited successCode to 0; handleResponse compares the envelope code to a
        // literal 0, so changing this field alone does not change which replies count as success.
        this.successCode = 0;
    }

    /**
     * Error path for every request made by createRequest: when logging is on it writes method,
     * URL, request message as JSON (empty text when null), the string given to createRequest and
     * the error message, then forwards the error unchanged.
     */
    private void logError(String str, VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        if (AppLog.isEnabled()) {
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            StringBuilder append = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Message message2 = this.message;
            AppLog.logVerbose(decode, append.append(message2 != null ? new JsonFormat().printToString(message2) : "").toString());
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(volleyError != null ? volleyError.getMessage() : "").toString());
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Read into a local once so the null check and the call use the same listener; with no
        // listener the error is only logged.
        ResponseCallbacks.ErrorListener errorListener = this.errorListener;
        if (errorListener != null) {
            errorListener.onErrorResponse(volleyError);
        }
        // Elapsed time is printed only when it exceeds the fixed constant; the same check ends
        // most methods below and never changes what they return or throw.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769439L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for callers: makes a builder bound to the context's shared request queue and
     * stores the given message as the response prototype, not as the request body.
     */
    public static <T extends Message> ProtoRequestBuilder<T> newBuilder(Context context, T message) {
        long currentTimeMillis = System.currentTimeMillis();
        // The static two-argument setMessage calls applyMessage and so sets the prototype; the
        // instance setMessage(Message) sets the request body instead, so the two must not be
        // swapped.
        ProtoRequestBuilder builder = ProtoRequestBuilder.setMessage(new ProtoRequestBuilder<>(context, RequestManager.getRequestQueue(context)), message);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769439L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Success path: logs the call and the decoded reply, then hands the reply to the caller's
     * success listener if one is set.
     */
    private void notifySuccess(String str, Message obj) {
        long currentTimeMillis = System.currentTimeMillis();
        if (AppLog.isEnabled()) {
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            StringBuilder append = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Message message2 = this.message;
            AppLog.logVerbose(decode, append.append(message2 != null ? new JsonFormat().printToString(message2) : "").toString());
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            // The reply is printed as JSON only when it is non-null and its simple class name
            // matches neither of the two decoded names; otherwise a fixed line is logged in its
            // place.
            if (obj != null && !obj.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !obj.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(obj));
            } else {
                AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Raw cast is needed because the reply arrives typed as Message while the listener is
        // typed by T.
        ResponseCallbacks.SuccessListener<T> successListener = this.successListener;
        if (successListener != null) {
            ((ResponseCallbacks.SuccessListener) successListener).onSuccess(obj);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769439L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called with the string that ProtoNetRequest sends as its auth header value; the JSON
     * parameter is not used here.
     */
    @Override
    public Request<?> createRequest(String str, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both lambdas capture str so the logging in notifySuccess and logError can show it;
        // ProtoNetRequest calls these wrappers, never the caller's listeners directly.
        ResponseCallbacks.SuccessListener<Message> successCallback = message1 -> notifySuccess(str, message1);
        ResponseCallbacks.ErrorListener errorCallback = error -> logError(str, error);
        // Passes message as the body and prototype plus rawResponse for decoding; the same str
        // becomes the authToken read by getHeaders.
        ProtoNetRequest protoNetRequest = new ProtoNetRequest(this.method, this.url, str, this.message, this.prototype, this.rawResponse, successCallback, errorCallback);
        RetryPolicy retryPolicy = this.retryPolicy;
        if (retryPolicy != null) {
            protoNetRequest.setRetryPolicy(retryPolicy);
        } else {
            // Fallback retry policy, used only when the builder supplied none.
            protoNetRequest.setRetryPolicy(new RetryPolicy(10000, 1, 1.0F));
        }
        if (AppLog.isEnabled()) {
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
            // bodyArray is only logged here; the body actually sent comes from this.message
            // through getBody.
            if (this.bodyArray != null) {
                AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.bodyArray.toString());
            } else {
                String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
                StringBuilder append = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Message message2 = this.message;
                AppLog.logVerbose(decode, append.append(message2 != null ? new JsonFormat().printToString(message2) : "").toString());
            }
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769439L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return protoNetRequest;
    }

    /**
     * Volley request carrying raw bytes: parseNetworkResponse returns the response body untouched
     * with cache headers, and deliverResponse then decodes it through handleResponse, so all
     * protobuf work happens at delivery time.
     */
    public static class ProtoNetRequest<T extends Message> extends Request<byte[]> {
        public static final int DEFAULT_TYPE = 0;
        /**
         * Guards the read of listener in parseBytes.
         */
        private final Object lock = new Object();
        /**
         * Sent as a single header by getHeaders when non-empty; null or empty falls back to the
         * default headers.
         */
        private final String authToken;
        private final MessageLite protoMessage;
        private final ResponseCallbacks.SuccessListener<T> listener;
        private final T prototype;
        private final boolean rawResponse;

        /**
         * Arguments are, in order: HTTP method, URL, auth value, body message, response prototype,
         * raw-response flag, success and error listeners; the error listener goes to Volley's base
         * class, which deliverError uses.
         */
        public ProtoNetRequest(int i, String str, String str2, MessageLite messageLite, T t, boolean z, ResponseCallbacks.SuccessListener<T> successListener, @Nullable ResponseCallbacks.ErrorListener errorListener) {
            super(i, str, errorListener);
            this.authToken = str2;
            this.protoMessage = messageLite;
            this.listener = successListener;
            this.prototype = t;
            this.rawResponse = z;
        }

        /**
         * Decodes bytes into a new message of the prototype's class and passes it to the listener;
         * with no listener the bytes are never parsed, so malformed data then raises no
         * ParseError.
         */
        private void parseBytes(ByteString byteString) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            if (this.listener != null) {
                ResponseCallbacks.SuccessListener<T> successListener;
                synchronized (this.lock) {
                    successListener = this.listener;
                }
                // mergeFrom throws InvalidProtocolBufferException on malformed bytes; it
                // propagates to handleResponse, which turns it into a ParseError.
                successListener.onSuccess((T) this.prototype.newBuilderForType().mergeFrom(byteString).build());
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1705046769438L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void deliverResponse(byte[] bArr) {
            long currentTimeMillis = System.currentTimeMillis();
            handleResponse(bArr);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1705046769438L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Chooses the decoding path: raw mode treats the whole body as the reply message,
         * otherwise the body must be a NetProtobuf.Response envelope.
         */
        public void handleResponse(byte[] bArr) {
            long currentTimeMillis = System.currentTimeMillis();
            try {
                if (this.rawResponse) {
                    // copyFrom copies the array, so later changes to bArr do not affect the
                    // decoded message.
                    parseBytes(ByteString.copyFrom(bArr));
                } else {
                    // Throws InvalidProtocolBufferException if the body is not a valid envelope,
                    // leading to the ParseError below.
                    NetProtobuf.Response parseFrom = NetProtobuf.Response.parseFrom(bArr);
                    if (AppLog.isEnabled()) {
                        // payload size in thousands of bytes; large payloads are logged by size only
                        int size = parseFrom.getData().size() / 1000;
                        if (size <= 7) {
                            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(parseFrom));
                        } else {
                            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + size + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    // Code 0 means the data field holds the reply; any other code skips parsing
                    // and reports the envelope's code and msg as a server error.
                    if (parseFrom.getCode() == 0) {
                        parseBytes(parseFrom.getData());
                    } else {
                        YGServerError yGServerError = new YGServerError();
                        yGServerError.setErrorCode(parseFrom.getCode());
                        yGServerError.setMessage(parseFrom.getMsg());
                        // deliverError routes to the error listener given to the constructor, so
                        // server errors still pass through logError.
                        deliverError(yGServerError);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                if (AppLog.isEnabled()) {
                    e.printStackTrace();
                }
                // The original stack trace is copied onto the ParseError so logs point to the
                // parsing failure, not to this line.
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1705046769438L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long currentTimeMillis = System.currentTimeMillis();
            if (!TextUtils.isEmpty(this.authToken)) {
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.authToken);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1705046769438L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return hashMap;
            }
            Map<String, String> headers = super.getHeaders();
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1705046769438L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return headers;
        }

        @Override
        public String getBodyContentType() {
            long currentTimeMillis = System.currentTimeMillis();
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1705046769438L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return decode;
        }

        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse networkResponse) {
            long currentTimeMillis = System.currentTimeMillis();
            Response<byte[]> success;
            try {
                success = Response.success(networkResponse.data, HttpHeaderParser.parseCacheHeaders(networkResponse));
            } catch (Exception e) {
                Response<byte[]> error = Response.error(new ParseError(e));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1705046769438L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return error;
            }
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1705046769438L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return success;
        }

        @Override
        public byte[] getBody() {
            long currentTimeMillis = System.currentTimeMillis();
            MessageLite protoMessage = this.protoMessage;
            if (protoMessage != null) {
                byte[] byteArray = protoMessage.toByteArray();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1705046769438L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return byteArray;
            }
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1705046769438L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Collects settings before create; the static helpers let the ProtoRequest constructor read
     * these private fields.
     */
    public static class ProtoRequestBuilder<T extends Message> extends BaseRequest2.Builder<ProtoRequest<T>, T> {
        /**
         * Response prototype set by newBuilder through applyMessage.
         */
        private T message;
        /**
         * Request body set through setRequestMessage or any of its aliases; stays null if none is
         * called.
         */
        private Message requestMessage;
        /**
         * Defaults to envelope decoding; only useCustomFormat turns it on.
         */
        private boolean rawResponse = false;

        /**
         * Static helper taking a raw builder, used by newBuilder; it stores the argument as the
         * prototype, unlike the instance setMessage further down.
         */
        public static ProtoRequestBuilder setMessage(ProtoRequestBuilder protoRequestBuilder, Message message2) {
            long currentTimeMillis = System.currentTimeMillis();
            ProtoRequestBuilder protoRequestBuilder2 = protoRequestBuilder.applyMessage(message2);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1705046769438L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return protoRequestBuilder2;
        }

        /**
         * Read by the ProtoRequest constructor; the value is fixed once the request is built.
         */
        public static boolean isRawResponse(ProtoRequestBuilder protoRequestBuilder) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean z = protoRequestBuilder.rawResponse;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1705046769438L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        }

        public static Message getMessage(ProtoRequestBuilder protoRequestBuilder) {
            long currentTimeMillis = System.currentTimeMillis();
            Message message2 = protoRequestBuilder.message;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1705046769438L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return message2;
        }

        /**
         * Only caller is the static setMessage; returns this so the call can be chained.
         */
        private ProtoRequestBuilder<T> applyMessage(T t) {
            long currentTimeMillis = System.currentTimeMillis();
            this.message = t;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1705046769438L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public static Message getRequestMessage(ProtoRequestBuilder protoRequestBuilder) {
            long currentTimeMillis = System.currentTimeMillis();
            Message message2 = protoRequestBuilder.requestMessage;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1705046769438L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return message2;
        }

        @Override
        public ProtoRequest<T> build() {
            long currentTimeMillis = System.currentTimeMillis();
            ProtoRequest<T> create = create();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1705046769438L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return create;
        }

        /**
         * Switches replies to direct decoding: handleResponse then skips the envelope, its code
         * check and the server-error path.
         */
        public ProtoRequestBuilder<T> useCustomFormat() {
            long currentTimeMillis = System.currentTimeMillis();
            this.rawResponse = true;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1705046769438L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Defaults params to an empty JSONObject and rejects a null URL with
         * IllegalArgumentException; an empty URL string is not rejected here.
         */
        public ProtoRequest<T> create() {
            long currentTimeMillis = System.currentTimeMillis();
            if (this.params == null) {
                this.params = new JSONObject();
            }
            if (this.url == null) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1705046769438L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw illegalArgumentException;
            }
            // The constructor copies the message, prototype and raw flag, so later builder changes
            // do not affect this request.
            ProtoRequest protoRequest = new ProtoRequest<>(this);
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1705046769438L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return protoRequest;
        }

        /**
         * Each alias below delegates here, so every one of them replaces any body set earlier; the
         * last call wins.
         */
        public <M extends Message> ProtoRequestBuilder<T> setRequestMessage(M m) {
            long currentTimeMillis = System.currentTimeMillis();
            this.requestMessage = m;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1705046769438L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Instance method: sets the request body, whereas the static two-argument setMessage sets
         * the response prototype.
         */
        public ProtoRequestBuilder<T> setMessage(Message message) {
            return setRequestMessage(message);
        }

        public ProtoRequestBuilder<T> setRequestData(Message message) {
            return setRequestMessage(message);
        }

        public ProtoRequestBuilder<T> setRequest(Message message) {
            return setRequestMessage(message);
        }

        public ProtoRequestBuilder<T> setBody(Message message) {
            return setRequestMessage(message);
        }

        /**
         * The value is passed to setUrl and becomes the request URL; the auth header value comes
         * from the string given to createRequest.
         */
        public ProtoRequestBuilder<T> setToken(String url) {
            setUrl(url);
            return this;
        }

        /**
         * Private, so builders are obtained only through newBuilder, which also supplies the
         * prototype.
         */
        private ProtoRequestBuilder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }
    }
}
