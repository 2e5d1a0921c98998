package unnamed;

import android.content.Context;

/**
 * 安装下载好的 apk
 */
public abstract class InstallStrategy {
    public abstract void submit(Context context, String filePath, UpdateInfo updateInfo);
}
