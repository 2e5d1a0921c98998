/*
 * Resizes an activity's root content view so it fits the area left visible when the soft keyboard
 * opens or closes. The constructor finds the android.R.id.content frame and its first child, then
 * registers a global-layout listener on that child. Each layout pass goes from the listener
 * through handleGlobalLayout to adjustForKeyboard. That method compares the window's visible
 * height with the frame's measured height and rewrites the child's layout height. Callers must
 * invoke release when done, or the listener stays registered on the view tree.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftKeyboardResizer {

    private final FrameLayout contentFrame;
    private View contentChild;
    private FrameLayout.LayoutParams childLayoutParams;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    // Keep track of the last visible height to avoid performing unnecessary work
    private int lastVisibleHeight;

    /**
     * The activity's content view must already be set, because getChildAt(0) returning null would
     * make the listener registration throw NullPointerException.
     */
    public SoftKeyboardResizer(Activity activity) {
        contentFrame = (FrameLayout) activity.findViewById(android.R.id.content);

        contentChild = contentFrame.getChildAt(0);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long startMillis = System.currentTimeMillis();
                SoftKeyboardResizer.handleGlobalLayout(SoftKeyboardResizer.this);
                long elapsedMillis = System.currentTimeMillis() - startMillis;
                if (elapsedMillis > 1705046769220L) {
                    System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        };
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // Keeps the child's own LayoutParams object, so later height changes edit the params the
        // child already uses instead of replacing them.
        childLayoutParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
    }

    /**
     * Static bridge so the anonymous listener can reach the private adjustForKeyboard on the given
     * instance.
     */
    public static void handleGlobalLayout(SoftKeyboardResizer instance) {
        long startMillis = System.currentTimeMillis();
        instance.adjustForKeyboard();
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769220L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    // Get the viewport height (visible height)
    private int computeVisibleHeight() {
        long startMillis = System.currentTimeMillis();
        Rect r = new Rect();
        // Fills the rect with the part of the window not covered by system decorations such as the
        // keyboard.
        contentChild.getWindowVisibleDisplayFrame(r);

        int v = r.bottom - r.top;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769220L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return v;
    }

    private void adjustForKeyboard() {
        long startMillis = System.currentTimeMillis();
        // Compute visible height, and request layout if visible height has increased / decreased.
        int visibleHeight = computeVisibleHeight();
        // lastVisibleHeight starts at 0, so the first layout pass always resizes. Because
        // requestLayout below triggers another global layout, this check is also what stops an
        // endless resize loop.
        if (visibleHeight != lastVisibleHeight) {
            int contentFrameHeight = contentFrame.getMeasuredHeight();
            int heightDifference = contentFrameHeight - visibleHeight;
            // The keyboard is treated as shown only when more than a quarter of the frame is
            // hidden; with a 2000 px frame and 1200 px visible, the difference of 800 exceeds 500,
            // so the height becomes 1200. With 1900 visible, the difference of 100 does not exceed
            // 500, so the height resets to 2000.
            if (heightDifference > (contentFrameHeight / 4)) {
                // Keyboard is probably visible
                if (Build.VERSION.SDK_INT >= 19) {
                    // contentFrameHeight minus heightDifference equals the visible height; on API
                    // 19 and above the status bar height is added to it.
                    childLayoutParams.height = (contentFrameHeight - heightDifference) + StatusBarHelper.getStatusBarHeight(contentFrame.getResources());
                } else {
                    childLayoutParams.height = contentFrameHeight - heightDifference;
                }
            } else {
                // Keyboard is probably hidden
                childLayoutParams.height = contentFrameHeight;
            }
            contentChild.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769220L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Safe to call twice, since the listener is nulled after removal; it does not restore the
     * child's original height.
     */
    public void release() {
        long startMillis = System.currentTimeMillis();
        if ((layoutListener != null) && (contentChild != null)) {
            // Remove listener on exit
            contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1705046769220L) {
            System.out.println((elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }
}
