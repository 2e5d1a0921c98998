/*
 * Carries what is needed to create an ad component: the context and activity, the ad slot id, the
 * view container, scene and banner settings, and the event listener. The object is filled through
 * setters and then read through getters.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * 创建广告组件的请求: 广告位、展示容器与事件监听
 */
public class AdRequest2 {
    private Context context;
    private Activity activity;
    private String adId;
    private ViewGroup container;
    private boolean autoLoad;
    private String sceneId;
    private BannerConfig bannerConfig;
    private boolean pausedOnStart;
    private AdEventListener2 listener;

    public Context getContext() {
        // When no context was set, the activity is returned instead, so setting only the activity
        // is enough; this is null when neither is set.
        return context != null ? context : activity;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 广告位 id
     */
    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public BannerConfig getBannerConfig() {
        return bannerConfig;
    }

    public boolean isPausedOnStart() {
        return pausedOnStart;
    }

    public AdEventListener2 getListener() {
        return listener;
    }

    public void setListener(AdEventListener2 listener) {
        this.listener = listener;
    }
}
