/*
 * Keeps one bid record per integer id in memory and mirrors the whole map as a single JSON string
 * in an MMKV store. The one instance is created through the holder class, and its constructor
 * opens the store and loads any saved map before the instance is handed out. putBid replaces a
 * record when none exists, it has expired, the session differs or the new ecpm is higher;
 * markShowed flags a record whose sessionId2 matches; getBidSummary turns a live record into
 * string parameters and removes an expired one. Each change posts saveRecords to a background
 * thread, which rewrites the whole map.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * 对bid的缓存
 */
public class BidRecordCache {

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String cacheName = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * The single key under which the whole map is stored; loadRecords and saveRecords both use it.
     */
    private static final String storageKey = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * key触点的触发请求id 做为键值，每次触发都会生成 bid为键值
     */
    private final Map<Integer, BidRecordBean> bidRecords;
    private final MMKV mmkv;

    /**
     * 加载缓存列表
     */
    private void loadRecords(){

        long t0=System.currentTimeMillis();


            // The empty default makes a missing key fall into the isEmpty check, so nothing is
            // loaded on a first run.
            String cache = mmkv.decodeString(storageKey,"");
            if (!TextUtils.isEmpty(cache)) {
                AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + cache);
                // The TypeReference turns the JSON object's keys back into Integer keys that match
                // the ids used by putBid and getBidSummary.
                Map<Integer, BidRecordBean> parse = JSON.parseObject(cache, new TypeReference<Map<Integer, BidRecordBean>>() {});
                if (parse != null && !parse.isEmpty()) {
                    bidRecords.putAll(parse);
                }
            }


