/*
 * Maps animation progress to an eased value: a fast exponential rise that slows as it nears 1,
 * scaled so that progress 1 yields 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public class ExpSmoothInterpolator implements Interpolator {
    private static final float TENSION = 8;
    /**
     * NORMALIZER scales the curve so that input 1 gives 1. OFFSET removes only the float rounding
     * left over from that scaling.
     */
    private static final float NORMALIZER = 1.f / expCurve(1);
    private static final float OFFSET = 1.f - (NORMALIZER * expCurve(1));

    private static float expCurve(float t) {
        t *= TENSION;
        // t below 1 means progress below 1/8 after scaling by TENSION.
        if (t < 1) {
            return t - (1 - (float) Math.exp(-t));
        } else {
            return (1 - (float) Math.exp(1 - t)) * (1 - 1 / (float) Math.E) + 1 / (float) Math.E;
        }
    }

    @Override
    public float getInterpolation(float progress) {
        float ret = NORMALIZER * expCurve(progress);
        if (ret > 0) {
            return ret + OFFSET;
        }
        return ret;
    }
}
