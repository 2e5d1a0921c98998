/*
 * Shows a message in a plain AlertDialog on the given Activity, with one OK button that only
 * dismisses it.
 */
package com.talratra.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * 调试包的接入自检结果弹窗：列出未完成的检查项
 */
public class CheckStandardDialog {

    private final Activity activity;

    public CheckStandardDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String message) {
        // Returns without showing anything when there is no activity or it is finishing, because
        // the dialog needs a live activity window.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
