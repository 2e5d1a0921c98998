/*
 * Chooses and builds the ad loading object for one request. The request's source name must equal a
 * decoded constant; only then does the item's ad type number pick one of eleven loader classes,
 * each built from the same six arguments. Any other source or an unlisted type returns null, so
 * callers must handle a missing loader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderBuilder {

    /**
     * The result is declared as AdSourceBase but returned as AdLoader, so each loader class built
     * here must fit both types.
     */
    public static AdLoader create(Context context, AdRequestParams requestParams,
                                  PositionConfigBean.PositionConfigItem item,
                                  AdListener listener,
                                  AdSlotState slotState, String slot) {
        long startTime = System.currentTimeMillis();
        // A null request becomes an empty source string, so the equals call below is never made on
        // a null request.
        String source = requestParams != null ? requestParams.getSourceName() : "";
        // A null item gives type -1, which matches no case and reaches the default branch.
        int adType = item != null ? item.getAdType() : -1;
        AdSourceBase result;
        // The type switch runs only when the source equals the decoded constant; every other
        // source yields null.
        if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            switch (adType) {
                case 11:
                    result = new NativeAdLoader(context, requestParams, item, listener, slotState, slot);
                    break;
                case 3:
                    result = new NativeExpressAd(context, requestParams, item, listener, slotState, slot);
                    break;
                case 6:
                    result = new RewardVideoAdWrapper(context, requestParams, item, listener, slotState, slot);
                    break;
                case 7:
                    result = new GdtNativeAdAdapter(context, requestParams, item, listener, slotState, slot);
                    break;
                case 8:
                    result = new SplashAdLoader(context, requestParams, item, listener, slotState, slot);
                    break;
                case 10:
                    result = new UnifiedBannerAd(context, requestParams, item, listener, slotState, slot);
                    break;
                case 13:
                    result = new RewardVideoLoader2(context, requestParams, item, listener, slotState, slot);
                    break;
                case 22:
                    result = new SplashAdProvider(context, requestParams, item, listener, slotState, slot);
                    break;
                case 23:
                    result = new GdtInterstitialAd2(context, requestParams, item, listener, slotState, slot);
                    break;
                case 12:
                    result = new GdtInterstitialAd(context, requestParams, item, listener, slotState, slot);
                    break;
                case 9:
                    result = new GdtInterstitialAd3(context, requestParams, item, listener, slotState, slot);
                    break;
                // Unlisted types, including -1 for a missing item, produce no loader. For example,
                // type 11 builds NativeAdLoader and type 5 returns null.
                default:
                    result = null;
            }
        } else {
            result = null;
        }

        // The timing check prints only when the measured duration is above the fixed threshold; it
        // never changes the returned loader.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769489L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