        if((System.currentTimeMillis()-t0)>1705046769212L){
            System.out.println((System.currentTimeMillis()-t0)+StringDecoder.decode(new byte[]{},new byte[]{}));
        }

    }

    /**
     * 是否能创建出对应的广告源
     */
    private boolean hasEntry(){
        long t0=System.currentTimeMillis();

        boolean ret=AdLoaderFactory5.createAdSource(StringDecoder.decode(new byte[]{},new byte[]{}))!=null;

        if((System.currentTimeMillis()-t0)>1705046769212L){
            System.out.println((System.currentTimeMillis()-t0)+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return ret;
    }

    /**
     * 判断是否过期
     */
    private boolean isExpired(BidRecordBean recordBean){
        long t0=System.currentTimeMillis();

        // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day. A record requested 90,000,000 ms ago is
        // expired; one exactly 86,400,000 ms old is not, because the test is strict, and a
        // requestTime in the future gives a negative age that never expires.
        boolean ret=(System.currentTimeMillis() - recordBean.requestTime) > 24 * 60 * 60 * 1000L;

        if((System.currentTimeMillis()-t0)>1705046769212L){
            System.out.println((System.currentTimeMillis()-t0)+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return ret;
    }

    /**
     * The JVM initializes this class once, on first use, so INSTANCE is built exactly once even
     * when several threads call get() at the same time.
     */
    public static final class InstanceHolder {
        private static final BidRecordCache INSTANCE = new BidRecordCache();

        private InstanceHolder() {}

        public static BidRecordCache get(){
            long t0=System.currentTimeMillis();

            BidRecordCache ret=INSTANCE;
            if((System.currentTimeMillis()-t0)>1705046769211L){
                System.out.println((System.currentTimeMillis()-t0)+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return ret;
        }
    }

    public static BidRecordCache getInstance() {
        long t0=System.currentTimeMillis();

        BidRecordCache ret=InstanceHolder.get();

        if((System.currentTimeMillis()-t0)>1705046769212L){
            System.out.println((System.currentTimeMillis()-t0)+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return ret;
    }

    /**
     * 在后台线程存盘
     */
    private void scheduleSave() {
        long t0=System.currentTimeMillis();

        // saveRecords runs later and serializes the map as it is then, so several quick changes
        // each queue a full rewrite and the last one to run wins.
        AsyncHandlerUtil.postBackground(this::saveRecords);

        if((System.currentTimeMillis()-t0)>1705046769212L){
            System.out.println((System.currentTimeMillis()-t0)+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 保存缓存列表
     */
    private void saveRecords(){

        long t0=System.currentTimeMillis();

            // Concurrent skip-list maps can be iterated while other threads change them without
            // throwing ConcurrentModificationException, so this background serialization can
            // overlap with putBid or markShowed.
            String cache = JSON.toJSONString(bidRecords);
            AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + cache);
            mmkv.encode(storageKey, cache);

        if((System.currentTimeMillis()-t0)>1705046769212L){
            System.out.println((System.currentTimeMillis()-t0)+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 获取缓存的bid信息
     */
    public ArrayMap<String, String> getBidSummary(int adSourceId, boolean priceRound){
        long t0=System.currentTimeMillis();

        // adSourceId is looked up under the same keys that putBid stores as bidId.
        BidRecordBean bidBean = bidRecords.get(adSourceId);
        ArrayMap<String, String> ret=null;
        if (bidBean != null) {
            // An expired record is dropped and ret stays null, so callers get null both for a
            // missing id and for an expired one.
            if (isExpired(bidBean)) {
                // 过期了清除掉
                bidRecords.remove(adSourceId);
                // 存盘
                scheduleSave();
            } else {
                ArrayMap<String, String> params = new ArrayMap<>();
                // sourceType picks one of four fixed key/value pairs; any other value, including
                // null, falls through to the last branch.
                if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(bidBean.sourceType)) {
                    params.put(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(bidBean.sourceType)) {
                    params.put(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(bidBean.sourceType)) {
                    params.put(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(bidBean.sourceType)) {
                    params.put(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                } else {
                    params.put(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                }

                // The price ratio is added to ecpm before scaling to hundredths, and the int cast
                // drops the fraction: ecpm 2.0 with ratio 0.5 gives 2.5 * 100 = "250".
                params.put(StringDecoder.decode(new byte[]{},new byte[]{}), "" + ((int) ((bidBean.ecpm + AdConfigManager.getInstance().getPriceRatio().doubleValue()) * 100)));
                params.put(StringDecoder.decode(new byte[]{},new byte[]{}), priceRound ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{}));
                // Reports the flag that markShowed sets, or the value passed to putBid if the
                // record has not been marked since.
                params.put(StringDecoder.decode(new byte[]{},new byte[]{}), bidBean.isShowed ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{}));

                ret=params;
            }
        }


        if((System.currentTimeMillis()-t0)>1705046769212L){
            System.out.println((System.currentTimeMillis()-t0)+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return ret;
    }

    /**
     * 对应的广告位被展示后，标记
     */
    public void markShowed(String sessionId, String sessionId2,int bidId){

        long t0=System.currentTimeMillis();

        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}) +sessionId2 + StringDecoder.decode(new byte[]{},new byte[]{}) + bidId + StringDecoder.decode(new byte[]{},new byte[]{}) + sessionId);
        BidRecordBean bidBean = bidRecords.get(bidId);
        // Only a record whose stored sourceSessionId equals sessionId2 is marked; sessionId is
        // used only in the log line.
        if (bidBean != null&&sessionId2!=null&&sessionId2.equals(bidBean.sourceSessionId)) {
            // The bean is changed in place, and the map holds that same object, so the queued save
            // writes the new flag.
            bidBean.isShowed = true;
            // 存盘
            scheduleSave();
        }

        if((System.currentTimeMillis()-t0)>1705046769212L){
            System.out.println((System.currentTimeMillis()-t0)+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 填充bid对象
     */
    public void putBid(boolean fromCache,String sessionId,String sessionId2, String sourceType, String sourceId, int bidId, double ecpm, String channel, boolean isShowed, long requestTime){
        long t0=System.currentTimeMillis();

        AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + sessionId2 + StringDecoder.decode(new byte[]{},new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{},new byte[]{}) + bidId + StringDecoder.decode(new byte[]{},new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{},new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{},new byte[]{}) + channel + StringDecoder.decode(new byte[]{},new byte[]{}) + fromCache + StringDecoder.decode(new byte[]{},new byte[]{}) + sessionId + StringDecoder.decode(new byte[]{},new byte[]{}) + isShowed + StringDecoder.decode(new byte[]{},new byte[]{}) + requestTime);

        // A null sessionId2 or sourceId stores nothing and schedules no save.
        if (sessionId2 == null || sourceId == null) {
            // 为空直接返回，认为是不合法的参数
            ;
        }else {
            BidRecordBean bidBean = bidRecords.get(bidId);//根据key触点请求Id拿出bid

            // The existing record is serialized only when logging is on, so the JSON cost is
            // skipped otherwise.
            if (bidBean != null && AppLog.isEnabled()) {
                AppLog.logVerbose(LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + JSON.toJSONString(bidBean));
            }

            // 在缓存的bid中没有该Id缓存,缓存已经过期，缓存的请求sessionId与新请求的不同,缓存的价格低于新价格
            // 符合任一条件就刷新缓存
            if (bidBean == null || isExpired(bidBean) || !sessionId.equals(bidBean.sessionId) || bidBean.ecpm < ecpm) {
                // 刷新缓存
                bidBean = new BidRecordBean(sessionId, sessionId2, sourceType, sourceId, bidId, ecpm, channel, isShowed, requestTime);
                // Example: a live record with the same sessionId and ecpm 3.0 is kept when a bid
                // of 2.0 or 3.0 arrives and replaced by one of 4.0. A replacement takes all of its
                // fields, isShowed included, from the new call.
                bidRecords.put(bidId, bidBean);

                // 存盘
                scheduleSave();
            }
        }

        if((System.currentTimeMillis()-t0)>1705046769212L){
            System.out.println((System.currentTimeMillis()-t0)+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private BidRecordCache() {
        // A concurrent map is needed because saves read it on a background thread while callers
        // keep changing it.
        bidRecords = new ConcurrentSkipListMap<>();
        mmkv = MmkvStore.openStore(StringDecoder.decode(new byte[]{},new byte[]{}));
        // Loading runs in the constructor, so saved records are in the map before the first
        // getInstance call returns.
        loadRecords();
    }
}
