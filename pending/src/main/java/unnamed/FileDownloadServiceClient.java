package unnamed;

import android.app.Notification;
import android.os.IBinder;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

public class FileDownloadServiceClient extends BaseServiceGuard<FileDownloadServiceClient.SnapshotCallback, FileDownloadIpcService> {

    public static class SnapshotCallback extends FileDownloadCallback.Stub {
        @Override
        public void onMessage(MessageSnapshot messageSnapshot) throws RemoteException {
            TaskHub.getInstance().receive(messageSnapshot);
        }
    }

    public FileDownloadServiceClient() {
        super(FileDownloadService.SeparateProcessService.class);
    }

    @Override
    public boolean pause(int downloadId) {
        if (!isConnected()) return ServiceNotConnectedHelper.pause(downloadId);
        try { return getService().pause(downloadId); } catch (RemoteException e) { e.printStackTrace(); }
        return false;
    }

    @Override
    public boolean enqueue(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                           int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
                           FileDownloadHeader headers, boolean isWifiRequired) {
        if (!isConnected()) return ServiceNotConnectedHelper.enqueue(url, path, pathAsDirectory);
        try {
            getService().enqueue(url, path, pathAsDirectory, callbackProgressTimes,
                    callbackProgressMinIntervalMillis, autoRetryTimes, forceReDownload, headers, isWifiRequired);
            return true;
        } catch (RemoteException e) { e.printStackTrace(); }
        return false;
    }

    @Override
    public long getSoFar(int downloadId) {
        if (!isConnected()) return ServiceNotConnectedHelper.getSoFar(downloadId);
        try { return getService().getSoFar(downloadId); } catch (RemoteException e) { e.printStackTrace(); }
        return 0;
    }

    @Override
    public long getTotal(int downloadId) {
        if (!isConnected()) return ServiceNotConnectedHelper.getTotal(downloadId);
        try { return getService().getTotal(downloadId); } catch (RemoteException e) { e.printStackTrace(); }
        return 0;
    }

    @Override
    public byte getStatus(int downloadId) {
        if (!isConnected()) return ServiceNotConnectedHelper.getStatus(downloadId);
        try { return getService().getStatus(downloadId); } catch (RemoteException e) { e.printStackTrace(); }
        return 0;
    }

    @Override
    public boolean isIdle() {
        if (!isConnected()) return ServiceNotConnectedHelper.isIdle();
        try { return getService().isIdle(); } catch (RemoteException e) { e.printStackTrace(); }
        return true;
    }

    @Override
    public boolean remove(int downloadId) {
        if (!isConnected()) return ServiceNotConnectedHelper.remove(downloadId);
        try { return getService().remove(downloadId); } catch (RemoteException e) { e.printStackTrace(); }
        return false;
    }

    @Override
    public boolean isRunning(int downloadId) {
        if (!isConnected()) return ServiceNotConnectedHelper.isRunning(downloadId);
        try { return getService().isRunning(downloadId); } catch (RemoteException e) { e.printStackTrace(); }
        return false;
    }

    @Override
    public void startForeground(int id, Notification notification) {
        if (!isConnected()) { ServiceNotConnectedHelper.startForeground(id, notification); return; }
        try { getService().startForeground(id, notification); } catch (RemoteException e) { e.printStackTrace(); }
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        if (!isConnected()) { ServiceNotConnectedHelper.stopForeground(removeNotification); return; }
        try { getService().stopForeground(removeNotification); } catch (RemoteException e) { e.printStackTrace(); }
        finally { isForeground = false; }
    }

    @Override
    public void pauseAllTasks() {
        if (!isConnected()) { ServiceNotConnectedHelper.pauseAllTasks(); return; }
        try { getService().pauseAllTasks(); } catch (RemoteException e) { e.printStackTrace(); }
    }

    @Override
    public boolean checkConflict(String newTargetFilePath, String newTempFilePath) {
        if (!isConnected()) return ServiceNotConnectedHelper.checkConflict(newTargetFilePath, newTempFilePath);
        try { return getService().checkConflict(newTargetFilePath, newTempFilePath); } catch (RemoteException e) { e.printStackTrace(); }
        return false;
    }

    @Override
    public void clearAllTasks() {
        if (!isConnected()) { ServiceNotConnectedHelper.clearAllTasks(); return; }
        try { getService().clearAllTasks(); } catch (RemoteException e) { e.printStackTrace(); }
    }

    @Override
    public SnapshotCallback createCallback() {
        return new SnapshotCallback();
    }

    @Override
    public void registerCallback(FileDownloadIpcService service, SnapshotCallback snapshotCallback) throws RemoteException {
        service.registerCallback(snapshotCallback);
    }

    @Override
    public void unregisterCallback(FileDownloadIpcService service, SnapshotCallback snapshotCallback) throws RemoteException {
        service.unregisterCallback(snapshotCallback);
    }

    @Override
    public FileDownloadIpcService toInterface(IBinder binder) {
        return FileDownloadIpcService.Stub.asInterface(binder);
    }
}
