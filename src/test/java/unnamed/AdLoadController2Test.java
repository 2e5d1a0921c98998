package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.gdtsource.GdtSourceInitializer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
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

    @Test
    public void waterfallFallsThroughANoFillTierToTheNextOne() throws Exception {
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
        AdCacheStore.savePositionConfig("pos1", bean);

        List<String> events = new ArrayList<>();
        AdListenerAdapter listener = new AdListenerAdapter() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdFailed(String message) { events.add("failed"); }
        };
        AdLoadController2 controller = new AdLoadController2(app, new StringHolder2("pos1"), new AdSlotState(), listener);
        controller.startLoading();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // tier 1 has no fill, tier 2 loads: the slot hears one load and no failure
        assertEquals(List.of("loaded"), events);
    }
}
