/*
 * Renders a fixed fake ad through the native templates and the app banner renderer on a
 * Robolectric activity, then checks what lands in the views and which listener calls fire.
 * LoadedAd returns constant title, description, image and call-to-action values. It records its
 * exposure and its listener's close into the shared events list, so tests can assert their order.
 * Templates come from AdViewFactory2 by type number, from SplashStyleAdView directly, or from
 * BannerRenderer over views the test builds. After setNativeDate the main looper is idled so
 * posted drawing and timers run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talratra.guang.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTemplateTest {
    /**
     * A new list for each test instance; it holds "exposure" and "close" in the order they happen.
     */
    private final List<String> events = new ArrayList<>();

    /** A loaded native ad as a platform wrapper hands it to a template. */
    private class LoadedAd extends BaseAdController<String> {
        /**
         * Passes the string "ad" as the controller's data and a listener whose one override
         * records the close.
         */
        LoadedAd() {
            super("ad", new AdListenerAdapter() {
                @Override
                public void onAdClosed() {
                    events.add("close");
                }
            });
        }

        @Override public View createAdView() { return null; }
        @Override public String getTitle() { return "标题"; }
        @Override public String getDescription() { return "描述"; }
        /**
         * The URLs point at localhost; the tests check only that an image view is added to the
         * banner container, not that anything is fetched.
         */
        @Override public String getIconUrl() { return "http://localhost/icon.png"; }
        @Override public String getLandingUrl() { return null; }
        @Override public List<String> getImageUrls() { return Arrays.asList("http://localhost/1.png"); }
        @Override public String getCallToAction() { return "立即下载"; }
        @Override public boolean isAdAvailable() { return true; }
        @Override public void release() { }
        @Override public String getAdvertiser() { return null; }
        @Override public int getPlaceholderRes() { return 0; }

        /**
         * Recording the exposure here lets the tests check that it comes once and before the
         * close.
         */
        @Override
        public void onExposed(ViewGroup container, List<View> clickViews) {
            events.add("exposure");
        }
    }

    @Test
    public void nativeAdRendersInItsTemplateAndClosesOnItsCloseButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        LoadedAd ad = new LoadedAd();

        // Type 3 yields a NativeAdStyle3Holder; its layout container is added before
        // setNativeDate, and the idle then runs what setNativeDate posted.
        NativeAdLayout template = AdViewFactory2.createAdView(3, activity, container, ad);
        assertTrue(template instanceof NativeAdStyle3Holder);
        container.addView(template.getLayoutContainer());
        template.setNativeDate(ad);
        shadowOf(Looper.getMainLooper()).idle();

        // The title view shows getTitle, the banner container holds one view for the single image
        // URL, and exposure has fired exactly once.
        assertEquals("标题", template.getTitleView().getText().toString());
        assertEquals(1, template.getBannerContainer().getChildCount());
        assertEquals(Arrays.asList("exposure"), events);

        // The close button both detaches the layout container from its parent and reaches the
        // listener's onAdClosed, after the earlier exposure.
        template.getCloseButton().performClick();
        assertNull(template.getLayoutContainer().getParent());
        assertEquals(Arrays.asList("exposure", "close"), events);
    }

    @Test
    public void interactionTemplateHidesItsCountdownWhenItRunsOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Type 7 with no ad gives the interaction template; its countdown text is taken before any
        // page change.
        BannerAdListener template = AdViewFactory2.createTrackedView(7, activity, new FrameLayout(activity), null);
        TextView countdown = template.getCountdownText();
        // The value passed here acts as the countdown: with 3 the text stays VISIBLE, and with -1
        // it becomes GONE.
        template.onPageSelected(3);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        template.onPageSelected(-1);
        assertEquals(View.GONE, countdown.getVisibility());
    }

    @Test
    public void interactionTemplateShowsTheDescriptionInItsTextAndTheCallToActionOnItsButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadedAd ad = new LoadedAd();
        // Type 25 builds another interaction template, checked through its des and btn views once
        // the ad is set.
        BannerAdListener template = AdViewFactory2.createTrackedView(25, activity, new FrameLayout(activity), ad);
        template.setNativeDate(ad);
        // des shows getDescription and btn shows getCallToAction.
        assertEquals("描述", ((TextView) template.getLayoutContainer().findViewById(R.id.des)).getText().toString());
        assertEquals("立即下载", ((TextView) template.getLayoutContainer().findViewById(R.id.btn)).getText().toString());
    }

    @Test
    public void splashStyleClosesItselfAfterItsProgress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // Built directly, with the activity and the container it will sit in.
        SplashStyleAdView template = new SplashStyleAdView(activity, container);
        container.addView(template.getLayoutContainer());
        template.setNativeDate(new LoadedAd());
        // Four seconds of main-looper time let the splash progress run out; the template reports
        // exposure, then closes and removes itself, leaving the container empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(Arrays.asList("exposure", "close"), events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void appBannerRendersIntoTheAppsOwnViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        FrameLayout image = new FrameLayout(activity);
        TextView title = new TextView(activity);
        TextView button = new TextView(activity);
        root.addView(image);
        root.addView(title);
        root.addView(button);
        activity.setContentView(root);
        // The app supplies its own views: root as the container, image as the banner container,
        // and button as both the clickable and the button view; image, icon, logo and description
        // return null.
        BannerConfig config = new BannerConfig() {
            public int getStyle() { return 0; }
            public int getAdType() { return 0; }
            public void setLogoVisible(boolean visible) { }
            public ViewGroup getContainerView() { return root; }
            public ViewGroup getBannerContainer() { return image; }
            public View getClickableView() { return button; }
            public ImageView getImageView() { return null; }
            public ImageView getIconView() { return null; }
            public ImageView getLogoImageView() { return null; }
            public TextView getTitleView() { return title; }
            public TextView getDescView() { return null; }
            public TextView getButtonView() { return button; }
        };
        // the renderer AdSlotWrapper registers on the slot state for a request with a banner config
        AdViewFactory factory = (type, context, parent, adData) -> new BannerRenderer(context, parent, config).getBanner();
        LoadedAd ad = new LoadedAd();
        // Called directly with type 1; the lambda ignores type and adData and returns the
        // renderer's banner built over config.
        NativeAdLayout banner = factory.createView(1, activity, root, ad);
        banner.setNativeDate(ad);
        shadowOf(Looper.getMainLooper()).idle();
        // The banner's layout container is root itself, not a new view, and the app's title,
        // button and image views receive the title, the call-to-action and one image view.
        assertSame(root, banner.getLayoutContainer());
        assertEquals("标题", title.getText().toString());
        assertEquals("立即下载", button.getText().toString());
        assertEquals(1, image.getChildCount());
    }
}
