/*
 * Receives WeChat SDK callbacks. Each incoming intent, whether at creation or on reuse, is handed
 * to the SDK, which calls onReq or onResp. Requests just close the screen; responses go to the
 * WxApiListener from ServiceRegistry together with the tempFrom tag. The screen finishes after
 * every callback, or at once when the SDK does not accept the intent.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.ServiceRegistry;
import unnamed.WxApiListener;

/**
 * 微信回调入口：把授权和支付结果交给 {@link WxApiListener}（来源为发起请求时记下的 {@link #tempFrom}）。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Static, so any code can set it, and every response reads the latest value; nothing in this
     * class resets it.
     */
    public static int tempFrom;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null, false);
        // handleIntent returns false for an intent the SDK does not take, and then no callback
        // would finish the screen.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // When no listener is registered the response is dropped, but the screen still closes.
        WxApiListener listener = ServiceRegistry.getInstance(WxApiListener.class);
        if (listener != null) {
            listener.onResponse(tempFrom, resp);
        }
        finish();
    }
}
