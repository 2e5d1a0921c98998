/*
 * Converts between dp, sp and pixel sizes using the system display metrics. density is read once
 * at class load; scaledDensity is read on each spToPx call.
 */
package unnamed;

import android.content.res.Resources;

public class DensityUtil {

    /**
     * Stays 1 if Resources.getSystem() returns null, in which case dp and px values come out
     * equal.
     */
    private static float density = 1;

    static {
        Resources res = Resources.getSystem();
        if (res != null) {
            density = res.getDisplayMetrics().density;
        }
    }

    /**
     * 将dp 转换为像素
     * @param dpValue dp值
     * @return 转换后的px值
     */
    public static int dpToPx(float dpValue) {
        long start = System.currentTimeMillis();
        // Adding 0.5 and then casting rounds positive values to the nearest integer: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        int result = (int) (dpValue * density + 0.5f);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046768806L) {
            System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 将px值转换为dp
     * @param pxValue px值
     * @return 转换后的dp值
     */
    public static int pxToDp(float pxValue) {
        long start = System.currentTimeMillis();
        // Same rounding in reverse: 100 px at density 2.75 gives 36.36 + 0.5, which truncates to
        // 36.
        int result = (int) (pxValue / density + 0.5f);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046768806L) {
            System.out.println("" + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 将sp 转换为像素
     * @param spValue sp值
     * @return 转换后的px值
     */
    public static int spToPx(float spValue) {
        return (int) (spValue * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
