/*
 * Checks whether the app may post notifications and opens the system screen where the user can
 * change that. isNotificationEnabled picks its check by API level: it answers yes on very old
 * releases, queries AppOpsManager through reflection on middle releases, and asks
 * NotificationManagerCompat from API 24. openNotificationSettings builds a settings Intent whose
 * action and extras depend first on the model match from isMatchingModel and then on the API
 * level.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationUtils {
    /**
     * Name of the AppOpsManager method invoked reflectively; it must take (int, int, String) and
     * return an int mode.
     */
    private static final String opMethodName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Name of a field declared on AppOpsManager whose int value is passed as the op code.
     */
    private static final String opFieldName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static boolean isMatchingModel() {
        long startTime = System.currentTimeMillis();
        // equals is called on the decoded string, so a null Build.MODEL yields false instead of
        // throwing.
        boolean matches = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769222L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return matches;
    }
    public static void openNotificationSettings(final Context context) {
        long startTime = System.currentTimeMillis();
        final Intent intent = new Intent();
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed because context may be an application
        // or other non-Activity context.
        intent.addFlags(268435456);
        // The model check comes before the API level, so a matching device takes this branch on
        // any release.
        if (NotificationUtils.isMatchingModel()) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), (String)null));
        }
        else if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
        }
        else if (Build.VERSION.SDK_INT > 21) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
        }
        else {
            // Reached on API 21 and below, where the package name goes into the Intent data as a
            // URI with a decoded scheme.
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), (String)null));
        }
        context.startActivity(intent);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769222L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    @SuppressLint({ "NewApi" })
    public static boolean isNotificationEnabled(final Context context) {
        long startTime = System.currentTimeMillis();
        // Below API 19 the method reports notifications as enabled without checking anything.
        if (Build.VERSION.SDK_INT < 19) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769222L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        else if (Build.VERSION.SDK_INT < 24) {
            // Below API 24 the app op mode is queried through reflection on AppOpsManager
            final AppOpsManager appOpsManager = (AppOpsManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final ApplicationInfo applicationInfo = context.getApplicationInfo();
            final String packageName = context.getApplicationContext().getPackageName();
            final int uid = applicationInfo.uid;
            final int opMode;
            try {
                final Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                final Method checkOpMethod = appOpsClass.getMethod(NotificationUtils.opMethodName, Integer.TYPE, Integer.TYPE, String.class);
                // getDeclaredField finds only fields declared on AppOpsManager itself, and get
                // ignores its argument only for a static field, so a non-static field would throw
                // here.
                final Field opField = appOpsClass.getDeclaredField(NotificationUtils.opFieldName);
                opMode = (int)checkOpMethod.invoke(appOpsManager, ((Integer)opField.get(Integer.class)).intValue(), uid, packageName);
            }
            catch (Exception e) {
                e.printStackTrace();
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769222L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            // A mode of 0 is AppOpsManager.MODE_ALLOWED; any other mode counts as disabled.
            final boolean enabled = opMode == 0;
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769222L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return enabled;
        }
        else {
            final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            final boolean enabled = notificationManager.areNotificationsEnabled();
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769222L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return enabled;
        }
    }
}
