/*
 * Supplies a native ad layout and its child views to BaseNativeAdView, and adds a row of images to
 * it. The getter overrides either look up views in rootView by id or return null for parts this
 * layout does not provide: logo, icon, banner container and subtitle. The whole root view serves
 * as the clickable area. setNativeDate lets the base class bind first and then fills the multiple
 * image container from the ad's image URLs. Every method times itself and prints elapsed
 * milliseconds with a decoded message only past the fixed bound.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class NativeAdView2 extends BaseNativeAdView {

   public NativeAdView2(Context context, ViewGroup parentView) {
      super(context, parentView);
   }

   /**
    * Fills at most min(urlCount, childCount) images. For example, with 3 URLs and 2 child views,
    * viewCount is 2, so both children show the first two URLs and the third URL is ignored. With 1
    * URL and 3 children, only the first child is updated and the other two keep whatever
    * visibility they had. A null or empty list hides the whole container.
    */
   private void bindImages(LinearLayout container, List<String> imageUrls) {
      long startTime = System.currentTimeMillis();
      if (imageUrls != null && !imageUrls.isEmpty()) {
         int viewCount = Math.min(imageUrls.size(), container.getChildCount());

         for (int i = 0; i < viewCount; i++) {
            // Every child up to viewCount is cast to ImageView, so the container in the layout
            // must hold only ImageViews in those positions or the cast throws.
            ImageView imageView = (ImageView)container.getChildAt(i);
            if (i < container.getChildCount()) {
               ViewVisibilityUtils.show(imageView);
               // Each URL is handed to the shared ImageDisplayer with simple default display
               // options, paired with the child at the same index.
               ImageDisplayer.getInstance().displayImage(imageUrls.get(i), imageView, DisplayImageOptions.createSimple());
            } else {
               imageView.setVisibility(View.INVISIBLE);
            }
         }

         // The container is shown only after its children have been given their images.
         ViewVisibilityUtils.show(container);
         long elapsedTime = System.currentTimeMillis() - startTime;
         if (elapsedTime > 1705046769292L) {
            byte[] keyTimeout = new byte[0];
            byte[] promptTimeout = new byte[0];
            String msg = StringDecoder.decode(keyTimeout, promptTimeout);
            System.out.println(elapsedTime + msg);
         }

      } else {
         ViewVisibilityUtils.hide(container);
         long elapsedTime = System.currentTimeMillis() - startTime;
         if (elapsedTime > 1705046769292L) {
            byte[] keyTimeout = new byte[0];
            byte[] promptTimeout = new byte[0];
            String msg = StringDecoder.decode(keyTimeout, promptTimeout);
            System.out.println(elapsedTime + msg);
         }

      }
   }

   @Override
   public View getCloseButton() {
      long startTime = System.currentTimeMillis();
      // findViewById returns null if the layout has no close_btn view.
      View result = this.rootView.findViewById(R.id.close_btn);
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1705046769292L) {
         byte[] keyTimeout = new byte[0];
         byte[] promptTimeout = new byte[0];
         String msg = StringDecoder.decode(keyTimeout, promptTimeout);
         System.out.println(elapsedTime + msg);
      }

      return result;
   }

   @Override
   public ImageView getLogoView() {
      long startTime = System.currentTimeMillis();
      // This layout exposes no logo, so null is returned. The icon, banner container and subtitle
      // getters below do the same.
      ImageView result = null;
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1705046769292L) {
         byte[] keyTimeout = new byte[0];
         byte[] promptTimeout = new byte[0];
         String msg = StringDecoder.decode(keyTimeout, promptTimeout);
         System.out.println(elapsedTime + msg);
      }

      return result;
   }

   @Override
   public ImageView getIconView() {
      long startTime = System.currentTimeMillis();
      ImageView result = null;
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1705046769292L) {
         byte[] keyTimeout = new byte[0];
         byte[] promptTimeout = new byte[0];
         String msg = StringDecoder.decode(keyTimeout, promptTimeout);
         System.out.println(elapsedTime + msg);
      }

      return result;
   }

   @Override
   public ViewGroup getBannerContainer() {
      long startTime = System.currentTimeMillis();
      ViewGroup result = null;
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1705046769292L) {
         byte[] keyTimeout = new byte[0];
         byte[] promptTimeout = new byte[0];
         String msg = StringDecoder.decode(keyTimeout, promptTimeout);
         System.out.println(elapsedTime + msg);
      }

      return result;
   }

   @Override
   public int getLayoutId() {
      long startTime = System.currentTimeMillis();
      // The title, description, close button and image-container lookups all search the view
      // inflated from this layout resource.
      int result = R.layout.yg_sdk_native_ad_style_4;
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1705046769292L) {
         byte[] keyTimeout = new byte[0];
         byte[] promptTimeout = new byte[0];
         String msg = StringDecoder.decode(keyTimeout, promptTimeout);
         System.out.println(elapsedTime + msg);
      }

      return result;
   }

   @NonNull
   @Override
   public View getClickableView() {
      long startTime = System.currentTimeMillis();
      // The whole root is returned as the clickable area. Because of @NonNull, rootView must
      // already be set when this is called.
      ViewGroup result = this.rootView;
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1705046769292L) {
         byte[] keyTimeout = new byte[0];
         byte[] promptTimeout = new byte[0];
         String msg = StringDecoder.decode(keyTimeout, promptTimeout);
         System.out.println(elapsedTime + msg);
      }

      return result;
   }

   @Override
   public TextView getDescView() {
      long startTime = System.currentTimeMillis();
      // The description text comes from the news_info view and the title from news_title.
      TextView result = (TextView)this.rootView.findViewById(R.id.news_info);
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1705046769292L) {
         byte[] keyTimeout = new byte[0];
         byte[] promptTimeout = new byte[0];
         String msg = StringDecoder.decode(keyTimeout, promptTimeout);
         System.out.println(elapsedTime + msg);
      }

      return result;
   }

   @Override
   public TextView getSubtitleView() {
      long startTime = System.currentTimeMillis();
      TextView result = null;
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1705046769292L) {
         byte[] keyTimeout = new byte[0];
         byte[] promptTimeout = new byte[0];
         String msg = StringDecoder.decode(keyTimeout, promptTimeout);
         System.out.println(elapsedTime + msg);
      }

      return result;
   }

   @Override
   public TextView getTitleView() {
      long startTime = System.currentTimeMillis();
      TextView result = (TextView)this.rootView.findViewById(R.id.news_title);
      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1705046769292L) {
         byte[] keyTimeout = new byte[0];
         byte[] promptTimeout = new byte[0];
         String msg = StringDecoder.decode(keyTimeout, promptTimeout);
         System.out.println(elapsedTime + msg);
      }

      return result;
   }

   @Override
   public void setNativeDate(BaseAdController<?> ad) {
      long startTime = System.currentTimeMillis();
      // The base class binds first, and the images are filled afterwards. If the layout lacks the
      // multiple image container, the image step is skipped entirely.
      super.setNativeDate(ad);
      LinearLayout multiImgContainer = (LinearLayout)this.rootView.findViewById(R.id.multiple_img_container);
      if (multiImgContainer != null) {
         this.bindImages(multiImgContainer, ad.getImageUrls());
      }

      long elapsedTime = System.currentTimeMillis() - startTime;
      if (elapsedTime > 1705046769292L) {
         byte[] keyTimeout = new byte[0];
         byte[] promptTimeout = new byte[0];
         String msg = StringDecoder.decode(keyTimeout, promptTimeout);
         System.out.println(elapsedTime + msg);
      }

   }
}
