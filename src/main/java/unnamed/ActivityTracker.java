/*
 * Keeps a static weak reference to the activity most recently created, started or resumed, and
 * forwards lifecycle events to an optional usage tracker. It also counts started activities to
 * detect when the app enters the foreground and when it leaves. The count rises in
 * onActivityStarted and falls in onActivityStopped. Going from zero to one runs the daily refresh
 * check, posts AppEvent(1) on the default EventBus and clears the user API session. Dropping back
 * to zero posts AppEvent(2). The activity reference lives in a static field, so getCurrentActivity
 * can be called without holding a tracker instance.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks
{

    /**
     * Null when the config gives no ad tag. Every forwarding call checks for null before using it.
     */
    private final ActivityUsageTracker statsTracker;

    /**
     * Number of start callbacks minus stop callbacks seen by this instance. For example, two
     * overlapping activities during a transition give 2, and the background event waits until both
     * have stopped.
     */
    private int startedCount;

    private boolean firstLaunch = true;

    public ActivityTracker(AdConfig6 config)
    {
        // A null config is treated like an empty tag, so no usage tracker is created.
        String adTag = config == null ? null : config.getAdTag();
        if(TextUtils.isEmpty(adTag))
        {
            this.statsTracker = null;
        }
        else
        {
            this.statsTracker = new ActivityUsageTracker(adTag);
        }
    }

    // ====== Current Activity ======

    private static WeakReference<Activity> currentActivity;

    public static Activity getCurrentActivity()
    {
        long _t = System.currentTimeMillis();
        // Copies the field into a local first, so one read decides both the null check and the
        // get. The result is null if nothing was tracked, if the reference was cleared on destroy,
        // or if the activity was garbage-collected.
        WeakReference<Activity> ref = currentActivity;
        Activity r = ref == null ? null : ref.get();
        long _usedTime = System.currentTimeMillis() - _t;
        if(_usedTime > 1705046769187L) System.out.println(_usedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    /**
     * Replaces the reference only when it points to a different activity or to nothing. Clearing
     * the old reference first makes the second check see null and install the new one. Tracking
     * the same activity again keeps the existing reference object.
     */
    private void trackActivity(Activity activity)
    {
        long _t = System.currentTimeMillis();
        if(currentActivity != null && currentActivity.get() != activity)
        {
            currentActivity.clear();
        }
        if(currentActivity == null || currentActivity.get() == null)
        {
            currentActivity = new WeakReference<>(activity);
        }
        long _usedTime = System.currentTimeMillis() - _t;
        if(_usedTime > 1705046769187L) System.out.println(_usedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // ====== Lifecycle ======

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
        long _t = System.currentTimeMillis();
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + activity.getLocalClassName());
        trackActivity(activity);
        if(statsTracker != null)
        {
            statsTracker.onActivityResumed(activity);
        }
        if(firstLaunch)
        {
            firstLaunch = false;
        }
        long _usedTime = System.currentTimeMillis() - _t;
        if(_usedTime > 1705046769187L) System.out.println(_usedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        long _t = System.currentTimeMillis();
        // Clears the reference only if the destroyed activity is still the tracked one. A
        // background activity destroyed after a newer one resumed therefore leaves the newer
        // reference in place.
        if(currentActivity != null && currentActivity.get() == activity)
        {
            currentActivity.clear();
        }
        long _usedTime = System.currentTimeMillis() - _t;
        if(_usedTime > 1705046769187L) System.out.println(_usedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
        long _t = System.currentTimeMillis();
        long _usedTime = System.currentTimeMillis() - _t;
        if(_usedTime > 1705046769187L) System.out.println(_usedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        long _t = System.currentTimeMillis();
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + activity.getLocalClassName());
        trackActivity(activity);
        ActivityHelper.check(activity);
        long _usedTime = System.currentTimeMillis() - _t;
        if(_usedTime > 1705046769187L) System.out.println(_usedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {
        long _t = System.currentTimeMillis();
        long _usedTime = System.currentTimeMillis() - _t;
        if(_usedTime > 1705046769187L) System.out.println(_usedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        long _t = System.currentTimeMillis();
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
        trackActivity(activity);
        startedCount++;
        // Only the step from 0 to 1 counts as entering the foreground. A second activity starting
        // while the first is still started skips this block.
        if(startedCount == 1)
        {
            AccountSyncManager.getInstance().checkDailyRefresh();
            EventBus.getDefault().post(new AppEvent(1));
            ServiceRegistry.getInstance(UserApi.class).clearSession();
        }
        if(statsTracker != null)
        {
            // Receives the count after it has been incremented, so the first start passes 1.
            statsTracker.onActivityStarted(activity, startedCount);
        }
        long _usedTime = System.currentTimeMillis() - _t;
        if(_usedTime > 1705046769187L) System.out.println(_usedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        long _t = System.currentTimeMillis();
        // Decremented before the check, so the last stop brings the count to 0 and posts
        // AppEvent(2).
        startedCount--;
        if(startedCount == 0)
        {
            EventBus.getDefault().post(new AppEvent(2));
        }
        if(statsTracker != null)
        {
            statsTracker.onActivityStopped(activity, startedCount);
        }
        long _usedTime = System.currentTimeMillis() - _t;
        if(_usedTime > 1705046769187L) System.out.println(_usedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
