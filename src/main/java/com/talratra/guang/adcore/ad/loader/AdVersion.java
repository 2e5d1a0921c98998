/*
 * Known ad platforms; getTargetCode numbers them from 1 in declaration order.
 */
package com.talratra.guang.adcore.ad.loader;

/**
 * 已知的广告平台: 平台代码与名称
 */
public enum AdVersion {
    CSJ,
    GDT,
    KuaiShou,
    MOBVISTA,
    BAIDU,
    Sigmob,
    Vloveplay,
    MUSTANG,
    CSJMediation,
    TopOn,
    Bingomobi,
    OPPO,
    VIVO,
    TANX,
    ZJ;

    public int getTargetCode() {
        // The code depends on order: CSJ is 1 and GDT 2, and inserting a constant renumbers every
        // one after it.
        return ordinal() + 1;
    }

    public String getTargetName() {
        return name();
    }
}
