/*
 * Shows a titled two-button choice over the activity given at construction and runs the Runnable
 * for the button pressed; either Runnable may be null.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.talratra.guang.antiaddictionsdk.R;

/**
 * 隐私政策弹窗：不同意 / 同意。
 */
public class PrivacyPolicyDialog {
    private final Activity activity;

    public PrivacyPolicyDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param onDisagree 点击“不同意”
     * @param onAgree    点击“同意”
     */
    public void show(Runnable onDisagree, Runnable onAgree) {
        // For a null or finishing activity nothing is shown, and neither callback runs.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_policy_title)
                .setCancelable(false)
                .setNegativeButton(R.string.privacy_policy_disagree, (d, w) -> {
                    if (onDisagree != null) {
                        onDisagree.run();
                    }
                })
                .setPositiveButton(R.string.privacy_policy_agree, (d, w) -> {
                    if (onAgree != null) {
                        onAgree.run();
                    }
                })
                .show();
    }
}
