/*
 * Builds the ad loader for one request by comparing the request's source name with a single
 * decoded network name, then picking a loader class by the configured ad type and passing every
 * argument through unchanged. Any other source or type returns null, and the elapsed time is
 * printed only past a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory6 {
    public static AdLoader createLoader(
            Context context,
            AdRequestParams requestParams,
            PositionConfigBean.PositionConfigItem configItem,
            AdListener listener,
            AdSlotState slotState,
            String adTag) {
        long start = System.currentTimeMillis();
        AdLoader adLoader = null;
        // A null request or config becomes an empty source name or type -1, so it ends in a null
        // result instead of throwing.
        String adNetWork = requestParams == null ? "" : requestParams.getSourceName();
        int adType = configItem == null ? -1 : configItem.getAdType();
        // Only one ad network is served here; the loader is picked by the ad type
        if (adNetWork.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Types 2 through 7 each map to one loader class; for example, type 6 builds a
            // RewardAdLoader, while type 1 or 8 leaves the result null.
            switch (adType) {
                case 2:
                    adLoader = new BaiduNativeAdLoader2(context, requestParams, configItem, listener, slotState, adTag);
                    break;
                case 3:
                    adLoader = new BaiduExpressAdLoader(context, requestParams, configItem, listener, slotState, adTag);
                    break;
                case 4:
                    adLoader = new BaiduFeedAdLoader(context, requestParams, configItem, listener, slotState, adTag);
                    break;
                case 5:
                    adLoader = new BaiduNativeAdLoader(context, requestParams, configItem, listener, slotState, adTag);
                    break;
                case 6:
                    adLoader = new RewardAdLoader(context, requestParams, configItem, listener, slotState, adTag);
                    break;
                case 7:
                    adLoader = new BaiduSplashAdapter(context, requestParams, configItem, listener, slotState, adTag);
                    break;
                default:
                    adLoader = null;
                    break;
            }
        } else {
            adLoader = null;
        }
        long end = System.currentTimeMillis();
        // The elapsed milliseconds are printed only when they exceed this constant; the returned
        // loader does not depend on the check.
        if (end - start > 1705046769386L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;

    }
}
