/*
 * Changes how the status bar looks, using Activity methods and window or view fields found by
 * reflection. The static block looks up two Activity methods, one with an int argument and one
 * with a boolean, a LayoutParams field and a static View int constant. Whichever of these is
 * missing stays null or 0 and the code falls back. setStatusBarTheme prefers the int method.
 * Otherwise it derives a dark flag from the color's brightness and uses the boolean method, or
 * writes window flags: below API 23 through a flag field on LayoutParams, and from 23 through the
 * view's system UI visibility bits.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StatusBarHelper2 {
    /**
     * Stays 0 if the lookup fails, which makes setSystemUiFlag change nothing, because OR-ing in
     * or clearing 0 leaves the value the same.
     */
    private static int lightStatusBarFlag;
    private static Method setDarkModeMethod;
    /**
     * Whether this is null decides which branch setStatusBarTheme takes when the int-argument
     * method is missing.
     */
    private static Field layoutFlagsField;
    private static Method setStatusBarColorMethod;

    static {
        // Each lookup has its own try, so one missing member does not stop the others from being
        // found.
        try {
            setStatusBarColorMethod = Activity.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            setDarkModeMethod = Activity.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TYPE);
        } catch (NoSuchMethodException e2) {
            e2.printStackTrace();
        }
        try {
            layoutFlagsField = WindowManager.LayoutParams.class.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (NoSuchFieldException e3) {
            e3.printStackTrace();
        }
        try {
            // getInt(null) reads a static field; no instance is needed.
            lightStatusBarFlag = View.class.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).getInt(null);
        } catch (NoSuchFieldException e4) {
            e4.printStackTrace();
        } catch (IllegalAccessException e5) {
            e5.printStackTrace();
        }
    }

    /**
     * Reads a bit mask from the named field and sets or clears it in a second int field. It
     * returns true only if that value changed and false on any failure. getDeclaredField only sees
     * fields declared on lp's exact runtime class, not on its superclasses.
     */
    private static boolean setExtraFlag(WindowManager.LayoutParams lp, String fieldName, boolean isDarkMode) {
        try {
            Field darkFlag = lp.getClass().getDeclaredField(fieldName);
            darkFlag.setAccessible(true);
            int bit = darkFlag.getInt(lp);
            Field extraFlags = lp.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extraFlags.setAccessible(true);
            int oldVal = extraFlags.getInt(lp);
            int val;
            if (isDarkMode) {
                val = oldVal | bit;
            } else {
                // bit ^ -1 is ~bit. For example, with bit 0x10 and oldVal 0x13, clearing gives
                // 0x03, while setting gives 0x13 again, which is unchanged and returns false.
                val = oldVal & (bit ^ -1);
            }
            if (val == oldVal) {
                return false;
            }
            extraFlags.setInt(lp, val);
            return true;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return false;
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
            return false;
        } catch (IllegalArgumentException e3) {
            e3.printStackTrace();
            return false;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    /**
     * Stores the color value in the reflected layout field, then above API 22 always sets the
     * light status bar flag to true, whatever the color.
     */
    public static void setStatusBarColor(Window window, int statusBarTextColor) {
        try {
            setWindowExtraFlags(window, statusBarTextColor);
            if (Build.VERSION.SDK_INT > 22) {
                View view = window.getDecorView();
                setSystemUiFlag(view, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setSystemUiFlag(View view, boolean isDarkMode) {
        int oldVal = view.getSystemUiVisibility();
        int val;
        if (isDarkMode) {
            val = oldVal | lightStatusBarFlag;
        } else {
            val = oldVal & (lightStatusBarFlag ^ -1);
        }
        // setSystemUiVisibility is only called when the bits really change.
        if (val != oldVal) {
            view.setSystemUiVisibility(val);
        }
    }

    private static void setWindowExtraFlags(Window window, int val) {
        WindowManager.LayoutParams attr = window.getAttributes();
        if (layoutFlagsField != null) {
            try {
                // Writes and applies the attributes only when the stored value differs, to avoid a
                // window update that changes nothing.
                if (layoutFlagsField.getInt(attr) != val) {
                    layoutFlagsField.set(attr, val);
                    window.setAttributes(attr);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public static void setLightStatusBarMode(Window window, boolean isDarkMode) {
        if (Build.VERSION.SDK_INT < 23) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            setExtraFlag(attrs, StringDecoder.decode(new byte[]{}, new byte[]{}), isDarkMode);
            return;
        }
        // From API 23 the view flag is used and the reflected layout field is reset to 0.
        View view = window.getDecorView();
        if (view != null) {
            setSystemUiFlag(view, isDarkMode);
            setWindowExtraFlags(window, 0);
        }
    }

    public static void setStatusBarTheme(Activity activity, int statusBarTextColor) {
        if (setStatusBarColorMethod != null) {
            try {
                setStatusBarColorMethod.invoke(activity, Integer.valueOf(statusBarTextColor));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e2) {
                e2.printStackTrace();
            }
        } else {
            // True when brightness is under 50, so a dark color gives isDarkMode true. For
            // example, black gives 0, which is true, and white gives (255*38+255*75+255*15)>>7 =
            // 255, which is false.
            boolean isDarkMode = isLightColor(statusBarTextColor, 50);
            if (layoutFlagsField == null) {
                setDarkModeFallback(activity, isDarkMode);
                return;
            }
            // isDarkMode is also passed as hasFallbackModel, so the window fallback only runs for
            // dark colors when the boolean method is missing.
            applyDarkMode(activity, isDarkMode, isDarkMode);
            setStatusBarColor(activity.getWindow(), statusBarTextColor);
        }
    }

    public static boolean isLightColor(int color, int limit) {
        return getColorBrightness(color) < limit;
    }

    public static void setDarkModeFallback(Activity activity, boolean isDarkMode) {
        applyDarkMode(activity, isDarkMode, true);
    }

    /**
     * Prefers the reflected boolean Activity method. Without it, the window path is used only when
     * hasFallbackModel is true; otherwise nothing happens.
     */
    private static void applyDarkMode(Activity activity, boolean isDarkMode, boolean hasFallbackModel) {
        if (setDarkModeMethod != null) {
            try {
                setDarkModeMethod.invoke(activity, Boolean.valueOf(isDarkMode));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e2) {
                e2.printStackTrace();
            }
        } else if (hasFallbackModel) {
            setLightStatusBarMode(activity.getWindow(), isDarkMode);
        }
    }

    // Weighted average of the RGB channels (weights sum to 128).
    public static int getColorBrightness(int color) {
        // Each channel is masked before shifting, so the alpha byte never leaks in, and >>7
        // divides by 128, giving 0 to 255. For example, pure red 0xFF0000 gives 255*38>>7 = 75.
        return ((((color & 16711680) >> 16) * 38) + (((65280 & color) >> 8) * 75) + ((color & 255) * 15)) >> 7;
    }
}
