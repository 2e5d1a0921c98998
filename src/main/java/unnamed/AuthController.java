/*
 * Keeps one shared AuthController that holds login flow state, a few boolean flags and the current
 * activity. getInstance creates it once and sets its own exitAction as the exit callback. init
 * hooks the process and activity lifecycles, so currentActivity follows the latest created,
 * started or resumed activity. The app id, version name and channel are read from KeyValueStore
 * only when getTimeout reports state 2. isAllowed sends a login request to a LoginDialogManager
 * that is created on first use. Methods take timestamps around their bodies and pass them to
 * logIfSlow.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.talratra.guang.pack.AntiHelper;

/**
 * Implements both AppHost and ConfigProvider, so one object answers calls made through either
 * interface.
 */
public class AuthController implements AppHost, ConfigProvider {
    private static final String EMPTY_STRING = "";

    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully built
     * object to other threads.
     */
    private volatile static AppHost instance = null;
    /**
     * Created on first use by onError or isAllowed. Until one of those runs, getConfig and
     * flowControllerOf return null.
     */
    private RequestEventCallback flowController;

    /**
     * Static accessor used by the anonymous ad listener in isAllowed. It reads the field when the
     * listener fires, not when the listener is built.
     */
    public static RequestEventCallback flowControllerOf(AuthController controller) {
        long startTime = System.currentTimeMillis();

        RequestEventCallback res;
        res = controller.flowController;

        logIfSlow(1705046768834L, startTime, System.currentTimeMillis());
        return res;
    }

    /**
     * True only when getTimeout returns 2, which happens exactly when KeyValueStore.hasString() is
     * true.
     */
    private boolean isFullyReady() {
        boolean res;
        long startTime = System.currentTimeMillis();
        res = getTimeout() == 2;
        logIfSlow(1705046768834L, startTime, System.currentTimeMillis());
        return res;
    }

