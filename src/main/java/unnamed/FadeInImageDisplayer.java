/*
 * Sets a loaded bitmap on its image target and, depending on where the bitmap came from, fades the
 * view in. Each of the three flags enables the fade for one source: network, disk cache or memory
 * cache. The one-argument constructor enables all three.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/**
 * 图片以渐变方式显示
 */
public class FadeInImageDisplayer implements BitmapLoadCallback
{

	private final int duration;
	private final boolean imageLoadingFromNetwork;
	private final boolean imageLoadingFromDisc;
	private final boolean imageLoadingFromMemoryCache;

	/**
	 * @param durationMillis 动画时长 (毫秒)
	 */
	public FadeInImageDisplayer(int durationMillis)
	{
		this(durationMillis, true, true, true);
	}

	/**
	 * @param durationMillis 动画时长 (毫秒)
	 * @param imageLoadingFromNetwork  是否需要渐变显示
	 * @param imageLoadingFromDisc  是否需要渐变显示
	 * @param imageLoadingFromMemoryCache 是否需要渐变显示
	 */
	public FadeInImageDisplayer(int durationMillis, boolean imageLoadingFromNetwork, boolean imageLoadingFromDisc, boolean imageLoadingFromMemoryCache)
	{
		this.duration = durationMillis;
		this.imageLoadingFromNetwork = imageLoadingFromNetwork;
		this.imageLoadingFromDisc = imageLoadingFromDisc;
		this.imageLoadingFromMemoryCache = imageLoadingFromMemoryCache;
	}

	public static void fadeIn(View v, int durationMillis)
	{
		if(v == null)
		{
			return;
		}
		// Animates alpha from fully transparent to opaque over the given milliseconds, slowing
		// down near the end. A null view is skipped.
		AlphaAnimation alpha = new AlphaAnimation(0, 1);
		alpha.setDuration(durationMillis);
		alpha.setInterpolator(new DecelerateInterpolator());
		v.startAnimation(alpha);
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap, ImageAware imageTarget, LoadedFrom loadedFrom)
	{
		// The bitmap is set before the check, so an image from a source whose flag is off appears
		// at once with no animation. Because && binds tighter than ||, each flag pairs only with
		// its own source.
		imageTarget.setImageBitmap(bitmap);
		if(imageLoadingFromNetwork && loadedFrom == LoadedFrom.NETWORK ||
				imageLoadingFromDisc && loadedFrom == LoadedFrom.DISC_CACHE ||
				imageLoadingFromMemoryCache && loadedFrom == LoadedFrom.MEMORY_CACHE)
		{
			fadeIn(imageTarget.getWrappedView(), duration);
		}
	}

}
