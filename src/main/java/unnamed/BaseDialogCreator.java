/*
 * Base of the update dialog: subclasses build the dialog, and its buttons call the three action
 * methods. setConfig and setUpdateInfo must run first, since every action reads those fields.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

/**
 * 检查到新版本时的通知（更新弹窗）
 */
public abstract class BaseDialogCreator {
    public ConfigBuilder config;
    public UpdateInfo updateInfo;

    public final void setConfig(ConfigBuilder config) {
        this.config = config;
    }

    public final void setUpdateInfo(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    public abstract Dialog createDialog(Activity activity);

    /** No activity to show the dialog on, or the strategy says not to: download right away. */
    public final void fallback() {
        onPositiveAction();
    }

    /** 更新：开始下载 */
    public final void onPositiveAction() {
        // The config's listener builds a download request from this config and the update info,
        // then runs it.
        config.getListener().withRequest(config, updateInfo).execute();
    }

    /** 忽略此版本 */
    public final void onNeutralAction() {
        // The version is recorded as ignored before the handler hears of it; with a null handler
        // the notice is simply skipped.
        UpdateVersionStore.addIgnoredVersion(updateInfo.getVersionCode());
        TaskListener listener = config.getRequestHandler();
        if (listener != null) {
            listener.onSuccess(updateInfo);
        }
    }

    /** 取消 */
    public final void onNegativeAction() {
        TaskListener listener = config.getRequestHandler();
        if (listener != null) {
            listener.onCancel();
        }
    }
}
