/*
 * Groups the plug-in interfaces of a download component with static checks that run before a
 * download starts, plus a static holder for the application context. Each check returns true only
 * after it has pushed a matching message snapshot into MessageSnapshotFlow. A caller that gets
 * true should therefore stop without posting its own message. setAppContext must be called before
 * getAppContext is read, for example by NotificationItem when it looks up the notification
 * manager.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.IThreadPoolMonitor;
import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.File;
import java.io.IOException;

public class FileSinkModule {
    public interface DownloadCallback {
        int resolveId(int taskId, String url, String path, long fileSize);
    }

    public interface FileSinkFactory {
        FileSink createStream(File file) throws IOException;
        boolean isPathReady();
    }

    public interface ConflictChecker {
        int checkConflict(String targetPath, String url, boolean isRelative);
        int checkConflictWithId(int taskId, String targetPath, String url, boolean isRelative);
    }

    public interface PathResolver {
        HttpConnection resolveFile(String url) throws IOException;
    }

    public interface DatabaseFactory {
        DownloadDao createDatabase();
    }

    public interface SizeLevelStrategy {
        int sizeLevel(int type, String name, String path, long size);
    }
    /**
     * Held in a static field, so it lives for the whole process; callers should pass an
     * application context to it.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    /**
     * Returns true when filter.isDownloading reports the model busy, after posting a warn snapshot
     * with the model's so-far bytes, total bytes and the resumable flag. Otherwise it returns
     * false and posts nothing.
     */
    public static boolean checkCompletedModel(int taskId, FileDownloadModel fileModel, IThreadPoolMonitor filter, boolean isResumable) {
        boolean hasCompleted = filter.isDownloading(fileModel);
        if (hasCompleted) {
            MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.catchWarn(taskId, fileModel.getSoFar(), fileModel.getTotal(), isResumable));
            return true;
        } else {
            return false;
        }
    }

    /**
     * forceReDownload overrides everything and gives false. Otherwise, if a file exists at
     * targetPath, the method posts a snapshot saying the old file can be reused and returns true.
     * A null path or a missing file gives false with no snapshot.
     */
    public static boolean checkExistingFile(int taskId, String targetPath, boolean forceReDownload, boolean isRelative) {
        if (forceReDownload) {
            return false;
        } else if (targetPath != null) {
            File targetFile = new File(targetPath);
            if (targetFile.exists()) {
                MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.catchCanReusedOldFile(taskId, targetFile, isRelative));
                return true;
            }
        }
        return false;
    }

    public static boolean checkPathConflict(int taskId, long fileSize, String path, String url, IThreadPoolMonitor filter) {
        // When url or path is null the running-task lookup is skipped and the method returns
        // false.
        boolean isPathConflict = url == null || path == null;
        if (!isPathConflict) {
            int conflictingTaskId = filter.findRunningTaskIdBySameTempPath(path, taskId);
            // Zero means no task was found for this temp path. A nonzero id is reported inside a
            // PathConflictException snapshot charged to taskId, with the file size, path and url.
            if (conflictingTaskId != 0) {
                MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.catchException(taskId, fileSize, new PathConflictException(conflictingTaskId, path, url)));
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }
}
