/*
 * Gives the whole process one download service entry point that other code reaches through
 * getInstance. The instance is built lazily and only once, through the nested Holder class. The
 * delegate choice made in the constructor then stays fixed for the life of the process.
 * getDownloadMonitor is the only member that looks past the bridge interface: it hands out the
 * delegate itself, and only in the multi-process case.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

/**
 * Forwards every download service call to a delegate, chosen once from
 * {@link FileDownloadSettings}: {@link MultiProcessDownloadClient} when the setting is on,
 * otherwise {@link FileDownloadServiceClient}.
 */
public class FileDownloadFacade implements DownloadServiceBridge {

    /**
     * Returns the shared instance.
     */
    public static FileDownloadFacade getInstance() {
        return FileDownloadFacade.Holder.getInstance();
    }

    /**
     * Reads FileDownloadSettings only here, so the settings must already hold their final
     * multiProcess value before the first getInstance call. Changing the setting afterwards never
     * swaps the delegate.
     */
    private FileDownloadFacade() {
        final boolean multiProcess = FileDownloadSettings.getInstance().multiProcess;
        if (multiProcess) {
            delegate = new MultiProcessDownloadClient();
        } else {
            delegate = new FileDownloadServiceClient();
        }
    }

    /**
     * Initialization-on-demand holder: the JVM initialises Holder, and so builds instance, only
     * when getInstance first touches it. Class initialisation guarantees the constructor runs once
     * even if several threads call at the same moment.
     */
    private static final class Holder {
        private final static FileDownloadFacade instance = new FileDownloadFacade();

        private Holder() {
        }

        public static FileDownloadFacade getInstance() {
            return instance;
        }
    }

    /**
     * Works only in the multi-process case, where it returns the delegate cast to a monitor. With
     * the single-process client it returns null, so callers must check for null before using the
     * result.
     */
    public static DownloadMonitor.Monitor getDownloadMonitor() {
        if (FileDownloadFacade.getInstance().delegate instanceof MultiProcessDownloadClient) {
            return (DownloadMonitor.Monitor) FileDownloadFacade.getInstance().delegate;
        }

        return null;
    }

    /**
     * Final and set once in the constructor, so every forwarded call below reaches the same client
     * object.
     */
    private final DownloadServiceBridge delegate;

    /**
     * Passes all nine arguments through in the same order and returns whatever the delegate
     * reports, with no checks of its own.
     */
    @Override
    public boolean startTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes, int callbackProgressMinInterval, int autoRetryTimes, boolean forceReDownload, FileDownloadHeader header, boolean isWifiRequired) {
        return delegate.startTask(url, path, pathAsDirectory, callbackProgressTimes
                , callbackProgressMinInterval, autoRetryTimes, forceReDownload, header, isWifiRequired);
    }

    @Override
    public boolean isRunning(int downloadId) {
        return delegate.isRunning(downloadId);
    }

    @Override
    public boolean isTaskDownloaded(int downloadId) {
        return delegate.isTaskDownloaded(downloadId);
    }

    @Override
    public void bindService(Context context) {
        delegate.bindService(context);
    }

    @Override
    public byte getStatus(int taskId) {
        return delegate.getStatus(taskId);
    }

    @Override
    public long getSoFar(int downloadId) {
        return delegate.getSoFar(downloadId);
    }

    @Override
    public void release() {
        delegate.release();
    }

    @Override
    public boolean isConnected() {
        return delegate.isConnected();
    }

    @Override
    public boolean isIdle() {
        return delegate.isIdle();
    }

    @Override
    public boolean hasTasks() {
        return delegate.hasTasks();
    }

    @Override
    public void startServiceWith(Context context, Runnable onStartToBindPoolRunnable) {
        delegate.startServiceWith(context, onStartToBindPoolRunnable);
    }

    @Override
    public boolean isDownloadPathInUse(String downloadPath, String path) {
        return delegate.isDownloadPathInUse(downloadPath, path);
    }

    @Override
    public long getTotal(int downloadId) {
        return delegate.getTotal(downloadId);
    }

    @Override
    public void unbindFromService(Context context) {
        delegate.unbindFromService(context);
    }

    @Override
    public boolean pause(int downloadId) {
        return delegate.pause(downloadId);
    }

    @Override
    public void pauseAllTasks() {
        delegate.pauseAllTasks();
    }

    @Override
    public void startForeground(int id, Notification notification) {
        delegate.startForeground(id, notification);
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        delegate.stopForeground(removeNotification);
    }
}
