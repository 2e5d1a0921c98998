/*
 * Builds the install prompt shown once the new version has downloaded: a non-cancelable dialog
 * whose message is the version name and whose positive button calls startDownload.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * 默认安装提示：下载完成后询问是否安装
 */
public class DefaultNotifier extends DownloadTask2 {
    @Override
    public Dialog createDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("新版本已下载完成")
                .setMessage(listener.getVersionName())
                .setCancelable(false)
                .setPositiveButton("安装", (dialog, which) -> startDownload());
        // A forced update offers no way out but installing. Otherwise cancel is added, and the
        // ignore-this-version button appears only when the listener enables it.
        if (!listener.isForced()) {
            builder.setNegativeButton("取消", (dialog, which) -> cancel());
            if (listener.isNeutralEnabled()) {
                builder.setNeutralButton("忽略此版本", (dialog, which) -> notifyListener());
            }
        }
        return builder.create();
    }
}
