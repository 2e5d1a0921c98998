/*
 * Tracks ad revenue per day: each loadAd call with a loader turns its ECPM into a BigDecimal and
 * hands it to recordRevenue, which does the work under a write lock. If the cached date is not
 * today, recordRevenue first resets the show count, the ECPM total and the cached ARPU. It then
 * adds the ECPM and derives ARPU as total times 100 divided by 1000. When isFirstShowToday holds
 * and the ARPU changed, the callback gets the new ARPU as a string. Each call ends by saving the
 * state as JSON in MMKV, which the constructor reads back when the single instance is created.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import static unnamed.StringDecoder.decode;

/**
 * 收益计算
 */
public class RevenueTracker implements AdProvider {

    private static final String LOG_TAG = decode(new byte[]{},
            new byte[]{});

    private static final String cacheKey = decode(new byte[]{}
            , new byte[]{});
    /**
     * Key for the day that isFirstShowToday records; this class writes it only when it is empty,
     * so it keeps the first day it saw.
     */
    private static final String dateKey = decode(new byte[]{}
            , new byte[]{});
    /**
     * Key for the JSON RevenueRecord that recordRevenue writes after each ECPM and the constructor
     * reads back.
     */
    private static final String dataKey = decode(new byte[]{}
            , new byte[]{});

    //读写锁
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * SimpleDateFormat is not thread-safe; here it is used only by methods that run inside
     * recordRevenue's write lock.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(decode(new byte[]{},
            new byte[]{})
            , Locale.getDefault());

    /**
     * Field initializers run before the constructor body, so the store is already open when the
     * constructor reads the saved record.
     */
    private final MMKV store = MmkvStore.openStore(decode(new byte[]{}
            , new byte[]{}));

// 当日广告显示次数
    private int adShowCount = 0;

// 累计的ECPM
    private BigDecimal accumulatedRevenue;

// 缓存的ARPU
    private BigDecimal lastArpu;
