/*
 * Appends timestamped debug log lines to a single file in the public Downloads folder. Writes
 * happen only when DebugConfig reports debug mode, and each one runs on one lazily created
 * single-thread executor, so entries are written in submission order off the caller's thread. From
 * Android 10 (API 29) onward, the file is reached through MediaStore: existing content is read
 * back and rewritten followed by the new line. Older versions append to a plain File, deleting it
 * first once it exceeds MAX_FILE_SIZE.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogFileWriter {
    /**
     * 512 * 1024 * 1024 = 536,870,912 bytes, which still fits in int arithmetic before widening to
     * long.
     */
    public static final long MAX_FILE_SIZE = 512 * 1024 * 1024;
    /**
     * Built once at class initialization, so every write during this process goes to the same
     * file, and a new process starts a new one.
     */
    private static final String fileName = StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logDirPath = Environment.DIRECTORY_DOWNLOADS + File.separator + ConfigKeys2.configText42 + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Measured in chars, not bytes: 524,288 chars per read when copying old content.
     */
    private static final int BUFFER_SIZE = 512 * 1024;
    private static ExecutorService executor;


    public static void writeLog(String targetTip, String msg) {
        if (!DebugConfig.isDebug()) {
            return;
        }
        writeLogAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), targetTip, msg);
    }

    /**
     * Returns -1 for a missing path or a directory, so the size check against MAX_FILE_SIZE is
     * false and no delete happens.
     */
    private static long fileLength(File file) {
        if (!FileUtils.isFile(file)) return -1;
        return file.length();
    }

    private static String currentTimestamp() {
        long timeStamp = System.currentTimeMillis();
        // Treats a value shorter than 13 digits as seconds and scales it to millis; for example,
        // 1,700,000,000 (10 digits) becomes 1,700,000,000,000. Current millisecond clocks already
        // have 13 digits, so they pass through unchanged.
        if (String.valueOf(timeStamp).length() < 13) {
            timeStamp = timeStamp * 1000;
        }
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date(timeStamp));
    }

    private static void writeLogAsync(final String keyword, final String targetTip, final String msg) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //android10
                Uri uri = MediaStoreHelper.insertDownload(fileName, fileName, logDirPath, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (uri != null) {
                    ContentResolver resolver = AppHelper.getApplication().getContentResolver();
                    InputStreamReader inputStreamReader = null;
                    OutputStreamWriter outputStreamWriter = null;
                    try {
                        InputStream inputStream = resolver.openInputStream(uri);
                        // Old content is copied only when a stream exists and available() reports
                        // less than MAX_FILE_SIZE; otherwise the reader stays null and only the
                        // new entry is written.
                        if (inputStream != null && inputStream.available() < MAX_FILE_SIZE) {
                            inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Any failure to open the output is swallowed, leaving the writer null, so
                        // the whole entry is skipped silently.
                        outputStreamWriter = new OutputStreamWriter(new BufferedOutputStream(resolver.openOutputStream(uri)), StandardCharsets.UTF_8);
                    } catch (Exception e) {
                    }
                    if (outputStreamWriter != null) {
                        String strDetail = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp(), keyword, targetTip, msg);
                        try {
                            char[] buffer = new char[BUFFER_SIZE];
                            int charsRead;
                            if (inputStreamReader != null) {
                                // Copies the previous content first and then the new entry, so the
                                // file keeps its earlier lines followed by this one.
                                while ((charsRead = inputStreamReader.read(buffer)) != -1) {
                                    outputStreamWriter.write(buffer, 0, charsRead);
                                }
                            }
                            outputStreamWriter.write(strDetail);
                        } catch (IOException e) {
                        } finally {
                            // Closing the writer flushes the BufferedOutputStream; close errors
                            // are ignored, as are write errors.
                            try {
                                outputStreamWriter.close();
                            } catch (IOException e) {
                            }
                            if (inputStreamReader != null) {
                                try {
                                    inputStreamReader.close();
                                } catch (IOException e) {
                                }
                            }
                        }
                    }
                }
            } else {
                File logFile = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + ConfigKeys2.configText42 + File.separator + fileName);
                if (logFile.exists()) {
                    // Only this path enforces the size limit, by deleting the whole file, so the
                    // next append starts a fresh file.
                    if (fileLength(logFile) > MAX_FILE_SIZE) {
                        FileUtils.delete(logFile);
                    }
                }
                FileIOUtils.writeFileFromString(logFile, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp(), keyword, targetTip, msg), true);
            }
        });
    }

}
