/*
 * Shared state for shrinking a splash view into a small corner window, kept in one process-wide
 * instance whose public fields hold the splash, its view, its screen position, the decor size and
 * the window size. addClickEyeView re-hosts the view in a new full-size frame before shrinking;
 * animateToContainer shrinks it where it is. Both end in the same 300 ms scale-and-move to the
 * bottom-right corner. clearReferences drops the splash and view afterwards.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * Moves the CSJ splash view into its small "click-eye" window when the splash ends: the splash adapter stores the
 * splash and its place on screen here, the next screen takes the view over.
 */
public class SplashAdAnimator {
    private static final long DURATION = 300L;
    private static final int MARGIN = 16;
    private static final SplashAdAnimator INSTANCE = new SplashAdAnimator();

    public boolean isRunning;
    /**
     * Because the reference is soft, get() can return null once the splash object is reclaimed
     * under memory pressure.
     */
    public SoftReference<CSJSplashAd> splashAdRef;
    public View splashView;
    public final int[] splashLocation = new int[2];
    public int decorWidth;
    public int decorHeight;
    public int clickEyeWidth;
    public int clickEyeHeight;

    public interface AnimationCallback {
        void onStart(int duration);

        void onEnd();
    }

    public interface OnAnimationFinishListener {
        void animationFinish();
    }

    public static SplashAdAnimator getInstance() {
        return INSTANCE;
    }

    /**
     * Leaves the stored location and sizes in place; only the references and the running flag are
     * reset.
     */
    public void clearReferences() {
        splashAdRef = null;
        splashView = null;
        isRunning = false;
    }

    /** Puts the splash view, at the place it had, into the given screen's content and shrinks it to the window. */
    public ViewGroup addClickEyeView(View view, ViewGroup target, AnimationCallback callback) {
        if (view == null || target == null) {
            return null;
        }
        ViewUtils.removeFromParent(view);
        FrameLayout window = new FrameLayout(target.getContext());
        target.addView(window, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Sized to the stored decor size, with each side floored at 1 px.
        window.addView(view, new FrameLayout.LayoutParams(Math.max(decorWidth, 1), Math.max(decorHeight, 1)));
        view.setX(splashLocation[0]);
        view.setY(splashLocation[1]);
        // The end point uses the target's current size, which is 0 before its first layout and
        // would put the window at negative coordinates.
        shrink(view, target.getWidth(), target.getHeight(), callback, null);
        return window;
    }

    /** Shrinks the splash view to the click-eye window in the corner of its container. */
    public void animateToContainer(View view, ViewGroup container, OnAnimationFinishListener listener) {
        if (view == null || container == null) {
            return;
        }
        shrink(view, container.getWidth(), container.getHeight(), null, listener);
    }

    private void shrink(View view, int parentWidth, int parentHeight, AnimationCallback callback,
                        OnAnimationFinishListener listener) {
        // Floored at 1 so an unlaid-out view does not divide by zero in the scale factors.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        // With the pivot at the top-left corner, the x and y below place the shrunken view's
        // top-left corner.
        view.setPivotX(0);
        view.setPivotY(0);
        if (callback != null) {
            callback.onStart((int) DURATION);
        }
        // Example: a 1080x1920 view going to a 270x480 window in a 1080x1920 parent scales by 0.25
        // both ways and ends at x 794, y 1424.
        view.animate()
                .scaleX((float) clickEyeWidth / width)
                .scaleY((float) clickEyeHeight / height)
                .x(parentWidth - clickEyeWidth - MARGIN)
                .y(parentHeight - clickEyeHeight - MARGIN)
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (callback != null) {
                            callback.onEnd();
                        }
                        if (listener != null) {
                            listener.animationFinish();
                        }
                    }
                })
                .start();
    }
}