// 缓存日期
    private String lastDate;

    /**
     * Saved form of the tracker state; the JSONField names are the stored keys, so renaming them
     * stops the constructor from restoring older saved data.
     */
    public static class RevenueRecord {

        @JSONField(name = "currentAdShowCount")
        public int showCount;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;// 累积的 ECPM
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;// 累积的 ARPU
        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;// 缓存日期

        private RevenueRecord() {}

        /**
         * The amounts come in as strings from BigDecimal.toString, so they are saved at full
         * precision; cacheDay holds the tracker's last date, not an ARPU value.
         */
        public static String toJson(int showCount, String ecpm,String arpu,String cacheDay) {
            long startTime = System.currentTimeMillis();
            RevenueRecord obj = new RevenueRecord();
            obj.showCount = showCount;
            obj.accumulativeEcpm = ecpm;
            obj.accumulativeArpu = arpu;
            obj.cacheDayArpu = cacheDay;

            String s = JSON.toJSONString(obj);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769202L) {
                System.out.println(elapsed + decode(new byte[]{}
                        , new byte[]{}));
            }

            return s;
        }
    }


    /**
     * The JVM initializes INSTANCE once, on the first use of this holder class, so the private
     * constructor and its store read run lazily and only once.
     */
    public static class InstanceHolder {
        private static final RevenueTracker INSTANCE = new RevenueTracker();

        private InstanceHolder() {
        }

        public static RevenueTracker getInstance() {
            long startTime = System.currentTimeMillis();
            RevenueTracker instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769202L) {
                System.out.println(elapsed + decode(new byte[]{}
                        , new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * 获得实例
     */
    public static RevenueTracker getInstance() {
        long startTime = System.currentTimeMillis();
        // Every caller gets the same holder instance, so all counters and the lock are shared
        // across the process.
        RevenueTracker instance = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769202L) {
            System.out.println(elapsed + decode(new byte[]{}
                    , new byte[]{}));
        }
        return instance;
    }

    /**
     * 未记录日期时记下今天并返回 true，否则判断记录的日期是否为今天
     */
    private boolean isFirstShowToday() {
        long startTime = System.currentTimeMillis();
        // A missing or empty stored date counts as a first show: today is written and true
        // returned; otherwise the result is whether the stored day equals today.
        String lastDate = store.getString(dateKey, null);
        if (TextUtils.isEmpty(lastDate)) {
            store.putString(dateKey, dateFormat.format(System.currentTimeMillis()));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769202L) {
                System.out.println(elapsed + decode(new byte[]{}
                        , new byte[]{}));
            }
            return true;
        } else {
            boolean b = lastDate.equals(dateFormat.format(System.currentTimeMillis()));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769202L) {
                System.out.println(elapsed + decode(new byte[]{}
                        , new byte[]{}));
            }
            return b;
        }
    }

    /**
     * 判断是否同一天
     */
    private boolean isSameDay(String cacheDate) {
        long startTime = System.currentTimeMillis();
        // Null or empty means no day was cached yet, which makes recordRevenue reset its counters.
        if (TextUtils.isEmpty(cacheDate)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769202L) {
                System.out.println(elapsed + decode(new byte[]{}
                        , new byte[]{}));
            }
            return false;
        }
        boolean b = cacheDate.equals(dateFormat.format(System.currentTimeMillis()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769202L) {
            System.out.println(elapsed + decode(new byte[]{}
                    , new byte[]{}));
        }
        return b;
    }

    /**
     * 上报收益
     *
     * @param ecpm ECPM
     */
    private void reportRevenue(String adCode, double ecpm, AdResultCallback callback) {
        long startTime = System.currentTimeMillis();
        // 强制转 高精度
        dispatchDecimal(ecpm, d -> {
            // The consumer runs synchronously, so recordRevenue has finished before reportRevenue
            // returns.
            recordRevenue(adCode, callback, d);
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769202L) {
            System.out.println(elapsed + decode(new byte[]{}
                    , new byte[]{}));
        }
    }

    /**
     * 记录收益
     * ARPU = 累计的ECPM * 100 / 1000
     * @param adCode    广告code
     * @param callback  结果回调
     * @param ecpm      ECPM
     */
    private void recordRevenue(String adCode,AdResultCallback callback,BigDecimal ecpm) {
        long startTime = System.currentTimeMillis();
        // The whole update, from the day check to the save, is one step under the lock, so two
        // ECPM reports cannot interleave their totals.
        lock.writeLock().lock();
        try {

            AppLog.logDebugFull(LOG_TAG, decode(new byte[]{}
                            , new byte[]{}) + adCode);

            AppLog.logDebugFull(LOG_TAG, decode(new byte[]{}
                            , new byte[]{}) + ecpm);

            // 判断是否同一天
            if (!isSameDay(lastDate)) {
                // 重置
                adShowCount = 0;
                // A fresh start, or state saved on an earlier day, lands here, so the totals are
                // per calendar day as formatted by dateFormat.
                accumulatedRevenue = new BigDecimal(0);
                lastArpu = new BigDecimal(0);
            }

            AppLog.logDebugFull(LOG_TAG, decode(new byte[]{}
                            , new byte[]{}) + adShowCount);

            AppLog.logDebugFull(LOG_TAG, decode(new byte[]{}
                            , new byte[]{}) + accumulatedRevenue.toString());

            AppLog.logDebugFull(LOG_TAG, decode(new byte[]{}
                            , new byte[]{})
                    + lastArpu.toString());


            // 计算

            adShowCount++;
            // BigDecimal addition is exact, so many small ECPM values add up without binary
            // rounding drift.
            accumulatedRevenue = accumulatedRevenue.add(ecpm);

            AppLog.logDebugFull(LOG_TAG, decode(new byte[]{}
                            , new byte[]{}) + adShowCount);

            AppLog.logDebugFull(LOG_TAG, decode(new byte[]{}
                            , new byte[]{})
                    + accumulatedRevenue.toString());

            // ARPU = 累计的ECPM * 100 / 1000
            BigDecimal arpu = accumulatedRevenue.multiply(BigDecimal.valueOf(100L))
                    .divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);

            // Example: a total of 12.345 times 100 gives 1234.500, and dividing by 1000 gives
            // 1.2345, which RoundingMode.UP at scale 3 makes 1.235.
            AppLog.logDebugFull(LOG_TAG, decode(new byte[]{}
                            , new byte[]{}) + arpu.toString());

            // This checks the stored first-seen day, not lastDate, so it can differ from the reset
            // decision above.
            boolean firstShowToday = isFirstShowToday();

            if (firstShowToday) {

                AppLog.logDebugFull(LOG_TAG, decode(new byte[]{}
                        , new byte[]{}));

                // 上报收益 公式计算
                if (arpu.compareTo(lastArpu) != 0) {// 最新的ARPU和缓存的ARPU 不一致

                    AppLog.logDebugFull(LOG_TAG, decode(new byte[]{}
                            , new byte[]{}));

                    // compareTo ignores scale, so 1.2 and 1.200 count as the same ARPU and no
                    // callback fires; a null callback just skips the report.
                    if (callback != null) {
                        callback.onResult(arpu.toString());
                    }
                }

            } else {

                AppLog.logDebugFull(LOG_TAG, decode(new byte[]{}
                        , new byte[]{}));
            }

            // 保存收入
            AppLog.logDebugFull(LOG_TAG, decode(new byte[]{}
                    , new byte[]{}));

            // Updated whether or not the callback fired, so the next comparison is against this
            // call's ARPU.
            lastArpu = arpu;
            lastDate = dateFormat.format(System.currentTimeMillis());
            // 改动本次收入 重置时间
            String v = RevenueRecord.toJson(adShowCount, accumulatedRevenue.toString(), lastArpu.toString(), lastDate);

            // Saved on every call, so after a restart the constructor resumes with the same count,
            // totals and day.
            store.putString(dataKey, v);

        } finally {
            // Unlocked in finally so an exception during logging, JSON or storage does not leave
            // the write lock held.
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769202L) {
                System.out.println(elapsed + decode(new byte[]{}
                        , new byte[]{}));
            }
        }
    }

    @Override
    public int getType() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769202L) {
            System.out.println(elapsed + decode(new byte[]{}
                    , new byte[]{}));
        }
        return 10;
    }

    @FunctionalInterface
    public interface DecimalConsumer {
        void accept(BigDecimal decimal);
    }

    public void dispatchDecimal(double value, DecimalConsumer consumer){
        long startTime = System.currentTimeMillis();
        // BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 instead of
        // its long binary expansion.
        consumer.accept(BigDecimal.valueOf(value));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769202L) {
            System.out.println(elapsed + decode(new byte[]{}
                    , new byte[]{}));
        }
    }

    @Override
    public void loadAd(AdLoader adLoader, AdResultCallback callback) {
        long startTime = System.currentTimeMillis();
        // With no loader there is no ECPM, so nothing is recorded and the callback is never
        // called.
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769202L) {
                System.out.println(elapsed + decode(new byte[]{}
                        , new byte[]{}));
            }
            return;
        }

        // 上报 本次收入
        reportRevenue(adLoader.getAdId(), adLoader.getEcpm(), callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769202L) {
            System.out.println(elapsed + decode(new byte[]{}
                    , new byte[]{}));
        }
    }


    @Override
    public void requestAd(AdResultCallback callback) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769202L) {
            System.out.println(elapsed + decode(new byte[]{}
                    , new byte[]{}));
        }
    }

    public BigDecimal getLastArpu() {
        long startTime = System.currentTimeMillis();
        // Zero until either a saved record or recordRevenue sets it.
        BigDecimal arpu = this.lastArpu;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769202L) {
            System.out.println(elapsed + decode(new byte[]{}
                    , new byte[]{}));
        }
        return arpu;
    }

    /**
     * Private so that only InstanceHolder can create the instance.
     */
    private RevenueTracker() {


        // 读取缓存
        String val = store.getString(dataKey, null);
        if (!TextUtils.isEmpty(val)) {
            // Restores the count, totals and last day from the saved JSON; lastDate stays null
            // when nothing is saved, so the first record resets the totals.
            RevenueRecord revenueRecord = JSON.parseObject(val, RevenueRecord.class);
            if (revenueRecord != null) {
                adShowCount = revenueRecord.showCount;
                accumulatedRevenue = new BigDecimal(revenueRecord.accumulativeEcpm);
                lastArpu = new BigDecimal(revenueRecord.accumulativeArpu);
                lastDate = revenueRecord.cacheDayArpu;
            }
        }

        // 需要给初始值
        if (this.accumulatedRevenue == null) {
            // Without saved data the totals start at zero, so recordRevenue can call add and
            // compareTo on them right away.
            this.accumulatedRevenue = new BigDecimal(0);
        }

        // 缓存ARPU
        if (this.lastArpu == null) {
            this.lastArpu = new BigDecimal(0);
        }
    }
}
