package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

/**
 * App相关帮助类
 */
public class AppUtils3 {

    public static Drawable getAppIcon(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }

        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            return appInfo.loadIcon(pm);
        } catch (Exception e) {
            //ignore
        }
        return null;
    }

    public static String getCurrentProcessName() {
        String processName = null;

        // 反射获取进程名
        try {
            Class<?> activityThread = Class.forName(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader()
            );
            Method methodOfCurrentProcessName = activityThread.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            methodOfCurrentProcessName.setAccessible(true);
            Object invoke = methodOfCurrentProcessName.invoke(null);
            if (invoke instanceof String) {
                processName = (String) invoke;
            }
        } catch (Throwable e) {
            //ignore
        }
        return processName;
    }

    public static Boolean isApkValid(Context context, String apkPath) {
        String apkPackageName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(apkPath,
                    PackageManager.GET_ACTIVITIES);
            if (info != null) {
                apkPackageName = info.applicationInfo.packageName;
            }
        } catch (Exception e) {
            //ignore
        }
        return TextUtils.isEmpty(apkPackageName) == false;
    }

    /**
     * 获取栈顶 Activity
     */
    public static String getTopActivityClassName(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager
                .getRunningTasks(10);
        String curName = context.getPackageName();
        if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
            int size = runningTaskInfos.size();
            int minNum = 0;
            for (int k = 0; k < size; k++) {
                ActivityManager.RunningTaskInfo info = runningTaskInfos
                        .get(k);
                if (info.topActivity.getPackageName().equals(curName)
                        || info.baseActivity.getPackageName().equals(curName)) {
                    minNum = k;
                    break;
                }
            }
            return runningTaskInfos.get(minNum).topActivity.getClassName();
        }
        return null;
    }

    /**
     * 带到前台
     */
    public static void bringAppToFront(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Get the list of top 50 running applications
        List<ActivityManager.RunningTaskInfo> apps = activityManager
                .getRunningTasks(50);
        for (ActivityManager.RunningTaskInfo rti : apps) {
            // Find the desired application
            if (rti.topActivity.getPackageName().equals(
                    context.getPackageName())) {
                // Move it to FRONT
                activityManager.moveTaskToFront(rti.id, 0);
                break;
            }
        }
    }

    /**
     * 获取应用版本code
     */
    public static int getVersionCode(Context context, String packageName) {
        int versionCode = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 判断app是否已安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }

        PackageInfo info = null;
        try {
            PackageManager pm = context.getPackageManager();
            info = pm.getPackageInfo(packageName, 0);
        } catch (Exception e) {
            //ignore
        }
        return info != null;
    }

    public static String getVersionName(Context context, String packageName) {
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getAppName(Context context, String packageName) {
        String label;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo app = pm.getApplicationInfo(packageName, 0);
            label = app.loadLabel(pm).toString();
        } catch (Exception e) {
            label = null;
        }
        return label;
    }


    /**
     * 安全的打开页面
     *
     * @return true表示启动成功
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            if (!(context instanceof Activity)) {
                //启动的Activity增加栈标记
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * app是否在前台运行
     *
     * @return true表示app在前台运行
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> appProcesses = mActivityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean launchApp(Context context, String packageName) {
        boolean result;
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent it = packageManager.getLaunchIntentForPackage(packageName);
            context.startActivity(it);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * App是否在最前台
     */
    public static boolean isAppOnTop(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Get the list of top 50 running applications
        List<ActivityManager.RunningTaskInfo> apps = activityManager
                .getRunningTasks(50);
        for (ActivityManager.RunningTaskInfo rti : apps) {
            // Find the desired application
            if (rti.topActivity.getPackageName().equals(
                    context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取当前进程名
     *
     * @return 进程名
     */
    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }
        // 按进程id读取文件
        try {
            String filename = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    android.os.Process.myPid() +
                    StringDecoder.decode(new byte[]{}, new byte[]{});
            BufferedReader mBufferedReader = new BufferedReader(
                    new FileReader(new File(filename)));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //通过ActivityManager
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
        if (processInfoList != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                if (processInfo.pid == pid) {
                    return processInfo.processName;
                }
            }
            return null;
        }
        //反射获取
        String result = getCurrentProcessName();
        return result;

    }
    /**
     * 展示一条通知，2秒后自动取消
     *
     * @param iconId icon ID
     * @param context 上下文
     * @param title 标题
     * @param content 内容
     */
    public static void showNotification(@DrawableRes final int iconId, Context context, String title, String content){
        try {
            final NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Notification notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(iconId)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .build();

            String appName = context.getString(R.string.app_name);
            notificationManager.notify(appName, 65669 + 1, notification);
            PushAutoTrackHelper.onNotify(notificationManager, appName, 65669 + 1, notification);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    notificationManager.cancel(context.getString(R.string.app_name), 65669 + 1);
                }
            }).start();

        } catch (Exception e) {
            // ignore
        }
    }

}
