package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.FrameworkServices;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The global ad config job as the app starts it: the ad service's start fetches the config and applies it. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigManagerTest {
    /**
     * Each config holder the manager posts, in order; only the last one is checked.
     */
    private final List<AdInfoHolder> applied = new ArrayList<>();

    @Subscribe
    public void onConfigApplied(AdInfoHolder holder) {
        applied.add(holder);
    }

    @After
    public void unregister() {
        // The default EventBus lives for the whole process, so unregistering keeps this subscriber
        // out of later tests' events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The app registers its framework services and, when MainActivity is created, starts the ad service; its config
     * manager asks the server for the global config. The server's host is hidden in this build, so the request fails
     * and the manager applies what it has stored: nothing, so every position is sampled in.
     */
    @Test
    public void theAdServiceStartFetchesTheGlobalConfigAndAppliesTheStoredOneWhenTheFetchFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // what MainApplication.onCreate does before it starts the app
        ConfigProvider2.getInstance().getHolder().setApplication(app);
        ClassPairChecker.checkClassPairs();
        ServiceRegistry.init(app);
        FrameworkServices.register(app);
        // Registered before the ad service starts, so an event posted during init is not missed.
        EventBus.getDefault().register(this);
        ComponentManager.getInstance().getAdService().init(app, new AdRequest());

        // The fetch answers asynchronously. Idling the main looper and sleeping lets both sides
        // run, for up to 20 seconds.
        long end = System.currentTimeMillis() + 20_000;
        while (applied.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A timeout shows up here as an empty list, not as an exception.
        assertFalse(applied.isEmpty());
        // The last holder counts, because more than one may arrive before the loop sees the list.
        assertNull(applied.get(applied.size() - 1).getAdInfo());
        // Any name works: with no config applied, every position is loaded.
        assertTrue(AdConfigManager.getInstance().shouldLoad("any position"));
    }
}
