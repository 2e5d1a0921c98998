/*
 * Static helpers around PackageManager and Intent for an Android app: they look up the labels,
 * icons, version data and install times of packages, build and fire intents that install an APK or
 * open a store page, a URL or a settings screen, and find the current process name. The class is
 * never instantiated, and its only shared state is the cached first-install time. Most helpers
 * return a neutral value (empty string, 0, null or false) on bad input or a failed lookup instead
 * of throwing. The launch helpers that ignore failure go through startActivitySafely, which turns
 * a failed start into false. The methods share one pattern: record the wall-clock start, and
 * before each return print the elapsed milliseconds with decoded text when they exceed a fixed
 * threshold, which never changes the result.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用的通用工具类
*/
public class AppUtils2 {

    /**
     * Builds, but does not start, the intent that hands an APK file to the system installer.
     * installApk depends on it, and it returns a usable intent even for a missing file.
     */
    public static Intent createInstallIntent(
            Context context,
            File file
    ) {
        // Wall-clock start time for the elapsed-time check before each return.
        // System.currentTimeMillis can jump if the clock is changed, so the difference is only
        // approximate.
        long start = System.currentTimeMillis();
        Intent intent = new Intent(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // NEW_TASK lets the intent start from a non-Activity context such as the application
        // context used by installApk. READ_URI_PERMISSION lets the installer open a content URI it
        // would otherwise be refused.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The context check comes first, so a null context returns before file is dereferenced. A
        // null file with a non-null context throws here. A missing file or a directory gets an
        // intent with flags but no data.
        if (context == null || !file.exists() || !file.isFile()) {
            long now = System.currentTimeMillis();
            if (now - start > 1705046769450L) {
                System.out.println((now - start) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return intent;
        }

        Uri uri;
        // The app's own target SDK is read, not the device's. Both values matter for the branch
        // below.
        int target_api = context.getApplicationInfo().targetSdkVersion;

        // A content URI through FileProvider is used only when the app targets API 24 (N) or later
        // and also runs on API 24 or later. For example, targetSdkVersion 23 on an API 30 device
        // falls to Uri.fromFile.
        if (target_api >= android.os.Build.VERSION_CODES.N &&
                android.os.Build.VERSION.SDK_INT >=android.os.Build.VERSION_CODES.N) {
            // The authority is the package name plus a decoded suffix, and it must match a
            // FileProvider declared in the manifest. Otherwise, or when the file lies outside the
            // provider's configured paths, getUriForFile throws IllegalArgumentException, which is
            // not caught here.
            uri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    file);
        } else {
            uri = Uri.fromFile(file);
        }

        // The data and type are set in one call because setting them separately would clear the
        // other. The MIME type is decoded text.
        intent.setDataAndType(
                uri,
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L) {
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return intent;
    }

    // 获得应用的名称
    public static String getAppLabel(Context context, ApplicationInfo applicationInfo) {
        // A null context or a null ApplicationInfo gives an empty string, not null.
        long start = System.currentTimeMillis();
        if (context == null || applicationInfo == null) {
            long now = System.currentTimeMillis();
            if (now - start > 1705046769450L) {
                System.out.println((now - start) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }

        String app_name = "";
        // loadLabel falls back to the package name when no label resource exists, so the null
        // check below is only defensive.
        CharSequence label = applicationInfo.loadLabel(context.getPackageManager());
        if (label != null) {
            app_name = label.toString();
        }

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L) {
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return app_name;
    }

    /**
     * 获取VersionCode
     */
    public static int getVersionCode(Context context, String packageName) {
        // 0 is the result when the package is not found or context is null. The catch turns
        // NameNotFoundException and NullPointerException alike into 0.
        long start = System.currentTimeMillis();
        int versionCode = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            // Reads the int versionCode field. On newer platforms a long version code can exceed
            // the int range, and that larger value is not seen here.
            versionCode = pi.versionCode;

        } catch (Exception e) {
            e.printStackTrace();
        }

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L) {
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return versionCode;
    }

    // 通过 startActivity 跳转，且有错误处理
    public static boolean startActivitySafely(Context context, Intent intent) {
        // Starts with true and becomes false only when startActivity throws. This covers
        // ActivityNotFoundException for an unresolvable intent, and the runtime exception raised
        // for a non-Activity context without FLAG_ACTIVITY_NEW_TASK.
        long start = System.currentTimeMillis();

        boolean result = true;
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L) {
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Like getAppLabel but starts from a package name. Any failure, including an unknown package
     * or a null context, leaves the empty string.
     */
    public static String getAppName(Context context, String packageName) {
        long start = System.currentTimeMillis();
        String appName = "";
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            appName = pm.getApplicationLabel(info).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L) {
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return appName;
    }

    /**
     * Returns the package's launcher intent, or null for null arguments. getLaunchIntentForPackage
     * also yields null when the package has no launcher activity, so callers must check for null.
     */
    public static Intent getLaunchIntent(String packageName, Context context) {
        long start = System.currentTimeMillis();
        if (packageName == null || context == null) {
            long now = System.currentTimeMillis();
            if (now - start > 1705046769450L) {
                System.out.println((now - start) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L) {
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return intent;
    }

    // 是否安装了该应用
    public static boolean isPackageInstalled(Context context, String packageName) {
        // Reports false for null arguments and for any lookup failure. On newer Android versions,
        // packages hidden by package-visibility rules are also reported as not installed.
        long start = System.currentTimeMillis();
        if (context == null || packageName == null) {
            long now = System.currentTimeMillis();
            if (now - start > 1705046769450L) {
                System.out.println((now - start) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        PackageInfo packageInfo;
        try {
            // getPackageInfo throws NameNotFoundException for an absent package. Installation is
            // decided only by whether this call returns.
            packageInfo = context.getPackageManager().getPackageInfo(
                    packageName,
                    0
            );
        } catch (Exception e) {
            packageInfo = null;
        }

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L) {
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return packageInfo != null;
    }

    // 获得应用的图标
    public static Drawable getAppIcon(Context context, ApplicationInfo applicationInfo) {
        // Returns null for null arguments. Otherwise loadIcon returns the app icon, or the
        // platform default icon when the app has none.
        long start = System.currentTimeMillis();
        if (context == null || applicationInfo == null) {
            long now = System.currentTimeMillis();
            if (now - start > 1705046769450L) {
                System.out.println((now - start) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Drawable iconDrawable = applicationInfo.loadIcon(context.getPackageManager());
        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L) {
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconDrawable;
    }

    // 打开一个app
    // 若启动失败，返回 false
    public static boolean launchApp(Context context, String packageName) {
        // Any exception while getting or starting the launch intent gives false. This includes an
        // unknown package, a null context, or a null launch intent passed straight to
        // startActivity.
        long start = System.currentTimeMillis();
        boolean launched;
        try {
            PackageManager manager = context.getPackageManager();
            Intent launchIntent = manager.getLaunchIntentForPackage(packageName);
            context.startActivity(launchIntent);
            launched = true;
        } catch (Exception e) {
            e.printStackTrace();
            launched = false;
        }

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L){
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return launched;
    }

    // 先试第一个地址，无法处理时再试第二个地址
    public static void openAppInMarket(Context context) {
        // Tries the store URI with the first decoded prefix. When no activity resolves it, the
        // data is swapped for a second decoded prefix plus this app's package name. If neither
        // resolves, nothing is started and no error is raised.
        long start = System.currentTimeMillis();
        Uri uri = Uri.parse(
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + context.getPackageName()
        );
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // resolveActivity is checked first so the fallback is chosen before any start is
        // attempted. The boolean from startActivitySafely is then discarded.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            AppUtils2.startActivitySafely(context, intent);
        } else {

            // The same intent object is reused. Only its data changes, and the action stays as set
            // above.
            intent.setData(Uri.parse(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + context.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                AppUtils2.startActivitySafely(context, intent);
            }
        }

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L){
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }




    // 获得 VersionName
    public static String getVersionName(Context context, String packageName) {
        // Returns the versionName from the manifest, or an empty string when the lookup fails. The
        // manifest may omit versionName, so null can also come back.
        long start = System.currentTimeMillis();
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L) {
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionName;
    }

    /**
     * Opens the screen named by the decoded action from any context, using NEW_TASK. A failure to
     * start is swallowed by startActivitySafely and not reported to the caller.
     */
    public static void openSystemSettings(Context context) {

        long start = System.currentTimeMillis();

        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtils2.startActivitySafely(context, intent);

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L) {
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 打开链接，允许失败
     *
     * @return 是否成功
     */
    public static boolean openUrl(Context context, String webUrl) {
        // false is kept for a null URL and for a failed start. Uri.parse does not check the
        // syntax, so a malformed string still reaches startActivity and fails only if nothing
        // handles it.
        long start = System.currentTimeMillis();
        boolean ret = false;
        if(null == webUrl){
            long now = System.currentTimeMillis();
            if (now - start > 1705046769450L){
                System.out.println((now - start) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return ret;
        }
        Uri uri = Uri.parse(webUrl);
        if (null != uri) {
            // The action is decoded text, and the parsed URI is the intent data.
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                context.startActivity(intent);
                ret = true;
            } catch (Exception e) {
                ret = false;
                e.printStackTrace();
            }
        }

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L){
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Unlike the other launchers, this calls startActivity directly, so an unresolvable intent or
     * a null context throws to the caller and skips the elapsed-time check.
     */
    public static void startDefaultActivity(Context context){
        long start = System.currentTimeMillis();
        Intent intent = new Intent(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L){
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    // 返回 icon，OOM 则返回 null
    public static Drawable getPackageIcon(
            Context context,
            String packageName
    ) {
        // Null arguments, an unknown package and an OutOfMemoryError while decoding the icon all
        // give null. The OOM is caught separately because it is an Error, not an Exception.
        long start = System.currentTimeMillis();
        if (context == null || packageName == null) {
            long now = System.currentTimeMillis();
            if (now - start > 1705046769450L) {
                System.out.println((now - start) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        Drawable drawable = null;
        try{
            PackageManager pm = context.getPackageManager();
            drawable = pm.getApplicationInfo(packageName, 0).loadIcon(pm);
        }catch (Exception e){
            e.printStackTrace();
        } catch (OutOfMemoryError e2){
            // OOM 时返回 null
        }

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L) {
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return drawable;
    }

    /**
     * A null context gives null rather than an empty list, so callers must handle both.
     */
    public static List<String> getUserAppPackages(Context context){
        long start = System.currentTimeMillis();
        if (context == null) {
            long now = System.currentTimeMillis();
            if (now - start > 1705046769450L) {
                System.out.println((now - start) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // Flag 0 asks only for basic package data, which is enough to read applicationInfo.flags.
        // The list covers only packages visible to this app.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);

        List<String> packageNames = new ArrayList<>();

        // A package is kept only when the FLAG_SYSTEM bit is clear. For example, flags with that
        // bit set are skipped even if other bits are set. Updated system apps still carry
        // FLAG_SYSTEM, so they are skipped too.
        for (PackageInfo pi : packages) {
            //filter system apps out
            if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                packageNames.add(pi.packageName);
            }
        }

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L) {
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return packageNames;
    }

    /**
     * Same two-step store lookup as openAppInMarket, but for a given package. A null packageName
     * is joined by Java string concatenation as the text "null".
     */
    public static void openPackageInMarket(Context context,String packageName) {
        long start = System.currentTimeMillis();
        Uri uri = Uri.parse(
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + packageName
        );
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The resolve check decides between the two URI prefixes. When neither resolves, the
        // method returns without starting anything.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            AppUtils2.startActivitySafely(context, intent);
        } else {

            intent.setData(Uri.parse(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                AppUtils2.startActivitySafely(context, intent);
            }
        }

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L){
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 安装 apk 文件
     *
     * @param file    apk 文件
     * @return 是否成功启动
     */
    public static boolean installApk(
            Context context,
            File file
    ) {
        // createInstallIntent also returns an intent for a missing file. In that case the intent
        // has no data, and the start normally fails, giving false.
        long start = System.currentTimeMillis();
        boolean ret;

        Intent intent = createInstallIntent(context, file);
        // The application context is used so the installer is not tied to the caller's Activity.
        // The NEW_TASK flag set in createInstallIntent makes this allowed.
        ret = AppUtils2.startActivitySafely(context.getApplicationContext(), intent);

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L) {
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ret;
    }

    /**
     * 0 means "not loaded yet". Once a nonzero install time is stored, it is returned for the rest
     * of the process without another PackageManager call.
     */
    private static long firstInstallTimeCache;

    /**
     * 获取第一次安装的时间
     */
    public static long getFirstInstallTime(Context context) {
        // The cache is read and written without synchronization. Two threads can both miss and
        // both do the lookup, but they store the same value.
        long start = System.currentTimeMillis();
        // A failed lookup leaves the cache at 0, so the next call retries instead of keeping the
        // failure.
        if (firstInstallTimeCache != 0) {
            long now = System.currentTimeMillis();
            if (now - start > 1705046769450L) {
                System.out.println((now - start) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return firstInstallTimeCache;
        }
        PackageManager pm = context.getPackageManager();
        try {
            // Always queries this app's own package, never another one, so the context only
            // supplies the PackageManager and the package name.
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            long lastUpdateTime = packageInfo.lastUpdateTime;//最近一次更新安装的时间
            long firstInstallTime = packageInfo.firstInstallTime;//第一次安装时间
            // Logs both the first-install and last-update timestamps (epoch milliseconds) for
            // debugging. Only the first-install time is cached and returned.
            AppLog.logDebugFull(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + firstInstallTime +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + lastUpdateTime
            );
            firstInstallTimeCache = firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L) {
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return firstInstallTimeCache;
    }

    /**
     * Starts the activity for the decoded action when the decoded permission is already granted.
     * Otherwise it asks for permissions, but only when the context is an Activity. With any other
     * context, nothing happens.
     */
    public static void checkPermissionAndLaunch(Context context) {
        long start = System.currentTimeMillis();
        if (ContextCompat.checkSelfPermission(
                context,
                StringDecoder.decode(new byte[]{}, new byte[]{})
        ) == PackageManager.PERMISSION_GRANTED) {
            // 如果权限已授予，则启动 Activity
            Intent intent = new Intent(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // This start is not wrapped, so a missing handler throws to the caller.
            context.startActivity(intent);
        } else {
            // 如果权限未授予，则请求权限
            if (context instanceof Activity) {
                // The result comes back later, asynchronously, to the Activity's
                // onRequestPermissionsResult with request code 1001. That callback must match this
                // number.
                ActivityCompat.requestPermissions(
                        (Activity) context,
                        new String[]{},
                        1001
                );
            }
        }

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L) {
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前进程名
     */
    public static String getProcessName(Context context) {
        // Resolves the process name in order: the API 28+ Application.getProcessName, then a file
        // read keyed by the current pid, then the ActivityManager process list, then reflection.
        // Each step runs only when the earlier ones gave nothing usable.
        long start = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                long now = System.currentTimeMillis();
                if (now - start > 1705046769450L) {
                    System.out.println((now - start) +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        }

        // 通过进程号获取
        try {
            // The file path is built from two decoded pieces around the current pid. Any read
            // failure falls through to the next approach.
            BufferedReader reader = new BufferedReader(new FileReader(
                    new File(StringDecoder.decode(new byte[]{}, new byte[]{})
                            + android.os.Process.myPid() +
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    )
            ));
            // readLine returns null on an empty file. trim then throws NullPointerException, which
            // the catch turns into a fallthrough.
            String processName = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(processName)) {
                long now = System.currentTimeMillis();
                if (now - start > 1705046769450L) {
                    System.out.println((now - start) +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 通过进程管理器获取
        int pid = android.os.Process.myPid();
        // The service name is decoded and the result is cast to ActivityManager. A null context
        // throws here.
        ActivityManager am = (ActivityManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String processName;
        // When the list is non-null, a missing pid returns null at once, and the reflective lookup
        // below is not tried. Reflection runs only when getRunningAppProcesses returns null.
        if (processInfos != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                if (processInfo.pid == pid) {
                    processName = processInfo.processName;
                    long now = System.currentTimeMillis();
                    if (now - start > 1705046769450L) {
                        System.out.println((now - start) +
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return processName;
                }
            }

            long now = System.currentTimeMillis();
            if (now - start > 1705046769450L) {
                System.out.println((now - start) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // 上面都获取失败了，则通过反射的方式获取
        String processName1 = getProcessNameReflective();
        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L) {
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return processName1;
    }

    /**
     * 是否有 Activity 能够处理该组件
     */
    public static boolean isActivityResolvable(
            Context context,
            ComponentName pn
    ) {
        // Checks whether an explicit component names a resolvable activity, without starting it.
        long start = System.currentTimeMillis();
        // context 外面可能非法
        if (null == context || null == pn) {
            long now = System.currentTimeMillis();
            if (now - start > 1705046769450L) {
                System.out.println((now - start) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        PackageManager pm;
        try {
            pm = context.getPackageManager();
            Intent intent = new Intent();
            // An intent with only a component set is explicit, so queryIntentActivities matches at
            // most that one activity.
            intent.setComponent(pn);
            List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
            // Non-empty means the component exists and is visible to this app. A null or empty
            // list falls through to false.
            if((null != list) && (!list.isEmpty())){
                long now = System.currentTimeMillis();
                if (now - start > 1705046769450L) {
                    System.out.println((now - start) +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L) {
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 通过反射获取进程名
     */
    public static String getProcessNameReflective() {
        // Loads a class by its decoded name with the Application class loader. Passing false skips
        // static initialization. It then invokes a decoded no-argument declared method with a null
        // receiver, so the method must be static.
        long start = System.currentTimeMillis();
        String processName = null;

        try {
            Class<?> activityThread = Class.forName(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    false,
                    Application.class.getClassLoader());
            Method method = activityThread.getDeclaredMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // setAccessible allows calling a method that is not public.
            method.setAccessible(true);
            Object result = method.invoke(null);
            // Only a String result is kept. A null or other type leaves null.
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable e) {
            // 失败时返回 null
        }

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L) {
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return processName;
    }


    // 获得 activity 的 icon
    public static Drawable getActivityIcon2(
            Context context,
            ComponentName pn
    ) {
        // Returns the icon declared for that activity, or its application's icon when the activity
        // has none. Null is returned for null arguments, an unknown component, or
        // OutOfMemoryError.
        long start = System.currentTimeMillis();
        // context 外面可能非法
        if (context == null || pn == null) {
            long now = System.currentTimeMillis();
            if (now - start > 1705046769450L){
                System.out.println((now - start) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        Drawable drawable = null;

        // activity icon
        try {
            PackageManager pm = context.getPackageManager();
            // getActivityIcon throws NameNotFoundException when the component does not exist. The
            // catch below turns that into null.
            drawable = pm.getActivityIcon(pn);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e2) {
            // OOM 时返回 null
        }

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L){
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return drawable;
    }

    /**
     * Returns the icon resource id from the package's manifest, or 0 for null arguments, a failed
     * lookup, or an app without an icon. The id belongs to that package's resources, not this
     * app's.
     */
    public static int getAppIconResId(Context context, String packageName) {
        long start = System.currentTimeMillis();
        int iconId = 0;

        if (context == null || packageName == null) {
            long now = System.currentTimeMillis();
            if (now - start > 1705046769450L){
                System.out.println((now - start) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return iconId;
        }

        try{
            PackageManager pm = context.getPackageManager();
            iconId = pm.getApplicationInfo(packageName, 0).icon;
        }catch (Exception e){
            e.printStackTrace();
        } catch (OutOfMemoryError e2){
            // OOM 时返回 0
        }

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L){
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return iconId;
    }

    /**
     * True when some installed activity handles the decoded action with the decoded URI. A null
     * context throws, since there is no guard.
     */
    public static boolean isMarketAvailable(Context context){
        long start = System.currentTimeMillis();
        Uri uri = Uri.parse(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        Intent marketIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);

        // resolveActivity returns null when nothing matches, which is the only way to get false.
        boolean isAvailable = marketIntent.resolveActivity(context.getPackageManager()) != null;

        long now = System.currentTimeMillis();
        if (now - start > 1705046769450L){
            System.out.println((now - start) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return isAvailable;
    }

    /**
     * Returns the external storage root path only when the storage state matches the decoded state
     * string, compared without regard to case. In any other state it returns null.
     */
    public static String getExternalStoragePath(){
        long start = System.currentTimeMillis();
        String state = Environment.getExternalStorageState();
        if (state.equalsIgnoreCase(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        )) {
            String ret =  Environment.getExternalStorageDirectory().toString();

            long now = System.currentTimeMillis();
            if (now - start > 1705046769450L) {
                System.out.println((now - start) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return ret;
        } else {

            long now = System.currentTimeMillis();
            if (now - start > 1705046769450L) {
                System.out.println((now - start) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }
    }

}
