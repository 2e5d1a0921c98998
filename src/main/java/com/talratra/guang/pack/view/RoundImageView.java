/*
 * Clips an ImageView's drawing either to the largest circle centred in the view or to a rounded
 * rectangle. The clip path is rebuilt on every onDraw from the current size and from the mode and
 * radii set by the setters. Each setter invalidates the view, so the new shape shows on the next
 * draw.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView clipped to a circle (auto circle) or to rounded corners (one radius, or top-left,
 * top-right, bottom-right, bottom-left).
 */
public class RoundImageView extends ImageView {
    private boolean autoCircle;
    /**
     * Holds eight values, an x and a y radius for each corner in the order addRoundRect expects;
     * all are zero until setCusCorner is called, which gives square corners.
     */
    private final float[] radii = new float[8];
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoCircle(boolean autoCircle) {
        this.autoCircle = autoCircle;
        invalidate();
    }

    public void setCusCorner(int radius) {
        setCusCorner(radius, radius, radius, radius);
    }

    public void setCusCorner(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        int[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            // Each corner's radius goes to both its x and y slot, e.g. setCusCorner(8, 0, 8, 0)
            // gives {8,8,0,0,8,8,0,0}.
            radii[2 * i] = corners[i];
            radii[2 * i + 1] = corners[i];
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reset on every frame so that shapes from an earlier size or mode don't build up.
        clip.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        if (autoCircle) {
            // For a 200x100 view the circle is centred at (100, 50) with radius 50.
            clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            clip.addRoundRect(bounds, radii, Path.Direction.CW);
        }
        // save and restore keep the clip to the image drawing only.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
