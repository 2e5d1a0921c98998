/*
 * Keeps ad show counters and stores each group through AdCacheStore after every update. Counts are
 * grouped by string key, by ad type and by source name. Each group's record is cached on a single
 * shared instance. A load helper reads the record from AdCacheStore on first use. On every call
 * after that, the helper replaces the daily maps with empty ones when the record's creationTime
 * falls on a different day. recordEvent and recordLoad increment counts and save them. The getters
 * read through the same helpers, so a read on a new day also clears the daily maps in memory, and
 * that clearing is only stored by the next record call.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Instances come only from getInstance, because the constructor is private. Each of the three
 * records starts null and is loaded the first time one of its helpers runs.
 */
public class AdCounter {

    /**
     * Per-source daily counts, filled by recordLoad. Besides one entry per source name, the map
     * also holds a running total under the key returned by StringDecoder.decode.
     */
    private AdCacheStore.SourceShowCount stringStats;
    /**
     * Per-ad-type counts in three maps: today's counts, today's counts without one source, and a
     * total that the daily reset never clears.
     */
    private AdCacheStore.TypeShowRecord intStats;
    /**
     * Per-key daily counts, used by recordEvent, getStringCount and dumpCounts.
     */
    private AdCacheStore.PositionShowRecord stringCounts = null;


    /**
     * Delegates to InstanceHolder, so every caller gets the same AdCounter and all counts live in
     * one place.
     */
    public static AdCounter getInstance() {
        final long startTime = System.currentTimeMillis();

        AdCounter instance = InstanceHolder.getInstance();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769142L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return instance;
    }

    private AdCounter() {
    }

