/*
 * Tracks whether the app is in the foreground by counting started activities through lifecycle
 * callbacks set up in register. The count, lastStartTime and lastStopTime are shared by the
 * callbacks. A stop that brings the count to zero records the stop time, may schedule timers and
 * reports background. A start that brings it to one measures the time away, may open an ARouter
 * route, cancels the timers and reports foreground. Calling register twice adds a second callback
 * set that changes the same counter twice per event.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class ForegroundAdController {

    /**
     * Activities between onStart and onStop; the moves from 0 to 1 and from 1 to 0 mark the
     * foreground and background transitions.
     */
    private int startedActivityCount;
    private long lastStartTime = System.currentTimeMillis();
    /**
     * -1 means no background period is pending; it is set on background and reset after the return
     * check or when MainActivity is created.
     */
    private long lastStopTime = -1;

    /**
     * Seconds counted by onTimerTick; it is only ever increased, so it adds up across background
     * periods.
     */
    private int timerTicks = 0;

    /**
     * Posted with the configured interval as its delay and removed on foreground; running it does
     * nothing.
     */
    private Runnable emptyTask = () -> {
    };

    /**
     * Kept in a field so the same Runnable instance can be passed to removeMainCallbacks.
     */
    private Runnable tickTask = () -> onTimerTick();

    /**
     * Taken from SingletonHolder, so both static fields refer to one object.
     */
    private static final ForegroundAdController instance = SingletonHolder.getInstance();

    /**
     * Activity local class names that isIgnoredActivity treats as ignored.
     */
    private static final List<String> ignoredActivityNames = new ArrayList<String>();

    static {
        ignoredActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static ForegroundAdController getInstance() {
        return instance;
    }

    /**
     * Returns true for listed names; for classes whose full name contains configText66 it calls a
     * static method on class configText63 by reflection and returns its Boolean; any exception,
     * including unboxing a null result, yields false.
     */
    private boolean isIgnoredActivity(Activity activity) {
        if (ignoredActivityNames.contains(activity.getLocalClassName())) {
            return true;
        }

        if (activity.getClass().getName().contains(ConfigKeys2.configText66)) {
            try {
                Class<?> acclass = Class.forName(ConfigKeys2.configText63);
                return (Boolean) acclass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Activity.class).invoke(null, activity);

            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    // Reschedules itself every 10 seconds until the app comes back to the foreground
    private void onTimerTick() {
        // The first tick gives 10, the second 20, and so on.
        timerTicks += 10;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String tickMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + timerTicks;
        // The chain stops only when onActivityStarted removes tickTask.
        AsyncHandlerUtil.postMainDelayed(tickTask, 10000L);
    }

    public void register(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String createdMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();

                final String className = activity.getLocalClassName();

                // Activities whose local names contain either marker go to ActivityTracker2,
                // unless the name equals the page provider's class name.
                if (className.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || className.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (TextUtils.equals(ComponentManager.Companion.getInstance().getPageProvider().getPageClassName(), className)) {
                        return;
                    }
                    ActivityTracker2.getInstance().onActivityCreated(activity, savedInstanceState);
                }

                // Creating MainActivity clears lastStopTime, so the next foreground start skips
                // the timeout check; AppStarter starts only while the stored flag is unset.
                if (activity instanceof MainActivity) {
                    lastStopTime = -1;
                    if (!AppPrefs.getInstance().isStoredFlagSet()) {
                        AppStarter.getInstance().start();
                    }
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Destroy and resume go to ActivityTracker2 for every activity, while creation is
                // filtered.
                ActivityTracker2.getInstance().onActivityDestroyed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityTracker2.getInstance().onActivityResumed(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String startedMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                startedActivityCount++;

                // Later starts while another activity is already started only raise the count.
                if (startedActivityCount == 1) {
                    UsageTimer.getInstance().start();
                    lastStartTime = System.currentTimeMillis();

                    // Holds a time only after onActivityStopped recorded a background transition.
                    if (lastStopTime != -1) {
                        String ignoredMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + isIgnoredActivity(activity);
                        if (!isIgnoredActivity(activity)) {
                            // The stored value is in seconds, and a negative result falls back to
                            // configLimit. Example: a value of 30 gives 30000 ms; stopped at
                            // 100000 and started at 145000 gives a gap of 45000, which exceeds
                            // 30000, so the route opens if both prefs are set and navigation is
                            // not suppressed.
                            long _switchTimeout = AppPrefs.getInstance().getMemoryInt() * 1000L;
                            long switchTimeout = _switchTimeout < 0 ? ConfigKeys2.configLimit : _switchTimeout;

                            if (lastStartTime - lastStopTime > switchTimeout &&
                                    AppPrefs.getInstance().isEnabledByDefault() &&
                                    AppPrefs.getInstance().isStoredFlagSet()) {

                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});

                                if (!ComponentManager.Companion.getInstance().getAppStateListener().isNavigationSuppressed()) {

                                    // withTransition(0, 0) opens the route from the started
                                    // activity with no animation.
                                    ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withTransition(0, 0).navigation(activity);
                                }
                            }
                        }
                        // Reset so a later start without a new background period does not repeat
                        // the check.
                        lastStopTime = -1;
                    }

                    // Cancels timers scheduled on the last background transition.
                    AsyncHandlerUtil.removeMainCallbacks(emptyTask);
                    AsyncHandlerUtil.removeMainCallbacks(tickTask);

                    // isIgnoredActivity may run up to three times per foreground transition, each
                    // time possibly making a reflective call.
                    if (!isIgnoredActivity(activity)) {
                        ComponentManager.Companion.getInstance().getAppStateListener().onForeground();
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String stoppedMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                startedActivityCount--;
                // Only the stop of the last started activity runs the background logic.
                if (startedActivityCount == 0) {
                    UsageTimer.getInstance().stop();
                    lastStopTime = System.currentTimeMillis();

                    SharedPrefs prefs = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
                    boolean isRunning = prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    int interval = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String stateMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + isRunning + interval;

                    // Timers are posted only when the flag is false, the remote switch is off and
                    // the interval is positive; the interval is in seconds, so 5 gives a 5000 ms
                    // delay, and the remove before posting keeps emptyTask from being queued
                    // twice.
                    if (!isRunning && !AppPrefs.getInstance().isRemoteSwitchEnabled() && interval > 0) {
                        AsyncHandlerUtil.removeMainCallbacks(emptyTask); AsyncHandlerUtil.postMainDelayed(emptyTask, interval * 1000);
                        AsyncHandlerUtil.postMainDelayed(tickTask, 10000L);
                    }

                    // Reported on every transition to zero, without the ignored-activity check
                    // that onForeground has.
                    ComponentManager.Companion.getInstance().getAppStateListener().onBackground();
                }
            }
        });
    }

    /**
     * Built on first access, which happens while the outer class initializes its static instance
     * field.
     */
    public static class SingletonHolder {
        private static final ForegroundAdController instance = new ForegroundAdController();

        private SingletonHolder() {
        }

        public static ForegroundAdController getInstance() {
            return instance;
        }
    }

    /**
     * Private so that only SingletonHolder creates the instance.
     */
    private ForegroundAdController() {
    }
}
