/*
 * Sends JSON requests asynchronously through one shared OkHttp client and reports results through
 * ResponseCallbacks listeners. postJson builds a device-info object from the Context, adds a
 * timestamp and a token derived from it, and sends the whole object as one request header. When
 * data is given, it is wrapped, encoded with Convert.encode and sent as a POST body; otherwise the
 * request stays a GET. Responses are decoded with Convert.decode, parsed as JSON and routed by an
 * integer code to the success or error listener. Before each listener call, the request, header,
 * data and outcome are written to AppLog through logResponse or logFailure.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequestHelper {

    /**
     * Log tag passed to every AppLog call in this class.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Shared client, created lazily by getClient and reused by every request, so all requests
     * share its connections and event listener factory.
     */
    private static OkHttpClient client;

    /**
     * Public entry for failure logging; it delegates to writeFailureLog, which writes only when
     * AppLog is enabled.
     */
    public static void logFailure(Call call, String headerInfo, JSONObject data, Exception exception) {
        long startTime = System.currentTimeMillis();
        writeFailureLog(call, headerInfo, data, exception);
        long duration = System.currentTimeMillis() - startTime;
        // Every method here brackets its work with a timer and prints the elapsed milliseconds
        // plus a suffix only when they exceed a fixed constant; the check does not change return
        // values or callbacks.
        if (duration > 1705046769438L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发送请求，携带JSON数据时使用POST
     *
     * @param mContext      上下文对象，用于构建设备信息
     * @param url           请求的URL地址
     * @param data          要发送的JSON数据
     * @param listener      成功时的回调监听器
     * @param errorListener 失败时的回调监听器
     */
    public static void postJson(Context mContext, String url, JSONObject data,
                                ResponseCallbacks.SuccessListener<JSONObject> listener,
                                ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // 构建设备信息
        JSONObject deviceInfo = ClientInfoHelper.buildDeviceInfo(mContext);
        // The token is computed after the timestamp is added, so it covers the timestamp. If
        // either put throws JSONException, the exception is swallowed and the request is still
        // sent with whatever fields were already set.
        try {
            // 添加时间戳并计算token
            deviceInfo.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    System.currentTimeMillis());
            String token = Convert.createToken(deviceInfo);
            deviceInfo.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), token);
        } catch (JSONException ignored) {
        }

        // 将设备信息转换为字符串
        String deviceInfoString = deviceInfo.toString();

        // 构建请求头
        Headers.Builder headerBuilder = new Headers.Builder();
        // addUnsafeNonAscii is used because the device-info JSON may contain non-ASCII characters,
        // which Headers.Builder.add would reject with an exception.
        headerBuilder.addUnsafeNonAscii(StringDecoder.decode(new byte[]{},
                new byte[]{}), deviceInfoString);

        // 构建请求
        Request.Builder builder = new Request.Builder()
                .url(url).headers(headerBuilder.build());

        // Without data no body is attached and Request.Builder keeps its default GET method; with
        // data the method becomes POST.
        if (data != null) {
            // 构建请求体
            JSONObject body = new JSONObject();
            // If the put fails, the stack trace is printed and an empty object is still encoded
            // and posted.
            try {
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The wrapper object is serialized and then passed through Convert.encode, so the body
            // on the wire is the encoded string, not raw JSON.
            String postBodyString = Convert.encode(body.toString());

            MediaType mediaType = MediaType.parse(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // RequestBody.create(MediaType, String) encodes the text with the media type's
            // charset, or UTF-8 when none is set.
            builder.post(RequestBody.create(mediaType, postBodyString));
        }

        // 构建最终请求
        Request request = builder.build();

        // 发送异步请求
        getClient().newCall(request).enqueue(new Callback() {
            // enqueue returns at once, and these callbacks run later on an OkHttp worker thread,
            // so postJson never blocks on the network.
            @Override
            public void onFailure(@NonNull final Call call, @NonNull final IOException e) {
                long failStartTime = System.currentTimeMillis();
                // 在主线程中执行失败回调
                final ResponseCallbacks.ErrorListener l = errorListener;
                // Logging happens inside the task handed to runOnMainThread, so with no error
                // listener the failure is neither logged nor reported.
                if (l != null) {
                    AsyncHandlerUtil.runOnMainThread(() -> {
                        long callbackStartTime = System.currentTimeMillis();
                        logFailure(call, deviceInfoString, data, e);
                        // The VolleyError carries only the IOException's message; the exception
                        // itself reaches the log through logFailure.
                        l.onError(new VolleyError(e.getMessage()));
                        long duration = System.currentTimeMillis() - callbackStartTime;
                        if (duration > 1705046769437L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    });
                }
                long failDuration = System.currentTimeMillis() - failStartTime;
                if (failDuration > 1705046769437L) {
                    System.out.println(failDuration + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // Any HTTP status arrives here, including 4xx and 5xx; only the code inside the
            // decoded body decides between success and error.
            @Override
            public void onResponse(@NonNull final Call call, @NonNull Response response) {
                long responseStartTime = System.currentTimeMillis();
                try {
                    // body.string() reads the whole body and closes it; an IOException it throws
                    // falls into the catch below and is reported as a ParseError.
                    ResponseBody body = response.body();
                    if (body != null) {
                        // 解析响应数据
                        String str = Convert.decode(body.string());
                        final JSONObject jsonObject = new JSONObject(str);
                        // optInt yields 0 when the code field is missing or not numeric, so such a
                        // response takes the success branch. For example, a code of 3 goes to the
                        // error branch, and the YGServerError carries 3 and the message field.
                        int errno = jsonObject.optInt(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}));
                        if (errno == 0) {
                            // 请求成功，执行成功回调
                            final ResponseCallbacks.SuccessListener<JSONObject> l = listener;
                            if (l != null) {
                                AsyncHandlerUtil.runOnMainThread(() -> {
                                    long callbackStartTime = System.currentTimeMillis();
                                    logResponse(call, deviceInfoString, data, jsonObject);
                                    // The success listener receives only the nested object read by
                                    // optJSONObject, which is null when that field is missing or
                                    // is not a JSON object.
                                    l.onSuccess(jsonObject.optJSONObject(
                                            StringDecoder.decode(new byte[]{},
                                                    new byte[]{})));
                                    long duration = System.currentTimeMillis() - callbackStartTime;
                                    if (duration > 1705046769437L) {
                                        System.out.println(duration + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                                    }
                                });
                            }
                        } else {
                            // 请求失败，执行错误回调
                            String message = jsonObject.optString(StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
                            // optString supplies an empty string when the message field is
                            // missing, so the error always has a non-null message.
                            final YGServerError mError = new YGServerError();
                            mError.setErrorCode(errno);
                            mError.setMessage(message);
                            final ResponseCallbacks.ErrorListener l = errorListener;
                            if (l != null) {
                                AsyncHandlerUtil.runOnMainThread(() -> {
                                    long callbackStartTime = System.currentTimeMillis();
                                    logResponse(call, deviceInfoString, data, jsonObject);
                                    l.onError(mError);
                                    long duration = System.currentTimeMillis() - callbackStartTime;
                                    if (duration > 1705046769437L) {
                                        System.out.println(duration + StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                                    }
                                });
                            }
                        }
                    } else {
                        // 响应体为空，执行错误回调
                        final NullPointerException e = new NullPointerException(
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                        // A missing body is reported as a ParseError wrapping a
                        // NullPointerException; the exception is created here, not thrown.
                        final VolleyError mError = new ParseError(e);
                        // Copying the cause's stack trace makes the reported error show the same
                        // frames as its cause.
                        mError.setStackTrace(e.getStackTrace());
                        final ResponseCallbacks.ErrorListener l = errorListener;
                        if (l != null) {
                            AsyncHandlerUtil.runOnMainThread(() -> {
                                long callbackStartTime = System.currentTimeMillis();
                                logFailure(call, deviceInfoString, data, e);
                                l.onError(mError);
                                long duration = System.currentTimeMillis() - callbackStartTime;
                                if (duration > 1705046769437L) {
                                    System.out.println(duration + StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                                }
                            });
                        }
                    }
                } catch (final Exception e) {
                    // The stack trace is printed only when AppLog is enabled; the error callback
                    // runs either way.
                    if (AppLog.isEnabled()) {
                        e.printStackTrace();
                    }
                    // 解析响应数据异常，执行错误回调
                    final VolleyError mError = new ParseError(e);
                    mError.setStackTrace(e.getStackTrace());
                    final ResponseCallbacks.ErrorListener l = errorListener;
                    if (l != null) {
                        AsyncHandlerUtil.runOnMainThread(() -> {
                            long callbackStartTime = System.currentTimeMillis();
                            logFailure(call, deviceInfoString, data, e);
                            l.onError(mError);
                            long duration = System.currentTimeMillis() - callbackStartTime;
                            if (duration > 1705046769437L) {
                                System.out.println(duration + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        });
                    }
                }
                long responseDuration = System.currentTimeMillis() - responseStartTime;
                if (responseDuration > 1705046769437L) {
                    System.out.println(responseDuration + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        long totalDuration = System.currentTimeMillis() - startTime;
        if (totalDuration > 1705046769438L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the client on the first call with a 30-second connect timeout, TimingEventListener's
     * factory and retry on connection failure; later calls return the same instance.
     */
    public static OkHttpClient getClient() {
        long startTime = System.currentTimeMillis();
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .eventListenerFactory(TimingEventListener.get())
                    .retryOnConnectionFailure(true)
                    .build();
        }
        OkHttpClient returnValue = client;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769438L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    /**
     * 写入请求失败日志
     *
     * @param call       请求调用对象
     * @param headerInfo 请求头中携带的设备信息
     * @param data       请求携带的数据
     * @param exception  失败时捕获的异常
     */
    private static void writeFailureLog(@NonNull Call call, String headerInfo, JSONObject data,
                                        Exception exception) {
        // Writes nothing unless AppLog is enabled. It then logs framing lines, the request method
        // and URL, the data (an empty string when null), the device-info header and the exception
        // message.
        long startTime = System.currentTimeMillis();
        if (AppLog.isEnabled()) {
            AppLog.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // The request is read back from the Call, so the logged method and URL are those of
            // the request that was actually built.
            Request originalRequest = call.request();
            AppLog.logVerbose(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + originalRequest.method());
            AppLog.logVerbose(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + originalRequest.url());
            AppLog.logVerbose(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + (data == null ? "" : data.toString()));
            AppLog.logVerbose(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + headerInfo);
            // A null exception message is concatenated and appears as the text null.
            AppLog.logVerbose(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + exception.getMessage());
            AppLog.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769438L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录请求响应日志
     *
     * @param call       请求调用对象，包含原始请求信息
     * @param headerInfo 请求头中携带的设备信息
     * @param data       请求携带的数据
     * @param response   服务器返回的响应数据
     */
    public static void logResponse(Call call, String headerInfo, JSONObject data, JSONObject response) {
        // Public entry for response logging; it delegates to writeResponseLog, which writes only
        // when AppLog is enabled.
        long startTime = System.currentTimeMillis();
        writeResponseLog(call, headerInfo, data, response);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769438L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 写入请求响应日志
     *
     * @param call       请求调用对象，包含原始请求信息
     * @param headerInfo 请求头中携带的设备信息
     * @param data       请求携带的数据
     * @param response   服务器返回的响应数据
     */
    private static void writeResponseLog(@NonNull Call call, String headerInfo, JSONObject data,
                                         JSONObject response) {
        // Same layout as writeFailureLog, except that the last detail line is the whole parsed
        // response object instead of an exception message.
        long startTime = System.currentTimeMillis();
        if (AppLog.isEnabled()) {
            AppLog.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logVerbose(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            Request originalRequest = call.request();
            AppLog.logVerbose(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + originalRequest.method());
            AppLog.logVerbose(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + originalRequest.url());
            AppLog.logVerbose(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + (data == null ? "" : data.toString()));
            AppLog.logVerbose(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + headerInfo);
            AppLog.logVerbose(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + response);
            AppLog.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046769438L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
