/*
 * Static helpers that build or start view animations for ad widgets. The create methods only
 * assemble a view-framework AnimationSet and return it unstarted, so the caller chooses the view
 * and starts it. startSpinPulse, shakeView and animateHeight instead start their animations at
 * once on the view they receive. Interpolators in the static fields are shared by every call that
 * uses them, while other methods make a fresh interpolator on each call.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class AdAnimations {

    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    /**
     * Used by the rotation in startSpinPulse, which therefore speeds up as it runs.
     */
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * Tension 4 is double the OvershootInterpolator default of 2, so the pulse overshoots its
     * target further before it settles.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);

    /**
     * Always throws, so the class is used only through its static methods.
     */
    public AdAnimations() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void startSpinPulse(TextView mTextView, AnimatorListenerAdapter adapter) {
        
            long startTime;
            startTime = System.currentTimeMillis();
            // The rotation runs first for 250 ms. Both pulses then start together for another 250
            // ms, so the whole sequence lasts about 500 ms.
            AnimatorSet set = new AnimatorSet();
            // Runs its property from 0 to 360 with accelerating speed.
            ObjectAnimator rotate = ObjectAnimator.ofFloat(mTextView, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0, 360});
            rotate.setDuration(250);
            rotate.setInterpolator(accelerateInterpolator);
            ObjectAnimator pulseAnimator = ObjectAnimator.ofFloat(mTextView, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.2f, 1.f});
            pulseAnimator.setDuration(250);
            pulseAnimator.setInterpolator(overshootInterpolator);
            // Matches pulseAnimator in range, duration and interpolator. The adapter is attached
            // only to this animator, so its callbacks report this animator; since it starts and
            // ends with the other pulse, its end coincides with the end of the set.
            ObjectAnimator pulseAnimatorWithListener = ObjectAnimator.ofFloat(mTextView, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.2f, 1.f});
            pulseAnimatorWithListener.setDuration(250);
            pulseAnimatorWithListener.setInterpolator(overshootInterpolator);
            pulseAnimatorWithListener.addListener(adapter);
            // after(rotate) holds both pulses back until the rotation has finished, and with()
            // makes them start together.
            set.play(pulseAnimator).with(pulseAnimatorWithListener).after(rotate);
            set.start();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769414L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        
    }

    /**
     * 淡出并缩小
     */
    public static AnimationSet createFadeShrinkAnimation(Context context) {
        
            long startTime;
            startTime = System.currentTimeMillis();
            AnimationSet animationSet = new AnimationSet(context, null);
            // Alpha reaches 0 at 100 ms while the scale keeps shrinking toward 0.8 until 150 ms,
            // so the last 50 ms change a view that is already invisible.
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            // Pivot values of 0.5 relative to self scale the view about its center, so it shrinks
            // evenly toward the middle.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.f, 0.8f, 1.f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            alphaAnimation.setDuration(100);
            scaleAnimation.setDuration(150);
            animationSet.addAnimation(alphaAnimation);
            animationSet.addAnimation(scaleAnimation);
            // A single OvershootInterpolator with default tension is set on the set rather than on
            // each child.
            animationSet.setInterpolator(new OvershootInterpolator());
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769414L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return animationSet;
        
    }

    /**
     * 创建场景转换
     */
    public static Bundle makeSceneTransitionOptions(Activity activity, View view, String name) {
        
            long startTime;
            startTime = System.currentTimeMillis();
            List<Pair<View, String>> pairs = new ArrayList<>();
            // A null view leaves the list empty, which gives a scene transition with no shared
            // element instead of a failure.
            if (view != null) {
                pairs.add(Pair.create(view, name));
            }
            // name becomes the shared element's transition name, and it must match the name used
            // for the matching view in the activity that is started.
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs.toArray(new Pair[pairs.size()]));
            Bundle result = optionsCompat.toBundle();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769414L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return result;
        
    }

    /**
     * 视图抖动
     *
     * @param view
     */
    public static void shakeView(View view) {
        
            long startTime;
            startTime = System.currentTimeMillis();
            // Moves the view from 0 to -5 on x in absolute pixels, so the width of the shake does
            // not grow with the size of the view.
            Animation animation = new TranslateAnimation(0, -5, 0, 0);
            animation.setInterpolator(new OvershootInterpolator());
            animation.setDuration(100);
            // A repeat count of 3 gives four 100 ms runs, 400 ms in all. With REVERSE they go
            // left, back, left, back, so the view ends at its starting position.
            animation.setRepeatCount(3);
            animation.setRepeatMode(Animation.REVERSE);
            // Starts at once on the given view, which must not be null.
            view.startAnimation(animation);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769414L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        
    }

    /**
     * 向下滑出
     */
    public static AnimationSet createSlideOutDown(Context context) {
        
            long startTime;
            startTime = System.currentTimeMillis();
            AnimationSet animationSet = new AnimationSet(context, null);
            // Y runs from 0 to 1.0 of the view's own height while X stays at 0, so over 250 ms the
            // view moves down by exactly its height.
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
            translateAnimation.setDuration(250);
            animationSet.addAnimation(translateAnimation);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769414L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return animationSet;
        
    }

    /**
     * 高度展开动画.
     */
    public static void animateHeight(final View view, final int endValue, long duration, Animator.AnimatorListener listener) {
        
            long startTime;
            startTime = System.currentTimeMillis();
            // The start height is read once here, at call time, and a view not yet laid out
            // reports 0.
            final int startValue = view.getHeight();
            // The animator counts from 1 to 100 and each value becomes a fraction, so the first
            // frame already uses 0.01 rather than 0.
            ValueAnimator heightAnim = ValueAnimator.ofInt(1, 100);
            heightAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    
                        long updateStartTime;
                        updateStartTime = System.currentTimeMillis();
                        // Example: with start 200, end 400 and animated value 50, the fraction is
                        // 0.5 and the height is 200 + 0.5 × 200 = 300. A value of 100 gives
                        // exactly 400.
                        float fraction = (Integer) valueAnimator.getAnimatedValue() / 100.0f;
                        IntEvaluator evaluator = new IntEvaluator();
                        // Writing the layout params height and then calling requestLayout makes
                        // the view get measured again on each frame. The view must already have
                        // layout params.
                        view.getLayoutParams().height = evaluator.evaluate(fraction, startValue, endValue);
                        view.requestLayout();
                        long updateEndTime = System.currentTimeMillis();
                        if (updateEndTime - updateStartTime > 1705046769414L) System.out.println((updateEndTime - updateStartTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    
                }
            });
            // A null listener is allowed and simply adds no callbacks.
            if (listener != null) {
                heightAnim.addListener(listener);
            }
            // duration is in milliseconds and covers the whole run from 1 to 100.
            heightAnim.setDuration(duration).start();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769414L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        
    }

    /**
     * 缩放反弹进入
     */
    public static AnimationSet createScaleBounceIn(Context context) {
        
            long startTime;
            startTime = System.currentTimeMillis();
            AnimationSet animationSet = new AnimationSet(context, null);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            // Grows from half size to full size about the center over 3000 ms. BounceInterpolator
            // makes the scale reach 1.0 and rebound several times before it settles.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.f, 0.5f, 1.f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(3000);
            // fillAfter keeps the full-size end state after the run. fillBefore false means the
            // start scale is not applied before the animation begins.
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setFillBefore(false);
            scaleAnimation.setInterpolator(new BounceInterpolator());
            animationSet.addAnimation(scaleAnimation);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769414L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return animationSet;
        
    }

    /**
     * 从底部滑入
     */
    public static AnimationSet createSlideInFromBottom(Context context) {
        
            long startTime;
            startTime = System.currentTimeMillis();
            AnimationSet animationSet = new AnimationSet(context, null);
            // Y starts one full view height below the view's place and ends at 0, so the view
            // rises into its layout position over 250 ms.
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            translateAnimation.setDuration(250);
            animationSet.addAnimation(translateAnimation);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769414L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return animationSet;
        
    }

    /**
     * 淡入并放大
     */
    public static AnimationSet createFadeScaleIn(Context context) {
        
            long startTime;
            startTime = System.currentTimeMillis();
            AnimationSet animationSet = new AnimationSet(context, null);
            // The reverse of createFadeShrinkAnimation: the view is fully opaque at 100 ms, while
            // the scale from 0.8 about the center keeps growing to 1.0 until 150 ms.
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1.0f);
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.f, 0.8f, 1.f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            alphaAnimation.setDuration(100);
            scaleAnimation.setDuration(150);
            animationSet.addAnimation(alphaAnimation);
            animationSet.addAnimation(scaleAnimation);
            // BounceInterpolator is set on the whole set, which makes the growth bounce as it
            // reaches full size.
            animationSet.setInterpolator(new BounceInterpolator());
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769414L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return animationSet;
        
    }

}
