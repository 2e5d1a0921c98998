/*
 * Shows a one-button notice with the given message, or does nothing for a null or finishing
 * activity. Back cannot cancel it, and confirm only closes it.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.talratra.guang.antiaddictionsdk.R;

/**
 * 隐私政策版本变更提示。
 */
public class PrivacyPolicyVChangeDialog {

    public static void show(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_policy_title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.module_anti_addiction_common_btn_confirm, null)
                .show();
    }
}
