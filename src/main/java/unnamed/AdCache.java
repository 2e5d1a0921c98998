package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告缓存协议接口
 *
 */
public interface AdCache extends AdLoaderManager2 {
    String CACHE_STRING = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 获取 key 对应的缓存广告对象的数量
     *
     * @param name 缓存广告位名称
     * @return 缓存的广告数量
     */
    int getCount(String name, boolean isLoadOnly);

    /**
     * 将广告存入缓存
     *
     * @param key    缓存适配器 KEY
     * @param loader 加载器
     */
    void put(String key, AdLoader loader);

    /**
     * 根据 key 获取一个对应的广告位
     *
     * @param key 缓存适配器 KEY
     * @return 缓存广告加载器
     */
    AdLoader get(String key);

    /**
     * 是否已缓存 KEY
     *
     * @param name key
     */
    boolean contains(String name);

    /**
     * 获取 key 对应的缓存加载器
     *
     * @param key    缓存适配器 KEY
     * @param loader 加载器
     * @return 缓存的加载器数组
     */
    AdLoader[] getAll(String key, @Nullable AdLoader loader, boolean isLoadOnly);

    /**
     * 移除缓存广告位
     *
     * @param key 缓存适配器 KEY
     */
    void remove(String key);

    /**
     * 替换缓存适配器 KEY 对应的缓存适配器
     *
     * @param key    缓存适配器 KEY
     * @param loader 新的广告位
     */
    void replace(String key, AdLoader loader);

    /**
     * 获取一个和 key 匹配的广告位
     *
     * @param key    key
     * @param loader 加载器
     * @return 广告加载器
     */
    AdLoader getOrLoad(String key, @Nullable AdLoader loader, boolean isLoadOnly, boolean allowExpiry);

    AdLoader obtain(String key, boolean isLoadOnly);

}
