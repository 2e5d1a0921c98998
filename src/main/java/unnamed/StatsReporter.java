/*
 * Posts this device's info as a JSON body to one endpoint under the base URL; the caller's
 * listeners receive the reply.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 上报设备信息并取回账号与启动配置（SplashConfigBean 的 JSON）。
 */
public class StatsReporter extends BaseClient {
    public StatsReporter(Context context) {
        super(context);
    }

    public void reportDeviceInfo(ResponseCallbacks.SuccessListener successListener, ResponseCallbacks.ErrorListener errorListener) {
        String endpoint = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject body = DeviceInfoHelper.getDeviceInfo(AppBootstrap.getApplication());
            newRequest().setUrl(endpoint).setBody(body).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).build().execute();
        } catch (Exception e) {
            // A failure while building or sending is only printed and is not passed to the error
            // listener.
            e.printStackTrace();
        }
    }
}
