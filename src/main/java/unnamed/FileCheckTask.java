/*
 * Defines an update task whose process step does nothing and returns false, and whose release step
 * checks that targetFile is a valid APK, throwing FileNotFoundException otherwise.
 */
package unnamed;

import java.io.FileNotFoundException;

/**
 * 文件验证任务
 */
public class FileCheckTask extends BaseUpdateTask {
    @Override
    public boolean process() throws Exception {
        return false;
    }

    @Override
    public void release() throws Exception {
        boolean isFileExist = AppUtils3.isApkValid(AppHelper.
                getApplication(), targetFile.getAbsolutePath());
        if (!isFileExist) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
