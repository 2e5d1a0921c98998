/*
 * A native ad view bound to one layout resource. It fills the slots BaseNativeAdView asks for by
 * looking up views by id in rootView. There is no logo, the button doubles as the clickable area,
 * and initListener wraps the banner container in a BannerImageView listener. Each method times
 * itself and prints only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdLayout2 extends BaseNativeAdView{

    public NativeAdLayout2(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * findViewById returns null when rootView has no view with this id. Every lookup here
     * therefore depends on rootView already holding this layout's views.
     */
    @Override
    public View getCloseButton() {
        long current = System.currentTimeMillis();
        View closeButton = rootView.findViewById(R.id.close_btn);
        long cost = System.currentTimeMillis() - current;
        if (cost > 1705046769294L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    /**
     * Always returns null, so whatever uses the logo slot must handle its absence.
     */
    @Override
    public ImageView getLogoView() {
        long current = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - current;
        if (cost > 1705046769294L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The cast assumes the ad_tag view is an ImageView; any other type throws ClassCastException.
     */
    @Override
    public ImageView getAdTagView() {
        long current = System.currentTimeMillis();
        ImageView close = (ImageView) rootView.findViewById(R.id.ad_tag);
        long cost = System.currentTimeMillis() - current;
        if (cost > 1705046769294L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return close;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long current = System.currentTimeMillis();
        ViewGroup close = (ViewGroup) rootView.findViewById(R.id.banner_container);
        long cost = System.currentTimeMillis() - current;
        if (cost > 1705046769294L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return close;
    }

    /**
     * The layout resource whose ids the other getters look up.
     */
    @Override
    public int getLayoutId() {
        long current = System.currentTimeMillis();
        int k = R.layout.yg_sdk_native_ad_style_locker2;
        long cost = System.currentTimeMillis() - current;
        if (cost > 1705046769294L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return k;
    }

    /**
     * Returns the same view as getButtonView, so only the button is handed out as the clickable
     * area.
     */
    @NonNull
    @Override
    public View getClickableView() {
        long current = System.currentTimeMillis();
        View view = getButtonView();
        long cost = System.currentTimeMillis() - current;
        if (cost > 1705046769294L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long current = System.currentTimeMillis();
        TextView titleView = (TextView)  rootView.findViewById(R.id.title);
        long cost = System.currentTimeMillis() - current;
        if (cost > 1705046769294L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public ImageView getIconView() {
        long current = System.currentTimeMillis();
        ImageView icon = (ImageView)  rootView.findViewById(R.id.icon);
        long cost = System.currentTimeMillis() - current;
        if (cost > 1705046769294L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return icon;
    }

    @Override
    public TextView getButtonView() {
        long current = System.currentTimeMillis();
        TextView button = (TextView) rootView.findViewById(R.id.btn);
        long cost = System.currentTimeMillis() - current;
        if (cost > 1705046769294L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }

    /**
     * Reads getBannerContainer, so rootView must be ready before this runs. The container is
     * wrapped in a new BannerImageView, which is passed to the base class's setListener.
     */
    @Override
    public void initListener() {
        long current = System.currentTimeMillis();
        setListener(new BannerImageView(getBannerContainer()));
        long cost = System.currentTimeMillis() - current;
        if (cost > 1705046769294L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The cast requires the des view to be a TextView.
     */
    @Override
    public TextView getDescView() {
        long current = System.currentTimeMillis();
        TextView des = (TextView) rootView.findViewById(R.id.des);
        long cost = System.currentTimeMillis() - current;
        if (cost > 1705046769294L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return des;
    }
}
