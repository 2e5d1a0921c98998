package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Base of the modules that {@link ServiceRegistry} creates and initialises with the running Application.
 */
public abstract class ApplicationBase implements SdkInitializer {

    protected Application context;

    @Override
    public void init(Application application) {
        // context is null until init runs; getContext and getApplication return this same object.
        this.context = application;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Application getApplication() {
        return context;
    }
}
