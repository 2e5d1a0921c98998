/*
 * Supplies the views of one native ad layout style to BaseNativeAdView. getLayoutId names the
 * layout resource, and the other getters find the close button, icon, subtitle, title, shake area,
 * banner area, ad tag and action button inside rootView by resource id. Each lookup reads rootView
 * at call time, so every getter depends on rootView already containing views with these ids.
 * getImageView returns null, and initListener passes the banner container, wrapped in a
 * BannerImageView, to setListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdLayout3 extends BaseNativeAdView {

    /**
     * Passes context and group straight to BaseNativeAdView; this class keeps no state of its own.
     */
    public NativeAdLayout3(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The getters below look for ids that this layout resource is expected to contain.
        int layoutId = R.layout.yg_sdk_native_ad_style_7;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769293L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null when rootView has no view with this id, and the getter hands
        // that null to the caller unchanged.
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769293L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769293L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_ad_icon_name);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769293L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    @Nullable
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        // Marked @Nullable, so callers must handle a layout that has no fl_shake_group.
        ViewGroup group = rootView.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769293L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // initListener reads this same container, so changing the id here also changes where the
        // banner listener is attached.
        ViewGroup group = rootView.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769293L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769293L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    // This layout has no separate ad image
    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769293L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        // Uses the same tv_ad_btn id as getButtonView, so the clickable area and the button text
        // are one view; the @NonNull promise holds only if the layout contains this id.
        View view = rootView.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769293L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        // Returns the same view as getClickableView, so text set through it appears on the
        // clickable element.
        TextView view = rootView.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769293L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769293L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

	@Override
	public void initListener() {
		long startTime = System.currentTimeMillis();
		// getBannerContainer does a fresh lookup here, so initListener must run after rootView
		// contains fl_ad_img; otherwise BannerImageView is built with null.
		setListener(new BannerImageView(getBannerContainer()));
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705046769293L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

}
