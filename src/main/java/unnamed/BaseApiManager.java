package unnamed;

import android.app.Application;
import android.content.Context;

/** Base of the basis API clients: each names its service, whose key goes into the signed request path. */
public abstract class BaseApiManager {
    protected final Context context;

    public BaseApiManager(Application application) {
        // The Application is kept rather than an activity, so the context outlives any screen.
        this.context = application;
    }

    public abstract String getServiceName();

    /**
     * The sign key, host and path all default to the service name; override any that must differ.
     */
    public String getSignKey() {
        return getServiceName();
    }

    public String getHost() {
        return getServiceName();
    }

    public String getEndpointPath() {
        return getServiceName();
    }
}
