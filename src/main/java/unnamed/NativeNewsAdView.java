/*
 * Supplies the layout and child views for one native news ad style, finding each view by id inside
 * rootView, which is inherited from BaseNativeAdView. getLayoutId names the layout resource for
 * this style, and the view getters work only once rootView holds views with these ids:
 * findViewById returns null for an absent id, and a cast throws ClassCastException if the view is
 * of another type. initListener depends on getBannerContainer, and getClickableView depends on
 * getButtonView. Each method times its body and prints the elapsed milliseconds with a decoded
 * suffix only when they pass a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeNewsAdView extends BaseNativeAdView {
    public NativeNewsAdView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    
    /**
     * Returns null, so this style supplies no separate ad view; the icon and image getters below
     * also return null.
     */
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769287L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769287L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769287L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // initListener relies on this lookup, and a null result here is passed straight into
        // BannerImageView.
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769287L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The view ids used by the getters in this class must exist in this layout, so a change to
        // the layout has to keep news_single_img, news_info, tv_btn and news_title.
        int i = R.layout.yg_sdk_native_ad_style_12;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769287L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        TextView buttonView = getButtonView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769287L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buttonView;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769287L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.tv_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769287L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void initListener() {
        long startTime = System.currentTimeMillis();
        // Each call looks up the banner container again and builds a new BannerImageView with the
        // flag true, so calling this twice builds two listeners.
        setListener(new BannerImageView(getBannerContainer(), true));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769287L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Title and description are separate TextViews, news_title and news_info, and each lookup
        // is repeated on every call, not cached.
        TextView textView = (TextView) rootView.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769287L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }
}
