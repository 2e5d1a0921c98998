/*
 * Has two entry points. start opens the logged-out notice, which reuses the shared notice layout
 * and exits the app on confirm or back. logoutOperating shows a toast for a logout still in
 * progress and opens no screen.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.talratra.guang.antiaddictionsdk.R;

/**
 * 账号已注销提示页：确认后退出应用。
 */
public class LogoutTipActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, LogoutTipActivity.class);
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 注销进行中的提示。
     */
    public static void logoutOperating(Activity activity) {
        // Uses the application context, so the toast holds no reference to the activity.
        Toast.makeText(activity.getApplicationContext(), R.string.privacy_policy_logout_operating, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_tip);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.privacy_policy_logout_tip);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> AppUtils.exitApp());
    }

    @Override
    public void onBackPressed() {
        // Replaces the default finish, so back leaves the app rather than returning to it.
        AppUtils.exitApp();
    }
}
