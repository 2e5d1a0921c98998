/*
 * Sends the device-info JSON from DeviceInfoHelper to endpoints built by buildUrl from
 * StringDecoder output. request passes the caller's success and error listeners. The status
 * reports add a status field and an optional detail field, and send without listeners. An
 * exception while building the body or the request is only printed, so the caller gets no callback
 * in that case.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 账号状态请求（取回 DownloadConfig2 的 JSON）与账号状态上报。
 */
public class ReportRequest extends BaseClient {
    public ReportRequest(Context context) {
        super(context);
    }

    public void request(ResponseCallbacks.SuccessListener successListener, ResponseCallbacks.ErrorListener errorListener) {
        String endpoint = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject body = DeviceInfoHelper.getDeviceInfo(AppBootstrap.getApplication());
            newRequest().setUrl(endpoint).setBody(body).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).build().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportStatus(int status) {
        // Same as reportStatusDetail with a null detail, so the detail field is left out.
        reportStatusDetail(status, null);
    }

    public void reportStatusDetail(int status, String detail) {
        String endpoint = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject body = DeviceInfoHelper.getDeviceInfo(AppBootstrap.getApplication());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
            // A null detail leaves that key out of the body instead of writing an empty value.
            if (detail != null) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
            }
            newRequest().setUrl(endpoint).setBody(body).build().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
