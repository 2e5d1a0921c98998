/*
 * Formats dates and epoch milliseconds with SimpleDateFormat, and compares times against a
 * reference date parsed from a decoded string. Every format and compare path goes through
 * getFormat, which keeps one ThreadLocal per pattern in a shared map. Each thread therefore gets
 * its own formatter, while the map is only touched under the class lock. An invalid pattern or an
 * unformattable value gives an empty string, and a failed parse in the comparisons gives false.
 * Each method times itself and prints the elapsed milliseconds only when they exceed a fixed
 * threshold.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateFormatter2 {
    public static final String ALT_PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Used in place of any null or empty pattern, and by both comparison methods to parse the
     * reference date.
     */
    public static final String DEFAULT_PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Keyed by pattern text only, not by locale. Because it is a plain HashMap, every read and
     * write must stay inside the synchronized getFormat.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap();

    /**
     * Uses DEFAULT_PATTERN and the default locale by delegating to formatWithPattern.
     */
    public static String formatDate(Date date) {
        long currentTimeMillis = System.currentTimeMillis();
        String formatWithPattern = formatWithPattern(date, DEFAULT_PATTERN);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769305L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formatWithPattern;
    }

    /**
     * Returns this thread's formatter for the pattern, or null if the pattern is rejected. The
     * locale is captured when the pattern's entry is first created. A later call with the same
     * pattern but another locale therefore gets formatters in the first locale, on every thread.
     */
    private static synchronized SimpleDateFormat getFormat(final String str, final Locale locale) {
        long currentTimeMillis2;
        long currentTimeMillis3 = System.currentTimeMillis();
        ThreadLocal<SimpleDateFormat> threadLocal = formatCache.get(str);
        if (threadLocal == null) {
            // Each thread that calls get() builds its own SimpleDateFormat once through
            // initialValue, so no instance is shared between threads.
            threadLocal = new ThreadLocal<SimpleDateFormat>() {
                @Override
                public SimpleDateFormat initialValue() {
                    long currentTimeMillis4 = System.currentTimeMillis();
                    SimpleDateFormat createFormat = createFormat();
                    long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis4;
                    if (currentTimeMillis5 > 1705046769305L) {
                        System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return createFormat;
                }

                // A null locale means Locale.getDefault(). A pattern that SimpleDateFormat rejects
                // turns into a null formatter.
                public SimpleDateFormat createFormat() {
                    long currentTimeMillis4 = System.currentTimeMillis();
                    SimpleDateFormat simpleDateFormat = null;
                    try {
                        Locale locale2 = locale;
                        simpleDateFormat = locale2 == null ? new SimpleDateFormat(str, Locale.getDefault()) : new SimpleDateFormat(str, locale2);
                    } catch (Exception unused) {
                        // An invalid pattern leaves the format null
                    }
                    long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis4;
                    if (currentTimeMillis5 > 1705046769305L) {
                        System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return simpleDateFormat;
                }
            };
            // Only cache patterns that produced a usable format
            if (threadLocal.get() != null) {
                formatCache.put(str, threadLocal);
            }
        }
        // For a new entry this returns the value the cache check already built, including a null.
        // ThreadLocal stores whatever initialValue returned. A rejected pattern is never cached,
        // so each later call repeats the failed build.
        SimpleDateFormat simpleDateFormat = threadLocal.get();
        currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis3;
        if (currentTimeMillis2 > 1705046769305L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return simpleDateFormat;
    }

    /**
     * Returns date.after(reference), which is strict, so an equal instant gives false. A reference
     * that fails to parse also gives false.
     */
    public static boolean isAfterDefaultDate(Date date) {
        long currentTimeMillis;
        long currentTimeMillis2 = System.currentTimeMillis();
        try {
            boolean after = date.after(getFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
            currentTimeMillis = System.currentTimeMillis() - currentTimeMillis2;
            if (currentTimeMillis > 1705046769305L) {
                System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return after;
        } catch (ParseException unused) {
            currentTimeMillis = System.currentTimeMillis() - currentTimeMillis2;
            if (currentTimeMillis > 1705046769305L) {
                System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    /**
     * Returns true only when the parsed reference time is strictly below j. For example, a
     * reference at 1000 ms gives true for j = 1001 and false for j = 1000. A null parse result
     * also gives false.
     */
    public static boolean isBeforeTime(long j) {
        long currentTimeMillis;
        long currentTimeMillis2 = System.currentTimeMillis();
        try {
            boolean z = false;
            Date parse = getFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (parse != null && parse.getTime() < j) {
                z = true;
            }
            currentTimeMillis = System.currentTimeMillis() - currentTimeMillis2;
            if (currentTimeMillis > 1705046769305L) {
                System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        } catch (ParseException unused) {
            currentTimeMillis = System.currentTimeMillis() - currentTimeMillis2;
            if (currentTimeMillis > 1705046769305L) {
                System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    /**
     * The other format methods delegate here. A null or empty pattern becomes DEFAULT_PATTERN, and
     * a null formatter from getFormat returns the empty string at once.
     */
    public static String formatWithPatternAndLocale(Date date, String str, Locale locale) {
        long currentTimeMillis;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (TextUtils.isEmpty(str)) {
            str = DEFAULT_PATTERN;
        }
        String str2 = "";
        SimpleDateFormat format = getFormat(str, locale);
        if (format == null) {
            currentTimeMillis = System.currentTimeMillis() - currentTimeMillis2;
            if (currentTimeMillis > 1705046769305L) {
                System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str2;
        }
        try {
            str2 = format.format(date);
        } catch (IllegalArgumentException unused) {
            // Unformattable input yields an empty string
        }
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis2;
        if (currentTimeMillis > 1705046769305L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str2;
    }

    /**
     * A null locale reaches createFormat and means the default locale, unless the pattern's cache
     * entry already exists.
     */
    public static String formatWithLocale(Date date, Locale locale) {
        long currentTimeMillis = System.currentTimeMillis();
        String formatWithPatternAndLocale = formatWithPatternAndLocale(date, DEFAULT_PATTERN, locale);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769305L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formatWithPatternAndLocale;
    }

    /**
     * An empty pattern still falls back to DEFAULT_PATTERN inside formatWithPatternAndLocale.
     */
    public static String formatWithPattern(Date date, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        String formatWithPatternAndLocale = formatWithPatternAndLocale(date, str, Locale.getDefault());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705046769305L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formatWithPatternAndLocale;
    }

    /**
     * Formats a raw epoch-millisecond value without building a Date. It uses the same
     * empty-pattern fallback and empty-string results as formatWithPatternAndLocale.
     */
    public static String formatMillis(long j, String str) {
        long currentTimeMillis;
        long currentTimeMillis2 = System.currentTimeMillis();
        SimpleDateFormat format = getFormat(TextUtils.isEmpty(str) ? DEFAULT_PATTERN : str, Locale.getDefault());
        String str2 = "";
        if (format == null) {
            currentTimeMillis = System.currentTimeMillis() - currentTimeMillis2;
            if (currentTimeMillis > 1705046769305L) {
                System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str2;
        }
        try {
            // DateFormat.format(Object) takes a Number as milliseconds since the epoch. For
            // example, j = 0 formats the epoch instant in the formatter's time zone.
            str2 = format.format(Long.valueOf(j));
        } catch (IllegalArgumentException unused) {
            // Unformattable input yields an empty string
        }
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis2;
        if (currentTimeMillis > 1705046769305L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str2;
    }
}
