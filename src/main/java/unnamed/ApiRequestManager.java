package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

import unnamed.ResponseCallbacks.ErrorListener;
import unnamed.ResponseCallbacks.SuccessListener;

/**
 * API请求管理器
 * 单例模式
 */
public class ApiRequestManager extends BaseApiManager {

    private static volatile ApiRequestManager instance;

    private ApiRequestManager() {
        super(AppHelper.getApplication());
    }

    /**
     * 获取单例实例
     */
    public static ApiRequestManager getInstance() {
        if (instance == null) {
            synchronized (ApiRequestManager.class) {
                if (instance == null) {
                    instance = new ApiRequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * 提交配置请求
     * @param listener 成功监听器
     * @param errorListener 错误监听器
     */
    public RequestHandle postConfig(SuccessListener<JSONObject> listener, ErrorListener errorListener) throws Exception {
        String uri = DeviceInfoHelper.buildSignedParam(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getSignKey(),
                DebugConfig.isDebug()
        );

        JSONObject params = DeviceInfoHelper.getDeviceInfo(context);
        try {
            String imeiValue = DeviceUtils.getImei(context);
            if (!TextUtils.isEmpty(imeiValue)) {
                // Encode the bytes before Base64 encoding
                byte[] imeiBytes = imeiValue.getBytes();
                byte[] encryptedImei = ByteCodec.deflate(imeiBytes, 3);
                byte[] encodedImei = Base64.encode(encryptedImei, 2);
                String encodedImeiValue = new String(encodedImei, StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encodedImeiValue);
            }

            ComponentManager.Companion componentManager = ComponentManager.Companion;
            String im = componentManager.getInstance().getProvider().getComponentInfo();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), im);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppPrefs.getInstance().isSwitchOn());
            componentManager.getInstance().getStateProvider().ensureReady();

            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppPrefs.getInstance().readMmkvText());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppPrefs.getInstance().getMmkvString());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppPrefs.getInstance().readMmkvString());
        } catch (Exception e) {
            // Ignore component exceptions
            e.printStackTrace();
        }

        GzipJsonRequest request = new GzipJsonRequest(
                uri,
                DeviceInfoHelper.wrapResult(params, DebugConfig.isDebug()),
                listener,
                errorListener
        );
        request.setUseHttps(true);
        RequestManager.getRequestQueue(context).add(request);
        return RequestHandle.of(request);
    }

    /**
     * 获取配置请求
     * @param listener 成功监听器
     * @param errorListener 错误监听器
     */
    public RequestHandle getConfig(SuccessListener<JSONObject> listener, ErrorListener errorListener) throws Exception {
        String uri = DeviceInfoHelper.buildSignedParam(
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + DeviceInfoHelper.getCachedOaid(AppHelper.getApplication())
                        + StringDecoder.decode(new byte[]{}, new byte[]{}),
                getSignKey(),
                DebugConfig.isDebug()
        );

        GzipJsonRequest request = new GzipJsonRequest(uri, null, listener, errorListener);
        request.setUseHttps(true);
        RequestManager.getRequestQueue(context).add(request);
        return RequestHandle.of(request);
    }

    /**
     * 提交签名数据请求
     * @param listener 成功监听器
     * @param errorListener 错误监听器
     */
    public RequestHandle postSignedData(SuccessListener<JSONObject> listener, ErrorListener errorListener) throws Exception {
        String uri = DeviceInfoHelper.buildSignedParam(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getSignKey(),
                DebugConfig.isDebug()
        );

        JSONObject info = DeviceInfoHelper.buildWrappedInfo(context, false);

        GzipJsonRequest request = new GzipJsonRequest(
                uri,
                DeviceInfoHelper.wrapResult(info, DebugConfig.isDebug()),
                listener,
                errorListener
        );
        request.setUseHttps(true);
        RequestManager.getRequestQueue(context).add(request);
        return RequestHandle.of(request);
    }

    /**
     * 提交带参数的请求
     * @param param 参数值
     * @param listener 成功监听器
     * @param errorListener 错误监听器
     */
    public RequestHandle postWithParam(String param, SuccessListener<JSONObject> listener, ErrorListener errorListener) throws Exception {
        String uri = DeviceInfoHelper.buildSignedParam(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getSignKey(),
                DebugConfig.isDebug()
        );

        JSONObject params = DeviceInfoHelper.getDeviceInfo(context);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), param);

        GzipJsonRequest request = new GzipJsonRequest(
                uri,
                DeviceInfoHelper.wrapResult(params, DebugConfig.isDebug()),
                listener,
                errorListener
        );
        request.setUseHttps(true);
        RequestManager.getRequestQueue(context).add(request);
        return RequestHandle.of(request);
    }

    /**
     * 提交带类型标识的请求
     * @param type 类型标识
     * @param listener 成功监听器
     * @param errorListener 错误监听器
     */
    public RequestHandle postWithType(int type, SuccessListener<JSONObject> listener, ErrorListener errorListener) throws Exception {
        String packageName = AppHelper.getPersistentId();
        String uri = DeviceInfoHelper.buildSignedParam(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getSignKey(),
                DebugConfig.isDebug()
        );

        JSONObject info = DeviceInfoHelper.buildWrappedInfo(context, false);
        info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
        info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);

        GzipJsonRequest request = new GzipJsonRequest(
                uri,
                DeviceInfoHelper.wrapResult(info, DebugConfig.isDebug()),
                listener,
                errorListener
        );
        request.setUseHttps(true);
        RequestManager.getRequestQueue(context).add(request);
        return RequestHandle.of(request);
    }

    @Override
    public String getServiceName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
