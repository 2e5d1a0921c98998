/*
 * Callback contract for one ad's lifecycle, from init, data and exposure through show, completion,
 * click, close, failure, load and video skip.
 */
package unnamed;

/**
 * 广告事件回调: 初始化、数据、曝光、展示、就绪、完成、点击、关闭、失败、加载、跳过视频
 */
public interface AdEventListener4 {
    void onAdInit();

    void onAdData(Object data);

    void onAdExpose();

    void onAdShow();

    void onAdReady();

    void onAdComplete();

    void onAdClicked();

    void onAdClosed();

    void onAdFailed(String error);

    void onAdLoaded();

    void onSkippedVideo();
}
