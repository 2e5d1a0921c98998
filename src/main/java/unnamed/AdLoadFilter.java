/*
 * Decides which cached ad loaders to load again after an ad is shown at a high enough price.
 * refreshAds compares the shown price with a threshold, then fetches a list of flagged platforms
 * with a POST request. In the request's callback it turns that list into a map keyed by lowercase
 * platform name. filterAds then scans four shared cache pools and collects every loader that
 * matches a platform's rules into one map keyed by cache key. preloadLoaders checks each collected
 * loader with isLoadable and starts a fresh load through preloadAd. The static loading flag is the
 * only shared state, and it stops refreshes from overlapping.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.talratra.guang.adcore.ad.data.AbnormalParamResp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every member is static, so the loading flag is the only state shared between calls.
 */
public class AdLoadFilter {

    /**
     * Set to true when refreshAds starts working. It is cleared when the price check fails, when
     * the platform list is null or empty, or after preloading has been started. While it is true,
     * refreshAds returns at once.
     */
    private static final AtomicBoolean loading = new AtomicBoolean(false);

    // 执行过滤和缓存
    private static void filterAds(Collection<? extends SortedSet<TimedLoader>> values, ArrayMap<String, AbnormalParamResp.AbnormalParam> map, ArrayMap<String, AdLoader> cacheMap, String tab) {
        // Adds to cacheMap each loader in values that passes every rule of its platform entry in
        // map; tab is used only in log text. One cacheMap is passed to all four calls, so a later
        // pool overwrites an earlier pool's loader when both have the same cache key.
        long  l_start = System.currentTimeMillis();
        // A null or empty pool leaves cacheMap as it is.
        if (values == null || values.isEmpty()) {
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tab + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long  l_end1 = System.currentTimeMillis();
            long l_time1 = l_end1 - l_start;
        if (l_time1 > 1705046769155l) {
                System.out.println(l_time1 + StringDecoder.decode(new byte[]{}, new byte[]{}) );
            }
            return;
        }
        for (SortedSet<TimedLoader> value : values) {
            // Null sets and null loaders are skipped, so a gap in a pool never aborts the scan.
            if (value == null) {
                continue;
            }
            for (TimedLoader timedLoader : value) {
                if (timedLoader == null || timedLoader.loader == null) {
                    continue;
                }
                AdLoader adLoader = timedLoader.loader;
                AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tab + StringDecoder.decode(new byte[]{}, new byte[]{}) + timedLoader.toString());

                // Uses a decoded fallback name when the loader has no source. The name is
                // lowercased before lookup because buildPlatformMap stores its keys in lowercase;
                // a source named "AbC" matches the key "abc".
                String probar = adLoader.getSource() != null ? adLoader.getSource().getSourceName() : StringDecoder.decode(new byte[]{}, new byte[]{});
                if (!map.containsKey(probar.toLowerCase())) {
                    AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tab + StringDecoder.decode(new byte[]{}, new byte[]{}) + probar + StringDecoder.decode(new byte[]{}, new byte[]{}) + map.keySet().toString());
                    continue;
                }

                AbnormalParamResp.AbnormalParam bar = map.get(probar.toLowerCase());
                // A key can be present with a null value, so the get result is checked as well.
                if (bar == null) {
                    continue;
                }
                // The platform's ad-id list admits a loader if it holds the decoded marker string
                // or the loader's own ad id. The position-type check below works the same way,
                // with -99 in the type list admitting any position type.
                if (!bar.getAdIds().contains(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                        !bar.getAdIds().contains(adLoader.getAdId())) {
                    AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tab + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId());
                    continue;
                }

                // 不区分广告样式类型
                if (!bar.getAdPosTypes().contains(-99) &&
                        !bar.getAdPosTypes().contains(adLoader.getPositionType())) {
                    AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tab + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionType());
                    continue;
                }
                // 最低展示价格
                if (bar.getEcpm() >= adLoader.getEcpm()) {
                    AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tab + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bar.getEcpm());
                    continue;
                }

                // Client-bidding and server-bidding loaders pass only when the platform entry sets
                // includeBid.
                if (!bar.isIncludeBid() && (adLoader.isBidding() || adLoader.isServerBidding())) {
                    AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tab + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    continue;
                }
                String cacheKey;
                // An empty cache key falls back to the position id, so loaders without a cache key
                // that share a position id collapse into one entry.
                if (TextUtils.isEmpty(adLoader.getCacheKey())) {
                    cacheKey = adLoader.getPositionId();
                } else {
                    cacheKey = adLoader.getCacheKey();
                }

                AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tab + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
                // The loader is marked for risk refresh before it is stored, even if isLoadable
                // later declines to preload it.
                adLoader.setRiskRefresh(true);
                cacheMap.put(cacheKey, adLoader);
            }
        }
        long  l_end2 = System.currentTimeMillis();
        long l_time2 = l_end2 - l_start;
        if (l_time2 > 1705046769155l) {
            System.out.println(l_time2 + StringDecoder.decode(new byte[]{}, new byte[]{}) );
        }
    }

    /**
     * 请求风险广告平台列表
     *
     * @param snapshotObserver 获取结构回调
     */
    private static void fetchRiskPlatforms(Observer<List<AbnormalParamResp.AbnormalParam>> snapshotObserver) {
        // Reports the platform list to snapshotObserver on success. It reports null when the
        // response is null, when parsing yields null, or when the request fails, so callers must
        // treat null as "nothing to refresh".
        long  l_start = System.currentTimeMillis();
        // The app id string depends only on whether AppInfoProvider reports network type 0.
        String appId = ServiceRegistry.getInstance(AppInfoProvider.class).getNetworkType() == 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        // The request path comes from ClientInfoHelper.buildTimestampedToken, which receives the
        // app id and two decoded strings.
        String his = ClientInfoHelper.buildTimestampedToken(appId, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JsonRequest2 request = JsonRequest2.createBuilder(AppBootstrap.getApplication())
                .setPath(his)
                .setSuccessListener(response -> {
                    long  l_start1 = System.currentTimeMillis();
                    List<AbnormalParamResp.AbnormalParam> riskPlatforms = null;
                    if (response != null) {
                        if (AppBootstrap.isDebugMode()) {
                            AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                        }
                        // fastjson maps the response text onto AbnormalParamResp. A null result
                        // leaves riskPlatforms null.
                        AbnormalParamResp resp = JSON.parseObject(response.toString(), AbnormalParamResp.class);
                        if (resp != null) {
                            riskPlatforms = resp.getRiskPlatforms();
                        }
                    }
                    // A null observer drops the result silently.
                    if (snapshotObserver != null) {
                        snapshotObserver.onChanged(riskPlatforms);
                    }
                    long  l_end1 = System.currentTimeMillis();
long l_time1 = l_end1 - l_start1;
if (l_time1 > 1705046769155l) {
    System.out.println(l_time1 + StringDecoder.decode(new byte[]{}, new byte[]{}) );
}
                })
                .setErrorListener(error -> {
                    long  l_start1 = System.currentTimeMillis();
                    if (snapshotObserver != null) {
                        // The error path reports null, which refreshAds treats like an empty list,
                        // so its loading flag is cleared on failure too.
                        snapshotObserver.onChanged(null);
                    }
                    long  l_end1 = System.currentTimeMillis();
long l_time1 = l_end1 - l_start1;
if (l_time1 > 1705046769155l) {
    System.out.println(l_time1 + StringDecoder.decode(new byte[]{}, new byte[]{}) );
}
                })
                .setMethod(Request.Method.POST)
                .setRetryPolicy(new RetryPolicy(15000, 3, 1.0f))
                .build();
        request.execute();
        long  l_end = System.currentTimeMillis();
long l_time = l_end - l_start;
if (l_time > 1705046769155l) {
    System.out.println(l_time + StringDecoder.decode(new byte[]{}, new byte[]{}) );
}
    }

    /**
     * Does not reuse adLoader's own controller. It builds a new AdLoadController2 from the
     * loader's position id alone and calls load on it. A null context or loader makes this a
     * no-op.
     */
    private static void preloadAd(Context context, AdLoader adLoader) {
        long  l_start = System.currentTimeMillis();
        if (context == null || adLoader == null) {
            long  l_end1 = System.currentTimeMillis();
            long l_time1 = l_end1 - l_start;
        if (l_time1 > 1705046769155l) {
                System.out.println(l_time1 + StringDecoder.decode(new byte[]{}, new byte[]{}) );
            }
            return;
        }
        AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringHolder2 holder = new StringHolder2(adLoader.getPositionId());
        AdLoadController2 controller = new AdLoadController2(context, holder);
        controller.load();
        long  l_end2 = System.currentTimeMillis();
        long l_time2 = l_end2 - l_start;
        if (l_time2 > 1705046769155l) {
            System.out.println(l_time2 + StringDecoder.decode(new byte[]{}, new byte[]{}) );
        }
    }

    /**
     * Keys are lowercased platform names, so lookups in filterAds ignore case. If two entries
     * share a name in any case, the later one replaces the earlier. The list must be non-null;
     * refreshAds calls this only after checking that the list is non-empty.
     */
    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> buildPlatformMap(List<AbnormalParamResp.AbnormalParam> riskPlatforms) {
        long  l_start = System.currentTimeMillis();
        ArrayMap<String, AbnormalParamResp.AbnormalParam> map = new ArrayMap<>();
        for (final AbnormalParamResp.AbnormalParam riskPlatform : riskPlatforms) {
            map.put(riskPlatform.getPlatform().toLowerCase(), riskPlatform);
        }
        long  l_end = System.currentTimeMillis();
        long l_time = l_end - l_start;
        if (l_time > 1705046769155l) {
            System.out.println(l_time + StringDecoder.decode(new byte[]{}, new byte[]{}) );
        }
        return map;
    }

    /**
     * showPrice is the price of the ad that was just shown. Only prices at or above the risk
     * threshold trigger a refresh.
     */
    public static void refreshAds(Context context, double showPrice) {
        long  l_start = System.currentTimeMillis();
        // Any refresh already in progress makes this call a no-op, including one still waiting for
        // the network.
        if (loading.get()) {
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long  l_end1 = System.currentTimeMillis();
            long l_time1 = l_end1 - l_start;
        if (l_time1 > 1705046769155l) {
                System.out.println(l_time1 + StringDecoder.decode(new byte[]{}, new byte[]{}) );
            }
            return;
        }
        loading.set(true);
        AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The threshold is 500 unless the strategy config exists, in which case its riskEcpm
        // replaces it.
        double _showPrice = 500;
        AdConfig3.RiskShowConfig rcfg = AdConfigManager.getInstance().getStrategyConfig();
        if (rcfg != null) {
            _showPrice = rcfg.riskEcpm;
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + _showPrice);
        }
        // With the default threshold, a showPrice of 300 returns here and clears the flag, while a
        // showPrice of 500 goes on, because equality does not count as below.
        if (showPrice < _showPrice) {
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + showPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + _showPrice);
            loading.set(false);
            long  l_end1 = System.currentTimeMillis();
            long l_time1 = l_end1 - l_start;
        if (l_time1 > 1705046769155l) {
                System.out.println(l_time1 + StringDecoder.decode(new byte[]{}, new byte[]{}) );
            }
            return;
        }
        fetchRiskPlatforms(snapshot -> {
            long  l_start1 = System.currentTimeMillis();
            // A null snapshot means the fetch or the parse failed. That case and an empty list
            // both end the refresh here.
            if (snapshot == null || snapshot.size() < 1) {
                AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                loading.set(false);
                long  l_end1 = System.currentTimeMillis();
                long l_time1 = l_end1 - l_start1;
        if (l_time1 > 1705046769155l) {
                    System.out.println(l_time1 + StringDecoder.decode(new byte[]{}, new byte[]{}) );
                }
                return;
            }
            ArrayMap<String, AbnormalParamResp.AbnormalParam> pmap = buildPlatformMap(snapshot);
            if (AppBootstrap.isDebugMode()) {
                AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(pmap));
            }

            // A new map is built for each refresh and shared by the four filterAds calls below.
            // Their order decides which pool wins a duplicate cache key, and the provider pool,
            // scanned last, wins.
            ArrayMap<String, AdLoader> cacheMap = new ArrayMap<>();

            filterAds(BaseAdCacheManager.getSharedPool().getAllSortedSets(), pmap, cacheMap, StringDecoder.decode(new byte[]{}, new byte[]{}));
            filterAds(BaseAdCacheManager.getSharedPoolSpec().getAllSortedSets(), pmap, cacheMap, StringDecoder.decode(new byte[]{}, new byte[]{}));
            filterAds(BaseAdCacheManager.getSharedStats().getAllSortedSets(), pmap, cacheMap, StringDecoder.decode(new byte[]{}, new byte[]{}));
            filterAds(BaseAdCacheManager.getSharedProvider().getAllSortedSets(), pmap, cacheMap, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 执行刷新
            preloadLoaders(context, cacheMap);
            // Cleared only after preloadLoaders returns, so a new refresh cannot start while loads
            // for this one are still being started.
            loading.set(false);
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long  l_end1 = System.currentTimeMillis();
            long l_time1 = l_end1 - l_start1;
        if (l_time1 > 1705046769155l) {
                System.out.println(l_time1 + StringDecoder.decode(new byte[]{}, new byte[]{}) );
            }
        });
        long  l_end = System.currentTimeMillis();
