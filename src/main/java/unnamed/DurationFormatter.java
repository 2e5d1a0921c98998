package unnamed;

import java.util.Date;

public class DurationFormatter {

    // prevent instantiation
    private DurationFormatter() {
    }

    /**
     * Splits a duration in milliseconds into days, hours, minutes and seconds
     * and joins them into one String.
     */
    public static String formatDuration(long duration) {
        long days = duration / (24 * 60 * 60 * 1000);
        long dayMod = duration % (24 * 60 * 60 * 1000);
        long hours = dayMod / (60 * 60 * 1000);
        long hourMod = dayMod % (60 * 60 * 1000);
        long minutes = hourMod / (60 * 1000);
        long minuteMod = hourMod % (60 * 1000);
        long seconds = minuteMod / 1000;

        return days + StringDecoder.decode(new byte[]{}, new byte[]{}) + hours + StringDecoder.decode(new byte[]{}, new byte[]{}) + minutes + StringDecoder.decode(new byte[]{}, new byte[]{}) + seconds + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Creates a String that represents how long it took until the provided
     * end {@link Date} occurred after the start {@link Date}.
     *
     * @param start Start {@link Date}.
     * @param end   End {@link Date}.
     */
    public static String formatInterval(final Date start, final Date end) {
        return DurationFormatter.formatDuration(end.getTime() - start.getTime());
    }
}
