/*
 * Callback contract for an ad's load, show, click and close events, its video and reward events,
 * and show failure.
 */
package unnamed;

/**
 * 广告回调: 加载、展示、点击、关闭、视频与激励事件
 */
public interface AdListener {
    void onAdLoaded();

    void onAdFailed(String message);

    void onAdClicked();

    void onAdShowed();

    void onAdClosed();

    void onRewardFinish();

    void onSkippedVideo();

    void onVideoFinish();

    /**
     * 激励达成(如任务完成)
     */
    void onAdCompleted();

    void onAdShowFailed();
}
