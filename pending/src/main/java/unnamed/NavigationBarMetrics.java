/*
 * Works out the status bar height and switches the status bar's colour, icon colour and cutout
 * layout through vendor-specific reflection paths and platform flags. State is shared across calls
 * through static fields. statusBarHeight is computed once by getStatusBarHeight and then reused.
 * currentMode records the first dark-icon path that tryApplyDarkMode got to succeed, and
 * applyDarkMode and clearDarkMode replay it. lightStatusBarFlag is cached once a lookup finds a
 * flag. tryApplyDarkMode tries setMiuiDarkMode first, then setFlymeDarkMode, then
 * setModernDarkMode. setStatusBarColor may defer the cutout setting until the decor view is
 * attached.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NavigationBarMetrics {
    /**
     * Fallback height in dp, used when the resource lookup yields nothing; on large screens it is
     * also the limit above which the height is forced to 0.
     */
    private static final int DEFAULT_HEIGHT_DP = 25;
    /**
     * Values stored in currentMode; MODE_NONE means no dark-icon path has succeeded yet.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_MIUI = 1;
    private static final int MODE_FLYME = 2;
    private static final int MODE_M = 3;
    /**
     * -1 means unset; once setHeightRatio changes it, initStatusBarHeight multiplies it by
     * DEFAULT_HEIGHT_DP instead of converting dp through the context.
     */
    public static float heightRatio = -1;
    /**
     * -1 means not computed yet; after the first getStatusBarHeight call the value is kept for
     * every later call, whatever context is passed.
     */
    private static int statusBarHeight = -1;
    public static float statusBarAlpha = -1;
    /**
     * Stays null until a lookup finds a flag, so getLightStatusBarFlag repeats its scan on each
     * call until one succeeds.
     */
    private static Integer lightStatusBarFlag;
    private static int currentMode;

    /**
     * Reads a resource id from a field of a class created by reflection, turns it into pixels,
     * then applies the large-screen and fallback rules.
     */
    private static void initStatusBarHeight(Context context) {
        Class<?> clazz = null;
        Field field = null;
        Object object = null;
        try {
            clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An instance is created so that field.get works whether the field is static or an
            // instance field.
            object = clazz.newInstance();
            // On ROMs that isKnownRom matches, a different field name is tried first; if it fails,
            // the common name below is used.
            if(EnvironmentChecker.isKnownRom()){
                try {
                    field = clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (field == null) {
                field = clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // If either reflection step failed, statusBarHeight keeps -1 and the fallback below
        // supplies a value.
        if (field != null && object != null) {
            try {
                // The value is parsed from its toString form, so an Integer field or a numeric
                // string both give the id.
                int id = Integer.parseInt(field.get(object).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(id);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // On large screens a height above 25 dp, as converted by DisplayUtils3, is treated as no
        // status bar and set to 0.
        if(EnvironmentChecker.isLargeScreenCached(context) && statusBarHeight > DisplayUtils3.dpToPxForContext(context, NavigationBarMetrics.DEFAULT_HEIGHT_DP)){
            statusBarHeight = 0;
        }else if (statusBarHeight <= 0) {
            if (NavigationBarMetrics.heightRatio == -1) {
                statusBarHeight = DisplayUtils3.dpToPxForContext(context, NavigationBarMetrics.DEFAULT_HEIGHT_DP);
            } else {
                // Adding 0.5 before the cast rounds to the nearest pixel; for example, ratio 2.75
                // gives (int)(68.75 + 0.5) = 69.
                statusBarHeight = (int) (NavigationBarMetrics.heightRatio * NavigationBarMetrics.DEFAULT_HEIGHT_DP + 0.5f);
            }
        }

    }

    /**
     * Sets status bar color, or makes the status bar translucent where colouring is not possible.
     *
     * @param color the color you want to set
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setStatusBarColor(Window window, @ColorInt int color) {
        // Does nothing below KitKat, or below O on devices that isBrandMarker matches.
        if (!isDarkModeSupported()) {
            return;
        }
        // The cutout layout is scheduled before the bar flags change, so the window can extend
        // into the cutout once attached.
        if (DisplayCutoutHelper.hasCutout()) {
            applyCutoutWhenAttached(window);
        }

        // Older ROM versions only get a translucent status bar, and the requested colour is
        // ignored.
        if (EnvironmentChecker.isOlderThanVersion8() || (EnvironmentChecker.hasRomVersion() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Content is laid out behind the status bar with stable insets, so the colour set
                // below becomes the bar background; between KitKat and Lollipop this branch
                // changes nothing.
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                // The translucent flag is cleared and system bar backgrounds are enabled, because
                // setStatusBarColor has no effect otherwise; when isColorUnsupported holds on M
                // and later, the bar is made transparent instead of taking the colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isColorUnsupported()) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(color);
                }
            }
        }
    }

    /**
     * Applies the light status bar flags and then toggles the Flyme dark flag
     * of the window attributes by reflection.
     *
     * @param window The window in the activity.
     * @param isDark Whether true sets the dark icon and false vice versa.
     * @return true Indicates the method invoking succeed while others
     * failed.
     */
    public static boolean setFlymeDarkMode(Window window, boolean isDark) {
        if (window != null) {
            // The platform light-status-bar flags are applied first and stay applied even if the
            // reflection below fails.
            setModernDarkMode(window, isDark);
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both fields are looked up by decoded names on LayoutParams; if either is
                // missing, the exception is swallowed and false is returned.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit is read as a static value (null receiver), while the flags word is read
                // from this window's own params.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Only that bit is set or cleared; for example, value 0b0100 with bit 0b0001 gives
                // 0b0101 when dark and 0b0100 when light.
                if (isDark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The changed params only take effect once they are written back with
                // setAttributes.
                window.setAttributes(lp);
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * Sets the stored status bar alpha.
     *
     * @param statusBarAlpha the alpha to set
     */
    public static void setStatusBarAlpha(float statusBarAlpha) {
        NavigationBarMetrics.statusBarAlpha = statusBarAlpha;
    }

    /**
     * Whether the status bar should be made transparent instead of taking the requested color.
     *
     * @return true when neither model marker is present
     */
    public static boolean isColorUnsupported() {
        return !EnvironmentChecker.isModelMarkerB() && !EnvironmentChecker.isModelMarkerA();
    }

    private static boolean isDarkModeSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                (!EnvironmentChecker.isBrandMarker() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
    }

    /**
     * Reads a static int flag from a class loaded by a decoded name, then passes it to a (value,
     * mask) method found on the window's runtime class; any failed lookup or invoke returns false.
     */
    public static boolean setMiuiDarkMode(Window window, boolean isDark) {
        if (window == null) {
            return false;
        }
        Class<? extends Window> clazz = window.getClass();
        try {
            Class<?> lpClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int darkModeFlag = lpClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).getInt(lpClass);
            Method extraFlagField = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class);
            if (isDark) {
                // Because the mask is the flag itself, passing the flag sets those bits and
                // passing 0 clears them, leaving every other bit untouched.
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);
            }
            return true;
        } catch (Exception ignore) {
        }
        return false;
    }

    public static void setTranslucent(Window window) {
        // Passes a fixed colour, so the version checks in setStatusBarColor still apply; on M and
        // later with isColorUnsupported, the bar ends up transparent regardless.
        setStatusBarColor(window, 1073741824);
    }

    /**
     * Replays a remembered mode; MODE_NONE or any unknown value returns false.
     */
    private static boolean applyDarkMode(Activity activity, int mode) {
        boolean result = false;
        if (mode == MODE_MIUI) {
            result = setMiuiDarkMode(activity.getWindow(), true);
        } else if (mode == MODE_FLYME) {
            result = setFlymeDarkMode(activity.getWindow(), true);
        } else if (mode == MODE_M) {
            result = setModernDarkMode(activity.getWindow(), true);
        }
        return result;
    }

    /**
     * Switches the status bar to dark icons, remembering the mode that worked.
     *
     * @param activity The main activity invoked.
     * @return true：changed successfully.false：operation failed.
     */
    public static boolean tryApplyDarkMode(Activity activity) {
        if (activity == null) {
            return false;
        }

        // Devices that isModelMarkerA matches never get dark icons here, and currentMode is left
        // unchanged.
        if (EnvironmentChecker.isModelMarkerA()) {
            return false;
        }

        // Once a path has worked, only that path is retried; there is no fallback to the others if
        // it now fails.
        if (currentMode != MODE_NONE) {
            return applyDarkMode(activity, currentMode);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The MIUI reflection path is tried only on the brands that isDarkModeBrand selects.
            if (isDarkModeBrand()) {
                if (setMiuiDarkMode(activity.getWindow(), true)) {
                    currentMode = MODE_MIUI;
                    return true;
                }
            }

            // setFlymeDarkMode also applies the platform flags, so after a success both are in
            // effect but MODE_FLYME is what gets remembered.
            if (setFlymeDarkMode(activity.getWindow(), true)) {
                currentMode = MODE_FLYME;
                return true;
            }
           // setModernDarkMode always returns true, so on M and later MODE_M is stored as soon as
           // the vendor paths have failed.
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setModernDarkMode(activity.getWindow(), true);
                currentMode = MODE_M;
                return true;
            }
        }
        // Below KitKat, or below M when no vendor path worked, currentMode stays MODE_NONE and a
        // later call tries the whole sequence again.
        return false;
    }

    /**
     * Reverts whichever mode was remembered; currentMode is not reset, so a later tryApplyDarkMode
     * reapplies that same mode.
     */
    public static boolean clearDarkMode(Activity activity){
        if(activity == null){
            return false;
        }
        // If no dark mode was ever applied, there is nothing to undo and the call counts as a
        // success.
        if (currentMode == MODE_NONE) {
            return true;
        }
        boolean result = true;
        if(currentMode == MODE_MIUI){
            result = setMiuiDarkMode(activity.getWindow(), false);
        }else if(currentMode == MODE_FLYME){
            result = setFlymeDarkMode(activity.getWindow(), false);
        }else if(currentMode == MODE_M){
            result = setModernDarkMode(activity.getWindow(), false);
        }
        return result;
    }

    /**
     * Gets the height of the status bar.
     *
     * @param context The context.
     * @return The height of the status bar.
     */
    public static int getStatusBarHeight(Context context) {
        // Only -1 triggers the computation; a computed 0 is cached like any other value.
        if (statusBarHeight == -1) {
            initStatusBarHeight(context);
        }
        return statusBarHeight;
    }

    /**
     * With isDark false, LAYOUT_STABLE takes the place of the light-status-bar bit, so that bit is
     * cleared; the bits kept by mergeSystemUiFlags carry over.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static boolean setModernDarkMode(Window window, boolean isDark) {
        int flag = isDark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(mergeSystemUiFlags(window, flag));

        // MIUI additionally needs its own dark flag
        if (EnvironmentChecker.isMiuiRom()) {
            setMiuiDarkMode(window, isDark);
        }
        // The result of setMiuiDarkMode is ignored, so this method reports success on every call.
        return true;
    }

    // Keeps the layout and visibility flags the decor view already has
    @TargetApi(Build.VERSION_CODES.M)
    private static int mergeSystemUiFlags(Window window, int flags) {
        // Starts from the requested flag and adds each listed bit only if the decor view has it
        // now; any other current bit, including an earlier light-status-bar bit, is dropped.
        int flag = mergeUiFlag(window, flags, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        flag = mergeUiFlag(window, flag, View.SYSTEM_UI_FLAG_FULLSCREEN);
        flag = mergeUiFlag(window, flag, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        flag = mergeUiFlag(window, flag, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        flag = mergeUiFlag(window, flag, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        flag = mergeUiFlag(window, flag, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        return flag;
    }

    /**
     * Copies flag into flags only if every bit of flag is currently set; for example, current
     * visibility 0x400 and flags 0x2000 with flag 0x400 give 0x2400.
     */
    public static int mergeUiFlag(Window window, int flags, int flag) {
        if ((window.getDecorView().getSystemUiVisibility() & flag) == flag) {
            flags |= flag;
        }
        return flags;
    }

    /**
     * Whether the MIUI dark mode should be tried first
     *
     * @return true:can，false：can not
     */
    private static boolean isDarkModeBrand() {
        // Since && binds tighter than ||, the below-M check applies only to isMiuiRom; any of the
        // four variant checks on its own selects the MIUI path on any version.
        return EnvironmentChecker.isMiuiRom() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) || EnvironmentChecker.isRomVariantC() || EnvironmentChecker.isRomVariantD() || EnvironmentChecker.isRomVariantA() || EnvironmentChecker.isRomVariantE();
    }

    /**
     * Set Activity status bar color
     *
     * @param activity main activity invoked
     * @param color status bar color
     */
    public static void setActivityStatusBarColor(Activity activity, @ColorInt int color) {
        setStatusBarColor(activity.getWindow(), color);
    }

    /**
     * Set Activity into a transparent state
     *
     * @param activity main activity invoked
     */
    public static void setActivityTranslucent(Activity activity) {
        setTranslucent(activity.getWindow());
    }

    /**
     * Whether it is full screen for activity setting
     * @param activity Activity instance
     * @return true：Is truly fullscreen；false：Not full screen
     */
    public static boolean isFullScreen(Activity activity) {
        boolean result = false;
        try {
            // Only the window's FLAG_FULLSCREEN attribute is checked, not the system UI visibility
            // bits; a null activity or window ends in the catch and gives false.
            result = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Affects only a height that has not been computed yet, since getStatusBarHeight caches its
     * first result.
     */
    public static void setHeightRatio(float heightRatio) {
        NavigationBarMetrics.heightRatio = heightRatio;
    }

    public static void setDisplayCutoutMode(Window window, View clsView){
        applyCutoutMode(window, clsView);
    }

    @TargetApi(Build.VERSION_CODES.P)
    private static void applyCutoutWhenAttached(Window window) {
        View decorView = window.getDecorView();
        if (decorView != null) {
            if (ViewCompat.isAttachedToWindow(decorView)) {
                applyCutoutMode(window, decorView);
            } else {
                decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        setDisplayCutoutMode(window, v);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // nothing to do.
                    }
                });
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.P)
    private static void applyCutoutMode(Window window, View clsView) {
        WindowInsets windowInsets = clsView.getRootWindowInsets();
        // Null insets or no reported cutout leave the window attributes untouched.
        if (windowInsets != null && windowInsets.getDisplayCutout() != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Let the window draw into the cutout area on short edges
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    /**
     * Looks up a vendor light status bar flag on View by reflection and caches it.
     *
     * @param context Context instance
     * @return the flag, or null when none was found
     */
    public static Integer getLightStatusBarFlag(Context context){
        if(lightStatusBarFlag != null){
            return lightStatusBarFlag;
        }
        String[] commonLibraries = context.getPackageManager().getSystemSharedLibraryNames();
        String specialKey = null;
        for(String str : commonLibraries){
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)){
                specialKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if(str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                specialKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        if (specialKey != null) {
            try {
                // getField finds only public fields, so a non-public field of that name ends in
                // the ignored catch and leaves the result null.
                Field flagField = View.class.getField(specialKey);
                if (flagField != null && flagField.getType() == int.class) {
                    lightStatusBarFlag = flagField.getInt(null);
                }
            } catch (Exception ignore){

            }
        }
        return lightStatusBarFlag;
    }

}
