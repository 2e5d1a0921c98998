/*
 * Declares the calls a client uses to run a download service: binding to it and unbinding from it
 * with a Context, starting a task with its path, progress, retry and network options, querying
 * status, bytes so far and total by task id, pausing, foreground notification control, and
 * release.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public interface DownloadServiceBridge {
    void pauseAllTasks();

    boolean pause(int id);

    void startForeground(int id, Notification notification);

    void stopForeground(boolean removeNotification);

    boolean isConnected();

    boolean isIdle();

    byte getStatus(int id);

    long getSoFar(int id);

    long getTotal(int id);

    boolean startTask(String url, String path, boolean pathIsDirectory, int progressCount, int progressInterval, int retryCount, boolean forceReload, FileDownloadHeader header, boolean wifiOnly);

    boolean isDownloadPathInUse(String url, String path);

    void bindService(Context context);

    void unbindFromService(Context context);

    boolean hasTasks();

    boolean isRunning(int id);

    boolean isTaskDownloaded(int id);

    void startServiceWith(Context context, Runnable onBindedRunnable);

    void release();
}
