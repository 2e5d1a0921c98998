/*
 * Binds the views of one native ad layout resource to the accessors that BaseNativeAdView
 * requires, each looked up by id in rootView at call time. The description, icon and image
 * accessors return null, so this style exposes no such views, and the clickable view is the button
 * itself. The constructor throws right after super returns, so no instance is ever completed.
 * Every method brackets its body with start and end times and prints the difference only when it
 * exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdLayoutStyle2 extends BaseNativeAdView {

    // This style cannot be instantiated
    public NativeAdLayoutStyle2(Context context, ViewGroup rootView) {
        super(context, rootView);
        // Because super(context, rootView) has already run, whatever the base constructor does
        // happens before this exception reaches the caller.
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutId() {
        final long start = System.currentTimeMillis();
        // Layout resource for this style; every id looked up below is searched in rootView, which
        // returns null for an id it lacks.
        int ret = R.layout.yg_sdk_native_ad_style_2;
        final long end = System.currentTimeMillis();
        if (end - start > 1705046769280L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }

    @Override
    public TextView getTitleView() {
        final long start = System.currentTimeMillis();
        TextView ret = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        final long end = System.currentTimeMillis();
        if (end - start > 1705046769280L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }

    @Override
    public TextView getDescView() {
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if (end - start > 1705046769280L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // No description view in this style; callers get null and must handle it.
        return null;
    }

    @NonNull
    @Override
    public View getClickableView() {
        final long start = System.currentTimeMillis();
        // Delegates to getButtonView, so clicks are taken on the same view as the button.
        TextView ret = getButtonView();
        final long end = System.currentTimeMillis();
        if (end - start > 1705046769280L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }

    @Override
    public TextView getButtonView() {
        final long start = System.currentTimeMillis();
        // The cast throws ClassCastException if the view with this id is not a TextView.
        TextView ret = (TextView) rootView.findViewById(R.id.default_btn);
        final long end = System.currentTimeMillis();
        if (end - start > 1705046769280L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }

    @Override
    public ImageView getIconView() {
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if (end - start > 1705046769280L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long start = System.currentTimeMillis();
        // Looked up again on each call; initListener relies on this to find the container.
        ViewGroup ret = rootView.findViewById(R.id.advanced_view_container);
        final long end = System.currentTimeMillis();
        if (end - start > 1705046769280L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }

    @Override
    public ImageView getImageView() {
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if (end - start > 1705046769280L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // Null like the icon and description, so the style shows no main image view.
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        final long start = System.currentTimeMillis();
        ImageView ret = rootView.findViewById(R.id.ad_tag);
        final long end = System.currentTimeMillis();
        if (end - start > 1705046769280L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }

    @Override
    public void initListener() {
        final long start = System.currentTimeMillis();
        // Wraps the banner container in a BannerImageView and registers it via setListener; a null
        // container from a missing id is passed through unchecked.
        setListener(new BannerImageView(getBannerContainer()));
        final long end = System.currentTimeMillis();
        if (end - start > 1705046769280L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        final long start = System.currentTimeMillis();
        // Close control for the ad, found by id like the other views.
        View ret = rootView.findViewById(R.id.close_btn);
        final long end = System.currentTimeMillis();
        if (end - start > 1705046769280L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }
}
