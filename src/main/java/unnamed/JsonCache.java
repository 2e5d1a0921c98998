/*
 * Stores string values in an MMKV store, taking keys, defaults and values from JSON objects. Every
 * key gets a prefix before use. Reads fall back to SharedPrefs when MMKV yields the default, while
 * writes and removals touch only MMKV.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

/**
 * JSON缓存管理类.
 */

public class JsonCache {

    private final static String cacheName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 读取缓存中指定key的值, 未命中时从SharedPrefs读取.
     *
     * @param keyJson Key Json
     * @return 返回读取到的值
     */
    public static String getCacheValue(JSONObject keyJson) {
        // optString gives an empty string for a missing field, so the lookup key and the default
        // are never null.
        String cacheKey = keyJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String defaultValue = keyJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String cacheValue = "";
        MMKV millet = MmkvStore.openStore(cacheName);
        if (millet != null) {
            cacheValue = millet.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + cacheKey, defaultValue);
        }
        // A stored value equal to the default can't be told apart from a miss, so it also triggers
        // the SharedPrefs lookup, which returns the default if that misses too.
        if (defaultValue.equals(cacheValue)) {
            SharedPrefs sp = SharedPrefs.getInstance(AppHelper
                    .getApplication());
            cacheValue = sp.getString
                    (StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, defaultValue);
        }
        return cacheValue;
    }

    /**
     * 将value保存到缓存指定key的值.
     *
     * @param cacheJson 缓存包含key和value的Json
     * @return 成功返回true,否则返回false
     */
    public static boolean putCacheValue(JSONObject cacheJson) {
        String cacheKey = cacheJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String cacheValue = cacheJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MMKV millet = MmkvStore.openStore(cacheName);
        if (millet != null) {
            return millet.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey,
                    cacheValue);
        }
        // Reached only when the MMKV store could not be opened; nothing is written.
        return false;
    }

    /**
     * 移除缓存指定key的值.
     *
     * @param cacheJson 缓存包含key和value的Json
     */
    public static void removeCacheValue(JSONObject cacheJson) {
        String cacheKey = cacheJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MMKV millet = MmkvStore.openStore(cacheName);
        if (millet != null) {
            // Only the MMKV entry is removed; a value under the same key in SharedPrefs is still
            // returned by getCacheValue.
            millet.remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        }
    }
}
