/*
 * Native banner ad view on BaseNativeAdView that supplies a layout resource and looks up only
 * three child views in it: the button, the title and the banner container. The close, logo, icon,
 * description and image getters return null, and the button doubles as the clickable view. Each
 * lookup calls findViewById on the inherited rootView every time, with nothing cached, so results
 * are non-null only once rootView holds the inflated layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeBannerView2 extends BaseNativeAdView {

	/**
	 * Passes context and parent straight to the base class; this class keeps no state of its own.
	 */
	public NativeBannerView2(Context context, ViewGroup parent) {
		super(context, parent);
		
	}

	/**
	 * This view offers no close button and returns null, so callers have to handle a missing view.
	 */
	@Override
	public View getCloseButton() {
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769289L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return null;
	}

	@Override
	public ImageView getLogoView() {
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769289L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return null;
	}

	@Override
	public ImageView getIconView() {
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769289L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return null;
	}

	/**
	 * The lookups below read ids from this layout, so a replacement layout must still contain
	 * default_btn, sceneadsdk_default_ad_title and news_single_img.
	 */
	@Override
	public int getLayoutId() {
		long startTime = System.currentTimeMillis();
		int layoutResId = R.layout.yg_sdk_native_ad_style_21;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769289L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return layoutResId;
	}

	@Override
	@NonNull
	public View getClickableView() {
		long startTime = System.currentTimeMillis();
		TextView view = getButtonView();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769289L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return view;
	}

	/**
	 * Returns null like the logo, icon and image getters; code that uses these views has to handle
	 * null.
	 */
	@Override
	public TextView getDescView() {
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769289L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return null;
	}

	@Override
	public ImageView getImageView() {
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769289L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return null;
	}

	@Override
	public TextView getButtonView() {
		long startTime = System.currentTimeMillis();
		// The cast throws ClassCastException if the view with this id is not a TextView.
		TextView view = (TextView)(rootView.findViewById(com.talratra.guang.R.id.default_btn));
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769289L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return view;
	}

	@Override
	public TextView getTitleView() {
		long startTime = System.currentTimeMillis();
		TextView view = (TextView)(rootView.findViewById(com.talratra.guang.R.id.sceneadsdk_default_ad_title));
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769289L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return view;
	}

	/**
	 * Wraps the banner container in a BannerImageView and hands it to setListener.
	 * getBannerContainer reads rootView, so calling this while rootView is still null throws
	 * NullPointerException.
	 */
	@Override
	public void initListener() {
		long startTime = System.currentTimeMillis();
		setListener(new BannerImageView(getBannerContainer()));
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769289L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
	}
	
	@Override
	public ViewGroup getBannerContainer() {
		long startTime = System.currentTimeMillis();
		// The cast fails with ClassCastException if the view under news_single_img is not a
		// container.
		ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.news_single_img);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769289L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
		return viewGroup;
	}
}
