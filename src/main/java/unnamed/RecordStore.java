/*
 * Keeps a catalog of chapters in one MMKV store: each chapter is saved as JSON under its subtitle,
 * and a delimited list of subtitles plus a write time sit under fixed keys. Reads check a
 * soft-reference memory cache first and fall back to rebuilding a Catalog from the stored subtitle
 * list. putData updates the memory cache at once and rewrites the subtitle index on a background
 * handler, dropping entries whose subtitles left the list. Chapter JSON is written only by
 * saveRecord, which saveRecordAsync and updateRecord post to the background. updateRecord depends
 * on getCachedData to find the chapter objects it changes.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every member is static, so all callers share one memory cache and the same MMKV store.
 */
public class RecordStore {
    /**
     * Store name passed to MmkvHelper.openMmkv by every method that reads or writes records.
     */
    public static final String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Only ever removed, at the start of each persistData write.
     */
    private static final String pendingKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Used both as the softCache map key and as the MMKV key that hasStoredData checks.
     */
    public static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the wall-clock milliseconds of the last persistData write.
     */
    public static final String timestampKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the joined subtitles of the last persisted catalog; loadFromStorage splits it to find
     * chapter entries, and removeMissingKeys compares the old value with the new one.
     */
    private static final String recordIdsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Soft references let the garbage collector drop the cached Catalog under memory pressure,
     * after which getCachedData reloads it from MMKV; the concurrent map handles puts and gets
     * from different threads.
     */
    private static final Map<String, SoftReference<Object>> softCache = new ConcurrentHashMap<>();

