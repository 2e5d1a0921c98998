package unnamed;

/**
 * Events of an ad component placed in a web page: ready (loaded), failed, clicked, closed, visibility changed.
 */
public interface AdEventListener2 {
    void onAdReady();

    void onAdFailed(String errorCode);

    void onAdClicked();

    void onAdClosed();

    void onAdVisibilityChanged();
}
