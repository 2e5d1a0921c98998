/*
 * An AdProvider of type 6 that reports a price for a loaded ad. loadAd acts only on a non-null
 * loader whose ad type is 5: it hands the loader's eCPM to RevenueTracker, and when the tracker
 * calls back with a BigDecimal price, it logs the loader name and price and forwards the price as
 * a string to the result callback. requestAd does nothing beyond timing.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;

public class PriceReporter implements AdProvider {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public int getType() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769206L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 6;
    }

    @Override
    public void loadAd(AdLoader adLoader, AdProvider.AdResultCallback adResultCallback) {
        long startTime = System.currentTimeMillis();
        // A null loader returns without calling the callback, so the caller gets no result at all.
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769206L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Any other ad type also leaves the callback uncalled.
        if (adLoader.getAdType() == 5) {
            String loaderKey = adLoader.getName();
            RevenueTracker.getInstance().dispatchDecimal(adLoader.getEcpm(), (BigDecimal price) -> {
                long callbackStart = System.currentTimeMillis();
                String str = logTag;
                AppLog.logInfoSimple(str, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderKey);
                AppLog.logInfoSimple(str, StringDecoder.decode(new byte[]{}, new byte[]{}) + price.toString());
                // BigDecimal.toString can give scientific notation: new BigDecimal("1E+3") yields
                // "1E+3", not "1000".
                adResultCallback.onResult(price.toString());
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1705046769206L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1705046769206L) {
            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestAd(AdProvider.AdResultCallback adResultCallback) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769206L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
