/*
 * Sends Alipay authorization calls to the server as JSON POST requests through the BaseClient
 * request builder. One call fetches the authorization parameters, one binds an auth code and user
 * id, and one reports a payment result. Each call builds a JSONObject body and hands it to the
 * private post helper, which resolves the path with buildUrl and runs the request.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 支付宝授权接口：取授权参数、绑定授权结果、上报支付结果。
 */
public class ApiClient3 extends BaseClient {
    public ApiClient3(Context context) {
        super(context);
    }

    /** 取支付宝授权参数。 */
    public void requestJson(ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(), successListener, errorListener);
    }

    /** 绑定授权结果（授权码与支付宝用户标识）。 */
    public void postKeyValue(String authCode, String userId, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        // If a put throws, the exception is printed and the request is still sent with whatever
        // fields were already added.
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authCode);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), body, successListener, errorListener);
    }

    /** 上报支付结果，不关心应答。 */
    public void postKeyValueSilently(String result, String extraData) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listeners are null, so the outcome of this report is not delivered to any caller.
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), body, null, null);
    }

    private void post(String path, JSONObject body, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Method 1 is Volley's POST constant. The helper builds the request and starts it at once.
        newRequest().setUrl(buildUrl(path)).setBody(body).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).build().execute();
    }
}
