package unnamed;

import java.util.Calendar;

/**
 * Time helpers in the device clock and default time zone.
 */
public class TimeUtil {

    /** The time stamp requests carry: this device's clock. */
    public static long getCorrectedTime() {
        return System.currentTimeMillis();
    }

    /** Whether two time stamps fall on the same local calendar day. */
    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        // Compares year and day-of-year in the default time zone: 23:59 and 00:01 of the next day
        // are different days.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
