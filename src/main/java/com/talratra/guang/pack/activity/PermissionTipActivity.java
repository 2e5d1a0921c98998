/*
 * Shows caller-supplied text in the shared notice layout. It closes on confirm or when a TipEvent
 * is posted on the default EventBus, which lets other code dismiss it without holding a reference
 * to it.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.talratra.guang.antiaddictionsdk.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.StringDecoder;

/**
 * 权限申请时在系统弹窗上方展示的用途说明；收到 {@link TipEvent} 后关闭。
 */
public class PermissionTipActivity extends Activity {

    /** 关闭说明页的事件。 */
    public static class TipEvent {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_tip);
        // The extra's key is produced by StringDecoder at runtime, and the text comes from
        // whatever the starting intent put under that key.
        String text = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((TextView) findViewById(R.id.tv_content)).setText(text);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> finish());
        // Registration starts here and is undone in onDestroy, so the bus does not keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTipEvent(TipEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
