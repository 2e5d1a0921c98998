/*
 * Binds the default native-ad layout to the slots BaseNativeAdView asks for. Each getter looks its
 * view up by id in rootView on every call, and the whole root serves as the clickable area.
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
 * 原生广告默认样式：标题、描述、图标、大图、按钮、广告标签、关闭按钮
 */
public class DefaultNativeAdView extends BaseNativeAdView {

    public DefaultNativeAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_default;
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public View getAdTagView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public ViewGroup getBannerContainer() {
        // The banner image goes into this container, and initListener hands the same container to
        // a BannerImageView.
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @NonNull
    @Override
    public View getClickableView() {
        // Returning rootView makes a tap anywhere on the ad count as a click, not only a tap on
        // the button.
        return rootView;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getDescView() {
        return rootView.findViewById(R.id.tv_ad_desc);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public TextView getButtonView() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public void initListener() {
        // getBannerContainer is looked up again here, so rootView must already be inflated when
        // initListener runs.
        setListener(new BannerImageView(getBannerContainer()));
    }
}
