/*
 * Static helpers for the local file system and the media store: recursive delete and size,
 * whole-file text reads, line appends with a timestamped variant, bitmap saves to a path or to the
 * shared picture collection, and cache directory lookup. No state is shared between the methods.
 * deleteDirectory uses deleteFile for plain files and calls itself for subdirectories, getSize and
 * getSizeFiltered call each other, and appendLog builds on appendText. Most failures are printed
 * or logged and swallowed, so callers see a false, empty or null result, or nothing at all,
 * instead of an exception.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class FileUtils4 {
    /**
     * 删除文件夹和文件夹里面的文件
     *
     * @param dir 要删除的文件夹的所在位置
     */
    public static boolean deleteDirectory(String dir) {
        // The trailing separator is added before the File is built. A missing path or one that is
        // not a directory returns false, and nothing is deleted.
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }
        File dirFile = new File(dir);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if ((!dirFile.exists()) || (!dirFile.isDirectory())) {
            return false;
        }
        // flag holds the last child result, and the loop breaks on the first failure. Children
        // handled before that are already gone, while later ones and this directory remain.
        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                // 删除子文件
                if (files[i].isFile()) {
                    flag = deleteFile(files[i].getAbsolutePath());
                    if (!flag) break;
                }
                // 删除子目录
                else {
                    // Anything that is not a plain file is recursed into as a directory. The
                    // recursive call returns false for it if it is not really a directory.
                    flag = deleteDirectory(files[i].getAbsolutePath());
                    if (!flag) break;
                }
            }
        }
        // The directory itself is removed only after every child succeeded, because File.delete
        // fails on a directory that is not empty.
        if (!flag) return false;
        // 删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns a file's length, or for a directory the sum over the children accepted by the
     * filter. The filter applies to that first level only, because each child is measured through
     * getSize, which passes null. Example: a directory holding a.txt of 10 bytes and sub/b.log of
     * 5 bytes, with a filter accepting only names ending in .txt, rejects sub and returns 10. A
     * null or missing path gives 0.
     */
    public static long getSizeFiltered(File f, FilenameFilter filter) {
        long size = 0;
        if (f == null || !f.exists()) return size;
        if (!f.isDirectory()) {
            size = f.length();
        } else {
            // listFiles returns null on an I/O error, and the size then stays 0.
            File[] children = f.listFiles(filter);
            if (children != null) {
                for (File child : children) {
                    size += getSize(child);
                }
            }
        }
        return size;
    }

    /**
     * Joins the lines, each followed by \n, so a file with lines "a" and "b" returns "a\nb\n". A
     * directory gives "", and a read failure returns whatever was read before it.
     */
    public static String readFile(String filePath) {
        File file = new File(filePath);
        if (file.isDirectory()) {
            return "";
        } else {
            String text = "";
            InputStream inStream = null;
            try {
                inStream = new FileInputStream(file);
                // Uses the platform default charset. Closing inStream in the finally block
                // releases the file under both wrappers.
                InputStreamReader reader = new InputStreamReader(inStream);
                BufferedReader bufReader = new BufferedReader(reader);
                String line = "";
                while ((line = bufReader.readLine()) != null)
                    text += line + "\n";
            } catch (Exception e) {
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
            } finally {
                if (inStream != null) {
                    try {
                        inStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return text;
        }
    }

    /**
     * 创建指定路径文件夹
     *
     * @param dirPath 目录路径
     */
    public static void createFileWithDir(String dirPath) {
        // Creates the directory chain if missing, then an empty file with a fixed decoded name
        // inside it. An existing file is left as it is, and a failed mkdirs or createNewFile is
        // ignored or printed.
        File sdcardDir = new File(dirPath);
        if (!sdcardDir.exists()) {
            sdcardDir.mkdirs();
        }
        File cmdFile = new File(dirPath, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!cmdFile.exists()) {
            try {
                cmdFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 根据手机的sd卡情况获取缓存目录
     */
    public static String getCachePath(Context context) {
        String cachePath = null;
        // The external cache is chosen when the storage state equals the decoded state string or
        // when the storage is not removable, and only if that directory exists.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) {
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null && externalCacheDir.exists()) {
                cachePath = externalCacheDir.getPath();
            }
        }
        // Reached both when external storage was skipped and when its cache directory was null or
        // missing. If the internal cache is also unavailable, null is returned.
        if (cachePath == null) {
            File cacheDir = context.getCacheDir();
            if (cacheDir != null && cacheDir.exists()) {
                cachePath = cacheDir.getPath();
            }
        }
        return cachePath;
    }

    /**
     * 保存bitmap到指定文件中
     */
    public static void saveBitmap(Bitmap bitmap, String filePath, Bitmap.CompressFormat format) {
        // 如果找不到目录层级的话，需要自己创建目录层级的文件
        FileOutputStream outStream = null;
        // The parent directories and the file are created first so that FileOutputStream can open
        // the path. Any failure, including one during compress, is printed, and the method returns
        // without signalling it.
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                try {
                    File parentFile = file.getParentFile();
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    file.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 创建可写输出流，如果还是找不到目录层级抛出异常，不做处理
            outStream = new FileOutputStream(filePath);
            // 将图像信息写出到指定的输出流
            bitmap.compress(format, 100, outStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 关闭输出流，并清空缓存
            if (outStream != null) {
                try {
                    // Flush and close run in finally, whether or not compression succeeded.
                    outStream.flush();
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 根据文件路径获取文件名称
     *
     * @param filepath 文件路径
     */
    public static String getFileName(String filepath) {

        // String.split treats the decoded separator as a regular expression, and the last piece is
        // returned: pieces "dir" and "img.png" give "img.png". Split drops trailing empty pieces,
        // so when every piece is empty the array is empty and null is returned.
        String[] strings = filepath.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (strings != null && strings.length > 0) {
            return strings[strings.length - 1];
        }
        return null;
    }

    /**
     * 删除指定文件
     */
    public static boolean deleteFile(String filePath) {
        // Null, blank or nonexistent paths return false. Otherwise the result of File.delete is
        // returned, and that also fails for a directory that is not empty.
        if (filePath != null && !"".equals(filePath.trim())) {
            File file = new File(filePath);
            if (file.exists()) {
                return file.delete();
            }
        }
        return false;
    }

    /**
     * 将文本追加至指定文件中
     */
    public static void appendText(String filePath, String strText) {
        // A missing file is created first. If that fails, the error is logged and the append is
        // still attempted, and FileOutputStream then either creates the file or throws.
        File file = new File(filePath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        BufferedWriter bufferedWriter = null;
        try {
            // 打开一个写文件器，构造函数中的第二个参数为true，表示以追加形式写文件
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
            // Writes the whole string in the default charset, then one platform line separator, so
            // every call ends its entry with a line break.
            bufferedWriter.write(strText, 0, strText.length());
            bufferedWriter.newLine();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            // Closing the BufferedWriter flushes its buffer to the file. Without it the buffered
            // text would not reach the file.
            try {
                if (bufferedWriter != null) {
                    bufferedWriter.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 将日志添加至指定文件中
     */
    public static void appendLog(String file, String strLog) {
        // Prefixes the entry with the current time, formatted by DateFormatter, and a space, then
        // appends the result as one line.
        String logMsg = DateFormatter.format(new java.util.Date()) + " " + strLog;   // 获取 日期 + 日志
        appendText(file, logMsg);   // 将日志追加至指定文件中
    }

    /**
     * Writes only when the decoded permission is granted and otherwise shows a toast. On API 29
     * and above the bitmap goes through a media store insert. Below that it is written to a file
     * under external storage, which is then added to the media store and announced by a broadcast.
     */
    public static void saveImageToGallery(Context context, Bitmap bmp, boolean toast, String picName, Bitmap.CompressFormat format) {
        //检查权限
        if (PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{})))
        {
            // From API 29 the write goes through the application's content resolver rather than a
            // direct file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = AppHelper.getApplication().getContentResolver();
                //设置文件参数到ContentValues中
                ContentValues values = new ContentValues();

                String formatStr;
                // Only PNG selects the first decoded string for formatStr. Every other format
                // falls to the second.
                if (format == Bitmap.CompressFormat.PNG) {
                    formatStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    formatStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                // Four values are stored under decoded keys: picName joined to formatStr, a
                // decoded prefix plus formatStr, picName alone, and
                // Environment.DIRECTORY_PICTURES.
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), picName + StringDecoder.decode(new byte[]{}, new byte[]{}) + formatStr);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + formatStr);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), picName);
                values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_PICTURES);

                // insert returns null when no row can be created, and that case leads to the
                // failure toast below.
                Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values); // 插入
                if (insertUri != null) {
                    // try-with-resources closes the stream. The success toast here depends only on
                    // the stream opening, not on the toast argument or on what compress returns,
                    // and an IOException ends the method silently.
                    try (final OutputStream outputStream = resolver.openOutputStream(insertUri)) {
                        if (outputStream != null) {
                            bmp.compress(format, 100, outputStream);
                            ToastUtils2.showShortToastAsync(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } catch (IOException e) {
                    }
                } else {
                    ToastUtils2.showShortToastAsync(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                //android 10以下，根据品牌选择保存路径
                File file;
                String path;
                // path2 is the default location and is replaced when the brand matches the first
                // decoded value. path then takes path2 unless the brand matches the second decoded
                // value, in which case that later check wins.
                String path2 =  Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + picName + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    path2 =  Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + picName + StringDecoder.decode(new byte[]{}, new byte[]{}) ;
                }
                path= path2;
                if (Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    path = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + picName + StringDecoder.decode(new byte[]{}, new byte[]{}) ;
                }
                file = new File(path);
                try {
                    // Failures to create the directory or the file are only printed. The
                    // FileOutputStream below then decides whether the save goes ahead.
                    File parent = file.getParentFile();
                    //如果目录不存在，就创建一个子目录
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    //文件不存在就创建文件
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    //获取输出流，把位图按指定格式压缩
                    FileOutputStream outs = new FileOutputStream(file);
                    // compress reports success as a boolean. The toast is shown only when it
                    // succeeded and the caller asked for one.
                    boolean qulity = bmp.compress(format, 100, outs);
                    try {
                        outs.flush();
                        outs.close();
                    } catch (java.io.FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (qulity && toast) {
                        ToastUtils2.showShortToastAsync(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    try {
                        //最后 插入到系统相册
                        ContentValues values = new ContentValues();
                        // The media store row is added after the bytes are written and is keyed by
                        // the absolute path. If it fails, the error is printed and the broadcast
                        // is still sent.
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), file.getAbsolutePath());
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The last step is a broadcast carrying the file URI under a decoded action.
                    // If opening the output stream threw FileNotFoundException, everything from
                    // compress onward, including this broadcast, is skipped.
                    Intent scannerIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}),  Uri.fromFile(new File(file.getPath())));
                    context.sendBroadcast(scannerIntent);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            }
        }else {

            // Without the permission nothing is written, and only a short toast is shown.
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    /**
     * Measures the whole tree, since a null filter accepts every child at every level.
     */
    public static long getSize(File f) {
        return getSizeFiltered(f, null);
    }
}
