/*
 * Callback contract for session end, named event, flush and clear notifications, on top of
 * LifecycleCallback.
 */
package unnamed;

public interface StatEventListener extends LifecycleCallback {


    void onSessionEnd(String sessionId);

    void onEvent(String eventName);

    void onFlush();

    void onClear();
}
