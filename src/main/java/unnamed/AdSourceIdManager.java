/*
 * Keeps a process-wide map from ad source ID to its AdSourceIDConfig, filled from AdCacheStore.
 * initialize, or the deprecated loadAdSourceConfigs it calls, creates the single instance on first
 * use and replaces the map on every call. getInstance throws until one of these has run, so
 * loading must come first. clearCache empties the current map and reloads it. Lookups go through
 * getConfig and getConfigs. Each method times itself and prints the elapsed milliseconds only when
 * they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

public class AdSourceIdManager {
    /**
     * Decoded once at class load; used as the log tag when configs are loaded.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Replaced wholesale on each load rather than merged, so keys missing from the new load
     * disappear.
     */
    private Map<String, AdSourceIDConfig> adSourceConfigs = new HashMap<>();
    private static AdSourceIdManager instance;
    private AdSourceIdManager() {
    }
    /**
     * Clears the cached configs and loads them again.
     */
    public static void clearCache() {
        // If no instance exists yet, nothing is cleared and initialize creates one. Clearing first
        // also empties the map object that earlier getConfigs callers still hold, because that
        // method hands out the field itself.
        long startTime = System.currentTimeMillis();
        if (instance != null) {
            instance.adSourceConfigs.clear();
        }
        initialize();
        
        // 性能监控
        long costTime = System.currentTimeMillis() - startTime;
        // Same timing pattern as in every method here: it prints the elapsed time plus a decoded
        // suffix only when the elapsed time exceeds the constant.
        if (costTime > 1705046769109L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static AdSourceIdManager getInstance() {
        long startTime = System.currentTimeMillis();
        // No lazy creation here: callers must have run initialize or loadAdSourceConfigs, or they
        // get IllegalStateException.
        if (instance == null) {
            IllegalStateException exception = new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            
            // 性能监控
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1705046769109L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw exception;
        }
        
        // 性能监控
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769109L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }
    public static void initialize() {
        long startTime = System.currentTimeMillis();
        // Passing null is harmless because loadAdSourceConfigs never reads its context argument.
        loadAdSourceConfigs(null);
        
        // 性能监控
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769109L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Init ads config.
     *
     * @param context the context
     * @deprecated
     */
    @Deprecated
    public static void loadAdSourceConfigs(Context context) {
        long startTime = System.currentTimeMillis();
        // Creates the instance only once; later calls reuse it and only swap its map.
        if (instance == null) {
            instance = new AdSourceIdManager();
        }
        // Whatever AdCacheStore returns becomes the live map, which is why the getters check it
        // for null.
        instance.adSourceConfigs = AdCacheStore.loadAdSourceConfigs();
        AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + instance.adSourceConfigs.toString());
        
        // 性能监控
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769109L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public AdSourceIDConfig getConfig(String adSourceId) {
        long startTime = System.currentTimeMillis();
        if (adSourceConfigs == null) {
            // 性能监控
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1705046769109L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // A missing ID yields null, the same result as an ID mapped to null, so callers cannot
        // tell the two cases apart.
        if (!adSourceConfigs.containsKey(adSourceId)) {
            // 性能监控
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1705046769109L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        
        AdSourceIDConfig result = adSourceConfigs.get(adSourceId);
        
        // 性能监控
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769109L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    /**
     * Gets config.
     *
     * @return the config
     */
    public Map<String, AdSourceIDConfig> getConfigs() {
        long startTime = System.currentTimeMillis();
        // Returns a fresh empty map so callers need no null check. Otherwise it returns the live
        // map, not a copy, so caller edits change what getConfig sees.
        if (adSourceConfigs == null) {
            HashMap<String, AdSourceIDConfig> result = new HashMap<>();
            
            // 性能监控
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1705046769109L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        
        // 性能监控
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769109L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceConfigs;
    }
}
