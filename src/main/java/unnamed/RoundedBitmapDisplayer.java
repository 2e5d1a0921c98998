/*
 * Displays a loaded bitmap as a rounded-corner drawable for Universal Image Loader. onBitmapLoaded
 * checks that the target is an ImageViewWrapper, then sets a RoundedDrawable built from the
 * bitmap, the corner radius and the margin. The drawable paints the bitmap through a clamped
 * BitmapShader into a rounded rectangle. Whenever its bounds change, it recomputes the inset
 * drawing rect and a matrix that stretches the bitmap's inset area onto it.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public class RoundedBitmapDisplayer implements BitmapLoadCallback {

    public final int cornerRadius;
    /**
     * Inset in pixels, applied both to the bitmap area that is sampled and to the drawing bounds.
     */
    public final int margin;

    public RoundedBitmapDisplayer(int cornerRadius) {
        // Single-argument form uses a margin of 0, so the full bitmap fills the full bounds.
        this(cornerRadius, 0);
    }

    public RoundedBitmapDisplayer(int cornerRadius, int margin) {
        this.cornerRadius = cornerRadius;
        this.margin = margin;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Any other ImageAware type is rejected with IllegalArgumentException before a drawable is
        // built.
        if (!(imageAware instanceof ImageViewWrapper)) {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }
        imageAware.setImageDrawable(new RoundedDrawable(bitmap, cornerRadius, margin));
    }

    public static class RoundedDrawable extends Drawable {
        public final RectF imageRect;
        public final int borderWidth;
        public final float radius;
        public final RectF boundsRect = new RectF();
        public final Paint paint;
        public final BitmapShader shader;

        public RoundedDrawable(Bitmap bitmap, int cornerRadius, int i) {
            this.radius = cornerRadius;
            this.borderWidth = i;
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            this.shader = bitmapShader;
            // Insets the bitmap by i on each side; for example, a 100x80 bitmap with i=5 gives the
            // rect (5,5,95,75).
            this.imageRect = new RectF(i, i, bitmap.getWidth() - i, bitmap.getHeight() - i);
            Paint paint = new Paint();
            this.paint = paint;
            // Anti-aliasing smooths the curved corner edges, and bitmap filtering smooths the
            // scaling applied by the shader matrix.
            paint.setAntiAlias(true);
            this.paint.setShader(bitmapShader);
            this.paint.setFilterBitmap(true);
            this.paint.setDither(true);
        }

        @Override
        public void draw(Canvas canvas) {
            // boundsRect stays empty until onBoundsChange runs, so nothing is drawn before the
            // bounds are first set.
            RectF rectF = this.boundsRect;
            float f = this.radius;
            canvas.drawRoundRect(rectF, f, f, this.paint);
        }

        @Override
        public void onBoundsChange(Rect rect) {
            super.onBoundsChange(rect);
            // Uses only the width and height of rect, so the result is relative to (0,0); 200x160
            // bounds with a width of 5 give (5,5,195,155).
            this.boundsRect.set(this.borderWidth, this.borderWidth, rect.width() - this.borderWidth, rect.height() - this.borderWidth);
            Matrix matrix = new Matrix();
            // FILL scales x and y independently: a 90x70 source mapped to 190x150 scales by about
            // 2.11 and 2.14, so the aspect ratio can change.
            matrix.setRectToRect(this.imageRect, this.boundsRect, Matrix.ScaleToFit.FILL);
            this.shader.setLocalMatrix(matrix);
        }

        @Override
        public void setAlpha(int i) {
            this.paint.setAlpha(i);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            this.paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // -3 is the value of PixelFormat.TRANSLUCENT, because the rounded corners leave
            // transparent pixels.
            return -3;
        }
    }
}
