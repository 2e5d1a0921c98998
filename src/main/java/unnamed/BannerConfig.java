package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The app's own banner layout, handed in with its ad request: the views the ad is rendered into.
 * Style 1 renders it as an interaction banner, other styles as a plain banner.
 */
public interface BannerConfig {
    /**
     * Only 1 is special; any other value, including an unknown one, gets the plain banner.
     */
    int getStyle();

    int getAdType();

    void setLogoVisible(boolean visible);

    ViewGroup getContainerView();

    ViewGroup getBannerContainer();

    View getClickableView();

    ImageView getImageView();

    ImageView getIconView();

    ImageView getLogoImageView();

    TextView getTitleView();

    TextView getDescView();

    TextView getButtonView();
}
