/*
 * Builds ad requests and adds them to a shared request queue, through a lazily created singleton
 * bound to the application context. Both load methods sign a URL from a decoded value and the
 * host, take the device info JSON, and attach the caller's data as a compressed Base64 payload
 * from encodePayload. They then wrap the JSON and queue a GzipJsonRequest with HTTPS enabled.
 * loadAd also adds the launch count to the user data, while loadAdWithTimeout sets a RetryPolicy
 * instead. Each returns a RequestHandle made from the queued request.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class AdRequestHelper extends BaseApiManager {

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile AdRequestHelper instance;

    private AdRequestHelper() {
        super(AppHelper.getApplication());
    }

    public static AdRequestHelper getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each building one.
        if (instance == null) {
            synchronized (AdRequestHelper.class) {
                if (instance == null) {
                    instance = new AdRequestHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public String getServiceName() {
        return StringDecoder.decode(new byte[] { }, new byte[] { });
    }

    private String encodePayload(JSONObject json) {
        try {
            // Puts three fields into the caller's JSON object itself, so that object is changed;
            // put replaces any earlier value under the same key.
            json.put(StringDecoder.decode(new byte[] { }, new byte[] { }), ConfigKeys2.configText42);
            json.put(StringDecoder.decode(new byte[] { }, new byte[] { }), DeviceInfoHelper.getCachedOaid(context));
            json.put(StringDecoder.decode(new byte[] { }, new byte[] { }), System.currentTimeMillis());
            // The JSON text is turned into bytes with the platform default charset, passed through
            // ByteCodec.deflate with argument 3, then Base64-encoded without line breaks.
            byte[] encrypted = ByteCodec.deflate(json.toString().getBytes(), 3);
            return new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the plain JSON text is returned, and it may already hold the fields
            // put before the failure.
            return json.toString();
        }
    }

    public RequestHandle loadAd(
            JSONObject userData, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) throws Exception {
        // 构建最终请求地址
        String url = DeviceInfoHelper.buildSignedParam(
                StringDecoder.decode(new byte[] { }, new byte[] { }),
                getHost(),
                DebugConfig.isDebug());

        // 从设备信息工具类获取设备信息
        JSONObject deviceInfo = DeviceInfoHelper.getDeviceInfo(context);

        // The launch count is narrowed from long to int, so values above Integer.MAX_VALUE wrap
        // around.
        int requestCount = (int) AppPrefs.getLaunchCount();

        // Must come before encodePayload so the count ends up inside the encoded payload.
        userData.put(StringDecoder.decode(new byte[] { }, new byte[] { }), requestCount);
        deviceInfo.put(StringDecoder.decode(new byte[] { }, new byte[] { }), encodePayload(userData));

        GzipJsonRequest request =
                new GzipJsonRequest(
                        url,
                        DeviceInfoHelper.wrapResult(deviceInfo, DebugConfig.isDebug()),
                        successListener,
                        errorListener);
        request.setUseHttps(true);
        RequestManager.getRequestQueue(context).add(request);
        return RequestHandle.of(request);
    }

    /**
     * 自定义超时
     * @param userData 用户数据
     * @param successListener 广告数据加载成功的监听器
     * @param errorListener 广告 请求失败错误的监听器
     */
    public RequestHandle loadAdWithTimeout(
            JSONObject userData,
            ResponseCallbacks.SuccessListener<JSONObject> successListener,
            ResponseCallbacks.ErrorListener errorListener)
        throws Exception {
        // 构建最终请求地址
        String url = DeviceInfoHelper.buildSignedParam(
                StringDecoder.decode(new byte[] { }, new byte[] { }),
                getHost(),
                DebugConfig.isDebug());
        // Unlike loadAd, no launch count is added, so the payload holds only the caller's data
        // plus the fields from encodePayload.
        JSONObject postData = DeviceInfoHelper.getDeviceInfo(context);
        postData.put(StringDecoder.decode(new byte[] { }, new byte[] { }), encodePayload(userData));
        GzipJsonRequest request =
                new GzipJsonRequest(
                        url,
                        DeviceInfoHelper.wrapResult(postData, DebugConfig.isDebug()),
                        successListener,
                        errorListener);
        request.setUseHttps(true);
        // 配置请求策略
        RetryPolicy retryPolicy =
                new RetryPolicy(
                        5000, 0, 0.0F);
        // Replaces the request's default retry policy with one built from 5000, 0 and 0.0F; apart
        // from the launch count, this is the only difference from loadAd.
        request.setRetryPolicy(retryPolicy);
        RequestManager.getRequestQueue(context).add(request);
        return RequestHandle.of(request);
    }
}
