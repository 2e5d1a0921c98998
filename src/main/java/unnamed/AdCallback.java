/*
 * Single callback that receives a map from ad type to its recyclable TimedLoader.
 */
package unnamed;

import java.util.HashMap;

/**
 * 回收缓存刷新后的回调：按广告类型给出可回收的加载器
 */
public interface AdCallback {

    void onCacheUpdated(HashMap<Integer, TimedLoader> cache);
}
