/*
 * Callback contract that hands over a loaded Bitmap together with the view it is meant for and the
 * source it came from.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public interface BitmapLoadCallback {
    void onBitmapLoaded(Bitmap loadedBitmap, ImageAware displayTarget, LoadedFrom loadedFrom);
}
