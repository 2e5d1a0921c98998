/*
 * Callbacks for ad show, close and error, extending the lifecycle callbacks.
 */
package unnamed;

public interface AdEventListener3 extends LifecycleCallback {

    void onAdShow();

    void onAdClose();

    void onAdError(String message);
}
