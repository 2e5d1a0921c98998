/*
 * Picks and builds the ad loader for one slot from two inputs, the request's source name and the
 * config item's ad type, and returns it or null. A source name that fails a case-insensitive match
 * against a decoded constant ends the call at once with an error log and null. Otherwise a second,
 * case-sensitive match gates a switch on the ad type. Each listed type builds one loader class
 * from the same six arguments, and any other type leaves null. The chosen class name, or a warning
 * with the type, is logged before returning.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory4 implements AdLoaderFactory2 {

    @Override
    public AdLoader createLoader(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem configItem,
                                  AdListener adListener, AdSlotState adSlotState, String adPositionId) {
        // Start time for the elapsed-time check made before each return; the printout only happens
        // when the difference exceeds the fixed constant.
        final long start = System.currentTimeMillis();
        String sourceName = "";
        if (adRequestParams != null) {
            sourceName = adRequestParams.getSourceName();
        }
        // Stays -1 when configItem is null; it only feeds the log lines, while the switch uses the
        // recomputed adType.
        int formElementIndex = -1;
        if (configItem != null) {
            formElementIndex = configItem.getAdType();
        }

        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        AppLog.logInfoSimple(tag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}) + formElementIndex);
        // Rejects a mismatched source before any loader is considered, so such a source never
        // reaches the switch.
        if (!sourceName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AppLog.logErrorMessage(tag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long end = System.currentTimeMillis();
            if (end - start > 1705046768907L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }
        // Recomputes the same source name and type as above, with the same fallbacks for null
        // params or config.
        String sdkName = adRequestParams != null? adRequestParams.getSourceName(): "";
        int adType = configItem != null? configItem.getAdType(): -1;

        BaseAdLoader3 adLoader = null;
        // This match is case-sensitive while the guard above ignores case, so a source name that
        // differs only in letter case passes the guard yet skips the switch and yields null.
        if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Types 1 and 26 both build a FullScreenVideoLoader; for example adType 3, or -1 from
            // a null configItem, falls to default and returns null with the warning below.
            switch (adType) {
                case 1:
                    adLoader = new FullScreenVideoLoader(context, adRequestParams, configItem, adListener, adSlotState, adPositionId);
                    break;
                case 2:
                    adLoader = new FullScreenVideoAd2(context, adRequestParams, configItem, adListener, adSlotState, adPositionId);
                    break;
                case 4:
                    adLoader = new TtDrawFeedAd(context, adRequestParams, configItem, adListener, adSlotState, adPositionId);

                    break;
                case 5:
                    adLoader = new FeedAdLoader(context, adRequestParams, configItem, adListener, adSlotState, adPositionId);

                    break;
                case 6:
                    adLoader = new RewardVideoLoader(context, adRequestParams, configItem, adListener, adSlotState, adPositionId);
                    break;
                case 7:
                    adLoader = new CsjSplashAdapter(context, adRequestParams, configItem, adListener, adSlotState, adPositionId);

                    break;
                case 8:
                    adLoader = new InteractionAdDefaultView(context, adRequestParams, configItem, adListener, adSlotState, adPositionId);

                    break;
                case 15:
                    adLoader = new NativeExpressAdAdapter(context, adRequestParams, configItem, adListener, adSlotState, adPositionId);
                    break;
                case 16:
                    adLoader = new ExpressNativeAd(context, adRequestParams, configItem, adListener, adSlotState, adPositionId);
                    break;
                case 17:
                    adLoader = new AdLoaderType17(context, adRequestParams, configItem, adListener, adSlotState, adPositionId);
                    break;
                case 21:
                    adLoader = new AdLoaderType21(context, adRequestParams, configItem, adListener, adSlotState, adPositionId);
                    break;
                case 22:
                    adLoader = new PangleExpressAd(context, adRequestParams, configItem, adListener, adSlotState, adPositionId);
                    break;
                case 23:
                    adLoader = new FullScreenAdLoader(context, adRequestParams, configItem, adListener, adSlotState, adPositionId);
                    break;
                case 26:
                    adLoader = new FullScreenVideoLoader(context, adRequestParams, configItem, adListener, adSlotState, adPositionId);

                    break;
                case 27:
                    adLoader = new TtBiddingLoader(context, adRequestParams, configItem, adListener, adSlotState, adPositionId);
                    break;
                default:
                    break;
            }
        }


        // Logs the simple class name of the built loader, or a warning carrying the ad type when
        // nothing matched.
        if (adLoader != null) {
            AppLog.logInfoSimple(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    adLoader.getClass().getSimpleName());
        } else {
            AppLog.logWarn(tag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + formElementIndex +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        final long end = System.currentTimeMillis();
        if (end - start > 1705046768908L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adLoader;
    }

}
