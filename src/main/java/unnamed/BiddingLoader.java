/*
 * Extends an ad loader with bidding state: a bidding mode taken from the config item, a win/loss
 * status for this loader and its peer, and prices in cents. prepareLoad stores the slot, price and
 * two report strings, sets the ecpm, resets both statuses, stamps the start time and then calls
 * beginLoad. beginLoad marks the load as started and calls the subclass hook onLoadFinished. When
 * the auction settles, onBidWon or onBidLost acts only if the bidding mode is nonzero: it records
 * the other loader, computes a cents price, calls the subclass hook and reports the result through
 * EventReporter3.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 竞价加载类
 */
public abstract class BiddingLoader extends AdLoader
{
    /**
     * Holds the winUrls argument of prepareLoad; onBidWon reports the win only when this is
     * non-empty.
     */
    public String trackingId;
    /**
     * Price passed to prepareLoad, which is also set as this loader's ecpm.
     */
    public Double bidPrice;
    /**
     * Set in onBidWon to the same loader as winLoader.
     */
    public AdLoader pendingLoader;
    /**
     * Holds the lossUrls argument of prepareLoad; onBidLost reports the loss only when this is
     * non-empty.
     */
    public String reportUrl;
    /**
     * Cents value from toWinPriceCents, set in onBidWon and passed to the win report.
     */
    public int winPrice;
    /**
     * Cents value from toLossPriceCents, set in onBidLost and passed to the loss report.
     */
    public int lossPrice;
    public AdLoader winLoader;
    public AdLoader lossLoader;
    public String slotId;
    /** 输赢flag **/
    @Deprecated
    public boolean lossFlag;

    /**
     * 初始化
     * @param context       上下文
     * @param requestParams 请求参数类
     * @param configItem    配置项
     * @param listener      监听
     * @param adSlotState   广告状态
     * @param tag           标签
     */
    public BiddingLoader(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem
            configItem, AdListener listener, AdSlotState adSlotState, String tag)
    {
        super(context, requestParams, configItem, listener, adSlotState, tag);
        bidMode = this.configItem.getBidStrategyType();
        // Only 0 or 1 is set here: a muted config gives 1, anything else gives 0.
        soundMode = this.configItem.isMuted() ? 1 : 0;
    }

    /** 视频声音: 0 按平台默认, 1 静音, 2 有声 */
    public int soundMode;

    /** 竞价方式: 配置项的竞价策略类型 (5: 经服务端竞价) */
    public int bidMode;
    /** 竞价状态: 8 胜, 4 负 */
    public int bidStatus;
    /**
     * Always the opposite of bidStatus: 4 when this loader wins, 8 when it loses, and 0 after
     * initBidding.
     */
    public int peerBidStatus;

    public void setBidStatus(int status) {
        bidStatus = status;
    }

    public void setPeerBidStatus(int status) {
        peerBidStatus = status;
    }

    @Override
    public boolean isServerBidding() {
        // Only mode 5 counts as server bidding. Because isBidding accepts any nonzero mode, mode 5
        // is also bidding.
        return bidMode == 5;
    }

    @Override
    public boolean isBidding() {
        return bidMode != 0;
    }

    /** 本平台能否参与服务端竞价 */
    public boolean isBidReady() {
        // Returns true unconditionally in this class, so canLoad reduces to isServerBidding.
        return true;
    }

    /** 是否先经服务端竞价再加载 */
    public boolean canLoad() {
        return isServerBidding() && isBidReady();
    }

    @Override
    protected void loadAfterInit() {
        // startLoad goes straight to beginLoad here, with no bidding step for any mode.
        startLoad();
    }

    /** 开始: 需要服务端竞价的子类先竞价, 其余直接加载 */
    public void startLoad() {
        beginLoad();
    }

    /** 竞价结果到达后的准备 */
    public void initBidding() {
        // Resets both statuses to 0, meaning neither won nor lost, before a new round begins.
        setBidStatus(0);
        setPeerBidStatus(0);
    }

