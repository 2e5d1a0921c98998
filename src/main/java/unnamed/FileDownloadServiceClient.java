/*
 * Acts as the client side of a download service that runs in a separate process. Each operation
 * first checks whether the binding is live; if it is not, DownloadServiceNotConnectedHelper
 * handles the call, and otherwise it is forwarded over IPC through getService(). On a
 * RemoteException the stack trace is printed and a fixed fallback is returned: false, 0, or true
 * for isIdle. Progress flows back through SnapshotCallback, which the base guard obtains from
 * createCallback and hands to registerCallback once the service is bound.
 */
package unnamed;

import android.app.Notification;
import android.os.IBinder;
import android.os.RemoteException;

import com.liulishuo.filedownloader.i.IFileDownloadIPCCallback;
import com.liulishuo.filedownloader.i.IFileDownloadIPCService;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.BaseFileServiceUIGuard;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.DownloadServiceNotConnectedHelper;

public class FileDownloadServiceClient extends BaseFileServiceUIGuard<FileDownloadServiceClient.SnapshotCallback, IFileDownloadIPCService> {

    /**
     * Binder stub that the remote service calls into, on a binder thread; every snapshot goes into
     * the shared MessageSnapshotFlow singleton, so listeners in this process see messages produced
     * in the service process.
     */
    public static class SnapshotCallback extends FileDownloadCallback.Stub {
        @Override
        public void onMessage(MessageSnapshot messageSnapshot) throws RemoteException {
            MessageSnapshotFlow.getImpl().inflow(messageSnapshot);
        }
    }

    public FileDownloadServiceClient() {
        // Passes the separate-process service class, so the base guard binds to that service and
        // not to an in-process one.
        super(FileDownloadService.SeparateProcessService.class);
    }

    @Override
    public boolean pause(int downloadId) {
        // When unbound, the helper decides the result; when bound, an IPC failure falls through to
        // false, which reads as "not paused".
        if (!isConnected()) return DownloadServiceNotConnectedHelper.pause(downloadId);
        try { return getService().pause(downloadId); } catch (RemoteException e) { e.printStackTrace(); }
        return false;
    }

    @Override
    public boolean start(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                           int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
                           FileDownloadHeader headers, boolean isWifiRequired) {
        // The unbound path forwards only url, path and pathAsDirectory, so the progress, retry,
        // force, header and Wi-Fi options are dropped there. The bound path returns true as soon
        // as the remote call returns without throwing.
        if (!isConnected()) return DownloadServiceNotConnectedHelper.start(url, path, pathAsDirectory);
        try {
            getService().start(url, path, pathAsDirectory, callbackProgressTimes,
                    callbackProgressMinIntervalMillis, autoRetryTimes, forceReDownload, headers, isWifiRequired);
            return true;
        } catch (RemoteException e) { e.printStackTrace(); }
        return false;
    }

    @Override
    public long getSofar(int downloadId) {
        if (!isConnected()) return DownloadServiceNotConnectedHelper.getSofar(downloadId);
        try { return getService().getSofar(downloadId); } catch (RemoteException e) { e.printStackTrace(); }
        // 0 is returned both for real zero progress and for an IPC failure, so callers cannot tell
        // the two apart.
        return 0;
    }

    @Override
    public long getTotal(int downloadId) {
        if (!isConnected()) return DownloadServiceNotConnectedHelper.getTotal(downloadId);
        try { return getService().getTotal(downloadId); } catch (RemoteException e) { e.printStackTrace(); }
        return 0;
    }

    @Override
    public byte getStatus(int downloadId) {
        if (!isConnected()) return DownloadServiceNotConnectedHelper.getStatus(downloadId);
        try { return getService().getStatus(downloadId); } catch (RemoteException e) { e.printStackTrace(); }
        // A failed IPC call yields status 0, which callers compare against their own status
        // constants.
        return 0;
    }

    @Override
    public boolean isIdle() {
        if (!isConnected()) return DownloadServiceNotConnectedHelper.isIdle();
        try { return getService().isIdle(); } catch (RemoteException e) { e.printStackTrace(); }
        // A failed IPC call reports idle (true), unlike the other queries, which default to false
        // or 0.
        return true;
    }

    @Override
    public boolean clearTaskData(int downloadId) {
        if (!isConnected()) return DownloadServiceNotConnectedHelper.clearTaskData(downloadId);
        try { return getService().clearTaskData(downloadId); } catch (RemoteException e) { e.printStackTrace(); }
        return false;
    }

    @Override
    public boolean setMaxNetworkThreadCount(int count) {
        if (!isConnected()) return DownloadServiceNotConnectedHelper.setMaxNetworkThreadCount(count);
        try { return getService().setMaxNetworkThreadCount(count); } catch (RemoteException e) { e.printStackTrace(); }
        return false;
    }

    @Override
    public void startForeground(int id, Notification notification) {
        if (!isConnected()) { DownloadServiceNotConnectedHelper.startForeground(id, notification); return; }
        try { getService().startForeground(id, notification); } catch (RemoteException e) { e.printStackTrace(); }
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        if (!isConnected()) { DownloadServiceNotConnectedHelper.stopForeground(removeNotification); return; }
        // The finally clears runServiceForeground after any bound call, thrown or not; the unbound
        // early return above exits before the try, so it leaves the flag as it was.
        try { getService().stopForeground(removeNotification); } catch (RemoteException e) { e.printStackTrace(); }
        finally { runServiceForeground = false; }
    }

    @Override
    public void pauseAllTasks() {
        if (!isConnected()) { DownloadServiceNotConnectedHelper.pauseAllTasks(); return; }
        try { getService().pauseAllTasks(); } catch (RemoteException e) { e.printStackTrace(); }
    }

    @Override
    public boolean isDownloading(String newTargetFilePath, String newTempFilePath) {
        if (!isConnected()) return DownloadServiceNotConnectedHelper.isDownloading(newTargetFilePath, newTempFilePath);
        // The client's isDownloading maps to the service's checkDownloading, with the two paths
        // passed in the same order.
        try { return getService().checkDownloading(newTargetFilePath, newTempFilePath); } catch (RemoteException e) { e.printStackTrace(); }
        return false;
    }

    @Override
    public void clearAllTaskData() {
        if (!isConnected()) { DownloadServiceNotConnectedHelper.clearAllTaskData(); return; }
        try { getService().clearAllTaskData(); } catch (RemoteException e) { e.printStackTrace(); }
    }

    @Override
    public SnapshotCallback createCallback() {
        // A new stub is made on each call; the base guard keeps and registers the instance it
        // receives.
        return new SnapshotCallback();
    }

    @Override
    public void registerCallback(IFileDownloadIPCService service, SnapshotCallback snapshotCallback) throws RemoteException {
        // the copy's callback stub speaks the served interface's descriptor, so the served proxy reaches it
        service.registerCallback(IFileDownloadIPCCallback.Stub.asInterface(snapshotCallback));
    }

    @Override
    public void unregisterCallback(IFileDownloadIPCService service, SnapshotCallback snapshotCallback) throws RemoteException {
        // The stub is wrapped the same way as in registerCallback, so the service is handed the
        // same kind of callback object on removal as on registration.
        service.unregisterCallback(IFileDownloadIPCCallback.Stub.asInterface(snapshotCallback));
    }

    @Override
    public IFileDownloadIPCService asInterface(IBinder binder) {
        // Standard AIDL asInterface: it returns the local object when the binder lives in this
        // process, and otherwise a proxy that marshals calls across processes.
        return IFileDownloadIPCService.Stub.asInterface(binder);
    }
}
