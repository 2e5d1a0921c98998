/*
 * A single shared observer that passes lifecycle start straight to AdManager.onResume and
 * lifecycle stop to AdManager.onPause. It does nothing until it is registered with a lifecycle.
 */
package com.talratra.guang.pack;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.AdManager;

/**
 * 进程前后台监听：应用回到前台时恢复防沉迷计时，退到后台时暂停。
 */
public class AntiHelper implements LifecycleObserver {
    private static final AntiHelper INSTANCE = new AntiHelper();

    private AntiHelper() {
    }

    public static AntiHelper getInstance() {
        return INSTANCE;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        AdManager.getInstance().onResume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        AdManager.getInstance().onPause();
    }
}
