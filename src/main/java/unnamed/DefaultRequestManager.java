/*
 * Installs a finished download by passing its file to AppUtils2.installApk; updateInfo is not
 * used.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * 默认安装方式：调起系统安装界面
 */
public class DefaultRequestManager extends AdLoaderBase {
    @Override
    public void submit(Context context, String filePath, UpdateInfo updateInfo) {
        AppUtils2.installApk(context, new File(filePath));
    }
}
