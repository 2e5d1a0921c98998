/*
 * A callback pair for a start notification and its matching stop.
 */
package unnamed;

public interface LifecycleCallback {
    void onStart();

    void onStop();
}
