/*
 * Drives an animated scroll of a target view. createOffsetAnimator returns this object as the
 * update listener only when the view can move in the requested direction. Each update then scrolls
 * the view by the change since the previous animated value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ScrollAnimatorListener extends ScrollTouchController {

    public ScrollAnimatorListener(@NonNull View targetView) {
        super(targetView);
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener createOffsetAnimator(int y) {
        // 不支持滚动的不启动动画
        if (targetView == null ||
                y == 0 ||
                !((y < 0 && ViewScrollHelper.canScrollDown(targetView)) || (y > 0 && ViewScrollHelper.canScrollUp(targetView)))) {
            return null;
        }

        // Seeds the baseline so the first update scrolls only by its difference from y.
        previousOffset = y;
        return this;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final int idy = (int) animation.getAnimatedValue();
        try {
            if (targetView instanceof AbsListView) {
                // Lists are moved through ScrollHelper and other views through scrollBy; for
                // example, a previous value of 40 and an animated value of 25 give a step of -15.
                ScrollHelper.scrollListBy((AbsListView) targetView, idy - previousOffset);
            } else {
                targetView.scrollBy(0, idy - previousOffset);
            }
        } catch (Throwable e) {
        }
        // Updated even when scrolling threw, so a failed step is not retried on the next frame.
        previousOffset = idy;
    }
}
