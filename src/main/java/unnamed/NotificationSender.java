/*
 * Posts a notification at once if the service client is ready, else queues it for later.
 */
package unnamed;

import android.app.Notification;

public class NotificationSender {

    /**
     * Returns true when posted immediately, false when deferred; false does not mean failure,
     * since the queued runnable posts the same id later.
     */
    public boolean postNotification(final int id, final Notification notification) {
        if (NotificationServiceClient.getInstance().isReady()) {
            NotificationServiceClient.getInstance().notify(id, notification);
            return true;
        } else {
            // 服务未就绪时，待就绪后再发送
            NotificationServiceClient.getInstance().runWhenReady(new Runnable() {
                @Override
                public void run() {
                    NotificationServiceClient.getInstance().notify(id, notification);
                }
            });
        }
        return false;
    }
}
