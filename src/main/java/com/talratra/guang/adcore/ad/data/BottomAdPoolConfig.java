/*
 * Holds two lists of pool entries: successful ones with a minimum cache count, and failed ones
 * with an error message. Both entry types extend PositionConfigBean through
 * BottomAdPoolConfigItem.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * 底价广告池配置
 */
public class BottomAdPoolConfig {
    /**
     * Public, and null unless set by the two-argument constructor or assigned directly.
     */
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;

    public BottomAdPoolConfig() {
    }

    public BottomAdPoolConfig(List<SuccessPositionConfigItem> poolConfigs, List<ErrorPositionConfigItem> errorPoolConfigs) {
        this.poolConfigs = poolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }

    public static class BottomAdPoolConfigItem extends PositionConfigBean {
    }

    public static class SuccessPositionConfigItem extends BottomAdPoolConfigItem {
        public int minCacheAdCount;
    }

    public static class ErrorPositionConfigItem extends BottomAdPoolConfigItem {
        public String errorMsg;
    }
}
