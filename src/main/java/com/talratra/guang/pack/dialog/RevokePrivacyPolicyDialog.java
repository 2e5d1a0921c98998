/*
 * Asks the user to confirm revoking consent with two buttons that run the given Runnables, each
 * skipped when null. Back cannot close the dialog, so one button has to be pressed.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.talratra.guang.antiaddictionsdk.R;

/**
 * 撤回隐私政策同意的确认弹窗。
 */
public class RevokePrivacyPolicyDialog {

    /**
     * @param onCancel 点击“取消”
     * @param onRevoke 确认撤回
     */
    public static void show(Activity activity, Runnable onCancel, Runnable onRevoke) {
        // For a null or finishing activity no dialog appears, and neither callback runs.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_policy_title)
                .setCancelable(false)
                .setNegativeButton(R.string.module_anti_addiction_cancel, (d, w) -> {
                    if (onCancel != null) {
                        onCancel.run();
                    }
                })
                .setPositiveButton(R.string.privacy_policy_revoke_confirm, (d, w) -> {
                    if (onRevoke != null) {
                        onRevoke.run();
                    }
                })
                .show();
    }
}
