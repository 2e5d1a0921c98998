/*
 * Returns one AdLoaderCallback per ad-type branch for an AdLoader, building each on its first use
 * and reusing it afterwards. selectProvider reads the loader's ad type name, tests it against a
 * decoded name for each branch in turn, and for the first match asks the matching nested provider
 * to create a request. If no branch matches, the default provider is used. The providers differ
 * only in which PriceRange field of the cached AdConfig3 becomes the callback's capacity, with
 * TYPE_ID (1) as the fallback. Because callbacks are cached, a capacity is fixed when its callback
 * is first created, and later config changes do not reach it.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdProviderSelector {
    /**
     * Each field holds the callback built the first time its branch is selected; nothing in this
     * class clears or replaces it.
     */
    private AdLoaderCallback feedProvider;
    private AdLoaderCallback nativeProvider;
    private AdLoaderCallback splashProvider;
    private AdLoaderCallback defaultProvider;
    private AdLoaderCallback bannerProvider;


    /**
     * Branches are tested top to bottom, so the first matching name wins. The decoded string is
     * the receiver of equals, so adType itself is never dereferenced here.
     */
    public AdLoaderCallback selectProvider(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        String adType = adLoader.getAdInfo().getAdTypeName();

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
            if (feedProvider == null) {
                // The capacity is read from the config loaded at this moment and stays fixed for
                // the cached callback.
                feedProvider = new FeedProvider().createRequest(adType);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769174L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return feedProvider;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
            if (bannerProvider == null) {
                bannerProvider = new BannerProvider().createRequest(adType);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769174L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bannerProvider;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
            if (nativeProvider == null) {
                nativeProvider = new NativeProvider().createRequest(adType);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769174L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return nativeProvider;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
            if (splashProvider == null) {
                splashProvider = new SplashProvider().createRequest(adType);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769174L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return splashProvider;

        } else {
            // Unlike the other branches, the default is created with a fixed decoded id rather
            // than adType, so every unmatched type shares this one callback.
            if (defaultProvider == null) {
                defaultProvider = new DefaultProvider().createRequest(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769174L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultProvider;
        }
    }


    /**
     * Uses minPrice as the capacity; the banner, native, splash and default providers use
     * maxPrice, stepPrice, floorPrice and ceilPrice.
     */
    public static final class FeedProvider extends ProviderBase {

        private FeedProvider() {
        }

        @Override
        public int getCode(String adSpaceId) {
            long start = System.currentTimeMillis();
            // getConfig is called twice here, once for the null check and once for the field, so
            // the record is loaded twice. With no config loaded, the code is TYPE_ID, which is 1.
            int code = getConfig() != null ? getConfig().minPrice : TYPE_ID;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769173L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return code;
        }
    }

    public static final class BannerProvider extends ProviderBase {

        private BannerProvider() {
        }

        @Override
        public int getCode(String adSpaceId) {
            long start = System.currentTimeMillis();
            int code = getConfig() != null ? getConfig().maxPrice : TYPE_ID;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769173L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return code;
        }
    }

    public static final class NativeProvider extends ProviderBase {

        private NativeProvider() {
        }

        @Override
        public int getCode(String adSpaceId) {
            long start = System.currentTimeMillis();
            int code = getConfig() != null ? getConfig().stepPrice : TYPE_ID;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769174L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return code;
        }
    }

    public static final class SplashProvider extends ProviderBase {

        private SplashProvider() {
        }

        @Override
        public int getCode(String adSpaceId) {
            long start = System.currentTimeMillis();
            int code = getConfig() != null ? getConfig().floorPrice : TYPE_ID;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769173L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return code;
        }
    }

    public static final class DefaultProvider extends ProviderBase {

        private DefaultProvider() {
        }

        @Override
        public int getCode(String adSpaceId) {
            long start = System.currentTimeMillis();
            int code = getConfig() != null ? getConfig().ceilPrice : TYPE_ID;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769173L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return code;
        }
    }

    /**
     * createRequest is a template method: it builds the callback and then asks the subclass's
     * getCode for its capacity. The private constructor means only classes nested in
     * AdProviderSelector can extend this class.
     */
    public abstract static class ProviderBase implements Resolver {
        public static final int TYPE_ID = 1;

        private ProviderBase() {
        }

        @Override
        public AdLoaderCallback createRequest(String id) {
            long start = System.currentTimeMillis();
            // The callback is constructed before getCode runs, so getCode sees only the id, not
            // the request object.
            AdLoaderCallback request = new DefaultAdLoaderCallback(id);
            int code = getCode(id);
            request.setCapacity(code);
            // Logs the id together with the capacity it received, for debugging.
            AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + id
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
            );
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769173L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public abstract int getCode(String id);

        /**
         * Reloads the record from AdCacheStore on every call, with no local caching. Returns null
         * when either the record or its priceRange is missing, which the getCode overrides turn
         * into TYPE_ID.
         */
        public AdConfig3.PriceRange getConfig() {
            long start = System.currentTimeMillis();
            AdConfig3 adConfig3 = AdCacheStore.loadCycleRecord();
            if (adConfig3 != null && adConfig3.priceRange != null) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769173L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adConfig3.priceRange;
            }

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769173L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }
}
