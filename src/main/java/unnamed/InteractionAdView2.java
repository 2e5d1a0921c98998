/*
 * Builds a banner ad view by mapping each slot getter of AbstractBannerAdView onto a view id in
 * the inherited rootView. The constructor keeps the bottom button and starts two endless
 * animations: a slow spin on a light view and a pulse on the button. That one button serves as
 * both the clickable view and the button view, and setNativeDate writes the ad's call-to-action
 * onto it. initBannerView installs a CountdownTextHolder that writes countdown values into the
 * countdown text view. The title and image getters return null.
 */
package unnamed;

import android.content.Context;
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

public class InteractionAdView2 extends AbstractBannerAdView {

    private final TextView bottomButton;

    /**
     * rootView has to be ready once super(context, container) returns, because both lookups run
     * straight after it. fo_light is used without a null check, so the layout must contain that
     * id.
     */
    public InteractionAdView2(Context context, ViewGroup container) {
        super(context, container);
        bottomButton = rootView.findViewById(R.id.bottom_btn);
        View fo_light = rootView.findViewById(R.id.fo_light);

        // Pivots at the view's centre, 0.5 of its own width and height, and turns 360 degrees
        // every 6000 ms at constant speed without end.
        RotateAnimation r = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        r.setDuration(6000);
        r.setRepeatCount(Animation.INFINITE);
        r.setInterpolator(new LinearInterpolator());
        fo_light.startAnimation(r);

        // Scales the button between 90% and 105% about its centre. Each 200 ms leg reverses, so
        // one grow-and-shrink cycle takes 400 ms, and a repeat count of -1 equals
        // Animation.INFINITE.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        bottomButton.setAnimation(scaleAnimation);

        // setAnimation only attaches the animation to the button, so start() is called to begin
        // the pulse.
        scaleAnimation.start();
    }

    @Override
    public View getLogoView() {
        long a = System.currentTimeMillis();
        // The logo slot maps to the close button view. The logo image itself comes from
        // getLogoImageView.
        View realLogoView = rootView.findViewById(R.id.close_btn);
        long b = System.currentTimeMillis();
        if((b - a) > 1705046769285L){
            System.out.println((b - a) + StringDecoder.decode(new byte[]{},new byte[]{}
            ));

        }return realLogoView;
    }

    /**
     * This layout has no main image view, so the method always returns null.
     */
    @Override
    public ImageView getImageView() {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis();
        if((b - a) > 1705046769285L){
            System.out.println((b - a) + StringDecoder.decode(new byte[]{},new byte[]{}
            ));

        }return null;
    }

    @Override
    public ImageView getIconView() {
        long a = System.currentTimeMillis();
        // The icon slot maps to the ad_tag view.
        ImageView icon = rootView.findViewById(R.id.ad_tag);
        long b = System.currentTimeMillis();
        if((b - a) > 1705046769285L){
            System.out.println((b - a) + StringDecoder.decode(new byte[]{},new byte[]{}
            ));

        }return icon;
    }

    @Override
    public TextView getCountdownText() {
        long a = System.currentTimeMillis();
        // Looked up again on every call. initBannerView passes the result to the
        // CountdownTextHolder.
        TextView countdown = rootView.findViewById(R.id.native_interction_countdown_text);
        long b = System.currentTimeMillis();
        if((b - a) > 1705046769285L){
            System.out.println((b - a) + StringDecoder.decode(new byte[]{},new byte[]{}
            ));

        }return countdown;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long a = System.currentTimeMillis();
        // Banner content goes into the advanced_view_container group.
        ViewGroup viewGroup = rootView.findViewById(R.id.advanced_view_container);
        long b = System.currentTimeMillis();
        if((b - a) > 1705046769285L){
            System.out.println((b - a) + StringDecoder.decode(new byte[]{},new byte[]{}
            ));

        }return viewGroup;
    }

    @Override
    public void initBannerView() {
        long a = System.currentTimeMillis();
        // Binds countdown updates to the countdown text view. If the id is missing, the holder is
        // built with null, and onResult checks for a null view before writing.
        setStateListener(new CountdownTextHolder(getCountdownText()));
        long b = System.currentTimeMillis();
        if((b - a) > 1705046769285L){
            System.out.println((b - a) + StringDecoder.decode(new byte[]{},new byte[]{}
            ));

        }}

