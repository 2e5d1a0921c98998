/*
 * Builds the app's HTTPS JSON requests to the server, queues them, and hands them out through one
 * shared client. Each request method follows the same path. It decodes a command string and turns
 * it into a URL, either with the source name and sign key (formatSignedParam) or with
 * getEndpointPath (buildSignedParam). It starts the body from the device-info JSON, adds its own
 * fields and wraps the body with wrapResult. It then sends a GzipJsonRequest through the context's
 * request queue and returns a RequestHandle, while results arrive later on the supplied listeners.
 * The debug flag is read on each call and steers both URL building and body wrapping.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对外统一提供API接口
 */
public class ApiClient2 extends BaseApiManager {

    /**
     * Shared instance; getInstance creates it on the first call and then keeps returning it.
     */
    private static ApiClient2 instance = null;

    public ApiClient2() {
        // Hands the application from AppHelper to the base manager; every request below uses the
        // inherited context for device info and the request queue.
        super(AppHelper.getApplication());
    }

    /**
     * Synchronized so that two threads making the first call cannot both see null and each create
     * an instance.
     */
    public synchronized static ApiClient2 getInstance() {
        if (instance == null) {
            instance = new ApiClient2();
        }
        return instance;
    }

    /**
     * Sends the given int under a decoded key, with the URL in the signed form built from the
     * source name and sign key. An exception from decoding or JSON building is thrown before the
     * request is queued, so in that case nothing is sent.
     */
    public RequestHandle requestWithIntValue(int value, final ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) throws Exception {
        String cmd = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper.formatSignedParam(DeviceInfoHelper.getSourceName(DebugConfig.isDebug()), cmd, getSignKey(), DebugConfig.isDebug());

        JSONObject params = DeviceInfoHelper.getDeviceInfo(context);
        String valueKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        params.put(valueKey, value);
        GzipJsonRequest request = new GzipJsonRequest(url, DeviceInfoHelper.wrapResult(params, DebugConfig.isDebug()), listener, errorListener);
        request.setUseHttps(true);
        RequestManager.getRequestQueue(context).add(request);
        // Queuing is the last step; the returned handle wraps the same request object that was
        // just added to the queue.
        return RequestHandle.of(request);
    }

    /**
     * Sends only the device-info fields; its URL uses the endpoint path rather than the sign key.
     */
    public RequestHandle requestUserInfo(final ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) throws Exception {
        String cmd = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper.buildSignedParam(cmd, getEndpointPath(), DebugConfig.isDebug());

        JSONObject params = DeviceInfoHelper.getDeviceInfo(context);
        GzipJsonRequest request = new GzipJsonRequest(url, DeviceInfoHelper.wrapResult(params, DebugConfig.isDebug()), listener, errorListener);
        request.setUseHttps(true);
        RequestManager.getRequestQueue(context).add(request);
        return RequestHandle.of(request);
    }

    /**
     * @param bean     需要绑定的支付包的信息
     * @param listener 返回的状态
     */
    public RequestHandle bindAlipayAccount(final AlipayAuthBean bean, final ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) throws Exception {
        // Both Alipay ids are read from bean before anything is queued, so a null bean throws here
        // and no request goes out.
        String cmd = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper.buildSignedParam(cmd, getEndpointPath(), DebugConfig.isDebug());

        JSONObject params = DeviceInfoHelper.getDeviceInfo(context);
        String openKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        params.put(openKey, bean.aliOpenId);
        String userKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        params.put(userKey, bean.aliUserId);
        GzipJsonRequest request = new GzipJsonRequest(url, DeviceInfoHelper.wrapResult(params, DebugConfig.isDebug()), listener, errorListener);
        request.setUseHttps(true);
        RequestManager.getRequestQueue(context).add(request);
        return RequestHandle.of(request);
    }

    @Override
    public String getServiceName() {
        // Service name reported to the base class, decoded again on every call rather than cached.
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        return name;
    }

    public String getEndpointPath() {
        // Path handed to buildSignedParam by every method that uses the endpoint-path URL form; it
        // is decoded fresh on each call.
        String format = StringDecoder.decode(new byte[]{}, new byte[]{});
        return format;
    }

    /**
     * Adds only the order id from the auth result to the device info; a null result throws before
     * queuing.
     */
    public RequestHandle requestWithTradeParams(AuthResult result, final ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) throws Exception {
        String cmd = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper.buildSignedParam(cmd, getEndpointPath(), DebugConfig.isDebug());

        JSONObject params = DeviceInfoHelper.getDeviceInfo(context);
        String orderKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        params.put(orderKey, result.orderId);
        GzipJsonRequest request = new GzipJsonRequest(url, DeviceInfoHelper.wrapResult(params, DebugConfig.isDebug()), listener, errorListener);
        request.setUseHttps(true);
        RequestManager.getRequestQueue(context).add(request);
        return RequestHandle.of(request);
    }