    @NonNull
    private ConcurrentHashMap<String, Integer> loadStringCounts() {
        long startTime = System.currentTimeMillis();

        // Loaded only once; after that, this object never reads AdCacheStore again and works on
        // its cached copy.
        if (stringCounts == null) {
            stringCounts = AdCacheStore.loadPositionShowCount();
        }

        // reset the counts when the stored record is from an earlier day
        long creationTime = stringCounts.creationTime;
        long now = System.currentTimeMillis();
        // Example: a record created at 23:50 and read at 00:05 the next day fails isSameDay. The
        // map is replaced with an empty one and creationTime becomes now. The reset is only stored
        // when a later record call saves.
        if (!TimeUtil.isSameDay(now, creationTime)) {
            stringCounts.creationTime = System.currentTimeMillis();
            stringCounts.positionShowCounts = new ConcurrentHashMap<>();
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The stored record may hold no map, and the day reset does not run on a same-day read, so
        // this keeps the @NonNull promise to callers.
        if (stringCounts.positionShowCounts == null) {
            stringCounts.positionShowCounts = new ConcurrentHashMap<>();
        }

        ConcurrentHashMap<String, Integer> counts = stringCounts.positionShowCounts;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769142L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return counts;
    }

    /**
     * Same lazy load and daily reset as loadStringCounts. Here sourceShowCounts is returned as
     * loaded, without a null check of its own.
     */
    private AdCacheStore.SourceShowCount loadStringStats() {
        long startTime = System.currentTimeMillis();

        if (stringStats == null) {
            stringStats = AdCacheStore.loadSourceShowCount();
        }

        // reset the counts when the stored record is from an earlier day
        long creationTime = stringStats.creationTime;
        long now = System.currentTimeMillis();
        if (!TimeUtil.isSameDay(now, creationTime)) {
            stringStats.creationTime = System.currentTimeMillis();
            stringStats.sourceShowCounts = new ConcurrentHashMap<>();
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdCacheStore.SourceShowCount sourceShowCount = stringStats;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769142L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return sourceShowCount;
    }

    /**
     * Only the two daily maps are reset here. totalTypeShowCounts keeps adding up across days.
     */
    private AdCacheStore.TypeShowRecord loadIntStats() {
        long startTime = System.currentTimeMillis();

        if (intStats == null) {
            intStats = AdCacheStore.loadTypeRecord();
        }

        // reset the daily counts when the stored record is from an earlier day
        long creationTime = intStats.creationTime;
        long now = System.currentTimeMillis();
        if (!TimeUtil.isSameDay(now, creationTime)) {
            intStats.creationTime = System.currentTimeMillis();
            intStats.todayTypeShowCounts = new ConcurrentHashMap<>();
            intStats.todayTypeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdCacheStore.TypeShowRecord typeShowRecord = intStats;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769142L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return typeShowRecord;
    }

    /**
     * Adds one show for key to the per-key daily counts and saves the record. A null key returns
     * at once and changes nothing.
     */
    public void recordEvent(String key) {
        long startTime = System.currentTimeMillis();

        if (key == null) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769142L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        ConcurrentHashMap<String, Integer> counts = loadStringCounts();
        // Starts at 1, so a key seen for the first time is stored as 1. A stored count of 4
        // becomes 5.
        int i = 1;
        if ((!counts.isEmpty()) && (counts.containsKey(key))) {
            Integer count = counts.get(key);
            if (count != null) i = 1 + count;
        }
        counts.put(key, i);

        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
        AppLog.logInfoSimple(tag, key + separator + i);
        // Saves the whole cached record. counts is the same map object as
        // stringCounts.positionShowCounts, so the put above is part of what is saved.
        AdCacheStore.savePositionShowCount(stringCounts);


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769142L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * Counts one ad for the loader's ad type in three maps, then saves the type record. If the
     * loader has a source, it also bumps that source's count and the running total in the
     * per-source map, and saves that record separately.
     */
    public void recordLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        int positionId = loader.getAdType();
        AdCacheStore.TypeShowRecord typeShowRecord = loadIntStats();
        ConcurrentHashMap<Integer, Integer> todayCounts = typeShowRecord.todayTypeShowCounts;
        ConcurrentHashMap<Integer, Integer> todayFilteredCounts = typeShowRecord.todayTypeShowCountsExcludeBingomobi;
        // Used only in the source branch below. It stays 1 when the per-source map is empty or has
        // no running-total entry yet.
        int totalSourceValue = 1;
        Integer todayCount;
        int todayValue;
        // The same increment pattern is used in each map: an absent or null entry becomes 1, and a
        // count of n becomes n + 1.
        if (!todayCounts.isEmpty() && todayCounts.containsKey(positionId)
                && (todayCount = todayCounts.get(positionId)) != null) {
            todayValue = todayCount + 1;
        } else {
            todayValue = 1;
        }
        todayCounts.put(positionId, todayValue);

        // the filtered daily counts skip one specific source
        if (loader.getSource() == null || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(loader.getSource().getSourceName())) {
            Integer filteredCount;
            int filteredValue;
            if (!todayFilteredCounts.isEmpty() && todayFilteredCounts.containsKey(positionId)
                    && (filteredCount = todayFilteredCounts.get(positionId)) != null) {
                filteredValue = filteredCount + 1;
            } else {
                filteredValue = 1;
            }
            todayFilteredCounts.put(positionId, filteredValue);
        }
        // This map is neither reset nor null-checked by loadIntStats, so the stored record must
        // already hold it.
        ConcurrentHashMap<Integer, Integer> totalCounts = typeShowRecord.totalTypeShowCounts;
        Integer totalCount;
        int totalValue;
        if (!totalCounts.isEmpty() && totalCounts.containsKey(positionId)
                && (totalCount = totalCounts.get(positionId)) != null) {
            totalValue = totalCount + 1;
        } else {
            totalValue = 1;
        }
        totalCounts.put(positionId, totalValue);
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + todayValue);
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalValue);
        // Saved once, after all three type maps have been updated.
        AdCacheStore.saveTypeRecord(typeShowRecord);

        AdRequestParams requestParams = loader.getSource();
        if (requestParams != null) {
            String sourceName = requestParams.getSourceName();
            AdCacheStore.SourceShowCount sourceShowCount = loadStringStats();
            ConcurrentHashMap<String, Integer> sourceCounts = sourceShowCount.sourceShowCounts;
            int sourceValue;
            // Example: the map holds a running total of 7 and X:2, and the source is X. X becomes
            // 3 and the total becomes 8. When the map is empty, both start at 1.
            if (!sourceCounts.isEmpty()) {
                Integer sourceCount;
                if (sourceCounts.containsKey(sourceName) && (sourceCount = sourceCounts.get(sourceName)) != null) {
                    sourceValue = sourceCount + 1;
                } else {
                    sourceValue = 1;
                }
                if (sourceCounts.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Integer allSourcesCount = sourceCounts.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (allSourcesCount != null) {
                        totalSourceValue = 1 + allSourcesCount;
                    }
                }
            } else {
                sourceValue = 1;
            }
            // The running total is written before the source's own entry. If sourceName equals the
            // total's key, the second put decides the stored value.
            sourceCounts.put(StringDecoder.decode(new byte[]{}, new byte[]{}), totalSourceValue);
            sourceCounts.put(sourceName, sourceValue);
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + totalSourceValue);
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceValue);
            // Stored apart from the type record, so each record is saved on its own.
            AdCacheStore.saveSourceShowCount(sourceShowCount);
        }


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769142L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * Returns today's count for the type from todayTypeShowCountsExcludeBingomobi, the filtered
     * daily map, or 0 if the type is absent.
     */
    public int getIntRequests(int type) {
        long startTime = System.currentTimeMillis();

        ConcurrentHashMap<Integer, Integer> counts = loadIntStats().todayTypeShowCountsExcludeBingomobi;
        if (!counts.isEmpty() && counts.containsKey(type)) {
            Integer count = counts.get(type);
            if (count != null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769142L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return count;
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769142L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return 0;
    }

    /**
     * Returns today's count for the type from todayTypeShowCounts, the unfiltered daily map, or 0
     * if the type is absent.
     */
    public int getIntImpressions(int type) {
        long startTime = System.currentTimeMillis();

        ConcurrentHashMap<Integer, Integer> counts = loadIntStats().todayTypeShowCounts;
        if (!counts.isEmpty() && counts.containsKey(type)) {
            Integer count = counts.get(type);
            if (count != null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769142L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return count;
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769142L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return 0;
    }

    /**
     * Returns the lifetime count from totalTypeShowCounts, which the daily reset never clears, or
     * 0 if the type is absent.
     */
    public int getIntClicks(int type) {
        long startTime = System.currentTimeMillis();

        ConcurrentHashMap<Integer, Integer> counts = loadIntStats().totalTypeShowCounts;
        if (!counts.isEmpty() && counts.containsKey(type)) {
            Integer count = counts.get(type);
            if (count != null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769142L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return count;
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769142L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return 0;
    }

    /**
     * Returns today's count for a source from the per-source map, or 0. A null key throws
     * NullPointerException from ConcurrentHashMap.containsKey unless the map is empty.
     */
    public int getStringStatCount(String key) {
        long startTime = System.currentTimeMillis();

        ConcurrentHashMap<String, Integer> counts = loadStringStats().sourceShowCounts;
        if (!counts.isEmpty() && counts.containsKey(key)) {
            Integer count = counts.get(key);
            if (count != null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769142L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return count;
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769142L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return 0;
    }

    /**
     * Returns today's count for a key from the per-key map, or 0. Null handling is the same as in
     * getStringStatCount.
     */
    public int getStringCount(String key) {
        long startTime = System.currentTimeMillis();

        ConcurrentHashMap<String, Integer> counts = loadStringCounts();
        if (!counts.isEmpty() && counts.containsKey(key)) {
            Integer count = counts.get(key);
            if (count != null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769142L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

                return count;
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769142L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return 0;
    }

    /**
     * Looks up the per-source entry under the key from the same StringDecoder.decode call that
     * recordLoad uses for its running total.
     */
    public int getTotalCount() {
        long startTime = System.currentTimeMillis();

        int total = getStringStatCount(StringDecoder.decode(new byte[]{}, new byte[]{}));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769142L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return total;

    }

    /**
     * Builds one entry per key, each followed by two newlines, in the map's unspecified order. The
     * ConcurrentHashMap iterator does not throw if recordEvent changes the map during the loop.
     */
    public String dumpCounts() {
        long startTime = System.currentTimeMillis();

        StringBuilder builder = new StringBuilder();
        ConcurrentHashMap<String, Integer> counts = loadStringCounts();
        Iterator<String> iterator = counts.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Integer count = counts.get(key);
            // A key removed after the iterator returned it reads as null here and is left out.
            if (count != null) {
                builder.append(key).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(count).append("\n").append("\n");
            }
        }
        String result = builder.toString();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769142L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return result;

    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, when InstanceHolder is first initialized, and
     * the class-initialization lock guards that creation.
     */
    public static class InstanceHolder {
        private static final AdCounter INSTANCE;

        static {
            INSTANCE = new AdCounter();
        }

        private InstanceHolder() {
        }

        public static AdCounter getInstance() {
            long startTime = System.currentTimeMillis();

            AdCounter instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769141L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return instance;
        }
    }

}
