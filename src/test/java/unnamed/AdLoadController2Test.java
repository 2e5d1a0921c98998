package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.gdtsource.GdtSourceInitializer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLoadController2Test {

    /** A GDT native item (type 11); the stand-in SDK has no fill for an empty code id. */
    private static PositionConfigBean.PositionConfigItem item(String adId, int priority, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdPlatform("");
        item.setAdType(11);
        item.setPriorityS(priority);
        item.setThirdEcpm(ecpm);
        return item;
    }

    /** The GDT platform registered and started, and a two-tier waterfall for the position: tier 1 has no fill. */
    private static AdLoadController2 waterfall(String position, AdSlotState slot, List<String> events) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConfigProvider2.getInstance().getHolder().setApplication(app);
        AppBootstrap.init(app, AdConfig6.newBuilder().setAppKey("app").setAppIdKey("gdt-app").build());
        new GdtSourceInitializer().create(app);
        // the platform registers before the registry starts (androidx.startup); other tests may have started it already
        Field registry = AdSourceManager.class.getDeclaredField("instance");
        registry.setAccessible(true);
        registry.set(null, null);
        AdSourceManager.initialize(AppBootstrap.getAppConfig()).initAllAdapters();

        PositionConfigBean bean = new PositionConfigBean();
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        items.add(item("", 1, 80));
        items.add(item("tier2", 2, 50));
        bean.setAdConfig(items);
        bean.setBidConfigs(new ArrayList<>());
        bean.setEnableCache(true); // the position keeps its loaded ads in the cache pool the show reads
        AdCacheStore.savePositionConfig(position, bean);

        AdListenerAdapter listener = new AdListenerAdapter() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdFailed(String message) { events.add("failed"); }
        };
        AdLoadController2 controller = new AdLoadController2(app, new StringHolder2(position), slot, listener);
        controller.startLoading();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return controller;
    }

    @Test
    public void waterfallFallsThroughANoFillTierToTheNextOne() throws Exception {
        List<String> events = new ArrayList<>();
        waterfall("pos1", new AdSlotState(), events);

        // tier 1 has no fill, tier 2 loads: the slot hears one load and no failure
        assertEquals(List.of("loaded"), events);
    }

    @Test
    public void theLoadedAdIsShownInTheSlotsContainer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdSlotState slot = new AdSlotState();
        slot.setContainer(container);
        List<String> events = new ArrayList<>();
        AdLoadController2 controller = waterfall("pos2", slot, events);
        assertEquals(List.of("loaded"), events);

        controller.show(activity, 0);
        shadowOf(Looper.getMainLooper()).idle();

        // the tier 2 ad is drawn into the container given with the slot
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void aBiddingTierStartsBothPlatformLoadersHighestPriceFirst() throws Exception {
        waterfall("pos3", new AdSlotState(), new ArrayList<>());
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>());
        ArrayList<PositionConfigBean.PositionConfigItem> bids = new ArrayList<>();
        bids.add(item("bidLow", 1, 30));
        bids.add(item("bidHigh", 1, 60));
        for (PositionConfigBean.PositionConfigItem bid : bids) {
            bid.setBidStrategyType(1);
        }
        bean.setBidConfigs(bids);
        AdCacheStore.savePositionConfig("bidpos", bean);

        AdLoadController2 controller = new AdLoadController2(RuntimeEnvironment.getApplication(), new StringHolder2("bidpos"));
        controller.startLoading();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // both bid loaders were started and loaded; the higher price heads the bidding chain
        AdLoader head = controller.getCache().head;
        assertEquals("bidHigh", head.getAdId());
        assertEquals(60, head.getEcpm(), 0);
        assertEquals(List.of(true, true), List.of(head.isLoadSucceeded(), head.getNextLoader().isLoadSucceeded()));
    }
}
