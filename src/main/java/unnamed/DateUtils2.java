/*
 * Calendar-day arithmetic in local time on epoch milliseconds.
 */
package unnamed;

import java.util.Calendar;

/**
 * 日期工具
 */
public final class DateUtils2 {
    private DateUtils2() {
    }

    /**
     * 两个时间点之间相隔的自然日数(本地时区)
     */
    public static long dayGap(long startMillis, long endMillis) {
        // Compares midnights, not elapsed time: 23:00 to 01:00 the next day gives 1, and an end
        // before the start gives a negative count.
        return (startOfDay(endMillis) - startOfDay(startMillis)) / (24L * 60 * 60 * 1000);
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // 夏令时的日子不足 24 小时: 取整到最近的天
        return calendar.getTimeInMillis() + calendar.get(Calendar.DST_OFFSET);
    }
}
