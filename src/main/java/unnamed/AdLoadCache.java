/*
 * Tracks when each ad was loaded and decides whether that cached ad is still fresh, using time
 * limits keyed by ad position type and then by platform name. updateConfig rebuilds the limit
 * table from an AdConfig3; recordLoad stamps a loader's ad id with the monotonic clock;
 * isCacheValid later reads that stamp and compares the ad's age with the limit that getPrice
 * resolves. All state lives in two static maps shared by every caller. recordLoad must run before
 * isCacheValid, and limits apply only after updateConfig has stored at least one position.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

public class AdLoadCache {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Ad id to the SystemClock.elapsedRealtime() value, in milliseconds, taken at the last
     * recordLoad for that id; a repeat load of the same id overwrites the earlier stamp.
     */
    private static final Map<String, Long> loadTimes = new HashMap<>();
    /**
     * Position type text to a map of platform name to limit, replaced wholesale on each
     * updateConfig.
     */
    private static final Map<String, Map<String, AdConfig3.PlatformLimit>> slotConfigs = new HashMap<>();

    /**
     * True until updateConfig has stored at least one position, which lets getPrice return null
     * before touching the loader's position or source.
     */
    private static boolean isConfigEmpty() {
        long nanoTime = System.currentTimeMillis();
        boolean empty = slotConfigs.size() == 0;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1705046769142L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return empty;
    }

    public static void recordLoad(AdLoader adLoader) {
        long nanoTime = System.currentTimeMillis();
        String slotId = adLoader.getAdId();
        // elapsedRealtime counts from boot and ignores wall-clock changes, so the age computed
        // later in isCacheValid stays correct even if the device time is changed.
        loadTimes.put(slotId, SystemClock.elapsedRealtime());
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1705046769142L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Depends only on whether a limit applies to this loader, not on whether recordLoad was ever
     * called; false is passed so nothing is logged.
     */
    public static boolean isLoaded(AdLoader adLoader) {
        long nanoTime = System.currentTimeMillis();
        boolean loaded = getPrice(adLoader, false) != null;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1705046769142L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    public static void updateConfig(AdConfig3 adConfig3) {
        long nanoTime = System.currentTimeMillis();
        AppLog.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clearing first means positions missing from the new config lose their old limits, and a
        // null config or null limit list leaves every limit disabled.
        slotConfigs.clear();
        if (adConfig3 != null && adConfig3.impressionLimits != null) {
            for (AdConfig3.ImpressionLimit impressionLimit : adConfig3.impressionLimits) {
                Map<String, AdConfig3.PlatformLimit> map = new HashMap<>();
                for (AdConfig3.PlatformLimit platformLimit : impressionLimit.platformLimits) {
                    // If two limits name the same platform, the later one wins.
                    map.put(platformLimit.limitedPlatform, platformLimit);
                }
                AppLog.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + impressionLimit.adPositionType);
                // A later entry with the same position type replaces the earlier map.
                slotConfigs.put(impressionLimit.adPositionType, map);
            }
        }
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1705046769142L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Returns the configured limit in seconds for the loader's position and source, or null if none applies.
    public static Integer getPrice(AdLoader adLoader, boolean z) {
        long nanoTime = System.currentTimeMillis();
        if (isConfigEmpty()) {
            // The flag only switches debug logging on; the result is the same either way.
            if (z) {
                AppLog.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId());
            }
            long elapsed = System.currentTimeMillis() - nanoTime;
            if (elapsed > 1705046769142L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The position type is looked up as its String.valueOf text, so the config's
        // adPositionType must use the same form, for example 3 matches "3".
        String valueOf = String.valueOf(adLoader.getPositionType());
        String sourceType = adLoader.getSource().getSourceName();
        // A loader counts as bidding if it bids on the client or on the server.
        boolean z2 = adLoader.isBidding() || adLoader.isServerBidding();
        Map<String, AdConfig3.PlatformLimit> map = slotConfigs.get(valueOf);
        // A position that is configured but has no platform limits is treated the same as an
        // unconfigured one.
        if (map == null || map.size() == 0) {
            if (z) {
                AppLog.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + valueOf + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId());
            }
            long elapsed = System.currentTimeMillis() - nanoTime;
            if (elapsed > 1705046769142L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig3.PlatformLimit platformLimit = map.get(sourceType);
        if (platformLimit == null) {
            if (z) {
                AppLog.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + valueOf + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId());
            }
            long elapsed = System.currentTimeMillis() - nanoTime;
            if (elapsed > 1705046769142L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (platformLimit.limitedBidding || !z2) {
            if (z) {
                AppLog.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + valueOf + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{}, new byte[]{}) + platformLimit.limitedTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId());
            }
            Integer num = platformLimit.limitedTime;
            long elapsed = System.currentTimeMillis() - nanoTime;
            if (elapsed > 1705046769142L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return num;
        } else {
            if (z) {
                AppLog.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + valueOf + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId());
            }
            long elapsed = System.currentTimeMillis() - nanoTime;
            if (elapsed > 1705046769142L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    public static boolean isCacheValid(AdLoader adLoader) {
        long nanoTime = System.currentTimeMillis();
        Long l = loadTimes.get(adLoader.getAdId());
        // An ad that was never recorded is reported invalid whatever the config says.
        if (l == null) {
            AppLog.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - nanoTime;
            if (elapsed > 1705046769142L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Integer price = getPrice(adLoader, true);
        // Seconds become milliseconds; the cast to long before multiplying avoids int overflow for
        // large limits. A limit of 30 gives 30000, and no limit gives 0.
        long intValue = price != null ? ((long) price.intValue()) * 1000 : 0;
        long elapsedRealtime = SystemClock.elapsedRealtime() - l.longValue();
        // Example: stamped at 10000 ms and checked at 35000 gives an age of 25000, which is at
        // most 30000, so the ad is valid; checked at 40001 it is not. With a threshold of 0, only
        // an age of 0 ms passes.
        boolean z = elapsedRealtime <= intValue;
        AppLog.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedRealtime + StringDecoder.decode(new byte[]{}, new byte[]{}) + intValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + z);
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1705046769142L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }
}
