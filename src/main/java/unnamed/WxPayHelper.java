/*
 * Starts a WeChat payment through the WeChat open SDK and turns its replies into (status, message)
 * pairs. pay checks the installed WeChat's API level, stores the callback in WxPayManager and
 * sends a PayReq copied from the bean. If WeChat is too old or the send fails, pay reports status
 * 3 itself. parseResponse maps a response to a status, and postResult broadcasts a code and
 * message as a WxPayResultEvent on the default EventBus.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.util.Pair;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.pack.bean.AppWXPayBean;

public class WxPayHelper {
    public static void pay(Activity activity, AppWXPayBean params, WxPayCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, params.appid, false);
        // If getWXAppSupportAPI is below 570425345, no request is sent: the callback gets status 3
        // at once and a toast is shown.
        if (api.getWXAppSupportAPI() >= 570425345) {
            // The callback is stored in the shared WxPayManager before sendReq, so it outlives
            // this call.
            WxPayManager.getInstance().setCallback(callback);
            PayReq req = new PayReq();
            req.appId = params.appid;
            req.partnerId = params.partnerId;
            req.prepayId = params.prepayId;
            req.packageValue = params.replacePackage;
            req.nonceStr = params.nonceStr;
            req.timeStamp = params.timestamp;
            req.sign = params.sign;
            // If sendReq returns false, the stored callback gets status 3 and is then cleared from
            // WxPayManager.
            if (!api.sendReq(req)) {
                WxPayManager.getInstance().getCallback().onPayResult(Pair.create(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
                WxPayManager.getInstance().setCallback(null);
            }
        } else {
            callback.onPayResult(Pair.create(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
            ToastUtils2.showShortToastAsync(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static void postResult(int code, String message) {
        WxPayResultEvent event = new WxPayResultEvent();
        event.code = code;
        event.message = message;
        EventBus.getDefault().post(event);
    }

    /**
     * Only responses of type 5 are mapped. Any other type returns status 3 with the first decoded
     * message.
     */
    public static Pair<Integer, String> parseResponse(BaseResp resp) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        int status = 3;
        if (resp.getType() == 5) {
            // errCode -2 gives status 1, -1 gives 2 and 0 gives 0. Any other code keeps status 3
            // and uses errStr when it is non-empty; for example, errCode -3 with errStr "x" yields
            // (3, "x").
            if (resp.errCode != -2) {
                if (resp.errCode != -1) {
                    if (resp.errCode != 0) {
                        if (resp.errStr != null && !"".equals(resp.errStr)) {
                            message = resp.errStr;
                        } else {
                            message = StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                    } else {
                        message = StringDecoder.decode(new byte[]{}, new byte[]{});
                        status = 0;
                    }
                } else {
                    message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    status = 2;
                }
            } else {
                message = StringDecoder.decode(new byte[]{}, new byte[]{});
                status = 1;
            }
        }

        return Pair.create(status, message);
    }
}
