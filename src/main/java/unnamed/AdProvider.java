package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告提供者抽象
 */
public interface AdProvider {

    /**
     * 获取类型
     *
     * @return 广告类型
     */
    int getType();

    /**
     * 请求广告
     *
     * @param adLoader 广告加载器
     * @param callback 回调
     */
    void loadAd(AdLoader adLoader, AdResultCallback callback);

    /**
     * 加载广告回调
     */
    interface AdResultCallback {
        /**
         * @param posId 广告 id
         */
        void onResult(String posId);
    }

    void requestAd(AdResultCallback callback);

}
