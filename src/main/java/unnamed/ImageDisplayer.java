/*
 * Gives callers two ways to load an image: one overload binds the image straight into an
 * ImageView, the other loads without a view and forwards the loader's four events to an
 * ImageLoadListener2. Both go through loader, which initialises the library once. pause and resume
 * call the library singleton directly and skip that step.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * The image loader of the Universal Image Loader copy: hands the work on to the served library's
 * {@link ImageLoader}, set up on first use.
 */
public class ImageDisplayer {
    private static final ImageDisplayer INSTANCE = new ImageDisplayer();

    public static ImageDisplayer getInstance() {
        return INSTANCE;
    }

    /**
     * The check and the init run under the lock on INSTANCE, so two threads arriving together
     * initialise the library once. The application context is passed so the configuration keeps no
     * Activity alive.
     */
    private static ImageLoader loader(Context context) {
        ImageLoader loader = ImageLoader.getInstance();
        synchronized (INSTANCE) {
            if (!loader.isInited()) {
                loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
            }
        }
        return loader;
    }

    public void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
        // The image view's own context feeds the one-time init.
        loader(imageView.getContext()).displayImage(uri, imageView, options);
    }

    public void displayImage(Context context, String uri, DisplayImageOptions options, final ImageLoadListener2 listener) {
        // loadImage binds no view, so the result reaches the caller only through the listener. A
        // null listener throws as soon as the first event arrives.
        loader(context).loadImage(uri, options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                listener.onLoadingStarted(imageUri, view);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                listener.onLoadingFailed(imageUri, view, failReason);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                listener.onLoadingComplete(imageUri, view, loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                listener.onLoadingCancelled(imageUri, view);
            }
        });
    }

    public void pause() {
        // Unlike displayImage, these calls skip the init step in loader.
        ImageLoader.getInstance().pause();
    }

    public void resume() {
        ImageLoader.getInstance().resume();
    }
}
