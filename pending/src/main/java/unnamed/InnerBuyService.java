package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

public final class InnerBuyService extends ApplicationBase implements InnerBuyReporter {
    private InnerBuyManager delegate;

    @Override
    public void init(Application application) {
        long currentTimeMillis = System.currentTimeMillis();
        super.init(application);
        this.delegate = new InnerBuyManager(application);
        // elapsed-time trace; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void restorePurchase(FunctionInnerBuy.Product product, SuccessCallback<FunctionInnerBuy.PayResult> successCallback, FailureCallback failureCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.delegate.restorePurchase(product, successCallback, failureCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void checkOrderStatus(String orderNumber, SuccessCallback<FunctionInnerBuy.OrderStatus> successCallback, FailureCallback failureCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.delegate.checkOrderStatus(orderNumber, successCallback, failureCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getUserId() {
        long currentTimeMillis = System.currentTimeMillis();
        String userId = this.delegate.getUserId();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userId;
    }

    @Override
    public void requestToken(String deviceId, SuccessCallback<String> successCallback, FailureCallback failureCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.delegate.requestToken(deviceId, successCallback, failureCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryCommoditiesByType(@FunctionInnerBuy.CommodityType String commodityType, SuccessCallback<JSONArray> successCallback, FailureCallback failureCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.delegate.queryCommoditiesByType(commodityType, successCallback, failureCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryOrder(FunctionInnerBuy.Product product, SuccessCallback<FunctionInnerBuy.PayResult> successCallback, FailureCallback failureCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.delegate.queryOrder(product, successCallback, failureCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryAllCommodities(SuccessCallback<JSONArray> successCallback, FailureCallback failureCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.delegate.queryAllCommodities(successCallback, failureCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryUserInfo(SuccessCallback<FunctionInnerBuy.UserInfo> successCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.delegate.queryUserInfo(successCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void purchase(Activity activity, int payType, FunctionInnerBuy.Product product, SuccessCallback<FunctionInnerBuy.PayResult> successCallback, FailureCallback failureCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.delegate.purchase(activity, payType, product, successCallback, failureCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryRecords(SuccessCallback<JSONArray> successCallback, FailureCallback failureCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.delegate.queryRecords(successCallback, failureCallback);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void saveUserId(String userId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.delegate.saveUserId(userId);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
