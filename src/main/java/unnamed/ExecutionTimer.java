/*
 * Static wrappers that each forward one call to StatusBarHelper for status bar, window or view
 * setup. Each wrapper times the call with System.currentTimeMillis and prints the duration plus a
 * StringDecoder suffix only when it exceeds a fixed constant. Two of the methods return the
 * helper's int unchanged. The class holds no state, so nothing here constrains the order of calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

public class ExecutionTimer {

    /**
     * Forwards the activity to StatusBarHelper.setLightStatusBar; the timing around it does not
     * change what the helper does.
     */
    public static void setupActivity(Activity activity) {
        long startTime = System.currentTimeMillis();

        StatusBarHelper.setLightStatusBar(activity);

        long endTime = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so a clock change during the call can make
        // costTime negative, and then nothing is printed.
        long costTime = endTime - startTime;
        // Every method here repeats this same literal, so changing the threshold means editing
        // each copy separately.
        if (costTime > 1705046769223L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to StatusBarHelper.setTransparentStatusBar under the same timing wrapper.
     */
    public static void teardownActivity(Activity activity) {
        long startTime = System.currentTimeMillis();

        StatusBarHelper.setTransparentStatusBar(activity);

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769223L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the window to StatusBarHelper.setFullScreenFlag.
     */
    public static void configureWindow(Window window) {
        long startTime = System.currentTimeMillis();

        StatusBarHelper.setFullScreenFlag(window);

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769223L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * darkMode is passed through unchanged to StatusBarHelper.setStatusBarDark.
     */
    public static void setActivityFlag(Activity activity, boolean darkMode) {
        long startTime = System.currentTimeMillis();

        StatusBarHelper.setStatusBarDark(activity, darkMode);

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769223L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int getResourceValue(Resources resources) {
        long startTime = System.currentTimeMillis();

        // The helper's value is captured before timing and returned as is, so the print check
        // cannot alter the result.
        int result = StatusBarHelper.getStatusBarHeightIfSupported(resources);

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769223L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Forwards the context and view to StatusBarHelper.setStatusBarHeight.
     */
    public static void attachView(Context context, View view) {
        long startTime = System.currentTimeMillis();

        StatusBarHelper.setStatusBarHeight(context, view);

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769223L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int getResourceId(Resources resources) {
        long startTime = System.currentTimeMillis();

        // Returns whatever StatusBarHelper.getStatusBarHeight yields for these resources, with no
        // adjustment.
        int result = StatusBarHelper.getStatusBarHeight(resources);

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769223L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void applyLayout(@NonNull Activity activity, boolean updateLayout, int offsetIgnored, int extraOffset) {
        long startTime = System.currentTimeMillis();

        // All three extra arguments reach setStatusBarColor in the same order; offsetIgnored is
        // still forwarded despite its name.
        StatusBarHelper.setStatusBarColor(activity, updateLayout, offsetIgnored, extraOffset);

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769223L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
