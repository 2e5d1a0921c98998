/*
 * Supplies a banner ad layout to AbstractBannerAdView by answering its getters with views looked
 * up by id in rootView. The constructor starts a looping pulse on the bottom button, which is also
 * returned as the clickable view, and setNativeDate copies the call-to-action text onto that
 * button after the superclass has handled the data.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeBannerView extends AbstractBannerAdView {

    /**
     * Looked up once in the constructor, so the layout held by rootView must contain it.
     */
    private final TextView bottomButton;

    public NativeBannerView(Context context, ViewGroup parent) {
        super(context, parent);

        bottomButton = (TextView) rootView.findViewById(R.id.bottom_btn);
        // Scales between 90% and 105% around the view's center; with REVERSE and INFINITE repeats
        // it pulses back and forth, 200 ms each way.
        ScaleAnimation animation = new ScaleAnimation(0.90f, 1.05f, 0.90f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(200);
        bottomButton.setAnimation(animation);
        animation.start();
    }

    @Override
    public View getLogoView() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public android.widget.ImageView getImageView() {
        // This layout has no main image view, so callers receive null.
        return null;
    }

    @Override
    public android.widget.ImageView getIconView() {
        return (ImageView) rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public android.widget.TextView getCountdownText() {
        return (TextView) rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public android.view.ViewGroup getBannerContainer() {
        return (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_10;
    }

    @NonNull
    @Override
    public View getClickableView() {
        return bottomButton;
    }

    @Override
    public int getImageStyle() {
        return 1;
    }

    @Override
    public android.widget.TextView getTitleView() {
        return (TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public android.widget.ImageView getLogoImageView() {
        return (ImageView) rootView.findViewById(R.id.ad_icon);
    }

    @Override
    public android.widget.TextView getDescView() {
        return (TextView) rootView.findViewById(R.id.ad_subtitle);
    }

    @Override
    public android.widget.TextView getButtonView() {
        return (TextView) rootView.findViewById(R.id.default_btn);
    }

    @Override
    public void setNativeDate(BaseAdController<?> status) {
        super.setNativeDate(status);

        // Skips the text update on null data, after the superclass has already been given it.
        if (status != null) {
            bottomButton.setText(status.getCallToAction());
        }
    }
}
