package com.syvetor.main;

import android.app.Application;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.liulishuo.filedownloader.FileDownloader;
import com.syvetor.idiom.router.IdiomMainBusinessService;

import unnamed.AdRequest;
import unnamed.AppInitializer;
import unnamed.AppLifecycle;
import unnamed.AppStarter;
import unnamed.ClassPairChecker;
import unnamed.ConfigProvider2;
import unnamed.RouterInitializer;
import unnamed.ServiceRegistry;

/**
 * The app: registers and starts the modules, the framework's services and the router, then runs the
 * start-up of {@link AppStarter}.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Done first, before any module, service or router step below runs.
        ConfigProvider2.getInstance().getHolder().setApplication(this);
        FrameworkServices.register(this);

        ClassPairChecker.checkClassPairs();
        RouterInitializer.initAll();
        ServiceRegistry.init(this);
        // The lifecycle service is optional; attachBaseContext is called here from onCreate, and
        // only when one is registered.
        AppLifecycle lifecycle = ServiceRegistry.getInstance(AppLifecycle.class);
        if (lifecycle != null) {
            lifecycle.attachBaseContext(this);
        }

        unnamed.AuthController.getInstance().init(this);
        registerActivityLifecycleCallbacks(new unnamed.SessionLifecycleCallbacks());
        unnamed.ActivityTracker2.getInstance().init(this);
        unnamed.EventTracker2.getInstance(this).syncSession();
        // Must run before anything navigates to MAIN_BUSINESS_PATH; MainActivity.findMainBusiness
        // relies on the route group added here.
        initRouter();
        FileDownloader.setup(this);

        // App initialisation and start-up come last, after every service, tracker and the router
        // are set up.
        new AppInitializer(this).init();
        AppStarter.getInstance().init();
        AppStarter.getInstance().startApp(new AdRequest());
    }

    /**
     * ARouter finds its generated route tables by scanning the APK's dex files, which a JVM host has not;
     * the main business service's route is added through ARouter's own API instead.
     */
    private void initRouter() {
        // ARouter.init comes before addRouteGroup so the route is added to an initialised router.
        ARouter.init(this);
        // The group "main_business" matches the first path segment, as ARouter groups routes by
        // it; the type is PROVIDER because findMainBusiness casts the result to a service.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(MainActivity.MAIN_BUSINESS_PATH,
                RouteMeta.build(RouteType.PROVIDER, IdiomMainBusinessService.class, MainActivity.MAIN_BUSINESS_PATH,
                        "main_business", null, -1, Integer.MIN_VALUE)));
    }
}
