/*
 * Enumerates the ad kinds the ad component exposes, along with ERROR and OTHER values.
 */
package com.syvetor.basis.componentprovider.syh.bean;

/**
 * 广告组件对外的广告类型
 */
public enum AInfoAdSourceType {
    ERROR,
    OTHER,
    REWARD_VIDEO,
    FULL_VIDEO,
    FEED,
    INTERACTION,
    SPLASH,
    BANNER,
    NOTIFICATION
}
