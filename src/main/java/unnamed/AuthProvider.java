/*
 * Drives an account-binding flow and a payment flow through the Alipay SDK, and reports each step
 * as an analytics event. loadAd either answers straight away from the stored binding in UserApi,
 * or goes through startAuthFlow, handleAuthResponse, runAuthAsync and startAliAuth. That path
 * fetches auth info from the server, runs AuthTask, then posts the returned token back. showAd
 * runs startPayFlow, which calls PayTask and maps the result onto ResultCallback2 codes. The two
 * flows share the ApiClient3 built in init, so init must run before either one. lastClickTime
 * holds the shared state that throttles auth requests.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the application-level base and the AdController that callers use to bind an
 * account (loadAd), pay (showAd) and open a URL (initialize).
 */
public class AuthProvider extends ApplicationBase implements AdController {
    /**
     * Tag passed to AppLog when a repeated auth request is dropped; it is set in the static
     * initializer at the end of the class.
     */
    private static final String logTag;

    /**
     * Time in milliseconds of the last accepted auth request. Zero means none has been accepted
     * yet.
     */
    private long lastClickTime;
    /**
     * The one network client that every request in this class goes through.
     */
    private ApiClient3 requester;

    @Override
    public void init(
            Application application
    ) {
        long t = System.currentTimeMillis();
        super.init(application);
        // The client is built from the inherited context field after super.init has run, so a call
        // to loadAd or showAd before init would find requester null.
        this.requester = new ApiClient3(context);
        long t2 = System.currentTimeMillis() - t;

        if (t2 > 1705046768773L) {
            System.out.println((t2 + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Error listener for the auth-info request. The VolleyError is not looked at; the caller only
     * gets a fixed message.
     */
    private void onRequestError(
            LoadCallback callback,
            VolleyError error
    ) {
        long t = System.currentTimeMillis();
        String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.sendFailureCallback(errorMsg, callback);
        long t2 = System.currentTimeMillis() - t;

        if (t2 > 1705046768774L) {
            System.out.println((t2 + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Shared failure path. The caller is told first, and then a type-3 event carries the same
     * message, so both sides see identical text.
     */
    private void sendFailureCallback(
            String message,
            LoadCallback callback
    ) {
        long t = System.currentTimeMillis();
        callback.onError(message);
        this.postEvent(3, message, null, null);
        long t2 = System.currentTimeMillis() - t;

        if (t2 > 1705046768774L) {
            System.out.println((t2 + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Turns the server's auth-info reply into the string that AuthTask needs. A reply with no
     * expected key, or a JSONException, goes to the failure path instead.
     */
    private void handleAuthResponse(
            boolean flag,
            Activity activity,
            LoadCallback callback,
            JSONObject response
    ) {
        long t = System.currentTimeMillis();

        try {
            if (response != null && response.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The field value is decoded by CodecUtil before use. If it lacks a marker
                // substring, one of two suffixes is appended, and flag picks which one; a value
                // that already has the marker is passed on unchanged.
                String res = CodecUtil.decode(response.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                if (!res.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (flag) {
                        res = (res + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        res = (res + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                this.runAuthAsync(activity, res, callback);
            } else {
                String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                this.sendFailureCallback(errorMsg, callback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            this.sendFailureCallback(errorMsg, callback);
        }

        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1705046768774L) {
            System.out.println((t2 + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Entry point for a new binding when the user is not yet bound.
     */
    private void startAuthFlow(
            Activity activity,
            boolean flag,
            LoadCallback callback
    ) {
        long key = System.currentTimeMillis();
        // Ignore repeated requests within one second
        if (this.lastClickTime == 0L || System.currentTimeMillis() - this.lastClickTime >= 1000L) {
            // The timestamp is taken before the request is sent, so the throttle window starts at
            // send time and not at reply time.
            this.lastClickTime = System.currentTimeMillis();
            // Success and failure both carry the same callback forward, so the result reaches the
            // caller whichever path the request takes.
            this.requester.requestJson((response) -> this.handleAuthResponse(flag, activity, callback, response), (error) -> this.onRequestError(callback, error));
            long cost = System.currentTimeMillis() - key;
            if (cost > 1705046768774L) {
                System.out.println((cost + StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } else {
            String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLog.logInfoSimple(logTag, errorMsg);
            long t = System.currentTimeMillis() - key;
            if (t > 1705046768774L) {
                System.out.println((t + StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }

    }

    /**
     * authV2 blocks until the SDK returns, which is why it goes through
     * AsyncHandlerUtil.postBackground rather than running on the caller's thread.
     */
    private void runAuthAsync(
            Activity activity,
            String authInfo,
            LoadCallback callback
    ) {
        long t = System.currentTimeMillis();
        AsyncHandlerUtil.postBackground(() -> this.startAliAuth(activity, authInfo, callback));
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1705046768774L) {
            System.out.println((t2 + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Runs the SDK authorisation and routes its outcome back through
     * AsyncHandlerUtil.runOnMainThread. Each branch, including the missing-class one, reports to
     * the callback from that posted Runnable.
     */
    private void startAliAuth(
            Activity activity,
            String authInfo,
            LoadCallback callback
    ) {
        long t = System.currentTimeMillis();

        try {
            // Looks up a class by name before touching the SDK. If that class is absent,
            // ClassNotFoundException skips the SDK call and a fixed error is reported instead.
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A type-1 start event is posted, and its message depends on whether
            // AppUtils2.isMarketAvailable is true for this context.
            if (AppUtils2.isMarketAvailable(activity.getApplicationContext())) {
                this.postEvent(1, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
            } else {
                this.postEvent(1, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
            }

            Map result = (new AuthTask(activity)).authV2(authInfo, true);
            AsyncHandlerUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    long cost = System.currentTimeMillis();
                    // The raw SDK result map is wrapped in ConfigParser. Its getName value decides
                    // success, and getToken, getPath and getUrl supply the details.
                    ConfigParser resultParser = new ConfigParser(result, true);
                    String resultType = resultParser.getName();
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + resultType);
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(resultType)) {
                        String token = resultParser.getToken();
                        String path = resultParser.getPath();
                        AuthProvider.this.postEvent(2, StringDecoder.decode(new byte[]{}, new byte[]{}), path, token);
                        // The token and path go back to the server. Only after that server call
                        // succeeds is the binding treated as complete and the caller told.
                        AuthProvider.this.requester.postKeyValue(token, path, (response) -> {
                            // 请求成功回调
                            long start = System.currentTimeMillis();
                            // The path value, not the token, is what is stored through
                            // UserApi.setToken and then handed to the caller in the ValueHolder.
                            ServiceRegistry.getInstance(UserApi.class).setToken(path);
                            ValueHolder holder = new ValueHolder();
                            holder.setValue(path);
                            callback.onLoaded(holder);
                            String successMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), successMsg);
                            AuthProvider.pushAuthResult(AuthProvider.this, true, successMsg, path, token);
                            long time = System.currentTimeMillis() - start;
                            if (time > 1705046768773L) {
                                System.out.println((time + StringDecoder.decode(new byte[]{}, new byte[]{})));
                            }

                        }, (error) -> {
                            // 请求失败回调
                            long start = System.currentTimeMillis();
                            // The failure text is a fixed prefix followed by the VolleyError's
                            // toString output. It goes both to the callback and to pushAuthResult.
                            String failureMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + error.toString();
                            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), failureMsg);
                            callback.onError(failureMsg);
                            AuthProvider.pushAuthResult(AuthProvider.this, false, failureMsg, path, token);
                            long time = System.currentTimeMillis() - start;
                            if (time > 1705046768773L) {
                                System.out.println((time + StringDecoder.decode(new byte[]{}, new byte[]{})));
                            }
                        });
                    } else {
                        // For any other result type, the event gets a formatted message with the
                        // type and URL, while the callback gets only a prefix plus the type.
                        String statusMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), resultType, resultParser.getUrl());
                        callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}) + resultType);
                        AuthProvider.this.postEvent(3, statusMsg, null, null);
                    }

                    long elapsed = System.currentTimeMillis() - cost;
                    if (elapsed > 1705046768772L) {
                        System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            AsyncHandlerUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    long start = System.currentTimeMillis();
                    String code = StringDecoder.decode(new byte[]{}, new byte[]{});
                    callback.onError(code);
                    AuthProvider.this.postEvent(3, code, null, null);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1705046768773L) {
                        System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }

                }
            });
        }

        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1705046768774L) {
            System.out.println((t2 + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

    }

    /**
     * Runs payV2 for orderInfo and maps its outcome to ResultCallback2 codes: a matching status
     * calls onSuccess, a numeric status is passed through, 500 means a non-numeric status, 502 a
     * null result and 501 the missing class.
     */
    private void startPayFlow(
            Activity activity,
            String orderInfo,
            ResultCallback2 callback,
            String extraData
    ) {
        long t = System.currentTimeMillis();
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Map result = (new PayTask(activity)).payV2(orderInfo, true);
            AsyncHandlerUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    long cost = System.currentTimeMillis();

                    if (result != null) {
                        final String resultStatus = (String) result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        final String memo = (String) result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(resultStatus)) {
                            callback.onSuccess();
                        } else {
                            try {
                                // Integer.parseInt throws on a null or non-numeric status, for
                                // example an absent status key. Either case falls through to the
                                // fixed code 500.
                                callback.onError(Integer.parseInt(resultStatus), memo);
                            } catch (Exception e) {
                                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            try {
                                // For a failed payment, another result field is passed to
                                // handleAuthResult along with extraData. Any exception there is
                                // dropped, so it cannot stop the error callback that has already
                                // run.
                                AuthProvider.dispatchAuthResult(AuthProvider.this, (String) result.get(StringDecoder.decode(new byte[]{}, new byte[]{})), extraData);
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        callback.onError(502, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }


                    long time = System.currentTimeMillis() - cost;
                    if (time > 1705046768772L) {
                        System.out.println((time + StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }

                }
            });
        } catch (ClassNotFoundException e) {
            // Unlike the other outcomes, this error is delivered on the thread running
            // startPayFlow, not posted with runOnMainThread.
            callback.onError(501, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1705046768774L) {
            System.out.println((t2 + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

    }

    /**
     * Static bridge that lets the anonymous Runnables and lambdas above call the private
     * postAuthLog on a given provider.
     */
    public static void pushAuthResult(
            AuthProvider provider,
            boolean success,
            String message,
            String userId,
            String token
    ) {
        long t = System.currentTimeMillis();
        provider.postAuthLog(success, message, userId, token);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1705046768774L) {
            System.out.println((t2 + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

    }

    /**
     * Static bridge to the private postEvent for code that holds a provider but cannot reach its
     * private members.
     */
    public static void postStatus(
            AuthProvider provider,
            int type,
            String message,
            String userId,
            String token
    ) {
        long t = System.currentTimeMillis();
        provider.postEvent(type, message, userId, token);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1705046768774L) {
            System.out.println((t2 + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

    }

    /**
     * Static bridge to the private handleAuthResult, used from the payment result Runnable.
     */
    public static void dispatchAuthResult(
            AuthProvider provider,
            String result,
            String extraData
    ) {
        long t = System.currentTimeMillis();
        provider.handleAuthResult(result, extraData);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1705046768774L) {
            System.out.println((t2 + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

    }

    /**
     * Exposes the private requester of the given provider. It returns null if that provider's init
     * has not run yet.
     */
    public static ApiClient3 getRequester(
            AuthProvider provider
    ) {
        long t = System.currentTimeMillis();
        ApiClient3 client = provider.requester;
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1705046768774L) {
            System.out.println((t2 + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        return client;
    }

    /**
     * Sends the payment result string back to the server through postKeyValueSilently, unless a
     * nested field matches a fixed value. Null or empty input does nothing, and malformed JSON is
     * only printed.
     */
    private void handleAuthResult(
            String result,
            String extraData
    ) {
        long t = System.currentTimeMillis();
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject json = new JSONObject(result);
                // getJSONObject and getString throw JSONException when the nested object or key is
                // missing, so such input also ends in the catch and nothing is sent.
                String value = json.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})).getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)) {
                    this.requester.postKeyValueSilently(result, extraData);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1705046768773L) {
            System.out.println((t2 + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

    }

    /**
     * Builds the auth-result event: success flag and message are always present, while userId and
     * token are added only when TextUtils.isEmpty is false for them, which covers both null and
     * "".
     */
    private void postAuthLog(
            boolean success,
            String message,
            String userId,
            String token
    ) {
        long t = System.currentTimeMillis();
        JSONObject params = new JSONObject();

        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            if (!TextUtils.isEmpty(userId)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
            }

            if (!TextUtils.isEmpty(token)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The event is reported even if a put failed, in which case params may hold only the
        // fields added before the exception.
        AppBootstrap.reportEventWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1705046768774L) {
            System.out.println((t2 + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

    }

    /**
     * Builds the progress event used across both flows. Type 1 marks auth start, type 2 a returned
     * token and type 3 a failure, and a fixed key/value pair is added to every such event.
     */
    private void postEvent(
            int type,
            String message,
            String userId,
            String token
    ) {
        long t = System.currentTimeMillis();
        JSONObject params = new JSONObject();

        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(userId)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
            }

            if (!TextUtils.isEmpty(token)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppBootstrap.reportEventWithParams(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1705046768774L) {
            System.out.println((t2 + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

    }

    /**
     * An already bound user is answered at once from UserApi with the stored user id, and no
     * network call is made. Anyone else goes through the throttled auth flow.
     */
    @Override
    public void loadAd(
            Activity activity,
            boolean flag,
            LoadCallback callback
    ) {
        long t = System.currentTimeMillis();
        UserApi userApi = ServiceRegistry.getInstance(UserApi.class);
        if (userApi.isAliBound()) {
            // Even the shortcut logs an auth result, so bound and newly bound users both yield a
            // success event.
            this.postAuthLog(true, StringDecoder.decode(new byte[]{}, new byte[]{}), userApi.getUserInfo().getAliUserId(), null);
            ValueHolder holder = new ValueHolder();
            holder.setValue(userApi.getUserInfo().getAliUserId());
            callback.onLoaded(holder);
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1705046768773L) {
                System.out.println((t2 + StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

        } else {
            this.startAuthFlow(activity, flag, callback);
            long t2 = System.currentTimeMillis() - t;
            if (t2 > 1705046768773L) {
                System.out.println((t2 + StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

        }
    }

    @Override
    public void showAd(Activity activity, String authInfo, String params, ResultCallback2 errorCallback) {
        long startTime = System.currentTimeMillis();
        AsyncHandlerUtil.postBackground(() -> this.startPayFlow(activity, authInfo, errorCallback, params));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046768773L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void initialize(
            Context context,
            String url
    ) {
        long t = System.currentTimeMillis();
        Uri uri = Uri.parse(url);
        // Opens url with an intent action built from a fixed string, for whatever activity handles
        // that action and URI.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. It is needed because context may not be an
        // Activity, and starting an activity from a non-Activity context without it throws.
        intent.setFlags(268435456);
        context.startActivity(intent);
        long t2 = System.currentTimeMillis() - t;
        if (t2 > 1705046768773L) {
            System.out.println((t2 + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

    }

    static {
        // Sets the log tag once when the class loads, before any instance method can use it.
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
