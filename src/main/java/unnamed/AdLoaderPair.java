package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器配对
 */
public class AdLoaderPair {

    /**
     * 第一个广告加载器
     */
    public AdLoader primaryLoader;

    /**
     * 第二个广告加载器
     */
    public AdLoader secondaryLoader;
}
