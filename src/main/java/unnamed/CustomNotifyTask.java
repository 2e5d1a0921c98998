/*
 * Posts a prepared notification once its custom layout's image has loaded. run starts a Glide
 * bitmap load, and a loaded bitmap goes into the RemoteViews image view. The notification is
 * posted whether the load succeeds or fails. Each post is also reported to the analytics library's
 * push tracking.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/** Loads the notification's image into its RemoteViews, then posts the notification. */
public class CustomNotifyTask implements Runnable {
    private final NotificationHelper helper;
    private final Context context;
    private final String imageUrl;
    private final NotificationManager notificationManager;
    private final int notificationId;
    private final Notification notification;
    private final RemoteViews remoteViews;
    private final int imageViewId;

    public CustomNotifyTask(NotificationHelper helper, Context context, String imageUrl,
            NotificationManager notificationManager, int notificationId, Notification notification,
            RemoteViews remoteViews, int imageViewId) {
        this.helper = helper;
        this.context = context;
        this.imageUrl = imageUrl;
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
        this.notification = notification;
        this.remoteViews = remoteViews;
        this.imageViewId = imageViewId;
    }

    @Override
    public void run() {
        // Glide requires into to be called on the main thread, so run must execute there. Using
        // the application context keeps the load from being tied to an activity's lifecycle.
        Glide.with(context.getApplicationContext()).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The bitmap is set before posting, so the first notification shown already
                // carries the image.
                remoteViews.setImageViewBitmap(imageViewId, resource);
                post();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed load still posts, so the notification appears without the image rather
                // than not at all.
                post();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    private void post() {
        // With a null manager, nothing is posted or tracked.
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
        }
    }
}
