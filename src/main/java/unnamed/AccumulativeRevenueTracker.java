/*
 * Keeps a persisted running total of ad revenue and a value derived from it, and reports that
 * value through a callback when it changes. The constructor restores the show count and both
 * totals from a JSON record in an MMKV store, and starts each missing total at zero. loadAd passes
 * the loader's session id and eCPM to trackRevenue. trackRevenue drops the revenue when the user
 * service last updated more than a day ago. Otherwise it hands the revenue to
 * RevenueTracker.dispatchDecimal with a lambda that calls updateAccumulated. updateAccumulated
 * changes the shared count and totals under a write lock and rewrites the stored record.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AccumulativeRevenueTracker implements AdProvider {

    private final static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String recordKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The write lock serializes updateAccumulated, which reads and rewrites adShowCount, both
     * totals and the stored record; the constructor sets these fields without the lock.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private int adShowCount = 0;
    /**
     * Running sum of every revenue value passed to updateAccumulated; persisted under the JSON key
     * accumulativeEcpm.
     */
    private BigDecimal accumulatedArpu;
    /**
     * Last derived value, kept so the next update can detect a change; persisted under the JSON
     * key accumulativeARPU.
     */
    private BigDecimal accumulatedEcpm;
    private final MMKV storage = MmkvStore.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public AccumulativeRevenueTracker() {
        // A missing or empty record leaves both totals null here, so the checks below start them
        // at zero with a show count of 0.
        String record = storage.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}),null);
        if (!TextUtils.isEmpty(record)) {
            RevenueRecord revenueRecord = JSON.parseObject(record,RevenueRecord.class);
            if (revenueRecord!=null) {
                this.adShowCount = revenueRecord.showCount;
                // The fields are read crosswise, matching the argument order at the toJson call
                // (the sum goes into accumulativeEcpm, the derived value into accumulativeArpu),
                // so a save followed by a load round-trips; a record lacking either field, or
                // holding a non-numeric one, makes this constructor throw.
                this.accumulatedArpu = new BigDecimal(revenueRecord.accumulativeEcpm);
                this.accumulatedEcpm = new BigDecimal(revenueRecord.accumulativeArpu);
            }
        }
        if (accumulatedArpu == null) {
            accumulatedArpu = new BigDecimal(0);
        }
        if (accumulatedEcpm == null) {
            accumulatedEcpm = new BigDecimal(0);
        }
    }

    private void trackRevenue(String requestId, double revenue, final AdResultCallback callback) {
        long start = System.currentTimeMillis();
        UserApi userService = ServiceRegistry.getInstance(UserApi.class);
        if (userService != null) {
            long lastUpdate = userService.getLastUpdate();
            // 86400000 ms is 24 hours: when the user service last updated longer ago than that,
            // the revenue is dropped and nothing is counted or stored; a null service skips this
            // check.
            if (System.currentTimeMillis() - lastUpdate > 86400000) {
                AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long end = System.currentTimeMillis();
                long time = end - start;
                if (time>1705046769204L) {
                    System.out.println(time+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // Revenue goes to dispatchDecimal as a double, and the lambda forwards the BigDecimal it
        // receives, together with the request id, service and callback.
        RevenueTracker.getInstance().dispatchDecimal(revenue, revenue1 -> updateAccumulated(requestId, userService, callback, revenue1));
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time>1705046769204L) {
            System.out.println(time+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void updateAccumulated(String requestId, UserApi userService, final AdResultCallback callback, BigDecimal revenue) {
        long start = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + revenue);
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adShowCount);
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + accumulatedArpu.toString());
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + accumulatedEcpm.toString());
            // The count and the sum advance before the comparison below, so they change even when
            // no callback fires.
            adShowCount++;
            accumulatedArpu = accumulatedArpu.add(revenue);
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adShowCount);
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + accumulatedArpu.toString());
            // The derived value is sum × 100 / 1000, a tenth of the sum, kept to 3 decimals and
            // rounded away from zero: a sum of 12.345 gives 1234.500 / 1000 = 1.2345, stored as
            // 1.235.
            BigDecimal newEcpm = accumulatedArpu
                    .multiply(BigDecimal.valueOf(100))
                    .divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + newEcpm.toString());
            if (userService != null) {
                long lastUpdate = userService.getLastUpdate();
                // The 24-hour test is repeated at update time; when it fails, only a log line
                // results, but the totals are still saved below.
                if (System.currentTimeMillis() - lastUpdate <= 86400000) {
                    // compareTo ignores scale, so 1.2 and 1.200 count as equal and don't trigger
                    // the callback; with a null service no callback fires at all.
                    if (newEcpm.compareTo(accumulatedEcpm) != 0) {
                        AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (callback != null) {
                            callback.onResult(newEcpm.toString());
                        }
                    }
                } else {
                    AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Stored even when it is unchanged or unreported, so the next comparison is against
            // the latest value.
            accumulatedEcpm = newEcpm;
            // The record is persisted inside the lock, so the stored JSON matches the in-memory
            // count and totals.
            String record = RevenueRecord.toJson(adShowCount, accumulatedArpu.toString(), accumulatedEcpm.toString());
            storage.encode(recordKey, record);
        } finally {
            lock.writeLock().unlock();
            long end = System.currentTimeMillis();
            long time = end - start;
            if (time>1705046769204L) {
                System.out.println(time+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getType() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time>1705046769204L) {
            System.out.println(time+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 10029;
    }

    @Override
    public void requestAd(AdResultCallback callback) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time>1705046769204L) {
            System.out.println(time+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd(AdLoader adLoader, AdResultCallback callback) {
        long start = System.currentTimeMillis();
        // The session id becomes the request id, which is used only in log lines; the loader's
        // eCPM is the revenue added to the sum.
        trackRevenue(adLoader.getSessionId(), adLoader.getEcpm(), callback);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time>1705046769204L) {
            System.out.println(time+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * JSON shape of the persisted state; the JSONField names set the keys that fastjson reads and
     * writes.
     */
    public static class RevenueRecord {

        @JSONField(name = "currentAdShowCount")
        public int showCount;

        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        private RevenueRecord() {
        }

        /**
         * Fills a fresh record from the three values in parameter order and serializes it with
         * fastjson.
         */
        public static String toJson(int adShowCount, String accumulativeEcpm, String accumulativeArpu) {
            long start = System.currentTimeMillis();
            RevenueRecord record = new RevenueRecord();
            record.showCount = adShowCount;
            record.accumulativeEcpm = accumulativeEcpm;
            record.accumulativeArpu = accumulativeArpu;
            String str = JSON.toJSONString(record);
            long end = System.currentTimeMillis();
            long time = end - start;
            if (time>1705046769204L) {
                System.out.println(time+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
    }
}
