/*
 * Decides whether an ad position config item is rejected because its ad platform is switched off
 * in a key-value store. filter reads the item's platform, asks isPlatformBlocked, logs a block of
 * warnings with the platform and ad id when it is blocked, and returns that same result, so true
 * means the item is filtered out.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class AdPlatformFilter implements PositionFilter {

    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * An empty or null platform is never blocked. The lookup key is the upper-cased platform, so
     * "abc" and "ABC" share one flag, and a missing key falls back to true, so platforms with no
     * stored flag pass.
     */
    private boolean isPlatformBlocked(String platform) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(platform)) {
            long elapsed = System.currentTimeMillis() - startTime;
            // Elapsed time is printed only past a fixed threshold; the same timing pattern recurs
            // in every method of these files.
            if (elapsed > 1705046769149L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // A platform counts as blocked when its stored flag is false
        boolean z = !MmkvHelper.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).getBoolean(platform.toUpperCase(), true);
        long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1705046769149L) {
            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public boolean filter(PositionConfigBean.PositionConfigItem configItem) {
        long startTime = System.currentTimeMillis();
        String adPlatform = configItem.getAdPlatform();
        boolean isPlatformBlocked = isPlatformBlocked(adPlatform);
        if (isPlatformBlocked) {
            String str = logTag;
            AppLog.logWarn(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logWarn(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logWarn(str, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform + StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdId());
            AppLog.logWarn(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logWarn(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769149L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isPlatformBlocked;
    }
}
