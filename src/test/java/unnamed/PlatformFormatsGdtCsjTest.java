package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.startup.Initializer;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.csjsource.CsjSourceInitializer;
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

/** Each GDT and CSJ format loads through the load controller from its platform's startup registration. */
@RunWith(RobolectricTestRunner.class)
public class PlatformFormatsGdtCsjTest {

    /** Registers one platform, starts the registry and loads a one-item position of the given ad type. */
    private static AdLoadController2 load(Initializer<?> platform, String position, int adType, List<String> events) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConfigProvider2.getInstance().getHolder().setApplication(app);
        AppBootstrap.init(app, AdConfig6.newBuilder().setAppKey("app").setAppIdKey("gdt-app").setAppSecret("csj-app").build());
        platform.create(app);
        Field registry = AdSourceManager.class.getDeclaredField("instance");
        registry.setAccessible(true);
        registry.set(null, null);
        AdSourceManager.initialize(AppBootstrap.getAppConfig()).initAllAdapters();

        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("code-" + adType);
        item.setAdPlatform("");
        item.setAdType(adType);
        item.setPriorityS(1);
        item.setThirdEcpm(50.0);
        PositionConfigBean bean = new PositionConfigBean();
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        items.add(item);
        bean.setAdConfig(items);
        bean.setBidConfigs(new ArrayList<>());
        bean.setEnableCache(true); // loaded ads wait in the cache pool the controller picks from
        AdCacheStore.savePositionConfig(position, bean);

        AdListenerAdapter listener = new AdListenerAdapter() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdFailed(String message) { events.add("failed"); }
        };
        // loaded from an activity, as the app's slots are (interstitials need one)
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdSlotState slot = new AdSlotState();
        slot.setContainer(container);
        AdLoadController2 controller = new AdLoadController2(activity, new StringHolder2(position), slot, listener);
        controller.startLoading();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return controller;
    }

    @Test
    public void gdtSplashLoads() throws Exception {
        List<String> events = new ArrayList<>();
        AdLoadController2 controller = load(new GdtSourceInitializer(), "gdtSplash", 8, events);
        assertEquals(List.of("loaded"), events);
        assertEquals(SplashAdLoader.class, controller.getActiveLoader().getClass());

        // shown, the splash is drawn into the slot's container
        controller.show((Activity) controller.getConfig().getContainer().getContext(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, controller.getConfig().getContainer().getChildCount());
    }

    @Test
    public void gdtRewardVideoLoads() throws Exception {
        List<String> events = new ArrayList<>();
        AdLoadController2 controller = load(new GdtSourceInitializer(), "gdtReward", 6, events);
        assertEquals(List.of("loaded"), events);
        assertEquals(RewardVideoAdWrapper.class, controller.getActiveLoader().getClass());
    }

    @Test
    public void gdtInterstitialLoads() throws Exception {
        List<String> events = new ArrayList<>();
        AdLoadController2 controller = load(new GdtSourceInitializer(), "gdtInter", 12, events);
        assertEquals(List.of("loaded"), events);
        assertEquals(GdtInterstitialAd.class, controller.getActiveLoader().getClass());
    }

    @Test
    public void csjSplashLoads() throws Exception {
        List<String> events = new ArrayList<>();
        AdLoadController2 controller = load(new CsjSourceInitializer(), "csjSplash", 7, events);
        assertEquals(List.of("loaded"), events);
        assertEquals(CsjSplashAdapter.class, controller.getActiveLoader().getClass());

        // shown, the splash is drawn into the slot's container
        controller.show((Activity) controller.getConfig().getContainer().getContext(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, controller.getConfig().getContainer().getChildCount());
    }

    @Test
    public void csjRewardVideoLoads() throws Exception {
        List<String> events = new ArrayList<>();
        AdLoadController2 controller = load(new CsjSourceInitializer(), "csjReward", 6, events);
        assertEquals(List.of("loaded"), events);
        assertEquals(RewardVideoLoader.class, controller.getActiveLoader().getClass());
    }

    @Test
    public void csjFullScreenVideoLoads() throws Exception {
        List<String> events = new ArrayList<>();
        AdLoadController2 controller = load(new CsjSourceInitializer(), "csjFull", 1, events);
        assertEquals(List.of("loaded"), events);
        assertEquals(FullScreenVideoLoader.class, controller.getActiveLoader().getClass());
    }
}
