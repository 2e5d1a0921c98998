/*
 * Stateless helpers for closing resources, comparing values that may be null, checking for empty
 * text, counting digits, clamping, and formatting numbers in a fixed locale. The format patterns
 * and mask pieces are taken from StringDecoder.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

public class CommonUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Zero and negative values give 0; otherwise the count is floor(log10(n)) + 1. For example,
     * 999 gives 2.9996 + 1, which truncates to 3, and 1000 gives 4.
     */
    public static int longDigitCount(long n) {
        if (n <= 0) {
            return 0;
        }
        return (int) (Math.log10(n) + 1);
    }

    public static boolean equalsSafe(Object first, Object second) {
        // The identity check first makes two nulls equal, while a null first argument with a
        // non-null second gives false.
        return first == second || (first != null && first.equals(second));
    }

    public static boolean isEmptyText(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String formatDouble(double value) {
        // A fixed locale keeps the output independent of the device's default locale.
        return String.format(Locale.CHINESE, StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public static String maskNumber(int number, int maskLength){
        String numberString = String.valueOf(number);
        // Only numbers with more digits than maskLength are masked. The result is maskLength
        // copies of one decoded piece plus another decoded piece, and the digits are dropped, so
        // 12345 with maskLength 3 becomes three pieces plus the suffix. Zero and negative numbers
        // count as 0 digits and come back as plain text.
        if(intDigitCount(number)>maskLength){
            StringBuilder sb = new StringBuilder();
            for (int i = 1; i <=maskLength; i++) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return sb.toString();
        }else
            return numberString;
    }

    public static String formatFloat(float value) {
        return String.format(Locale.CHINESE, StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public static int intDigitCount(int n) {
        if (n <= 0) {
            return 0;
        }
        return (int) (Math.log10(n) + 1);
    }

    /**
     * The lower bound is tested first, so with min 10 and max 5, an input of 3 becomes 10 and an
     * input of 12 becomes 5.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        return value;
    }

    public static float clampFloat(float value, float min, float max) {
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        return value;
    }


}
