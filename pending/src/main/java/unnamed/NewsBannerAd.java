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

	@Override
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
		return (ViewGroup) rootView.findViewById(R.id.news_single_img);
	}

	@Override
	public int getLayoutId() {
		return R.layout.yg_sdk_native_ad_style_13;
	}

	@NonNull
	@Override
	public View getBannerView() {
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
	public void loadBanner() {
		BannerImageView bannerImageView = new BannerImageView(getBannerContainer());
		setBannerImageView(bannerImageView);
	}

	@Override
	public TextView getActionView() {
		// 不加载此元素，返回null
		return null;
	}
}
