package unnamed;

import android.util.Pair;

/**
 * 微信支付结果回调：状态码（0 成功，1 取消，2 出错，3 失败）与说明。
 */
public interface WxPayCallback {
    /**
     * result.first is one of the status codes above; result.second is the message.
     */
    void onPayResult(Pair<Integer, String> result);
}
