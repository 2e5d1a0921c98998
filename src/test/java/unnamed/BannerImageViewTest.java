/*
 * Drives BannerImageView in a Robolectric activity to check how it sets its container's height.
 * The height comes from the bitmap's aspect ratio and the image style. When the container has no
 * width yet, the fit waits for its first layout. When fitting to an ad view, the container copies
 * that view's height once it lays out with a nonzero height.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerImageViewTest {

    /**
     * Gives the container its width and a 300 px height, both as layout params and through an
     * exact measure and layout, so the width is known before the fitter reads it; the tests then
     * check that the 300 was replaced.
     */
    private FrameLayout measuredContainer(Activity activity, int width) {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container, new ViewGroup.LayoutParams(width, 300));
        // OR-ing a size with MeasureSpec.EXACTLY builds the exact measure spec, as makeMeasureSpec
        // would for sizes this small.
        container.measure(width | android.view.View.MeasureSpec.EXACTLY, 300 | android.view.View.MeasureSpec.EXACTLY);
        container.layout(0, 0, width, 300);
        return container;
    }

    @Test
    public void fitsTheImageToTheContainerWidth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = measuredContainer(activity, 1600);
        BannerImageView fitter = new BannerImageView(container);
        ImageView imageView = fitter.createImageView();

        // a portrait image in the horizontal style keeps the 16:9 area
        fitter.applyBitmap(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888), imageView);
        // Width 1600 at 16:9 gives 1600 × 9 / 16 = 900, whatever the 1:2 bitmap's own ratio;
        // CENTER_CROP then trims the image to that area.
        assertEquals(900, container.getLayoutParams().height);
        assertEquals(ImageView.ScaleType.CENTER_CROP, imageView.getScaleType());

        // a wide image takes the height of its own ratio, stretched to fit
        fitter.applyBitmap(Bitmap.createBitmap(800, 200, Bitmap.Config.ARGB_8888), imageView);
        // 800 × 200 is 4:1, so the height is 1600 / 4 = 400.
        assertEquals(400, container.getLayoutParams().height);
        assertEquals(ImageView.ScaleType.FIT_XY, imageView.getScaleType());

        // the vertical style follows the image's own ratio
        fitter.setImageStyle(2);
        fitter.applyBitmap(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888), imageView);
        // The 1:2 portrait bitmap at width 1600 gives 1600 × 2 = 3200.
        assertEquals(3200, container.getLayoutParams().height);
    }

    @Test
    public void waitsForTheFirstLayoutWhenTheContainerHasNoWidthYet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        BannerImageView fitter = new BannerImageView(container);
        ImageView imageView = fitter.createImageView();
        container.addView(imageView);
        fitter.applyBitmap(Bitmap.createBitmap(800, 200, Bitmap.Config.ARGB_8888), imageView);
        // The detached container has no layout params yet, so the null shows nothing was sized
        // before a width existed.
        assertEquals(null, container.getLayoutParams());

        activity.setContentView(container, new ViewGroup.LayoutParams(1600, 300));
        // Idling runs the main-looper tasks queued by attaching; the measure and layout that
        // follow give the 1600 width the deferred fit waits on.
        shadowOf(Looper.getMainLooper()).idle();
        container.measure(1600 | android.view.View.MeasureSpec.EXACTLY, 300 | android.view.View.MeasureSpec.EXACTLY);
        container.layout(0, 0, 1600, 300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(400, container.getLayoutParams().height);
    }

    @Test
    public void waitsForTheAdViewToTakeAHeightBeforeFittingTheContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = measuredContainer(activity, 1600);
        View adView = new View(activity);
        container.addView(adView);
        new BannerImageView(container).fitViewOnLayout(adView);
        adView.layout(0, 0, 1600, 0);
        // A global layout with the ad view still 0 tall must not end the wait; the second
        // dispatch, at 800, is the one the container height follows.
        adView.getViewTreeObserver().dispatchOnGlobalLayout();
        adView.layout(0, 0, 1600, 800);
        adView.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(800, container.getLayoutParams().height);
    }
}
