package unnamed;

import com.talratra.guang.pack.dialog.BaseAntiDialog;

/**
 * 防沉迷计时策略的弹窗回调（由 {@link LoginDialogManager} 实现，经 AdManager 交给计时策略）。
 */
public interface AntiDialogCallback {
    /** 时长用尽：弹出退出提示并返回该弹窗。 */
    BaseAntiDialog getDialog();

    void onShow();

    void onConfirm();

    void onCancel();

    void onDestroy();

    void onLogout();
}
