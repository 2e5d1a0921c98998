package unnamed;

/**
 * Events of an ad component ({@link AdComponent}) to the page or screen that asked for it: ready (loaded), failed,
 * clicked, closed, visibility changed, shown, the show result, video finished or skipped, reward verified, completed.
 * Each does nothing here; a listener overrides the events it reports.
 */
public abstract class AdEventListener2 {
    /**
     * Empty bodies let a listener override only what it reports.
     */
    public void onAdReady() {
    }

    public void onAdFailed(String errorCode) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdVisibilityChanged() {
    }

    public void onAdShowed() {
    }

    /**
     * The result of a show: code {@code IAdSettings.getSuccessCode()} when it was shown to the end, else the error.
     */
    public void onAdShowResult(AdInfo3 result) {
    }

    public void onVideoFinished() {
    }

    public void onSkipped() {
    }

    public void onRewardVerified() {
    }

    public void onCompleted() {
    }
}
