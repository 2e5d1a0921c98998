/*
 * Collects static Android helpers for screen geometry, unit conversion, window flags, locale,
 * system settings and device checks. Unit conversions scale by either the system-wide density
 * captured when the class loads or a context's own density, and round half up. Screen sizes flow
 * from getDisplaySize through getScreenSize into getContentWidth and getScreenContentHeight, which
 * subtract navigation-bar or cutout space according to EnvironmentChecker, NavigationBarMetrics
 * and SystemBarMetrics. Setting keys, resource names and reflected member names are strings
 * returned by StringDecoder.decode, so each lookup depends on what those calls return. The only
 * mutable state is the cached feature flag.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

public class DisplayUtils3 {
    /**
     * Not read by any method in this class.
     */
    private static final String unusedLookupStringA = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String secureSettingKeyA = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String secureSettingKeyB = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String globalSettingKeyA = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String globalSettingKeyB = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Read once from Resources.getSystem() when the class initializes, so it follows the system
     * display rather than any context's resources and does not change afterwards; dpToPx and
     * pxToDp use it.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Null means the system-feature check in hasNavBarFeature has not run yet; after the first
     * call it holds that answer.
     */
    private static Boolean cachedFeatureFlag = null;

    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= 21;
    }

    /**
     * 1024 and 512 are WindowManager.LayoutParams.FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS; this
     * undoes addFullScreenFlags.
     */
    public static void clearFullScreenFlags(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(1024);
        window.clearFlags(512);
    }

    public static int getActionBarHeight(Context context) {
        int result = 0;
        TypedValue tv = new TypedValue();
        // resolveAttribute returns false when the theme lacks actionBarSize, and the method then
        // returns 0 instead of a height.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            result = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return result;
    }

    public static boolean isAdbDisabled(Context context) {
        // A missing setting defaults to 0, so an absent key counts as true here.
        return Settings.Secure.getInt(context.getContentResolver(), secureSettingKeyB, 0) == 0;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int pxToDpForContext(Context context, int pxValue) {
        // Adding 0.5 before the int cast rounds non-negative values half up: 100 px at density 3.0
        // gives 33.33 + 0.5 = 33.83, truncated to 33.
        return (int) ((float) pxValue / getDensity(context) + 0.5);
    }

    public static void addFullScreenFlags(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(512);
        window.addFlags(1024);
    }

    public static boolean isNotFullScreenActivity(Context context) {
        // Any Context that is not an Activity counts as not full screen, since it has no window
        // flags to inspect.
        return !(context instanceof Activity) || (((Activity) context).getWindow().getAttributes().flags & 1024) != 1024;
    }

    public static int pxToDp(float pxValue) {
        return (int) (pxValue / density + 0.5F);
    }

    public static String getLocaleString(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale locale;
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 the configuration carries a locale list, and only its first, preferred
            // entry is used.
            locale = config.getLocales().get(0);
        } else {
            locale = config.locale;
        }

        // The country part can be an empty string for a language-only locale, so the result may
        // end with the separator alone.
        return locale.getLanguage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + locale.getCountry();
    }

    private static int getNavigationBarHeightRes(Context context) {
        int resId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getIdentifier returns 0 when no resource matches, so -1 marks "not found" for
        // getNavigationBarHeight to fall back on.
        if (resId > 0) {
            return context.getResources().getDimensionPixelSize(resId);
        } else {
            return -1;
        }
    }

    public static boolean hasPermanentMenu(Context context) {
        // Below API 11 a permanent menu key is assumed; on API 11 to 13 the answer is false
        // because ViewConfiguration is not asked.
        if (Build.VERSION.SDK_INT < 11) {
            return true;
        } else {
            return Build.VERSION.SDK_INT >= 14 ? ViewConfiguration.get(context).hasPermanentMenuKey() : false;
        }
    }

    // Starts from the display metrics and overrides them with the raw/real size where the reflective lookups succeed.
    private static int[] getDisplaySize(Context context) {
        int[] result = new int[2];
        Display display = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;

        try {
            // Each reflective read replaces the metrics value only if the call succeeds; if it
            // fails, the metrics width and height remain.
            widthPixels = (Integer) Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(display);
            heightPixels = (Integer) Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(display);
        } catch (Exception ignored) {
        }

        if (Build.VERSION.SDK_INT >= 17) {
            try {
                Point realSize = new Point();
                display.getRealSize(realSize);
                // getRealSize has already filled realSize, but if this reflective call throws, the
                // assignments below are skipped and the earlier width and height stay.
                Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Point.class).invoke(display, realSize);
                widthPixels = realSize.x;
                heightPixels = realSize.y;
            } catch (Exception ignored) {
            }
        }

        result[0] = widthPixels;
        result[1] = heightPixels;
        return result;
    }

    public static boolean isGlobalSettingEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), globalSettingKeyB, 0) != 0;
    }

    public static boolean hasNoHardwareNavigationKeys(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        // Key code 4 is KeyEvent.KEYCODE_BACK.
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(4);
        // True only when the device reports neither a permanent menu key nor a hardware back key.
        return !hasMenuKey && !hasBackKey;
    }

    public static boolean isSecureSettingEnabled(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), secureSettingKeyA, 0) != 0;
    }

    public static boolean isDefaultCountry(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale locale = Build.VERSION.SDK_INT >= 24 ? config.getLocales().get(0) : config.locale;
        return locale.getCountry().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean hasNavigationBar(Context context) {
        // A failed reflective lookup yields false, so errors here mean no navigation bar is
        // reported.
        if (!hasNavBarViaReflection()) {
            return false;
        } else {
            // Only when EnvironmentChecker requires it must the secure setting also be non-zero;
            // otherwise the reflective answer is enough.
            return EnvironmentChecker.requiresNavigationSetting() ? isSecureSettingEnabled(context) : true;
        }
    }

    public static int getActivityContentWidth(Activity activity) {
        return getContentWidth(activity, NavigationBarMetrics.isNavigationBarShown(activity));
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getViewContentWidth(View view) {
        return getContentWidth(view.getContext(), NavigationBarMetrics.isNavigationBarShownForView(view));
    }

    public static int getStatusBarHeight(Context context) {
        int height = 0;
        // Both branches return 0 when no resource id is found or the lookup fails.
        if (EnvironmentChecker.usesSystemDimens()) {
            int resId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (resId > 0) {
                height = context.getResources().getDimensionPixelSize(resId);
            }

            return height;
        } else {
            // Fallback: read the dimension resource id from a field of a class loaded by name.
            try {
                Class c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object obj = c.newInstance();
                Field field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The field value is parsed from its string form; a non-numeric value throws and
                // is caught below, leaving height at 0.
                int x = Integer.parseInt(field.get(obj).toString());
                if (x > 0) {
                    height = context.getResources().getDimensionPixelSize(x);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return height;
        }
    }

    public static int getContentWidth(Context context, boolean withNavigationBar) {
        int[] screenSize = getScreenSize(context);
        int width = screenSize[0];
        // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE.
        boolean isLand = context.getResources().getConfiguration().orientation == 2;
        if (!withNavigationBar) {
            // Without a navigation bar, landscape devices with side insets below API 26 lose a
            // navigation-bar width on each side: 2340 px wide with a 126 px bar gives 2340 - 252 =
            // 2088.
            return isLand && EnvironmentChecker.hasSideInsetsInLandscape() && Build.VERSION.SDK_INT < 26 ? width - SystemBarMetrics.getNavigationBarWidth(context) * 2 : width;
        } else {
            // With a navigation bar, the cutout size's second element is subtracted only in
            // landscape, when EnvironmentChecker reports a landscape cutout and the secure setting
            // read by isAdbDisabled is non-zero.
            return isLand && EnvironmentChecker.hasCutoutInLandscape() && !isAdbDisabled(context) ? width - NavigationBarMetrics.getCutoutSize(context)[1] : width;
        }
    }

    public static int dpToPxForContext(Context context, int dpValue) {
        return (int) ((float) dpValue * getDensity(context) + 0.5);
    }

    @TargetApi(17)
    public static boolean isGlobalSettingZero(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), globalSettingKeyA, 0) == 0;
    }

    // Obtains an object from a static method of a class loaded by name and asks it for a boolean.
    private static boolean hasNavBarViaReflection() {
        try {
            Class ServiceManager = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method getService = ServiceManager.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // setAccessible lets the declared method be invoked even if it is not public; invoking
            // with null treats it as static.
            getService.setAccessible(true);
            Object service = getService.invoke((Object) null);
            Method hasNav = service.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            hasNav.setAccessible(true);
            return (Boolean)hasNav.invoke(service);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static int getScreenContentHeight(Context context, boolean withNavigationBar) {
        int[] screenSize = getScreenSize(context);
        int height = screenSize[1];
        // Orientation value 1 is Configuration.ORIENTATION_PORTRAIT; unlike the width calculation,
        // the subtraction here applies in portrait.
        boolean isPortrait = context.getResources().getConfiguration().orientation == 1;
        return !withNavigationBar && isPortrait && EnvironmentChecker.hasSideInsetsInLandscape() && Build.VERSION.SDK_INT < 26 ? height - SystemBarMetrics.getNavigationBarWidth(context) * 2 : height;
    }

    public static int getViewScreenHeight(View view) {
        return getScreenContentHeight(view.getContext(), NavigationBarMetrics.isNavigationBarShownForView(view));
    }

    public static boolean isFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & 1024) == 1024;
    }

    public static int spToPx(Context context, int spValue) {
        return (int) ((float) spValue * getScaledDensity(context) + 0.5);
    }

    public static boolean isExternalStorageMounted() {
        // Compares with the decoded string as the receiver, so a null storage state returns false
        // instead of throwing.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics2(context).widthPixels;
    }

    public static int getActivityScreenHeight(Activity activity) {
        return getScreenContentHeight(activity, NavigationBarMetrics.isNavigationBarShown(activity));
    }

    public static int getNavigationBarHeight(Context context) {
        // Devices with a hardware menu or back key are treated as having no on-screen bar and get
        // 0.
        if (!hasNoHardwareNavigationKeys(context)) {
            return 0;
        } else {
            int navigationBarHeight = getNavigationBarHeightRes(context);
            // When the dimension resource is missing, the height is estimated as the display
            // height minus getRealScreenHeight.
            return navigationBarHeight >= 0 ? navigationBarHeight : getScreenSize(context)[1] - getRealScreenHeight(context);
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // getPackageInfo throws NameNotFoundException for unknown packages, which falls
            // through to false.
            if (packageInfo != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return false;
    }

    public static int pxToSp(Context context, int pxValue) {
        return (int) ((float) pxValue / getScaledDensity(context) + 0.5);
    }

    public static final boolean hasNavBarFeature(Context context) {
        // The first caller's context decides the cached answer; later calls return it whatever
        // context they pass.
        if (cachedFeatureFlag == null) {
            PackageManager pm = context.getPackageManager();
            boolean hasFeatureA = pm.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean hasFeatureB = pm.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Either feature being present is enough to report true.
            cachedFeatureFlag = hasFeatureA || hasFeatureB;
        }

        return cachedFeatureFlag.booleanValue();
    }

    public static int[] getScreenSize(Context context) {
        return getDisplaySize(context);
    }

    public static float getScaledDensity(Context context) {
        // scaledDensity includes the user's font scale, so sp conversions change with text size
        // settings while dp conversions do not.
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int dpToPx(int dpValue) {
        // Same half-up rounding as pxToDp: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) ((float) dpValue * density + 0.5F);
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
        // Returns true whenever an active NetworkInfo exists, without asking whether it is
        // connected.
        return networkInfo != null;
    }

    public static int getRealScreenHeight(Context context) {
        int height = getDisplayMetrics2(context).heightPixels;
        // The navigation-bar resource height is added only when EnvironmentChecker uses system
        // dimens and the global setting is non-zero; otherwise the metrics height is returned
        // unchanged.
        if (EnvironmentChecker.usesSystemDimens() && isGlobalSettingEnabled(context)) {
            height += getNavigationBarHeightRes(context);
        }

        return height;
    }
}
