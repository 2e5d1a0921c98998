/*
 * Single-method callback that hands a SplashConfigBean to the implementer.
 */
package unnamed;

public interface ResultCallback {
    void onResult(SplashConfigBean splashConfigBean);
}
