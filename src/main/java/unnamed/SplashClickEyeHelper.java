/*
 * Moves a splash ad's view into a small on-screen "click eye" view over the activity's content,
 * and removes it when the ad SDK reports that view closed. showSplashClickEye reads the ad and its
 * view from SplashAdAnimator, asks it to add the view to the activity's content root, and
 * registers a ClickEyeListener on the ad. The listener keeps the added container and, on close,
 * hides it, detaches it and clears the animator's references. Both the ad and the view are held
 * through SoftReferences, so each use checks for null.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashClickEyeHelper {
    public final Activity activity;

    public SplashClickEyeHelper(Activity activity) {
        this.activity = activity;
    }

    public void showSplashClickEye() {
        long startTime = System.currentTimeMillis();
        SplashAdAnimator instance = SplashAdAnimator.getInstance();
        // When the animator is not running, its references are cleared and nothing is shown.
        if (!instance.isRunning) {
            instance.clearReferences();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046768947L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ViewGroup splashContainer = null;
        SplashAdAnimator instance2 = SplashAdAnimator.getInstance();
        SoftReference<CSJSplashAd> softReference = instance2.splashAdRef;
        // A SoftReference can be cleared by the garbage collector, so a null ad here means there
        // is nothing to show.
        CSJSplashAd splashAd = softReference != null ? softReference.get() : null;

        if (splashAd != null) {
            // android.R.id.content is the activity's content root. The click eye view is added
            // there so it sits over the whole layout.
            View contentView = this.activity.findViewById(android.R.id.content);
            ViewGroup rootLayout = (ViewGroup) contentView;
            ViewGroup targetContainer = rootLayout;
            SplashClickEyeCallback callback = new SplashClickEyeCallback(this, splashAd, instance2);
            if (targetContainer != null) {
                View anchorView = instance2.splashView;
                if (anchorView != null) {
                    splashContainer = instance2.addClickEyeView(anchorView, targetContainer, callback);
                }
            }
        }

        // A null container means no ad, no content root, no splash view, or addClickEyeView
        // returned null. In each case no listener is registered.
        if (splashContainer == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046768947L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Passing 0 and 0 turns off the activity transition animation.
        this.activity.overridePendingTransition(0, 0);
        SoftReference<CSJSplashAd> softReference2 = instance.splashAdRef;
        CSJSplashAd reference2 = softReference2 != null ? softReference2.get() : null;
        // The listener keeps the container so it can remove it when the SDK reports the click eye
        // view closed.
        ClickEyeListener clickEyeListener = new ClickEyeListener(splashContainer, reference2);

        if (reference2 != null) {
            reference2.setSplashClickEyeListener(clickEyeListener);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768947L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reacts only to the close event. The ready and click callbacks do nothing apart from timing.
     */
    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
        public SoftReference<View> viewRef;

        public ClickEyeListener(View view, CSJSplashAd reference) {
            this.viewRef = new SoftReference<>(view);
            new SoftReference<>(reference);
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd splashAd) {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046768959L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClick() {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046768959L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClose() {
            long startTime = System.currentTimeMillis();
            // viewRef is set to null after removal, so a second close call skips the view work but
            // still clears the animator's references.
            if (this.viewRef != null && this.viewRef.get() != null) {
                this.viewRef.get().setVisibility(View.GONE);
                ViewUtils.removeFromParent(this.viewRef.get());
                this.viewRef = null;
            }
            SplashAdAnimator.getInstance().clearReferences();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046768959L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
