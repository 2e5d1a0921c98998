/*
 * Renders a banner-style native ad from a fixed layout resource and hands the base class the child
 * views it needs, looking each one up by id in the inherited rootView. The button styling is held
 * in two fields, gradientColors and textColor, and is applied only when getButtonView runs, so
 * setGradientColors and setTextColor must be called before that to take effect. initListener wraps
 * the banner container in a BannerImageView set to this renderer's image style and passes it to
 * setListener. There is no separate ad view or close button: both getters return null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.banner_render.ImageStyle;

public class BannerAdRender extends BaseNativeAdView {

    /**
     * Default two-stop gradient for the call-to-action button, replaced through setGradientColors
     * and read only by getButtonView.
     */
    private int[] gradientColors = new int[]{-703155, -3656204};
    /**
     * Parsed once at construction; setTextColor overrides it, and a value of 0 makes getButtonView
     * leave the layout's own text color.
     */
    private int textColor = Color.parseColor(StringDecoder.decode(new byte[]{},
            new byte[]{}));

    public BannerAdRender(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    
    /**
     * Returns null; this renderer exposes its content through the id lookups in rootView below.
     */
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046769295L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * No close button is provided, so callers must handle a null result.
     */
    @Override
    public ImageView getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046769295L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        // rootView is inherited from the base class and must already hold the inflated layout;
        // findViewById returns null if the layout has no such id.
        ImageView imageView = rootView.findViewById(R.id.ad_tag);
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046769295L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The same container is later wrapped by initListener, so a missing id here also leaves
        // BannerImageView without a container.
        ViewGroup viewGroup = rootView.findViewById(R.id.ad_view_container);
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046769295L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * Only stores the value; an already styled button keeps its color until getButtonView is
     * called again.
     */
    public void setTextColor(int textColor) {
        long currentTimeMillis = System.currentTimeMillis();
        this.textColor = textColor;
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046769295L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Every id looked up in this class must exist in this layout.
        int yg_sdk_video_draw_style_layout = R.layout.yg_sdk_video_draw_style_layout;
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046769295L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_video_draw_style_layout;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.click_view);
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046769295L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Arrays of two or more are stored as given, without a copy, so later changes by the caller
     * show through. A single color, e.g. {c}, becomes {c, c} so the gradient draws as a solid
     * fill. A null or empty array leaves the previous colors unchanged.
     */
    public void setGradientColors(int[] gradientColors) {
        long currentTimeMillis = System.currentTimeMillis();
        if (gradientColors != null && gradientColors.length > 1) {
            this.gradientColors = gradientColors;
        } else if (gradientColors != null && gradientColors.length == 1) {
            this.gradientColors = new int[]{gradientColors[0], gradientColors[0]};
        }
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046769295L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @ImageStyle
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046769295L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed style value passed to BannerImageView in initListener.
        return 2;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.ad_title);
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046769295L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.ad_icon);
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046769295L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public TextView getButtonView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.ad_btn);
        //设置按钮背景
        if (gradientColors != null && gradientColors.length > 1) {
            // 左下至右上渐变
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColors);
            // 设置圆角
            gradientDrawable.setCornerRadius(DensityUtils.dpToPx(22.0F));
            // 设置形状，默认为矩形
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            textView.setBackground(gradientDrawable);
        }
        // 设置按钮文字颜色
        if (textColor != 0) {
            textView.setTextColor(textColor);
        }
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046769295L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void initListener() {
        long currentTimeMillis = System.currentTimeMillis();
        // Runs the container lookup again and does not keep the wrapper; only setListener receives
        // it.
        BannerImageView bannerImageView = new BannerImageView(getBannerContainer());
        bannerImageView.setImageStyle(getImageStyle());
        setListener(bannerImageView);
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046769295L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.ad_des);
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046769295L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }
}
