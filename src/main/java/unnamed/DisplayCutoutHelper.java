package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * Display cutouts (notches): whether the system has them, and the cutout of an activity's window.
 */
public class DisplayCutoutHelper {

    /** Whether the platform reports display cutouts (Android 9 and later). */
    public static boolean hasCutout() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    private static DisplayCutout cutoutOf(Activity activity) {
        // DisplayCutout does not exist before Android 9, so the version check must come first.
        if (!hasCutout() || activity == null || activity.getWindow() == null) {
            return null;
        }
        // getRootWindowInsets is null until the decor view is attached, so before the window shows
        // this reports no notch and a height of 0.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null ? insets.getDisplayCutout() : null;
    }

    public static boolean hasNotch(Activity activity) {
        return cutoutOf(activity) != null;
    }

    /** Height the cutout takes from the top of the window, in pixels; 0 without one. */
    public static int getNotchHeight(Activity activity) {
        DisplayCutout cutout = cutoutOf(activity);
        return cutout != null ? cutout.getSafeInsetTop() : 0;
    }
}
