/*
 * Binds a native ad layout to the view lookups that BaseNativeAdView asks for. Each override
 * returns a view from the inflated rootView, a layout id, or null when this style has no such
 * element. Each override also times its own body and prints the elapsed milliseconds with a
 * decoded suffix only when they exceed the fixed threshold. The lookups read rootView, so they
 * depend on the base class having set it to the inflated layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdBinder extends BaseNativeAdView {
    public NativeAdBinder(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public ViewGroup getBannerContainer() {
        // Measures only the findViewById call below; the same timing pattern repeats in every
        // override.
        long startTime = System.currentTimeMillis();
        ViewGroup container = rootView.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        // Nothing is printed unless elapsed milliseconds pass this fixed threshold, and then it
        // prints the value followed by the decoded text.
        if (elapsed > 1705046769288L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public void initListener() {
        long startTime = System.currentTimeMillis();
        // Wraps the banner container in a BannerImageView and registers it, so this relies on
        // getBannerContainer resolving against an already populated rootView.
        setListener(new BannerImageView(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769288L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769288L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    @NonNull
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        // The whole root layout is returned, so the base class gets the complete ad as its
        // clickable area rather than a single child.
        ViewGroup group = rootView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769288L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Selects style 18 of the native ad layouts; the ids looked up in the other overrides must
        // exist in this layout.
        int layoutId = R.layout.yg_sdk_native_ad_style_18;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769288L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769288L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769288L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no separate main image view, so the base class receives null here.
        return null;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        // Subtitle and title resolve to the same TextView, so any subtitle text the base class
        // sets writes into the title view.
        TextView view = getTitleView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769288L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769288L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No call-to-action button exists in this style; null is returned.
        return null;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        // The description is shown in the view whose id is tv_ad_icon_name.
        TextView view = rootView.findViewById(R.id.tv_ad_icon_name);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769288L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769288L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No logo image exists in this style; null is returned.
        return null;
    }
}
