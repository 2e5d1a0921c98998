package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What a show of the started app counts: the revenue, the pool the ad waits in, and the
 * risk black box of the ad service's full start. No platform starts from the app's start (their app ids are hidden),
 * so the shown ad is the app's own fallback loader ({@link PlatformAdLoader}).
 */
@RunWith(RobolectricTestRunner.class)
public class AdShowRulesTest {

    private static AdLoader loader(String position, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("code-" + position);
        item.setAdPositionID(position);
        item.setThirdEcpm(ecpm);
        return new PlatformAdLoader(RuntimeEnvironment.getApplication(), null, item, null, null, position);
    }

    /** Shown twice. */
    private static AdLoader shownTwice(String position, double ecpm) {
        AdLoader loader = loader(position, ecpm);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        loader.show(activity, 0);
        loader.show(activity, 0);
        return loader;
    }

    /** A show of a loader without a platform source (AdCounter.recordLoad's source check expects it) is counted. */
    @Test
    public void aShowOfALoaderWithoutASourceIsCounted() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("code-no-source");
        item.setAdPositionID("no-source");
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), null, item, null, null, "no-source") {
            @Override protected void loadAfterInit() {}
            @Override public void showAd(Activity activity) {}
            @Override public AdSourceType getAdSourceType() { return null; }
        };
        int counted = AdCounter.getInstance().getIntRequests(loader.getAdType());
        loader.show(Robolectric.buildActivity(Activity.class).setup().get(), 0);
        assertEquals(counted + 1, AdCounter.getInstance().getIntRequests(loader.getAdType()));
    }

    /** Two show records apart only in their device id are not equal, as their hash codes differ. */
    @Test
    public void showRecordsOfAnotherDeviceAreNotEqual() {
        AdPosition record = new AdPosition();
        AdPosition other = new AdPosition();
        other.setDeviceId("device-2");
        assertNotEquals(record, other);
    }

    /** A frequency rule without a user group applies to no device; the rules after it still apply. */
    @Test
    public void aFrequencyRuleWithoutAUserGroupLeavesTheLaterRulesInForce() {
        AppPrefs.getInstance().setFlagTrue(); // as AppStarter.start does, so the device's OAID is read
        String sep = StringDecoder.decode(new byte[]{}, new byte[]{}); // the rules' separator is hidden
        FrequencyLimitManager.getInstance().updateRules("[{\"adPlacement\":\"ungrouped\",\"dayAndTimes\":\"9" + sep
                + "9\"},{\"adPlacement\":\"grouped\",\"userGroup\":\"" + CodeUtils.getLastDigitValue()
                + "\",\"dayAndTimes\":\"9" + sep + "9\"}]");
        assertTrue(FrequencyLimitManager.getInstance().isPlacementLimited("grouped"));
    }

    /** So does a slot's interval group without a user group. */
    @Test
    public void aSlotGroupWithoutAUserGroupLeavesTheLaterGroupsInForce() {
        AppPrefs.getInstance().setFlagTrue();
        RemoteConfig.getInstance().updateFromJson("[{\"timeout\":3},{\"userGroup\":\""
                + CodeUtils.getLastDigitValue() + "\",\"timeout\":5}]");
        assertEquals(5000, RemoteConfig.getInstance().getIntervalMs());
    }

    @Test
    public void theRevenueOfAShowIsStored() {
        shownTwice("paid", 50);
        // ARPU = eCPM * 100 / 1000; the day stamp's format is hidden, so each show starts a new day's sum
        assertEquals(new BigDecimal("5.000"), RevenueTracker.getInstance().getLastArpu());
    }

    @Test
    public void anAdLoadedForTheHighEcpmPoolWaitsUnderItsPositionType() {
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem pool = new HighEcpmPositionConfigBean.HighEcpmPositionConfigItem();
        pool.setAdPositionType(3);
        pool.setAdPoolId("pool-3");
        // PositionLoader.loadItemAds: a controller for the pool id, loading the pool's item
        AdLoadController2 controller = new AdLoadController2(RuntimeEnvironment.getApplication(), new StringHolder2("pool-3"), null);
        controller.startLoad(pool, 0, 0);
        AdLoader loader = loader("pool-3", 80);
        // AdLoadManager gives each loader of the chain the config it loads and its cache time; then it loads
        loader.setPositionConfig(pool);
        loader.setExpireTime(30);
        loader.loadSucceeded = true;
        controller.cacheLoader("pool-3", loader);
        // what PositionLoader.hasEnoughCache counts and AdLoaderSelector picks from for positions of type 3
        assertEquals(1, BaseAdCacheManager.getSharedPool().getCount("3", true));
    }

    @Test
    public void theAdServicesFullStartMakesTheRiskBlackBox() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Object earlierBlackBox = BlackBoxManager.syncBlackBox;
        // when MainActivity is created, the app starts the ad service fully (AppStarter)
        ComponentManager.getInstance().getAdService().init(app, new AdRequest());
        long end = System.currentTimeMillis() + 10_000;
        while (BlackBoxManager.syncBlackBox == earlierBlackBox && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(BlackBoxManager.syncBlackBox);
        assertNotSame(earlierBlackBox, BlackBoxManager.syncBlackBox);
    }
}
