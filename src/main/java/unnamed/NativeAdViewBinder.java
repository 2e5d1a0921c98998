/*
 * Supplies the parts of one native ad layout to BaseNativeAdView. getLayoutId names the layout
 * resource. The view getters return one of three things: the base-class rootView itself, a child
 * looked up by id in it, or null for elements this style does not provide. Every method wraps its
 * work in the same elapsed-time check.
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
 * 视图绑定
 */
public class NativeAdViewBinder extends BaseNativeAdView {

    public NativeAdViewBinder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @NonNull
    @Override
    public View getClickableView() {
        // The whole root is returned as the click target, so a tap anywhere on the ad view counts
        // as a click.
        long cost1 = System.currentTimeMillis();
        ViewGroup ret = rootView;
        long cost2 = System.currentTimeMillis() - cost1;
        if (cost2 > 1705046769290L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public TextView getTitleView() {
        long cost1 = System.currentTimeMillis();
        // Returns null, so this style supplies no title view; callers must check for null before
        // using it.
        TextView ret = null;
        long cost2 = System.currentTimeMillis() - cost1;
        if (cost2 > 1705046769290L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public TextView getDescView() {
        long cost1 = System.currentTimeMillis();
        // Returns null, so this style supplies no description view.
        TextView ret = null;
        long cost2 = System.currentTimeMillis() - cost1;
        if (cost2 > 1705046769290L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public TextView getButtonView() {
        long cost1 = System.currentTimeMillis();
        // Returns null, so this style supplies no call-to-action button view.
        TextView ret = null;
        long cost2 = System.currentTimeMillis() - cost1;
        if (cost2 > 1705046769290L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public ImageView getIconView() {
        long cost1 = System.currentTimeMillis();
        // findViewById returns null when rootView has no view with this id, so callers must still
        // check the result.
        ImageView ret = rootView.findViewById(R.id.iv_ad_icon);
        long cost2 = System.currentTimeMillis() - cost1;
        if (cost2 > 1705046769290L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public View getCloseButton() {
        long cost1 = System.currentTimeMillis();
        // Looked up in rootView by id on every call; nothing is cached between calls.
        View ret = rootView.findViewById(R.id.close_btn);
        long cost2 = System.currentTimeMillis() - cost1;
        if (cost2 > 1705046769290L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public ImageView getLogoView() {
        long cost1 = System.currentTimeMillis();
        ImageView ret = null;
        long cost2 = System.currentTimeMillis() - cost1;
        if (cost2 > 1705046769290L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    
    /**
     * Not an override like the other getters; it always returns null.
     */
    public ImageView getAdIconImage() {
        long cost1 = System.currentTimeMillis();
        ImageView ret = null;
        long cost2 = System.currentTimeMillis() - cost1;
        if (cost2 > 1705046769290L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long cost1 = System.currentTimeMillis();
        // Returns the same root object as getClickableView, so the banner content goes straight
        // into the ad's root view.
        ViewGroup ret = rootView;
        long cost2 = System.currentTimeMillis() - cost1;
        if (cost2 > 1705046769290L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public int getLayoutId() {
        long cost1 = System.currentTimeMillis();
        // getIconView and getCloseButton look up ids that are expected to exist in this layout.
        int ret = R.layout.yg_sdk_native_ad_style_22;
        long cost2 = System.currentTimeMillis() - cost1;
        if (cost2 > 1705046769290L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public void initListener() {
        long cost1 = System.currentTimeMillis();
        long cost2 = System.currentTimeMillis() - cost1;
        if (cost2 > 1705046769290L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
