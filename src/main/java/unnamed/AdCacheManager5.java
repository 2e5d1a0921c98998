/*
 * Keeps a per-position-type view of preloaded ad loaders and answers queries against it. Each
 * query asks a composite source to walk the sorted sets of two shared pools, keep the first loader
 * in each set that passes a three-stage filter chain, and merge the per-pool maps so that each
 * position type keeps the loader with the higher eCPM. The filters read a frequency config from
 * the stored cycle record: a loader passes only if it is not expired yet has been held for at
 * least the configured minutes, meets its type's eCPM floor, and is not invalid. refresh() runs
 * the consumed-aware merge and hands the whole map to the callback, while loadAd() looks up one
 * type and posts the result to the main thread.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

public class AdCacheManager5 {
    public static final int MILLIS_PER_SECOND = 1000;
    /**
     * 60,000 ms; ExpiryFilter multiplies the configured minutes by this in long arithmetic, so 10
     * minutes becomes 600,000 ms.
     */
    public static final int MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
    /**
     * Holding time in minutes used by ExpiryFilter when the cycle record or its frequency config
     * is absent.
     */
    public static final int DEFAULT_EXPIRY_MINUTES = 10;

    private static final String TAG = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * Receiver of refresh() results; it may be null, in which case refresh() still fetches and
     * merges but reports nothing. loadAd() reports through its own callback parameter, which
     * shadows this field.
     */
    private final AdCallback callback;
    /**
     * Head of the filter chain; calling accept on it runs every stage from the innermost outward.
     */
    private final AdFilter filter;
    /**
     * Composite over both pools; every query goes through it so the merge and consumed handling
     * are applied in one place.
     */
    private final AdSource source;

    public AdCacheManager5(AdCallback callback) {
        this.callback = callback;

        // 构建 Filter 链（每个过滤器先执行 next，实际判断顺序为：过期 -> 价格 -> 有效性）
        AdFilter expiryFilter = new ExpiryFilter(null);
        // Each filter keeps the one it wraps as next, so the outermost filter, built last, is the
        // one stored and called.
        AdFilter priceFilter = new PriceFilter(expiryFilter);
        this.filter = new ValidityFilter(priceFilter);
        // 构建 Source 组合
        AdSource source1 = new PrimaryAdSource();
        AdSource source2 = new SecondaryAdSource();
        // Source order matters for ties: the primary pool's entries are inserted first, so on
        // equal eCPM a secondary entry replaces one only in a non-consuming fetch and only when it
        // has the later start time.
        this.source = new CompositeAdSource(source1, source2);
    }

    /**
     * Logs every entry of a merged map; CompositeAdSource.fetch calls it on each result after any
     * consumed entries have been dropped.
     */
    public static void logCache(HashMap<Integer, TimedLoader> cacheMap) {
        long start = System.currentTimeMillis();
        logCacheEntries(cacheMap);
        long spent = System.currentTimeMillis() - start;
        if (spent > 1705046768998L) {
            System.out.println(spent + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private static void logCacheEntries(HashMap<Integer, TimedLoader> cacheMap) {
        long start = System.currentTimeMillis();
        // An empty map gets a single log line instead of per-entry lines.
        if (cacheMap.size() > 0) {
            for (Integer type : cacheMap.keySet()) {
                TimedLoader timedLoader = cacheMap.get(type);
                // Null values or null loaders are skipped rather than logged, so a sparse map
                // cannot throw here.
                AdLoader adLoader = timedLoader != null ? timedLoader.loader : null;
                if (adLoader != null) {
                    // The label is picked by precedence: the cached state is checked first, shared
                    // second, and the third label covers loaders that are neither.
                    String s = adLoader.isCached() ? StringDecoder.decode(new byte[]{},new byte[]{}) : adLoader.isShared() ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{});
                    AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + s + StringDecoder.decode(new byte[]{},new byte[]{}) + (type)
                            + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getPositionId()
                            + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getName() + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getEcpm());
                }
            }
        } else {
            AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        long spent = System.currentTimeMillis() - start;
        if (spent > 1705046768998L) {
            System.out.println(spent + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Must run off the main thread because it walks both pools and runs every filter, each of
     * which reads the stored cycle record. Passing true lets consumed loaders claim their type and
     * then drops them, and on equal eCPM it merges the consumed flag instead of swapping loaders.
     */
    @WorkerThread
    public void refresh() {
        long start = System.currentTimeMillis();
        HashMap<Integer, TimedLoader> cacheMap = source.fetch(filter, true);
        if (callback != null) {
            // Replaces a null source result with an empty map, so the callback never receives
            // null.
            if (cacheMap == null) {
                cacheMap = new HashMap<>();
            }
            callback.onCacheUpdated(cacheMap);
        }
        long spent = System.currentTimeMillis() - start;
        if (spent > 1705046768998L) {
            System.out.println(spent + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Answers one position type from a fresh non-consuming fetch; the result always reaches the
     * callback on the main thread, as null when no loader for the type passed the filters, so the
     * caller must handle both outcomes there.
     */
    @WorkerThread
    public void loadAd(int type, AdLoadCallback callback) {
        long start = System.currentTimeMillis();
        // With false, consumed loaders are neither preferred nor removed, and an equal-eCPM tie
        // goes to the loader with the later start time.
        HashMap<Integer, TimedLoader> cacheMap = source.fetch(filter, false);
        // The composite source returns a newly built map on every call, so the lookup needs no
        // null check; type is boxed to match the Integer keys.
        TimedLoader timedLoader = cacheMap.get(type);
        if (timedLoader == null) {
            AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + type + StringDecoder.decode(new byte[]{},new byte[]{}));
            AsyncHandlerUtil.runOnMainThread(() -> {
                long start2 = System.currentTimeMillis();
                callback.onResult(null);
                long spent2 = System.currentTimeMillis() - start2;
                if (spent2 > 1705046768998L) {
                    System.out.println(spent2 + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            });
        } else {
            AsyncHandlerUtil.runOnMainThread(() -> {
                long start3 = System.currentTimeMillis();
                // The Sample is built inside the runnable, so position type, eCPM and remaining
                // time are read when the main thread runs it, not when the fetch finished.
                callback.onResult(new Sample(timedLoader.loader.getPositionType(), timedLoader.loader.getEcpm(), timedLoader.getRemainingTime()));
                long spent3 = System.currentTimeMillis() - start3;
                if (spent3 > 1705046768998L) {
                    System.out.println(spent3 + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            });
        }

        long spent = System.currentTimeMillis() - start;
        if (spent > 1705046768998L) {
            System.out.println(spent + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * One stage of the admission test for a cached loader; true keeps the loader as the candidate
     * for its sorted set.
     */
    public interface AdFilter {
        boolean accept(TimedLoader timedLoader);
    }

    /**
     * Produces a map from position type to chosen loader; updateConsumed switches on the
     * consumed-aware selection and pruning used by refresh().
     */
    public interface AdSource {
        HashMap<Integer, TimedLoader> fetch(AdFilter filter, boolean updateConsumed);
    }

    public static abstract class AbstractAdFilter implements AdFilter {
        /**
         * Wrapped stage evaluated before this one; null ends the chain, as for ExpiryFilter.
         */
        public AdFilter next;

        public AbstractAdFilter(AdFilter next) {
            this.next = next;
        }

        /**
         * Returns the frequency config from the stored cycle record, or null when no record
         * exists; the store is queried once for the null test and again for the read.
         */
        public AdConfig3.AdReqFreqConfig getConfig() {
            long start = System.currentTimeMillis();
            AdConfig3.AdReqFreqConfig config = AdCacheStore.loadCycleRecord() != null ? AdCacheStore.loadCycleRecord().adReqFreqConfig : null;
            long spent = System.currentTimeMillis() - start;
            if (spent > 1705046768996L) {
                System.out.println(spent + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return config;
        }
    }

    /**
     * Passes loaders that are not expired and have been held for at least the configured number of
     * minutes; as the innermost stage it is built with no next.
     */
    public static final class ExpiryFilter extends AbstractAdFilter {
        public ExpiryFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(TimedLoader timedLoader) {
            long start = System.currentTimeMillis();
            boolean pass = true;
            if (next != null && !next.accept(timedLoader)) {
                pass = false;
            }
            if (pass) {
                // Minutes come from highPriceCacheTime when a config exists, else
                // DEFAULT_EXPIRY_MINUTES.
                int expiry = getConfig() != null ? getConfig().highPriceCacheTime : DEFAULT_EXPIRY_MINUTES;
                long timestamp = timedLoader.getStartTime();
                // Age is measured on the elapsed-realtime clock, so the subtraction is only
                // meaningful if getStartTime was taken from the same clock; wall-clock changes do
                // not affect it.
                long timeDiff = SystemClock.elapsedRealtime() - timestamp;
                int type = timedLoader.loader.getPositionType();
                String name = timedLoader.loader.getName();

                // An expired loader fails regardless of its age, and the age check below is not
                // logged for it.
                if (timedLoader.isExpired()) {
                    AppLog.logDebugFull(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + type
                            + StringDecoder.decode(new byte[]{},new byte[]{}) + name
                            + StringDecoder.decode(new byte[]{},new byte[]{}) + timeDiff / MILLIS_PER_SECOND + StringDecoder.decode(new byte[]{},new byte[]{}));

                    pass = false;
                } else {
                    // A loader passes only once it is old enough: with 10 minutes the bound is
                    // 600,000 ms, so an age of 700,000 ms passes and 300,000 ms fails. The long
                    // cast keeps the product from overflowing int for large minute values.
                    pass = timeDiff >= expiry * (long) MILLIS_PER_MINUTE;
                    AppLog.logDebugFull(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + type + StringDecoder.decode(new byte[]{},new byte[]{}) + name
                            + StringDecoder.decode(new byte[]{},new byte[]{}) + timeDiff / MILLIS_PER_SECOND + StringDecoder.decode(new byte[]{},new byte[]{}) + expiry
                            + StringDecoder.decode(new byte[]{},new byte[]{}) + (pass ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{})));
                }
            }

            long spent = System.currentTimeMillis() - start;
            if (spent > 1705046768997L) {
                System.out.println(spent + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return pass;
        }
    }

    /**
     * Passes a loader only when the config lists a floor for its position type and its eCPM
     * reaches that floor.
     */
    public static final class PriceFilter extends AbstractAdFilter {

        public PriceFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(TimedLoader timedLoader) {
            long start = System.currentTimeMillis();
            boolean pass = true;
            // The wrapped ExpiryFilter runs first, so a loader that is too young or expired never
            // reaches the price check or its log line.
            if (next != null && !next.accept(timedLoader)) {
                pass = false;
            }
            if (pass) {
                AdLoader adLoader = timedLoader.loader;
                int type = adLoader.getPositionType();
                double price = adLoader.getEcpm();

                boolean compared = false;
                // A missing record, config or field leaves no floor list, which leads to rejection
                // below.
                List<AdConfig3.PositionEcpmConfig> positionList = getConfig() != null ? getConfig().highPriceUnShowRecycleFields : null;
                if (positionList != null) {
                    // Only the first entry with a matching position type is used; the break
                    // ignores any later entries for the same type.
                    for (AdConfig3.PositionEcpmConfig item : positionList) {
                        if (type == item.positionType) {
                            // Equal counts as passing: type 3 with eCPM 12.5 against a floor of 10
                            // passes, while 9.9 fails.
                            pass = price >= item.ecpm;
                            compared = true;
                            AppLog.logDebugFull(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + type
                                    + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getName() + StringDecoder.decode(new byte[]{},new byte[]{}) + price
                                    + StringDecoder.decode(new byte[]{},new byte[]{}) + item.ecpm + StringDecoder.decode(new byte[]{},new byte[]{}) + (pass ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{})));
                            break;
                        }
                    }
                }
                // A type with no configured floor is rejected, so only types listed in
                // highPriceUnShowRecycleFields can enter the cache view.
                if (!compared) {
                    AppLog.logDebugFull(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + type
                            + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getName() + StringDecoder.decode(new byte[]{},new byte[]{}) + price
                            + StringDecoder.decode(new byte[]{},new byte[]{}));

                    pass = false;
                }
            }

            long spent = System.currentTimeMillis() - start;
            if (spent > 1705046768996L) {
                System.out.println(spent + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return pass;
        }
    }

    /**
     * Outermost stage: it runs the price and expiry stages first and then rejects loaders that
     * report themselves invalid.
     */
    public static final class ValidityFilter extends AbstractAdFilter {

        public ValidityFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(TimedLoader timedLoader) {
            long start = System.currentTimeMillis();
            boolean pass = true;
            if (next != null && !next.accept(timedLoader)) {
                pass = false;
            }
            if (pass) {
                // Only reached when both inner stages passed, so every log line from this stage
                // concerns a loader that was old enough and priced high enough.
                pass = !timedLoader.loader.isInvalid();
                AppLog.logDebugFull(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + timedLoader.loader.getPositionType()
                        + StringDecoder.decode(new byte[]{},new byte[]{}) + timedLoader.loader.getName()
                        + StringDecoder.decode(new byte[]{},new byte[]{}) + timedLoader.loader.isInvalid()
                        + StringDecoder.decode(new byte[]{},new byte[]{}) + (pass ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{})));
            }

            long spent = System.currentTimeMillis() - start;
            if (spent > 1705046768997L) {
                System.out.println(spent + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return pass;
        }
    }

    /**
     * Queries each wrapped source in order and merges their maps so each position type keeps one
     * loader.
     */
    public static final class CompositeAdSource implements AdSource {
        private final List<AdSource> sources;

        private CompositeAdSource(AdSource... sources) {
            // The list is fixed-size and backed by the varargs array, so sources cannot be added
            // after construction.
            this.sources = Arrays.asList(sources);
        }

        /**
         * Drops every entry whose loader is marked consumed, logging each one; a null or empty map
         * is left untouched.
         */
        private void removeExpired(HashMap<Integer, TimedLoader> result) {
            long start = System.currentTimeMillis();
            if (result != null && result.size() > 0) {
                // Keys are collected first and removed afterwards, because removing from the map
                // while iterating its entry set would throw ConcurrentModificationException.
                List<Integer> removeList = new ArrayList<>();
                for (Map.Entry<Integer, TimedLoader> entry : result.entrySet()) {
                    if (entry.getValue().isConsumed()) {
                        removeList.add(entry.getKey());
                    }
                }
                if (removeList.size() > 0) {
                    for (Integer position : removeList) {
                        TimedLoader timedLoader = result.remove(position);
                        if (timedLoader != null) {
                            AdLoader adLoader = timedLoader.loader;
                            String s = adLoader.isCached() ? StringDecoder.decode(new byte[]{},new byte[]{}) :
                                    adLoader.isShared() ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{});
                            AppLog.logDebugFull(StringDecoder.decode(new byte[]{},new byte[]{}),
                                    StringDecoder.decode(new byte[]{},new byte[]{}) + s + StringDecoder.decode(new byte[]{},new byte[]{}) + position
                                            + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getPositionId() +
                                            StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getName() + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{},new byte[]{}));
                        }
                    }
                }
            }
            long spent = System.currentTimeMillis() - start;
            if (spent > 1705046768996L) {
                System.out.println(spent + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

        /**
         * Inserts value for key unless the current entry is at least as good. A strictly higher
         * eCPM replaces the current loader; a lower one is ignored. On a tie with updateConsumed,
         * the current loader stays and becomes consumed if either side was, so removeExpired later
         * drops the type; without updateConsumed, the loader with the later start time wins.
         */
        private void putBetter(HashMap<Integer, TimedLoader> result, Integer key, TimedLoader value, boolean updateConsumed) {
            long start = System.currentTimeMillis();
            if (!result.containsKey(key)) {
                result.put(key, value);
            } else {
                TimedLoader before = result.get(key);
                // A null current entry or loader counts as eCPM 0.0.
                double beforePrice = before != null && before.loader != null ? before.loader.getEcpm() : 0.0;
                // Double.compare gives a total order, so NaN ranks above every number and two NaNs
                // count as a tie.
                int toChange = Double.compare(value.loader.getEcpm(), beforePrice);
                if (toChange > 0) {
                    result.put(key, value);
                } else if (toChange == 0) {
                    if (updateConsumed) {
                        // Example: the primary pool offers loader A at 5.0, unconsumed, and the
                        // secondary pool offers B at 5.0, consumed; A is kept but marked consumed
                        // on the shared object itself, and the later pruning deletes the type from
                        // the result.
                        if (before.isConsumed() || value.isConsumed()) {
                            before.setConsumed(true);
                        }
                    } else {
                        if (before.getStartTime() < value.getStartTime()) {
                            result.put(key, value);
                        }
                    }
                }
            }

            long spent = System.currentTimeMillis() - start;
            if (spent > 1705046768996L) {
                System.out.println(spent + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

        /**
         * Merges all sources with the same filter and mode, prunes consumed entries only in
         * consuming mode, logs the result and returns it; the map is built fresh on each call.
         */
        @Override
        public HashMap<Integer, TimedLoader> fetch(AdFilter filter, boolean updateConsumed) {
            long start = System.currentTimeMillis();
            HashMap<Integer, TimedLoader> result = new HashMap<>();
            // Sources are queried one after another with the same filter, so the filter chain and
            // its config reads run again for every source on every fetch.
            for (AdSource source : sources) {
                HashMap<Integer, TimedLoader> sourceResult = source.fetch(filter, updateConsumed);
                if (sourceResult != null) {
                    for (Map.Entry<Integer, TimedLoader> entry : sourceResult.entrySet()) {
                        putBetter(result, entry.getKey(), entry.getValue(), updateConsumed);
                    }
                }
            }
            // Only consuming fetches prune; in loadAd's mode consumed loaders stay eligible.
            if (updateConsumed) {
                removeExpired(result);
            }
            logCache(result);

            long spent = System.currentTimeMillis() - start;
            if (spent > 1705046768996L) {
                System.out.println(spent + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Selects from the shared pool; each sorted set contributes at most one loader, the first in
     * the set's iteration order that passes the filter.
     */
    public static final class PrimaryAdSource implements AdSource {

        private PrimaryAdSource() {
        }

        @Override
        public HashMap<Integer, TimedLoader> fetch(AdFilter filter, boolean updateConsumed) {
            long start = System.currentTimeMillis();
            // An empty pool only logs; the loop below then yields an empty map.
            Collection<? extends SortedSet<TimedLoader>> setList = BaseAdCacheManager.getSharedPool().getAllSortedSets();
            if (setList.size() == 0) {
                AppLog.logDebugFull(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            HashMap<Integer, TimedLoader> cacheMap = new HashMap<>();
            for (SortedSet<TimedLoader> sortedSet : setList) {
                for (TimedLoader timedLoader : sortedSet) {
                    // 每个有序集合只取第一个通过过滤的
                    if (filter.accept(timedLoader)) {
                        AdLoader adLoader = timedLoader.loader;
                        int type = adLoader.getPositionType();
                        // In consuming mode a consumed loader overwrites whatever its type already
                        // holds, so the composite can later remove that type; otherwise the first
                        // set to supply a type keeps it.
                        if (updateConsumed && timedLoader.isConsumed()) {
                            AppLog.logDebugFull(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getPositionType() + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getName() + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{},new byte[]{}));
                            cacheMap.put(type, timedLoader);
                        } else if (cacheMap.get(type) == null) {
                            AppLog.logDebugFull(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getPositionType() + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getName() + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getEcpm());
                            cacheMap.put(type, timedLoader);
                        }
                        // The break applies after the first accepted loader even when it was not
                        // stored because its type was already taken, so later loaders in this set
                        // are never tried.
                        break;
                    }
                }
            }

            // Logs the chosen loader for each type, or a single line when nothing was chosen.
            if (cacheMap.size() > 0) {
                for (Integer type : cacheMap.keySet()) {
                    TimedLoader timedLoader = cacheMap.get(type);
                    AdLoader adLoader = timedLoader != null ? timedLoader.loader : null;
                    if (adLoader != null) {
                        AppLog.logDebugFull(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + type
                                + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getName() + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getEcpm());
                    }
                }
            } else {
                AppLog.logDebugFull(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            long spent = System.currentTimeMillis() - start;
            if (spent > 1705046768997L) {
                System.out.println(spent + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return cacheMap;
        }
    }

    /**
     * Same selection as PrimaryAdSource, applied to the shared provider's sorted sets; its entries
     * are merged second by CompositeAdSource.
     */
    public static final class SecondaryAdSource implements AdSource {

        private SecondaryAdSource() {
        }

        @Override
        public HashMap<Integer, TimedLoader> fetch(AdFilter filter, boolean updateConsumed) {
            long start = System.currentTimeMillis();
            Collection<? extends SortedSet<TimedLoader>> setList = BaseAdCacheManager.getSharedProvider().getAllSortedSets();
            if (setList.size() == 0) {
                AppLog.logDebugFull(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            HashMap<Integer, TimedLoader> cacheMap = new HashMap<>();
            for (SortedSet<TimedLoader> sortedSet : setList) {
                for (TimedLoader timedLoader : sortedSet) {
                    // 每个有序集合只取第一个通过过滤的
                    if (filter.accept(timedLoader)) {
                        AdLoader adLoader = timedLoader.loader;
                        int type = adLoader.getPositionType();
                        // Same consumed-override rule as in PrimaryAdSource: in consuming mode a
                        // consumed loader takes its type's slot so the composite can prune it.
                        if (updateConsumed && timedLoader.isConsumed()) {
                            AppLog.logDebugFull(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getPositionType() + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getName()
                                    + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{},new byte[]{}));
                            cacheMap.put(type, timedLoader);
                        } else if (cacheMap.get(type) == null) {
                            AppLog.logDebugFull(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getPositionType() + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getName()
                                    + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getEcpm());
                            cacheMap.put(type, timedLoader);
                        }
                        break;
                    }
                }
            }

            if (cacheMap.size() > 0) {
                for (Integer type : cacheMap.keySet()) {
                    TimedLoader timedLoader = cacheMap.get(type);
                    AdLoader adLoader = timedLoader != null ? timedLoader.loader : null;
                    if (adLoader != null) {
                        AppLog.logDebugFull(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + type
                                + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getName() + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getEcpm());
                    }
                }
            } else {
                AppLog.logDebugFull(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            long spent = System.currentTimeMillis() - start;
            if (spent > 1705046768997L) {
                System.out.println(spent + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return cacheMap;
        }
    }
}
