/*
 * Supplies the layout and view lookups that BaseNativeAdView needs to show a native ad in the
 * given ViewGroup. getLayoutId selects R.layout.yg_sdk_native_ad_style_24. The icon is found in
 * rootView, a base-class field, by R.id.iv_ad_icon, and the whole rootView is returned as the
 * clickable area. The other view getters return null and initListener does nothing, so this style
 * has no title, description, button, image, logo, banner container or close button. Each method
 * times itself and prints the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdView extends BaseNativeAdView {
    /**
     * Passes both the context and the parent ViewGroup unchanged to the base class.
     */
    public NativeAdView(Context activity, ViewGroup viewGroup) {
        super(activity, viewGroup);
    }

    @Override
    public View getCloseButton() {
        long t = System.currentTimeMillis();
        if (true) {
            t = System.currentTimeMillis() - t;
            if (t > 1705046769290L) {
                System.out.println(t + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        // Null marks the close button as absent from this layout.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long t = System.currentTimeMillis();
        if (true) {
            t = System.currentTimeMillis() - t;
            if (t > 1705046769290L) {
                System.out.println(t + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        // Null means this layout has no logo view.
        return null;
    }

    @Override
    public ImageView getImageView() {
        long t = System.currentTimeMillis();
        if (true) {
            t = System.currentTimeMillis() - t;
            if (t > 1705046769290L) {
                System.out.println(t + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        // Null means this layout has no main image view.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long t = System.currentTimeMillis();
        if (true) {
            t = System.currentTimeMillis() - t;
            if (t > 1705046769290L) {
                System.out.println(t + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        // Null means this layout has no banner container.
        return null;
    }

    @Override
    public int getLayoutId() {
        long t = System.currentTimeMillis();
        // If this layout is changed, the new one must still contain the id iv_ad_icon, or
        // getIconView returns null.
        int layoutId = R.layout.yg_sdk_native_ad_style_24;
        if (true) {
            t = System.currentTimeMillis() - t;
            if (t > 1705046769290L) {
                System.out.println(t + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        return layoutId;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long t = System.currentTimeMillis();
        // The method is declared @NonNull, so rootView must already be set when it is called.
        // Returning the root makes the entire ad area respond to clicks.
        View adContainer = rootView;
        if (true) {
            t = System.currentTimeMillis() - t;
            if (t > 1705046769290L) {
                System.out.println(t + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        return adContainer;
    }

    @Override
    public TextView getTitleView() {
        long t = System.currentTimeMillis();
        if (true) {
            t = System.currentTimeMillis() - t;
            if (t > 1705046769290L) {
                System.out.println(t + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        // Null means this layout has no title view.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long t = System.currentTimeMillis();
        // findViewById returns null when the id is missing from the inflated views, so callers can
        // receive null here.
        ImageView iconView = rootView.findViewById(R.id.iv_ad_icon);
        if (true) {
            t = System.currentTimeMillis() - t;
            if (t > 1705046769290L) {
                System.out.println(t + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        return iconView;
    }

    @Override
    public TextView getDescView() {
        long t = System.currentTimeMillis();
        if (true) {
            t = System.currentTimeMillis() - t;
            if (t > 1705046769290L) {
                System.out.println(t + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        // Null means this layout has no description view.
        return null;
    }

    @Override
    public void initListener() {
        // Attaches no listeners of its own; the only click target this class provides is the view
        // from getClickableView.
        long t = System.currentTimeMillis();
        if (true) {
            t = System.currentTimeMillis() - t;
            if (t > 1705046769290L) {
                System.out.println(t + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
    }

    @Override
    public TextView getButtonView() {
        long t = System.currentTimeMillis();
        if (true) {
            t = System.currentTimeMillis() - t;
            if (t > 1705046769290L) {
                System.out.println(t + (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        // Null means this layout has no call-to-action button view.
        return null;
    }
}
