/*
 * Decides from each ad loader's eCPM and the configured bid mode whether the superclass cache
 * handling should receive it. onLoaderChanged sends a replaced loader down one of two paths: it is
 * attached only, or it is attached, cached and inserted. cacheLoader and evictCache skip the
 * superclass whenever a ready loader passes checkPriceAllowed. The constructor builds logTag once,
 * and every later log call here puts it first. showAdInActivity does nothing, and tryLoadNext and
 * canShow always return false.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载控制类，按价格阈值决定是否缓存加载器
 */
public class BidAdLoader extends AdLoadController {

    public BidAdLoader(Session session) {
        super(session);
        // The default prefix is replaced only in cache-threshold mode below.
        String prefix =  StringDecoder.decode(new byte[]{}, new byte[]{});
        String bidModel;
        // Modes are tested in this order and the first true one wins. If no mode matches, bidModel
        // is left empty.
        if (config.isDefaultMode()) {
            bidModel =  StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (config.isFloorPriceMode()) {
            bidModel =  StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (config.isAlternateMode()) {
            bidModel =  StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (config.isCacheThresholdMode()) {
            bidModel =  StringDecoder.decode(new byte[]{}, new byte[]{});
            prefix =  StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            bidModel = "";
        }
        // This runs after super(session), so the inherited placement and groupId are available
        // when the tag is built from them, the session label and the mode text.
        logTag =  prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + session.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + groupId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidModel + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * A null loader counts as not ready, and either readiness flag is enough.
     */
    private boolean isLoaderReady(AdLoader adLoader) {
        return adLoader != null && (adLoader.isReady() || adLoader.isLoadSucceeded());
    }

    /**
     * Callers must pass a non-null loader, because getEcpm is called on it straight away.
     */
    private boolean checkPriceAllowed(AdLoader adLoader) {
        double price = adLoader.getEcpm();
        // 价格不高于底价（底价模式）或低于缓存阈值（阈值模式）时返回 true
        AppLog.logInfoSimple(logTag, logTag +  StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
        if (config.isFloorPriceMode()) {
            // A missing limit counts as a floor of 0, so only prices of 0 or less pass. For
            // example, with a limit of 1.0 a price of 1.0 passes, but with no limit a price of 0.5
            // does not.
            double floor = 0;
            if (config.getBidLimitEcpm() != null) {
                floor = config.getBidLimitEcpm();
            }
            AppLog.logInfoSimple(logTag, logTag +  StringDecoder.decode(new byte[]{}, new byte[]{}) + floor);
            return price <= floor;
        } else if (config.isCacheThresholdMode()) {
            Double cacheThreshold = config.getBidLimitEcpm();
            AppLog.logInfoSimple(logTag, logTag +  StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheThreshold);
            // The comparison is strict and a missing threshold never passes. With a threshold of
            // 2.0, a price of 1.5 passes but 2.0 does not.
            return cacheThreshold != null && price < cacheThreshold;
        } else {
            // In default, alternate or any other mode no price passes, so the caching paths always
            // defer to super.
            return false;
        }
    }

    @Override
    public void onLoaderChanged(AdLoader oldLoader, AdLoader adLoader) {
        if (oldLoader != null) {
            double price = oldLoader.getEcpm();
            AppLog.logInfoSimple(logTag, logTag +  StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A low-priced old loader is attached but never cached or inserted.
            if (checkPriceAllowed(oldLoader)) {
                if (config.isFloorPriceMode()) {
                    log.append( StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppLog.logInfoSimple(logTag, logTag +  StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (config.isCacheThresholdMode()) {
                    log.append( StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppLog.logInfoSimple(logTag, logTag +  StringDecoder.decode(new byte[]{}, new byte[]{}) + oldLoader.getPositionId() +  StringDecoder.decode(new byte[]{}, new byte[]{}) + price +  StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                attachLoader(oldLoader);
            } else {
                log.append( StringDecoder.decode(new byte[]{}, new byte[]{}));
                attachLoader(oldLoader);
                // This goes through the override below. checkPriceAllowed was just false, so it
                // reaches super.cacheLoader.
                cacheLoader(sourceId, oldLoader);
                insertLoader(oldLoader);
            }
        }
    }

    @Override
    public void showAdInActivity(Activity context, int selectPosition) {
    }

    @Override
    public void cacheLoader(String sourceId, AdLoader adLoader) {
        AppLog.logDebugFull(logTag, logTag +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The ready check runs first. That keeps checkPriceAllowed from getting null, and a loader
        // that is not ready always reaches super whatever its price.
        if (isLoaderReady(adLoader) && checkPriceAllowed(adLoader)) {
            // 设定阈值后 满足条件的缓存直接丢弃
            AppLog.logWarn(logTag, logTag +  StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() +  StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() +  StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // 其余情况交给父类缓存
            super.cacheLoader(sourceId, adLoader);
        }
    }

    @Override
    public void evictCache(AdLoader maybeCache) {
        AppLog.logDebugFull(logTag, logTag +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This follows the same rule as cacheLoader, so a ready low-priced loader is kept from the
        // superclass for both caching and eviction.
        if (isLoaderReady(maybeCache) && checkPriceAllowed(maybeCache)) {
            // 设定阈值后 满足条件时不交给父类处理
            AppLog.logWarn(logTag, logTag +  StringDecoder.decode(new byte[]{}, new byte[]{}) + maybeCache.getSourceName() +  StringDecoder.decode(new byte[]{}, new byte[]{}) + maybeCache.getAdId() +  StringDecoder.decode(new byte[]{}, new byte[]{}) + maybeCache.getEcpm() +  StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // 执行默认逻辑
            super.evictCache(maybeCache);
        }
    }

    /**
     * This always refuses to load a next loader.
     */
    @Override
    public boolean tryLoadNext(AdLoader currentLoader) {
        return false;
    }

    /**
     * This controller always reports that it cannot show an ad.
     */
    @Override
    public boolean canShow() {
        return false;
    }
}
