package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.FrameworkServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** An ad slot as the ad service hands it out: it loads through its slot controller and answers its listener. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotWrapperTest {

    @Test
    public void aSlotOfTheAdServiceLoadsThroughItsControllerAndReportsTheOutcome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // what MainApplication.onCreate does before it starts the app
        ConfigProvider2.getInstance().getHolder().setApplication(app);
        ClassPairChecker.checkClassPairs();
        ServiceRegistry.init(app);
        FrameworkServices.register(app);
        // the host framework's ad switch: no placement is switched off
        ComponentManager.getInstance().register(ComponentManager.IAdSwitchProvider.class, placementId -> false);
        ComponentManager.IAdService adService = ComponentManager.getInstance().getAdService();
        adService.init(app, new AdRequest());

        List<String> events = new ArrayList<>();
        AdRequest2 request = new AdRequest2();
        request.setContext(app);
        request.setAdId("slot-1");
        AdComponent ad = adService.createAd(request, new AdEventListener2() {
            @Override
            public void onAdReady() {
                events.add("ready");
            }

            @Override
            public void onAdFailed(String errorCode) {
                events.add("failed");
            }
        });
        assertTrue(ad instanceof AdSlotWrapper);
        ad.load();

        long end = System.currentTimeMillis() + 20_000;
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // the slot's position config cannot be fetched in this build (the server's host is hidden): the load fails
        assertEquals(List.of("failed"), events);
        assertFalse(ad.isReady());
    }
}
