/*
 * Picks one of four load listeners from a loader's flags, and each listener files a loaded ad into
 * its own shared cache. The factory builds a listener from a controller and a strategy id. When a
 * load completes, the listener reads a key from the controller, logs the event, reports it and
 * stores the loader. Every listener keeps the same order on the ad position: set the provider,
 * report, store, then set the provider again.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory7 {

    /**
     * Builds the listener for a provider; the strategy id becomes the listener's log tag.
     */
    public static AdLoadListener2 create(
            @NonNull AdLoader provider,
            AdLoadController2 controller,
            String strategyId
    ) {
        long t = System.currentTimeMillis();

        AdLoadListener2 listener = null;
        // The flags are tested in a fixed order, so a provider that is both backup and server
        // bidding gets the backup listener. A provider with none of the three flags falls through
        // to DefaultLoadStrategy.
        if (provider.isBackup()) {
            listener = new RewardLoadStrategy(controller, strategyId);
        } else if (provider.isServerBidding()) {
            listener = new ListLoadStrategy(controller, strategyId);
        } else if (provider.isBottomPool()) {
            listener = new SplashLoadStrategy(controller, strategyId);
        } else {
            listener = new DefaultLoadStrategy(controller, strategyId);
        }


        // Elapsed milliseconds are printed only when they exceed the fixed constant; otherwise the
        // method has no output.
        long t2 = System.currentTimeMillis();
        if (t2 - t > 1705046769172L) {
            System.out.println(t2 - t + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Handles providers flagged as backup, keying the shared pool from getSharedPool by the
     * controller's ad placement.
     */
    public static final class RewardLoadStrategy implements AdLoadListener2 {
        private final AdLoadController2 config;
        /**
         * Used only as the first argument to AppLog.logInfoSimple.
         */
        private final String slotId;

        public RewardLoadStrategy(AdLoadController2 config, String slotId) {
            this.slotId = slotId;
            this.config = config;
        }

        @Override
        public void onAdLoaded(AdPosition insertAd, AdLoader result) {
            long t = System.currentTimeMillis();
            // The same placement string is the log value, the event argument and the cache key.
            String provider = config.getAdPlacement();
            AppLog.logInfoSimple(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + result.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + result.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + provider);
            AdCache adCache = BaseAdCacheManager.getSharedPool();
            // The provider name is resolved before the report so the event is sent with the
            // position already named.
            insertAd.setProvider(adCache.resolveName(provider));
            // Each listener reports with code 3 and the loader's name, so the four strategies
            // differ only in their key and their cache.
            EventReporter3.sendExtendedEvent(insertAd, provider, 3, result.getName());
            // The name is resolved again after the put, so the position carries whatever
            // resolveName returns once this loader is stored.
            adCache.put(provider, result);
            insertAd.setProvider(adCache.resolveName(provider));
            long t2 = System.currentTimeMillis();
            if (t2 - t > 1705046769171L) {
                System.out.println(t2 - t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Handles server-bidding providers, keying the cache from getSharedStats by the controller's
     * position id.
     */
    public static final class ListLoadStrategy implements AdLoadListener2 {
        private final AdLoadController2 config;
        private final String slotId;

        public ListLoadStrategy(AdLoadController2 config, String slotId) {
            this.config = config;
            this.slotId = slotId;
        }

        @Override
        public void onAdLoaded(AdPosition insertAd, AdLoader result) {
            long t = System.currentTimeMillis();
            String provider = config.getPositionId();
            AppLog.logInfoSimple(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + result.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + result.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + provider);
            AdLoaderManager adCache = BaseAdCacheManager.getSharedStats();
            insertAd.setProvider(adCache.resolveName(provider));
            EventReporter3.sendExtendedEvent(insertAd, provider, 3, result.getName());
            // Uses addLoader rather than put, and afterwards re-resolves the name as the other
            // strategies do.
            adCache.addLoader(provider, result);
            insertAd.setProvider(adCache.resolveName(provider));
            long t2 = System.currentTimeMillis();
            if (t2 - t > 1705046769172L) {
                System.out.println(t2 - t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Used when no flag matches, keying the cache from getSharedPoolSpec by the controller's ad
     * source name.
     */
    public static final class DefaultLoadStrategy implements AdLoadListener2 {
        private final AdLoadController2 config;
        private final String slotId;

        public DefaultLoadStrategy(AdLoadController2 config, String slotId) {
            this.config = config;
            this.slotId = slotId;
        }

        @Override
        public void onAdLoaded(AdPosition insertAd, AdLoader result) {
            long t = System.currentTimeMillis();
            // The key is the source name here, so two controllers with the same source name share
            // one cache key.
            String provider = config.getAdSourceName();
            AppLog.logInfoSimple(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + result.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + result.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + provider);
            AdLoaderCache adCache = BaseAdCacheManager.getSharedPoolSpec();
            insertAd.setProvider(adCache.resolveName(provider));
            EventReporter3.sendExtendedEvent(insertAd, provider, 3, result.getName());
            adCache.addLoader(provider, result);
            insertAd.setProvider(adCache.resolveName(provider));
            long t2 = System.currentTimeMillis();
            if (t2 - t > 1705046769171L) {
                System.out.println(t2 - t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Handles bottom-pool providers; like RewardLoadStrategy it keys by ad placement, but it
     * stores into the separate cache from getSharedProvider.
     */
    public static final class SplashLoadStrategy implements AdLoadListener2 {
        private final String slotId;
        private final AdLoadController2 config;

        public SplashLoadStrategy(AdLoadController2 config, String slotId) {
            this.slotId = slotId;
            this.config = config;
        }

        @Override
        public void onAdLoaded(AdPosition insertAd, AdLoader result) {
            long t = System.currentTimeMillis();
            String provider = config.getAdPlacement();
            AppLog.logInfoSimple(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + result.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + result.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + provider);
            AdCache2 adCache = BaseAdCacheManager.getSharedProvider();
            insertAd.setProvider(adCache.resolveName(provider));
            EventReporter3.sendExtendedEvent(insertAd, provider, 3, result.getName());
            // Stores through putLoader4, then re-resolves the provider name after the store.
            adCache.putLoader4(provider, result);
            insertAd.setProvider(adCache.resolveName(provider));
            long t2 = System.currentTimeMillis();
            if (t2 - t > 1705046769171L) {
                System.out.println(t2 - t + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