long l_time = l_end - l_start;
if (l_time > 1705046769155l) {
    System.out.println(l_time + StringDecoder.decode(new byte[]{}, new byte[]{}) );
}
    }

    /**
     * Starts at most one preload per distinct cache key. Each loader is checked with isLoadable
     * first. A null or empty map does nothing.
     */
    private static void preloadLoaders(Context context, ArrayMap<String, AdLoader> loaders) {
        long  l_start = System.currentTimeMillis();
        if (loaders == null || loaders.isEmpty()) {
            long  l_end1 = System.currentTimeMillis();
            long l_time1 = l_end1 - l_start;
        if (l_time1 > 1705046769155l) {
                System.out.println(l_time1 + StringDecoder.decode(new byte[]{}, new byte[]{}) );
            }
            return;
        }
        for (String s : loaders.keySet()) {
            AdLoader adLoader = loaders.get(s);
            if (adLoader == null) {
                continue;
            }
            // Loaders that fail isLoadable stay marked for risk refresh but are not loaded again.
            if (!isLoadable(adLoader)) {
                continue;
            }
            preloadAd(context, adLoader);
        }
        long  l_end2 = System.currentTimeMillis();
        long l_time2 = l_end2 - l_start;
        if (l_time2 > 1705046769155l) {
            System.out.println(l_time2 + StringDecoder.decode(new byte[]{}, new byte[]{}) );
        }
    }

    private static boolean isLoadable(AdLoader adLoader) {
        long  l_start = System.currentTimeMillis();
        // A loader without a controller cannot be checked and is never reloaded.
        if (adLoader == null || adLoader.getController() == null) {
            long  l_end1 = System.currentTimeMillis();
            long l_time1 = l_end1 - l_start;
        if (l_time1 > 1705046769155l) {
                System.out.println(l_time1 + StringDecoder.decode(new byte[]{}, new byte[]{}) );
            }
            return false;
        }
        AdLoadController2 pc = adLoader.getController();
        // A controller that is loading, already loaded or destroyed is left alone. Each of the
        // three cases logs and returns false.
        if (pc.isLoading()) {
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long  l_end1 = System.currentTimeMillis();
            long l_time1 = l_end1 - l_start;
        if (l_time1 > 1705046769155l) {
                System.out.println(l_time1 + StringDecoder.decode(new byte[]{}, new byte[]{}) );
            }
            return false;
        }
        if (pc.isLoaded()) {
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long  l_end1 = System.currentTimeMillis();
            long l_time1 = l_end1 - l_start;
        if (l_time1 > 1705046769155l) {
                System.out.println(l_time1 + StringDecoder.decode(new byte[]{}, new byte[]{}) );
            }
            return false;
        }
        if (pc.isDestroyed()) {
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long  l_end1 = System.currentTimeMillis();
            long l_time1 = l_end1 - l_start;
        if (l_time1 > 1705046769155l) {
                System.out.println(l_time1 + StringDecoder.decode(new byte[]{}, new byte[]{}) );
            }
            return false;
        }
        // 已有缓存的广告不再刷新
        if (BaseAdCacheManager.getSharedPool().contains(pc.getAdPlacement())) {
            // A placement already held in the main shared pool already has a usable ad, so no new
            // load is started for it.
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long  l_end1 = System.currentTimeMillis();
            long l_time1 = l_end1 - l_start;
        if (l_time1 > 1705046769155l) {
                System.out.println(l_time1 + StringDecoder.decode(new byte[]{}, new byte[]{}) );
            }
            return false;
        }
        // The spec-pool check below applies only when there are no ad params or the params do not
        // ask to ignore the cache. With ignoreCache set, a loader found in the spec pool can still
        // be refreshed.
        boolean legal = (pc.getAdParams() == null || pc.getAdParams().isIgnoreCache() == false);
        if (legal && BaseAdCacheManager.getSharedPoolSpec().containsLoader(pc.getAdUnitKey())) {
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long  l_end1 = System.currentTimeMillis();
            long l_time1 = l_end1 - l_start;
        if (l_time1 > 1705046769155l) {
                System.out.println(l_time1 + StringDecoder.decode(new byte[]{}, new byte[]{}) );
            }
            return false;
        }
        // The stats pool is checked by position id, ad slot and ad source together, so a loaded
        // result for any other combination does not block this one.
        if (BaseAdCacheManager.getSharedStats().isLoaded(pc.getPositionId(), pc.getAdSlot(), pc.getAdSource2())) {
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long  l_end1 = System.currentTimeMillis();
            long l_time1 = l_end1 - l_start;
        if (l_time1 > 1705046769155l) {
                System.out.println(l_time1 + StringDecoder.decode(new byte[]{}, new byte[]{}) );
            }
            return false;
        }
        // The provider pool is asked about the placement with the flag set to true. A positive
        // answer blocks the reload.
        if (BaseAdCacheManager.getSharedProvider().hasLoader(pc.getAdPlacement(), true)) {
            AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long  l_end1 = System.currentTimeMillis();
            long l_time1 = l_end1 - l_start;
        if (l_time1 > 1705046769155l) {
                System.out.println(l_time1 + StringDecoder.decode(new byte[]{}, new byte[]{}) );
            }
            return false;
        }
        long  l_end = System.currentTimeMillis();
long l_time = l_end - l_start;
if (l_time > 1705046769155l) {
    System.out.println(l_time + StringDecoder.decode(new byte[]{}, new byte[]{}) );
}
        // Reached only when no controller state and none of the four cache pools rule the loader
        // out.
        return true;
    }
}
