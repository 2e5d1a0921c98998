/*
 * Subclasses supply a layout id and bind its views in initDialog. show builds a fresh titleless
 * dialog over the current top activity, runs initDialog before showing it, and registers this
 * object as the dismiss listener, so subclasses can override onDismiss.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 防沉迷弹窗基类：在当前界面上以不可取消的对话框展示 {@link #getLayoutId()} 布局。
 */
public abstract class BaseAntiDialog implements DialogInterface.OnDismissListener {
    protected Dialog dialog;

    public abstract int getLayoutId();

    public abstract void initDialog(View view);

    public void show() {
        Activity activity = ActivityUtils.getTopActivity();
        // Returns early when there is no live top activity or this dialog is already up, so
        // repeated show calls do not stack dialogs.
        if (activity == null || activity.isFinishing() || isShowing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Neither back nor a tap outside closes it; only dismiss() or subclass code can.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(this);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout draw its own shape and corners.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        initDialog(view);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
