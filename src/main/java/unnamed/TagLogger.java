/*
 * Appends text lines to a per-tag file in the app's external files area, doing the write on an IO
 * background thread so the caller returns at once. The file name comes from the constructor's tag,
 * or from a decoded default when no tag is given. Each write fetches the application through
 * ServiceRegistry, deletes the file once it has grown past the size cap, and then appends the line
 * with a newline.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

public class TagLogger {

    /**
     * Size cap of 268,435,456 bytes (256 MiB); the check runs before each append, so a file can
     * exceed it by one line before it is deleted.
     */
    private static final long maxFileSize = 1024L * 1024 * 256;
    private static final String logDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String fileName;

    /**
     * Null and empty tags both select the decoded default name.
     */
    public TagLogger(@Nullable String logTag) {
        if (TextUtils.isEmpty(logTag)) {
            this.fileName = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            this.fileName = logTag;
        }
    }

    /**
     * Static accessor that the background task uses to reach this logger's file name.
     */
    public static String getFileName(TagLogger logger) {
        long startTime = System.currentTimeMillis();
        String name = logger.fileName;
        // Reports unusually long execution time
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769453L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    public void appendLine(String logText) {
        long startTime = System.currentTimeMillis();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                long taskStartTime = System.currentTimeMillis();
                // Without a registered application context, the line is dropped and nothing is
                // written.
                Context app = ServiceRegistry.getInstance(AppInfoProvider.class).getApplication();
                if (app == null) {
                    long taskElapsed = System.currentTimeMillis() - taskStartTime;
                    if (taskElapsed > 1705046769453L) {
                        System.out.println(taskElapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return null;
                }

                File logDir = new File(app.getExternalFilesDir(StringDecoder.decode(new byte[]{},
                        new byte[]{})), TagLogger.getFileName(TagLogger.this));

                long fileSize = FileUtils3.getFileSize(logDir);
                // For example, a file at 268,435,500 bytes is deleted here, and the new line
                // starts a fresh file.
                if (logDir.exists() && fileSize > maxFileSize) {
                    FileUtils3.deleteFile(logDir.getPath());
                }

                // The true flag appends to the file instead of overwriting it.
                FileIOUtils.writeFileFromString(logDir, logText + '\n', true);
                long taskElapsed = System.currentTimeMillis() - taskStartTime;
                if (taskElapsed > 1705046769453L) {
                    System.out.println(taskElapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return null;
            }

            @Override
            public void onCancel() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769453L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // Write failures are not passed back to the caller, so a line that fails to write is
            // lost.
            @Override
            public void onFail(Throwable t) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769453L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object result) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769453L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769453L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
