/*
 * Plain preload settings: a load-queue size plus a list of positions, each holding two position id
 * strings.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * 预加载配置
 */
public class PreLoadBean {
    public int adLoadQueueSize;
    public List<AdConfigBean> positionList;

    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }
}
