package com.syvetor.main;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;

/**
 * The app as a device starts it: the content providers the manifest declares (androidx.startup's initializers,
 * the process lifecycle) are created before the Application's {@code onCreate}, and binding a service the manifest
 * declares creates it (once) and hands its binder to the connection. Robolectric does neither, so the tests'
 * Application (robolectric.properties) does this part of the host, then runs {@link MainApplication}.
 */
public class HostedMainApplication extends MainApplication {

    /**
     * Binders keyed by service class name, so each declared service is created once and later
     * binds reuse its binder.
     */
    private final Map<String, IBinder> boundServices = new HashMap<>();

    @Override
    public void onCreate() {
        try {
            // GET_META_DATA keeps each provider's meta-data, which androidx.startup reads to find
            // its initializers.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
            // providers is null when the manifest declares none.
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    // Passing the ProviderInfo gives each provider its authority and meta-data, as
                    // on a device.
                    Robolectric.buildContentProvider(Class.forName(provider.name)
                            .asSubclass(android.content.ContentProvider.class)).create(provider);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            // A declared provider class that cannot be loaded fails the start instead of being
            // skipped.
            throw new IllegalStateException(e);
        }
        // Providers go first, so the initializers' work exists when MainApplication's onCreate
        // runs.
        super.onCreate();
    }

    @Override
    public boolean bindService(Intent service, ServiceConnection connection, int flags) {
        ResolveInfo declared = getPackageManager().resolveService(service, 0);
        // An intent that matches no declared service goes to Robolectric's own binding.
        if (declared == null) {
            return super.bindService(service, connection, flags);
        }
        ComponentName name = new ComponentName(declared.serviceInfo.packageName, declared.serviceInfo.name);
        IBinder binder = boundServices.get(name.getClassName());
        if (binder == null) {
            try {
                binder = Robolectric.buildService(Class.forName(name.getClassName()).asSubclass(Service.class), service)
                        .create().get().onBind(service);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            // A null binder from onBind is stored but reads back as null, so the next bind builds
            // the service again.
            boundServices.put(name.getClassName(), binder);
        }
        IBinder bound = binder;
        // The connection is answered on a later main-looper turn, so a caller sees the binder only
        // after the looper is idled.
        new Handler(Looper.getMainLooper()).post(() -> connection.onServiceConnected(name, bound));
        // A declared service always reports a successful bind.
        return true;
    }
}
