/*
 * Static helpers for numbers: the maximum of an int array, a digits-only check, half-up rounding,
 * and text formatting of values, including sizes scaled down in steps of 1024. Every format
 * pattern and unit suffix comes from StringDecoder.decode.
 */
package unnamed;

import java.math.BigDecimal;

public class NumberUtils {

    /**
     * Starts from the first element, so an empty array throws ArrayIndexOutOfBoundsException and a
     * null array throws NullPointerException.
     */
    public static int maxValue(int[] array){
        int max = array[0];
        for (int i : array){
            if (i > max){
                max = i;
            }
        }
        return max;
    }

    /**
     * Accepts only characters that Character.isDigit reports as digits. That includes non-ASCII
     * digits and excludes signs and decimal points. An empty string returns true because the loop
     * never runs.
     */
    public static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value before rounding. So 0.25, which is exact
     * in binary, becomes 0.3, while values stored just under a .x5 boundary round down.
     */
    public static double roundToOneDecimal(double number) {
        return new BigDecimal(number).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * String.format without a Locale uses the default locale, so decimal separators can differ
     * between devices.
     */
    public static String formatDouble(double number) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
    }

    public static String formatDecimal(double number) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
    }

    /**
     * Each tier divides by 1024 and is used once the next quotient drops below 1. Below 1024 the
     * raw double is printed, so 512 gives "512.0" plus a suffix. With 2 places, 1536 gives mb =
     * 1.5 and gb under 1, so the result is "1.50" plus that tier's suffix.
     */
    public static String formatFileSize(double byteSize, int decimalPlaces) {
        double mb = byteSize / 1024;
        if (mb < 1) {
            return byteSize + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double gb = mb / 1024;
        if (gb < 1) {
            // Double.toString supplies the short decimal text of the value, so rounding works on
            // "1.5" rather than on its binary expansion.
            return new BigDecimal(Double.toString(mb)).setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double tb = gb / 1024;
        if (tb < 1) {
            return new BigDecimal(Double.toString(gb)).setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        double pb = tb / 1024;
        if (pb < 1) {
            return new BigDecimal(Double.toString(tb)).setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // At the last tier the value reaches BigDecimal as a raw double, so rounding applies to
        // its exact binary value rather than its decimal text.
        return new BigDecimal(pb).setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String formatFixed(double number) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
    }

}
