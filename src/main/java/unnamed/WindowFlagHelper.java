/*
 * Adjusts an Android activity window: lets content extend into the display cutout on API 28 and
 * above, and on API 26 and 27 calls a window method by reflection when the device brand and a
 * system property match decoded values. applyWindowFlags runs these two steps in that order. The
 * cutout height is fetched from DisplayCutoutHelper once and kept in a static field for the rest
 * of the process.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * @description: 窗口 Flag 工具类
 */
public class WindowFlagHelper {

    public static final int FLAG_LAYOUT_STABLE = 0x00000100;

    public static final int FLAG_LAYOUT_FULLSCREEN = 0x00000400;

    public static final int FLAG_LAYOUT_HIDE_NAVIGATION = 0x00000200;

    /**
     * -1 means the height has not been fetched yet; after the first successful fetch every later
     * caller, for any activity, gets the same value.
     */
    private static int cachedNotchHeight = -1;

    public static void setActivityLightStatusBar(Activity activity) {
        setLightStatusBar(activity.getWindow());
    }

    public static void enableActivityCutoutMode(Activity activity) {
        enableCutoutMode(activity.getWindow());
    }

    public static void enableCutoutMode(Window window) {
        // 设置页面延伸到刘海区
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The attributes are changed and then set again with setAttributes, because editing
            // the returned LayoutParams alone does not update the window.
            WindowManager.LayoutParams lp = window.getAttributes();
            // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES：页面全屏延伸到刘海区
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    public static void setWindowLightStatusBar(Window window) {
        setLightStatusBar(window);
    }

    /**
     * 在 API 26/27 的特定设备上通过反射设置 Window 标志
     *
     * @param window window
     */
    public static void setLightStatusBar(Window window) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Only API 26 and 27 take this path; on every other version the method does nothing.
        if (sdkVersion == Build.VERSION_CODES.O || sdkVersion == Build.VERSION_CODES.O_MR1) {
            if (Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The property is read through getSystemProperty, which falls back to the default
                // passed here when the lookup fails, so the equality test below still runs.
                String prop = getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (prop.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    try {
                        // A reflection or invocation failure is caught and printed, so the method
                        // never throws and the window is just left as it was.
                        Method method = Window.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
                        method.invoke(window, 768);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 判断是否有刘海屏
     *
     * @param activity activity
     * @return 是否有刘海屏
     */
    public static boolean hasNotch(Activity activity) {
        return DisplayCutoutHelper.hasNotch(activity);
    }

    /**
     * 获取刘海高度
     *
     * @param activity Activity
     * @return 刘海高度
     */
    public static int getNotchHeight(Activity activity) {
        // A null activity returns 0 without touching the cache, so a later call with a real
        // activity still fetches the height.
        if (activity == null) {
            return 0;
        }
        // A fetch that itself returns -1 leaves the marker in place, so the next call fetches
        // again.
        if (cachedNotchHeight == -1) {
            cachedNotchHeight = DisplayCutoutHelper.getNotchHeight(activity);
        }
        return cachedNotchHeight;
    }

    private static String getSystemProperty(String propName, String defaultValue) {
        try {
            // Any failure to find the class or method, or to invoke it, goes to the catch and
            // yields defaultValue.
            Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method get = c.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            return (String) (get.invoke(c, propName, defaultValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * The cutout mode is set before the status-bar call; each step checks its own API level, so on
     * most versions at most one of them changes anything.
     */
    public static void applyWindowFlags(Activity activity) {
        enableActivityCutoutMode(activity);
        setActivityLightStatusBar(activity);
    }
}
