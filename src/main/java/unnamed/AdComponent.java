/*
 * Abstract base for one ad slot's component, holding the AdRequest2 it was built from. Subclasses
 * implement load, show on an Activity, readiness, ad info, pause, resume, close and release.
 */
package unnamed;

import android.app.Activity;

/**
 * 一个广告位的广告组件: 由广告服务按 {@link AdRequest2} 创建, 加载、展示并回调请求里的监听.
 */
public abstract class AdComponent {
    protected final AdRequest2 request;

    public AdComponent(AdRequest2 request) {
        this.request = request;
    }

    public AdRequest2 getRequest() {
        return request;
    }

    /**
     * Stores the listener on the request rather than on the component, so the listener stays with
     * that request object.
     */
    public void setEventListener(AdEventListener2 listener) {
        request.setListener(listener);
    }

    /**
     * 加载广告
     */
    public abstract void load();

    /**
     * 在 activity 上展示已加载的广告
     */
    public abstract void show(Activity activity);

    /**
     * 已加载, 可以展示
     */
    public abstract boolean isReady();

    /**
     * 当前广告的信息
     */
    public abstract AdInfo2 getAdInfo();

    /**
     * 暂停(如视频)
     */
    public abstract void pause();

    /**
     * 恢复
     */
    public abstract void resume();

    /**
     * 关闭正在展示的广告
     */
    public abstract void close();

    /**
     * 释放资源
     */
    public abstract void release();
}
