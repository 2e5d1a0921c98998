/*
 * Binds an interactive native ad to layout yg_sdk_interction_style_11 by handing the base banner
 * view the child views it should fill. Each getter looks up its view in rootView by id. The image,
 * title and logo-image getters return null, so this layout offers none of those. The bottom button
 * pulses in a looping scale animation, serves as the click target, and shows the ad's
 * call-to-action once setNativeDate receives data.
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

/**
 * 互动原生广告2  (11号样式)
 */
public class NativeInteractionAdView2 extends AbstractBannerAdView {

    /**
     * Cached once in the constructor; getClickableView returns this same view, and getButtonView
     * looks it up again by the same id.
     */
    private final TextView bottomButton;

    public NativeInteractionAdView2(Context context, ViewGroup container) {
        super(context, container);
        // rootView is read right after super(), so the superclass constructor must have set it, or
        // this line throws.
        bottomButton = rootView.findViewById(R.id.bottom_btn);
        // Scales from 90% to full size about the view's center, using a pivot of 0.5 of its own
        // width and height.
        Animation scaleAnimation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE with INFINITE repeats makes the button grow and then shrink without end, 200 ms
        // each way, for a 400 ms pulse.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // setAnimation only attaches the animation; start() sets its start time so it runs when
        // the view next draws.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public View getLogoView() {
        long start = System.currentTimeMillis();
        // The view with id close_btn is what this style supplies as the logo view.
        View view = rootView.findViewById(R.id.close_btn);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769282L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769282L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no separate image view; getImageStyle reports the matching no-image
        // style.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        // The ad_tag view fills the icon slot.
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769282L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCountdownText() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.native_interction_countdown_text);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769282L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // advanced_view_container is the group returned as the banner container.
        ViewGroup group = rootView.findViewById(R.id.advanced_view_container);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769282L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_11;
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769282L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long start = System.currentTimeMillis();
        // Returns the cached button, so the clickable area is the pulsing button.
        TextView button = this.bottomButton;
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769282L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }

    @Override
    public int getImageStyle() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769282L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;//没有图片
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769282L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getLogoImageView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769282L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.sceneadsdk_sub_title);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769282L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getButtonView() {
        long start = System.currentTimeMillis();
        // Uses the same id as bottomButton, so this finds the view that getClickableView returns.
        TextView view = rootView.findViewById(R.id.bottom_btn);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769282L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setNativeDate(BaseAdController<?> data) {
        long start = System.currentTimeMillis();
        // The base binding runs first; the button text is then set to the call-to-action, and null
        // data leaves the current text as it is.
        super.setNativeDate(data);
        if (data!=null) {
            bottomButton.setText(data.getCallToAction());
        }
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1705046769282L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
