/*
 * Declares the WeChat login and pay service: login and pay each take a callback, onResponse takes
 * WeChat's answer back, and registerCallback adds a login listener.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信登录与支付服务（由 {@link WeChatLoginPayHandler} 实现，经 ServiceRegistry 取得）。
 */
public interface WxApiListener extends SdkInitializer {
    void login(Context context, int from, WxApiListener2 callback);

    void sendLoginRequest(int from, Profile profile);

    void onResponse(int from, BaseResp resp);

    void pay(Context context, String payJson, ResultCallback2 callback);

    void registerCallback(WxApiListener2 callback);
}
