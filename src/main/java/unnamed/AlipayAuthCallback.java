/*
 * Reports how an Alipay authorization ended: success with a bean, an error, or a cancel.
 */
package unnamed;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

/**
 * 支付宝授权回调。
 */
public interface AlipayAuthCallback {
    void onSuccess(AlipayAuthBean bean);

    void onError(String error);

    void onCancel();
}
