/*
 * Handles the server's answer to an order placed by getPayParam. It first persists the returned
 * expiry, then decrypts the pay parameters. It passes them to WxApiListener.pay for payType 1 or
 * to AdController.showAd for payType 2, each with a callback bound to this handler and the order
 * number. The caller learns of payment success only through those callbacks, never directly from
 * this class.
 */
package unnamed;

import android.app.Activity;

import org.json.JSONObject;

/**
 * 订单响应处理器 - 处理下单成功后的接口回调
 */
public class InnerBuyManager$OrderResponseHandler implements ResponseCallbacks.SuccessListener<JSONObject> {
    public final InnerBuyManager manager;
    public final ResultCallback9 errorCallback;
    public final int payType;
    public final SuccessCallback successCallback;
    public final Activity activity;

    public InnerBuyManager$OrderResponseHandler(InnerBuyManager manager, ResultCallback9 errorCallback,
                       int payType, SuccessCallback successCallback, Activity activity) {
        this.manager = manager;
        this.errorCallback = errorCallback;
        this.payType = payType;
        this.successCallback = successCallback;
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // A null response fails with -1 before any cached state changes.
        if (response == null) {
            errorCallback.onResult(new RequestError(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        // 解析响应
        String out_trade_num = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String payParams = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long expire_timestamp = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 更新过期时间缓存
        InnerBuyManager.updateExpireTime(manager, expire_timestamp);

        try {
            // 处理支付参数
            String wxParams = StringCipher.decrypt(payParams);

            // As built by getPayParam, payType is 1 or 2. For any other value nothing is started
            // and neither of the caller's callbacks runs.
            if (payType == 1) {
                ServiceRegistry.getInstance(WxApiListener.class)
                        .pay(InnerBuyManager.getApplication(manager), wxParams, new InnerBuyManager$OrderResponseHandler$PayCallback(this, out_trade_num));
            } else if (payType == 2) {
                ServiceRegistry.getInstance(AdController.class)
                        .showAd(activity, wxParams, out_trade_num, new InnerBuyManager$OrderResponseHandler$ActivityPayCallback(this, out_trade_num));
            }
        } catch (Exception e) {
            // Any failure in decryption or in starting the pay service is logged and turned into a
            // single -1 error. The expiry saved above is kept.
            AdLogReporter.reportResult(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            errorCallback.onResult(new RequestError(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }
}
