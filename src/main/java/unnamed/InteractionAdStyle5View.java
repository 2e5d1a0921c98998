/*
 * Binds the fifth interaction ad layout: the constructor starts a spinning light background and a
 * pulsing call-to-action button, and the getter overrides hand the parent class the views of that
 * layout. Title and image slots return null, while the button serves as both the button view and
 * the clickable view. initBannerView attaches a countdown holder that writes the remaining seconds
 * into the countdown text, and setNativeDate rewrites the call-to-action text before placing it on
 * the button.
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

public class InteractionAdStyle5View extends AbstractBannerAdView {

    private TextView adButton;

    /**
     * rootView comes from the parent class and is read right after super returns; each animation
     * is skipped when its view is absent from the layout.
     */
    public InteractionAdStyle5View(Context context, ViewGroup adViewHolder) {
        super(context, adViewHolder);
        View lightBg = rootView.findViewById(R.id.light_bg);
        if(lightBg != null) {
            // One full turn about the view's centre every 3000 ms at constant speed, repeated
            // forever.
            RotateAnimation rotateAnimation1 = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation1.setDuration(3000);
            rotateAnimation1.setRepeatCount(Animation.INFINITE);
            rotateAnimation1.setInterpolator(new LinearInterpolator());
            lightBg.startAnimation(rotateAnimation1);
        }

        adButton = rootView.findViewById(R.id.ad_btn);

        if(adButton != null) {
            // Scales between 70% and 105% around the centre; with REVERSE and INFINITE repeat each
            // grow or shrink takes 200 ms, so one full pulse lasts 400 ms.
            ScaleAnimation scaleBig = new ScaleAnimation(0.7f, 1.05f, 0.7f,
                    1.05f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleBig.setRepeatMode(Animation.REVERSE);
            scaleBig.setRepeatCount(Animation.INFINITE);

            scaleBig.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleBig.setDuration(200);
            // Attaching before start makes the animation run on the button.
            adButton.setAnimation(scaleBig);
            scaleBig.start();
        }
    }

    @Override
    public int getLayoutId() {
        long l = System.currentTimeMillis();
        int ret = R.layout.yg_sdk_interction_style_5;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1705046769284L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public View getLogoView() {
        // The close button is what this layout returns as its logo view.
        long l = System.currentTimeMillis();
        View ret = rootView.findViewById(R.id.close_btn);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1705046769284L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public ImageView getImageView() {
        // This layout has no image view, so null is returned.
        long l = System.currentTimeMillis();
        ImageView ret = null;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1705046769284L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public ImageView getIconView() {
        long l = System.currentTimeMillis();
        // The ad tag image is supplied as the icon view.
        ImageView ret = rootView.findViewById(R.id.native_interction_ad_tag);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1705046769284L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public TextView getCountdownText() {
        long l = System.currentTimeMillis();
        TextView ret = rootView.findViewById(R.id.countdown_tv);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1705046769284L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long l = System.currentTimeMillis();
        ViewGroup ret = rootView.findViewById(R.id.banner_container);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1705046769284L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public void initBannerView() {
        long l = System.currentTimeMillis();
        // The holder wraps whatever countdown view the lookup finds now; if it is missing, null is
        // passed and onResult skips the text update.
        setStateListener(new CountdownText(getCountdownText()));
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1705046769284L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static class CountdownText extends TextViewHolder {
        public CountdownText(TextView textView) {
            super(textView);
        }

        @Override
        public void onResult(int seconds) {
            long l = System.currentTimeMillis();
            TextView textView = getView();
            if (textView != null) {
                textView.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), seconds)));
            }
            if (seconds < 0) {
                ViewVisibilityUtils.hide(textView);
            }
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1705046769284L) {
                System.out.println(  l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    @NonNull


    @Override
    public View getClickableView() {
        long l = System.currentTimeMillis();
        // Same button as getButtonView, so one view both shows the call-to-action and receives
        // clicks.
        TextView ret = adButton;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1705046769284L) {
            System.out.println(  l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public TextView getDescView() {
        long l = System.currentTimeMillis();
        TextView ret = rootView.findViewById(R.id.ad_des);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1705046769284L) {
            System.out.println(  l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public TextView getButtonView() {
        long l = System.currentTimeMillis();
        TextView ret = adButton;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1705046769284L) {
            System.out.println(  l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public TextView getTitleView() {
        long l = System.currentTimeMillis();
        // No title view in this style.
        TextView ret = null;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1705046769284L) {
            System.out.println(  l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public int getImageStyle() {
        long l = System.currentTimeMillis();
        int ret = 1;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1705046769284L) {
            System.out.println(  l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public void setNativeDate(BaseAdController<?> baseAdController) {
        long l = System.currentTimeMillis();
        // super runs first, so the parent's own binding happens before the button text is replaced
        // here.
        super.setNativeDate(baseAdController);
        String text = baseAdController.getCallToAction();

        // A null text or one of two characters or fewer is left as the parent bound it.
        if(adButton !=null && text != null && text.length() > 2) {

            // The call-to-action is fetched again and every match of the decoded pattern is
            // replaced.
            text = baseAdController.getCallToAction().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Only one trailing newline is cut: "Get\n" becomes "Get", while "Get\n\n" keeps one
            // newline.
            if(text.lastIndexOf("\n") == text.length()-1) {
                text = text.substring(0, text.length()-1);
            }
            adButton.setText(text);

        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1705046769284L) {
            System.out.println(  l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
