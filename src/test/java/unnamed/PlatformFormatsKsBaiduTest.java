package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.startup.Initializer;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.baidusource.BaiduSourceInitializer;
import com.talratra.guang.adsource.kuaishousource.KuaishouSourceInitializer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Kuaishou and Baidu formats loaded through the app's load controller from the platform's registration. */
@RunWith(RobolectricTestRunner.class)
public class PlatformFormatsKsBaiduTest {

    private AdLoadController2 controller;

    /** Loaded ads wait in the shared pools; hidden platform tags are all empty, so later tests would draw them. */
    @After
    public void clearSharedPools() {
        for (Object pool : new Object[]{BaseAdCacheManager.getSharedPool(), BaseAdCacheManager.getSharedPoolSpec(),
                BaseAdCacheManager.getSharedStats(), BaseAdCacheManager.getSharedProvider()}) {
            ((BaseAdCacheManager) pool).loaderSets.clear();
        }
    }

    /** Registers one platform, starts the registry and loads a one-item position of the given ad type into a slot. */
    private List<String> load(Initializer<?> platform, int adType, AdSlotState slot) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConfigProvider2.getInstance().getHolder().setApplication(app);
        AppBootstrap.init(app, AdConfig6.newBuilder().setAppKey("app").setAppIdKey("app-id").setBannerId("bd-app").build());
        platform.create(app);
        Field registry = AdSourceManager.class.getDeclaredField("instance");
        registry.setAccessible(true);
        registry.set(null, null);
        AdSourceManager.initialize(AppBootstrap.getAppConfig()).initAllAdapters();

        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(String.valueOf(5000 + adType)); // Kuaishou code ids are numbers
        item.setAdPlatform("");
        item.setAdType(adType);
        item.setPriorityS(1);
        item.setThirdEcpm(50.0);
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        items.add(item);
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(items);
        bean.setBidConfigs(new ArrayList<>());
        bean.setEnableCache(true); // loaded ads wait in the cache pool the controller picks from
        String position = "pos" + platform.getClass().getSimpleName() + adType;
        AdCacheStore.savePositionConfig(position, bean);

        List<String> events = new ArrayList<>();
        AdListenerAdapter listener = new AdListenerAdapter() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdFailed(String message) { events.add("failed " + message); }
            @Override public void onAdShowed() { events.add("showed"); }
        };
        controller = new AdLoadController2(app, new StringHolder2(position), slot, listener);
        controller.startLoading();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return events;
    }

    private Activity activity;
    private FrameLayout container;

    private AdSlotState slotWithContainer() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        AdSlotState slot = new AdSlotState();
        slot.setContainer(container);
        return slot;
    }

    @Test
    public void kuaishouRewardVideoLoadsAndShows() throws Exception {
        List<String> events = load(new KuaishouSourceInitializer(), 11, new AdSlotState());
        assertEquals(List.of("loaded"), events);
        controller.show(Robolectric.buildActivity(Activity.class).setup().get(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "showed"), events);
    }

    @Test
    public void kuaishouFullScreenVideoLoadsAndShows() throws Exception {
        List<String> events = load(new KuaishouSourceInitializer(), 1, new AdSlotState());
        assertEquals(List.of("loaded"), events);
        controller.show(Robolectric.buildActivity(Activity.class).setup().get(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "showed"), events);
    }

    @Test
    public void kuaishouSplashLoadsAndShows() throws Exception {
        assertEquals(List.of("loaded"), load(new KuaishouSourceInitializer(), 7, slotWithContainer()));
        controller.show(activity, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void baiduExpressFeedLoads() throws Exception {
        assertEquals(List.of("loaded"), load(new BaiduSourceInitializer(), 3, new AdSlotState()));
    }

    @Test
    public void baiduSplashLoadsAndShows() throws Exception {
        assertEquals(List.of("loaded"), load(new BaiduSourceInitializer(), 7, slotWithContainer()));
        controller.show(activity, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void baiduRewardVideoLoadsAndShows() throws Exception {
        List<String> events = load(new BaiduSourceInitializer(), 6, new AdSlotState());
        assertEquals(List.of("loaded"), events);
        controller.show(Robolectric.buildActivity(Activity.class).setup().get(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "showed"), events);
    }
}
