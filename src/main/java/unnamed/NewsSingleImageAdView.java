/*
 * Supplies a single-image native ad style to BaseNativeAdView by naming its layout and image
 * container, returning null for all text, icon, image, close and button views, and making the
 * whole root view clickable.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 单图列表广告样式【无标题，无描述】
 */
public class NewsSingleImageAdView extends BaseNativeAdView {

    public NewsSingleImageAdView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public View getCloseButton() {
        // No close control is exposed for this style.
        return null;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_26;
    }

    @NonNull
    @Override
    public View getClickableView() {
        // The root is returned, so a tap anywhere on the ad counts, not only a tap on one child.
        return rootView;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public void initListener() {
        // rootView must already hold the inflated layout here, since the container lookup runs on
        // it; the corner radius is read as whole pixels from a dimension resource.
        setListener(new BannerImageView(getBannerContainer(), rootView.getResources()
                .getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
    }

    @Override
    public TextView getButtonView() {
        return null;
    }
}
