/*
 * Shows a fixed notice in the shared notice layout and offers no way back into the app, since both
 * the confirm button and back call AppUtils.exitApp.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.talratra.guang.antiaddictionsdk.R;

/**
 * 应用不可用提示页：确认后退出应用。
 */
public class AppUnusableNoticeActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AppUnusableNoticeActivity.class);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; without
        // it Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_tip);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.app_unusable_notice);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> AppUtils.exitApp());
    }

    @Override
    public void onBackPressed() {
        // Replaces the default finish, so back exits the whole app instead of closing just this
        // screen.
        AppUtils.exitApp();
    }
}
