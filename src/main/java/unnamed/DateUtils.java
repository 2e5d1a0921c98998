/*
 * Static helpers that compare Dates and convert Dates to and from epoch seconds, HTTP-style GMT
 * strings and the "yyyy-MM-dd HH:mm:ss" form. Parse failures return null instead of throwing.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    private static final String datePattern = "yyyy-MM-dd HH:mm:ss";

    /**
     * Returns true only when both dates are non-null and first is strictly later by milliseconds;
     * equal dates or any null give false.
     */
    public static boolean isAfter(Date first, Date second) {
        boolean result = false;
        if (first != null && second != null) {
            result = (first.getTime() - second.getTime()) > 0;
        }
        return result;
    }

    /**
     * Formats the current moment in the default time zone and locale.
     */
    public static String now() {
        return new SimpleDateFormat(datePattern).format(new Date());
    }

    /**
     * A null argument fails on unboxing, which is caught and returns null; for example, 60 becomes
     * 60000 ms after the epoch.
     */
    public static Date fromSeconds(Long seconds) {
        try {
            return new Date(seconds.longValue() * 1000L);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Text without "GMT" is read as epoch seconds, so "60" gives 60000 ms and non-numeric text
     * gives null. Text with "GMT" is trimmed and parsed in the US locale and GMT zone. A null
     * dateStr throws.
     */
    public static Date parseHttpDate(String dateStr) {
        if (dateStr.indexOf("GMT") < 0) {
            try {
                return new Date(Long.valueOf(dateStr).longValue() * 1000);
            } catch (Exception unused) {
                return null;
            }
        } else {
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                return format.parse(dateStr.trim());
            } catch (ParseException e2) {
                e2.printStackTrace();
                return null;
            }
        }
    }

    public static Date parseDateTime(String dateStr) {
        SimpleDateFormat format = new SimpleDateFormat(datePattern);
        try {
            return format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
