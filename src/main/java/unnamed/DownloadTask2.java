/*
 * Base for the download and install step of an app update; it holds the target file, the
 * UpdateInfo that is passed as the listener and the ConfigBuilder that supplies storage and a
 * request handler. Subclasses provide only the install dialog. setManager must be called before
 * startDownload, cancel or notifyListener, which all dereference manager, and startDownload also
 * needs the file set.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import java.io.File;

public abstract class DownloadTask2 {

    public File file;
    public UpdateInfo listener;
    public ConfigBuilder manager;

    /**
     * 设置下载文件
     */
    public final void setFile(File file) {
        this.file = file;
    }

    /**
     * 设置下载监听
     */
    public final void setListener(UpdateInfo listener) {
        this.listener = listener;
    }

    /**
     * 创建弹出窗口
     */
    public abstract Dialog createDialog(Activity activity);

    /**
     * 开始下载
     */
    public final void startDownload() {
        // Submits the absolute file path and the listener to the manager's storage, using the
        // application context from ActivityTracker2.
        this.manager.getStorage().submit(
                ActivityTracker2.getInstance().getAppContext(),
                file.getAbsolutePath(),
                listener
        );
    }

    /**
     * 下载完成：有可用的界面时弹出安装提示，否则直接安装
     */
    public final void onDownloadFinished(Activity activity) {
        // With a live activity the subclass dialog is shown; otherwise startDownload runs
        // directly, with no prompt.
        if (ActivityUtils2.isActivityAlive(activity)) {
            DialogLauncher.showDialog(createDialog(activity));
        } else {
            startDownload();
        }
    }

    /**
     * 取消下载
     */
    public final void cancel() {
        if (manager.getRequestHandler()!=null)
            manager.getRequestHandler().onCancel();
    }

    /**
     * 通知框架下载完成
     */
    public final void notifyListener() {
        // The request handler is optional, but the listener must be set because its version code
        // is then recorded as ignored in UpdateVersionStore.
        if (manager.getRequestHandler() != null) manager.getRequestHandler().onSuccess(listener);
        UpdateVersionStore.addIgnoredVersion(listener.getVersionCode());
    }

    /**
     * 设置管理对象
     */
    public final void setManager(ConfigBuilder manager) {
        this.manager = manager;
    }
}
