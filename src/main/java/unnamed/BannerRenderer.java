/*
 * Wraps one of two banner views chosen by the config's style, and exposes that view through
 * getBanner. The two inner banner classes are not static, so each one reads the config of the
 * renderer that created it through getConfig(BannerRenderer.this). Every view getter returns a
 * view that the app supplied in the config, and no layout is inflated. Each banner passes
 * viewAttached to the config's logo visibility when it is built and again in initListener, then
 * sets a BannerImageView listener on the config's banner container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;


/**
 * @Description banner的渲染器
 */
public class BannerRenderer {
    /**
     * Shared with the inner banners, which read every view they return from it.
     */
    private final BannerConfig config;
    private final NativeAdLayout banner;


    public BannerRenderer(Context context, ViewGroup adContainer, BannerConfig config) {
        // This must be assigned before the banner is built, because both inner constructors call
        // getConfig(BannerRenderer.this). In the other order they would read a null field and
        // throw.
        this.config = config;
        // Only style 1 picks AdvancedBanner; any other value, such as 0 or 2, gives BasicBanner.
        if (config.getStyle() == 1) {
            banner = new AdvancedBanner(context, adContainer);
        } else {
            banner = new BasicBanner(context, adContainer);
        }
    }

    /**
     * @return 获取Banner参数
     */
    public static BannerConfig getConfig(BannerRenderer renderer) {
        // Static, so the inner classes pass BannerRenderer.this explicitly. A null renderer throws
        // NullPointerException.
        return renderer.config;
    }

    public NativeAdLayout getBanner() {
        return banner;
    }

    /**
     * Inner class bound to its creating renderer, so it can see that renderer's config.
     */
    public class BasicBanner extends BaseNativeAdView2 {

        public BasicBanner(Context context, ViewGroup container) {
            super(context, container);
            // Runs after the superclass constructor, using the inherited viewAttached value as it
            // is at that moment.
            getConfig(BannerRenderer.this).setLogoVisible(viewAttached);
        }

        //广告布局由应用提供，无需加载
        @Override
        public int getLayoutId() {
            // The container from getLayoutContainer takes the place of a layout resource.
            return 0;
        }

        @Override
        public <T extends ViewGroup> T getLayoutContainer() {
            // Unchecked cast to the caller's T. A type mismatch throws ClassCastException where
            // the result is assigned, not here.
            return (T) getConfig(BannerRenderer.this).getContainerView();
        }

        @Override
        public ImageView getImageView() {
            return getConfig(BannerRenderer.this).getImageView();
        }

        @Override
        public ImageView getIconView() {
            return getConfig(BannerRenderer.this).getIconView();
        }

        @Override
        public ViewGroup getBannerContainer() {
            return getConfig(BannerRenderer.this).getBannerContainer();
        }

        @Override
        public int getAdType() {
            return getConfig(BannerRenderer.this).getAdType();
        }

        @NonNull
        @Override
        public View getClickableView() {
            // The NonNull promise rests on the config returning a clickable view.
            return getConfig(BannerRenderer.this).getClickableView();
        }

        @Override
        public TextView getTitleView() {
            return getConfig(BannerRenderer.this).getTitleView();
        }

        @Override
        public ImageView getLogoImageView() {
            return getConfig(BannerRenderer.this).getLogoImageView();
        }

        @Override
        public TextView getDescView() {
            return getConfig(BannerRenderer.this).getDescView();
        }

        @Override
        public void initListener() {
            // Sets the logo visibility again, with the viewAttached value current when listeners
            // are set up.
            getConfig(BannerRenderer.this).setLogoVisible(viewAttached);
            setListener(new BannerImageView(getBannerContainer()));
        }

        @Override
        public TextView getButtonView() {
            return getConfig(BannerRenderer.this).getButtonView();
        }

    }

    /**
     * Same delegation to the config as BasicBanner, on a different base class, and it also answers
     * getCloseButton.
     */
    public class AdvancedBanner extends AbstractBannerAdView {
        public AdvancedBanner(Context context, ViewGroup container) {
            super(context, container);
            getConfig(BannerRenderer.this).setLogoVisible(viewAttached);
        }

        //广告布局由应用提供，无需加载
        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public <T extends ViewGroup> T getLayoutContainer() {
            return (T) getConfig(BannerRenderer.this).getContainerView();
        }

        @Override
        public ImageView getImageView() {
            return getConfig(BannerRenderer.this).getImageView();
        }

        @Override
        public ImageView getIconView() {
            return getConfig(BannerRenderer.this).getIconView();
        }

        @Override
        public ViewGroup getBannerContainer() {
            return getConfig(BannerRenderer.this).getBannerContainer();
        }

        @Override
        public int getAdType() {
            return getConfig(BannerRenderer.this).getAdType();
        }

        @NonNull
        @Override
        public View getClickableView() {
            return getConfig(BannerRenderer.this).getClickableView();
        }

        @Override
        public TextView getTitleView() {
            return getConfig(BannerRenderer.this).getTitleView();
        }

        @Override
        public ImageView getLogoImageView() {
            return getConfig(BannerRenderer.this).getLogoImageView();
        }

        @Override
        public TextView getDescView() {
            return getConfig(BannerRenderer.this).getDescView();
        }

        @Override
        public void initListener() {
            getConfig(BannerRenderer.this).setLogoVisible(viewAttached);
            setListener(new BannerImageView(getBannerContainer()));
        }

        @Override
        public TextView getButtonView() {
            return getConfig(BannerRenderer.this).getButtonView();
        }

        @Override
        public TextView getCloseButton() {
            // Returns null, so this banner supplies no close-button view.
            return null;
        }

    }
}
