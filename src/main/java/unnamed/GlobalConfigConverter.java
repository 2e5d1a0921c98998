/*
 * Converts protobuf responses into the app's config objects: toGlobalConfig builds an AdConfig3
 * from a global config response, and toPositionConfig builds a PositionConfigBean from a
 * per-position ad config response. Each entry point copies scalar fields directly and passes
 * nested lists and messages to private helpers, which may call further helpers, as
 * convertImpressionLimits does with convertPlatformLimits for each entry. No state is kept between
 * calls. Every method returns null for a null argument and wraps its body in try/finally, which
 * measures elapsed milliseconds and prints a decoded message only when that duration exceeds a
 * fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static conversion methods; nothing here is instantiated or cached.
 */
public class GlobalConfigConverter {


    /**
     * Builds a new AdConfig3 on each call. Numeric prices are stored as text through
     * String.valueOf, so a wiPrice of 12 becomes "12". The upload-miss, close-position and
     * filter-event lists are assigned as the getters return them, while structured entries go
     * through the convert helpers below.
     */
    public static AdConfig3 toGlobalConfig(GlobalConfigBeanPb.Resp pbBean) {
        // Start time for the elapsed-time check in the finally block.
        long time = System.currentTimeMillis();
        try {
            // The null check sits inside try, so the finally timing also runs on this early
            // return.
            if (pbBean == null) return null;
            AdConfig3 globalConfig = new AdConfig3();
            globalConfig.appSourceConfig = pbBean.getAppSourceConfig();

            globalConfig.isUserMustang = pbBean.getUserMustang();
            globalConfig.projectId = pbBean.getProjectId();
            globalConfig.wiPrice = String.valueOf(pbBean.getWiPrice());
            globalConfig.faPrice = String.valueOf(pbBean.getFaPrice());

            // uploadRate, the plain lists and bidCacheTime are copied without range or emptiness
            // checks.
            globalConfig.uploadRate = pbBean.getUploadRate();
            globalConfig.uploadMissPosition = pbBean.getUploadMissPositionList();
            globalConfig.closePositionList = pbBean.getClosePositionListList();
            globalConfig.filterEventList = pbBean.getFilterEventListList();
            globalConfig.bidCacheTime = pbBean.getBidCacheTime();

            // If a nested converter throws, as convertAdTypeConfigs does on a non-numeric adType,
            // the exception leaves this method and no partial AdConfig3 is returned.
            globalConfig.positionAdTypeConfigs = convertAdTypeConfigs(pbBean.getPositionAdTypeConfigsList());
            globalConfig.impressionLimits = convertImpressionLimits(pbBean.getImpressionLimitsList());
            globalConfig.adReqFreqConfig = convertAdReqFreq(pbBean.getAdReqFreqConfigDto());
            // Base and high pool lists share one converter, so both get identical per-entry
            // handling.
            globalConfig.basePoolConfigList = convertPoolConfigs(pbBean.getBasePoolConfigListList());
            globalConfig.highPoolConfigList = convertPoolConfigs(pbBean.getHighPoolConfigListList());
            globalConfig.ipAddress = pbBean.getIp();
            globalConfig.ksMediaId = pbBean.getKsMediaId();
            globalConfig.riskShowEcpm = convertRiskShow(pbBean.getRiskShowEcpm());
            globalConfig.adSlotCount = pbBean.getWaterfallDropNum();
            // PriceRange is filled from per-platform parallel counts; convertWaterfallParallel
            // lists which count lands in which field.
            globalConfig.priceRange = convertWaterfallParallel(pbBean.getWaterfallParallelNum());
            globalConfig.bidCacheLimit = pbBean.getBidCacheLimit();
            globalConfig.adSlotCount =  pbBean.getWaterfallDropNum();
            globalConfig.priceRange = convertWaterfallParallel(pbBean.getWaterfallParallelNum());

            // The full config is serialized to JSON with fastjson and logged only in debug mode,
            // through a task given to BackgroundTasks.executeTimed; the lambda captures
            // globalConfig, which is never reassigned.
            if (AppBootstrap.isDebugMode()) {
                BackgroundTasks.executeTimed(() -> {
                    long time1 = System.currentTimeMillis();
                    AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}
                            ), StringDecoder.decode(new byte[]{}, new byte[]{}
                            ) + JSON.toJSONString(globalConfig));
                    long time2 = System.currentTimeMillis();
                    long ll = time2 - time1;
                    // The same elapsed-time check as the finally blocks, applied to the logging
                    // step inside the task.
                    if (ll > 1705046769005L) {
                        System.out.println(ll + StringDecoder.decode(new byte[]{}, new byte[]{}
                        ));
                    }
                });
            }

            // The return value is fixed here; the finally block below only measures and prints.
            return globalConfig;
        } finally {
            // The elapsed time is taken whether the method returns normally, returns null early or
            // throws.
            long time2 = System.currentTimeMillis();
            long ll = time2 - time;
            if (ll > 1705046769005L) {
                System.out.println(ll + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
        }
    }

    /**
     * Each entry starts from PositionAdTypeConfig.createDefault(), so expireTime and overTime keep
     * their default values unless the response gives a positive value. For example, an expireTime
     * of 0 or -5 keeps the default, while 300 replaces it. The output list keeps input order.
     */
    private static List<AdConfig3.PositionAdTypeConfig> convertAdTypeConfigs(List<GlobalConfigBeanPb.PositionAdTypeConfig> pbBeans) {
        long time = System.currentTimeMillis();
        try {
            if (pbBeans == null) return null;
            List<AdConfig3.PositionAdTypeConfig> configList = new ArrayList<>();
            for (GlobalConfigBeanPb.PositionAdTypeConfig pbBean : pbBeans) {
                AdConfig3.PositionAdTypeConfig config = AdConfig3.PositionAdTypeConfig.createDefault();
                try {
                    // adType arrives as a string and must parse as an int. Input such as "" or
                    // "abc" raises NumberFormatException, which is rethrown unchecked, so the
                    // whole conversion fails instead of skipping that entry.
                    config.adType = Integer.parseInt(pbBean.getAdType());
                } catch (NumberFormatException e) {
                    throw new RuntimeException(e);
                }
                if (pbBean.getExpireTime() > 0) {
                    config.expireTime = pbBean.getExpireTime();
                }
                if (pbBean.getOverTime() > 0) {
                    config.overTime = pbBean.getOverTime();
                }
                configList.add(config);
            }


            return configList;
        } finally {
            long time2 = System.currentTimeMillis();
            long ll = time2 - time;
            if (ll > 1705046769005L) {
                System.out.println(ll + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
        }
    }

    /**
     * Copies three fields per entry in input order; its only caller is convertImpressionLimits,
     * once for each impression limit.
     */
    private static List<AdConfig3.PlatformLimit> convertPlatformLimits(List<GlobalConfigBeanPb.PlatformLimitVO> pbBeans) {
        long time = System.currentTimeMillis();
        try {
            if (pbBeans == null) return null;
            List<AdConfig3.PlatformLimit> limitVOS = new ArrayList<>();
            for (GlobalConfigBeanPb.PlatformLimitVO pbBean : pbBeans) {
                AdConfig3.PlatformLimit platformLimit = new AdConfig3.PlatformLimit();
                platformLimit.limitedBidding = pbBean.getLimitedBidding();
                platformLimit.limitedPlatform = pbBean.getLimitedPlatform();
                platformLimit.limitedTime = pbBean.getLimitedTime();
                limitVOS.add(platformLimit);
            }
            return limitVOS;
        } finally {
            long time2 = System.currentTimeMillis();
            long ll = time2 - time;
            if (ll > 1705046769005L) {
                System.out.println(ll + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
        }
    }

    /**
     * Converts each impression limit together with its nested platform limits, so the result
     * mirrors the two-level structure of the response.
     */
    private static List<AdConfig3.ImpressionLimit> convertImpressionLimits(List<GlobalConfigBeanPb.ImpressionLimitVO> pbBeans) {
        long time = System.currentTimeMillis();
        try {
            if (pbBeans == null) return null;
            List<AdConfig3.ImpressionLimit> impressionLimitList = new ArrayList<>();
            for (GlobalConfigBeanPb.ImpressionLimitVO pbBean : pbBeans) {
                AdConfig3.ImpressionLimit impressionLimit = new AdConfig3.ImpressionLimit();
                impressionLimit.adPositionType = pbBean.getAdPositionType();
                impressionLimit.platformLimits = convertPlatformLimits(pbBean.getPlatformLimitsList());
                impressionLimitList.add(impressionLimit);
            }
            return impressionLimitList;
        } finally {
            long time2 = System.currentTimeMillis();
            long ll = time2 - time;
            if (ll > 1705046769005L) {
                System.out.println(ll + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
        }
    }

    /**
     * String fields are set only when non-empty, so an empty string leaves the item's own default
     * in place. adStyle is set only when non-zero. All other fields are copied unconditionally,
     * including zero and false values.
     */
    private static PositionConfigBean.PositionConfigItem toPositionConfigItem(AdConfigProto.AdConfigResp.AdRuleConfig pbItem) {
        long time = System.currentTimeMillis();
        try {
            if (pbItem == null) return null;
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            if (!TextUtils.isEmpty(pbItem.getAdId())) {
                item.setAdId(pbItem.getAdId());
            }
            if (!TextUtils.isEmpty(pbItem.getAdName())) {
                item.setAdName(pbItem.getAdName());
            }
            if (!TextUtils.isEmpty(pbItem.getAdPlatform())) {
                item.setAdPlatform(pbItem.getAdPlatform());
            }
            if (pbItem.getAdStyle() != 0) {
                item.setAdStyle(pbItem.getAdStyle());
            }
            // adType is copied unconditionally, unlike adStyle above.
            item.setAdType(pbItem.getAdType());
            if (!TextUtils.isEmpty(pbItem.getAdTypeName())) {
                item.setAdTypeName(pbItem.getAdTypeName());
            }
            item.setOpenShare(pbItem.getOpenShare());
            // Names differ between the message and the bean: outSort feeds priorityS, ecpm feeds
            // thirdEcpm and inSort feeds weightL.
            item.setPriorityS(pbItem.getOutSort());
            item.setProperty(pbItem.getProperty());
            item.setRevealEcpm(pbItem.getRevealEcpm());
            item.setShakeStatus(pbItem.getShakeStatus());
            item.setThirdEcpm(pbItem.getEcpm());
            item.setUseIcon(pbItem.getUseIcon());
            item.setWeightL(pbItem.getInSort());

            return item;
        } finally {
            long time2 = System.currentTimeMillis();
            long ll = time2 - time;
            if (ll > 1705046769005L) {
                System.out.println(ll + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
        }
    }


    /**
     * Pairs each ecpm with its position type in a PositionEcpmConfig, keeping input order; its
     * only caller is convertAdReqFreq.
     */
    private static List<AdConfig3.PositionEcpmConfig> convertHighPriceFields(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> pbFields) {
        long time = System.currentTimeMillis();
        try {
            if (pbFields == null) return null;
            List<AdConfig3.PositionEcpmConfig> fields = new ArrayList<>();
            for (GlobalConfigBeanPb.HighPriceUnShowRecycleField pbField : pbFields) {
                AdConfig3.PositionEcpmConfig field = new AdConfig3.PositionEcpmConfig();
                field.ecpm = pbField.getEcpm();
                field.positionType = pbField.getPositionType();
                fields.add(field);
            }
            return fields;
        } finally {
            long time2 = System.currentTimeMillis();
            long ll = time2 - time;
            if (ll > 1705046769005L) {
                System.out.println(ll + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
        }
    }


    /**
     * Each optional field is written only when it has content: strings when non-empty, lists and
     * the map when they have entries, moduleId when non-zero. Otherwise the bean keeps its own
     * defaults. Booleans and plain numbers are copied as they arrive.
     */
    public static PositionConfigBean toPositionConfig(AdConfigProto.AdConfigResp pbBean) {
        long time = System.currentTimeMillis();
        try {
            if (pbBean == null) return null;
            PositionConfigBean bean = new PositionConfigBean();
            // An empty rule list leaves adConfig unset instead of setting an empty list.
            // toPositionConfigItem returns null only for a null rule, so each element here is a
            // converted item.
            if (pbBean.getConfigsList() != null && pbBean.getConfigsList().size() > 0) {
                ArrayList<PositionConfigBean.PositionConfigItem> ecpmItems = new ArrayList<>();
                for (AdConfigProto.AdConfigResp.AdRuleConfig ruleConfig : pbBean.getConfigsList()) {
                    ecpmItems.add(toPositionConfigItem(ruleConfig));
                }
                bean.setAdConfig(ecpmItems);
            }
            bean.setAdPositionType(pbBean.getAdPositionType());
            if (!TextUtils.isEmpty(pbBean.getAdPositionTypeName())) {
                bean.setAdPositionTypeName(pbBean.getAdPositionTypeName());
            }
            if (!TextUtils.isEmpty(pbBean.getAdPosName())) {
                bean.setAdPosName(pbBean.getAdPosName());
            }

            // crowdId is written both here as audienceId and below as crowdId.
            if (!TextUtils.isEmpty(pbBean.getCrowdId())) {
                bean.setAudienceId(pbBean.getCrowdId());
            }
            // Bid configs go through the same item converter as the rule configs above and follow
            // the same empty-list rule.
            if (pbBean.getBidConfigsList() != null && pbBean.getBidConfigsList().size() > 0) {
                ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = new ArrayList<>();
                for (AdConfigProto.AdConfigResp.AdRuleConfig ruleConfig : pbBean.getBidConfigsList()) {
                    bidConfigs.add(toPositionConfigItem(ruleConfig));
                }
                bean.setBidConfigs(bidConfigs);
            }
            bean.setCacheEmptyAutoPush(pbBean.getCacheAfterShow());
            bean.setCacheNotEmptyAutoBidding(pbBean.getPriceRatioStatus());
            if (!TextUtils.isEmpty(pbBean.getCpAdPosId())) {
                bean.setCpAdPosId(pbBean.getCpAdPosId());
            }
            if (!TextUtils.isEmpty(pbBean.getCrowdId())) {
                bean.setCrowdId(pbBean.getCrowdId());
            }
            bean.setEnableCache(pbBean.getSupportCacheStatus());
            bean.setEnableCacheHighEcpmAdPool(pbBean.getHighStatus());
            // The long is narrowed to int; a value above Integer.MAX_VALUE wraps to a different
            // number.
            bean.setIntervalTime((int) pbBean.getIntervalTime());

            if (pbBean.getLimitAdIdList() != null && pbBean.getLimitAdIdList().size() > 0) {
                // Both limit lists are copied into new ArrayLists, so the bean gets its own
                // modifiable lists.
                bean.setLimitAdId(new ArrayList<>(pbBean.getLimitAdIdList()));
            }
            if (pbBean.getLimitPlatformList() != null && pbBean.getLimitPlatformList().size() > 0) {
                bean.setLimitPlatform(new ArrayList<>(pbBean.getLimitPlatformList()));
            }
            if (!TextUtils.isEmpty(pbBean.getLimitStg())) {
                bean.setLimitStg(pbBean.getLimitStg());
            }
            // The numeric module id is stored as text only when non-zero; 42 becomes "42", and 0
            // leaves the bean's default.
            if (pbBean.getModuleId() != 0) {
                bean.setModuleId(String.valueOf(pbBean.getModuleId()));
            }
            if (!TextUtils.isEmpty(pbBean.getModuleName())) {
                bean.setModuleName(pbBean.getModuleName());
            }
            bean.setMuted(pbBean.getMuted());
            if (!TextUtils.isEmpty(pbBean.getStgId())) {
                bean.setStgId(pbBean.getStgId());
            }
            if (!TextUtils.isEmpty(pbBean.getStgName())) {
                bean.setStgName(pbBean.getStgName());
            }
            bean.setUsePreStg(pbBean.getUsePreStg());
            if (!TextUtils.isEmpty(pbBean.getVrAdPosId())) {
                bean.setVAdPosId(pbBean.getVrAdPosId());
            }
            if (!TextUtils.isEmpty(pbBean.getVrAdPosName())) {
                bean.setVadPosName(pbBean.getVrAdPosName());
            }
            bean.setAlgStrategy(pbBean.getAlgStrategy());
            // The predicted ecpm map is copied into a new HashMap only when it has at least one
            // entry.
            if (pbBean.getPredictEcpmMapMap() != null && pbBean.getPredictEcpmMapCount() > 0) {
                bean.setPredictEcpmMap(new HashMap<>(pbBean.getPredictEcpmMapMap()));
            }
            bean.setPredictId(pbBean.getPredictId());
            // The fill target is at least 1: 0 or -2 become 1, and 3 stays 3.
            bean.setFillAdTargetNum(Math.max(1, pbBean.getFillAdTargetNum()));
            bean.setEcpmLimit(pbBean.getBidShowTargetEcpm());
            bean.setAutoStrategyType(pbBean.getStrategyAudienceType());
            bean.setAutoStrategyId(pbBean.getAutoStrategyId());
            bean.setIp(pbBean.getIp());
            bean.setBidStrategyType(pbBean.getRealTimeBidType());
            return bean;
        } finally {
            long time2 = System.currentTimeMillis();
            long ll = time2 - time;
            if (ll > 1705046769005L) {
                System.out.println(ll + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
        }
    }


    /**
     * Wraps the single riskEcpm value in a RiskShowConfig.
     */
    private static AdConfig3.RiskShowConfig convertRiskShow(GlobalConfigBeanPb.RiskShowVo pbBean) {
        long time = System.currentTimeMillis();
        try {
            if (pbBean == null) return null;
            AdConfig3.RiskShowConfig config = new AdConfig3.RiskShowConfig();
            config.riskEcpm = pbBean.getRiskEcpm();
            return config;
        } finally {
            long time2 = System.currentTimeMillis();
            long ll = time2 - time;
            if (ll > 1705046769005L) {
                System.out.println(ll + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
        }
    }

    /**
     * Copies five per-platform parallel counts into PriceRange fields in a fixed order: csj to
     * minPrice, gdt to floorPrice, baidu to maxPrice, ks to stepPrice, and all other platforms to
     * ceilPrice. Code that reads priceRange must use this mapping.
     */
    private static AdConfig3.PriceRange convertWaterfallParallel(GlobalConfigBeanPb.WaterfallParallel pbBean) {
        long time = System.currentTimeMillis();
        try {
            if (pbBean == null) return null;
            AdConfig3.PriceRange range = new AdConfig3.PriceRange();
            range.minPrice = pbBean.getCsjParallelNum();
            range.floorPrice = pbBean.getGdtParallelNum();
            range.maxPrice = pbBean.getBaiduParallelNum();
            range.stepPrice = pbBean.getKsParallelNum();
            range.ceilPrice = pbBean.getElsePlatformParallelNum();
            return range;
        } finally {
            long time2 = System.currentTimeMillis();
            long ll = time2 - time;
            if (ll > 1705046769005L) {
                System.out.println(ll + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
        }
    }

    /**
     * Copies ad type, pool id and position id list for each pool, keeping input order.
     */
    private static List<AdConfig3.PoolConfig> convertPoolConfigs(List<GlobalConfigBeanPb.PoolConfig> pbBeans) {
        long time = System.currentTimeMillis();
        try {
            if (pbBeans == null) return null;
            List<AdConfig3.PoolConfig> poolConfigs = new ArrayList<>();
            for (GlobalConfigBeanPb.PoolConfig pbBean : pbBeans) {
                AdConfig3.PoolConfig poolConfig = new AdConfig3.PoolConfig();
                poolConfig.adType = pbBean.getAdType();
                poolConfig.poolId = pbBean.getPoolId();
                poolConfig.positionIds = pbBean.getPositionIdList();
                poolConfigs.add(poolConfig);
            }
            return poolConfigs;
        } finally {
            long time2 = System.currentTimeMillis();
            long ll = time2 - time;
            if (ll > 1705046769005L) {
                System.out.println(ll + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
        }
    }

    /**
     * Copies request-frequency and share settings field by field; the high-price recycle fields
     * are converted through convertHighPriceFields.
     */
    private static AdConfig3.AdReqFreqConfig convertAdReqFreq(GlobalConfigBeanPb.AdReqFreqConfigDto pbBean) {
        long time = System.currentTimeMillis();
        try {
            if (pbBean == null) return null;
            AdConfig3.AdReqFreqConfig reqFreqVO = new AdConfig3.AdReqFreqConfig();
            reqFreqVO.fillSkipRate = pbBean.getFillSkipRate();
            // fillAudience is always placed in a new list, even when empty.
            reqFreqVO.fillAudience = new ArrayList<>(pbBean.getFillAudienceList());
            reqFreqVO.freqTime = pbBean.getFreqTime();
            reqFreqVO.freqAdIdCeil = pbBean.getFreqAdIdCeil();
            reqFreqVO.shareEcpm = pbBean.getShareEcpm();
            reqFreqVO.shareStatus = pbBean.getShareStatus();
            reqFreqVO.mergeStatus = pbBean.getMergeStatus();
            reqFreqVO.firstUnshowRecycleStatus = pbBean.getFirstUnshowRecycleStatus();
            reqFreqVO.highPriceUnShowRecycleFields = convertHighPriceFields(pbBean.getHighPriceUnShowRecycleFieldsList());
            reqFreqVO.highPriceCacheTime = pbBean.getHighPriceCacheTime();
            reqFreqVO.highPriceBackendNotify = pbBean.getHighPriceBackendNotify();
            reqFreqVO.highPriceUnshowRecycleStatus = pbBean.getHighPriceUnshowRecycleStatus();
            reqFreqVO.bidCacheStatus = pbBean.getBidCacheStatus();
            // unusedSharePoolPositionList is set only when the response has entries; otherwise it
            // keeps whatever AdReqFreqConfig starts it with.
            if (pbBean.getUnusedSharePoolPositionListCount() > 0) {
                reqFreqVO.unusedSharePoolPositionList = new ArrayList<>(pbBean.getUnusedSharePoolPositionListList());
            }
            reqFreqVO.clientBid = pbBean.getClientBid();
            return reqFreqVO;
        } finally {
            long time2 = System.currentTimeMillis();
            long ll = time2 - time;
            if (ll > 1705046769005L) {
                System.out.println(ll + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
        }
    }
}
