/*
 * Shows the download progress of an update as a system notification. createRequest returns a
 * ProgressNotifier, whose constructor posts the first notification under a random id. onStart
 * posts it again, and onProgress updates the bar only when the whole percentage rises. onFinish
 * and onError cancel the notification, and onFinish then calls the parser reached through this
 * module's handler. Every post is also reported to PushAutoTrackHelper.onNotify.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.UUID;

public class NotificationModule extends PayAction {

    public final static String channelId = StringDecoder.decode(new byte[0], new byte[0]);
    public final static String channelName = StringDecoder.decode(new byte[0], new byte[0]);

    @Override
    public DownloadCallback createRequest(UpdateInfo updateInfo, Activity activity) {
        // Each request gets a new notifier, and with it a new notification id.
        return new ProgressNotifier(activity);
    }

    public class ProgressNotifier implements DownloadCallback {
        /**
         * This starts at 0, so the first progress call with a percentage above 0 posts an update.
         */
        public int lastProgress;
        public NotificationManager notificationManager;
        public Notification.Builder builder;

        public int notificationId;

        public ProgressNotifier(Activity activity) {
            this.notificationManager = (NotificationManager) activity.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
            int appIconRes;
            // The small icon depends on DeviceUtils.isSuspiciousEnvironment: a true result picks
            // the plain small icon and a false result picks the white variant.
            if (DeviceUtils.isSuspiciousEnvironment()) {
                appIconRes = R.drawable.business_app_icon_small;
            } else {
                appIconRes = R.drawable.business_app_icon_small_white;
            }

            // Vibration, lights and sound are all turned off, and auto-cancel is disabled, so the
            // repeated progress posts stay silent.
            this.builder = new Notification.Builder(activity).
                    setDefaults(Notification.FLAG_ONLY_ALERT_ONCE).
                    setContentTitle(AppUtils3.getAppName(activity, activity.getPackageName())).
                    setContentText(StringDecoder.decode(new byte[0], new byte[0])).
                    setSmallIcon(appIconRes).
                    setWhen(System.currentTimeMillis()).
                    setShowWhen(true).
                    setVibrate(new long[]{0}).
                    setLights(0, 0, 0).
                    setSound(null).
                    setAutoCancel(false);

            // Notification channels exist only from API 26 (Android O) onward; earlier versions
            // post the notification without a channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(StringDecoder.decode(new byte[0], new byte[0]),
                        StringDecoder.decode(new byte[0], new byte[0]), NotificationManager.IMPORTANCE_HIGH);

                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(new long[0]);

                this.notificationManager.createNotificationChannel(notificationChannel);
                this.builder.setChannelId(StringDecoder.decode(new byte[0], new byte[0]));
            }

            Notification notification = builder.build();
            // Device type 5 also gets FLAG_ONGOING_EVENT, so the user cannot swipe the
            // notification away. Every other type gets only FLAG_AUTO_CANCEL.
            if (DeviceUtils.getDeviceType() == 5) {
                notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
            } else {
                notification.flags = Notification.FLAG_AUTO_CANCEL;
            }
            // The id is kept in this notifier, and every later update and cancel uses it, so they
            // all act on the same notification.
            this.notificationId = Math.abs(UUID.randomUUID().hashCode());
            this.notificationManager.notify(this.notificationId, notification);
            PushAutoTrackHelper.onNotify(this.notificationManager, this.notificationId, notification);
        }

        @Override
        public void onStart() {
            // The builder is reused, so this rebuild keeps whatever progress was set on it before.
            Notification notification = builder.build();
            notificationManager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
        }

        @Override
        public void onFinish(File file) {
            // The notification is cancelled first, so it is gone before the finished-download
            // handling runs.
            notificationManager.cancel(notificationId);
            // The top activity is looked up when the download finishes, not taken from the
            // activity passed to the constructor.
            getNotifier(NotificationModule.this).getParser().onDownloadFinished(ActivityUtils.getTopActivity());
        }

        @Override
        public void onProgress(long current, long total) {
            // Example: current 512 and total 2048 give 0.25 * 100 = 25. With total 0 the float
            // result is infinite, or NaN when current is also 0, and the int cast turns these into
            // Integer.MAX_VALUE or 0.
            int progress = (int) (current * 1.0f / total * 100);
            // Only a strictly higher percentage causes a post, so repeated or falling values are
            // ignored and a download causes at most about 100 updates.
            if (lastProgress < progress) {
                lastProgress = progress;
                builder.setProgress(100, progress, false);
                Notification notification = builder.build();
                notificationManager.notify(notificationId, notification);
                PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
            }
        }

        @Override
        public void onError(Throwable error) {
            notificationManager.cancel(notificationId);
        }
    }

    /**
     * A static accessor for the given module's handler field; ProgressNotifier.onFinish uses it.
     */
    public static ConfigBuilder getNotifier(NotificationModule NotificationModule) {
        return NotificationModule.handler;
    }

    /**
     * Each call builds a new ChannelConfig from the two decoded channel constants.
     */
    public static ChannelConfig createChannelConfig() {
        return new ChannelConfig(channelId, channelName);
    }

}
