/*
 * Binds the views of an interaction-style ad layout to the accessors its banner base class asks
 * for, finding each one by id in the inherited rootView. Title, description, ad tag, icon, close
 * button, default button and image container come from the layout. The logo and both subtitle
 * accessors return null. initListener wraps the image container in a BannerImageView sized from a
 * dimension resource and passes it to setListener, and clicks are taken by the default button
 * view. Every accessor also times its own body and writes to standard output only when the elapsed
 * milliseconds exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdStyle14Holder extends AbstractBannerAdView {

    /**
     * Construction is left entirely to the base class, which receives the context and parent group
     * unchanged.
     */
    public InteractionAdStyle14Holder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getCloseButton() {
        // startTime and elapsed bracket only the lookup between them; the print branch runs only
        // when elapsed is larger than the constant, and every other accessor repeats this pattern.
        long startTime = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769283L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The result of findViewById is returned as is, so a layout without close_btn yields null
        // here.
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769283L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout exposes no separate logo, so callers must accept null; the icon is reached
        // through getLogoImageView instead.
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        // The cast throws ClassCastException if the view with id ad_tag is not an ImageView.
        ImageView view = (ImageView) rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769283L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    
    /**
     * Unlike getSubtitleView this is not an override, but it likewise always returns null.
     */
    public TextView getSubtitleText() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769283L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The container is cast to ViewGroup because initListener builds its BannerImageView on
        // top of it.
        ViewGroup group = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769283L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Every id looked up in this class is expected inside this layout resource.
        int layoutId = R.layout.yg_sdk_interction_style_14;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769283L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    @NonNull
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        // Clicks are taken by the default_btn view from getButtonView, so the @NonNull promise
        // holds only while the layout contains that id.
        TextView view = getButtonView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769283L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769283L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769283L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoImageView() {
        long startTime = System.currentTimeMillis();
        ImageView view = (ImageView) rootView.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769283L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769283L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initListener() {
        long startTime = System.currentTimeMillis();
        // getDimensionPixelSize turns the dimension into whole pixels; the same value fills the
        // first two size arguments below and the last two are 0.
        int cornerSize = rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        // getBannerContainer looks up news_single_img here, so rootView must already hold the
        // inflated layout when initListener runs.
        BannerImageView bannerImageView = new BannerImageView(getBannerContainer(), cornerSize, cornerSize, 0, 0);
        bannerImageView.setImageStyle(1);
        // The BannerImageView is fully configured, style included, before it is handed to
        // setListener.
        setListener(bannerImageView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769283L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        // The news_info text view serves as the ad description.
        TextView view = (TextView) rootView.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769283L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
}
