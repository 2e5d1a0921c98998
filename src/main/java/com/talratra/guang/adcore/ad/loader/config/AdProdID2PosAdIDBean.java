package com.talratra.guang.adcore.ad.loader.config;

/**
 * 产品广告位id 到 广告位id 的映射
 */
public class AdProdID2PosAdIDBean {
    /**
     * Pairs a product-side id with a positionId. Either stays null when absent.
     */
    public String productID;
    public String positionId;
}
