/*
 * Binds the native ad layout yg_sdk_native_ad_style_5 to the view slots that BaseNativeAdView asks
 * for. Each getter looks up its view by id in the inherited rootView on every call, so results
 * depend on that tree already holding the layout, and findViewById yields null for an id it cannot
 * find. The call-to-action text view doubles as the clickable area, and this style has no separate
 * image view. The banner image frame is both the banner container and the target that initListener
 * wraps in a BannerImageView.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdStyle5Holder extends BaseNativeAdView {

    @Override
    public View getCloseButton() {
        long a1 = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long a2 = System.currentTimeMillis();
        long a3 = a2 - a1;
        if (a3>1705046769292L){
            System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Passes the context and parent group straight to BaseNativeAdView; no views are looked up
     * here.
     */
    public NativeAdStyle5Holder(Context context, ViewGroup adViewRoot) {
        super(context, adViewRoot);
    }

    /**
     * Always returns null; this style's picture area is the fl_ad_img container returned by
     * getBannerContainer.
     */
    @Override
    public ImageView getImageView() {
        long a1 = System.currentTimeMillis();
        long a2 = System.currentTimeMillis();
        long a3 = a2 - a1;
        if (a3>1705046769292L){
            System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long a1 = System.currentTimeMillis();
        // The cast throws ClassCastException if iv_tag is not an ImageView in the layout; the same
        // holds for the other cast lookups below.
        ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_tag);
        long a2 = System.currentTimeMillis();
        long a3 = a2 - a1;
        if (a3>1705046769292L){
            System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long a1 = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.fl_ad_img);
        long a2 = System.currentTimeMillis();
        long a3 = a2 - a1;
        if (a3>1705046769292L){
            System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * Names the layout whose ids every getter in this class looks up.
     */
    @Override
    public int getLayoutId() {
        long a1 = System.currentTimeMillis();
        int yg_sdk_native_ad_style_5 = R.layout.yg_sdk_native_ad_style_5;
        long a2 = System.currentTimeMillis();
        long a3 = a2 - a1;
        if (a3>1705046769292L){
            System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_native_ad_style_5;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long a1 = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.tv_ad_btn);
        long a2 = System.currentTimeMillis();
        long a3 = a2 - a1;
        if (a3>1705046769292L){
            System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Nullable because a layout without fl_shake_group makes findViewById return null.
     */
    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long a1 = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.fl_shake_group);
        long a2 = System.currentTimeMillis();
        long a3 = a2 - a1;
        if (a3>1705046769292L){
            System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * The subtitle slot is the text beside the icon, tv_ad_icon_name.
     */
    @Override
    public TextView getSubtitleView() {
        long a1 = System.currentTimeMillis();
        TextView textView = (TextView)rootView.findViewById(R.id.tv_ad_icon_name);
        long a2 = System.currentTimeMillis();
        long a3 = a2 - a1;
        if (a3>1705046769292L){
            System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long a1 = System.currentTimeMillis();
        ImageView imageView = (ImageView)rootView.findViewById(R.id.iv_ad_icon);
        long a2 = System.currentTimeMillis();
        long a3 = a2 - a1;
        if (a3>1705046769292L){
            System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public TextView getButtonView() {
        long a1 = System.currentTimeMillis();
        TextView textView = (TextView)rootView.findViewById(R.id.tv_ad_btn);
        long a2 = System.currentTimeMillis();
        long a3 = a2 - a1;
        if (a3>1705046769292L){
            System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * Builds a new BannerImageView around the banner container on each call and passes it to
     * setListener, so getBannerContainer must already find fl_ad_img.
     */
    @Override
    public void initListener() {
        long a1 = System.currentTimeMillis();
        this.setListener(new BannerImageView(this.getBannerContainer()));
        long a2 = System.currentTimeMillis();
        long a3 = a2 - a1;
        if (a3>1705046769292L){
            System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The title comes from tv_ad_title, separate from the icon-side text used as the subtitle.
     */
    @Override
    public TextView getTitleView() {
        long a1 = System.currentTimeMillis();
        TextView textView = (TextView)rootView.findViewById(R.id.tv_ad_title);
        long a2 = System.currentTimeMillis();
        long a3 = a2 - a1;
        if (a3>1705046769292L){
            System.out.println(a3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }
}
