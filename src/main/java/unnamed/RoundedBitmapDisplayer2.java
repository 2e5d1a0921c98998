/*
 * Shows a loaded bitmap cut to a circle, with an optional coloured ring. onBitmapLoaded wraps the
 * bitmap in a RoundedDrawable and sets it on an ImageViewWrapper target, rejecting any other
 * target. The drawable stretches the bitmap over its bounds with a shader matrix set in
 * onBoundsChange. It then paints a circle filled by that shader, plus a stroked circle when a
 * stroke colour was given.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public class RoundedBitmapDisplayer2 implements BitmapLoadCallback {
    public final Integer strokeColor;
    public final float strokeWidth;


    public RoundedBitmapDisplayer2() {
        this(null);
    }

    /**
     * Width defaults to 0, and a zero-width stroke paint draws a one-pixel hairline on Android.
     */
    public RoundedBitmapDisplayer2(Integer strokeColor) {
        this(strokeColor, 0);
    }

    public RoundedBitmapDisplayer2(Integer strokeColor, float strokeWidth) {
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }


    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        if (imageAware instanceof ImageViewWrapper) {
            imageAware.setImageDrawable(new RoundedDrawable(bitmap, strokeColor, strokeWidth));
        } else {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }
    }

    public static class RoundedDrawable extends Drawable {
        public final float borderWidth;
        public final BitmapShader bitmapShader;
        public final Paint bitmapPaint;
        public final RectF drawableRect = new RectF();
        public final RectF bitmapRect;

        public final Paint borderPaint;
        public float circleRadius;
        public float radius;

        public RoundedDrawable(Bitmap bitmap, Integer strokeColor, float strokeWidth) {
            // Integer division, so a 101x80 bitmap gives 40. onBoundsChange replaces this once
            // bounds are set.
            radius = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2;
            bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            bitmapPaint = new Paint();
            bitmapPaint.setAntiAlias(true);
            bitmapPaint.setShader(bitmapShader);

            bitmapPaint.setFilterBitmap(true);
            bitmapPaint.setDither(true);
            if (strokeColor == null) {
                borderPaint = null;
            } else {
                borderPaint = new Paint();
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setColor(strokeColor);
                borderPaint.setStrokeWidth(strokeWidth);
                borderPaint.setAntiAlias(true);
            }
            borderWidth = strokeWidth;
            // A stroke is centred on its circle, so pulling it in by half the width keeps it
            // inside the outer edge. Radius 50 with width 4 gives 48, painting from 46 to 50.
            circleRadius = radius - strokeWidth / 2;
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            drawableRect.set(0, 0, bounds.width(), bounds.height());
            radius = Math.min(bounds.width(), bounds.height()) / 2;
            circleRadius = radius - borderWidth / 2;
            Matrix shaderMatrix = new Matrix();
            // FILL scales each axis on its own, so a non-square bitmap is stretched, not cropped,
            // to the bounds before the circle clips it.
            shaderMatrix.setRectToRect(bitmapRect, drawableRect, Matrix.ScaleToFit.FILL);
            bitmapShader.setLocalMatrix(shaderMatrix);
        }

        @Override
        public void draw(Canvas canvas) {
            // Centred at (radius, radius) in canvas space, so in non-square bounds the circle
            // touches the left and top edges.
            canvas.drawCircle(radius, radius, radius, bitmapPaint);
            if (borderPaint != null) {
                canvas.drawCircle(radius, radius, circleRadius, borderPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            // Only the bitmap paint changes, so the border keeps full alpha and gets no filter.
            bitmapPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            bitmapPaint.setColorFilter(cf);
        }

        @Override
        public int getOpacity() {
            // Translucent because pixels outside the circle stay transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
