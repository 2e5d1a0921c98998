/*
 * Displays loaded bitmaps through a rounded drawable that lays an elliptical dark vignette over
 * the image.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/**
 * Rounded bitmap displayer that darkens the edges of the image with a radial vignette.
 */
public class VignetteDisplayer extends RoundedBitmapDisplayer {
    public VignetteDisplayer(int cornerRadiusPixels, int marginPixels) {
        super(cornerRadiusPixels, marginPixels);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Only ImageViewWrapper targets are accepted; any other ImageAware throws
        // IllegalArgumentException before a drawable is made.
        if (!(imageAware instanceof ImageViewWrapper)) {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }

        imageAware.setImageDrawable(new VignetteDrawable(bitmap, cornerRadius, margin));
    }

    public static class VignetteDrawable extends RoundedDrawable {

        public VignetteDrawable(Bitmap bitmap, int cornerRadius, int margin) {
            super(bitmap, cornerRadius, margin);
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // The gradient's center y is centerY / 0.7, and the 0.7 vertical scale below maps it
            // back to centerY, squashing the circle into an ellipse: for boundsRect 0,0–200,100
            // the center lands at (100, 50) with radii 130 and 91. The image stays clear inside
            // 70% of the radius and ramps to half-transparent black at the rim. CLAMP keeps that
            // black beyond the rim, so it covers the corners.
            RadialGradient radialGradient = new RadialGradient(
                    boundsRect.centerX(),
                    boundsRect.centerY() * 1.0f / 0.7f,
                    boundsRect.centerX()*1.3f,
                    new int[]{Color.TRANSPARENT, Color.TRANSPARENT, 0x7F000000},
                     new float[]{0, 0.7f,1.0f},
                    Shader.TileMode.CLAMP);
            android.graphics.Matrix shaderMatrix = new android.graphics.Matrix();
            shaderMatrix.setScale(1.0f, 0.7f);
            radialGradient.setLocalMatrix(shaderMatrix);
            // SRC_OVER draws the gradient over the rounded bitmap shader, so the vignette darkens
            // the image.
            paint.setShader(new ComposeShader(shader, radialGradient, PorterDuff.Mode.SRC_OVER));
        }
    }
}
