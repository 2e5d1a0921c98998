/*
 * Loads the ads for one placement: loadAds moves the work to a background thread, where
 * deliverResult turns each configured position item into an AdSlotState2. The items are sorted by
 * eCPM from high to low and given price ranks, and then filterAds asks AdLoadManager.loadPosition
 * for a loader for each one. Items that get a loader are bound to it and attached to a new
 * AdLoaderChain and to config, and the unmodifiable list of them reaches the callback on the main
 * thread. setLogInfo supplies the log tag and prefix, and setPositionConfig may replace
 * positionConfig between loads.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdListManager implements AdListHandler {

    public Session loaderFactory;
    /**
     * Supplies the ad key, context, session, fallback data, loading mode and placement for each
     * load, and every loader obtained is also appended to it.
     */
    public AdLoaderChain2 config;
    /**
     * Copied into every request as preloadEnabled.
     */
    public boolean preload;
    public String logPrefix;

    /**
     * Must be non-null when buildAdItems runs, because its ad config list is read without a null
     * check.
     */
    public PositionConfigBean positionConfig;
    /**
     * tag and logPrefix are only set by setLogInfo; before that, log lines get a null tag and the
     * text "null" as prefix, because Java string concatenation renders null that way.
     */
    public String tag;

    public AdListManager(AdLoaderChain2 adLoaderChain, PositionConfigBean bean, Session session, boolean preload) {
        this.preload = preload;
        this.positionConfig = bean;
        this.config = adLoaderChain;
        this.loaderFactory = session;
    }

    /**
     * Returns at once; the whole build, sort, rank and load pipeline runs on a background thread,
     * and only the callback runs on the main thread.
     */
    @Override
    public void loadAds(@MainThread ResultCallback10<List<AdSlotState2>> callback) {
        long start = System.currentTimeMillis();

        AsyncHandlerUtil.postBackground(() -> deliverResult(callback));

        long end = System.currentTimeMillis();

        if (end - start > 1705046769150L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a fresh request from the current fields each time it is called, so a change to
     * preload or positionConfig shows up in the next load. filterAds builds it once and shares it
     * across all the items of one pass.
     */
    public AdLoadManager.LoadRequest createRequestConfig() {
        long start = System.currentTimeMillis();

        AdLoadManager.LoadRequest requestConfig = new AdLoadManager.LoadRequest();

        requestConfig.slotId = config.adKey;
        requestConfig.preloadEnabled = preload;
        requestConfig.context = config.context;
        requestConfig.positionConfig = positionConfig;
        requestConfig.session = config.config;
        requestConfig.listener = config.fallback.getOwner();
        requestConfig.requestTimeMs = config.fallback.getTotal();

        long end = System.currentTimeMillis();

        if (end - start > 1705046769150L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return requestConfig;
    }

    /**
     * Runs on the background thread: build, sort, rank and load, in that order. Ranking must
     * follow sorting because ranks only count price changes between neighbours.
     */
    private void deliverResult(ResultCallback10<List<AdSlotState2>> resultCallback) {
        long start = System.currentTimeMillis();

        // 打印日志
        AppLog.logDebugFull(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        List<AdSlotState2> items = buildAdItems();

        List<AdSlotState2> adItems = sortAds(items, new PriceComparator());

        // rankByEcpm writes ranks into the same objects and returns the same list, so the
        // reassignment keeps the sorted order.
        adItems = rankByEcpm(adItems);

        AppLog.logDebugFull(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adItems.size());

        // The loaders are created here, still off the main thread; only the finished list is
        // handed across.
        List<AdSlotState2> result = filterAds(adItems);

        // 回调返回结果--切换到主线程
        AsyncHandlerUtil.runOnMainThread(() -> {

            // 打日志计算执行时长
            long start2 = System.currentTimeMillis();

            // Receives the unmodifiable list from filterAds, which can be empty if no position
            // item produced a loader.
            resultCallback.onResult(result);

            // 结束时间
            long end2 = System.currentTimeMillis();

            // 计算时长
            if (end2 - start2 > 1705046769150L) {
                System.out.println((end2 - start2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        // 结束时间
        long end = System.currentTimeMillis();

        // 计算时长
        if (end - start > 1705046769150L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 创建广告项
     */
    @Override
    public List<AdSlotState2> buildAdItems() {

        long start = System.currentTimeMillis();

        // 初始化
        List<AdSlotState2> items = new ArrayList<>();

        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfig.getAdConfig();

        // A null or empty config list produces an empty list, which then passes through sorting,
        // ranking and loading unchanged, so the callback gets an empty list.
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem item : adConfig) {

                // 构建广告项
                AdSlotState2 adItem = new AdSlotState2();

                // Each slot keeps its position item, and the later steps read eCPM price and ad id
                // from it.
                adItem.positionConfig = item;

                // 添加广告项
                items.add(adItem);
            }
        }

        long end = System.currentTimeMillis();

        if (end - start > 1705046769150L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return items;
    }

    /**
     * 按价格从高到低排序
     */
    @Override
    public List<AdSlotState2> sortAds(List<AdSlotState2> adItems, Comparator<AdSlotState2> comparator) {

        long start = System.currentTimeMillis();

        // Sorts in place with a new PriceComparator, so the caller's list is reordered and the
        // same instance is returned.
        Collections.sort(adItems, new PriceComparator());

        long end = System.currentTimeMillis();

        if (end - start > 1705046769150L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adItems;
    }

    /**
     * 验价后 更新价格等级
     * 因为是已经排好序的数据，这里设定好了价格等级
     */
    @Override
    public List<AdSlotState2> rankByEcpm(List<AdSlotState2> adItems) {

        long start = System.currentTimeMillis();

        // Ranks start at 1 for the first distinct price, and the -999 sentinel makes the first
        // item always count as a change, unless its price is exactly -999, in which case it stays
        // at 0.
        int priceRank = 0;

        double lastPrice = -999;

        for (AdSlotState2 item : adItems) {
            // 价格等级检测校验
            double currentPrice = item.positionConfig.getEcpmPrice();

            // Equal neighbouring prices share a rank. For sorted prices 5.0, 5.0, 3.0 the ranks
            // are 1, 1, 2. On unsorted input such as 5.0, 3.0, 5.0 the ranks would be 1, 2, 3.
            if (lastPrice != currentPrice) {
                priceRank += 1;
            }

            // The rank is stored in retryCount, and bindLoader later copies it onto the loader.
            item.retryCount = priceRank;

            if (AppLog.isEnabled()) {
                AppLog.logDebugFull(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.positionConfig.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + priceRank);
            }

            lastPrice = currentPrice;
        }

        long end = System.currentTimeMillis();

        if (end - start > 1705046769150L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adItems;
    }

    @Override
    public List<AdSlotState2> filterAds(List<AdSlotState2> adItems) {


        long start = System.currentTimeMillis();

        AppLog.logDebugFull(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        List<AdSlotState2> result = new ArrayList<>();

        boolean hadShowToast = false;

        // 获取位置配置
        AdConfig3.PositionAdTypeConfig positionAdTypeConfig = AdConfigManager.getInstance().getPositionConfig(config.getLoadingMode());

        // The platform filter exists only in debug mode; otherwise null is passed to every
        // loadPosition call.
        AdPlatformFilter adPlatformFilter = null;

        if (AppBootstrap.isDebugMode()) {
            adPlatformFilter = new AdPlatformFilter();
        }

        // A new chain is created for each pass, and it receives only the loaders that were
        // actually obtained, in ranked order.
        AdLoaderChain chain = new AdLoaderChain(config.getPlacement());

        AdLoadManager.LoadRequest requestData = createRequestConfig();

        for (AdSlotState2 adItem : adItems) {

            // Items are tried one at a time in ranked order with the same request and type config.
            // A blocked result sets the flag, and because it is combined with OR, one blocked item
            // anywhere produces a single toast after the loop.
            AdLoadManager.LoadResult result2 = loadSingleAd(adItem.positionConfig, positionAdTypeConfig, requestData, adPlatformFilter);

            // 一旦标记后, 代表必然 hadShowToast 为真
            hadShowToast |= result2.blocked;

            AdLoader loader = result2.loader;

            // Items without a loader are dropped from the result but still may have triggered the
            // toast flag.
            if (loader == null) {
                continue;
            }

            // Binding comes first so the loader carries the item's rank before the chain and
            // config see it.
            bindLoader(adItem, loader);

            result.add(adItem);

            chain.attachLoader(loader);

            config.appendLoader(loader);
        }

        if (hadShowToast) {
            String content = StringDecoder.decode(new byte[]{}, new byte[]{});
            Toast.makeText(AppBootstrap.getApplication(), content, Toast.LENGTH_SHORT).show();
        }

        if (AppLog.isEnabled()) {
            if (result.size() > 0) {
                for (AdSlotState2 adItem : result) {
                    AppLog.logInfoSimple(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adItem.positionConfig.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adItem.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adItem.loader.retryCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        // Callers get a read-only view, so modifying the delivered list throws
        // UnsupportedOperationException.
        List<AdSlotState2> unmodifiableList = Collections.unmodifiableList(result);

        // 打印日志
        logLoadedAds(unmodifiableList);

        long end = System.currentTimeMillis();

        if (end - start > 1705046769150L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return unmodifiableList;
    }

    /**
     * Links slot and loader both ways: the loader takes the item's price rank, and the item keeps
     * the loader for logging and for the caller.
     */
    public void bindLoader(AdSlotState2 adItem, AdLoader loader) {
        long start = System.currentTimeMillis();
        // 广告类绑定该item重试次数
        loader.retryCount = adItem.retryCount;
        // 绑定loader数据
        adItem.loader = loader;
        long end = System.currentTimeMillis();
        if (end - start > 1705046769150L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoadManager.LoadResult loadSingleAd(PositionConfigBean.PositionConfigItem adItem, AdConfig3.PositionAdTypeConfig positionAdTypeConfig, AdLoadManager.LoadRequest requestConfig, @Nullable PositionFilter adPlatformFilter) {

        long start = System.currentTimeMillis();

        // 获取广告
        AdLoadManager.LoadResult result = AdLoadManager.loadPosition(requestConfig, adItem, positionAdTypeConfig, adPlatformFilter);

        // Without a loader, the reason is logged only when the message is non-empty. The result is
        // returned either way so the caller can still read its blocked flag.
        if (result.loader == null) {
            if (!TextUtils.isEmpty(result.message)) {
                AppLog.logDebugFull(tag, logPrefix + result.message);
            }

            long end = System.currentTimeMillis();

            if (end - start > 1705046769150L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }

        long end = System.currentTimeMillis();

        if (end - start > 1705046769150L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * 输出广告加载结果日志
     *
     * @param unmodifiableCollections 不可变的广告列表
     */
    public void logLoadedAds(List<AdSlotState2> unmodifiableCollections) {

        long start = System.currentTimeMillis();

        AppLog.logDebugFull(tag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        long end = System.currentTimeMillis();

        if (end - start > 1705046769150L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Orders items by eCPM price from highest to lowest. It is a raw Comparator, so comparing
     * anything other than AdSlotState2 fails with a ClassCastException in compare.
     */
    public static final class PriceComparator implements Comparator {
        public int comparePrice(AdSlotState2 item1, AdSlotState2 item2) {

            long start = System.currentTimeMillis();

            double item1Price = item1.positionConfig.getEcpmPrice();
            double item2Price = item2.positionConfig.getEcpmPrice();

            // Both prices are read before this identity check, so a null item throws before the
            // check is reached.
            if (item1 == item2) {
                long end = System.currentTimeMillis();

                if (end - start > 1705046769150L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            }

            // Returns -1 when item1 pays more, so it sorts first. For example, 5.0 against 3.0
            // gives -1, and 3.0 against 5.0 gives 1.
            int result = item1Price > item2Price ? -1 : (item1Price == item2Price ? 0 : 1);

            long end = System.currentTimeMillis();
            if (end - start > 1705046769150L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Override
        public int compare(Object item1, Object item2) {

            long start = System.currentTimeMillis();

            int result = comparePrice((AdSlotState2) item1, (AdSlotState2) item2);

            long end = System.currentTimeMillis();
            if (end - start > 1705046769150L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Replaces the config that the next buildAdItems and createRequestConfig will read. A load
     * already running on the background thread reads the field directly, so it may see the new
     * value.
     */
    @Override
    public void setPositionConfig(PositionConfigBean bean) {

        long start = System.currentTimeMillis();

        this.positionConfig = bean;

        long end = System.currentTimeMillis();

        if (end - start > 1705046769150L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * adType becomes the log tag, and logPrefix is put in front of every message this class logs.
     */
    @Override
    public void setLogInfo(String adType, String logPrefix) {

        long start = System.currentTimeMillis();

        this.logPrefix = logPrefix;

        this.tag = adType;

        long end = System.currentTimeMillis();

        if (end - start > 1705046769150L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
