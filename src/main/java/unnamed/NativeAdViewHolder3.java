/*
 * Binds a native ad layout to its views. The title, ad tag and banner image container are looked
 * up by id in rootView, while the close button, icon, description and action button do not exist
 * and are returned as null. The whole root view is the clickable area, and initListener wraps the
 * banner container in a BannerImageView.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewHolder3 extends BaseNativeAdView {


    public NativeAdViewHolder3(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public View getCloseButton() {
        // Callers must handle a null close button, since this layout has none.
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_27;
    }

    @NonNull
    @Override
    public View getClickableView() {
        // Returning rootView makes the entire ad view respond to clicks.
        return rootView;
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public TextView getButtonView() {
        return null;
    }

    @Override
    public void initListener() {
        setListener(new BannerImageView(getBannerContainer()));
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.news_title);
    }
}