    // Removes every key of the old list that is missing from the new list, together with its cached file.
    private static void removeMissingKeys(MMKV mmkv, String str, String str2) throws Exception {
        long timeMillis = System.currentTimeMillis();
        // A null or empty old list means nothing to remove, and the new list is not split.
        if (!TextUtils.isEmpty(str)) {
            // Both lists are split with the same delimiter that persistData uses to join them.
            String[] split = str.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String[] split2 = str2.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Nested scan costs old times new comparisons; for example, old "a,b,c" and new
            // "b,c,d" removes only "a". An exception here propagates to persistData's catch.
            for (String str3 : split) {
                boolean z = false;
                for (String str4 : split2) {
                    if (str3.equals(str4)) {
                        z = true;
                        break;
                    }
                }
                if (!z) {
                    mmkv.remove(str3);
                    AdStrategyCache adStrategyCache = AdStrategyCache.getInstance();
                    adStrategyCache.deleteFile(adStrategyCache.getCachedFileIfReadable(str3));
                }
            }
            long dispatchElapsed = System.currentTimeMillis() - timeMillis;
            if (dispatchElapsed > 1705046769163L) {
                System.out.println(dispatchElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        long dispatchElapsed2 = System.currentTimeMillis() - timeMillis;
        if (dispatchElapsed2 > 1705046769163L) {
            System.out.println(dispatchElapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores one chapter under its subtitle, the key loadFromStorage reads back, but only for
     * subtitles listed under recordIdsKey; both callers post this to the background.
     */
    @WorkerThread
    private static void saveRecord(MMKV mmkv, Catalog.Chapter chapter) {
        long timeMillis = System.currentTimeMillis();
        mmkv.encode(chapter.getSubtitle(), JSON.toJSONString(chapter));
        long dispatchElapsed = System.currentTimeMillis() - timeMillis;
        if (dispatchElapsed > 1705046769163L) {
            System.out.println(dispatchElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the cached Catalog if its referent is still alive; otherwise it rebuilds from MMKV
     * and caches the result. It returns null when no subtitle list is stored.
     */
    public static Catalog getCachedData() {
        Object obj;
        long timeMillis = System.currentTimeMillis();
        SoftReference<Object> softReference = softCache.get(cacheKey);
        if (softReference != null) {
            obj = softReference.get();
        } else {
            obj = null;
        }
        // Also covers a cleared soft reference, whose get() yields null.
        if (obj instanceof Catalog) {
            Catalog catalog = (Catalog) obj;
            long dispatchElapsed = System.currentTimeMillis() - timeMillis;
            if (dispatchElapsed > 1705046769163L) {
                System.out.println(dispatchElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return catalog;
        }
        Catalog loadFromStorage = loadFromStorage();
        // A null result is not cached, so the next call tries storage again.
        if (loadFromStorage != null) {
            softCache.put(cacheKey, new SoftReference<>(loadFromStorage));
        }
        long dispatchElapsed2 = System.currentTimeMillis() - timeMillis;
        if (dispatchElapsed2 > 1705046769163L) {
            System.out.println(dispatchElapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadFromStorage;
    }

    /**
     * Rewrites only the subtitle index and timestamp from the catalog's primary then secondary
     * chapters, then prunes stale entries; it writes no chapter JSON itself.
     */
    @WorkerThread
    private static void persistData(Catalog catalog) {
        long timeMillis = System.currentTimeMillis();
        // A null catalog returns without touching storage.
        if (catalog == null) {
            long dispatchElapsed = System.currentTimeMillis() - timeMillis;
            if (dispatchElapsed > 1705046769163L) {
                System.out.println(dispatchElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        MMKV openMmkv = MmkvHelper.openMmkv(storeId);
        openMmkv.remove(pendingKey);
        StringBuilder builder = new StringBuilder();
        ArrayList arrayList = new ArrayList();
        if (catalog.getPrimaryChapters() != null) {
            arrayList.addAll(catalog.getPrimaryChapters());
        }
        if (catalog.getSecondaryChapters() != null) {
            arrayList.addAll(catalog.getSecondaryChapters());
        }
        try {
            // Joins without a trailing delimiter: subtitles x, y, z give x, delimiter, y,
            // delimiter, z. A subtitle found in both lists appears twice.
            for (int i = 0; i < arrayList.size(); i++) {
                builder.append(((Catalog.Chapter) arrayList.get(i)).getSubtitle());
                if (i != arrayList.size() - 1) {
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            String sb = builder.toString();
            // The old list is read before it is overwritten so that removeMissingKeys can compare
            // the two.
            String decodeString = openMmkv.decodeString(recordIdsKey);
            openMmkv.encode(recordIdsKey, sb);
            openMmkv.encode(timestampKey, System.currentTimeMillis());
            // Runs after the new index is stored, so if pruning fails the index is already updated
            // and the exception is only logged.
            removeMissingKeys(openMmkv, decodeString, sb);
            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sb);
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        long dispatchElapsed2 = System.currentTimeMillis() - timeMillis;
        if (dispatchElapsed2 > 1705046769163L) {
            System.out.println(dispatchElapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True only when a non-empty string is stored under cacheKey.
     */
    public static boolean hasStoredData() {
        long timeMillis = System.currentTimeMillis();
        String storedValue = null;
        try {
            storedValue = MmkvHelper.openMmkv(storeId).decodeString(cacheKey, null);
            boolean isEmpty = TextUtils.isEmpty(storedValue);
            long dispatchElapsed = System.currentTimeMillis() - timeMillis;
            if (dispatchElapsed > 1705046769163L) {
                System.out.println(dispatchElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return !isEmpty;
        } catch (Exception e) {
            AdErrorResponse adErrorResponse = new AdErrorResponse();
            adErrorResponse.resultInfo = storedValue;
            adErrorResponse.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter3.reportSerialized(adErrorResponse);
            long dispatchElapsed2 = System.currentTimeMillis() - timeMillis;
            if (dispatchElapsed2 > 1705046769163L) {
                System.out.println(dispatchElapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Puts every stored chapter into the secondary list and leaves the primary list unset, so
     * chapters persisted from the primary list come back as secondary.
     */
    private static Catalog loadFromStorage() {
        long timeMillis = System.currentTimeMillis();
        MMKV openMmkv = MmkvHelper.openMmkv(storeId);
        long currentTimeMillis = System.currentTimeMillis();
        Catalog catalog = null;
        try {
            try {
                String[] strArr;
                String decodeString = openMmkv.decodeString(recordIdsKey);
                if (!TextUtils.isEmpty(decodeString)) {
                    strArr = decodeString.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    strArr = null;
                }
                // With no stored index the method returns null rather than an empty Catalog.
                if (strArr != null && strArr.length != 0) {
                    catalog = new Catalog();
                    ArrayList arrayList = new ArrayList();
                    catalog.setSecondaryChapters(arrayList);
                    for (String str : strArr) {
                        String decodeString2 = openMmkv.decodeString(str);
                        // Subtitles with no stored JSON, or empty JSON, are skipped.
                        if (!TextUtils.isEmpty(decodeString2)) {
                            arrayList.add(JSON.parseObject(decodeString2, Catalog.Chapter.class));
                        }
                    }
                }
            } catch (Exception e) {
                AdErrorResponse adErrorResponse = new AdErrorResponse();
                adErrorResponse.resultInfo = e.getMessage();
                adErrorResponse.errorType = StringDecoder.decode(new byte[]{-59, -65, -127, -48, -66, -90, -38, -73, -99, -41, -71, -123, -44, -70, -93, -42, -99, -92, -41, -94, -105}, new byte[]{});
                EventReporter3.reportSerialized(adErrorResponse);
            }
        } catch (Throwable th) {
            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - currentTimeMillis));
            long dispatchElapsed = System.currentTimeMillis() - timeMillis;
            if (dispatchElapsed > 1705046769163L) {
                System.out.println(dispatchElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw th;
        }
        // The normal path logs how long the load took.
        AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - currentTimeMillis));
        long dispatchElapsed2 = System.currentTimeMillis() - timeMillis;
        if (dispatchElapsed2 > 1705046769163L) {
            System.out.println(dispatchElapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return catalog;
    }

    /**
     * Copies the given chapter's sections onto every cached chapter with the same subtitle and
     * schedules each of them to be saved. Because the cached objects are changed in place, later
     * getCachedData calls see the new sections before the writes finish.
     */
    public static void updateRecord(Catalog.Chapter chapter) {
        long timeMillis = System.currentTimeMillis();
        Catalog cachedData = getCachedData();
        // The set merges chapters that are equal under Chapter's equals, so a chapter held in both
        // lists is saved once.
        Set<Catalog.Chapter> chapterSet = new HashSet<>();
        if (cachedData != null) {
            if (cachedData.getPrimaryChapters() != null) {
                chapterSet.addAll(cachedData.getPrimaryChapters());
            }
            if (cachedData.getSecondaryChapters() != null) {
                chapterSet.addAll(cachedData.getSecondaryChapters());
            }
        }
        if (chapterSet.size() > 0) {
            for (final Catalog.Chapter chapter2 : chapterSet) {
                // Every match is handled, not only the first; if nothing matches, nothing is
                // saved.
                if (chapter.getSubtitle().equals(chapter2.getSubtitle())) {
                    chapter2.setSections(chapter.getSections());
                    AsyncHandlerUtil.postBackground(new Runnable() {
                        public void run() {
                            long timeMillis = System.currentTimeMillis();
                            // Saves the cached chapter2, not the argument, so its other fields
                            // stay as cached.
                            RecordStore.saveRecord(MmkvHelper.openMmkv(RecordStore.storeId), chapter2);
                            long dispatchElapsed = System.currentTimeMillis() - timeMillis;
                            if (dispatchElapsed > 1705046769163L) {
                                System.out.println(dispatchElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + chapter2.getSubtitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + chapter.getSections().size());
                }
            }
        }
        long dispatchElapsed = System.currentTimeMillis() - timeMillis;
        if (dispatchElapsed > 1705046769163L) {
            System.out.println(dispatchElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Schedules the chapter to be saved as given, whether or not its subtitle is in the stored
     * index; the debug log runs on the caller's thread right after posting.
     */
    public static void saveRecordAsync(final Catalog.Chapter chapter) {
        long timeMillis = System.currentTimeMillis();
        AsyncHandlerUtil.postBackground(new Runnable() {
            public void run() {
                long timeMillis = System.currentTimeMillis();
                RecordStore.saveRecord(MmkvHelper.openMmkv(RecordStore.storeId), chapter);
                long dispatchElapsed = System.currentTimeMillis() - timeMillis;
                if (dispatchElapsed > 1705046769163L) {
                    System.out.println(dispatchElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + chapter.getSubtitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + chapter.getSections().size());
        long dispatchElapsed = System.currentTimeMillis() - timeMillis;
        if (dispatchElapsed > 1705046769163L) {
            System.out.println(dispatchElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void putData(final Catalog catalog) {
        long timeMillis = System.currentTimeMillis();
        // A catalog whose secondary list is missing or empty is ignored, even if it has primary
        // chapters.
        if (catalog == null || catalog.getSecondaryChapters() == null || catalog.getSecondaryChapters().isEmpty()) {
            long dispatchElapsed = System.currentTimeMillis() - timeMillis;
            if (dispatchElapsed > 1705046769163L) {
                System.out.println(dispatchElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Cached synchronously so getCachedData returns this catalog at once, before the
        // background persist runs.
        softCache.put(cacheKey, new SoftReference<>(catalog));
        AsyncHandlerUtil.postBackground(new Runnable() {
            public void run() {
                long timeMillis = System.currentTimeMillis();
                RecordStore.persistData(catalog);
                long dispatchElapsed = System.currentTimeMillis() - timeMillis;
                if (dispatchElapsed > 1705046769163L) {
                    System.out.println(dispatchElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long dispatchElapsed2 = System.currentTimeMillis() - timeMillis;
        if (dispatchElapsed2 > 1705046769163L) {
            System.out.println(dispatchElapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
