/*
 * Single-slot forwarder: register replaces the previous target, register(null) clears it, and with
 * no target every callback is dropped.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

/**
 * 登录回调的登记处：转发给最近登记的回调
 */
public class CallbackRegistry implements WxApiListener2 {

    private volatile WxApiListener2 callback;

    public void register(WxApiListener2 callback) {
        this.callback = callback;
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        // The volatile field is read once into a local, so a concurrent register cannot swap it
        // between the null check and the call.
        WxApiListener2 target = callback;
        if (target != null) {
            target.onUserInfo(userInfo);
        }
    }

    @Override
    public void onAuthResult(Profile resp) {
        WxApiListener2 target = callback;
        if (target != null) {
            target.onAuthResult(resp);
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        WxApiListener2 target = callback;
        if (target != null) {
            target.onResp(resp);
        }
    }
}
