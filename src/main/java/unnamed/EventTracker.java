/*
 * Filters analytics events and forwards the accepted ones to an EventStore, as a process-wide
 * singleton. getInstance builds the single instance with double-checked locking, so only the
 * context passed on the first call is used. attachFilter must run before write, because write
 * calls the filter without a null check. attachFilter also registers an activity lifecycle
 * listener that flushes the store once no activity remains started. flush simply delegates to the
 * store.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public final class EventTracker implements JsonLogSink {

    /**
     * Volatile, so a thread that reads a non-null reference outside the lock also sees the fully
     * constructed tracker.
     */
    private static volatile EventTracker instance;

    public static EventTracker getInstance(Context context) {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (EventTracker.class) {
                // This second check, inside the lock, stops two threads that both passed the outer
                // check from each building a tracker.
                if (instance == null) {
                    instance = new EventTracker(context);
                }
            }
        }
        EventTracker ret = instance;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769399L) {
            System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    private final JsonLogSink delegate;
    /**
     * Null until attachFilter sets it; it is not final because it is assigned after construction.
     */
    private JsonFieldChecker eventFilter;

    private EventTracker(Context context) {
        this.delegate = new EventStore(context);
    }

    /**
     * A true result from validateJson means the event is rejected: it is only logged by name and
     * not stored. Only events for which the filter returns false reach the delegate.
     */
    @Override
    public void write(String eventName, JSONObject eventData) {
        long start = System.currentTimeMillis();
        if (!eventFilter.validateJson(eventName, eventData)) {
            delegate.write(eventName, eventData);
        } else {
            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + eventName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769399L) {
            System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each call replaces the filter but registers another lifecycle listener, each with its own
     * count, so calling it twice would flush twice at each idle point. The Application comes from
     * ServiceRegistry's AppInfoProvider.
     */
    public void attachFilter(JsonFieldChecker filter) {
        long start = System.currentTimeMillis();
        this.eventFilter = filter;
        ServiceRegistry.getInstance(AppInfoProvider.class).getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Number of activities started and not yet stopped. Only this listener's callbacks
            // touch it, and Android dispatches them on the main thread.
            private int startedCount;

            private void flushIfIdle() {
                long start = System.currentTimeMillis();
                // A count of zero or below counts as idle. It can go negative when an activity
                // that was started before this listener was registered gets stopped (0 - 1 = -1),
                // and that stop still flushes.
                if (startedCount > 0) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1705046769398L) {
                        System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // No started activity left — flush pending events.
                flush();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769398L) {
                    System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769398L) {
                    System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                long start = System.currentTimeMillis();
                // Started/stopped is counted rather than resumed/paused because, when moving
                // between the app's own activities, the next one starts before the previous one
                // stops, so the count never touches zero mid-switch.
                startedCount++;
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769398L) {
                    System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769398L) {
                    System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769398L) {
                    System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                long start = System.currentTimeMillis();
                // Decremented before the check so the activity being stopped is no longer counted.
                startedCount--;
                flushIfIdle();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769398L) {
                    System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769398L) {
                    System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769398L) {
                    System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769399L) {
            System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Also reached from the lifecycle listener on the main thread whenever the app goes idle.
     */
    @Override
    public void flush() {
        long start = System.currentTimeMillis();
        delegate.flush();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769399L) {
            System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
