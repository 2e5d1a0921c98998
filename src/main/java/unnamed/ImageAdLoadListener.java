/*
 * When an ad event arrives, shows the ad's first image URL in the ImageView given at construction,
 * using ImageDisplayer's shared instance. Nothing is requested if the view is null or the ad has
 * no image URLs.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import android.widget.ImageView;

import java.util.List;

public class ImageAdLoadListener extends AbstractValueHolder {

    private ImageView mImageView;

    public ImageAdLoadListener(ImageView imageView) {
        mImageView = imageView;
    }

    @Override
    public void onEvent(BaseAdController<?> ad) {
        long a = System.currentTimeMillis();
        if (mImageView != null) {
            List<String> urls = ad.getImageUrls();
            if (urls != null && !urls.isEmpty()) {
                // Only index 0 is used, so an ad with several URLs shows just its first, with
                // simple display options.
                ImageDisplayer.getInstance().displayImage(urls.get(0), mImageView, DisplayImageOptions.createSimple());
            }
        }
        long b = System.currentTimeMillis();
        if((b - a) > 1705046769277L){
            System.out.println((b - a) + StringDecoder.decode(new byte[]{},new byte[]{}
            ));

        }}
}
