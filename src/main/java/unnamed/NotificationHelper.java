/*
 * Builds and posts status-bar notifications and manages their channels. showNotification either
 * fills nickname placeholders into the title and content formats or uses the plain text. It then
 * posts a standard notification or, for the left and right image styles, a custom RemoteViews
 * layout through showCustomNotification. Both paths share createBuilder for common settings and
 * ensureChannel for the Android O channel, and the custom path samples the system's default title
 * color to pick text colors. createOrUpdateChannel and notifyWithTag let callers recreate a
 * channel with or without sound and post their own builders. One shared instance holds the
 * NotificationManager obtained on first use.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

public class NotificationHelper {

    /**
     * Style codes for showNotification: 1 puts the image on the right, 2 on the left, 3 shows no
     * large icon. Other values match neither custom style but still get a large icon on the plain
     * path.
     */
    private final int styleRight = 1;
    private final int styleLeft = 2;
    private final int styleNone = 3;

    /**
     * Keys compared with the soundTitle argument to choose one of two bundled raw sounds.
     */
    private final String soundKeyIphone = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String soundKeyGold = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Markers replaced in the format strings: the first by the nickname, the second by a fixed
     * decoded value.
     */
    private final String placeholderName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String placeholderValue = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final NotificationManager notificationManager;

    /**
     * Volatile so the double-checked locking in getInstance never exposes a half-built instance to
     * another thread.
     */
    private static volatile NotificationHelper instance = null;

    private NotificationHelper(Context context) {
        notificationManager = (NotificationManager) context.getSystemService
                        (StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only the first call's context is used to create the instance; later contexts are ignored.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 创建通知构建器
     */
    private Notification.Builder createBuilder(Context context, PendingIntent contentIntent,
            Uri sound) {
        int notificationIcon;
        // When DeviceUtils.isSuspiciousEnvironment() returns true the non-white small icon is
        // used, otherwise the white variant.
        if (DeviceUtils.isSuspiciousEnvironment()) {
            notificationIcon = R.drawable.business_app_icon_small;
        } else {
            notificationIcon = R.drawable.business_app_icon_small_white;
        }

        // Settings shared by both paths: top priority, current timestamp shown, dismissed on tap,
        // and the caller's content intent.
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(notificationIcon)
                .setSound(sound)
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // Private visibility hides the content on a secure lock screen; the setter exists only
        // from Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        return builder;
    }



    /**
     * 获取系统默认的标题颜色
     */
    private int getDefaultTextColor(Context context) {
        // An empty notification is built only to get the system's standard content layout, which
        // is inflated locally so its title color can be read. On Nougat and later the layout comes
        // from createContentView; before that it comes from the contentView field.
        Notification.Builder builder = new Notification.Builder(context);
        Notification notification = builder.build();
        RemoteViews remoteViews;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            remoteViews = builder.createContentView();
        } else {
            remoteViews = notification.contentView;
        }
        ViewGroup local = (ViewGroup) LayoutInflater.from(context).inflate(remoteViews
                .getLayoutId(), null, false);
        // The standard title view is preferred; the whole tree is searched only when the layout
        // lacks it.
        if (local.findViewById(android.R.id.title) != null) {
            return ((TextView) local.findViewById(android.R.id.title)).getCurrentTextColor();
        }
        return findTextColor(local);
    }

    /**
     * Breadth-first walk using the list as a queue: each group's child groups are appended, and
     * the group is removed once its children have been seen. The result is the color of the last
     * non-white TextView met in that order, or 0 when there is none. Because 0 has black RGB,
     * isLightTheme then returns false.
     */
    private int findTextColor(ViewGroup viewGroup) {
        int titleColor = 0;
        LinkedList<ViewGroup> stringList = new LinkedList<>();
        stringList.add(viewGroup);
        while (stringList.size() > 0) {
            ViewGroup first = stringList.getFirst();
            for (int i = 0; i < first.getChildCount(); i++) {
                if (first.getChildAt(i) instanceof ViewGroup) {
                    stringList.add((ViewGroup) first.getChildAt(i));
                } else if (first.getChildAt(i) instanceof TextView) {
                    if (((TextView) first.getChildAt(i)).getCurrentTextColor() != Color
                            .WHITE) {
                        titleColor = ((TextView) first.getChildAt(i)).getCurrentTextColor();
                    }
                }
            }
            stringList.remove(first);
        }
        return titleColor;
    }

    /**
     * 创建通道
     */
    private void ensureChannel(ChannelConfig channelConfig, Uri sound, final Notification
            .Builder builder, final NotificationManager notificationManager) {
        // Channels exist only from Android O; below that the builder's own sound applies. Creating
        // a channel whose id already exists leaves its sound unchanged, so the sound set here
        // takes effect only when the channel is first created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = channelConfig.channelId;
            String name = channelConfig.channelName;
            NotificationChannel notificationChannel =
                    new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);
            setChannelSound(sound, notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel);
            // The builder must carry the channel id, or the notification is not shown on Android O
            // and later.
            builder.setChannelId(channelConfig.channelId);
        }
    }

    // 设置渠道的铃声、震动和呼吸灯
    private void applyChannelSound(boolean isMute, NotificationChannel notificationChannel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Muted channels get no sound, lights or vibration. Unmuted ones use the system
            // default notification sound with default audio attributes and have lights and
            // vibration enabled.
            if (isMute) {
                notificationChannel.setSound(null, null);
                long[] vibratePattern = {};
                notificationChannel.setVibrationPattern(vibratePattern);
            } else {
                Uri sound = Settings.System.DEFAULT_NOTIFICATION_URI;
                notificationChannel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                long[] vibratePattern = {};
                notificationChannel.setVibrationPattern(vibratePattern);
            }
            notificationChannel.enableLights(!isMute);
            notificationChannel.enableVibration(!isMute);
        }
    }

    private void setChannelSound(Uri sound, NotificationChannel channel) {
        // A null sound leaves the channel's default sound in place.
        if (sound == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The attributes mark the sound as notification sonification, so it plays as a
            // notification sound.
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            channel.setSound(sound, audioAttributes);
        }
    }


    /**
     * 系统默认标题颜色是否与黑色不相近
     */
    private boolean isLightTheme(Context context) {
        // True when the system title color is not near black, that is, when the system draws light
        // title text.
        int defaultTextColor = getDefaultTextColor(context);
        return !isColorSimilar(Color.BLACK, defaultTextColor);
    }

    /**
     * 比较两个颜色是否相近
     *
     * @param color1 颜色1
     * @param color2 颜色2
     * @return true 两个颜色相似
     */
    private boolean isColorSimilar(int color1, int color2) {
        // Alpha is forced to opaque so only RGB counts, and the distance is Euclidean over the
        // three channels. Black against (100,100,100) gives sqrt(30000)=173, which counts as
        // similar. Against (110,110,110) it gives 190, which does not, and against white it gives
        // 441.
        int pixel1 = Color.argb(0xff, Color.red(color1), Color.green(color1), Color.blue(color1));
        int pixel2 = Color.argb(0xff, Color.red(color2), Color.green(color2), Color.blue(color2));
        int distance = (int) Math.sqrt(Math.pow(Color.red(pixel1) - Color.red(pixel2), 2) +
                Math.pow(Color.green(pixel1) - Color.green(pixel2), 2) +
                Math.pow(Color.blue(pixel1) - Color.blue(pixel2), 2));
        return distance < 180;
    }

    /**
     * 通知栏的声音
     */
    private Uri getSoundUri(Context context, String sound) {
        Uri uri = null;
        // soundTitle must not be null. An unknown key returns null: the builder then gets no sound
        // and ensureChannel keeps the channel's default.
        if (sound.equals(soundKeyIphone)) {
            // The URI is built from a prefix, the package name, a separator and the raw resource
            // id.
            uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context
                    .getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + R.raw.notify_iphone);
        } else if (sound.equals(soundKeyGold)) {
            uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + R.raw.notify_gold);
        }
        return uri;
    }

    /** 显示自定义通知 */
    private void showCustomNotification(Context context, ChannelConfig channelConfig,
            int notificationId, PendingIntent contentIntent, String title, String content,
            int style, String imageUrl, Uri sound) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout
                .notification_custom);
        // Title and content are HTML, so markup in the formats is rendered rather than shown as
        // text.
        remoteViews.setTextViewText(R.id.tv_title, Html.fromHtml(title));
        remoteViews.setTextViewText(R.id.tv_content, Html.fromHtml(content));

        int targetImageViewId = 0;
        // The style picks which image view is shown and will later receive the image. Any other
        // style hides both and leaves the id at 0, which skips image loading.
        switch (style) {
            case styleRight:
                targetImageViewId = R.id.iv_right;
                remoteViews.setViewVisibility(R.id.iv_left, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_right, View.VISIBLE);
                break;
            case styleLeft:
                targetImageViewId = R.id.iv_left;
                remoteViews.setViewVisibility(R.id.iv_left, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.iv_right, View.GONE);
                break;
            default:
                remoteViews.setViewVisibility(R.id.iv_left, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_right, View.GONE);
                break;
        }

        // Inflating the system layout and reading colors may throw; the catch leaves the layout's
        // own text colors in place.
        try {
            // 适配不同的背景
            if (isLightTheme(context)) {
                remoteViews.setTextColor(R.id.tv_title, context.getResources().getColor(R.color
                        .custom_notification_title_color));
                remoteViews.setTextColor(R.id.tv_content, context.getResources().getColor(R.color
                        .custom_notification_content_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Notification.Builder customBuilder = createBuilder(context,
                contentIntent, sound).setContent(remoteViews);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        ensureChannel(channelConfig, sound, customBuilder, notificationManager);
        Notification notification = customBuilder.build();
        // Assigning replaces every flag the builder produced, leaving exactly ongoing and
        // auto-cancel.
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;

        // With an image slot and a URL, the notification, its views and the target view id are
        // handed to CustomNotifyTask on the main thread instead of being posted here.
        if (targetImageViewId != 0 && !TextUtils.isEmpty(imageUrl)) {
            AsyncHandlerUtil.runOnMainThread(new CustomNotifyTask(this, context, imageUrl, notificationManager, notificationId, notification, remoteViews, targetImageViewId));
        } else {
            // Without an image the notification is posted at once and reported to
            // PushAutoTrackHelper.
            if (notificationManager != null) {
                notificationManager.notify(notificationId, notification);
                PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
            }
        }
    }

    /**
     * 创建通知渠道
     *
     * @param channelConfig 渠道配置
     */
    public void createChannel(ChannelConfig channelConfig) {
        // Passes unmuted, so an existing channel is deleted and recreated with the default sound,
        // lights and vibration.
        createOrUpdateChannel(channelConfig, true, false);
    }


    /**
     * 有渠道
     *
     * @param context    上下文
     * @param title      通知标题
     * @param formats    处理昵称标题
     * @param content    通知内容
     * @param formatc    处理昵称内容
     * @param style      通知样式
     * @param imageUrl   广告原生图片，没有可传 null
     * @param soundTitle 通知声音
     */
    public void showNotification(Context context, ChannelConfig channelConfig, int notifyId,
            PendingIntent contentIntent, String title, String content,
            String formats, String formatc, int style, String imageUrl, String soundTitle) {
        Uri sound = getSoundUri(context, soundTitle);
        Notification.Builder builder;
        // The nickname formats are used only when both format strings are non-empty. Otherwise the
        // plain title and content are shown, and the image styles are ignored.
        if (TextUtils.isEmpty(formats) || TextUtils.isEmpty(formatc)) { //判断是否是昵称标题
            builder = createBuilder(context, contentIntent, sound);
            builder.setContentTitle(Html.fromHtml(title));
            builder.setContentText(Html.fromHtml(content));
            if (style != styleNone) {
                builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.business_app_icon));
            }
        } else {
            //nickName
            String nickName = StringDecoder.decode(new byte[]{}, new byte[]{});
            // The stored nickname replaces the decoded default only when it is non-empty.
            String nickname = AppPrefs.getInstance().getStoredValue();
            if (!TextUtils.isEmpty(nickname)) {
                nickName = nickname;
            }
            String pszValue = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Each placeholder is replaced at every occurrence in both strings; formats becomes
            // the title and formatc the content.
            if (formats.contains(placeholderName)) {
                formats = formats.replace(placeholderName, nickName);
            }
            if (formats.contains(placeholderValue)) {
                formats = formats.replace(placeholderValue, pszValue);
            }
            if (formatc.contains(placeholderName)) {
                formatc = formatc.replace(placeholderName, nickName);
            }
            if (formatc.contains(placeholderValue)) {
                formatc = formatc.replace(placeholderValue, pszValue);
            }
            // Image styles leave here for the custom layout, which makes its own builder and
            // channel. For example, style 2 with both formats set shows the left image.
            if (style == styleRight || style == styleLeft) {
                showCustomNotification(context, channelConfig, notifyId, contentIntent,
                        formats, formatc, style, imageUrl, sound);
                return;
            }

            // 正常文字通知
            builder = createBuilder(context, contentIntent, sound);
            builder.setContentTitle(Html.fromHtml(formats));
            builder.setContentText(Html.fromHtml(formatc));
            if (style != styleNone) {
                builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.business_app_icon));
            }
        }
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        ensureChannel(channelConfig, sound, builder, notificationManager);
        Notification notification = builder.build();
        // The notification is also marked ongoing only when DeviceUtils.getDeviceType() returns 5;
        // otherwise it is just removed on tap. Assigning replaces the builder's flags.
        if (DeviceUtils.getDeviceType() == 5) {
            notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }
        // This uses the local manager fetched just above, not the field.
        notificationManager.notify(notifyId, notification);
        PushAutoTrackHelper.onNotify(notificationManager, notifyId, notification);
    }

    public void cancelAll() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    public void cancel(String tag, int id) {
        if (notificationManager != null) {
            notificationManager.cancel(tag, id);
        }
    }

    public void createOrUpdateChannel(ChannelConfig channelConfig,
            boolean isCreate, boolean isMute) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Returns quietly when the manager could not be obtained.
            if (notificationManager == null) {
                return;
            }
            String channelId = channelConfig.channelId;
            String channelName = channelConfig.channelName;
            NotificationChannel notificationChannel =
                    notificationManager.getNotificationChannel(channelId);
            // Delete-then-create is needed because an existing channel's sound, lights and
            // vibration can't be changed afterwards. Both branches produce the same
            // high-importance channel.
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(channelId, channelName,
                        NotificationManager.IMPORTANCE_HIGH);
                applyChannelSound(isMute, notificationChannel);
                notificationManager.createNotificationChannel(notificationChannel);
            } else {
                notificationManager.deleteNotificationChannel(channelId);
                notificationChannel = new NotificationChannel(channelId, channelName,
                        NotificationManager.IMPORTANCE_HIGH);
                applyChannelSound(isMute, notificationChannel);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    public void notifyWithTag(String tag, int id, ChannelConfig channelConfig,
            Notification.Builder builder, boolean isCreate, boolean isMute) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later the channel is deleted and recreated on every call, then the
            // builder is pointed at it.
            createOrUpdateChannel(channelConfig, isCreate, isMute);
            builder.setChannelId(channelConfig.channelId);
        }
        // Unlike the other paths, this one uses the manager held by the instance.
        final NotificationManager notificationManager = this.notificationManager;
        Notification notification = builder.build();
        notificationManager.notify(tag, id, notification);
        PushAutoTrackHelper.onNotify(notificationManager, tag, id, notification);
    }

    public void notifyDefault(int id, ChannelConfig channelConfig, Notification.Builder builder,
            boolean isCreate, boolean isMute) {
        // A null tag means the notification is identified by its id alone.
        notifyWithTag(null, id, channelConfig, builder, isCreate, isMute);
    }

}
