/*
 * Keeps a process-wide list of live activities by registering one shared instance as the
 * application's lifecycle listener. Entries are added only in onActivityCreated and removed in
 * onActivityDestroyed, so init must run before the activities of interest are created. The last
 * entry is reported as the top activity, and finishAll drains the list and then ends the process.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

public final class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {

    private static ActivityTracker2 mInstance = new ActivityTracker2();
    /**
     * Ordered by creation time, so the last element is the newest activity still alive; the
     * contains check before add keeps each activity in the list at most once.
     */
    private LinkedList<Activity> activityStack = new LinkedList<>();
    private android.content.Context appContext;

    public static ActivityTracker2 getInstance() {
        return mInstance;
    }

    public void finishAll() {
        while (!activityStack.isEmpty()) {
            // pop takes from the head, so activities are finished oldest first, and ones already
            // finishing are still removed.
            Activity activity = activityStack.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The process is ended here, so callers should not expect this method to return normally.
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public android.content.Context getAppContext() {
        return this.appContext;
    }

    /**
     * Registers the shared instance rather than this, so the same list is fed whichever reference
     * calls init.
     */
    public void init(android.content.Context context) {
        ((Application) context.getApplicationContext())
                .registerActivityLifecycleCallbacks(getInstance());
        appContext = context.getApplicationContext();
    }

    public Activity getTopActivity() {
        // Returns null when nothing is tracked, for example before init or after every activity is
        // destroyed.
        return !activityStack.isEmpty() ? activityStack.getLast() : null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activityStack.contains(activity)) {
            activityStack.remove(activity);
        }
    }
}
