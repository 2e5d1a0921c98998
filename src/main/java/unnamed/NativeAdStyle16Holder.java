/*
 * Binds the style-16 native ad layout to BaseNativeAdView. getLayoutId supplies the layout, and
 * each view getter finds its widget by id in the inherited rootView. The icon, description and
 * button getters return null, so this style supplies only a close button, ad tag, title and banner
 * image container, and the whole root acts as the click target. initListener wraps the banner
 * container in a rounded BannerImageView and registers it with setListener. Every method is
 * wrapped in the same elapsed-time check, which prints only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle16Holder extends BaseNativeAdView {
    public NativeAdStyle16Holder(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * findViewById returns null when the inflated layout has no R.id.iv_btn, and that null reaches
     * the caller unchanged.
     */
    @Override
    public View getCloseButton() {
        long __START__ = System.currentTimeMillis();
        View closeButton = rootView.findViewById(R.id.iv_btn);
        long __TotalPassed__ = System.currentTimeMillis() - __START__;
        if (__TotalPassed__ > 1705046769288L) {
            System.out.println(__TotalPassed__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    /**
     * No icon view is offered for this style, so callers always receive null.
     */
    @Override
    public ImageView getIconView() {
        long __START__ = System.currentTimeMillis();
        long __TotalPassed__ = System.currentTimeMillis() - __START__;
        if (__TotalPassed__ > 1705046769288L) {
            System.out.println(__TotalPassed__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long __START__ = System.currentTimeMillis();
        ImageView adTagView = rootView.findViewById(R.id.ad_tag);
        long __TotalPassed__ = System.currentTimeMillis() - __START__;
        if (__TotalPassed__ > 1705046769288L) {
            System.out.println(__TotalPassed__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTagView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long __START__ = System.currentTimeMillis();
        // The view with id news_single_img is cast to ViewGroup, so the layout must declare it as
        // a ViewGroup; any other type throws ClassCastException here and in initListener.
        ViewGroup bannerContainer = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long __TotalPassed__ = System.currentTimeMillis() - __START__;
        if (__TotalPassed__ > 1705046769288L) {
            System.out.println(__TotalPassed__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public int getLayoutId() {
        long __START__ = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_16;
        long __TotalPassed__ = System.currentTimeMillis() - __START__;
        if (__TotalPassed__ > 1705046769288L) {
            System.out.println(__TotalPassed__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long __START__ = System.currentTimeMillis();
        ViewGroup view = rootView;
        long __TotalPassed__ = System.currentTimeMillis() - __START__;
        if (__TotalPassed__ > 1705046769288L) {
            System.out.println(__TotalPassed__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long __START__ = System.currentTimeMillis();
        long __TotalPassed__ = System.currentTimeMillis() - __START__;
        if (__TotalPassed__ > 1705046769288L) {
            System.out.println(__TotalPassed__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * No call-to-action view is offered for this style; callers always receive null.
     */
    @Override
    public TextView getButtonView() {
        long __START__ = System.currentTimeMillis();
        long __TotalPassed__ = System.currentTimeMillis() - __START__;
        if (__TotalPassed__ > 1705046769288L) {
            System.out.println(__TotalPassed__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Reuses getBannerContainer, so the same lookup and cast apply. The corner radius comes from
     * the style-15 dimension resource, converted to whole pixels by getDimensionPixelSize.
     */
    @Override
    public void initListener() {
        long __START__ = System.currentTimeMillis();
        BannerImageView bannerImageView = new BannerImageView(getBannerContainer(),
                rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner));

        setListener(bannerImageView);
        long __TotalPassed__ = System.currentTimeMillis() - __START__;
        if (__TotalPassed__ > 1705046769288L) {
            System.out.println(__TotalPassed__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getTitleView() {
        long __START__ = System.currentTimeMillis();
        // The cast requires news_title to be a TextView in the layout.
        TextView titleView = (TextView) rootView.findViewById(R.id.news_title);
        long __TotalPassed__ = System.currentTimeMillis() - __START__;
        if (__TotalPassed__ > 1705046769288L) {
            System.out.println(__TotalPassed__ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }
}
