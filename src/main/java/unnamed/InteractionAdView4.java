/*
 * Builds an animated ad view on top of AbstractBannerAdView and tells the base class which of its
 * views to use. The constructor looks up views in rootView, sets a light background spinning
 * without end and makes the ad button pulse. The getter overrides find some views by id in
 * rootView and return null for others. The button found in the constructor is returned as the
 * clickable view. initBannerView registers a CountdownPresenter on the countdown text so countdown
 * updates rewrite it and finally hide it. Each method times its own body and prints only when the
 * elapsed time exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView4 extends AbstractBannerAdView {

    /**
     * Set once in the constructor and reused by getClickableView; it stays null when the layout
     * has no ad_btn view.
     */
    private TextView adButton;

    /**
     * rootView is read right after super returns, so the superclass constructor must already have
     * set it.
     */
    public InteractionAdView4(Context context, ViewGroup adContainer) {
        super(context, adContainer);
        View light_bg = rootView.findViewById(R.id.light_bg);
        // The null check lets layouts without a light_bg view skip the spin.
        if (light_bg != null) {
            // Pivots of 0.5 relative to the view itself turn it around its own center, one full
            // turn every 3000 ms. The linear interpolator keeps the speed even, so the repeats
            // join without any easing.
            RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            light_bg.startAnimation(rotateAnimation);
        }

        adButton = rootView.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Scales from 70% to 105% around the center. With REVERSE and INFINITE, each 200 ms
            // leg grows and the next one shrinks back, so one full pulse takes 400 ms.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            // setAnimation only attaches the animation to the view. The explicit start() below is
            // what begins it, unlike startAnimation used for light_bg.
            adButton.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    @Override
    public View getLogoView() {
        // The same pattern recurs in every method: time the body, then print the elapsed
        // milliseconds plus a decoded suffix only if they exceed the threshold.
        long start = System.currentTimeMillis();
        // The view with the close_btn id is what this class reports as its logo view.
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null because this layout offers no main image view.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        // The icon is the view with the native_interction_ad_tag id.
        ImageView view = rootView.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCountdownText() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.countdown_tv);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public void initBannerView() {
        long start = System.currentTimeMillis();
        // The presenter wraps whatever getCountdownText returns at this moment. That can be null
        // if the layout lacks countdown_tv, and onResult checks for null before setting text.
        setStateListener(new CountdownPresenter(getCountdownText()));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Selects the layout resource whose ids the lookups above expect.
        int layoutId = R.layout.yg_sdk_interction_style_7;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long start = System.currentTimeMillis();
        // Hands back the button captured in the constructor, the same view that carries the pulse
        // animation.
        TextView button = adButton;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }

    @Override
    public int getImageStyle() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always reports style 1, whatever the state.
        return 1;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // There is no title view in this layout.
        return null;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getButtonView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null even though adButton exists; that button is offered only through
        // getClickableView.
        return null;
    }

    /**
     * Receives countdown intervals through onResult and writes them into the TextView held by
     * TextViewHolder.
     */
    public static class CountdownPresenter extends TextViewHolder {

        public CountdownPresenter(TextView textView) {
            super(textView);
        }

        @Override
        public void onResult(int interval) {
            long start = System.currentTimeMillis();
            TextView tv = getView();
            if (tv != null) {
                // The interval is formatted into a decoded pattern and then parsed as HTML, so
                // markup in the pattern can style the number. For example, 5 is passed as the sole
                // format argument.
                tv.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), interval)));
            }
            // a negative value means the countdown is over
            if (interval < 0) {
                // This runs after the text is set, so a negative interval still writes its text
                // once before the view is hidden. tv may be null here.
                ViewVisibilityUtils.hide(tv);
            }
            long elapsed = System.currentTimeMillis() - start;
            // The same threshold check as in the outer class, applied to the time spent in this
            // update.
            if (elapsed > 1705046769284L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
