/*
 * Holds success and error lists of high-eCPM pools and, beside them, success and error lists of
 * bottom pools that reuse BottomAdPoolConfig's item types. All four fields are public and start
 * null.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * 高价广告池配置(含底价广告池)
 */
public class HighEcpmPositionConfigBean {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /**
     * 一个高价广告池: 广告位配置 + 缓存数量与重试间隔
     */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        /**
         * The four counts start at 0, and no range check is applied to them here.
         */
        public int minCacheCount;
        public int stepCount;
        public int minDuration;
        public int maxDuration;
    }

    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
        public String errorMsg;
    }
}
