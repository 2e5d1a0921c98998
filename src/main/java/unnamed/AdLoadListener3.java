package unnamed;

public interface AdLoadListener3 {

    // 广告加载完成
    void onAdLoaded();


    // 广告关闭
    void onAdClosed();

    // 广告暂停
    void onPause();

    // 广告恢复
    void onResume();
}
