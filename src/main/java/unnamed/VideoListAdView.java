/*
 * Binds the views of one inflated list-item layout to the BaseNativeAdView slots. getLayoutId
 * selects the layout, and id lookups in rootView supply the clickable root, the image container
 * used as the banner, the title and the close button. The button, description, logo, icon and
 * ad-tag slots return null, so this layout offers none of those views. initListener wraps the
 * banner container in a BannerImageView and installs it as the listener, so rootView must already
 * hold the inflated layout. Every method repeats the same finally-block timing check, which prints
 * only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class VideoListAdView extends BaseNativeAdView {

    /**
     * Passes context and rootView straight to the base class; the rootView field read by every
     * lookup below comes from there.
     */
    public VideoListAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    /**
     * Returns the whole root rather than a child, so a click anywhere in the item counts as a
     * click on the clickable view.
     */
    @Override
    @NonNull
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        try {
            return rootView;
        }finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769293L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

    }

    /**
     * The cast gives the ViewGroup return type; findViewById returns null when the current layout
     * has no image_container, and the cast passes that null through.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        try {
            return (ViewGroup) rootView.findViewById(R.id.image_container);
        }finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769293L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        try {
            return rootView.findViewById(R.id.title);
        }finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769293L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

    }

    /**
     * Returns null, so callers must cope with a missing button; the description, logo, icon and
     * ad-tag getters below behave the same way.
     */
    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        try {
            return null;
        }finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769293L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        try {
            return null;
        }finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769293L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        try {
            return null;
        }finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769293L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        try {
            return null;
        }finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769293L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        try {
            return null;
        }finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769293L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

    }

    /**
     * Looked up by id in the same layout, so this is null if the layout has no close_btn.
     */
    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        try {
            return rootView.findViewById(R.id.close_btn);
        }finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769293L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

    }

    /**
     * Names the layout resource that must contain the image_container, title and close_btn ids
     * looked up above.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        try {
            return R.layout.yg_sdk_video_home_list_ad_item;
        }finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769293L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

    }

    /**
     * Calls getBannerContainer on each call, so a new BannerImageView is built around the current
     * container every time; if that lookup returns null, the wrapper receives null.
     */
    @Override
    public void initListener() {
        long startTime = System.currentTimeMillis();
        try {
            setListener(new BannerImageView(getBannerContainer()));
        }finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769293L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

    }
}
