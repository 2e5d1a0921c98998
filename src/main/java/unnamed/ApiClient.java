/*
 * Sends JSON requests through one shared OkHttpClient and reports each reply through success or
 * error listeners. enqueueRequest can encode the body with GZEncodeUtils.aEn3 and decode the reply
 * with aDe3, then runs the call asynchronously. The callback parses the reply into a JSONObject,
 * reads a nested object and two integer fields from it, and calls at most one listener. The
 * success listener is called only when the error code equals SUCCESS_CODE and the status is 0.
 * Transport failures, parse failures, an empty body and every other code reach the error listener
 * as a CommonServerError. The logging helpers assemble their text only when DebugConfig.isDebug()
 * is true.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.encode.encode24.GZEncodeUtils;
import com.syvetor.basis.net.CommonServerError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求统一管理工具
 */

public class ApiClient {

    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The reply's error code must equal this value for a request to count as successful; a missing
     * code reads as 0, so it never matches.
     */
    public static final int SUCCESS_CODE = 1;

    /**
     * Created on the first getClient call and then reused by every request, so all calls share one
     * connection pool and one configuration.
     */
    private static OkHttpClient client;

    private static OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return client;
    }

    /**
     * Shortcut for enqueueRequest with encryption on; the returned Call can be used to cancel the
     * request.
     */
    public static Call postEncrypted(String url, JSONObject json,
                                     ResponseCallbacks.SuccessListener<JSONObject> successListener,
                                     ResponseCallbacks.ErrorListener errorListener) {
        return enqueueRequest(true, url, json, successListener, errorListener);
    }

    public static Call enqueueRequest(boolean isEncrypt, String url, JSONObject json,
                                      ResponseCallbacks.SuccessListener<JSONObject> successListener,
                                      ResponseCallbacks.ErrorListener errorListener) {

        Request.Builder requestBuilder = new Request.Builder().url(url);
        // With a null json no body is attached and the builder keeps its default GET method;
        // otherwise the request becomes a POST.
        if (json != null) {
            MediaType mediaType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            RequestBody requestBody;
            // Both branches use the same media type; only the body differs, either the aEn3 output
            // of the JSON text or the JSON text itself.
            if (isEncrypt) {
                requestBody = RequestBody.create(mediaType, GZEncodeUtils.aEn3(json.toString()));
            } else {
                requestBody = RequestBody.create(mediaType, json.toString());

            }
            requestBuilder.post(requestBody);
        }
        Request request = requestBuilder.build();

        Call call = getClient().newCall(request);
        // OkHttp runs this callback on a background dispatcher thread, so both listeners are
        // called off the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {

                // Covers connection errors, timeouts and cancellation; the error carries
                // e.toString() as its response and has no message set.
                logError(call, json, e);

                if (errorListener != null) {
                    CommonServerError error = new CommonServerError();
                    error.setResponse(e.toString());
                    errorListener.onError(error);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {

                    // These defaults stay in place if parsing stops early; the exception field
                    // then decides the outcome.
                    JSONObject data = null;
                    int errorCode = 0;
                    int status = 0;
                    Exception exception = null;
                    JSONObject jsonObject = null;
                    try {
                        // string() reads the whole body at once, and the body can be read only
                        // once.
                        String resp = responseBody.string();
                        // When encryption is on, a reply that starts and ends with the decoded
                        // markers is parsed as plain JSON. Any other reply is decoded first.
                        if (isEncrypt) {
                            // 加密过程
                            if (resp.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    && resp.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                jsonObject = new JSONObject(resp);
                            } else {
                                try {
                                    // If the decoded text is not valid JSON, the raw text is
                                    // parsed instead. Other exceptions from aDe3 fall to the outer
                                    // catch.
                                    jsonObject = new JSONObject(GZEncodeUtils.aDe3(resp));
                                } catch (JSONException e) {
                                    // 解密后无法解析时按原文解析
                                    jsonObject = new JSONObject(resp);
                                }
                            }
                        } else {
                            // 非加密过程
                            jsonObject = new JSONObject(resp);
                        }
                        // getJSONObject throws when the nested object is missing, and the outer
                        // catch records that exception; optInt returns 0 for an absent field.
                        data = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        errorCode = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        status = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

                    } catch (Exception e) {
                        exception = e;
                    }

                    // An error is built only when something threw. Its message is the whole reply
                    // when the JSON itself parsed, and the exception text otherwise.
                    CommonServerError error = null;
                    if (exception != null) {
                        error = new CommonServerError();
                        if (jsonObject != null) {
                            error.setMessage(jsonObject.toString());
                        } else {
                            error.setMessage(exception.getMessage());
                        }
                    }

                    if (error != null) {
                        logError(call, json, error);
                        if (errorListener != null) {
                            errorListener.onError(error);
                        }
                    } else if (errorCode == SUCCESS_CODE && status == 0) {
                        logResponse(call, json, jsonObject);
                        if (successListener != null) {
                            successListener.onSuccess(jsonObject);
                        }
                    } else {
                        logResponse(call, json, jsonObject);
                        if (errorListener != null) {
                            // data and jsonObject cannot be null here because no exception was
                            // recorded.
                            CommonServerError error1 = createServerError(data, jsonObject.toString(), errorCode);
                            errorListener.onError(error1);
                        }
                    }
                } else {
                    // The response had no body, so the error listener gets an error with a fixed
                    // message.
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    CommonServerError error = new CommonServerError();
                    error.setMessage(msg);
                    logError(call, json, error);
                    if (errorListener != null) {
                        errorListener.onError(error);
                    }
                }
            }
        });
        return call;
    }

    /**
     * Public entry point that delegates to logErrorDetails.
     */
    public static void logError(Call call, JSONObject json, Exception e) {
        logErrorDetails(call, json, e);
    }

    public static void logResponse(Call call, JSONObject json, JSONObject jsonObject) {
        logResponseDetails(call, json, jsonObject);
    }

    /**
     * Public entry point for building a server error; data must not be null.
     */
    public static CommonServerError createServerError(JSONObject data, String response, int errorCode) {
        return buildServerError(data, response, errorCode);
    }

    private static void logErrorDetails(@NonNull Call call, JSONObject json, Exception e) {
        // Joins the request method, URL, request JSON and exception message into one text, and
        // does this only in debug builds.
        if (DebugConfig.isDebug()) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            msg += StringDecoder.decode(new byte[]{}, new byte[]{});
            Request request = call.request();
            msg += StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method();
            msg += StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url();
            msg += StringDecoder.decode(new byte[]{}, new byte[]{}) + (json == null ? "" : json.toString());
            msg += StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            msg += StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    private static void logResponseDetails(@NonNull Call call, JSONObject json, JSONObject jsonObject) {
        // Same layout as logErrorDetails, but the reply JSON takes the place of the exception
        // message.
        if (DebugConfig.isDebug()) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            msg += StringDecoder.decode(new byte[]{}, new byte[]{});
            Request request = call.request();
            msg += StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method();
            msg += StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url();
            msg += StringDecoder.decode(new byte[]{}, new byte[]{}) + (json == null ? "" : json.toString());
            msg += StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject;
            msg += StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Stores the caller's errorCode as the status and an integer read from data as the error code.
     * The message is a string from data, and the response is the full reply text.
     */
    private static CommonServerError buildServerError(JSONObject data, String response, int errorCode) {
        int code = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String message = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CommonServerError error = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + data);
        error.setStatus(errorCode);
        error.setErrorCode(code);
        error.setMessage(message);
        error.setResponse(response);
        return error;
    }
}
