/*
 * Measures, formats and clears app caches: a path built from the application cache directory plus
 * two decoded segments, and Glide's memory and disk caches. getCacheSize sums file lengths with
 * the recursive getFolderSize and turns the byte count into a two-decimal string with
 * formatFileSize. clearInternalCache removes that same path through deleteRecursively. The Glide
 * methods check whether the caller is on the main looper: clearMemory is called only there, and
 * clearDiskCache is moved to a new thread when called from it. Failures are printed and reported
 * as a false result or a fallback string rather than thrown.
 */
package unnamed;

import android.app.Application;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

public class CacheManager {

    /**
     * 计算文件夹大小
     */
    private long getFolderSize(File f) throws Exception {
        // Recurses into subdirectories and adds file lengths. A directory whose listFiles returns
        // null adds 0, and an exception stops this level's sum at what had been counted so far.
        long size = 0;
        try {
            File[] fileList = f.listFiles();
            if (fileList != null) {
                for (File file : fileList) {
                    size += file.isDirectory() ? getFolderSize(file) : file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 获取文件字节大小，转换为适合人类阅读的文字
     */
    private static String formatFileSize(double fileSize) {
        double value;
        String readableFileSize;
        // Each branch divides value by 1024 once more and picks the first unit where the result is
        // below 1. For example, 1536 bytes gives value 1.5, so the second branch formats 1536/1024
        // as 1.50 followed by its suffix.
        if ((value = fileSize / 1024) < 1) {
            // Under 1024 bytes the raw double is concatenated, so 512 bytes gives 512.0 followed
            // by the suffix.
            readableFileSize = fileSize + StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if ((value = value / 1024) < 1) {
            // Going through Double.toString keeps the decimal form of the quotient, so HALF_UP
            // rounding to two places works on 1.5 rather than its binary expansion.
            BigDecimal bg = new BigDecimal(Double.toString(fileSize / 1024));
            readableFileSize = bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if ((value = value / 1024) < 1) {
            BigDecimal bg = new BigDecimal(Double.toString(fileSize / 1024 / 1024));
            readableFileSize = bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if ((value = value / 1024) < 1) {
            BigDecimal bg = new BigDecimal(Double.toString(fileSize / 1024 / 1024 / 1024));
            readableFileSize = bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            // By this point value already holds fileSize divided by 1024 four times, so it is used
            // directly.
            BigDecimal bg = new BigDecimal(value);
            readableFileSize = bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return readableFileSize;
    }

    /**
     * 递归删除文件夹
     */
    private boolean deleteRecursively(String filePath, boolean deleteThisPath) {
        // Children are deleted first, so a directory is empty by the time its own delete is tried.
        // With deleteThisPath false the root is kept and only emptied; recursive calls always pass
        // true.
        try {
            File file = new File(filePath);
            if (file.isDirectory()) {// 如果下面还有文件
                File[] files = file.listFiles();
                for (File file1 : files) {
                    deleteRecursively(file1.getAbsolutePath(), true);
                }
            }
            if (deleteThisPath) {
                if (!file.isDirectory()) {// 如果是文件，删除
                    file.delete();
                } else {// 目录
                    // A directory is removed only if nothing is left in it. File.delete results
                    // are ignored, so only an exception gives false.
                    if (file.listFiles().length == 0) {// 目录下没有文件或者目录，删除
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /* 内部存储空间 begin */

    public boolean clearInternalCache(Application application) {
        // Passes true, so the root of the tree is removed along with its contents.
        return deleteRecursively(application.getCacheDir()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
    }

    /* 内部存储空间 end */

    /* 内存缓存 begin */

    /**
     * 清除应用程序内存
     */
    public boolean clearMemoryCache(Application application) {
        try {
            // From any thread other than the main thread nothing is cleared and false is returned.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(application).clearMemory();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /* 内存缓存 end */

    /* 磁盘缓存 begin */

    /**
     * 清空缓存
     */
    public boolean clearDiskCache2(final Application application) {
        try {
            // On the main thread the true result only means the clearing thread was started, not
            // that the disk cache is empty.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(application).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(application).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 获取缓存目录大小
     */
    public String getCacheSize(Application application) {
        try {
            // The path is built the same way as in clearInternalCache, so the reported size covers
            // what that method deletes.
            File externalCacheDir = new File(application.getCacheDir()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return formatFileSize(getFolderSize(externalCacheDir));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getFolderSize catches its own exceptions, so this fallback is reached only when path
        // building or formatting throws.
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /* 磁盘缓存 end */
}
