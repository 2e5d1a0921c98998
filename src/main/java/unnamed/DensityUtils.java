/*
 * Static helpers that turn dp and sp sizes into whole pixels by delegating to DensityUtil, timing
 * each call with the wall clock and printing the elapsed milliseconds only when they exceed a
 * fixed constant.
 */
package unnamed;

public class DensityUtils {

    /**
     * dp转px
     *
     * @param dp dp
     * @return px px
     */
    public static int dpToPx(float dp) {
        long start = System.currentTimeMillis();
        // The pixel value is exactly what DensityUtil returns; this wrapper adds no rounding or
        // scaling of its own.
        int px = DensityUtil.dpToPx(dp);
        long delta = System.currentTimeMillis() - start;
        if (delta > 1705046769223L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return px;
    }

    /**
     * sp转px
     *
     * @param sp sp
     * @return px
     */
    public static int spToPx(float sp) {
        long start = System.currentTimeMillis();
        int px = DensityUtil.spToPx(sp);
        long delta = System.currentTimeMillis() - start;
        if (delta > 1705046769223L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return px;
    }
}
