/*
 * Native ad view whose layout supplies only a title TextView and a banner container. The media,
 * icon, image, subtitle and button views are all null. The banner container is also the clickable
 * view, and initListener wraps it in a BannerImageView that becomes the listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsBannerAd extends BaseNativeAdView {

	public NewsBannerAd(Context context, ViewGroup container) {
		super(context, container);
	}

	
	public View getMediaView() {
		// 不加载此元素，返回null
		return null;
	}

	@Override
	public ImageView getIconView() {
		// 不加载此元素，返回null
		return null;
	}

	@Override
	public ImageView getImageView() {
		// 不加载此元素，返回null
		return null;
	}

	@Override
	public ViewGroup getBannerContainer() {
		// Looked up in rootView on every call; findViewById returns null if the layout lacks this
		// id.
		return (ViewGroup) rootView.findViewById(R.id.news_single_img);
	}

	@Override
	public int getLayoutId() {
		return R.layout.yg_sdk_native_ad_style_13;
	}

	@NonNull
	@Override
	public View getClickableView() {
		// Marked NonNull but simply returns the looked-up container, so it depends on the layout
		// having news_single_img.
		return getBannerContainer();
	}

	@Override
	public TextView getTitleView() {
		return (TextView) rootView.findViewById(R.id.news_title);
	}

	@Override
	public TextView getSubtitleView() {
		// 不加载此元素，返回null
		return null;
	}

	@Override
	public void initListener() {
		// Each call builds a fresh BannerImageView around the current container.
		BannerImageView bannerImageView = new BannerImageView(getBannerContainer());
		setListener(bannerImageView);
	}

	@Override
	public TextView getButtonView() {
		// 不加载此元素，返回null
		return null;
	}
}
