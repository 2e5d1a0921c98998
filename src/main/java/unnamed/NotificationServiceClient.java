/*
 * A lazily created singleton that looks up the NotificationManager from AppHelper's Application on
 * every call instead of caching it. It counts as ready once that Application exists. runWhenReady
 * runs a task at once if ready; otherwise it checks again on the main thread every RETRY_DELAY_MS.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/** Posts notifications through the system notification service once the application is up. */
public class NotificationServiceClient {
    private static final long RETRY_DELAY_MS = 500;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile NotificationServiceClient instance;

    public static NotificationServiceClient getInstance() {
        if (instance == null) {
            synchronized (NotificationServiceClient.class) {
                if (instance == null) {
                    instance = new NotificationServiceClient();
                }
            }
        }
        return instance;
    }

    private NotificationManager manager() {
        Application app = AppHelper.getApplication();
        return app == null ? null : (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public boolean isReady() {
        return manager() != null;
    }

    public void notify(int id, Notification notification) {
        NotificationManager manager = manager();
        // Without an Application the notification is dropped without notice. PushAutoTrackHelper
        // is told only after an actual post.
        if (manager != null) {
            manager.notify(id, notification);
            PushAutoTrackHelper.onNotify(manager, id, notification);
        }
    }

    public void runWhenReady(final Runnable task) {
        if (isReady()) {
            task.run();
            return;
        }
        // Retries have no count. The task runs on the caller's thread if the first check passes,
        // and on the main thread otherwise.
        AsyncHandlerUtil.postMainDelayed(new Runnable() {
            @Override
            public void run() {
                runWhenReady(task);
            }
        }, RETRY_DELAY_MS);
    }
}
