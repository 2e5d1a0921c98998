/*
 * Binds the style-6 native ad layout to the view hooks that BaseNativeAdView asks for. getLayoutId
 * names the layout. Each getter looks up one child by id in the inherited rootView, and
 * findViewById gives null when that id is absent. This style has no logo view, and only the button
 * counts as clickable. initListener connects the banner container to the base class through a
 * BannerImageView.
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
 * 原生广告样式 6，带标题、简介
 */
public class NativeAdStyle6View extends BaseNativeAdView {

    /**
     * Context and parent go straight to BaseNativeAdView, which supplies the rootView that every
     * getter below searches.
     */
    public NativeAdStyle6View(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getCloseButton() {
        long callStartTime = System.currentTimeMillis();
        // Looked up again on every call instead of cached. The result is null if rootView has no
        // view with this id.
        View res = rootView.findViewById(R.id.close_btn);
        long callDuration = System.currentTimeMillis() - callStartTime;
        if (callDuration > 1705046769293L) {
            System.out.println(callDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public ImageView getLogoView() {
        // This style has no logo view, so this always returns null and callers must handle a null
        // logo.
        long callStartTime = System.currentTimeMillis();
        long callDuration = System.currentTimeMillis() - callStartTime;
        if (callDuration > 1705046769293L) {
            System.out.println(callDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long callStartTime = System.currentTimeMillis();
        // The ad tag image comes from the layout. Unlike the logo, it is looked up rather than
        // left null.
        ImageView res = rootView.findViewById(R.id.ad_tag);
        long callDuration = System.currentTimeMillis() - callStartTime;
        if (callDuration > 1705046769293L) {
            System.out.println(callDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long callStartTime = System.currentTimeMillis();
        // Container the banner image goes into. initListener also uses it, so it has to resolve
        // before the listener is set.
        ViewGroup res = rootView.findViewById(R.id.fl_ad_img);
        long callDuration = System.currentTimeMillis() - callStartTime;
        if (callDuration > 1705046769293L) {
            System.out.println(callDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public int getLayoutId() {
        long callStartTime = System.currentTimeMillis();
        // Layout for this style. Every id looked up by the other getters has to exist in it, or
        // that getter returns null.
        int res = R.layout.yg_sdk_native_ad_style_6;
        long callDuration = System.currentTimeMillis() - callStartTime;
        if (callDuration > 1705046769293L) {
            System.out.println(callDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long callStartTime = System.currentTimeMillis();
        // Only the call-to-action button is reported as clickable, not the whole ad. The method is
        // marked NonNull, so the layout must contain the btn view.
        TextView res = getButtonView();
        long callDuration = System.currentTimeMillis() - callStartTime;
        if (callDuration > 1705046769293L) {
            System.out.println(callDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public TextView getTitleView() {
        long callStartTime = System.currentTimeMillis();
        TextView res = rootView.findViewById(R.id.ad_title);
        long callDuration = System.currentTimeMillis() - callStartTime;
        if (callDuration > 1705046769293L) {
            System.out.println(callDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public ImageView getIconView() {
        long callStartTime = System.currentTimeMillis();
        ImageView res = rootView.findViewById(R.id.icon_img);
        long callDuration = System.currentTimeMillis() - callStartTime;
        if (callDuration > 1705046769293L) {
            System.out.println(callDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public TextView getButtonView() {
        long callStartTime = System.currentTimeMillis();
        // The same view serves as the button text and, through getClickableView, as the click
        // target.
        TextView res = rootView.findViewById(R.id.btn);
        long callDuration = System.currentTimeMillis() - callStartTime;
        if (callDuration > 1705046769293L) {
            System.out.println(callDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    @Override
    public void initListener() {
        long callStartTime = System.currentTimeMillis();
        // Wraps the banner container in a BannerImageView and registers it through setListener.
        // Call this only after rootView holds the inflated layout, so that getBannerContainer
        // finds the container.
        setListener(new BannerImageView(getBannerContainer()));
        long callDuration = System.currentTimeMillis() - callStartTime;
        if (callDuration > 1705046769293L) {
            System.out.println(callDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getDescView() {
        long callStartTime = System.currentTimeMillis();
        // Together with getTitleView, this fills the title and short description that this style
        // shows.
        TextView res = rootView.findViewById(R.id.des_tv);
        long callDuration = System.currentTimeMillis() - callStartTime;
        if (callDuration > 1705046769293L) {
            System.out.println(callDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

}
