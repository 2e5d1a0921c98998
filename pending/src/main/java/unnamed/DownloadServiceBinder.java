/*
 * Exposes download control over the IPC stub by passing task queries and commands straight to the
 * TaskManager, and relays foreground requests to the owning FileDownloadService. The service
 * lifecycle hooks publish this binder to the download monitor: onStartCommand reports it as
 * connected and onDestroy reports the disconnect, so the monitor only holds a live binder between
 * those two calls. The service is held weakly, so foreground requests do nothing once it has been
 * collected.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;

import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.lang.ref.WeakReference;

public class DownloadServiceBinder extends DownloadIpcService.Stub implements ServiceHooks {
   /**
    * Weak so the binder does not keep the service alive; the reference itself may also be null,
    * which both foreground methods check before calling get().
    */
   private final WeakReference<FileDownloadService> service;
   private final TaskManager manager;

   public DownloadServiceBinder(WeakReference<FileDownloadService> service, TaskManager manager) {
      this.service = service;
      this.manager = manager;
   }

   @Override
   public void startDownload(
      String url, String path, boolean asDirectory, int progressTimes, int progressInterval, int retryTimes, boolean forceRedownload, FileDownloadHeader header, boolean wifiRequired
   ) {
      this.manager.startTask(url, path, asDirectory, progressTimes, progressInterval, retryTimes, forceRedownload, header, wifiRequired);
   }

   @Override
   public IBinder onBind(Intent intent) {
      // Returns null; this hook supplies no binder of its own.
      return null;
   }

   @Override
   public boolean isRunning(int id) {
      return this.manager.isRunning(id);
   }

   @Override
   public boolean isPaused(int id) {
      return this.manager.isPaused(id);
   }

   @Override
   public byte getStatus(int id) {
      return this.manager.getStatus(id);
   }

   @Override
   public long getSoFarBytes(int id) {
      return this.manager.getSoFar(id);
   }

   @Override
   public void shutdown() {
      this.manager.shutdown();
   }

   @Override
   public boolean isIdle() {
      return this.manager.isIdle();
   }

   @Override
   public boolean hasTask(String url, String path) {
      return this.manager.hasTask(url, path);
   }

   @Override
   public long getTotalBytes(int id) {
      return this.manager.getTotal(id);
   }

   @Override
   public void onDestroy() {
      FileDownloadFacade.getDownloadMonitor().onDisconnected();
   }

   @Override
   public void onStartCommand(Intent intent, int flags, int startId) {
      // Runs on every start command, so each repeated start reports this same binder as connected
      // again.
      FileDownloadFacade.getDownloadMonitor().onConnected(this);
   }

   @Override
   public boolean pause(int id) {
      return this.manager.pause(id);
   }

   @Override
   public void pauseAllTasks() {
      this.manager.pauseAll();
   }

   @Override
   public void registerCallback(FileDownloadCallback callback) {
   }

   @Override
   public void startForeground(int id, Notification notification) {
      if (this.service != null) {
         if (this.service.get() != null) {
            this.service.get().startForeground(id, notification);
         }
      }
   }

   @Override
   public void stopForeground(boolean removeNotification) {
      if (this.service != null) {
         if (this.service.get() != null) {
            this.service.get().stopForeground(removeNotification);
         }
      }
   }

   @Override
   public void unregisterCallback(FileDownloadCallback callback) {
   }

   /**
    * Has the same shape as the monitor calls made in onStartCommand and onDestroy: onConnected
    * receives the live binder and onDisconnected carries nothing.
    */
   public interface ServiceListener {
      void onConnected(DownloadServiceBinder binder);

      void onDisconnected();
   }
}
