/*
 * Writes crash details to a new timestamped text file when debug mode is on, through the callback
 * that reportError registers with CrashReporter. On API 29 and later the text goes into a
 * Downloads entry created through MediaStoreHelper. Below API 29 it goes to a file under the
 * external storage root. Each record is a decoded header, the current Date, a line break and the
 * message. Failures while writing are swallowed so that logging does not interrupt the caller.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

public class FileLogger {
    private static final int BUFFER_SIZE = 524288;

    /**
     * Holder idiom: the JVM creates the instance on first access to this class, and class
     * initialisation makes that thread-safe without locking.
     */
    public static class InstanceHolder {
        private static final FileLogger instance = new FileLogger();

        private InstanceHolder() {
        }

        public static FileLogger getInstance() {
            return instance;
        }
    }

    public static FileLogger getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * A null message writes nothing. The writer is flushed but not closed, so the caller owns and
     * closes the stream. The line separator comes from a decoded system property name and falls
     * back to a newline when unset.
     */
    private void writeLog(OutputStream outputStream, String str) throws IOException {
        if (str == null) {
            return;
        }
        String property = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (property == null) {
            property = "\n";
        }
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
        outputStreamWriter.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
        outputStreamWriter.write(new Date().toString());
        outputStreamWriter.write(property);
        outputStreamWriter.write(str);
        outputStreamWriter.flush();
    }

    /**
     * Static forwarder to the private writer, called from the crash callback.
     */
    public static void saveToExternalStorage(FileLogger fileLogger, String str) {
        fileLogger.writeToExternalStorage(str);
    }

    /**
     * Needs API 29, which matches the SDK check in reportError. The file name embeds the current
     * millisecond time, so each call creates a new entry. A null Uri from the insert means nothing
     * is written.
     */
    @RequiresApi(api = 29)
    private void saveToDownloads(String str) {
        String str3 = Environment.DIRECTORY_DOWNLOADS + File.separator + ConfigKeys2.configText42 + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
        String str4 = StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            Uri insertDownload = MediaStoreHelper.insertDownload(str4, str4, str3, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (insertDownload != null) {
                ContentResolver contentResolver = AppHelper.getApplication().getContentResolver();
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new BufferedOutputStream(contentResolver.openOutputStream(insertDownload)), StandardCharsets.UTF_8);
                try {
                    outputStreamWriter.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    outputStreamWriter.write(new Date().toString());
                    outputStreamWriter.write("\n");
                    outputStreamWriter.write(str);
                    outputStreamWriter.flush();
                } catch (IOException e) {
                    // Write failures are ignored
                } catch (Throwable th) {
                    // Closes the writer before rethrowing. An Exception rethrown here is then
                    // swallowed by the outer catch.
                    try {
                        outputStreamWriter.close();
                    } catch (IOException e2) {
                    }
                    throw th;
                }
                try {
                    outputStreamWriter.close();
                } catch (IOException e) {
                }
            }
        } catch (Exception e3) {
            // Logging must never break the caller
        }
    }

    private void writeToExternalStorage(String str) {
        try {
            // Each call gets its own file because the name is a decoded prefix, plus the current
            // milliseconds, plus a decoded suffix.
            String str2 = Environment.getExternalStorageDirectory() + File.separator + ConfigKeys2.configText42 + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}) + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
            File file = new File(str2);
            FileUtils.createOrExistsFile(file);
            // Opened in append mode, after createOrExistsFile has made sure the file exists.
            FileOutputStream fileOutputStream = new FileOutputStream(file, true);
            // Matches of a decoded regex become newlines before writing. A null message throws
            // here, and the outer catch swallows it.
            writeLog(fileOutputStream, str.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "\n"));
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception unused) {
            // Logging must never break the caller
        }
    }

    public static void saveToMediaStore(FileLogger fileLogger, String str) {
        fileLogger.saveToDownloads(str);
    }

    /**
     * Registers crash reporting with the application, its component info, the device model, the
     * three arguments and the debug flag. The callback always returns null extra info. When
     * DebugConfig.isDebug() is true, it also saves its three strings, one per line, choosing
     * MediaStore on API 29 and later and direct external storage below.
     */
    public void reportError(String str, String str2, String str3) {
        CrashReporter.initCrashReport(AppHelper.getApplication(), str, DeviceUtils.getComponentInfo(AppHelper.getApplication()), Build.MODEL, str2, str3, DebugConfig.isDebug(), new CrashReporter.ReportCallback() {
            @Override
            public Map<String, String> buildExtraInfo(int i, String str4, String str5, String str6) {
                if (DebugConfig.isDebug()) {
                    String str7 = str4 + "\n" + str5 + "\n" + str6 + "\n";
                    if (Build.VERSION.SDK_INT >= 29) {
                        FileLogger.saveToMediaStore(FileLogger.this, str7);
                    } else {
                        FileLogger.saveToExternalStorage(FileLogger.this, str7);
                    }
                }
                return null;
            }
        });
    }
}
