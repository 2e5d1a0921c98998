/*
 * Reports an ad's price to a caller as text. loadAd takes a loaded ad and, for ad types 6 and 4,
 * hands its eCPM to the shared RevenueTracker. RevenueTracker supplies a value to a lambda, which
 * logs it and passes it to the callback as a string. getType identifies this provider with the
 * fixed value 7.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPriceFetcher implements AdProvider {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public int getType() {
        long bel = System.currentTimeMillis();
        long power2 = System.currentTimeMillis() - bel;
        if (power2 > 1705046769207L) {
            System.out.println(power2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 7;
    }

    @Override
    public void loadAd(AdLoader adLoader, AdResultCallback adResultCallback) {
        long bel = System.currentTimeMillis();
        // A null loader ends the call at once, so the callback is not invoked.
        if (adLoader == null) {
            long power1 = System.currentTimeMillis() - bel;
            if (power1 > 1705046769207L) {
                System.out.println(power1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        int sourceType = adLoader.getAdType();
        // Only these two ad types are priced. For any other type loadAd returns without calling
        // adResultCallback, so callers must not wait on it.
        if (sourceType == 6 || sourceType == 4) {
            // The lambda gets the value derived from the eCPM. It logs the ad id and that value,
            // then delivers adValue.toString() as the result; when it runs is up to
            // dispatchDecimal.
            RevenueTracker.getInstance().dispatchDecimal(adLoader.getEcpm(), adValue -> {
                long power = System.currentTimeMillis();
                String id = adLoader.getAdId();
                AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + id);

                AppLog.logDebugFull(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adValue.toString());
                adResultCallback.onResult(adValue.toString());
                long power2 = System.currentTimeMillis() - power;
                if (power2 > 1705046769207L) {
                    System.out.println(power2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long power1 = System.currentTimeMillis() - bel;
        if (power1 > 1705046769207L) {
            System.out.println(power1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestAd(AdResultCallback adResultCallback) {
        long bel = System.currentTimeMillis();
        long power = System.currentTimeMillis() - bel;
        if (power > 1705046769207L) {
            System.out.println(power + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
