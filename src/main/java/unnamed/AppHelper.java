/*
 * Collects static Android helpers: permission checks with a debug override, alert and rationale
 * dialogs, intents that open files, share text or open a screen for this package, a list of
 * installed non-system apps, and a device id that is stored in preferences. Most methods get the
 * Application through getApplication, so that holder must be set up before they run. One path
 * joins two helpers: showAlertDialog's positive button calls startIntentForPackage. The four
 * numbered permission helpers all go through isPermissionGranted, each with its own fixed id.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppHelper {

    /**
     * Private constructor, because the class only has static methods.
     */
    private AppHelper() {
    }

    /**
     * Builds the id from the current time in milliseconds followed by five random digits from 0 to
     * 9. If the time has 13 digits, the result has 13 + 5 = 18 characters. The id is not checked
     * for clashes with any other id.
     */
    private static String generateId() {
        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(System.currentTimeMillis())); //13位
        Random random = new Random();//生成5位随机数字
        for (int i = 0; i < 5; i++) {
            int rand = random.nextInt(10);
            sb.append(rand);
        }
        return sb.toString();
    }

    public static void openFile(String path, Context context) {
        // Both the intent action and the type passed to FileIntentHelper come from fixed decoded
        // strings. The flag lets a non-Activity context start the intent.
        Intent intent = new Intent(StringDecoder.decode(new byte[0],new byte[0]));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File saveFile = new File(path);
        FileIntentHelper.setFileUri(context, intent, StringDecoder.decode(new byte[0],new byte[0]), saveFile, false);
        // The start goes through AppUtils3.startActivitySafely rather than a direct
        // context.startActivity.
        AppUtils3.startActivitySafely(context, intent);
    }


    /**
     * In debug builds, four known ids each read their own stored value from MediaStoreKvStore. A
     * value that matches the first decoded constant forces true, and one that matches the second
     * forces false. A value that matches neither, including the empty status set for other ids,
     * falls through to the normal check. Release builds always use the normal check.
     */
    public static boolean isPermissionGranted(Context context, String permissionId) {
        if (DebugConfig.isDebug()) {
            // In debug builds a stored override may force the result for known ids
            String permissionStatus;
            if (permissionId.equals(StringDecoder.decode(new byte[0],new byte[0]))) {
                permissionStatus = MediaStoreKvStore.getInstance().get(StringDecoder.decode(new byte[0],new byte[0]), StringDecoder.decode(new byte[0],new byte[0]));
            } else if (permissionId.equals(StringDecoder.decode(new byte[0],new byte[0]))) {
                permissionStatus = MediaStoreKvStore.getInstance().get(StringDecoder.decode(new byte[0],new byte[0]), StringDecoder.decode(new byte[0],new byte[0]));
            } else if (permissionId.equals(StringDecoder.decode(new byte[0],new byte[0]))) {
                permissionStatus = MediaStoreKvStore.getInstance().get(StringDecoder.decode(new byte[0],new byte[0]), StringDecoder.decode(new byte[0],new byte[0]));
            } else if (permissionId.equals(StringDecoder.decode(new byte[0],new byte[0]))) {
                permissionStatus = MediaStoreKvStore.getInstance().get(StringDecoder.decode(new byte[0],new byte[0]), StringDecoder.decode(new byte[0],new byte[0]));
            } else {
                permissionStatus = "";
            }
            if (StringDecoder.decode(new byte[0],new byte[0]).equals(permissionStatus)) {
                return true;
            } else if (StringDecoder.decode(new byte[0],new byte[0]).equals(permissionStatus)) {
                return false;
            }
        }

        // The normal result is whatever AppUtils3.isAppInstalled returns for the given id.
        return AppUtils3.isAppInstalled(context, permissionId);
    }

    public static boolean isFirstPermissionGranted() {
        // Passes the Application context and a fixed id. The three similar helpers below do the
        // same with other ids.
        return isPermissionGranted(getApplication(), StringDecoder.decode(new byte[0],new byte[0]));
    }

    /**
     * The positive button calls shouldRequest.again(true) and the negative button calls
     * again(false). If the dialog is closed in some other way, for example with back, neither
     * callback runs.
     */
    public static void showRationaleDialog(Activity activity, String message, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        new AlertDialog.Builder(activity)
                .setTitle(StringDecoder.decode(new byte[0],new byte[0]))
                .setMessage(message)
                .setPositiveButton(StringDecoder.decode(new byte[0],new byte[0]), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // The callback runs before the analytics tracking call.
                        shouldRequest.again(true);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton(StringDecoder.decode(new byte[0],new byte[0]), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        shouldRequest.again(false);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .show();
    }

    /**
     * Returns a map from package name to visible label for packages without the FLAG_SYSTEM bit. A
     * null context gives an empty map.
     */
    public static Map<String, String> getNonSystemAppLabels(Context context) {
        Map<String, String> appLabels = new HashMap<>();
        if (context == null) {
            return appLabels;
        }
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        for (int i = 0; i < packageInfoList.size(); i++) {
            PackageInfo packageInfo = packageInfoList.get(i);
            // According to the ApplicationInfo, judge whether the application belongs to the system
            // level application (value of 1) or non-system application (value of 0)
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                String packageName = packageInfo.packageName;
                CharSequence appLabel = packageManager.getApplicationLabel(packageInfoList.get(i).applicationInfo);
                // Packages whose label equals their package name are left out, so only apps with a
                // separate label are kept.
                if (!appLabel.equals(packageName)) {
                    appLabels.put(packageName, String.valueOf(appLabel));
                }
            }
        }
        return appLabels;
    }

    public static boolean isSecondPermissionGranted() {
        return isPermissionGranted(getApplication(), StringDecoder.decode(new byte[0],new byte[0]));
    }

    /**
     * Both buttons dismiss the dialog and, when finish is true, close the Activity behind the
     * context. The positive button then also calls startIntentForPackage.
     */
    public static void showAlertDialog(final Context context, String message, final boolean finish) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(StringDecoder.decode(new byte[0],new byte[0]));
        builder.setMessage(message);
        builder.setNegativeButton(StringDecoder.decode(new byte[0],new byte[0]), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (finish) {
                    // This may return null, for example for an Application context. In that case
                    // nothing is finished, but the dialog is still dismissed.
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setPositiveButton(StringDecoder.decode(new byte[0],new byte[0]), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (finish) {
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (activity != null) {
                        activity.finish();
                    }

                }
                // This runs after any finish, and it uses the Application context, so it does not
                // depend on the Activity that was just closed.
                AppHelper.startIntentForPackage();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        // The dialog cannot be cancelled, so the user must press one of the two buttons.
        builder.setCancelable(false);
        builder.show();
    }

    public static void showMessageDialog(Context context, String message) {
        showAlertDialog(context, message, false);
    }

    /**
     * The context parameter is not used here. The Application from getApplication is passed
     * instead.
     */
    public static boolean isThirdPermissionGranted(Context context) {
        return isPermissionGranted(getApplication(), StringDecoder.decode(new byte[0],new byte[0]));
    }

    /**
     * The id is created on first use and then reused. A stored non-empty value is returned as it
     * is.
     */
    public static String getPersistentId() {
        SharedPrefs sp = SharedPrefs.getDefaultPrefs(getApplication());
        String id = sp.getString(StringDecoder.decode(new byte[0],new byte[0]), "");
        if (TextUtils.isEmpty(id)) {
            id = generateId();
            sp.putString(StringDecoder.decode(new byte[0],new byte[0]), id);
            // apply writes to storage in the background, but later reads in the same process
            // already see the new id.
            sp.apply();
        }
        return id;
    }

    public static Application getApplication() {
        // Depends on ConfigProvider2's holder already holding the Application; the numbered
        // permission helpers, getPersistentId, shareText and startIntentForPackage all go through
        // this.
        return ConfigProvider2.getInstance().getHolder().getApplication();
    }

    public static void shareText(String content, String extraValue) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(StringDecoder.decode(new byte[0],new byte[0]));
        // Two extras are attached under separate fixed keys: extraValue first, then the content
        // text.
        sendIntent.putExtra(StringDecoder.decode(new byte[0],new byte[0]), extraValue);
        sendIntent.putExtra(StringDecoder.decode(new byte[0],new byte[0]), content);
        sendIntent.setType(StringDecoder.decode(new byte[0],new byte[0]));
        // Passing null gives the chooser no title.
        Intent shareIntent = Intent.createChooser(sendIntent, null);
        // Started from the application context, so a new task is required
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(shareIntent);
    }

    public static boolean isFourthPermissionGranted() {
        return isPermissionGranted(getApplication(), StringDecoder.decode(new byte[0],new byte[0]));
    }

    /**
     * Slot 0 holds the device id and slot 1 holds the MAC address. A null context leaves both
     * slots null. If getMac throws after getDeviceId has worked, slot 0 is filled and slot 1 stays
     * null, because the exception is swallowed.
     */
    public static String[] getDeviceInfo(Context context) {
        String[] devInfo = new String[2];
        if (context == null) {
            return devInfo;
        }
        try {
            String devid = DeviceConfig.getDeviceId(context);
            devInfo[0] = devid;
            String mac = DeviceConfig.getMac(context);
            devInfo[1] = mac;
        } catch (Exception ignored) {
        }
        return devInfo;
    }

    public static void startIntentForPackage() {
        Context context = getApplication();
        Intent intent = new Intent(StringDecoder.decode(new byte[0],new byte[0]));
        // The data URI is a fixed prefix followed by this app's own package name.
        intent.setData(Uri.parse(StringDecoder.decode(new byte[0],new byte[0]) + context.getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starts directly from the Application context, unlike openFile, so the NEW_TASK flag
        // above is required.
        context.startActivity(intent);
    }

}
