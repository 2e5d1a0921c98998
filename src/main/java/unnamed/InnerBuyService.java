/*
 * Wraps an InnerBuyManager and forwards every in-app purchase operation to it: direct payment,
 * payment parameters, order status, goods queries, VIP status, code redemption and the user id.
 * The manager is built in init, so init must run before any other method or the forwarded call
 * throws a NullPointerException on the null delegate. Each method records the wall-clock time
 * before forwarding and prints the elapsed milliseconds only when they exceed a fixed threshold.
 * Callbacks go to the manager unchanged, so results and failures reach the caller through the
 * manager's own callback calls.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

/**
 * Every InnerBuyReporter method here adds no logic beyond the timing check; behaviour changes
 * belong in InnerBuyManager.
 */
public final class InnerBuyService extends ApplicationBase implements InnerBuyReporter {
    /**
     * Assigned only in init and never reset, so one manager serves every later call on this
     * instance.
     */
    private InnerBuyManager delegate;

    @Override
    public void init(Application application) {
        // Captured before super.init, so the measured span covers both base-class setup and
        // manager construction.
        long currentTimeMillis = System.currentTimeMillis();
        // Base-class initialization finishes before the manager is constructed with the same
        // Application.
        super.init(application);
        this.delegate = new InnerBuyManager(application);
        // elapsed-time trace; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void directPay(FunctionInnerBuy.GoodsInfo product, SuccessCallback<FunctionInnerBuy.PayResult> successCallback, ResultCallback9 failureCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // The product and both callbacks pass through untouched; a PayResult, if any, comes from
        // the manager via successCallback.
        this.delegate.directPay(product, successCallback, failureCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryOrderStatus(String orderNumber, SuccessCallback<FunctionInnerBuy.OrderStatus> successCallback, ResultCallback9 failureCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // The order number is forwarded as given, with no null or empty check here.
        this.delegate.queryOrderStatus(orderNumber, successCallback, failureCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getUserId() {
        long currentTimeMillis = System.currentTimeMillis();
        // The only forwarded call that returns a value; it is held in a local so the timing check
        // can run before it is returned.
        String userId = this.delegate.getUserId();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userId;
    }

    @Override
    public void redeemCode(String deviceId, SuccessCallback<String> successCallback, ResultCallback9 failureCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // The string parameter, named deviceId, is forwarded as the redeem argument unchanged.
        this.delegate.redeemCode(deviceId, successCallback, failureCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryBaseGoods(@FunctionInnerBuy.CommodityType String commodityType, SuccessCallback<JSONArray> successCallback, ResultCallback9 failureCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.delegate.queryBaseGoods(commodityType, successCallback, failureCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void getDefaultPayParam(FunctionInnerBuy.GoodsInfo product, SuccessCallback<FunctionInnerBuy.PayResult> successCallback, ResultCallback9 failureCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike getPayParam, this takes no Activity or pay type, leaving those choices to the
        // manager.
        this.delegate.getDefaultPayParam(product, successCallback, failureCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void getQueryBaseGoods(SuccessCallback<JSONArray> successCallback, ResultCallback9 failureCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.delegate.getQueryBaseGoods(successCallback, failureCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryVipStatus(SuccessCallback<FunctionInnerBuy.VipStatus> successCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.delegate.queryVipStatus(successCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void getPayParam(Activity activity, int payType, FunctionInnerBuy.GoodsInfo product, SuccessCallback<FunctionInnerBuy.PayResult> successCallback, ResultCallback9 failureCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Activity and payType are forwarded as received; their valid values are defined by the
        // manager.
        this.delegate.getPayParam(activity, payType, product, successCallback, failureCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryGoods(SuccessCallback<JSONArray> successCallback, ResultCallback9 failureCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.delegate.queryGoods(successCallback, failureCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setUserId(String userId) {
        long currentTimeMillis = System.currentTimeMillis();
        // Null or empty ids are forwarded without checks; later getUserId calls return whatever
        // the manager keeps.
        this.delegate.setUserId(userId);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
