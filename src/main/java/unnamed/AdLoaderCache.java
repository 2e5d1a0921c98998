package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderCache extends AdLoaderManager2 {
    /** 移除指定的缓存广告加载工具 */
    void removeLoader(String adId);

    AdLoader getLoader(String adId, boolean isFullScreen);

    /**
     * 缓存广告加载工具
     *
     * @param adId      广告id
     * @param loader 广告加载工具
     */
    void putLoader3(String adId, AdLoader loader);

    /** 查找是否有指定adId的广告加载工具 */
    boolean containsLoader(String adId);

    /**
     * 获取相同adId的广告加载工具集合
     *
     * @param adId   广告id
     * @param loader 当前工具
     */
    AdLoader[] getLoaders(String adId, @Nullable AdLoader loader, boolean noLock);

    /**
     * 从缓存队列中获取合适广告或者使用当前工具
     *
     * @param adId        广告id
     * @param loader      当前使用的加载工具
     */
    AdLoader obtainLoader(String adId, @Nullable AdLoader loader, boolean fromScreen, boolean
            isRequesting);

    /** 查找指定adId的广告加载工具 */
    AdLoader peekLoader(String adId);

    /**
     * 将广告加载工具放到广告集合中
     *
     * @param adId   广告id
     * @param loader 广告请求工具
     */
    void addLoader(String adId, AdLoader loader);
}
