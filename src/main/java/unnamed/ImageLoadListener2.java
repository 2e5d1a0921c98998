/*
 * Callback contract for one image load: it is told, per URI and target view, when loading starts,
 * fails with a reason, completes with a bitmap, or is cancelled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

public interface ImageLoadListener2 {

	public void onLoadingStarted(String imageUri, View view);

	public void onLoadingFailed(String imageUri, View view, FailReason failReason);

	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);

	public void onLoadingCancelled(String imageUri, View view);

}
