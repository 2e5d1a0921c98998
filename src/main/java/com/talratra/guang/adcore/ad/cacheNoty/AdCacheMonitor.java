/*
 * Holds two on/off flags, monitoring and notifying, each set and cleared by its own pair of
 * methods.
 */
package com.talratra.guang.adcore.ad.cacheNoty;

/**
 * 广告缓存监控: 按全局配置开启或关闭对广告缓存的监控与通知
 */
public class AdCacheMonitor {
    /**
     * volatile, so a flag changed on one thread is seen by other threads.
     */
    private volatile boolean monitoring;
    private volatile boolean notifying;

    public void startMonitor() {
        monitoring = true;
    }

    public void stopMonitor() {
        monitoring = false;
    }

    public void startNotify() {
        notifying = true;
    }

    public void stopNotify() {
        notifying = false;
    }
}
