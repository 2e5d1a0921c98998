/*
 * Estimates a window's soft keyboard height from how far its visible display frame falls short of
 * the decor view's bottom, and reports height changes to a callback. The static keyboardHeight
 * keeps the last small gap, which counts as system bars and is subtracted from later, larger gaps.
 * Registration adds a global layout listener that recomputes the height after each layout, and
 * stores that listener as a view tag so the unregister call can remove it.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

public final class KeyboardUtils {

    /**
     * Tag key for the layout listener on the content view; a second registration on the same
     * window overwrites it, so only the latest listener can be removed.
     */
    private static final int listenerTagKey = -8;
    private static int maxWindowHeight;
    /**
     * Last gap small enough to count as status plus navigation bars; it starts at 0, so a call
     * made while the keyboard is already open returns the whole gap.
     */
    private static int keyboardHeight;

    private KeyboardUtils() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Returns 0 and caches the gap when it fits within the bar heights, otherwise the gap minus
     * that cache: with decor bottom 2000, frame bottom 1880 and bars 180, the gap is 120, which is
     * cached and gives 0; a later frame bottom of 1100 gives 900 − 120 = 780.
     */
    public static int getKeyboardHeight(@NonNull Window window) {
        View decorView = window.getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);

        maxWindowHeight = Math.max(decorView.getBottom(), rect.bottom);

        int diff = maxWindowHeight - rect.bottom;

        if (diff <= getStatusBarHeight() + getNavigationBarHeight()) {
            keyboardHeight = diff;
            return 0;
        }

        return diff - keyboardHeight;
    }


    public static void registerSoftInputListener(@NonNull Window window,
                                                 @NonNull OnSoftInputChangedListener listener) {
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        FrameLayout contentLayout = (FrameLayout) window.findViewById(android.R.id.content);
        // A one-element array lets the anonymous listener update the baseline; seeding it here
        // means no callback fires until the height differs from its value at registration.
        int[] lastHeight = new int[]{getKeyboardHeight(window)};

        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int height = getKeyboardHeight(window);

                        if (lastHeight[0] != height) {
                            listener.onSoftInputChanged(height);
                            lastHeight[0] = height;
                        }
                    }
                };

        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        contentLayout.setTag(listenerTagKey, globalLayoutListener);
    }


    /**
     * Does nothing when there is no content view, no stored listener, or the API level is below
     * 16, where removeOnGlobalLayoutListener is unavailable.
     */
    public static void unregisterSoftInputListener(@NonNull Window window) {
        View contentView = window.findViewById(android.R.id.content);

        if (contentView == null) {
            return;
        }

        Object tag = contentView.getTag(listenerTagKey);

        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(
                    (ViewTreeObserver.OnGlobalLayoutListener) tag);
        }
    }

    private static int getNavigationBarHeight() {
        Resources res = Utils.getApp().getResources();

        return res.getDimensionPixelSize(res.getIdentifier(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{})));
    }

    /**
     * Measuring here also refreshes the shared cached values.
     */
    public static boolean isSoftInputVisible(@NonNull Activity activity) {
        return getKeyboardHeight(activity.getWindow()) > 0;
    }

    private static int getStatusBarHeight() {
        Resources res = Utils.getApp().getResources();

        int resourceId = res.getIdentifier(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}));

        if (resourceId != 0) {
            return res.getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }

    public static void registerListener(@NonNull Activity activity,
                                        @NonNull OnSoftInputChangedListener listener) {
        registerSoftInputListener(activity.getWindow(), listener);
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }
}