    @Override
    public int getLayoutId() {
        long a = System.currentTimeMillis();
        // Names the layout whose ids all the getters here look up.
        int yg_sdk_interction_style_9 = R.layout.yg_sdk_interction_style_9;
        long b = System.currentTimeMillis();
        if((b - a) > 1705046769285L){
            System.out.println((b - a) + StringDecoder.decode(new byte[]{},new byte[]{}
            ));

        }return yg_sdk_interction_style_9;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long a = System.currentTimeMillis();
        // Taps are taken only on the bottom button, the same view that getButtonView returns.
        TextView textView = bottomButton;
        long b = System.currentTimeMillis();
        if((b - a) > 1705046769285L){
            System.out.println((b - a) + StringDecoder.decode(new byte[]{},new byte[]{}
            ));

        }return textView;
    }

    /**
     * Reports the fixed style code 1 for this layout.
     */
    @Override
    public int getImageStyle() {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis();
        if((b - a) > 1705046769285L){
            System.out.println((b - a) + StringDecoder.decode(new byte[]{},new byte[]{}
            ));

        }return 1;
    }

    /**
     * No title view exists in this layout, so this always returns null.
     */
    @Override
    public TextView getTitleView() {
        long a = System.currentTimeMillis();
        long b = System.currentTimeMillis();
        if((b - a) > 1705046769285L){
            System.out.println((b - a) + StringDecoder.decode(new byte[]{},new byte[]{}
            ));

        }return null;
    }

    @Override
    public ImageView getLogoImageView() {
        long a = System.currentTimeMillis();
        // The logo image maps to the icon view id.
        ImageView imageView = rootView.findViewById(R.id.icon);
        long b = System.currentTimeMillis();
        if((b - a) > 1705046769285L){
            System.out.println((b - a) + StringDecoder.decode(new byte[]{},new byte[]{}
            ));

        }return imageView;
    }

    @Override
    public TextView getDescView() {
        long a = System.currentTimeMillis();
        // The ad description goes into the sub_title view.
        TextView textView = rootView.findViewById(R.id.sub_title);
        long b = System.currentTimeMillis();
        if((b - a) > 1705046769285L){
            System.out.println((b - a) + StringDecoder.decode(new byte[]{},new byte[]{}
            ));

        }return textView;
    }

    @Override
    public TextView getButtonView() {
        long a = System.currentTimeMillis();
        TextView textView = bottomButton;
        long b = System.currentTimeMillis();
        if((b - a) > 1705046769285L){
            System.out.println((b - a) + StringDecoder.decode(new byte[]{},new byte[]{}
            ));

        }return textView;
    }

    @Override
    public void setNativeDate(BaseAdController<?> ad) {
        long a = System.currentTimeMillis();
        // The superclass fills the shared slots first, and only the button text is set here.
        super.setNativeDate(ad);
        String callToAction = ad.getCallToAction();
        // The button keeps its current text when the button is missing, or when the call-to-action
        // is null or two characters or shorter.
        if (bottomButton != null && callToAction != null && callToAction.length() > 2) {
            // replaceAll treats the first decoded string as a regular expression and the second as
            // its replacement.
            callToAction = ad.getCallToAction().replaceAll(StringDecoder.decode(new byte[]{},new byte[]{}
            ), StringDecoder.decode(new byte[]{},new byte[]{}
            ));
            // Drops one trailing newline. For "Go\n", the last newline index is 2, which equals
            // length 3 minus 1, so the text becomes "Go".
            if (callToAction.lastIndexOf("\n") == callToAction.length() - 1) {
                callToAction = callToAction.substring(0, callToAction.length() - 1);
            }
            bottomButton.setText(callToAction);

        }long b = System.currentTimeMillis();
        if((b - a) > 1705046769285L){
            System.out.println((b - a) + StringDecoder.decode(new byte[]{},new byte[]{}
            ));

        }}

    /**
     * Turns countdown values into button-area text. A positive time is formatted into one decoded
     * pattern, and zero or below shows a second decoded text.
     */
    public static class CountdownTextHolder extends TextViewHolder {

        public CountdownTextHolder(TextView tv) {
            super(tv);
        }

        @Override
        public void onResult(int time) {
            long a = System.currentTimeMillis();
            TextView tv = getView();
            if (tv != null) {
                // For example, time 5 is passed into the format pattern. A time of 0 or less takes
                // the else branch instead.
                if (time > 0) {
                    tv.setText(String.format(StringDecoder.decode(new byte[]{},new byte[]{}
                    ), time));
                } else {
                    tv.setText(StringDecoder.decode(new byte[]{},new byte[]{}
                    ));
                }
            }
            long b = System.currentTimeMillis();
            if((b - a) > 1705046769285L){
                System.out.println((b - a) + StringDecoder.decode(new byte[]{},new byte[]{}
                ));

            }}
    }
}
