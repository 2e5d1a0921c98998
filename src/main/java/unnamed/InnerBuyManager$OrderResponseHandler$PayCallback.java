/*
 * Finishes the payType 1 flow that OrderResponseHandler starts through WxApiListener.pay. On
 * success the order id goes to the caller as a PayResult and is reported with result 200. On error
 * the code and message go to the caller's error callback and to the order report unchanged.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

/**
 * 支付回调
 */
public class InnerBuyManager$OrderResponseHandler$PayCallback implements ResultCallback2 {
    public final InnerBuyManager$OrderResponseHandler handler;
    public final String orderId;

    public InnerBuyManager$OrderResponseHandler$PayCallback(InnerBuyManager$OrderResponseHandler handler, String orderId) {
        this.handler = handler;
        this.orderId = orderId;
    }

    @Override
    public void onSuccess() {
        // The caller's callback runs before reportOrder, so an exception thrown by that callback
        // skips the report.
        AdLogReporter.reportMessage(orderId);
        FunctionInnerBuy.PayResult orderInfo = new FunctionInnerBuy.PayResult();
        orderInfo.setOrderNo(orderId);
        handler.successCallback.onSuccess(orderInfo);
        InnerBuyManager.reportOrder(handler.manager, orderId, handler.payType, 200, "");
    }

    @Override
    public void onError(int code, String msg) {
        AdLogReporter.reportResult(code, msg);
        handler.errorCallback.onResult(new RequestError(code, msg));
        InnerBuyManager.reportOrder(handler.manager, orderId, handler.payType, code, msg);
    }
}
