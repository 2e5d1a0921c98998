/*
 * Wraps an ad loader together with the moment it was cached, so callers can tell whether the
 * cached ad has expired and can order several cached loaders. The constructor copies the start
 * time into the loader's cache time, which lets isLoaderReady rebuild a wrapper later from the
 * loader alone. Expiry compares elapsed realtime against a minute budget that comes from a cycle
 * record or the loader, and a controller's verdict on the loader can change it. compareTo hands
 * off to comparePriority, which ranks bidding loaders by eCPM and ranks the rest by priority,
 * weight and hash. Each method measures its own wall-clock cost in a finally block and prints it
 * when the cost passes a fixed threshold.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

/**
 * Comparable is used raw, so compareTo casts its argument, and anything that is not a TimedLoader
 * throws ClassCastException.
 */
public class TimedLoader implements Comparable {
    
    public final AdLoader loader;
    /**
     * isExpired and getRemainingTime subtract this value from SystemClock.elapsedRealtime(), so it
     * must be on that clock; createNow ensures this, and callers of create must pass a value taken
     * from the same clock.
     */
    private final long startTime;
    private boolean consumed;
    private final String logTag;

    private TimedLoader(AdLoader loader, long startTime) {
        this.loader = loader;
        this.startTime = startTime;
        // Storing the start time on the loader is what lets isLoaderReady later rebuild an
        // equivalent wrapper from getCacheTime alone.
        loader.setCacheTime(startTime);
        this.consumed = false;
        this.logTag = StringDecoder.decode(new byte[0], new byte[0]) + loader.getPositionId();
    }

