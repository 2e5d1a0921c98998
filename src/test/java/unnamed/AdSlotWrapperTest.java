package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.kuaishousource.KuaishouSourceInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** An ad slot as the started app's ad service hands it out: it loads through its slot controller and answers its listener. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotWrapperTest {

    private final List<String> events = new ArrayList<>();
    private AdComponent ad;

    /**
     * The full start (MainActivity makes it, AppStarter), then the Kuaishou app id as the last ad config left it. The
     * platforms' hidden tags share one key and the start runs their initializers in no fixed order, so the manifest's
     * Kuaishou initializer runs once more to be the one found. The ad ids, the black box and the show's revenue records
     * are stored under one hidden key: the ids are stored once this start's black box is written (each test's app
     * starts anew and writes it again, its store time last), and after the revenue providers have read their records,
     * as after an earlier show.
     */
    @Before
    public void startAdService() throws Exception {
        Object earlierBlackBox = BlackBoxManager.syncBlackBox;
        new KuaishouSourceInitializer().create(RuntimeEnvironment.getApplication());
        ComponentManager.getInstance().getAdService().init(RuntimeEnvironment.getApplication(), new AdRequest());
        long end = System.currentTimeMillis() + 10_000;
        while (BlackBoxManager.syncBlackBox == earlierBlackBox && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Class.forName("com.talratra.guang.adcore.ad.loader.AdLoader$ShowProviders", true, getClass().getClassLoader());
        AdCacheStore.saveAdSourceConfigs(StringCipher.encrypt("[{\"platform\":\"\",\"appId\":\"app\"}]"));
        AdSourceIdManager.clearCache();
    }

    /** Loaded ads wait in the shared pools (hidden platform tags are all empty, so later tests would draw them); the app id is taken back. */
    @After
    public void clearSharedPools() throws Exception {
        for (BaseAdCacheManager pool : sharedPools()) {
            pool.loaderSets.clear();
        }
        AdCacheStore.saveAdSourceConfigs(StringCipher.encrypt("[]"));
        AdSourceIdManager.clearCache();
    }

    private static List<BaseAdCacheManager> sharedPools() {
        return List.of((BaseAdCacheManager) BaseAdCacheManager.getSharedPool(),
                (BaseAdCacheManager) BaseAdCacheManager.getSharedPoolSpec(),
                (BaseAdCacheManager) BaseAdCacheManager.getSharedStats(),
                (BaseAdCacheManager) BaseAdCacheManager.getSharedProvider());
    }

    private static PositionConfigBean.PositionConfigItem rewardItem(String adId, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdPlatform("");
        item.setAdType(11);
        item.setThirdEcpm(ecpm);
        return item;
    }

    /** A position config as the app stores the answer: no bid items unless the answer has some. */
    private static PositionConfigBean position(PositionConfigBean.PositionConfigItem item, int ecpmLimit) {
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>(List.of(item)));
        bean.setEcpmLimit(ecpmLimit);
        bean.setEnableCache(true);
        return bean;
    }

    /** Main and backup slots whose state listener records the load, the failure of all and a shown ad's state. */
    private SlotAdManager recordingSlots() {
        SlotAdManager slots = new SlotAdManager();
        slots.setStateListener(new SlotAdManager.AdStateListener() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdStarted() {}
            @Override public void onAdSkipped() {}
            @Override public void onAllAdsFailed() { events.add("all failed"); }
            @Override public void onTimeout() {}
            @Override public void onAdStateChanged(boolean stage) { events.add("shown"); }
        });
        return slots;
    }

    /** The started app's slot for the position, loaded; its listener notes the ad's type as the show reaches it. */
    private void loadSlot(String adId) throws Exception {
        AdRequest2 request = new AdRequest2();
        request.setContext(RuntimeEnvironment.getApplication());
        request.setAdId(adId);
        ad = ComponentManager.getInstance().getAdService().createAd(request, new AdEventListener2() {
            @Override
            public void onAdReady() {
                events.add("ready");
            }

            @Override
            public void onAdFailed(String errorCode) {
                events.add("failed");
            }

            @Override
            public void onAdShowed() {
                events.add("showed " + ad.getAdInfo().getSourceType());
            }

            @Override
            public void onRewardVerified() {
                events.add("reward");
            }
        });
        assertTrue(ad instanceof AdSlotWrapper);
        load();
    }

    private void load() throws Exception {
        int heard = events.size();
        ad.load();
        long end = System.currentTimeMillis() + 20_000;
        while (events.size() == heard && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void show() {
        ad.show(Robolectric.buildActivity(Activity.class).setup().get());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRewardVideoSlotHasItsTypeAndHandsOnTheReward() throws Exception {
        AdCacheStore.savePositionConfig("slot-reward", position(rewardItem("5011", 50), Integer.MAX_VALUE));

        loadSlot("slot-reward");
        assertEquals(List.of("ready"), events);
        assertEquals(AInfoAdSourceType.REWARD_VIDEO, ad.getAdInfo().getSourceType());
        assertEquals("slot-reward", ad.getAdInfo().getAdId());

        show();
        // the info names the shown ad too: the reward checks of the slot read its type
        assertEquals(List.of("ready", "showed REWARD_VIDEO", "reward"), events);
    }

    /** The show check passes an ad at the position's eCPM limit or over it; the daily cap then refuses the next load. */
    @Test
    public void aPositionsEcpmLimitAndDailyCapDecideItsShows() throws Exception {
        PositionConfigBean.PositionConfigItem capped = rewardItem("5012", 50);
        capped.setAdPositionID("slot-capped");
        capped.setMaxShowCount(1);
        AdCacheStore.savePositionConfig("slot-capped", position(capped, 10));
        loadSlot("slot-capped");
        show();
        assertEquals(List.of("ready", "showed REWARD_VIDEO", "reward"), events);
        loadSlot("slot-capped");
        assertEquals("failed", events.get(3));

        events.clear();
        AdCacheStore.savePositionConfig("slot-dear", position(rewardItem("5013", 50), 60));
        loadSlot("slot-dear");
        show();
        assertEquals(List.of("ready"), events);
    }

    /** A shown ad leaves the pool it waited in: the slot's next load and show shows a fresh ad, not the shown one again. */
    @Test
    public void aShownAdIsNotHandedOutAgain() throws Exception {
        AdCacheStore.savePositionConfig("slot-twice", position(rewardItem("5015", 50), Integer.MAX_VALUE));
        loadSlot("slot-twice");
        show();
        // the answer now prices the position's ad lower: the shown ad, were it still pooled, would rank first
        AdCacheStore.savePositionConfig("slot-twice", position(rewardItem("5015", 40), Integer.MAX_VALUE));
        load();
        assertTrue(ad.isReady());
        show();
        assertEquals(List.of("ready", "showed REWARD_VIDEO", "reward", "ready", "showed REWARD_VIDEO", "reward"), events);
        List<Integer> shows = new ArrayList<>();
        for (BaseAdCacheManager pool : sharedPools()) {
            pool.loaderSets.values().forEach(pooled -> pooled.stream().filter(timed -> timed.loader.getAdId().equals("5015"))
                    .forEach(timed -> shows.add(timed.loader.getShowCount())));
        }
        assertEquals(List.of(1), shows);
    }

    /** The high-eCPM pool's ad, better than the slot's own, is shown in the slot; its events go to the slot. */
    @Test
    public void aPooledAdShownInTheSlotAnswersTheSlot() throws Exception {
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem pool = new HighEcpmPositionConfigBean.HighEcpmPositionConfigItem();
        pool.setAdPositionType(3);
        pool.setAdPoolId("pool-3");
        pool.setAdConfig(new ArrayList<>(List.of(rewardItem("7001", 90))));
        // PositionLoader.loadItemAds: a controller for the pool id, loading the pool's item
        AdLoadController2 preload = new AdLoadController2(RuntimeEnvironment.getApplication(), new StringHolder2("pool-3"), null);
        preload.attachListener(new AdListenerAdapter() {
            @Override
            public void onAdShowed() {
                events.add("preloader heard the show");
            }
        });
        preload.startLoad(pool, 0, 0);
        for (int i = 0; i < 500 && BaseAdCacheManager.getSharedPool().getCount("3", true) == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        PositionConfigBean own = position(rewardItem("5014", 50), Integer.MAX_VALUE);
        own.setAdPositionType(3);
        own.setEnableCache(false);
        AdCacheStore.savePositionConfig("slot-pooled", own);

        loadSlot("slot-pooled");
        show();
        assertEquals(List.of("ready", "showed REWARD_VIDEO", "reward"), events);
    }

    /** Main and backup slots: the main slot's ad is ready, then the backup slot fails; the loaded state is told once. */
    @Test
    public void aBackupFailingAfterTheMainAdIsReadyReportsTheLoadOnce() throws Exception {
        AdCacheStore.savePositionConfig("slot-main", position(rewardItem("5016", 50), Integer.MAX_VALUE));
        SlotAdManager slots = recordingSlots();
        slots.loadAd(RuntimeEnvironment.getApplication(), "slot-main", "slot-none", new FrameLayout(RuntimeEnvironment.getApplication()));
        // the backup slot has no position config: its load fails soon after the main slot's ad is ready
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        for (int i = 0; i < 100 && events.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(List.of("loaded"), events);
    }

    /**
     * Main and backup slots: the main slot fails, the backup's ad is shown with a display delay (RemoteConfig's stored
     * value); once the delay has passed the shown ad is still the slot's. Each slot asks AdPreloadManager twice (load,
     * then resume); its thread is held until the backup has asked both times, as a read between the two asks makes it
     * dispose of the backup's loaded ad (a race of the app's own).
     */
    @Test
    public void aShownBackupAdIsNotClosedWhenTheDisplayDelayPasses() throws Exception {
        AdCacheStore.savePositionConfig("slot-backup", position(rewardItem("5017", 50), Integer.MAX_VALUE));
        SlotAdManager slots = recordingSlots();
        slots.loadAd(RuntimeEnvironment.getApplication(), "slot-none", "slot-backup", new FrameLayout(RuntimeEnvironment.getApplication()));
        CountDownLatch held = new CountDownLatch(1);
        AdPreloadManager.getInstance().preload(new AdController2(RuntimeEnvironment.getApplication(), new StringHolder2("")),
                new Callback3<Boolean>() {
                    @Override public void onResult(Boolean attached) {
                        try {
                            held.await(10, TimeUnit.SECONDS);
                        } catch (InterruptedException ignored) {
                        }
                    }
                });
        InitGate.getInstance().runWhenIdle("slot-backup", () -> events.add("backup asked")); // after the backup's two asks
        for (int i = 0; i < 500 && !events.contains("backup asked"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        held.countDown();
        for (int i = 0; i < 500 && !events.contains("loaded"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        RemoteConfig.getInstance().setStoredValue(1); // the display delay, in seconds
        try {
            slots.showAd(Robolectric.buildActivity(Activity.class).setup().get());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(events.contains("shown"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(AInfoAdSourceType.REWARD_VIDEO, slots.getCurrentAd().getAdInfo().getSourceType());
        } finally {
            RemoteConfig.getInstance().setStoredValue(-1);
        }
    }
}
