package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Contract for initializing with an Application and exposing its context.
 */
public interface SdkInitializer {
    void init(Application application);
    Context getContext();
    Application getApplication();
}