    /**
     * 有签名
     */
    public RequestHandle requestSigned(final ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) throws Exception {
        // The URL here depends on the source name and sign key, whereas requestUnsigned builds its
        // URL from getEndpointPath with the same kind of body.
        String path = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper.formatSignedParam(DeviceInfoHelper.getSourceName(DebugConfig.isDebug()), path, getSignKey(), DebugConfig.isDebug());


        JSONObject params = DeviceInfoHelper.getDeviceInfo(context);
        GzipJsonRequest request = new GzipJsonRequest(url, DeviceInfoHelper.wrapResult(params, DebugConfig.isDebug()), listener, errorListener);
        request.setUseHttps(true);
        RequestManager.getRequestQueue(context).add(request);
        return RequestHandle.of(request);
    }

    /**
     * 无签名
     */
    public RequestHandle requestUnsigned(final ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) throws Exception {
        // The body matches requestSigned's device-info body; only the URL construction differs.
        String cmd = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper.buildSignedParam(cmd, getEndpointPath(), DebugConfig.isDebug());


        JSONObject params = DeviceInfoHelper.getDeviceInfo(context);
        GzipJsonRequest request = new GzipJsonRequest(url, DeviceInfoHelper.wrapResult(params, DebugConfig.isDebug()), listener, errorListener);
        request.setUseHttps(true);
        RequestManager.getRequestQueue(context).add(request);
        return RequestHandle.of(request);
    }

    public RequestHandle requestWithSessionInfo(final ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) throws Exception {
        // Computed once and reused in both the URL and the success callback, so the value attached
        // to the response is the one this request was built with.
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        String cmd = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper.formatSignedParam(sourceName, cmd, getSignKey(), DebugConfig.isDebug());
        JSONObject params = DeviceInfoHelper.getDeviceInfo(context);
        int stored = AppPrefs.getInstance().getStoredInt();
        // Zero or negative stored values count as unset and are left out of the body.
        if (stored > 0) {
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            params.put(key, stored);
        }
        String openId = ComponentManager.Companion.getInstance().getAccountProvider().getOpenId();
        // A null or empty open id is skipped, so its key is absent rather than blank.
        if (!TextUtils.isEmpty(openId)) {
            String otherKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            params.put(otherKey, openId);
        }
        // The switch flag is always sent, whether true or false.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppPrefs.getInstance().isSwitchOn());
        GzipJsonRequest request = new GzipJsonRequest(url, DeviceInfoHelper.wrapResult(params, DebugConfig.isDebug()), new ResponseCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject obj) {
                // attach the source name to the response before passing it on
                try {
                    String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                    obj.put(key, sourceName);
                } catch (JSONException e) {
                }
                // A failed put is ignored, so the caller's listener still receives the response,
                // just without the source name added.
                listener.onResponse(obj);
            }
        }, errorListener);
        request.setUseHttps(true);
        RequestManager.getRequestQueue(context).add(request);
        return RequestHandle.of(request);
    }


    /**
     * 提交订单信息
     */
    public RequestHandle submitTrade(AuthResult result, final ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) throws Exception {
        // Copies seven fields of the auth result into the body, each under its own decoded key; a
        // null result throws before anything is queued.
        String cmd = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper.buildSignedParam(cmd, getEndpointPath(), DebugConfig.isDebug());
        JSONObject params = DeviceInfoHelper.getDeviceInfo(context);
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        params.put(key, result.appId);

        String subjectKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        params.put(subjectKey, result.subject);

        String amountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        params.put(amountKey, result.amount);


        String orderIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        params.put(orderIdKey, result.orderId);

        String notifyUrlKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        params.put(notifyUrlKey, result.notifyUrl);

        String returnUrlKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        params.put(returnUrlKey, result.returnUrl);

        String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        params.put(extraKey, result.extra);

        // All seven fields are in place before the request is built, because the wrapped body is
        // produced at construction time.
        GzipJsonRequest request = new GzipJsonRequest(url, DeviceInfoHelper.wrapResult(params, DebugConfig.isDebug()), listener, errorListener);
        request.setUseHttps(true);
        RequestManager.getRequestQueue(context).add(request);
        return RequestHandle.of(request);
    }

}
