/*
 * Static helpers for reading and writing text, bytes and bitmaps in local storage and app assets,
 * and for deleting directory trees. Writers call createFileWithParents first so that missing
 * parent directories and the file exist before a stream opens. Streams are closed through
 * closeQuietly in finally blocks. Most methods catch exceptions, print the stack trace and report
 * failure as false, null or partial content instead of throwing. deleteChildren and
 * deleteRecursively call each other to remove nested directories depth first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

/**
 * 文件工具类
 */
public class FileUtils5 {

    /**
     * 静默关闭closeable 吃掉异常
     *
     * @param closeable 可关闭的对象
     */
    private static void closeQuietly(Closeable closeable) {

        // Null is accepted so callers can pass streams that were never opened; errors from close
        // are printed and not rethrown.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取assets目录下面的文件内容
     *
     * @param context 上下文
     * @param path    文件路径
     * @return 文件内容
     */
    public static String readAssetText(Context context, String path) {

        // A null context or empty path returns null. A read failure after this point returns the
        // lines read so far, possibly an empty string.
        if (context == null || TextUtils.isEmpty(path)) {
            return null;
        }
        StringBuilder contentBuff = new StringBuilder();
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            isr = new InputStreamReader(context.getResources().getAssets().open(path));
            br = new BufferedReader(isr);
            String line;
            String separator = "";
            while ((line = br.readLine()) != null) {
                // The newline goes only between lines, so a final newline is lost and CRLF endings
                // become LF; for example, lines a and b come back as a, newline, b.
                contentBuff.append(separator).append(line);
                separator = "\n";
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(isr);
            closeQuietly(br);
        }
        return contentBuff.toString();
    }

    /**
     * 保存bitmap到文件
     *
     * @param bitmap 要保存的bitmap
     * @param path   保存到的路径
     * @param format 图片格式
     * @return 是否保存成功
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        // A recycled bitmap cannot be compressed, so it is rejected up front along with null or
        // empty arguments.
        if (bitmap == null || bitmap.isRecycled() || TextUtils.isEmpty(path) || format == null) {
            return false;
        }
        boolean ret = false;
        FileOutputStream outputStream = null;

        try {
            // The return value is ignored and the path is opened directly, so an existing file is
            // truncated by the stream opened next.
            createFileWithParents(path);
            outputStream = new FileOutputStream(path);
            // Quality 100 is the maximum, and lossless formats such as PNG ignore it; the result
            // is compress's own success flag.
            ret = bitmap.compress(format, 100, outputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(outputStream);
        }

        return ret;
    }

    /**
     * 读取文件内容
     *
     * @param path 文件路径
     * @return 文件内容
     */
    public static String readFileText(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        // A missing file gives null, while an existing but unreadable file gives an empty or
        // partial string, so callers can tell the two cases apart.
        if (!file.exists()) {
            return null;
        } else {
            StringBuilder contentBuff = new StringBuilder();
            BufferedReader br = null;
            InputStreamReader isr = null;
            try {
                // Decodes with the platform default charset, unlike readGzipText, which names a
                // charset explicitly.
                isr = new InputStreamReader(new FileInputStream(file));
                br = new BufferedReader(isr);
                String line;
                String separator = "";
                while ((line = br.readLine()) != null) {
                    contentBuff.append(separator).append(line);
                    separator = "\n";
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeQuietly(isr);
                closeQuietly(br);
            }
            return contentBuff.toString();
        }
    }

    /**
     * 删除文件夹下的所有文件
     *
     * @param path 文件夹路径
     * @return 是否删除了子文件夹
     */
    public static boolean deleteChildren(String path) {

        // path must be non-null, because new File(null) throws a NullPointerException that is not
        // caught here.
        File path1 = new File(path);
        if (!path1.exists()) {
            return false;
        } else {
            if (!path1.isDirectory()) {
                return false;
            }
            String tempList[] = path1.list();
            // Becomes true only when at least one subdirectory was encountered; a directory
            // holding only plain files returns false even after they are deleted.
            boolean isDeleteSuccess = false;
            for (String temp : tempList) {
                File temp1;
                // Accepts a path with or without a trailing separator when building each child's
                // File.
                if (path.endsWith(File.separator)) {
                    temp1 = new File(path + temp);
                } else {
                    temp1 = new File(path + File.separator + temp);
                }
                if (temp1.isFile()) {
                    temp1.delete();
                }
                if (temp1.isDirectory()) {
                    // Empties the subdirectory first and then removes it through
                    // deleteRecursively, which empties it again before deleting the directory
                    // itself.
                    deleteChildren(path + StringDecoder.decode(new byte[]{}, new byte[]{}) + temp);
                    deleteRecursively(path + StringDecoder.decode(new byte[]{}, new byte[]{}) + temp);
                    isDeleteSuccess = true;
                }
            }
            return isDeleteSuccess;
        }
    }

    /**
     * 写二进制数据到文件
     *
     * @param data     二进制数据
     * @param path     文件路径
     * @param isAppend 是否续写
     * @return 是否写入成功
     */
    public static boolean writeBytes(byte[] data, String path, boolean isAppend) {

        // An empty array passes this check; it then creates the file, or empties it when not
        // appending, and returns true.
        if (data == null || TextUtils.isEmpty(path)) {
            return false;
        }
        boolean res = false;
        FileOutputStream fileWriter = null;
        try {
            File file = createFileWithParents(path);
            // With isAppend true, data goes after the existing content; with false, the file is
            // truncated first.
            fileWriter = new FileOutputStream(file, isAppend);
            fileWriter.write(data);
            fileWriter.flush();
            res = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fileWriter);
        }
        return res;
    }

    /**
     * 递归删除文件
     *
     * @param path 文件路径
     */
    public static void deleteRecursively(String path) {

        // Children are removed first because File.delete only removes empty directories. For a
        // plain file path, deleteChildren returns false and the file itself is then deleted.
        try {
            deleteChildren(path);
            File path1 = new File(path);
            path1.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建新文件
     *
     * @param path 要创建文件的路径
     * @return 创建的文件, 失败时为null
     */
    public static File createFileWithParents(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        try {
            File file = new File(path);
            File parent = file.getParentFile();
            // getParentFile is null for a bare name such as a.txt, so this throws, the exception
            // is caught and such paths return null.
            if (!parent.exists()) {
                parent.mkdirs();
            }
            // Results of mkdirs and createNewFile are ignored, and the File is returned even if
            // creation failed, so any error surfaces when the caller opens a stream.
            if (!file.exists()) {
                file.createNewFile();
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 写字符串到文件
     *
     * @param path     文件路径
     * @param data     字符串
     * @param isAppend 是否追加到尾部
     * @return 是否写入成功
     */
    public static boolean writeText(String path, String data, boolean isAppend) {
        // Unlike writeBytes, empty text is rejected, so an empty string never creates or truncates
        // a file.
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(data)) {
            return false;
        }
        boolean res = false;
        FileWriter fileWriter = null;
        try {
            createFileWithParents(path);
            // FileWriter encodes with the platform default charset.
            fileWriter = new FileWriter(path, isAppend);
            fileWriter.write(data);
            res = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fileWriter);
        }
        return res;
    }

    /**
     * 读取字节数据的文本内容, gzip格式时先解压
     *
     * @param buffer 字节数据
     * @return 文本内容
     */
    public static String readGzipText(byte[] buffer) {

        // buffer must hold at least two bytes; a null or shorter array throws here, before the try
        // block.
        byte gzip_sign[] = new byte[2];
        gzip_sign[0] = buffer[0];
        gzip_sign[1] = buffer[1];
        // gzip头的两个字节为 0x1f 0x8b
        boolean isGZIPFile = (gzip_sign[0] << 8 | (gzip_sign[1] & 0xFF)) == 0x1f8b;//两个字节拼接判断
        InputStream input = null;
        StringBuilder sb = new StringBuilder();
        try {
            input = new ByteArrayInputStream(buffer);
            if (isGZIPFile) {
                input = new GZIPInputStream(input);
            }
            // The reader buffers 1000 characters; without gzip, the raw bytes are decoded
            // directly.
            BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decode(new byte[]{}, new byte[]{})), 1000);
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are appended with no separator, so line breaks are dropped; for example,
                // lines a and b come back as ab.
                sb.append(line);
            }
            // input is closed here and again in finally; closing the GZIPInputStream also closes
            // the byte stream it wraps.
            input.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(input);
        }
        return sb.toString();
    }


}
