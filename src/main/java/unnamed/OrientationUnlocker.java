/*
 * On API level 26 only, checks through reflection whether an activity's theme is translucent and,
 * if so, sets the orientation in its ActivityInfo to unspecified. Both helpers catch every
 * exception, print the stack trace and yield false, so any failed lookup leaves the orientation
 * unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OrientationUnlocker {

    /**
     * 通过反射把 activity 的屏幕方向重置为未指定
     */
    private static boolean clearFixedOrientation(Activity activity) {
        // Reads a declared Activity field, named by a decoded string, as an ActivityInfo. A
        // missing field or a failed cast ends in the catch and returns false.
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{},new byte[]{}
            ));
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            // This changes the ActivityInfo object the field points to, so the activity reads the
            // new value from that same object.
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 通过反射读取样式属性并调用 ActivityInfo 的静态方法判断
     */
    private static boolean isTranslucentActivity(Activity activity) {
        // Stays false after any reflective failure, so the caller then skips the orientation
        // reset.
        boolean translucentStatusBar = false;
        try {
            // A class and its public int-array field are found by decoded names. The array is the
            // attribute set read from the activity's theme.
            Field field = Class.forName(StringDecoder.decode(new byte[]{},new byte[]{}
            )).getField(StringDecoder.decode(new byte[]{},new byte[]{}
            ));
            int[] values = (int[]) field.get(null);
            TypedArray typedArray = activity.obtainStyledAttributes(values);

            // A public method of ActivityInfo taking a TypedArray is invoked with a null receiver,
            // so it must be static, and its boolean result is returned.
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{},new byte[]{}
            ),
                    TypedArray.class);
            method.setAccessible(true);
            translucentStatusBar = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return translucentStatusBar;
    }


    /**
     * 仅在 Android 8.0 (API 26) 上生效
     */
    public static void fixOrientation(Activity activity) {
        // This is an exact equality check, so API 25 and below and API 27 and above do nothing.
        if (Build.VERSION.SDK_INT == 26) {
            if (isTranslucentActivity(activity)) {
                clearFixedOrientation(activity);
            }
        }
    }
}
