/*
 * Reports memory use for the current process. The constructor looks up the ActivityManager service
 * and the current pid, and uses reflection to resolve a method that takes an int array.
 * queryMemoryInfo calls that method and returns a Debug.MemoryInfo, and describeMemory joins its
 * fields with Java runtime and native heap figures into one string. The static fixInputMethodLeak
 * works separately: it uses reflection on the InputMethodManager to pass the activity's window
 * token to a method and to clear a declared field.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MemoryMonitor {
  /**
   * Stays null if any lookup in the constructor throws, and queryMemoryInfo then returns null
   * without calling it.
   */
  private Method memoryInfoMethod = null;
  private ActivityManager activityManager = null;
  /**
   * Holds only this process's pid, so the reflected call returns one entry for the current
   * process.
   */
  private int[] pids = null;

  public MemoryMonitor(Context context) {
    try {
      activityManager = (ActivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
      pids = new int[] { android.os.Process.myPid() };
      Class<?> activityManagerClz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Assigned last, so an exception in any earlier step leaves it null; the empty catch below
      // swallows every failure.
      memoryInfoMethod = activityManagerClz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), (new int[0]).getClass());
    } catch (Exception e) {

    }
  }

  private android.os.Debug.MemoryInfo queryMemoryInfo() {
    android.os.Debug.MemoryInfo memoryInfo = null;
    if (memoryInfoMethod != null) {
      try {
        // Any exception, including a failed cast or a call on a null activityManager, is caught
        // below and null is returned.
        android.os.Debug.MemoryInfo[] memInfos = (android.os.Debug.MemoryInfo[]) memoryInfoMethod.invoke(activityManager, new Object[]{pids});
        // Index 0 matches the single pid passed in.
        memoryInfo = memInfos[0];
      } catch (Exception e) {

      }
    }
    return memoryInfo;
  }

  public static void fixInputMethodLeak(Activity activity) {
    if (activity == null) {
      return;
    }

    // up to four attempts
    int i = 0;
    while (true) {
      // The check happens before each attempt and i starts at 0, so the body runs for i = 0, 1, 2
      // and 3, four attempts in all.
      if (i++ == 0x4) {
        break;
      }

      try {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // If the service is null the loop tries again and then exits without changes after the
        // fourth attempt.
        if (imm != null) {
          Method ofFinishInt = InputMethodManager.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), IBinder.class);
          if (ofFinishInt != null) {
            // Passes the decor view's window token to the reflected method that takes an IBinder.
            ofFinishInt.invoke(imm, activity.getWindow().getDecorView().getWindowToken());
          }

          Field fieldMServedView = InputMethodManager.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
          if (fieldMServedView != null) {
            fieldMServedView.setAccessible(true);
            // Sets the field to null on the manager instance, then returns so no further attempts
            // are made.
            fieldMServedView.set(imm, null);
            return;
          }
        }
      } catch (Exception e) {
      }
    }
  }

  /**
   * Returns null when queryMemoryInfo fails, so callers must handle a null result.
   */
  public String describeMemory() {
    String desc = null;
    android.os.Debug.MemoryInfo mi = queryMemoryInfo();
    if (mi != null) {
      desc = StringDecoder.decode(new byte[]{}, new byte[]{}) + mi.dalvikPss
        + StringDecoder.decode(new byte[]{}, new byte[]{}) + mi.dalvikSharedDirty
        + StringDecoder.decode(new byte[]{}, new byte[]{}) + mi.dalvikPrivateDirty
        + StringDecoder.decode(new byte[]{}, new byte[]{}) + mi.nativePss
        + StringDecoder.decode(new byte[]{}, new byte[]{}) + mi.nativeSharedDirty
        + StringDecoder.decode(new byte[]{}, new byte[]{}) + mi.nativePrivateDirty
        + StringDecoder.decode(new byte[]{}, new byte[]{}) + mi.otherPss
        + StringDecoder.decode(new byte[]{}, new byte[]{}) + mi.otherSharedDirty
        + StringDecoder.decode(new byte[]{}, new byte[]{}) + mi.otherPrivateDirty
        + StringDecoder.decode(new byte[]{}, new byte[]{});
      long total = Runtime.getRuntime().totalMemory();
      long free = Runtime.getRuntime().freeMemory();
      // Total runtime memory goes from bytes to MB as a float, e.g. 8388608 bytes / 1024 / 1024 =
      // 8.0.
      desc += StringDecoder.decode(new byte[]{}, new byte[]{}) + (total / 1024f / 1024f)
        + StringDecoder.decode(new byte[]{}, new byte[]{});
      // Used memory is total minus free, also in MB.
      desc += StringDecoder.decode(new byte[]{}, new byte[]{}) + ((total - free) / 1024f / 1024f)
        + StringDecoder.decode(new byte[]{}, new byte[]{});
      // Free memory is divided only once, so it is in KB, e.g. 2097152 bytes gives 2048.0.
      desc += StringDecoder.decode(new byte[]{}, new byte[]{}) + (free / 1024f)
        + StringDecoder.decode(new byte[]{}, new byte[]{});

      // native heap figures in KB
      long nativeHeapSize = Debug.getNativeHeapSize() >> 10;
      // The shift by 10 divides by 1024 and truncates, e.g. 5000 bytes gives 4.
      long nativeHeapAllocatedSize = Debug.getNativeHeapAllocatedSize() >> 10;
      long nativeHeapFreeSize = Debug.getNativeHeapFreeSize() >> 10;
      String nativeInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeHeapSize
        + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeHeapAllocatedSize
        + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeHeapFreeSize
        + StringDecoder.decode(new byte[]{}, new byte[]{});
      desc += nativeInfo;
    }

    return desc;
  }
}
