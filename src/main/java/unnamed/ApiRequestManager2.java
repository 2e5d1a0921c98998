/*
 * Singleton that posts a gzip JSON request to a signed URL built against the base manager's host;
 * the request carries device info plus three fields of a MatchTestInfo. getInstance creates the
 * shared instance lazily under double-checked locking on the volatile field, and the constructor
 * takes the application from AppHelper. requestApi builds the URL, fills the body, forces HTTPS
 * and enqueues the request on RequestManager's queue for the base manager's context. It returns a
 * handle wrapping the request, and results arrive through the given listeners.
 */
package unnamed;

import org.json.JSONObject;

public class ApiRequestManager2 extends BaseApiManager {

    private static volatile ApiRequestManager2 instance = null;

    public static ApiRequestManager2 getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two instances.
        if (instance == null) {
            synchronized (ApiRequestManager2.class) {
                if (instance == null) {
                    instance = new ApiRequestManager2();
                }
            }
        }
        return instance;
    }

    public ApiRequestManager2() {
        super(AppHelper.getApplication());
    }


    @Override
    public String getServiceName() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public RequestHandle requestApi(MatchTestInfo testInfo,
                                    ResponseCallbacks.SuccessListener<JSONObject> successListener,
                                    ResponseCallbacks.ErrorListener errorListener)throws Exception {
        String url = DeviceInfoHelper.buildSignedParam(StringDecoder.decode(new byte[] {}, new byte[] {}), getHost(),
                DebugConfig.isDebug());

        JSONObject jsonObject = DeviceInfoHelper.getDeviceInfo(context);
        jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), testInfo.matchFlag);
        jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), testInfo.owner);
        jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), testInfo.testName);

        GzipJsonRequest request = new GzipJsonRequest(
                url,
                DeviceInfoHelper.wrapResult(jsonObject, DebugConfig.isDebug()),
                successListener,
                errorListener);
        request.setUseHttps(true);
        RequestManager.getRequestQueue(context).add(request);
        // 返回结果
        return RequestHandle.of(request);
    }
}
