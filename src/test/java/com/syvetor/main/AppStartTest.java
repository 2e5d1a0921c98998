package com.syvetor.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import unnamed.ActivityTracker2;
import unnamed.AdController;
import unnamed.AdPlugin;
import unnamed.AdSourceManager;
import unnamed.AppDelegate;
import unnamed.AppInfoProvider;
import unnamed.AppLauncher;
import unnamed.AppLifecycle;
import unnamed.AppStartupModule;
import unnamed.AuthProvider;
import unnamed.DataSource2;
import unnamed.DeviceInfoProvider;
import unnamed.EventApi;
import unnamed.IdentifierProviderImpl;
import unnamed.InnerBuyReporter;
import unnamed.InnerBuyService;
import unnamed.ServiceRegistry;
import unnamed.WeChatLoginPayHandler;
import unnamed.WxApiListener;

/** The start: the Application the manifest names registers the modules, and MainActivity starts behind its gate. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        // Stopped once after all tests, as the server is started once for the class.
        server.stop();
    }

    @Test
    public void theModulesAreFoundThroughTheRegistry() {
        // The application Robolectric creates is a MainApplication, or a subclass of it.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        // Each lookup below asserts the concrete type bound to an interface, so any change in what
        // the start registers fails here.
        AppInfoProvider info = ServiceRegistry.getInstance(AppInfoProvider.class);
        assertTrue(info instanceof DeviceInfoProvider);
        assertTrue(info.getApplication() instanceof MainApplication);
        assertTrue(ServiceRegistry.getInstance(DataSource2.class) instanceof AppStartupModule);
        assertTrue(ServiceRegistry.getInstance(EventApi.class) instanceof IdentifierProviderImpl);
        assertTrue(ServiceRegistry.getInstance(AppLifecycle.class) instanceof AppDelegate);
        assertTrue(ServiceRegistry.getInstance(AdPlugin.class) instanceof AppLauncher);
        assertTrue(ServiceRegistry.getInstance(AdController.class) instanceof AuthProvider);
        assertTrue(ServiceRegistry.getInstance(WxApiListener.class) instanceof WeChatLoginPayHandler);
        assertTrue(ServiceRegistry.getInstance(InnerBuyReporter.class) instanceof InnerBuyService);
        // The tracker holds the very same Application object, not another context.
        assertSame(app, ActivityTracker2.getInstance().getAppContext());
        // the manifest's startup provider ran the platform initializers (their tags are hidden: one shared key)
        assertTrue(AdSourceManager.getPlatformInfo("") != null);
    }

    /** The main fragment's route is a hidden string, so what shows is MainActivity behind its privacy gate. */
    @Test
    public void mainActivityShowsBehindThePrivacyGate() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks posted to the main looper during setup, so work the activity queued has
        // run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        // The container id comes from the R class of the app's resource package, which differs
        // from the activity's package.
        assertTrue(activity.findViewById(com.jalravik.ntsg.R.id.main_container) != null);
    }
}