    /**
     * Double-checked lazy singleton: the first null check avoids locking once the instance exists,
     * and the second check, made under the class lock, stops two racing threads from each building
     * one.
     */
    public static AppHost getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (AuthController.class) {
                    if (instance == null) {
                        AuthController authController = new AuthController();
                        // 添加回调
                        authController.setExitCallback(authController.exitAction);
                        instance = authController;
                    }
                }
            } catch (Throwable e) {
                // The timing is still logged when construction fails, and the same Throwable is
                // then rethrown unchanged.
                logIfSlow(1705046768833L, startTime, System.currentTimeMillis());
                throw e;
            }
        }
        AppHost res = instance;
        logIfSlow(1705046768833L, startTime, System.currentTimeMillis());
        return res;
    }

    /**
     * Private, so getInstance is the only place in this class that creates an AuthController.
     */
    private AuthController() {
    }

    /**
     * Default exit callback: it logs a warning, then ends the app through AppUtils.exitApp.
     */
    private final Callback2 exitAction = () -> {
        long startTime = System.currentTimeMillis();
        LogUtil2.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        AppUtils.exitApp();
        logIfSlow(1705046768834L, startTime, System.currentTimeMillis());
    };

    /**
     * Static setter used by the lifecycle callbacks in init. It returns the same activity it
     * stored.
     */
    public static Activity setCurrentActivity(AuthController controller, Activity activity) {
        long startTime = System.currentTimeMillis();
        controller.currentActivity = activity;
        logIfSlow(1705046768834L, startTime, System.currentTimeMillis());
        return activity;
    }

    private Activity currentActivity;

    /**
     * Returns the same field as flowControllerOf, so it is null before onError or isAllowed has
     * run.
     */
    @Override
    public RequestEventCallback getConfig() {
        long startTime = System.currentTimeMillis();
        RequestEventCallback res = this.flowController;
        logIfSlow(1705046768834L, startTime, System.currentTimeMillis());
        return res;
    }

    /**
     * Sets the flag that isForeground returns. It starts out true.
     */
    @Override
    public void onConfigure(boolean value) {
        long startTime = System.currentTimeMillis();
        allowed = value;

        logIfSlow(1705046768834L, startTime, System.currentTimeMillis());
    }

    private boolean allowed = true;

    /**
     * Returns the flag written by setTestMode. isAllowed checks it to choose between the submit
     * path and a direct request start.
     */
    @Override
    public boolean isPaused2() {
        long startTime = System.currentTimeMillis();
        boolean res = paused;
        logIfSlow(1705046768833L, startTime, System.currentTimeMillis());
        return res;
    }

    private boolean paused;

    /**
     * Returns null unless the store is in state 2. In that state it returns
     * KeyValueStore.peekString().
     */
    @Override
    public String getVersionName() {
        long startTime = System.currentTimeMillis();
        String res;
        if (this.isFullyReady()) {
            res = KeyValueStore.getInstance().peekString();
            long endTime = System.currentTimeMillis();
            logIfSlow(1705046768834L, startTime, endTime);
            return res;
        } else {
            long endTime = System.currentTimeMillis();
            logIfSlow(1705046768834L, startTime, endTime);
            return null;
        }
    }

    /**
     * Returns whatever setExitCallback stored last. After getInstance this is exitAction, unless
     * it has been replaced since.
     */
    @Override
    public Callback2 getConfig2() {
        long startTime = System.currentTimeMillis();
        Callback2 res = exitCallback;
        logIfSlow(1705046768834L, startTime, System.currentTimeMillis());
        return res;
    }

    private Callback2 exitCallback;

    /**
     * Creates the flow controller on first use, so errors reported before any login call still
     * reach a LoginDialogManager.
     */
    @Override
    public void onError(ErrorInfo errorInfo) {
        long startTime = System.currentTimeMillis();

        if (this.flowController == null) {
            this.flowController = new LoginDialogManager();
        }

        this.flowController.onError(errorInfo);

        logIfSlow(1705046768833L, startTime, System.currentTimeMillis());
    }

    /**
     * Holds the last activity passed to onActivityCreated, onActivityStarted or onActivityResumed.
     * It is null until init has registered its callbacks and one of those events has fired.
     */
    @Override
    public Activity getCurrentActivity() {
        long startTime = System.currentTimeMillis();
        Activity res = currentActivity;
        logIfSlow(1705046768833L, startTime, System.currentTimeMillis());
        return res;
    }

    /**
     * Same gate as getVersionName, but it reads KeyValueStore.getString().
     */
    @Override
    public String getAppId() {
        long startTime = System.currentTimeMillis();
        String res;
        if (this.isFullyReady()) {
            res = KeyValueStore.getInstance().getString();
            long l = System.currentTimeMillis();
            logIfSlow(1705046768834L, startTime, l);
            return res;
        } else {
            long l = System.currentTimeMillis();
            logIfSlow(1705046768834L, startTime, l);
            return null;
        }
    }

    /**
     * Sets the flag that isInitialized returns. It starts out true.
     */
    @Override
    public void onSuccess(boolean value) {
        long startTime = System.currentTimeMillis();

        initEnabled = value;

        logIfSlow(1705046768833L, startTime, System.currentTimeMillis());
    }

    /**
     * Written by setLogEnabled and read by isPaused. It starts out false.
     */
    private boolean blocked;

    @Override
    public void init(Application application) {
        long startTime = System.currentTimeMillis();
        // Passes the debug flag from AppBootstrap to AdManager through setAutoRefresh.
        setAutoRefresh(AppBootstrap.isDebugMode());
        // Registers the AntiHelper singleton with the process-wide lifecycle, separately from the
        // per-activity callbacks below.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(AntiHelper.getInstance());
        // Only the created, started and resumed events update currentActivity. Paused, stopped,
        // destroyed and save-state events leave it as it is, so it keeps the most recent of those
        // three.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                long startTime = System.currentTimeMillis();

                AuthController.setCurrentActivity(AuthController.this, activity);

                logIfSlow(1705046768833L, startTime, System.currentTimeMillis());
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                long startTime = System.currentTimeMillis();

                logIfSlow(1705046768833L, startTime, System.currentTimeMillis());
            }

            @Override
            public void onActivityPaused(Activity activity) {
                long startTime = System.currentTimeMillis();

                logIfSlow(1705046768833L, startTime, System.currentTimeMillis());
            }

            @Override
            public void onActivityResumed(Activity activity) {
                long startTime = System.currentTimeMillis();

                AuthController.setCurrentActivity(AuthController.this, activity);

                logIfSlow(1705046768833L, startTime, System.currentTimeMillis());
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                long startTime = System.currentTimeMillis();
                logIfSlow(1705046768833L, startTime, System.currentTimeMillis());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                long startTime = System.currentTimeMillis();
                AuthController.setCurrentActivity(AuthController.this, activity);
                logIfSlow(1705046768833L, startTime, System.currentTimeMillis());
            }

            @Override
            public void onActivityStopped(Activity activity) {
                long startTime = System.currentTimeMillis();
                logIfSlow(1705046768833L, startTime, System.currentTimeMillis());
            }
        });

        logIfSlow(1705046768833L, startTime, System.currentTimeMillis());
    }

    /**
     * Returns true only on the auto-login path, and false when the flow controller is enabled or
     * the store has no string.
     */
    @Override
    public boolean isAllowed(LoginListener loginListener) {
        long startTime = System.currentTimeMillis();
        if (this.flowController == null) {
            this.flowController = new LoginDialogManager();
        }

        // When the flow controller reports itself enabled, the method logs and returns false
        // without touching KeyValueStore.
        if (this.flowController.isEnabled()) {
            LogUtil2.logInfo(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            long endTime = System.currentTimeMillis();
            logIfSlow(1705046768833L, startTime, endTime);
            return false;
        }

        // With no stored string, no auto login is tried. A request is started, either directly or
        // after the submit step, and the method returns false.
        if (!KeyValueStore.getInstance().hasString()) {
            // The constructor is private and getInstance is the only creator, so this reads the
            // paused flag of this same object.
            if (AuthController.getInstance().isPaused2()) {
                // The device identifier is passed as both identifier arguments. Of the listener's
                // callbacks, only onAdError acts.
                this.flowController.onSubmit(new AdEventListener3() {
                    @Override
                    public void onStart() {
                        long time1 = System.currentTimeMillis();
                        logIfSlow(1705046768833L, time1, System.currentTimeMillis());
                    }

                    @Override
                    public void onStop() {
                        long time1 = System.currentTimeMillis();
                        logIfSlow(1705046768833L, time1, System.currentTimeMillis());
                    }

                    @Override
                    public void onAdShow() {
                        long time1 = System.currentTimeMillis();
                        logIfSlow(1705046768833L, time1, System.currentTimeMillis());
                    }

                    @Override
                    public void onAdClose() {
                        long time1 = System.currentTimeMillis();
                        logIfSlow(1705046768833L, time1, System.currentTimeMillis());
                    }

                    @Override
                    public void onAdError(String error) {
                        long time1 = System.currentTimeMillis();
                        // A request starts only when the error text equals the decoded string. Any
                        // other error ends the flow without starting a request.
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(error)) {
                            flowControllerOf(AuthController.this).onRequestStart(loginListener);
                        }
                        logIfSlow(1705046768833L, time1, System.currentTimeMillis());
                    }
                }, DeviceInfo.getDeviceIdentifier(Utils.getApp()), DeviceInfo.getDeviceIdentifier(Utils.getApp()));
            } else {
                this.flowController.onRequestStart(loginListener);
            }

            long endTime = System.currentTimeMillis();
            logIfSlow(1705046768833L, startTime, endTime);
            return false;
        }

        // Reached only when the flow controller is not enabled and KeyValueStore.hasString() is
        // true.
        this.flowController.autoLogin(loginListener);

        long endTime = System.currentTimeMillis();
        logIfSlow(1705046768833L, startTime, endTime);
        return true;
    }

    /**
     * Returns the flag set by onSuccess.
     */
    @Override
    public boolean isInitialized() {
        long time1 = System.currentTimeMillis();
        boolean res = initEnabled;
        logIfSlow(1705046768834L, time1, System.currentTimeMillis());
        return res;
    }

    private boolean initEnabled = true;

    /**
     * Returns the flag set by onConfigure.
     */
    @Override
    public boolean isForeground() {
        long time1 = System.currentTimeMillis();
        boolean res = allowed;
        logIfSlow(1705046768834L, time1, System.currentTimeMillis());
        return res;
    }

    /**
     * Stores into the field that isPaused, not an interface getter, reads.
     */
    @Override
    public void setLogEnabled(boolean value) {
        long time1 = System.currentTimeMillis();
        blocked = value;
        logIfSlow(1705046768833L, time1, System.currentTimeMillis());
    }

    /**
     * Same gate as getAppId, but it reads KeyValueStore.readString().
     */
    @Override
    public String getChannel() {
        long time1 = System.currentTimeMillis();
        if (this.isFullyReady()) {
            String string = KeyValueStore.getInstance().readString();
            long endTime = System.currentTimeMillis();
            logIfSlow(1705046768834L, time1, endTime);
            return string;
        }
        long endTime = System.currentTimeMillis();
        logIfSlow(1705046768834L, time1, endTime);
        return null;
    }

    public boolean isPaused() {
        long time1 = System.currentTimeMillis();
        boolean res = blocked;
        logIfSlow(1705046768833L, time1, System.currentTimeMillis());
        return res;
    }

    /**
     * Replaces the callback that getConfig2 hands out.
     */
    @Override
    public void setExitCallback(Callback2 callback) {
        long time1 = System.currentTimeMillis();

        exitCallback = callback;

        logIfSlow(1705046768833L, time1, System.currentTimeMillis());
    }

    /**
     * Writes the flag read by isPaused2, which decides which request path isAllowed takes.
     */
    @Override
    public void setTestMode(boolean value) {
        long time1 = System.currentTimeMillis();
        paused = value;
        logIfSlow(1705046768833L, time1, System.currentTimeMillis());
    }

    @Override
    public void setAutoRefresh(boolean enabled) {
        long time1 = System.currentTimeMillis();

        AdManager.setEnabled(enabled);

        logIfSlow(1705046768834L, time1, System.currentTimeMillis());
    }

    /**
     * hasString is checked first, so a store that also reports isSet still yields 2. Only isSet
     * gives 1, and neither gives 0. Only state 2 opens the three string getters.
     */
    @Override
    public int getTimeout() {
        long time1 = System.currentTimeMillis();
        int res;
        if (KeyValueStore.getInstance().hasString()) {
            res = 2;
        } else if (KeyValueStore.getInstance().isSet()) {
            res = 1;
        } else {
            res = 0;
        }
        logIfSlow(1705046768833L, time1, System.currentTimeMillis());
        return res;
    }

    // Prints the elapsed time when it exceeds the given threshold.
    private static void logIfSlow(long threshold, long startTime, long endTime) {
        // The log line prints only when the elapsed time is strictly greater than the threshold.
        // For example, a start of 1000 and an end of 1005 give an elapsed time of 5, which prints
        // nothing against the thresholds used in this class.
        long elapsed = endTime - startTime;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
