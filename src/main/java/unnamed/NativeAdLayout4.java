/*
 * Maps one native ad style to its layout resource. The close button, icon and banner container are
 * looked up in rootView, while title, description, action button, logo and main image all return
 * null. The entire root view acts as the click target.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdLayout4 extends BaseNativeAdView {

    public NativeAdLayout4(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getLogoView() {
        // This style has no logo or main image, so callers get null for both.
        return null;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_20;
    }

    @NonNull
    @Override
    public View getClickableView() {
        return rootView;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public void initListener() {
        // 自定义角
        BannerImageView bannerImageView = new BannerImageView(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner));
        // A BannerImageView is built over the news_single_img container, with a corner radius
        // taken from a dimension resource, and registered as this view's listener.
        setListener(bannerImageView);
    }

    @Override
    public TextView getButtonView() {
        return null;
    }
}
