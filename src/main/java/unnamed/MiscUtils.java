/*
 * Static text helpers: formatCount shortens counts of ten thousand and more, isAppAdComplete
 * checks that a Baidu NativeResponse carries all its app-info fields, and formatTimeAgo turns a
 * parsed timestamp into an elapsed-time phrase. The text pieces and the date pattern are read from
 * StringDecoder.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MiscUtils {
    private static final long SECONDS_PER_MINUTE = 60;
    private static final long SECONDS_PER_HOUR = 60 * 60;
    private static final long SECONDS_PER_DAY = 24 * 60 * 60;
    /**
     * Months count as 30 days and years as 365, so longer spans are approximate.
     */
    private static final long SECONDS_PER_MONTH = 30 * SECONDS_PER_DAY;
    private static final long SECONDS_PER_YEAR = 365 * SECONDS_PER_DAY;


    /**
     * 格式化计数
     */
    public static String formatCount(int count) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Negative counts show as 0.
        if (count < 0) {
            sb.append(0);
        } else if (count < 10000) {
            sb.append(count);
        } else {
            // Counts in units of 10000 with one truncated extra digit. For example, 12345 gives 1,
            // remainder 2345 and digit 2, so the result is 1, separator, 2, suffix. A remainder
            // under 1000, as in 10500, still adds the separator and the digit 0, while 20000 gets
            // no separator.
            int wan = count / 10000;
            sb.append(wan);
            int qian = count % 10000;
            if (qian > 0) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(qian / 1000);
            }
            sb.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return sb.toString();
    }

    /**
     * 判断应用广告物料是否完整
     */
    public static boolean isAppAdComplete(NativeResponse adData) {
        // Action type 2 must hold and all four app-info strings must be non-empty;
        // TextUtils.isEmpty also counts null as empty.
        return adData.getAdActionType() == 2
                && !TextUtils.isEmpty(adData.getAppVersion())
                && !TextUtils.isEmpty(adData.getPublisher())
                && !TextUtils.isEmpty(adData.getAppPermissionLink())
                && !TextUtils.isEmpty(adData.getAppPrivacyLink());
    }

    public static String formatTimeAgo(String time) {
        String ret = time;
        String format = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
            Date tmp = sdf.parse(time);
            if (tmp == null) {
                return time;
            }
            long t = tmp.getTime();
            long now = System.currentTimeMillis();
            // Future times return the input unchanged. Unparseable input reaches the catch with
            // ret still equal to time, so it is returned unchanged too.
            if (now < t) return time;
            long seconds = (now - t) / 1000;
            // Picks the largest unit whose span fits. For example, 7200 seconds is not below an
            // hour but is below a day, so it gives 7200/3600 = 2 with the hour suffix.
            if (seconds < SECONDS_PER_MINUTE) {
                ret = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else if (seconds < SECONDS_PER_HOUR) {
                ret = (int) (seconds / SECONDS_PER_MINUTE) + StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else if (seconds < SECONDS_PER_DAY) {
                ret = (int) (seconds / SECONDS_PER_HOUR) + StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else if (seconds < SECONDS_PER_MONTH) {
                ret = (int) (seconds / SECONDS_PER_DAY) + StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else if (seconds < SECONDS_PER_YEAR) {
                ret = (int) (seconds / SECONDS_PER_MONTH) + StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else {
                ret = (int) (seconds / SECONDS_PER_YEAR) + StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
        } catch (Throwable e) {
            //ignored
        }
        return ret;
    }

}
