/*
 * Static helpers keep a boolean, several timestamps and an int counter in a PrefsStore2, which is
 * built fresh on each call from the Context. Every string argument comes from
 * StringDecoder.decode. No state is held in the class; everything lives in the store, so each call
 * sees what earlier calls wrote. refreshDaily reads getLastDate and may call resetState, which
 * writes the boolean and then calls markTime. hoursSinceFirstRun builds on getClampedTimestamp,
 * while decrementCounter and isCounterZero read through getCounter and decrementCounter writes
 * through storeCounter.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

public class ExpiryHelper {
    /**
     * Negative stored values come back as 0, so callers see only 0 or a non-negative time; a
     * stored -5 returns 0, and 1000 returns 1000.
     */
    public static long getClampedTimestamp(Context context) {
        // Starts the timing bracket used by every method: elapsed milliseconds are measured from
        // here to just before returning.
        long t = System.currentTimeMillis();
        long result = new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long out = Math.max(result, 0L);
        long e = System.currentTimeMillis() - t;
        // Prints the elapsed milliseconds followed by a decoded string, only when the elapsed time
        // exceeds this constant; otherwise the method produces no output.
        if (e > 1705046769219L) System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return out;
    }

    /**
     * Passes false as the fallback value for the read.
     */
    public static boolean getFlag(Context context) {
        long t = System.currentTimeMillis();
        boolean result = new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        long e = System.currentTimeMillis() - t;
        if (e > 1705046769219L) System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Lowers the counter by one with no lower bound, so 0 becomes -1. Integer.MIN_VALUE wraps to
     * Integer.MAX_VALUE through int subtraction.
     */
    public static void decrementCounter(Context context) {
        long t = System.currentTimeMillis();
        int current = getCounter(context);
        storeCounter(context, current - 1);
        long e = System.currentTimeMillis() - t;
        if (e > 1705046769219L) System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Uses <= 0 rather than == 0, so negative counts left by repeated decrementCounter calls still
     * read as exhausted.
     */
    public static boolean isCounterZero(Context context) {
        long t = System.currentTimeMillis();
        boolean result = getCounter(context) <= 0;
        long e = System.currentTimeMillis() - t;
        if (e > 1705046769219L) System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static void setCounter(Context context, int counter) {
        long t = System.currentTimeMillis();
        new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), counter);
        long e = System.currentTimeMillis() - t;
        if (e > 1705046769219L) System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * With no positive stored date, resets at once. Otherwise it formats the stored time and the
     * current time with one decoded pattern and resets only when the two strings differ. Any
     * exception from building the pattern or formatting is swallowed, leaving stored state
     * unchanged.
     */
    public static void refreshDaily(Context context) {
        long t = System.currentTimeMillis();
        long last = getLastDate(context);
        if (last <= 0) {
            resetState(context, false);
        } else {
            try {
                // The pattern fixes the granularity: two times skip the reset only if they agree
                // in every field the pattern prints.
                SimpleDateFormat fmt = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String lastStr = fmt.format(Long.valueOf(last));
                String todayStr = fmt.format(Long.valueOf(System.currentTimeMillis()));
                if (!lastStr.equals(todayStr)) {
                    resetState(context, false);
                }
            } catch (Exception e) {}
        }
        long e = System.currentTimeMillis() - t;
        if (e > 1705046769219L) System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes the boolean first and then stamps the time through markTime. refreshDaily always
     * passes false, so each reset also refreshes a stored time.
     */
    public static void resetState(Context context, boolean value) {
        long t = System.currentTimeMillis();
        new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        markTime(context);
        long e = System.currentTimeMillis() - t;
        if (e > 1705046769219L) System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** Records the current time only if no positive time is stored yet. */
    public static void recordIfMissing(Context context) {
        long t = System.currentTimeMillis();
        // One store instance serves both the positivity check and the conditional write.
        PrefsStore2 store = new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A stored 0 or negative value counts as absent and is overwritten with the current time,
        // while any positive value is kept.
        if (!(store.getLong(StringDecoder.decode(new byte[]{}, new byte[]{})) > 0)) {
            store.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        }
        long e = System.currentTimeMillis() - t;
        if (e > 1705046769219L) System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** Stores the current time. */
    public static void markTime(Context context) {
        long t = System.currentTimeMillis();
        new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long e = System.currentTimeMillis() - t;
        if (e > 1705046769219L) System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Does the same putLong of the current time as markTime; which entry changes depends only on
     * the decoded argument.
     */
    public static void markTimeNow(Context context) {
        long t = System.currentTimeMillis();
        new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long e = System.currentTimeMillis() - t;
        if (e > 1705046769219L) System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Another current-time putLong with its own decoded arguments.
     */
    public static void recordTime(Context context) {
        long t = System.currentTimeMillis();
        new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long e = System.currentTimeMillis() - t;
        if (e > 1705046769219L) System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores any int unchanged, including negatives produced by decrementCounter.
     */
    public static void storeCounter(Context context, int value) {
        long t = System.currentTimeMillis();
        new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        long e = System.currentTimeMillis() - t;
        if (e > 1705046769219L) System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Whole hours between the clamped stored time and now; a start of 0 returns 0 without touching
     * the clock arithmetic.
     */
    public static int hoursSinceFirstRun(Context context) {
        long t = System.currentTimeMillis();
        long start = getClampedTimestamp(context);
        if (start <= 0) {
            long e = System.currentTimeMillis() - t;
            if (e > 1705046769219L) System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
        long elapsed = System.currentTimeMillis() - start;
        // Integer division truncates, so 7,199,999 ms gives 1 hour. A stored time in the future
        // makes elapsed negative and yields negative hours.
        int hours = (int) (elapsed / 1000L / 3600L);
        long e = System.currentTimeMillis() - t;
        if (e > 1705046769219L) System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return hours;
    }

    /**
     * Returns the raw long with no clamping, unlike getClampedTimestamp; refreshDaily treats
     * values <= 0 as no date.
     */
    public static long getLastDate(Context context) {
        long t = System.currentTimeMillis();
        long result = new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long e = System.currentTimeMillis() - t;
        if (e > 1705046769219L) System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Raw long read with no clamping or default substitution.
     */
    public static long getTimestamp(Context context) {
        long t = System.currentTimeMillis();
        long result = new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long e = System.currentTimeMillis() - t;
        if (e > 1705046769219L) System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Raw long read, returned exactly as the store gives it.
     */
    public static long getSavedTime(Context context) {
        long t = System.currentTimeMillis();
        long result = new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long e = System.currentTimeMillis() - t;
        if (e > 1705046769219L) System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Returns the stored int as-is; decrementCounter and isCounterZero both read the counter
     * through here.
     */
    public static int getCounter(Context context) {
        long t = System.currentTimeMillis();
        int value = new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long e = System.currentTimeMillis() - t;
        if (e > 1705046769219L) System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public static int getIntervalSeconds(Context context) {
        long t = System.currentTimeMillis();
        int val = new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Falls back to one day when nothing positive is stored
        int result = val > 0 ? val : 86400;
        long e = System.currentTimeMillis() - t;
        if (e > 1705046769219L) System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
}
