/*
 * A Dialog subclass built from a context only; it also declares the callback that PrivacyCheckBox
 * uses for its two link clicks.
 */
package com.talratra.guang.support.login.dialogs;

import android.app.Dialog;
import android.content.Context;

/**
 * 最小宽度对话框；登录类弹窗的协议勾选项点击回调定义在此。
 */
public class BaseMinWidthDialog extends Dialog {

    public BaseMinWidthDialog(Context context) {
        super(context);
    }

    /**
     * 协议勾选框中两个链接项的点击回调。
     */
    public interface ItemClickListener {
        void showSecondaryDialogAgain();

        void onLoginSucceeded();
    }
}
