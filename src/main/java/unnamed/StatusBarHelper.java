/*
 * Adjusts an activity window's status bar, choosing window flags by Android API level, and reports
 * the status bar height in pixels. Below KitKat only setFullScreenFlag changes the bar. KitKat
 * uses a translucent bar, which setStatusBarColor tints through StatusBarTint. Lollipop and later
 * draw the bar background with a chosen color, and from M on can switch to dark icons through
 * setLightStatusBar. Height lookups share a static cache that getStatusBarHeight fills from the
 * first positive result of a reflective lookup, a named resource, or a 36 dp default.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

public class StatusBarHelper {

    /**
     * Fallback height in dp, converted to pixels only when both lookups fail or no Resources is
     * given.
     */
    private static final int DEFAULT_STATUS_BAR_DP = 36;
    /**
     * Pixel height shared by all callers; 0 means not found yet. Once it is positive it is
     * returned without further lookups, even when a different Resources is passed.
     */
    private static int cachedStatusBarHeight;

    /**
     * ORs the light-status-bar flag (dark icons) into the current visibility flags so the other
     * flags survive. Below M the window is left unchanged.
     */
    public static void setLightStatusBar(Activity activity) {
        long methodStartTime = System.currentTimeMillis();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Every method in this class ends with this check; it prints only when the measured
        // wall-clock duration exceeds the fixed threshold.
        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1705046768806L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * On KitKat and later, sets view's layout height to the status bar height. A view with no
     * layout params is left alone, although the height is still looked up and cached.
     */
    public static void setStatusBarHeight(final Context context, final View view) {
        long methodStartTime = System.currentTimeMillis();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int statusBarHeight = getStatusBarHeight(context.getResources());
            if (lp != null) {
                lp.height = statusBarHeight;
                view.setLayoutParams(lp);
            }
        }

        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1705046768806L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public static void setTransparentStatusBar(final Activity activity) {
        long methodStartTime = System.currentTimeMillis();

        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    // setSystemUiVisibility replaces the whole flag set, so this also clears any
                    // light-status-bar flag set earlier; a later setLightStatusBar call restores
                    // it. The layout flags let content extend under the bar.
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    // setStatusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    // is set and FLAG_TRANSLUCENT_STATUS is cleared, which is why the flags change
                    // first.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // KitKat has no setStatusBarColor, so the bar is only made translucent.
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            }
        }

        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1705046768806L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * statusBarColor is used only on M and later, where lightStatusBar is also honored. Lollipop
     * and KitKat get lowVersionTranslucentColor instead.
     */
    public static void setStatusBarColor(@NonNull Activity activity, boolean lightStatusBar, int statusBarColor, int lowVersionTranslucentColor) {
        long methodStartTime = System.currentTimeMillis();

        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Same flag sequence as setTransparentStatusBar. This visibility reset is why
            // setLightStatusBar runs only after it.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.setStatusBarColor(statusBarColor);
                if (lightStatusBar) {
                    setLightStatusBar(activity);
                }
            } else {
                // Lollipop lacks the light-status-bar flag, so lightStatusBar is ignored and the
                // low-version color is used.
                window.setStatusBarColor(lowVersionTranslucentColor);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // StatusBarTint failures are swallowed, which leaves at least the translucent flag in
            // place.
            try {
                StatusBarTint tintManager = new StatusBarTint(activity);
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setTintColor(lowVersionTranslucentColor);
            } catch (Exception e) {
            }
        }

        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1705046768806L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns the height in pixels. A null Resources gets the dp default directly and leaves the
     * cache untouched.
     */
    public static int getStatusBarHeight(Resources resources) {
        long methodStartTime = System.currentTimeMillis();

        if (resources == null) {
            int result = getDefaultStatusBarHeight();
            long methodEndTime = System.currentTimeMillis();
            long duration = methodEndTime - methodStartTime;
            if (duration > 1705046768806L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return result;
        }
        // Tried in order: reflective lookup, resource identifier, dp default
        if (cachedStatusBarHeight <= 0) {
            try {
                // The class and field names are decoded at run time. The field's value, read from
                // a fresh instance and parsed as an int, is used as a dimension resource id. Any
                // failure is printed and falls through to the next stage.
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{},new byte[]{}));
                Object obj = clazz.newInstance();
                Field field = clazz.getField(StringDecoder.decode(new byte[]{},new byte[]{}));
                int resId = Integer.parseInt(field.get(obj).toString());
                cachedStatusBarHeight = resources.getDimensionPixelSize(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // getStatusBarHeightFromRes returns -1 when no identifier matches, and this check treats
        // that like a failed lookup.
        if (cachedStatusBarHeight <= 0) {
            cachedStatusBarHeight = getStatusBarHeightFromRes(resources);
        }
        // The default is cached too; if it is positive, later calls skip both lookups.
        if (cachedStatusBarHeight <= 0) {
            cachedStatusBarHeight = getDefaultStatusBarHeight();
        }

        int result = cachedStatusBarHeight;
        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1705046768806L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * With dark true, the light-status-bar flag stays off and the low-version color is
     * transparent. With dark false, that flag is set on M and later, and below M the color is
     * translucent black (alpha 0x33). A null activity changes nothing.
     */
    public static void setStatusBarDark(Activity activity, boolean dark) {
        long methodStartTime = System.currentTimeMillis();

        if (activity == null) {
            long methodEndTime = System.currentTimeMillis();
            long duration = methodEndTime - methodStartTime;
            if (duration > 1705046768806L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        boolean lightIcon = !dark;
        setStatusBarColor(activity, lightIcon, Color.TRANSPARENT,
                lightIcon ? 0x33000000 : Color.TRANSPARENT);

        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1705046768806L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private static int getStatusBarHeightFromRes(Resources resources) {
        long methodStartTime = System.currentTimeMillis();

        // Looks up a resource identifier by decoded name, type and package. getIdentifier returns
        // 0 when nothing matches, which becomes -1 here.
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        int result = (resourceId > 0) ? resources.getDimensionPixelSize(resourceId) : -1;

        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1705046768806L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    private static int getDefaultStatusBarHeight() {
        long methodStartTime = System.currentTimeMillis();

        int result = DensityUtil.dpToPx(DEFAULT_STATUS_BAR_DP);

        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1705046768806L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Below KitKat this hides the bar with FLAG_FULLSCREEN; from KitKat on it makes the bar
     * translucent instead. Passing each flag as its own mask changes only that bit and keeps the
     * other window flags.
     */
    public static void setFullScreenFlag(Window window) {
        long methodStartTime = System.currentTimeMillis();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        } else {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
        }

        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1705046768806L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Reports 0 below KitKat, where setStatusBarHeight also makes no change; otherwise it returns
     * getStatusBarHeight's cached value.
     */
    public static int getStatusBarHeightIfSupported(Resources resources) {
        long methodStartTime = System.currentTimeMillis();

        int result = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) ? getStatusBarHeight(resources) : 0;

        long methodEndTime = System.currentTimeMillis();
        long duration = methodEndTime - methodStartTime;
        if (duration > 1705046768806L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }
}
