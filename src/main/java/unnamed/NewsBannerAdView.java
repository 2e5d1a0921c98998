/*
 * Supplies the layout and view lookups for a native ad style with a title, a description, one
 * banner image and a button, for BaseNativeAdView to fill.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsBannerAdView extends BaseNativeAdView {


    public NewsBannerAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    // This style has no ad tag view
    @Override
    public View getAdTagView() {
        return null;
    }

    // This style has no icon view
    @Override
    public ImageView getIconView() {
        return null;
    }

    // This style has no ad logo view
    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_15;
    }

    @NonNull
    @Override
    public View getClickableView() {
        // The button serves as the clickable view, rather than the whole root.
        return getButtonView();
    }

    @Override
    public TextView getTitleView() {
        // Each getter calls findViewById on rootView on every call, so rootView must already be
        // inflated.
        return rootView.findViewById(R.id.news_title);
    }

    @Override
    public TextView getButtonView() {
        return rootView.findViewById(R.id.tv_btn);
    }

    @Override
    public void initListener() {
        // Wraps the image container in a BannerImageView, with a corner radius read in pixels from
        // the style 15 dimension resource, then registers it through setListener.
        setListener(new BannerImageView(getBannerContainer(),
                getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img); //图片容器
    }

    @Override
    public TextView getDescView() {
        return rootView.findViewById(R.id.news_info);
    }
}
