/*
 * Static numeric helpers that pick a maximum, check digit-only text, round, and format doubles and
 * byte sizes as text. The methods share no state and never call each other. Each one reads the
 * clock before and after its work and prints the elapsed time with a decoded suffix only when that
 * exceeds a fixed threshold. Format patterns and unit suffixes all come from StringDecoder.
 */
package unnamed;

import java.math.BigDecimal;

public class NumberUtils2 {

    public static int maxValue(int[] array) {
        long startTime = System.currentTimeMillis();
        // Seeds the maximum with the first element, so an empty array throws
        // ArrayIndexOutOfBoundsException; for {3, 9, 4} the scan ends with 9.
        int max = array[0];
        for(int i : array) {
            if(i > max) {
                max = i;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769221L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    public static boolean isDigits(String str) {
        long startTime = System.currentTimeMillis();
        // Null counts as not digits, while an empty string skips the loop and returns true.
        if (str == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769221L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        for(int i = 0; i < str.length(); i++) {
            // Character.isDigit accepts any Unicode decimal digit, not just ASCII 0-9, and a sign
            // or point fails, so "-5" and "1.0" return false.
            if(!Character.isDigit(str.charAt(i))) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769221L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769221L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public static double roundToOneDecimal(double val) {
        long startTime = System.currentTimeMillis();
        // The BigDecimal(double) constructor keeps the exact binary value, so 0.15, stored
        // slightly below 0.15, rounds to 0.1 while 0.25 rounds to 0.3; NaN or infinity makes it
        // throw NumberFormatException.
        double result = new BigDecimal(val).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769221L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String formatDouble(double val) {
        long startTime = System.currentTimeMillis();
        // String.format uses the default locale, so the decimal separator can differ between
        // devices.
        String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), val);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769221L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String formatDoubleText(double val) {
        long startTime = System.currentTimeMillis();
        String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), val);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769221L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Divides by 1024 per step and appends the matching unit suffix
    public static String formatByteSize(double size, int scale) {
        long startTime = System.currentTimeMillis();
        // Treats size as a byte count and divides by 1024 per step; each branch tests the next
        // quotient against 1 to pick the largest unit in which the value is still at least 1.
        double kilo = size / 1024;
        if (kilo < 1) {
            // Below 1024 the raw double is concatenated without rounding, so 512 yields "512.0"
            // before the suffix; negative sizes also end here.
            String result = size + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769221L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        double mega = kilo / 1024;
        if (mega < 1) {
            // Double.toString hands BigDecimal the shortest decimal form, and rounding mode 4 is
            // ROUND_HALF_UP; for size 1536 and scale 2, kilo is 1.5 and the text is "1.50" plus
            // the suffix.
            String result = new BigDecimal(Double.toString(kilo)).setScale(scale, 4).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769221L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        double giga = mega / 1024;
        if (giga < 1) {
            // For size 1572864, kilo is 1536 and mega is 1.5, so this branch formats mega.
            String result = new BigDecimal(Double.toString(mega)).setScale(scale, 4).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769221L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        double tera = giga / 1024;
        if (tera < 1) {
            String result = new BigDecimal(Double.toString(giga)).setScale(scale, 4).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769221L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Values of 1024 tera or more stay in this last unit; a NaN or infinite size fails every
        // earlier test, reaches here and makes the BigDecimal constructor throw
        // NumberFormatException.
        String result = new BigDecimal(tera).setScale(scale, 4).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769221L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String formatDoubleValue(double value) {
        long startTime = System.currentTimeMillis();
        String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769221L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
