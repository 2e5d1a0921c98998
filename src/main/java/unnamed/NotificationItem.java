/*
 * Base class for a download progress notification. It stores id, title, content and byte counts,
 * and leaves the drawing to subclasses through applyNotification. updateNotification checks
 * whether the current and pending so-far counts differ, copies the pending value into the current
 * one, then calls applyNotification with that flag. The system NotificationManager is fetched
 * lazily from FileSinkModule's application context, which must be set before the first cancel.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public abstract class NotificationItem {

    private int notificationId;
    private String title;
    private String content;
    /**
     * soFarBytes is the value last committed by commitSoFarBytes. previousSoFarBytes holds the
     * pending value set through syncPreviousSoFarBytes or setPreviousSoFarBytes.
     */
    private int soFarBytes = 0;
    private int previousSoFarBytes = 0;
    private int totalBytes;
    private int fileSize;

    private NotificationManager notificationManager;

    public NotificationItem(int id, String title, String content) {
        this.notificationId = id;
        this.title = title;
        this.content = content;
    }

    /**
     * Puts soFar into fileSize and total into totalBytes, then refreshes as downloading. It does
     * not touch either so-far field, so the change flag depends on an earlier sync. Example: with
     * soFarBytes 10, calling sync(25) and then this method passes hasChanged true and newSoFar 25;
     * calling it again without a new sync passes false.
     */
    public void updateProgress(int soFar, int total) {
        this.fileSize = soFar;
        this.totalBytes = total;
        updateNotification(true);
    }

    public void cancelNotification() {
        getNotificationManager().cancel(notificationId);
    }

    public abstract void applyNotification(boolean isRefreshNeeded, int soFar, boolean isDownloading);

    public boolean hasProgressChanged() {
        return soFarBytes != previousSoFarBytes;
    }

    public int commitSoFarBytes() {
        // Overwrites the committed value with the pending one, so hasProgressChanged returns false
        // until the pending value changes again.
        soFarBytes = previousSoFarBytes;
        return soFarBytes;
    }

    public NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) FileSinkModule.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public void updateNotification(boolean isDownloading) {
        // The flag must be read before commitSoFarBytes, because that call makes the two values
        // equal.
        boolean hasChanged = hasProgressChanged();
        int newSoFar = commitSoFarBytes();
        applyNotification(hasChanged, newSoFar, isDownloading);
    }

    public void syncPreviousSoFarBytes(int bytes) {
        previousSoFarBytes = bytes;
    }

    // Getters and setters
    public int getNotificationId() { return notificationId; }
    public void setNotificationId(int id) { this.notificationId = id; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }

    public int getSoFarBytes() { return soFarBytes; }
    public int getTotalBytes() { return totalBytes; }
    public void setTotalBytes(int bytes) { this.totalBytes = bytes; }

    public int getFileSize() { return fileSize; }
    public void setFileSize(int size) { this.fileSize = size; }

    public void setPreviousSoFarBytes(int bytes) { this.previousSoFarBytes = bytes; }
}
