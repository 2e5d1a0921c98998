/*
 * Declares, on top of INativeAdView, what a native ad layout exposes: its layout resource,
 * container, clickable view, and title, description, image, icon, logo, button and banner views,
 * plus visibility toggles.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.INativeAdView;

public interface NativeAdLayout extends INativeAdView {

    <T extends ViewGroup> T getLayoutContainer();

    @LayoutRes
    int getLayoutId();

    @NonNull
    View getClickableView();

    Context getContext();

    void setActionVisible(boolean isVisible);

    void setLogoVisible(boolean isVisible);

    TextView getTitleView();

    ImageView getImageView();

    ImageView getLogoImageView();

    View getLogoView();

    TextView getDescView();

    TextView getButtonView();

    ImageView getIconView();

    ViewGroup getBannerContainer();

    @Deprecated
    void setAdVisible(boolean isVisible);

}
