/*
 * Binds one native ad layout to the views that the base ad view asks for, looking each one up by
 * id in rootView on every call instead of caching it. Title, subtitle, button, tag, close button,
 * banner and shake containers come from the layout, while image, description and logo are reported
 * as null. A marquee view is hidden at construction and then follows the ad's visibility in
 * setAdVisible. initListener installs a BannerImageView built around the banner container. Every
 * method times itself, prints only past a fixed constant, and rethrows any Throwable unchanged.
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

public class NativeAdViewHolder extends BaseNativeAdView {
    /**
     * Field initializers run after the super constructor returns, so rootView must already be set
     * by then. The field is null when the layout has no marquee id.
     */
    @Nullable
    private final View marqueeView = rootView.findViewById(R.id.adMarqueeView);

    public NativeAdViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        // Starts hidden; setAdVisible shows it once the ad is made visible.
        if (marqueeView != null) {
            ViewVisibilityUtils.hide(marqueeView);
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        try {
            // Looked up again on each call; null if the layout has no close_btn.
            View result = rootView.findViewById(R.id.close_btn);
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1705046769293L) {
                System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        try {
            // This layout has no image view, so callers must accept null.
            ImageView result = null;
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1705046769293L) {
                System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        try {
            // The ad tag image, taken from iv_tag.
            ImageView result = rootView.findViewById(R.id.iv_tag);
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1705046769293L) {
                System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        try {
            // The same container that initListener wraps in a BannerImageView.
            ViewGroup result = rootView.findViewById(R.id.fl_ad_img);
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1705046769293L) {
                System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        try {
            // The layout whose ids every lookup in this class depends on.
            int result = R.layout.yg_sdk_native_ad_style_8;
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1705046769293L) {
                System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw t;
        }
    }

    @NonNull
    @Override
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        try {
            // Same id as getButtonView, so the clickable area and the button are one view. The
            // @NonNull promise holds only while the layout contains tv_ad_btn.
            View result = rootView.findViewById(R.id.tv_ad_btn);
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1705046769293L) {
                System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        try {
            // The subtitle slot is filled by the discount_tag view.
            TextView result = rootView.findViewById(R.id.discount_tag);
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1705046769293L) {
                System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public void setAdVisible(boolean bl) {
        long startTime = System.currentTimeMillis();
        try {
            // Base handling runs first, then the marquee mirrors the flag: true shows it and false
            // hides it.
            super.setAdVisible(bl);
            if (bl) {
                ViewVisibilityUtils.show(marqueeView);
            } else {
                ViewVisibilityUtils.hide(marqueeView);
            }
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1705046769293L) {
                System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable t) {
            throw t;
        }
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        try {
            // Null for a layout without fl_shake_group, as @Nullable declares.
            ViewGroup result = rootView.findViewById(R.id.fl_shake_group);
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1705046769293L) {
                System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        try {
            // No description view in this layout.
            TextView result = null;
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1705046769293L) {
                System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        try {
            // No logo view in this layout.
            ImageView result = null;
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1705046769293L) {
                System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        try {
            TextView result = rootView.findViewById(R.id.tv_ad_btn);
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1705046769293L) {
                System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public void initListener() {
        long startTime = System.currentTimeMillis();
        try {
            // getBannerContainer runs here, so rootView must already hold the inflated layout when
            // initListener is called.
            setListener(new BannerImageView(getBannerContainer()));
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1705046769293L) {
                System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        try {
            // The title view, taken from tv_ad_title.
            TextView result = rootView.findViewById(R.id.tv_ad_title);
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1705046769293L) {
                System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw t;
        }
    }
}
