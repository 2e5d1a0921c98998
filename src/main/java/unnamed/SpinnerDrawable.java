/*
 * Draws a loading spinner of twelve capsule-shaped spokes around the bounds' centre, each drawn
 * with its own alpha from the inherited paint. A repeating ValueAnimator feeds onAnimationUpdate,
 * which snaps the rotation to 30-degree steps and invalidates, so draw() turns the whole spinner
 * in discrete ticks. start() and stop() attach and detach the update listener.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends BaseDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    
    public ValueAnimator animator;
    public int rotation = 0;
    public int lastWidth = 0;
    public int lastHeight = 0;
    public Path spinnerPath = new Path();

    public SpinnerDrawable() {
        // Runs linearly from 30 to 3600 over 10 seconds and restarts forever. After snapping to
        // multiples of 30, that gives about 119 distinct rotation steps per cycle.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());

        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // A 200-pixel width gives capsuleWidth 10 and capsuleLen 30. The spoke's circles sit at
        // x=190 and x=140 with a rectangle between them, making a capsule from x=130 to the right
        // edge.
        int capsuleWidth = Math.max(1, width / 20);
        int capsuleLen = capsuleWidth * 3;

        // The path is rebuilt only when the size changes, so frames at the same size reuse the
        // cached spoke.
        if (lastWidth != width || lastHeight != height) {
            spinnerPath.reset();
            spinnerPath.addCircle(width - capsuleWidth, height / 2, capsuleWidth, Path.Direction.CW);
            spinnerPath.addRect(width - capsuleLen - capsuleWidth * 2, (height / 2) - capsuleWidth, width - capsuleWidth, (height / 2) + capsuleWidth, Path.Direction.CW);
            spinnerPath.addCircle(width - capsuleLen - capsuleWidth * 2, height / 2, capsuleWidth, Path.Direction.CW);
            
            lastWidth = width;
            lastHeight = height;
        }
        canvas.save();
        canvas.rotate(rotation, width / 2, height / 2);
        // Each pass turns another 30 degrees, so the twelve spokes cover a full circle. Alpha
        // rises with i, starting at 85 for i=0.
        for (int i = 0; i < 12; i++) {
            paint.setAlpha((i + 5) * 0xFF / 15);
            canvas.rotate(30, width / 2, height / 2);
            canvas.drawPath(spinnerPath, paint);
        }
        canvas.restore();
    }


    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division floors the value to a multiple of 30. For example, 47 becomes 30 and 61
        // becomes 60.
        rotation = ((int) animation.getAnimatedValue()) / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        // The running check stops the same listener from being added twice on repeated start()
        // calls.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        // All listeners are removed before cancel, so the next start() adds exactly one update
        // listener again.
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
