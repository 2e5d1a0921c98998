/*
 * Produces download target paths inside a cache subdirectory, emptying and recreating that
 * directory before each path is returned. Only the File path is built here; the file itself is not
 * created.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class DiskFileGenerator extends FileGenerator {

    private File getCacheDirectory() {
        Context context = ActivityTracker2.getInstance().getAppContext();
        // External cache is preferred; getExternalCacheDir returns null when shared storage is
        // unavailable, and the internal cache dir is used then.
        File appCacheDir = context.getExternalCacheDir();
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        File downloadFile = new File(appCacheDir, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return downloadFile;
    }

    @Override
    public File generateFile(UpdateInfo downloadInfo) {
        File file = getCacheDirectory();
        // Deleting first means any earlier file left in the directory is gone before the new path
        // is handed out.
        FileUtils5.deleteRecursively(getCacheDirectory().getAbsolutePath());
        file.mkdirs();
        return new File(file, StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadInfo.getFileSuffix());
    }

    @Override
    public File generateTempFile(UpdateInfo downloadInfo) {
        File file = getCacheDirectory();
        FileUtils5.deleteRecursively(getCacheDirectory().getAbsolutePath());
        file.mkdirs();
        return new File(file, StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadInfo.getFileSuffix());
    }

}
