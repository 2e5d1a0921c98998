/*
 * Adapts an ImageView to the loader's ViewAware target. It sets bitmaps and drawables on the view
 * and starts frame animations. When the measured size is unknown, it falls back to the view's
 * max-width or max-height limit, which it reads by reflection.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ViewAware;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

import java.lang.reflect.Field;

public class ImageViewWrapper extends ViewAware {

    public ImageViewWrapper(ImageView imageView) {
        super(imageView);
    }

    public ImageViewWrapper(ImageView imageView, boolean checkActualViewSize) {
        super(imageView, checkActualViewSize);
    }

    @Override
    public void setImageBitmapInto(Bitmap bitmap, View view) {
        ((ImageView) view).setImageBitmap(bitmap);
    }

    @Override
    public int getWidth() {
        int width = super.getWidth();
        // A non-positive size means no usable measurement, so the view's max limit is tried; if
        // the view is gone from viewRef the original value is kept.
        if (width <= 0) {
            ImageView imageView = (ImageView) viewRef.get();
            if (imageView != null) {
                width = readIntField(imageView, "mMaxWidth"); // Check maxWidth parameter
            }
        }
        return width;
    }

    /**
     * Returns bound image view.
     */
    @Override
    public ImageView getWrappedView() {
        return (ImageView) super.getWrappedView();
    }


    @Override
    public void setImageDrawableInto(Drawable drawable, View wrappedView) {
        ImageView imageView = (ImageView) wrappedView;
        imageView.setImageDrawable(drawable);
        // An AnimationDrawable does not run by itself, so it is started once it is on the view.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    @Override
    public int getHeight() {
        int height = super.getHeight();
        if (height <= 0) {
            ImageView imageView = (ImageView) viewRef.get();
            if (imageView != null) {
                height = readIntField(imageView, "mMaxHeight"); // Check maxHeight parameter
            }
        }
        return height;
    }

    private static int readIntField(Object object, String fieldName) {
        int result = 0;
        try {
            // The field is looked up on ImageView itself, so subclass instances still resolve it;
            // any reflection failure is logged and yields 0.
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            int fieldValue = (Integer) field.get(object);
            // Zero, negatives and Integer.MAX_VALUE are rejected: a limit of 300 is returned,
            // while MAX_VALUE gives 0, the same as no limit.
            if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
                result = fieldValue;
            }
        } catch (Exception e) {
            AdLog.errorThrowable(e);
        }
        return result;
    }

    @Override
    public ViewScaleType getScaleType() {
        ImageView imageView = (ImageView) viewRef.get();
        // While the view is still reachable its own scale type is used; otherwise the parent
        // decides.
        if (imageView != null) {
            return ViewScaleType.fromImageView(imageView);
        }
        return super.getScaleType();
    }
}
