/*
 * Reacts to the end of a SplashAdAnimator animation by showing the splash ad's click-eye view in
 * the container held by adInfo. It then has the animator's shared instance clear its references.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 开屏广告处理器
 */
public class SplashAdHandler implements SplashAdAnimator.AnimationCallback {

    public final CsjSplashAdapter.SplashClickEyeHelper adInfo;
    public final CSJSplashAd splashAd;

    public SplashAdHandler(CsjSplashAdapter.SplashClickEyeHelper adInfo, CSJSplashAd splashAd) {
        this.adInfo = adInfo;
        this.splashAd = splashAd;
    }

    @Override
    public void onEnd() {
        long k = System.currentTimeMillis();
        splashAd.showSplashClickEyeView(adInfo.container);
        // Runs after the view is shown.
        SplashAdAnimator.getInstance().clearReferences();
        long j = System.currentTimeMillis() - k;
        if (j > 1705046768912L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStart(int remaining) {
        long k = System.currentTimeMillis();
        long j = System.currentTimeMillis() - k;
        if (j > 1705046768912L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
