/*
 * Holds an ad configuration that fastjson builds from JSON, with each @JSONField naming the JSON
 * key that a field reads; priceRange and adSlotCount have no annotation and match by their own
 * names. Nested static classes model sub-objects such as per-type timeouts, ad pools, frequency
 * control, risk eCPM and per-platform impression limits. Apart from createDefault and the
 * deprecated PositionTypeLimit, the classes carry data only. PositionTypeLimit holds two JSON
 * strings inside its JSON, parses them on first access and caches the results in private fields.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdConfig3 {

    @JSONField(name = "positionAdTypeConfigs")
    public List<PositionAdTypeConfig> positionAdTypeConfigs;

    @JSONField(name = "highPoolConfigList")
    public List<PoolConfig> highPoolConfigList;

    @JSONField(name = "basePoolConfigList")
    public List<PoolConfig> basePoolConfigList;

    /**
     * Reads the key adReqFreqConfigDto, not the field name; the annotation ties the two, so the
     * key must stay as written even if the field is renamed.
     */
    @JSONField(name = "adReqFreqConfigDto")
    public AdReqFreqConfig adReqFreqConfig;

    @JSONField(name = "bidCacheTime")
    public int bidCacheTime;
    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;

    @JSONField(name = "riskShowEcpm")
    public RiskShowConfig riskShowEcpm;

    @JSONField(name = "isUserMustang")
    public boolean isUserMustang;
    @JSONField(name = "ksMediaId")
    public String ksMediaId;
    @JSONField(name = "closePositionList")
    public List<String> closePositionList;
    @JSONField(name = "impressionLimits")
    public List<ImpressionLimit> impressionLimits;

    public PriceRange priceRange;
    public int adSlotCount;
    @JSONField(name = "wiPrice")
    public String wiPrice;
    @JSONField(name = "faPrice")
    public String faPrice;

    @JSONField(name = "uploadMissPosition")
    public List<String> uploadMissPosition;

    @JSONField(name = "appSourceConfig")
    public String appSourceConfig;
    /**
     * The JSON key is ip, not ipAddress.
     */
    @JSONField(name = "ip")
    public String ipAddress;
    @JSONField(name = "uploadMarkStatus")
    public int uploadMarkStatus;
    /**
     * Boxed Integer, so a missing uploadRate stays null rather than 0, and callers must check
     * before unboxing.
     */
    @JSONField(name = "uploadRate")
    public Integer uploadRate;
    @JSONField(name = "filterEventList")
    public List<String> filterEventList;
    @JSONField(name = "projectId")
    public String projectId;


    /**
     * ENABLED and DISABLED are the flag values for int status fields; isLimitEnabled below
     * compares only against DISABLED.
     */
    public static final int  ENABLED=1;
    public static final int DISABLED =0;

    public static class PriceRange {
        public int minPrice;
        public int maxPrice;
        public int stepPrice;
        public int floorPrice;
        public int ceilPrice;
    }

    public static class PositionAdTypeConfig {
        @Deprecated
        @JSONField(name = "id")
        public int configId;
        @JSONField(name = "adType")
        public int adType;
        @JSONField(name = "overTime")
        public int overTime;
        @JSONField(name = "expireTime")
        public int expireTime;

        /**
         * Fallback config with expireTime 30 and overTime 5000, while adType and configId stay at
         * 0.
         */
        public static PositionAdTypeConfig createDefault() {
            
            PositionAdTypeConfig config = new PositionAdTypeConfig();
            config.expireTime = 30;
            config.overTime = 5000;
            return config;
        }

    }

    // 广告频控
    public static class AdReqFreqConfig {
        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;
        @JSONField(name = "freqTime")
        public int freqTime;
        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;
        @JSONField(name = "bidCacheStatus")
        public boolean bidCacheStatus;
        @JSONField(name = "highPriceCacheTime")
        public int highPriceCacheTime;
        @JSONField(name = "mergeStatus")
        public boolean mergeStatus;
        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;
        @JSONField(name = "shareStatus")
        public boolean shareStatus;
        /**
         * Boxed Double, like ecpm in PositionEcpmConfig, so an absent value reads as null instead
         * of 0.0.
         */
        @JSONField(name = "shareEcpm")
        public Double shareEcpm;
        @JSONField(name = "firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;
        @JSONField(name = "highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;
        @JSONField(name = "clientBid")
        public boolean clientBid;
        @JSONField(name = "highPriceUnShowRecycleFields")
        public List<PositionEcpmConfig> highPriceUnShowRecycleFields;
        @JSONField(name = "highPriceBackendNotify")
        public int highPriceBackendNotify;
        @JSONField(name = "unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositionList;
    }


    public static class PoolConfig {
        @JSONField(name = "poolId")
        public String poolId;
        /**
         * The JSON key positionId holds a list, which fills positionIds.
         */
        @JSONField(name = "positionId")
        public List<String> positionIds;
        @JSONField(name = "adType")
        public int adType;

    }

    public static class RiskShowConfig {
        @JSONField(name = "riskEcpm")
        public double riskEcpm;
    }

    public static class PositionEcpmConfig {
        @JSONField(name = "positionType")
        public int positionType;
        @JSONField(name = "ecpm")
        public Double ecpm;
    }

    public static final class ImpressionLimit {
        @JSONField(name = "adPositionType")
        public String adPositionType;
        @JSONField(name = "platformLimits")
        public List<PlatformLimit> platformLimits;
    }


    public static final class PlatformLimit {
        @JSONField(name = "limitedTime")
        public int limitedTime;
        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;
        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;
    }


    @Deprecated
    public static class PositionTypeLimit{
        @JSONField(name = "positionTypeLimitStatus")
        public int positionTypeLimitStatus;
        @JSONField(name = "positionTypeLimit")
        public String positionTypeLimit;
        @JSONField(name = "platformLimit")
        public String platformLimit;


        private Map<Integer,Integer> positionTypeLimitCache;
        private PlatformLimitCounts parsedPlatformLimit;

        /**
         * Parses the platformLimit string once and returns the cached object on later calls; a
         * null string gives null and leaves the cache untouched. The cache is never cleared, so
         * once a parse has happened, a later change to platformLimit is not seen.
         */
        public PlatformLimitCounts getPlatformLimit() {
            
            if(platformLimit==null)return null;
            if(parsedPlatformLimit==null) {
                parsedPlatformLimit = JSON.parseObject(platformLimit, PlatformLimitCounts.class);
            }
            return parsedPlatformLimit;
        }

        public boolean isLimitEnabled(){
            // Any value other than 0 enables the limit, so a stored 2 counts the same as ENABLED.
            return positionTypeLimitStatus!= DISABLED;
        }


        /**
         * Same lazy pattern as getPlatformLimit, but a TypeReference makes keys and values
         * Integer; for example, the string {"1":3} gives a map from 1 to 3.
         */
        public Map<Integer, Integer> getPositionTypeLimitMap() {
            
            if(positionTypeLimit==null)return null;
            if(positionTypeLimitCache==null) {
                positionTypeLimitCache = JSON.parseObject(positionTypeLimit, new TypeReference<Map<Integer, Integer>>() {}.getType());
            }
            return positionTypeLimitCache;
        }


        public static class PlatformLimitCounts {
            @JSONField(name = "totalLimit")
            public int totalLimit;

            @JSONField(name = "gdtLimit")
            public int gdtLimit;

            @JSONField(name = "csjLimit")
            public int csjLimit;

            @JSONField(name = "ksLimit")
            public int ksLimit;

            @JSONField(name = "bdLimit")
            public int bdLimit;
        }
    }
}
