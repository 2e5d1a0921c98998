/*
 * Supplies the views of one interstitial-style ad layout to AbstractBannerAdView by looking each
 * one up by id in rootView, and binds the ad's pictures through a nested holder. getLayoutId names
 * the layout, the getters return child views of it, and initListener registers an ImageStripBinder
 * built from the banner container and a small-image LinearLayout. When the binder receives an ad,
 * it picks a single large picture or a horizontal strip of up to three thumbnails depending on how
 * many image URLs the ad carries. Every method times itself and prints the duration only above a
 * fixed constant.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class InteractionAdView3 extends AbstractBannerAdView {

    /**
     * Upper bound on thumbnails placed in the strip; URLs beyond the third index are ignored even
     * if earlier ones are empty.
     */
    private static final int MAX_IMAGES = 3;

    public InteractionAdView3(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public View getLogoView() {
        // Despite the method name, this returns the view with the close-button id, so callers
        // treating it as the logo receive that button.
        long start = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.naive_interction_ad_close_btn);
        long delta = System.currentTimeMillis() - start;
        if (delta > 1705046769281L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        // This layout offers no separate image view; callers get null and must handle its absence.
        long start = System.currentTimeMillis();
        long delta = System.currentTimeMillis() - start;
        if (delta > 1705046769281L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.native_interction_ad_tag);
        long delta = System.currentTimeMillis() - start;
        if (delta > 1705046769281L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCountdownText() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.native_interction_countdown_text);
        long delta = System.currentTimeMillis() - start;
        if (delta > 1705046769281L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // Large-picture container; bindSingleImage renders into it and makes it visible.
        ViewGroup group = rootView.findViewById(R.id.naive_interction_bigimg_iv);
        long delta = System.currentTimeMillis() - start;
        if (delta > 1705046769281L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Resource id of the layout whose children every getter here searches in rootView.
        int layoutId = R.layout.yg_sdk_interction_style_1;
        long delta = System.currentTimeMillis() - start;
        if (delta > 1705046769281L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long start = System.currentTimeMillis();
        // The title image view serves as the clickable area; the lookup returns null if the layout
        // lacks that id, despite the NonNull annotation.
        View view = rootView.findViewById(R.id.interction_title_img);
        long delta = System.currentTimeMillis() - start;
        if (delta > 1705046769281L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.naive_interction_title_tv);
        long delta = System.currentTimeMillis() - start;
        if (delta > 1705046769281L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoImageView() {
        // No logo image exists in this layout, so null is returned.
        long start = System.currentTimeMillis();
        long delta = System.currentTimeMillis() - start;
        if (delta > 1705046769281L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.naive_interction_subTitle_tv);
        long delta = System.currentTimeMillis() - start;
        if (delta > 1705046769281L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initListener() {
        long start = System.currentTimeMillis();
        // Needs rootView to already hold the inflated layout, since both containers are looked up
        // there; the cast throws if the small-image view is not a LinearLayout, while a null
        // result passes through and bindImageStrip skips it.
        setListener(new ImageStripBinder(getBannerContainer(), (LinearLayout) rootView.findViewById(R.id.naive_interction_little_img_container)));
        long delta = System.currentTimeMillis() - start;
        if (delta > 1705046769281L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getButtonView() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.naive_interction_ad_click_btn);
        long delta = System.currentTimeMillis() - start;
        if (delta > 1705046769281L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * 渲染图片-支持多张图
     */
    public static class ImageStripBinder extends AbstractValueHolder {
        /**
         * Display options handed to ImageDisplayer for every thumbnail; the binder chooses between
         * the large container and the thumbnail strip per ad.
         */
        private DisplayImageOptions imageLoader = DisplayImageOptions.createSimple();
        private ViewGroup container;
        private LinearLayout imageStrip;

        public ImageStripBinder(ViewGroup container, LinearLayout imageStrip) {
            this.container = container;
            this.imageStrip = imageStrip;
        }

        /**
         * Used for ads with zero or one image URL, or a null URL list; the actual rendering is
         * left to BannerImageView.
         */
        private void bindSingleImage(BaseAdController<?> ad) {
            long start = System.currentTimeMillis();
            BannerImageView imageView = new BannerImageView(container);
            // Style value passed as is to BannerImageView before the ad is handed over.
            imageView.setImageStyle(1);
            imageView.onEvent(ad);
            // The container is made visible only after the ad has been passed to the image view.
            ViewVisibilityUtils.show(container);
            long delta = System.currentTimeMillis() - start;
            if (delta > 1705046769281L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void bindImageStrip(BaseAdController<?> ad) {
            long start = System.currentTimeMillis();
            // Without a strip container there is nothing to fill, so the ad is silently left
            // unbound.
            if (imageStrip == null) {
                long delta = System.currentTimeMillis() - start;
                if (delta > 1705046769281L) {
                    System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Clearing first keeps repeated binds from stacking thumbnails of earlier ads.
            imageStrip.removeAllViews();
            List<String> images = ad.getImageUrls();
            // For example 5 URLs give a count of 3, and 2 URLs give 2.
            int imageCount = Math.min(images.size(), MAX_IMAGES);
            for (int i = 0; i < imageCount; i++) {
                String url = images.get(i);
                // Empty URLs are skipped but still use up one of the three slots, so [a, "", b, c]
                // shows only a and b.
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                ImageView imageView = new ImageView(imageStrip.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setBackgroundColor(imageStrip.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg));
                // Adding the view first makes LinearLayout assign it LinearLayout.LayoutParams;
                // reading them before addView would give null.
                imageStrip.addView(imageView);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Each thumbnail is 104dp wide and fills the strip's height.
                layoutParams.width = DensityUtils.dpToPx(104);
                // Asymmetric horizontal spacing: 2.5dp on the left and 2dp on the right of each
                // thumbnail.
                layoutParams.setMargins(DensityUtils.dpToPx(2.5f), 0, DensityUtils.dpToPx(2), 0);
                imageView.setLayoutParams(layoutParams);
                ImageDisplayer.getInstance().displayImage(url, imageView, this.imageLoader);
            }
            // The strip is shown even when every URL was empty and no thumbnail was added.
            ViewVisibilityUtils.show(imageStrip);
            long delta = System.currentTimeMillis() - start;
            if (delta > 1705046769281L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onEvent(BaseAdController<?> ad) {
            long start = System.currentTimeMillis();
            // A null ad leaves both containers untouched.
            if (ad != null) {
                List<String> images = ad.getImageUrls();
                // Two or more URLs choose the strip; the check also guarantees bindImageStrip sees
                // a non-null list.
                if (images != null && images.size() > 1) {
                    bindImageStrip(ad);
                } else {
                    bindSingleImage(ad);
                }
            }
            long delta = System.currentTimeMillis() - start;
            if (delta > 1705046769281L) {
                System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
