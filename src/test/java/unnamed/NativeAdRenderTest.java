/*
 * Drives KsNativeAdLoader through load and show on a Robolectric activity. An AdSlotState's
 * container receives the drawn ad, and the test checks the order of the listener's callbacks. The
 * shared helper loadedAd starts the SDK, loads one ad and idles the main looper, so each test
 * starts from a loader that is already loaded. The other tests check three things: the express
 * loaders derive their requested size in dp from the container's pixel size, a factory set on the
 * slot replaces the built-in templates, and NativeAdContainerWrapper moves into the wrapped
 * layout's place.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A loaded self-rendered ad is drawn when its loader is shown: in the slot's container, by the slot's factory or the style's template. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdRenderTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time and collects
     * the listener's callbacks in the order they arrive.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Builds, loads and returns a loader for slot; the item's ad type and ad style are both 3, and
     * the first test expects the style's template.
     */
    private KsNativeAdLoader loadedAd(Activity activity, AdSlotState slot) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("2001");
        item.setAdType(3);
        item.setAdStyle(3);
        // the Kuaishou SDK as the app's init helper starts it
        KsAdSDK.init(activity, new SdkConfig.Builder().appId("ks-app").build());
        KuaishouSdkInitHelper platform = new KuaishouSdkInitHelper();
        // Marks the helper as started, matching the KsAdSDK.init call just above.
        platform.setSdkInitialized();
        KsNativeAdLoader loader = new KsNativeAdLoader(activity, platform, item,
                new AdListenerAdapter() {
                    @Override
                    public void onAdLoaded() {
                        events.add("loaded");
                    }

                    @Override
                    public void onAdShowed() {
                        events.add("showed");
                    }
                }, slot, "pos-native");
        loader.load();
        // Loading can post its results to the main looper; idling runs them, so "loaded" is
        // recorded before the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
        return loader;
    }

    @Test
    public void aShownNativeAdFillsTheTemplateOfItsStyleInTheSlotContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdSlotState slot = new AdSlotState();
        slot.setContainer(container);

        KsNativeAdLoader loader = loadedAd(activity, slot);
        assertEquals("loaded", events.get(0));
        loader.show(activity, 0);
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one view is added to the container, and the template's news_title view carries
        // the loaded ad's own title.
        assertEquals(1, container.getChildCount());
        TextView title = container.findViewById(R.id.news_title);
        assertNotNull(title);
        assertEquals(loader.nativeAdData.getTitle(), title.getText().toString());
        // the drawn ad's exposure reaches the listener as a show, not as a second load
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // idleFor advances the main looper's clock, so work posted with a delay of up to one
        // second runs before the events are compared.
        assertEquals(List.of("loaded", "showed"), events);
    }

    /** The CSJ express loaders ask for their laid-out container's size in dp, as the SDK's express size is given. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void expressAdsAskForTheirContainersSizeInDp() {
        // xhdpi has density 2, so the container's 600 by 400 px layout is 300 by 200 dp, the width
        // and height each slot below must accept.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // layout gives the container a size without attaching it to any window.
        container.layout(0, 0, 600, 400);
        AdSlotState slot = new AdSlotState();
        slot.setContainer(container);
        // An empty item and a null listener are enough here, because only the slot built from the
        // container is checked.
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        AdSlot draw = new AdLoaderType17(activity, new SdkInitHelper(), item, null, slot, "pos-draw").buildAdSlot();
        assertEquals(300, draw.getExpressViewAcceptedWidth(), 0);
        assertEquals(200, draw.getExpressViewAcceptedHeight(), 0);
        // The feed express ad and NativeExpressAdAdapter read the same container and ask for the
        // same 300 dp width.
        assertEquals(300, new ExpressNativeAd(activity, new SdkInitHelper(), item, null, slot, "pos-feed").buildAdSlot().getExpressViewAcceptedWidth(), 0);
        assertEquals(300, new NativeExpressAdAdapter(activity, new SdkInitHelper(), item, null, slot, "pos-feed").createAdSlot().getExpressViewAcceptedWidth(), 0);
    }

    @Test
    public void theSlotsOwnViewFactoryTakesThePlaceOfTheTemplates() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdSlotState slot = new AdSlotState();
        slot.setContainer(container);
        // Records each view the slot's factory makes, so the test can check that it was called
        // once and that its view is the one added.
        List<NativeAdLayout> made = new ArrayList<>();
        slot.setListener((type, context, parent, ad) -> {
            // Delegates to AdViewFactory2 with type 1, not the ad's style 3, so the result comes
            // from this factory rather than the style's template.
            NativeAdLayout view = AdViewFactory2.createAdView(1, context, parent, ad);
            made.add(view);
            return view;
        });

        KsNativeAdLoader loader = loadedAd(activity, slot);
        loader.show(activity, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, made.size());
        // assertSame requires the container's child to be that very layout container, not a copy
        // or a template's view.
        assertSame(made.get(0).getLayoutContainer(), container.getChildAt(0));
    }

    /** The GDT container a layout is wrapped in takes the layout's place among its siblings, with its size. */
    @Test
    public void theGdtContainerTakesThePlaceAndSizeOfTheLayoutItWraps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout screen = new LinearLayout(activity);
        NativeAdLayout layout = AdViewFactory2.createAdView(1, activity, screen, null);
        // The layout sits first of two siblings with a fixed 300 px height, so both its index and
        // its size can be checked after wrapping.
        screen.addView(layout.getLayoutContainer(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 300));
        screen.addView(new TextView(activity));

        // Only constructing the wrapper happens here; the test adds nothing to screen after this
        // line.
        NativeAdLayout wrapped = new NativeAdContainerWrapper(layout);
        assertSame(wrapped.getLayoutContainer(), screen.getChildAt(0));
        assertEquals(300, screen.getChildAt(0).getLayoutParams().height);
    }
}
