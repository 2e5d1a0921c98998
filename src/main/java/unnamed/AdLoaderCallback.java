package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器回调接口
 */
public interface AdLoaderCallback {

    /**
     * @param loader 广告的加载器
     */
    void onLoaded(AdLoader loader, boolean newAd);

    /**
     * 判断当前广告是否可用
     *
     * @param loader 当前广告加载器
     * @return true: 可用，false: 不可用
     */
    boolean canUse(AdLoader loader);

    /**
     * 设置池的容量
     */
    void setCapacity(int capacity);

    /**
     * 获取渠道优先级
     *
     * @return 渠道优先级
     */
    int getPriority();

    /**
     * 获取广告渠道名称
     *
     * @return 广告渠道名称
     */
    String getChannelName();

}
