/*
 * Shows a loaded bitmap by setting it directly on the target image wrapper, with no animation and
 * no regard for where it came from.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/**
 * Simply displays image in {@link ImageAware}
 */
public final class SimpleBitmapDisplayer implements BitmapLoadCallback {

	@Override
	public void onBitmapLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
		imageAware.setImageBitmap(bitmap);
	}
}
