package unnamed;

import com.syvetor.basis.utils.date.DateStyle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Day stamps (yyyy-MM-dd) the app stores, and the days between two of them.
 */
public class DateFormatter {

    public static String format(Date date) {
        return format(date, DateStyle.YYYY_MM_DD);
    }

    public static String format(Date date, DateStyle style) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe. Locale.US keeps
        // ASCII digits whatever the device locale.
        return new SimpleDateFormat(style.getPattern(), Locale.US).format(date);
    }

    /** Whole days from {@code earlier} to {@code later}; -1 when either is not a day stamp. */
    public static int daysBetween(String later, String earlier) {
        SimpleDateFormat format = new SimpleDateFormat(DateStyle.YYYY_MM_DD.getPattern(), Locale.US);
        try {
            long diff = format.parse(later).getTime() - format.parse(earlier).getTime();
            // toDays truncates toward zero, and a later stamp that comes before the earlier one
            // gives a negative count.
            return (int) TimeUnit.MILLISECONDS.toDays(diff);
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }
}
