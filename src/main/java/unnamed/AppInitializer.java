/*
 * Application startup hook: starts a StartupTracker before the inherited component setup, then
 * initializes the ad service with a disabled AdRequest that carries a configured LogFilter.
 */
package unnamed;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

public class AppInitializer extends AppComponentInit {
    public AppInitializer(Application application) {
        super(application);
    }

    @Override
    public void init() {
        new unnamed.StartupTracker().start();
        super.init();
        AdRequest request = new AdRequest();
        request.enabled = false;
        unnamed.LogFilter filter = new unnamed.LogFilter();
        // configure() runs before the filter is attached, so the ad service receives it already
        // set up.
        filter.configure();
        request.logFilter = filter;
        ComponentManager.Companion.getInstance().getAdService().init(request);
    }
}
