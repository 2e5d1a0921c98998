/*
 * Persists ad display counters, ad source settings and per-position ad configs in MMKV stores as
 * JSON strings, and keeps a little in-process state alongside. The show-count records are written
 * by lambdas handed to BackgroundTasks.executeTimed and read back synchronously. Each load of a
 * count record repairs missing or unreadable data into an empty record, so callers always get
 * non-null maps. Position configs live in a separate store keyed by position id, with an in-memory
 * map as fallback, and findStgId and getPositionConfig build on loadPositionConfig. Every method
 * times itself and prints the elapsed milliseconds when they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AdCacheStore {
    /**
     * Store name for per-position configs; loadPositionConfig, savePositionConfig and
     * savePositionConfigAsync use it, with the position id as the key inside that store.
     */
    private static final String positionStoreId = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Store name shared by the counters, ad source list, high-ecpm config and cycle record, each
     * under its own key below.
     */
    private static final String cacheStoreId = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Key for the serialized AdConfig3 read by loadCycleRecord and written by saveCycleRecord;
     * despite the name it holds no single position's config.
     */
    private static final String loadPositionConfig = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Key for the time saveCycleRecord last wrote a non-empty record, read back by
     * loadLastUpdateTime.
     */
    private static final String timestampKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Used both as the MMKV store name and as the key inside it, so the source map sits alone in
     * its own store.
     */
    private static final String sourceMapKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String adSourceKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String highEcpmKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String showDataKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String adRecordKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String cycleRecordKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Public constant that shares its name with the findStgId method; Java keeps fields and
     * methods apart, so both resolve.
     */
    public static final String findStgId = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 保存当日各类型广告源展示次数
     */
    public static void saveTypeRecord(TypeShowRecord todayTypeShowRecord) {
        // The outer timing covers only handing the lambda to BackgroundTasks.executeTimed, not the
        // write itself, which the inner l2 timing measures.
        final long l1 = System.currentTimeMillis();
        BackgroundTasks.executeTimed(() -> {
            final long l2 = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvHelper.openMmkv(cacheStoreId);
                // The record is serialized when the lambda runs, not when this method is called,
                // so changes made to the same object in between are included in what gets stored.
                String jsonStr = JSON.toJSONString(todayTypeShowRecord);
                // Overwrites the whole previous record under adRecordKey; there is no merge with
                // what was stored before.
                mmkv.encode(adRecordKey, jsonStr);
            } catch (Exception ignore) {
            }
            // Elapsed milliseconds of the write are printed only when they pass the fixed
            // threshold used across this class.
            long innerElapsed = System.currentTimeMillis() - l2;
            if (innerElapsed > 1705046769161L) {
                System.out.println(innerElapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 读取当天广告源展示次数
     */
    public static TypeShowRecord loadTypeRecord() {
        final long l1 = System.currentTimeMillis();
        TypeShowRecord cachedData = null;
        String originalData = null;
        try {
            MMKV mmkv = MmkvHelper.openMmkv(cacheStoreId);
            originalData = mmkv.decodeString(adRecordKey);
            // When parsing yields null, the block below builds a fresh record instead.
            cachedData = JSON.parseObject(originalData, TypeShowRecord.class);
        } catch (Exception e) {
            // A failed read or parse is reported with the raw stored text so the bad data can be
            // inspected; the method then continues and falls back to an empty record.
            AdErrorResponse params = new AdErrorResponse();
            params.resultInfo = originalData;
            params.errorType = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            EventReporter3.reportSerialized(params);
        }
        // A missing or unreadable record becomes a new one stamped with the current time, so
        // creationTime marks when this in-memory record started counting.
        if (cachedData == null) {
            cachedData = new TypeShowRecord();
            cachedData.creationTime = System.currentTimeMillis();
            cachedData.todayTypeShowCounts = new ConcurrentHashMap<>();
            cachedData.totalTypeShowCounts = new ConcurrentHashMap<>();
            cachedData.todayTypeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
        }
        // Stored JSON can lack any of the three maps (for example an entry written before a map
        // existed), so each is filled in on its own and callers can use all three without null
        // checks.
        if (cachedData.todayTypeShowCounts == null) {
            cachedData.todayTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (cachedData.totalTypeShowCounts == null) {
            cachedData.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (cachedData.todayTypeShowCountsExcludeBingomobi == null) {
            cachedData.todayTypeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
        }
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Never null: every path above leaves cachedData and its three maps set.
        return cachedData;
    }

    /**
     * 保存当日各广告位已展示次数
     */
    public static void savePositionShowCount(PositionShowRecord todayPositionShowCount) {
        final long l1 = System.currentTimeMillis();
        BackgroundTasks.executeTimed(
                () -> {
                    final long l2 = System.currentTimeMillis();
                    try {
                        MMKV mmkv = MmkvHelper.openMmkv(cacheStoreId);
                        String jsonStr = JSON.toJSONString(todayPositionShowCount);
                        // Written under showDataKey, the key loadPositionShowCount reads.
                        mmkv.encode(showDataKey, jsonStr);
                    } catch (Exception ignore) {
                    }
                    long innerElapsed = System.currentTimeMillis() - l2;
                    if (innerElapsed > 1705046769161L) {
                        System.out.println(innerElapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
        );
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当日各广告位已展示次数
     */
    @NonNull
    public static PositionShowRecord loadPositionShowCount() {
        final long l1 = System.currentTimeMillis();
        PositionShowRecord showRecord = null;
        String originalData = null;
        try {
            MMKV mmkv = MmkvHelper.openMmkv(cacheStoreId);
            originalData = mmkv.decodeString(showDataKey);
            // An absent (null) or empty string skips parsing, so no parse error is reported for a
            // store that was never written.
            if (!TextUtils.isEmpty(originalData)) {
                showRecord = JSON.parseObject(originalData, PositionShowRecord.class);
            }
        } catch (Exception e) {
            AdErrorResponse params = new AdErrorResponse();
            params.resultInfo = originalData;
            params.errorType = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            EventReporter3.reportSerialized(params);
        }
        // Same repair as loadTypeRecord: a missing record becomes a fresh one stamped now, and a
        // record without its map gets an empty one.
        if (showRecord == null) {
            showRecord = new PositionShowRecord();
            showRecord.creationTime = System.currentTimeMillis();
            showRecord.positionShowCounts = new ConcurrentHashMap<>();
        }
        if (showRecord.positionShowCounts == null) {
            showRecord.positionShowCounts = new ConcurrentHashMap<>();
        }
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Matches the @NonNull contract: both showRecord and its map are set on every path.
        return showRecord;
    }

    /**
     * 保存当日各广告源展示次数
     */
    public static void saveSourceShowCount(SourceShowCount sourceShowCounts) {
        final long l1 = System.currentTimeMillis();
        BackgroundTasks.executeTimed(
                () -> {
                    final long l2 = System.currentTimeMillis();
                    try {
                        MMKV mmkv = MmkvHelper.openMmkv(cacheStoreId);
                        String jsonStr = JSON.toJSONString(sourceShowCounts);
                        // Stored under cycleRecordKey, the key loadSourceShowCount reads, not
                        // under sourceMapKey.
                        mmkv.encode(cycleRecordKey, jsonStr);
                    } catch (Exception ignore) {
                    }
                    long innerElapsed = System.currentTimeMillis() - l2;
                    if (innerElapsed > 1705046769161L) {
                        System.out.println(innerElapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
        );
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当日各广告源展示次数
     */
    public static SourceShowCount loadSourceShowCount() {
        final long l1 = System.currentTimeMillis();
        SourceShowCount showRecord = null;
        String originalData = null;
        try {
            MMKV mmkv = MmkvHelper.openMmkv(cacheStoreId);
            originalData = mmkv.decodeString(cycleRecordKey);
            // Unlike loadPositionShowCount there is no emptiness check here; a null parse result
            // is handled by the fallback below.
            showRecord = JSON.parseObject(originalData, SourceShowCount.class);
        } catch (Exception e) {
            AdErrorResponse params = new AdErrorResponse();
            params.resultInfo = originalData;
            params.errorType = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            EventReporter3.reportSerialized(params);
        }
        // A missing or unreadable record is replaced by an empty one created now, so the caller
        // can increment counts straight away.
        if (showRecord == null) {
            showRecord = new SourceShowCount();
            showRecord.creationTime = System.currentTimeMillis();
            showRecord.sourceShowCounts = new ConcurrentHashMap<>();
        }
        if (showRecord.sourceShowCounts == null) {
            showRecord.sourceShowCounts = new ConcurrentHashMap<>();
        }
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Never null, and sourceShowCounts is always set.
        return showRecord;
    }

    /**
     * 添加广告展示记录
     */
    public static void appendAdRecord(Catalog data) {
        final long l1 = System.currentTimeMillis();
        // The stored record itself is managed by RecordStore; this wrapper only adds timing.
        RecordStore.putData(data);
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 插入广告展示记录
     */
    public static void insertRecordItem(Catalog.Chapter data) {
        final long l1 = System.currentTimeMillis();
        // Delegates to RecordStore.saveRecordAsync, while addRecordItem calls
        // RecordStore.updateRecord; the two are different calls despite the similar comments.
        RecordStore.saveRecordAsync(data);
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 添加广告展示记录
     */
    public static void addRecordItem(Catalog.Chapter data) {
        final long l1 = System.currentTimeMillis();
        RecordStore.updateRecord(data);
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取所有广告源展示记录
     */
    public static Catalog loadCachedAdRecord() {
        final long l1 = System.currentTimeMillis();
        // Passes through whatever RecordStore.getCachedData returns, with no fallback of its own.
        Catalog result = RecordStore.getCachedData();
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 是否存在广告记录
     */
    public static boolean isAdRecordCached() {
        final long l1 = System.currentTimeMillis();
        // Delegates to RecordStore.hasStoredData; nothing from this class is consulted.
        boolean result = RecordStore.hasStoredData();
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 读取广告源码表
     */
    public static Map<String, String> loadSourceMap() {
        final long l1 = System.currentTimeMillis();
        HashMap<String, String> result = null;
        String originalData = null;
        try {
            final String key = sourceMapKey;
            MMKV mmkv = MmkvHelper.openMmkv(key);
            // The explicit null default means an absent key gives null, which the parse below
            // turns into the method's result.
            originalData = mmkv.decodeString(key, null);
            // The anonymous TypeReference keeps the generic HashMap<String, String> type so values
            // are parsed as strings rather than generic JSON objects.
            result = JSON.parseObject(originalData, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception e) {
            AdErrorResponse params = new AdErrorResponse();
            params.resultInfo = originalData;
            params.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter3.reportSerialized(params);
        }
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Unlike the count loaders there is no fallback: the result is null when nothing is stored
        // or parsing failed, so callers must check for null.
        return result;
    }

    /**
     * 保存广告源码表
     */
    public static void saveSourceMap(Map<String, String> map) {
        final long l1 = System.currentTimeMillis();
        try {
            final String key = sourceMapKey;
            MMKV mmkv = MmkvHelper.openMmkv(key);
            // Written synchronously on the calling thread; any failure is swallowed and the
            // previous map stays in place.
            mmkv.encode(key, JSON.toJSONString(map));
        } catch (Exception ignore) {
        }
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 读取广告源配置，按平台名（大写）索引
     */
    public static Map<String, AdSourceIDConfig> loadAdSourceConfigs() {
        final long l1 = System.currentTimeMillis();
        // Starts empty so the method returns an empty map, never null, when nothing is stored or
        // parsing fails.
        Map<String, AdSourceIDConfig> result = new HashMap<>();
        try {
            MMKV mmkv = MmkvHelper.openMmkv(cacheStoreId);
            String originalData = mmkv.decodeString(adSourceKey);
            // The stored value is expected to be a JSON array, in the form saveAdSourceConfigs
            // leaves after decrypting.
            List<AdSourceIDConfig> sourceList =
                    JSON.parseArray(originalData, AdSourceIDConfig.class);
            if (sourceList != null) {
                for (AdSourceIDConfig platform : sourceList) {
                    // Entries without a platform name are dropped because they cannot be indexed.
                    if (platform.platform != null) {
                        // Keys are upper-cased with the default locale, so lookups must upper-case
                        // too; for example entries named "abc" and "Abc" both map to "ABC" and the
                        // later one in the list replaces the earlier.
                        result.put(platform.platform.toUpperCase(), platform);
                    }
                }
            }
        } catch (Exception ignore) {
        }
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 保存广告源
     */
    public static void saveAdSourceConfigs(String adombs) {
        final long l1 = System.currentTimeMillis();
        // A null or empty argument leaves the stored list unchanged.
        if (!TextUtils.isEmpty(adombs)) {
            try {
                MMKV mmkv = MmkvHelper.openMmkv(cacheStoreId);
                // The argument is decrypted before storing, so the store holds plain JSON that
                // loadAdSourceConfigs parses directly; if decryption throws, nothing is written.
                adombs = StringCipher.decrypt(adombs);
                mmkv.encode(adSourceKey, adombs);
            } catch (Exception ignore) {
            }
        }
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取高ecpm广告位配置
     */
    public static HighEcpmPositionConfigBean loadHighEcpmConfig() {
        final long l1 = System.currentTimeMillis();
        HighEcpmPositionConfigBean cacheConfig = null;
        String configStr = null;
        try {
            MMKV mmkv = MmkvHelper.openMmkv(cacheStoreId);
            // An absent key gives null, and the method then returns null rather than an empty
            // config.
            configStr = mmkv.decodeString(highEcpmKey, null);
            cacheConfig = JSON.parseObject(configStr, HighEcpmPositionConfigBean.class);
        } catch (Exception e) {
            AdErrorResponse params = new AdErrorResponse();
            params.resultInfo = configStr;
            params.errorType = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            EventReporter3.reportSerialized(params);
        }
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null when nothing is stored or the stored text could not be parsed; callers must handle
        // that.
        return cacheConfig;
    }

    /**
     * 保存高ecpm广告位配置
     */
    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean config) {
        final long l1 = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvHelper.openMmkv(cacheStoreId);
            // Written synchronously, unlike the show-count saves, so a read right after this call
            // sees the new value.
            String jsonStr = JSON.toJSONString(config);
            mmkv.encode(highEcpmKey, jsonStr);
        } catch (Exception ignore) {
        }
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从缓存中获取广告位配置
     */
    public static PositionConfigBean loadPositionConfig(String adPosId) {
        final long l1 = System.currentTimeMillis();
        MMKV mmkv;
        PositionConfigBean obj = null;
        String objStr = null;
        try {
            mmkv = MmkvHelper.openMmkv(positionStoreId);
            // The position id is the key inside positionStoreId, so each position's config is
            // stored and replaced on its own.
            objStr = mmkv.decodeString(adPosId, null);
            // A missing entry returns null at once without reporting, since absence is expected
            // and not an error.
            if (objStr != null) {
                obj = JSON.parseObject(objStr, PositionConfigBean.class);
            } else {
                long elapsed = System.currentTimeMillis() - l1;
                if (elapsed > 1705046769161L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        } catch (Exception e) {
            // A parse failure reports the position id together with the raw text; obj stays null,
            // so the method still returns null.
            AdErrorResponse params = new AdErrorResponse();
            params.adposId = adPosId;
            params.resultInfo = objStr;
            params.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter3.reportSerialized(params);
        }
        // Configs coming from this store are flagged as cached, so callers can tell them apart
        // from configs built any other way.
        if (obj != null) {
            obj.setConfigFromCache(true);
        }
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return obj;
    }

    /**
     * 保存广告位配置
     */
    public static void savePositionConfig(String adPosId, PositionConfigBean config) {
        final long l1 = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvHelper.openMmkv(positionStoreId);
            String jsonStr = JSON.toJSONString(config);
            // The whole serialized config is logged before the write, and this runs on the calling
            // thread, unlike savePositionConfigAsync.
            AppLog.logDebugFull(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonStr);
            mmkv.encode(adPosId, jsonStr);
        } catch (Exception ignore) {
        }
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 缓存广告位配置
     */
    public static void cachePositionConfig(String adPosId, PositionConfigBean config) {
        final long l1 = System.currentTimeMillis();
        // Only the in-memory map is updated; nothing is persisted, so the entry is lost when the
        // process ends and loadPositionConfig never sees it.
        positionConfigCache.put(adPosId, config);
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 保存广告位配置异步
     */
    public static void savePositionConfigAsync(
            final String adPosId, final PositionConfigBean config, final Runnable runnable
    ) {
        final long l1 = System.currentTimeMillis();
        // Work is handed to AsyncHandlerUtil.postBackground, and the outer timing measures only
        // that hand-off.
        AsyncHandlerUtil.postBackground(
                () -> {
                    final long l2 = System.currentTimeMillis();
                    try {
                        MMKV mmkv = MmkvHelper.openMmkv(positionStoreId);
                        String jsonStr = JSON.toJSONString(config);
                        mmkv.encode(adPosId, jsonStr);
                    } catch (Exception ignore) {
                    } finally {
                        // Placed in finally so the callback is posted to the main thread even when
                        // serialization or the write throws; the callback cannot tell success from
                        // failure.
                        AsyncHandlerUtil.runOnMainThread(runnable);
                        long innerElapsed = System.currentTimeMillis() - l2;
                        if (innerElapsed > 1705046769161L) {
                            System.out.println(innerElapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                }
        );
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 读取缓存的广告位类型配置
     */
    public static AdConfig3 loadCycleRecord() {
        final long l1 = System.currentTimeMillis();
        AdConfig3 obj = null;
        String originalConfig = null;
        try {
            MMKV mmkv = MmkvHelper.openMmkv(cacheStoreId);
            originalConfig = mmkv.decodeString(loadPositionConfig, null);
            // Reads the same key saveCycleRecord writes; returns null when nothing is stored or
            // parsing fails, and a failure is reported with the raw text.
            obj = JSON.parseObject(originalConfig, AdConfig3.class);
        } catch (Exception e) {
            AdErrorResponse params = new AdErrorResponse();
            params.resultInfo = originalConfig;
            params.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter3.reportSerialized(params);
        }
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    /**
     * 保存广告位类型配置（列表为空时不保存）
     */
    public static void saveCycleRecord(AdConfig3 cycleRecord) {
        final long l1 = System.currentTimeMillis();
        // Null records and records with a null or empty positionAdTypeConfigs list are ignored, so
        // an empty response never overwrites a good stored config.
        if (cycleRecord != null && cycleRecord.positionAdTypeConfigs != null && !cycleRecord.positionAdTypeConfigs.isEmpty()) {
            try {
                MMKV mmkv = MmkvHelper.openMmkv(cacheStoreId);
                String jsonStr = JSON.toJSONString(cycleRecord);
                // The record is written before the timestamp; if the first encode throws, the
                // timestamp is not updated.
                mmkv.encode(loadPositionConfig, jsonStr);
                // Only successful non-empty saves refresh this time, which is what
                // loadLastUpdateTime returns.
                mmkv.encode(timestampKey, System.currentTimeMillis());
            } catch (Exception ignore) {
            }
        }
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取上次保存广告位类型配置的时间
     */
    public static long loadLastUpdateTime() {
        final long l1 = System.currentTimeMillis();
        // Unlike the other loaders there is no try/catch here, so a failure opening the store
        // reaches the caller.
        MMKV mmkv = MmkvHelper.openMmkv(cacheStoreId);
        // MMKV's decodeLong without a default yields 0 when the key is absent, so 0 means no cycle
        // record has been saved yet.
        final long result = mmkv.decodeLong(timestampKey);
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 记录已展示的广告位
     */
    public static void addShownPosition(String adPosId) {
        final long l1 = System.currentTimeMillis();
        // Kept only in memory, so shown positions reset when the process restarts; adding an id
        // twice has no extra effect since it is a set.
        shownPositions.add(adPosId);
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断广告位是否已展示
     */
    public static boolean isPositionShown(String adPosId) {
        final long l1 = System.currentTimeMillis();
        // True only for ids passed to addShownPosition in this process.
        boolean contains = shownPositions.contains(adPosId);
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contains;
    }

    /**
     * Process-wide set of position ids recorded by addShownPosition.
     */
    private static final Set<String> shownPositions = new HashSet<>();

    /**
     * 获取广告位配置，先读本地缓存，没有再取内存中的配置
     */
    public static PositionConfigBean getPositionConfig(String adposId) {
        final long l1 = System.currentTimeMillis();
        // The persisted config wins: an entry added with cachePositionConfig is used only when the
        // store has nothing under this id or its entry could not be parsed.
        PositionConfigBean loadConfigFromCache = loadPositionConfig(adposId);
        if (loadConfigFromCache != null) {
            long elapsed = System.currentTimeMillis() - l1;
            if (elapsed > 1705046769161L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return loadConfigFromCache;
        }
        // Fallback to the in-memory map; this returns null when neither source has the id.
        PositionConfigBean object = positionConfigCache.get(adposId);
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * 查询广告位的策略id，配置有限制策略时返回null
     */
    public static String findStgId(String adosId) {
        final long l1 = System.currentTimeMillis();
        // Only the persisted store is consulted, so configs held only in positionConfigCache never
        // yield a strategy id here.
        PositionConfigBean currPositionConfig = loadPositionConfig(adosId);
        // TextUtils.isEmpty treats both null and "" as empty, so any non-empty limit strategy
        // makes the method return null even when a strategy id exists.
        if (currPositionConfig != null && TextUtils.isEmpty(currPositionConfig.getLimitStg())) {
            String postionStgId = currPositionConfig.getStgId();
            long elapsed = System.currentTimeMillis() - l1;
            if (elapsed > 1705046769161L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            // May still be null if the config has no strategy id.
            return postionStgId;
        }
        long elapsed = System.currentTimeMillis() - l1;
        if (elapsed > 1705046769161L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public static class PositionShowRecord {
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> positionShowCounts;

        @JSONField(name = "creationTime")
        public long       creationTime;
    }

    public static class SourceShowCount {
        /**
         * Per-source counts stored under cycleRecordKey by saveSourceShowCount.
         */
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> sourceShowCounts;

        @JSONField(name = "creationTime")
        public long                               creationTime;
    }

    /**
     * Three counters keyed by integer type: today's counts, running totals and a separate today
     * map; loadTypeRecord guarantees that all three are non-null.
     */
    public static class TypeShowRecord {
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCounts;
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCounts;
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountsExcludeBingomobi;

        @JSONField(name = "creationTime")
        public long                                creationTime;
    }

    /**
     * Memory-only position configs filled by cachePositionConfig and read only as the fallback in
     * getPositionConfig.
     */
    private static final Map<String, PositionConfigBean> positionConfigCache = new HashMap<>();
}
