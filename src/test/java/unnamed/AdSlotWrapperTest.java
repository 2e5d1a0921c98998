package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.kuaishousource.KuaishouSourceInitializer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** An ad slot as the started app's ad service hands it out: it loads through its slot controller and answers its listener. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotWrapperTest {

    private final List<String> events = new ArrayList<>();

    /** Loaded ads wait in the shared pools; hidden platform tags are all empty, so later tests would draw them. */
    @After
    public void clearSharedPools() {
        for (Object pool : new Object[]{BaseAdCacheManager.getSharedPool(), BaseAdCacheManager.getSharedPoolSpec(),
                BaseAdCacheManager.getSharedStats(), BaseAdCacheManager.getSharedProvider()}) {
            ((BaseAdCacheManager) pool).loaderSets.clear();
        }
    }

    /** A slot of the started app's ad service, loaded. */
    private AdComponent loadSlot(String adId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentManager.IAdService adService = ComponentManager.getInstance().getAdService();
        AdRequest2 request = new AdRequest2();
        request.setContext(app);
        request.setAdId(adId);
        AdComponent ad = adService.createAd(request, new AdEventListener2() {
            @Override
            public void onAdReady() {
                events.add("ready");
            }

            @Override
            public void onAdFailed(String errorCode) {
                events.add("failed");
            }

            @Override
            public void onRewardVerified() {
                events.add("reward");
            }
        });
        assertTrue(ad instanceof AdSlotWrapper);
        ad.load();
        long end = System.currentTimeMillis() + 20_000;
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return ad;
    }

    @Test
    public void aRewardVideoSlotHasItsTypeAndHandsOnTheReward() throws Exception {
        // the platforms' hidden tags share one key and the start runs their initializers in no fixed order, so the
        // manifest's Kuaishou initializer runs once more to be the one found; the ids and the position config are
        // what the last ad config would have left
        new KuaishouSourceInitializer().create(RuntimeEnvironment.getApplication());
        AdCacheStore.saveAdSourceConfigs(StringCipher.encrypt("[{\"platform\":\"\",\"appId\":\"app\"}]"));
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("5011");
        item.setAdPlatform("");
        item.setAdType(11);
        item.setThirdEcpm(50.0);
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>(List.of(item)));
        bean.setBidConfigs(new ArrayList<>());
        bean.setEnableCache(true);
        AdCacheStore.savePositionConfig("slot-reward", bean);
        // the full start the app makes once the user has agreed (AppStarter)
        ComponentManager.getInstance().getAdService().init(RuntimeEnvironment.getApplication(), new AdRequest());

        AdComponent ad = loadSlot("slot-reward");
        assertEquals(List.of("ready"), events);
        assertEquals(AInfoAdSourceType.REWARD_VIDEO, ad.getAdInfo().getSourceType());
        assertEquals("slot-reward", ad.getAdInfo().getAdId());

        ad.show(Robolectric.buildActivity(Activity.class).setup().get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ready", "reward"), events);
    }
}