    public void markLoadStart() {
        hasStarted = true;
        loadFinished = false;
    }

    /** 加载失败: 记下原因并交给下一个装载器 */
    public void reportError(String reason) {
        // Records the failure before handing off, so the reason is stored before the next loader
        // runs.
        markLoadFailed(reason);
        loadNext();
    }

    /** 激励回调带上的用户 id */
    public String getUserId() {
        return AppBootstrap.buildUserJson().optString("userId");
    }

    /** 激励回调带上的附加数据: 广告位 id */
    public String getCustomData() {
        return StringUtils.emptyIfNull(positionId);
    }

    /** 非预加载时竞价胜出后才加载广告 */
    public void loadNextAd(String reason) {
        // Loads only if no load has succeeded and none is running, so a repeated win does not
        // start a second load.
        if (!loadSucceeded && !isLoading()) {
            beginLoad();
        }
    }

    @Override
    public void onBidWon(AdLoader pendingLoader)
    {
        long lStartMills = System.currentTimeMillis();
        // The superclass handling runs first, and the bidding fields are updated only after it.
        super.onBidWon(pendingLoader);
        if(isBidding())
        {
            lossFlag = false;
            setBidStatus(8);
            setPeerBidStatus(4);
            // The passed loader becomes both winLoader and pendingLoader. Its ecpm is the basis
            // for winPrice.
            this.winLoader = this.pendingLoader = pendingLoader;
            winPrice = toWinPriceCents(pendingLoader.getEcpm());
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.pendingLoader.getEcpm()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + winPrice
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + winPrice
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onWinReported();

            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + winPrice);
            // With preload disabled, the ad is fetched only after the win, through loadNextAd.
            if(!AdConfigManager.getInstance().isPreloadEnabled())
            {
                loadNextAd(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            //上报竞价结果
            if(!TextUtils.isEmpty(trackingId))
            {
                // The false flag marks this as a win report, sent with the price in cents.
                EventReporter3.reportState(statistics, false, winPrice);
            }
        }

        long lEndMills = System.currentTimeMillis();
        long lReportTimeSpend = lEndMills - lStartMills;
        if(lReportTimeSpend > 1705046769116L)
        {
            System.out.println(lReportTimeSpend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 竞价结果上报时的出价加上比例后取整, 返回cpm 分
     * @param price 竞价结果
     * @return cpm(分)
     */
    public int toWinPriceCents(final double price)
    {
        long lStartMills = System.currentTimeMillis();
        // 获取分
        BigDecimal priceRatio = AdConfigManager.getInstance().getPriceRatio();
        // Adds the configured ratio, scales to cents and truncates toward zero. For example, price
        // 1.234 with ratio 0.1 gives 1.334, then 133.4, then 133.
        BigDecimal winCents = BigDecimal.valueOf(price).add(priceRatio)
                .multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.DOWN);

        long lEndMills = System.currentTimeMillis();
        long lReportTimeSpend = lEndMills - lStartMills;
        if(lReportTimeSpend > 1705046769116L)
        {
            System.out.println(lReportTimeSpend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return winCents.intValue();
    }

    @Override
    public boolean isSupported()
    {
        long lStartMills = System.currentTimeMillis();

        long lEndMills = System.currentTimeMillis();
        long lReportTimeSpend = lEndMills - lStartMills;
        if(lReportTimeSpend > 1705046769116L)
        {
            System.out.println(lReportTimeSpend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 准备竞价
     * @param slotId    广告位 id
     * @param price     竞价
     * @param winUrls  赢时检查的上报参数
     * @param lossUrls 输时检查的上报参数
     */
    public void prepareLoad(String slotId, Double price, String winUrls, String lossUrls)
    {
        long lStartMills = System.currentTimeMillis();
        this.slotId = slotId;
        this.bidPrice = price;
        this.reportUrl = lossUrls;
        this.trackingId = winUrls;
        // Setting the ecpm here lets the loss calculation in toLossPriceCents use getEcpm as this
        // loader's own bid.
        setEcpm(price);
        initBidding();

        // Uses uptimeMillis, which is monotonic, so later duration measurements are not affected
        // by wall-clock changes.
        statistics.setStartTime(SystemClock.uptimeMillis());
        AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
        // Loading starts right after the bid data is stored, with no separate trigger needed.
        beginLoad();
        long lEndMills = System.currentTimeMillis();
        long lReportTimeSpend = lEndMills - lStartMills;
        if(lReportTimeSpend > 1705046769116L)
        {
            System.out.println(lReportTimeSpend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBidLost(AdLoader pendingLoader)
    {
        long lStartMills = System.currentTimeMillis();
        super.onBidLost(pendingLoader);
        if(isBidding())
        {
            lossFlag = true;
            setBidStatus(4);
            // The reverse of a win: this loader is 4 and its peer is 8.
            setPeerBidStatus(8);
            this.lossLoader = pendingLoader;
            // Must run after lossLoader is assigned, because toLossPriceCents compares against it.
            lossPrice = toLossPriceCents();
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + lossPrice
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onLossReported();

            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + lossPrice);
            //上报竞价结果
            if(!TextUtils.isEmpty(reportUrl))
            {
                // The true flag marks this as a loss report, sent with lossPrice.
                EventReporter3.reportState(statistics, true, lossPrice);
            }
        }

        long lEndMills = System.currentTimeMillis();
        long lReportTimeSpend = lEndMills - lStartMills;
        if(lReportTimeSpend > 1705046769116L)
        {
            System.out.println(lReportTimeSpend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 竞价输时上报的出价, 返回cpm 分
     * @return cpm(分)
     */
    public int toLossPriceCents()
    {
        long lStartMills = System.currentTimeMillis();
        // 获取分
        BigDecimal scaleRatio = AdConfigManager.getInstance().getScaleRatio();
        // 差额小数, 0.01~0.05
        double random = Math.floor(Math.random() * 5 + 1D);
        // Falls back to this loader itself when no competing loader was recorded.
        AdLoader compareTarget = lossLoader == null ? this : lossLoader;
        // 取自身价格减差额与对比价格加比例两者中的较小值
        double cent = Math.min(getEcpm() - 0.01 * random,
                compareTarget.getEcpm() + scaleRatio.doubleValue());

        // For example, own ecpm 2.00 with random 3 gives 1.97, and compare ecpm 1.50 with scale
        // 0.2 gives 1.70. The smaller value is 1.70, so the result is 170 cents.
        int intValue = BigDecimal.valueOf(cent)
                .multiply(BigDecimal.valueOf(100)).intValue();
        // Clamps a negative result to 0, which can happen when the ecpm is below the subtracted
        // difference.
        int max = Math.max(0, intValue);
        long lEndMills = System.currentTimeMillis();
        long lReportTimeSpend = lEndMills - lStartMills;
        if(lReportTimeSpend > 1705046769116L)
        {
            System.out.println(lReportTimeSpend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * 开始加载数据
     */
    public void beginLoad()
    {
        long lStartMills = System.currentTimeMillis();
        AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The start flags are set before the subclass hook runs, and the hook is called
        // synchronously on the same thread.
        markLoadStart();
        onLoadFinished();
        long lEndMills = System.currentTimeMillis();
        long lReportTimeSpend = lEndMills - lStartMills;
        if(lReportTimeSpend > 1705046769116L)
        {
            System.out.println(lReportTimeSpend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReady()
    {
        long lStartMills = System.currentTimeMillis();
        long lEndMills = System.currentTimeMillis();
        long lReportTimeSpend = lEndMills - lStartMills;
        if(lReportTimeSpend > 1705046769116L)
        {
            System.out.println(lReportTimeSpend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true unconditionally in this class.
        return true;
    }

    /**
     * 竞价赢回调
     */
    public abstract void onWinReported();

    /**
     * 竞价输回调
     */
    public abstract void onLossReported();

    /**
     * 竞价数据加载结束
     */
    public abstract void onLoadFinished();

}
