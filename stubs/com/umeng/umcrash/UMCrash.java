// Stand-in for Umeng APM's UMCrash (Umeng APM is not served by Maven Central); not the real SDK.
// Keeps the app version and the callback; on an uncaught exception it logs the callback's text and
// hands the exception on to the handler that was installed before.
package com.umeng.umcrash;

import android.util.Log;

public final class UMCrash {
  private static final String TAG = "UMCrash";
  private static String versionName;
  private static String buildNumber;
  private static String versionCode;
  private static volatile UMCrashCallback callback;
  private static boolean installed;

  private UMCrash() {
  }

  public static void setAppVersion(String name, String build, String code) {
    versionName = name;
    buildNumber = build;
    versionCode = code;
  }

  public static synchronized void registerUMCrashCallback(UMCrashCallback crashCallback) {
    callback = crashCallback;
    if (installed) {
      return;
    }
    installed = true;
    final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
      UMCrashCallback cb = callback;
      // Only logged here; the real SDK sends the crash report to Umeng's service.
      Log.e(TAG, "crash in " + versionName + " (" + versionCode + "/" + buildNumber + ") "
          + (cb == null ? "" : cb.onCallback()), error);
      if (previous != null) {
        previous.uncaughtException(thread, error);
      }
    });
  }
}
