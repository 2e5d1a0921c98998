package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewHolder3 extends BaseNativeAdView {


    public NativeAdViewHolder3(Context context, ViewGroup contentView) {
        super(context, contentView);
    }

    @Override
    public View getBrandView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        return contentView.findViewById(R.id.ad_tag);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return contentView.findViewById(R.id.news_single_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_27;
    }

    @NonNull
    @Override
    public View getContainerView() {
        return contentView;
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public TextView getCtaView() {
        return null;
    }

    @Override
    public void initListener() {
        setBannerView(new BannerImageView(getBannerContainer()));
    }

    @Override
    public TextView getTitleView() {
        return contentView.findViewById(R.id.news_title);
    }
}
