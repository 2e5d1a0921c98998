/*
 * Sets up an ad SDK and a device-identifier SDK as a subclass of AdRequestParams that overrides
 * its init, activity-ready and type-query hooks. initSdk runs first with a Context and config. It
 * stops if the config has no resolved banner id, gives WebView a per-process data directory on API
 * 28+, initializes the ad SDK when the process name starts with the package name, then starts the
 * identifier SDK, whose callback logs the OAID. onActivityReady later sets the ad SDK's permission
 * flags from the activity's current grants, guarded by the inherited shouldRequestPermissions
 * flag. Each method times itself and prints the elapsed milliseconds when they exceed a fixed
 * constant.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.Iterator;

public class AdInitActivity extends AdRequestParams {
    /**
     * Preference key that records the app-list flag has already been set; requestPermissions reads
     * and writes it.
     */
    private static final String appListKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{});


    /**
     * Decoded once when the class loads and returned unchanged by getSourceName.
     */
    private static final String channelId = StringDecoder.decode(
            new byte[]{},
            new byte[]{});



    /**
     * Scans ActivityManager's running-process list for the entry whose pid equals Process.myPid()
     * and returns its name; a null context, or no matching entry, gives null.
     */
    private String getCurrentProcessName(Context context) {
        long startTime = System.currentTimeMillis();
        String str = null;
        if (context == null) {
            long endTime = System.currentTimeMillis();
            long costTime = (endTime - startTime);
            if (costTime > 1705046769383L) {
                System.out.println(costTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        Iterator<ActivityManager.RunningAppProcessInfo> it = manager.getRunningAppProcesses().iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo next = it.next();
            // Stops at the first matching pid, so str holds that entry's name and later entries
            // are not examined.
            if (next.pid == Process.myPid()) {
                str = next.processName;
                break;
            }
        }
        long endTime2 = System.currentTimeMillis();
        long costTime2 = (endTime2 - startTime);
        if (costTime2 > 1705046769383L) {
            System.out.println(costTime2 + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return str;
    }

    /**
     * Builds the ad SDK config with the config's title as app name and its resolved banner id as
     * app sid, against the application context rather than the given one, starts it, then allows
     * the SDK to read the device id. initSdk calls this only after checking that the banner id is
     * non-empty.
     */
    private void initAdSdk(Context context, AdConfig6 adConfig) {
        long startTime = System.currentTimeMillis();
        new BDAdConfig.Builder().setAppName(adConfig.getAdTitle()).setAppsid(adConfig.getResolvedBannerId()).build(context.getApplicationContext()).init();
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1705046769383L) {
            System.out.println(costTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Callback handed to the identifier SDK: it logs a warning with the OAID read from the
     * supplier. The boolean argument is not read, and a null supplier logs nothing.
     */
    private static void onOaidGet(boolean z, IdSupplier idSupplier) {
        long startTime = System.currentTimeMillis();
        if (idSupplier != null) {
            String oaid = idSupplier.getOAID();
            AppLog.logWarn(null, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + oaid);
        }
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1705046769383L) {
            System.out.println(costTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Asks the user for nothing: it checks run-time permissions on the activity and, for each
     * check that is not granted, switches on the matching ad SDK flag. The location flag is set if
     * either of its two checks fails. checkSelfPermission needs API 23, which onActivityReady
     * enforces before calling.
     */
    @TargetApi(23)
    private void requestPermissions(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (activity.checkSelfPermission(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
        }
        if (activity.checkSelfPermission(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionStorage(true);
        }
        if (activity.checkSelfPermission(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) != PackageManager.PERMISSION_GRANTED || activity.checkSelfPermission(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionLocation(true);
        }
        PrefsStore2 sp = new PrefsStore2(activity, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        String str2 = appListKey;
        // The app list permission is granted only once
        if (!sp.getBooleanWithDefault(str2, false)) {
            // The stored flag is written before the SDK call, so it stays true even if that call
            // throws.
            sp.putBoolean(str2, true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1705046769383L) {
            System.out.println(costTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * An empty or null resolved banner id logs an error and returns before anything else runs, so
     * neither SDK starts.
     */
    @Override
    public void initSdk(Context context, AdConfig6 adConfig) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(adConfig.getResolvedBannerId())) {
            AppLog.logErrorMessage(null, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            long endTime = System.currentTimeMillis();
            long costTime = (endTime - startTime);
            if (costTime > 1705046769383L) {
                System.out.println(costTime + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        String processName = AppUtils3.getProcessName(context);
        // On API 28 and later, processes of one app that use WebView need distinct data
        // directories, so any process whose name differs from the package name gets its name as a
        // suffix.
        if (Build.VERSION.SDK_INT >= 28 && !context.getPackageName().equals(processName)) {
            WebView.setDataDirectorySuffix(processName);
        }
        // Runs the ad SDK in the main process and in any process whose name begins with the
        // package name, e.g. "com.app:remote" for package "com.app"; setSdkInitialized marks the
        // inherited state only on this path.
        if (processName != null && processName.startsWith(context.getPackageName())) {
            initAdSdk(context, adConfig);
            setSdkInitialized();
        }
        try {
            // The identifier SDK gets the application from AppBootstrap, not the passed context;
            // its integer result is logged. Any Throwable is printed and swallowed, so initSdk
            // still reaches its end.
            int InitSdk = MdidSdkHelper.InitSdk(AppBootstrap.getApplication(), true, (z, idSupplier) -> {
                onOaidGet(z, idSupplier);
            });
            AppLog.logInfoSimple(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + InitSdk);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        long endTime2 = System.currentTimeMillis();
        long costTime2 = (endTime2 - startTime);
        if (costTime2 > 1705046769383L) {
            System.out.println(costTime2 + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Calls the base hook first, then applies the permission flags only when
     * shouldRequestPermissions is set and the device runs API 23 or later.
     */
    @Override
    public void onActivityReady(Activity activity) {
        long startTime = System.currentTimeMillis();
        super.onActivityReady(activity);
        if (shouldRequestPermissions && Build.VERSION.SDK_INT >= 23) {
            requestPermissions(activity);
        }
        // Cleared on every path, so later calls skip the permission step, even on devices below
        // API 23, unless something sets the flag again.
        shouldRequestPermissions = false;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1705046769383L) {
            System.out.println(costTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Accepts every ad type; the argument is never inspected.
     */
    @Override
    public boolean isSupportedType(int i) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1705046769383L) {
            System.out.println(costTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return true;
    }

    /**
     * True only for types 5 and 6; every other value, negatives included, gives false.
     */
    @Override
    public boolean isSpecialAdType(int i) {
        boolean z;
        long startTime = System.currentTimeMillis();
        if (i == 6 || i == 5) {
            z = true;
        } else {
            z = false;
        }
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1705046769383L) {
            System.out.println(costTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return z;
    }

    @Override
    public String getSourceName() {
        long startTime = System.currentTimeMillis();
        String channelId2 = channelId;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1705046769383L) {
            System.out.println(costTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return channelId2;
    }
}
