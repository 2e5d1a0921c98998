/*
 * Interaction-style ad view that maps each slot of AbstractBannerAdView to a view in its own
 * layout. The constructor caches the bottom button and starts an endless pulse on it. Every other
 * getter looks up a view id in rootView each time it is called. The ids do not always match the
 * method names: the logo getter returns the close button, and the icon and logo-image getters
 * return each other's ids. There is no image view, and the image style is fixed at 1.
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

public class InteractionAdView extends AbstractBannerAdView {

    /**
     * Looked up once at construction. getButtonView and getClickableView both return this same
     * view.
     */
    private final TextView bottomButton;

    /**
     * rootView must already hold the inflated layout once super returns, because the lookup comes
     * right after it.
     */
    public InteractionAdView(Context context, ViewGroup container) {
        super(context, container);
        bottomButton = rootView.findViewById(R.id.bottom_btn);
        // Scales from 90% to 105% about the view's centre (pivot 0.5 of its own size).
        ScaleAnimation animation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each leg takes 200 ms. With REVERSE and INFINITE repeats, the size goes 0.9→1.05→0.9 in
        // a 400 ms cycle, eased at both ends, and nothing in this class stops it.
        animation.setDuration(200);
        bottomButton.setAnimation(animation);
        animation.start();
    }

    @Override
    public int getLayoutId() {
        long l = System.currentTimeMillis();
        // Every view lookup in this class resolves against this layout, so any id used below must
        // exist in it or findViewById returns null.
        int id = R.layout.yg_sdk_interction_style_8;
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1705046769285L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long l = System.currentTimeMillis();
        ViewGroup viewGroup = rootView.findViewById(R.id.advanced_view_container);
        long l4 = System.currentTimeMillis() - l;
        if (l4 > 1705046769285L) {
            System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long l = System.currentTimeMillis();
        // Delegates to getButtonView, so the clickable view is the pulsing bottom button.
        TextView buttonView = getButtonView();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1705046769285L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buttonView;
    }

    @Override
    public ImageView getImageView() {
        long l = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1705046769285L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no image slot, so callers of getImageView must handle null.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long l = System.currentTimeMillis();
        TextView title = rootView.findViewById(R.id.title);
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1705046769285L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public TextView getDescView() {
        long l = System.currentTimeMillis();
        // The sub_title view backs the description slot.
        TextView textView = rootView.findViewById(R.id.sub_title);
        long l4 = System.currentTimeMillis() - l;
        if (l4 > 1705046769285L) {
            System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getButtonView() {
        long l = System.currentTimeMillis();
        TextView btnText = bottomButton;
        long l5 = System.currentTimeMillis() - l;
        if (l5 > 1705046769285L) {
            System.out.println(l5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return btnText;
    }

    @Override
    public TextView getCountdownText() {
        long l = System.currentTimeMillis();
        // Returns the countdown text view, despite the local variable's name.
        TextView logoText = rootView.findViewById(R.id.native_interction_countdown_text);
        long l5 = System.currentTimeMillis() - l;
        if (l5 > 1705046769285L) {
            System.out.println(l5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logoText;
    }

    @Override
    public View getLogoView() {
        long l = System.currentTimeMillis();
        // Returns the close button view for the logo slot.
        View view = rootView.findViewById(R.id.close_btn);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1705046769285L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoImageView() {
        long l = System.currentTimeMillis();
        // Returns the view with id icon, while getIconView returns ad_tag; the two are crossed
        // relative to their method names.
        ImageView iconView = rootView.findViewById(R.id.icon);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1705046769285L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    @Override
    public ImageView getIconView() {
        long l = System.currentTimeMillis();
        ImageView logo = rootView.findViewById(R.id.ad_tag);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1705046769285L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logo;
    }

    @Override
    public int getImageStyle() {
        long l = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1705046769285L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Constant style code, the same for every instance.
        return 1;
    }
}
