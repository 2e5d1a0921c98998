/*
 * Plugs component setup into the AppInitializer2 flow: init fetches the shared ComponentManager's
 * app provider and initializes it.
 */
package unnamed;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

public class AppComponentInit extends AppInitializer2 {
    public AppComponentInit(Application application) {
        super(application);
    }

    @Override
    public void init() {
        ComponentManager.Companion.getInstance().getAppProvider().initialize();
    }
}
