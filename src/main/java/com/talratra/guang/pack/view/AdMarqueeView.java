/*
 * Draws a stroked rectangle whose gradient shifts sideways on every animation frame. An animator
 * started on attach loops phase from 0 to 1 every two seconds and redraws each time. onDraw builds
 * a new gradient from the current colour set, shifted by phase times the width. On detach the
 * animator is cancelled and dropped, so a view attached again starts a new one.
 */
package com.talratra.guang.pack.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A running light around an ad: a border whose gradient of the given colours moves while it is shown.
 * The style picks the colour set: style 3 uses the multi colours, others the plain colours.
 */
public class AdMarqueeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private int style;
    /**
     * Two equal opaque colours, so by default the border is one solid colour until setColors is
     * called.
     */
    private int[] colors = {0xFFFF9A31, 0xFFFF9A31};
    private int[] multiColors;
    private int[] multiColors2;
    private float phase;
    private ValueAnimator animator;

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setMultiColors(int[] colors, int[] colors2) {
        this.multiColors = colors;
        this.multiColors2 = colors2;
        invalidate();
    }

    private int[] currentColors() {
        if (style == 3 && multiColors != null) {
            // In style 3 the set switches at mid-cycle: phase below 0.5 uses the first set and the
            // rest of the cycle uses the second. Without a second set, the first is used
            // throughout.
            return phase < 0.5f || multiColors2 == null ? multiColors : multiColors2;
        }
        return colors;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int[] c = currentColors();
        // A gradient needs at least two colours, and nothing is drawn before layout gives the view
        // a width.
        if (getWidth() == 0 || c == null || c.length < 2) {
            return;
        }
        // MIRROR tiling repeats the gradient back and forth, so shifting it leaves no hard colour
        // jump where the pattern repeats.
        Shader shader = new LinearGradient(0, 0, getWidth(), getHeight(), c, null, Shader.TileMode.MIRROR);
        // At phase 0.5 on a view 200 pixels wide, the gradient moves 100 pixels to the right.
        matrix.setTranslate(phase * getWidth(), 0);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // A stroke is centred on its path, so insetting by half its width keeps it inside the
        // view; a 4 dp stroke at density 2 is 8 pixels wide and is drawn 4 pixels in.
        float inset = paint.getStrokeWidth() / 2;
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint);
    }
}
