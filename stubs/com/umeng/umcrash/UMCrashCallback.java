// Stand-in for Umeng APM's UMCrashCallback (Umeng APM is not served by Maven Central); not the real SDK.
package com.umeng.umcrash;

public interface UMCrashCallback {
  /** Extra text attached to a crash report. */
  String onCallback();
}
