/*
 * Sets up Bugly crash reporting and gives helpers for manual and test reports, plus version and
 * process-name lookups. initCrashReport reads the current process name through getProcessName, so
 * that only the main process uploads. It then fills a UserStrategy and routes every crash through
 * the caller's ReportCallback to attach extra key/value data. Every step catches its own failures
 * and prints them, so a setup problem leaves the app running without crash reporting instead of
 * stopping it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

public class CrashReporter {

    public interface ReportCallback {
        Map<String, String> buildExtraInfo(int crashType, String errorTypeName, String message, String stackTrace);
    }

    /**
     * Returns the versionName from PackageManager, null when no PackageInfo comes back, and an
     * empty string when the package name cannot be found.
     */
    public static String getAppVersion(Context context) {
        String versionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (pi == null) {
                return null;
            }
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return versionName;
        }
    }

    /**
     * Deliberately crashes the app through Bugly's test hook, to check that reports arrive;
     * triggerNativeCrash and triggerAnrCrash do the same for native crashes and ANRs.
     */
    public static void triggerJavaCrash() {
        CrashReport.testJavaCrash();
    }

    public static void triggerNativeCrash() {
        CrashReport.testNativeCrash();
    }

    /**
     * Any exception in here, including a missing manifest entry, is printed and swallowed, so
     * Bugly is then never initialised and no crash reports are sent.
     */
    public static void initCrashReport(Context context, String appChannel, String deviceId, String deviceModel, String versionName, String buildVersion, boolean isDebug, final ReportCallback callback) {
        try {
            String packageName = context.getPackageName();
            String processName = getProcessName(android.os.Process.myPid());
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            // Only the main process uploads reports.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
            strategy.setDeviceID(deviceId);
            strategy.setDeviceModel(deviceModel);
            strategy.setAppChannel(appChannel);
            // The reported version string is a format pattern filled with versionName and then
            // buildVersion, in that order.
            strategy.setAppVersion(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), versionName, buildVersion));
            strategy.setAppPackageName(packageName);
            strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
                @Override
                public synchronized Map<String, String> onCrashHandleStart(int i, String errorTypeName, String errorMessage, String errorStackTrace) {
                    return callback.buildExtraInfo(i, errorTypeName, errorMessage, errorStackTrace);
                }
            });
            // The app id comes from the manifest meta-data (flag 128 is
            // PackageManager.GET_META_DATA). If there is no meta-data bundle, the
            // NullPointerException lands in the catch below.
            CrashReport.initCrashReport(context, context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.getString(StringDecoder.decode(new byte[]{}, new byte[]{})), isDebug, strategy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a caught throwable to Bugly as a non-fatal report, so the app keeps running.
     */
    public static void reportException(Throwable th) {
        CrashReport.postCatchedException(th);
    }

    /**
     * Builds a file path from two decoded parts around the pid and returns the first line of that
     * file, trimmed. It returns null when the file is empty or when reading fails in any way.
     */
    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, new byte[]{}) + pid + StringDecoder.decode(new byte[]{}, new byte[]{})));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        } finally {
            // The reader is closed in finally on both the success and the failure path, and a
            // failed close is only printed.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void triggerAnrCrash() {
        CrashReport.testANRCrash();
    }
}
