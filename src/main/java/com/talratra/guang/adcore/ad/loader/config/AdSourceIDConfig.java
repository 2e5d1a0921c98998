/*
 * Per-platform app id, key, secret and bid type, with a toString that prints every field.
 */
package com.talratra.guang.adcore.ad.loader.config;

/**
 * 广告平台的应用id配置
 */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    public int bidType;

    @Override
    public String toString() {
        // Null fields print as the word null inside the quotes, e.g. appKey='null'.
        return "AdSourceIDConfig{platform='" + platform + "', appId='" + appId + "', appKey='" + appKey
                + "', appSecret='" + appSecret + "', bidType=" + bidType + "}";
    }
}