    public static boolean isLoaderReady(AdLoader adLoader) {
        long begin = System.currentTimeMillis();
        try {
            // A null loader or a cache time of zero counts as never cached, and the method returns
            // false without building a wrapper.
            if (adLoader == null || adLoader.getCacheTime() == 0) {
                return false;
            }
            // The answer is isExpired of a fresh wrapper; building it calls setCacheTime again
            // with the value it just read, so the loader's cache time is unchanged.
            return TimedLoader.create(adLoader, adLoader.getCacheTime()).isExpired();
        } finally {
            // Cost is wall-clock milliseconds spent in the try block, measured even when it
            // returns early or throws.
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1705046769162L) {
                System.out.println(cost + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }

    public static TimedLoader createNow(AdLoader adLoader) {
        long begin = System.currentTimeMillis();
        try {
            return TimedLoader.create(adLoader, SystemClock.elapsedRealtime());
        } finally {
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1705046769162L) {
                System.out.println(cost + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }

    public static TimedLoader create(AdLoader adLoader, long startTime) {
        long begin = System.currentTimeMillis();
        try {
            return new TimedLoader(adLoader, startTime);
        } finally {
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1705046769162L) {
                System.out.println(cost + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }

    private boolean isLoaderUsable(AdLoader adLoader) {
        long begin = System.currentTimeMillis();
        try {
            // Usable means non-null with priority exactly 0, and only such loaders get the
            // cycle-record budget in isExpired and the controller recheck.
            return adLoader != null && adLoader.getPriority() == 0;
        } finally {
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1705046769162L) {
                System.out.println(cost + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }

    public boolean isExpired() {
        long begin = System.currentTimeMillis();
        try {
            boolean loaderUsable = this.isLoaderUsable(this.loader);
            // For a usable loader with preload enabled, the budget is the cycle record's
            // bidCacheTime when a record loads, otherwise the loader's own expire minutes; every
            // other loader always uses its own expire minutes. loadCycleRecord is called twice
            // here, once for the null check and once for the value.
            int cacheExpireMinutes = loaderUsable && AdConfigManager.getInstance().isPreloadEnabled() ? (AdCacheStore.loadCycleRecord() != null ? AdCacheStore.loadCycleRecord().bidCacheTime : this.loader.getExpireMinutes()) : this.loader.getExpireMinutes();
            long elapsed = SystemClock.elapsedRealtime() - this.startTime;
            // Example: a 30-minute budget is 1,800,000 ms, and after 31 minutes the elapsed time
            // is 1,860,000 ms, so the loader is expired; at exactly 30 minutes it is expired too,
            // because the test is >=.
            boolean expired = elapsed >= TimeUnit.MINUTES.toMillis(cacheExpireMinutes);
            AppLog.logDebugFull(this.logTag, StringDecoder.decode(new byte[0], new byte[0]) + this.loader.getPositionId() + StringDecoder.decode(new byte[0], new byte[0]) + this.loader.getSourceName() + StringDecoder.decode(new byte[0], new byte[0]) + Integer.toHexString(this.hashCode()) + StringDecoder.decode(new byte[0], new byte[0]) + loaderUsable + StringDecoder.decode(new byte[0], new byte[0]) + elapsed / 1000L + StringDecoder.decode(new byte[0], new byte[0]) + cacheExpireMinutes + StringDecoder.decode(new byte[0], new byte[0]));
            AdLoadController2 controller = this.loader.getController();
            // A null controller also takes the first branch, where the null check below then makes
            // configValid false.
            boolean mixedOrVideo = controller == null || controller.hasFlagTwo() || controller.hasFlag256() || controller.hasFlag512() || controller.hasFlag4Bit() || controller.isExpressAd() || controller.isFlag2048Set();
            // The controller recheck runs only when the first test already said expired and the
            // loader has priority 0; an unexpired loader returns false with no recheck.
            if (expired && loaderUsable) {
                boolean configValid;
                if (mixedOrVideo) {
                    configValid = this.loader.getController() != null && this.loader.getController().isLoaderValid(this.loader);
                    AppLog.logDebugFull(this.logTag, StringDecoder.decode(new byte[0], new byte[0]) + configValid);
                } else {
                    // prefer the host controller, fall back to the request controller
                    AdLoadController2 checker = this.loader.getController() != null ? this.loader.getController() : this.loader.getController();
                    configValid = checker != null && checker.isLoaderValid(this.loader);
                    AppLog.logDebugFull(this.logTag, StringDecoder.decode(new byte[0], new byte[0]) + configValid);
                }
                // When the controller does not confirm the loader, the first verdict, which is
                // true at this point, is returned unchanged.
                if (!configValid) {
                    AppLog.logDebugFull(this.logTag, StringDecoder.decode(new byte[0], new byte[0]) + this.loader.getPositionId() + StringDecoder.decode(new byte[0], new byte[0]) + this.loader.getSourceName() + StringDecoder.decode(new byte[0], new byte[0]) + cacheExpireMinutes + StringDecoder.decode(new byte[0], new byte[0]));
                    return expired;
                }
                // a valid loader is judged by its own expiry time instead
                int loaderCacheTime = this.loader.getExpireMinutes();
                // Example: if the cycle budget of 30 minutes has passed but the loader's own
                // budget is 60 minutes, then at 31 minutes elapsed this becomes false and the
                // loader stays cached.
                expired = elapsed >= TimeUnit.MINUTES.toMillis(loaderCacheTime);
                AppLog.logDebugFull(this.logTag, StringDecoder.decode(new byte[0], new byte[0]) + this.loader.getPositionId() + StringDecoder.decode(new byte[0], new byte[0]) + this.loader.getSourceName() + StringDecoder.decode(new byte[0], new byte[0]) + loaderCacheTime + StringDecoder.decode(new byte[0], new byte[0]) + expired);
            } else if (expired) {
                AppLog.logDebugFull(this.logTag, StringDecoder.decode(new byte[0], new byte[0]) + this.loader.getPositionId() + StringDecoder.decode(new byte[0], new byte[0]) + this.loader.getSourceName() + StringDecoder.decode(new byte[0], new byte[0]) + cacheExpireMinutes + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return expired;
        } finally {
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1705046769162L) {
                System.out.println(cost + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }

    /**
     * The flag is only stored and returned here; no expiry or ordering logic in this class reads
     * it.
     */
    public boolean isConsumed() {
        long begin = System.currentTimeMillis();
        try {
            return this.consumed;
        } finally {
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1705046769162L) {
                System.out.println(cost + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }

    public long getStartTime() {
        long begin = System.currentTimeMillis();
        try {
            return this.startTime;
        } finally {
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1705046769162L) {
                System.out.println(cost + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }

    @Override
    public int compareTo(Object object) {
        long begin = System.currentTimeMillis();
        try {
            return this.comparePriority((TimedLoader)object);
        } finally {
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1705046769162L) {
                System.out.println(cost + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }

    public long getRemainingTime() {
        long begin = System.currentTimeMillis();
        try {
            // Uses the loader's own expire minutes only, ignoring the cycle-record budget and the
            // controller recheck in isExpired, so the two can disagree for usable loaders.
            long elapsed = SystemClock.elapsedRealtime() - this.startTime;
            // Example: with 10 expire minutes and 4 minutes elapsed, this gives 600,000 − 240,000
            // = 360,000 ms; past the budget the result is clamped to 0 instead of going negative.
            return Math.max(0L, this.loader.getExpireMinutes() * 60L * 1000L - elapsed);
        } finally {
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1705046769162L) {
                System.out.println(cost + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }

    public int comparePriority(TimedLoader timedLoader) {
        long begin = System.currentTimeMillis();
        try {
            AdLoader target;
            // 0 comes back only when both wrappers hold the very same loader instance; every other
            // path returns -1 or 1.
            if (this.loader == timedLoader.loader) {
                return 0;
            }
            // When both loaders are client bidding or both are server bidding, the higher eCPM
            // sorts first. On equal eCPM, the later start time sorts after; equal start times
            // return -1 whichever side is asked.
            if (this.loader.isBidding() && timedLoader.loader.isBidding() || this.loader.isServerBidding() && timedLoader.loader.isServerBidding()) {
                if (this.loader.getEcpm() > timedLoader.loader.getEcpm()) {
                    return -1;
                }
                if (this.loader.getEcpm() < timedLoader.loader.getEcpm()) {
                    return 1;
                }
                return this.startTime > timedLoader.getStartTime() ? 1 : -1;
            }
            AdLoader adLoader = this.loader;
            target = timedLoader.loader;
            // Only when neither loader has priority 0 are they ordered by lower priority first,
            // then lower weight, then identity hash as the final tiebreak.
            if (!this.isLoaderUsable(adLoader) && !this.isLoaderUsable(target)) {
                if (adLoader.getPriority() < target.getPriority()) {
                    return -1;
                }
                if (adLoader.getPriority() > target.getPriority()) {
                    return 1;
                }
                if (adLoader.getWeight() < target.getWeight()) {
                    return -1;
                }
                if (adLoader.getWeight() > target.getWeight()) {
                    return 1;
                }
                return Integer.compare(adLoader.hashCode(), target.hashCode());
            }
            // If either loader has priority 0, the ordering falls back to eCPM descending, and
            // equal eCPM returns -1 for this side.
            return adLoader.getEcpm() >= target.getEcpm() ? -1 : 1;
        } finally {
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1705046769162L) {
                System.out.println(cost + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }

    /**
     * The flag is only stored here; callers use it to mark a cached loader as taken.
     */
    public void setConsumed(boolean consumed) {
        long begin = System.currentTimeMillis();
        try {
            this.consumed = consumed;
        } finally {
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1705046769162L) {
                System.out.println(cost + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }

    @Override
    public String toString() {
        long begin = System.currentTimeMillis();
        try {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringDecoder.decode(new byte[0], new byte[0]));
            stringBuilder.append(this.loader.getName());
            stringBuilder.append(StringDecoder.decode(new byte[0], new byte[0]));
            stringBuilder.append(this.loader.getPriority());
            stringBuilder.append(StringDecoder.decode(new byte[0], new byte[0]));
            stringBuilder.append(this.loader.getWeight());
            stringBuilder.append(StringDecoder.decode(new byte[0], new byte[0]));
            stringBuilder.append(this.loader.getSourceName());
            stringBuilder.append(StringDecoder.decode(new byte[0], new byte[0]));
            stringBuilder.append(this.loader.getAdId());
            stringBuilder.append(StringDecoder.decode(new byte[0], new byte[0]));
            stringBuilder.append(this.loader.getEcpm());
            stringBuilder.append('}');
            stringBuilder.append(StringDecoder.decode(new byte[0], new byte[0]));
            // A loader without a controller contributes an empty string here instead of request
            // info, so toString does not throw for it.
            stringBuilder.append(this.loader.getController() == null ? "" : this.loader.getController().getRequestInfo());
            stringBuilder.append(StringDecoder.decode(new byte[0], new byte[0]));
            return stringBuilder.toString();
        } finally {
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1705046769162L) {
                System.out.println(cost + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }
}
