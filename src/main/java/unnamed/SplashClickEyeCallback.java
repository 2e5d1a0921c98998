/*
 * Receives start and end events from a SplashAdAnimator animation for a CSJSplashAd. When the
 * animation ends, it shows the ad's click-eye view in the activity's content frame and then asks
 * the animator to clear its references; the start event does nothing beyond timing.
 */
package unnamed;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashClickEyeCallback implements SplashAdAnimator.AnimationCallback {
    // 所属的SplashClickEyeHelper实例
    public final SplashClickEyeHelper activity;
    // 穿山甲开屏广告对象
    public final CSJSplashAd splashAd;
    // 广告动画监听器
    public final SplashAdAnimator listener;

    public SplashClickEyeCallback(SplashClickEyeHelper SplashClickEyeHelper,
                                  CSJSplashAd ad, SplashAdAnimator listener) {
        this.activity = SplashClickEyeHelper;
        this.splashAd = ad;
        this.listener = listener;
    }

    @Override
    public void onEnd() {
        long startTime = System.currentTimeMillis();
        // 在动画结束时，显示开屏广告的点击眼视图
        splashAd.showSplashClickEyeView((ViewGroup) activity.activity.findViewById(
                android.R.id.content));
        // 清除监听器的引用
        listener.clearReferences();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046768953L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStart(int skipRequestCode) {
        long startTime = System.currentTimeMillis();
        // 广告动画开始时，不执行任何操作（方法体为空）
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1705046768953L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
