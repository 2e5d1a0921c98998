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
        String adNetWork = requestParams == null ? "" : requestParams.getSourceName();
        int adType = configItem == null ? -1 : configItem.getAdType();
        // Only one ad network is served here; the loader is picked by the ad type
        if (adNetWork.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            switch (adType) {
                case 2:
                    adLoader = new AdLoaderType2(context, requestParams, configItem, listener, slotState, adTag);
                    break;
                case 3:
                    adLoader = new AdLoaderType3(context, requestParams, configItem, listener, slotState, adTag);
                    break;
                case 4:
                    adLoader = new AdLoaderType4(context, requestParams, configItem, listener, slotState, adTag);
                    break;
                case 5:
                    adLoader = new AdLoaderType5(context, requestParams, configItem, listener, slotState, adTag);
                    break;
                case 6:
                    adLoader = new AdLoaderType6(context, requestParams, configItem, listener, slotState, adTag);
                    break;
                case 7:
                    adLoader = new AdLoaderType7(context, requestParams, configItem, listener, slotState, adTag);
                    break;
                case 8:
                    adLoader = new AdLoaderType8(context, requestParams, configItem, listener, slotState, adTag);
                    break;
                case 9:
                    adLoader = new AdLoaderType9(context, requestParams, configItem, listener, slotState, adTag);
                    break;
                case 10:
                    adLoader = new AdLoaderType10(context, requestParams, configItem, listener, slotState, adTag);
                    break;
                case 11:
                    adLoader = new AdLoaderType11(context, requestParams, configItem, listener, slotState, adTag);
                    break;
                case 12:
                    adLoader = new AdLoaderType12(context, requestParams, configItem, listener, slotState, adTag);
                    break;
                case 13:
                    adLoader = new AdLoaderType13(context, requestParams, configItem, listener, slotState, adTag);
                    break;
                case 14:
                    adLoader = new AdLoaderType14(context, requestParams, configItem, listener, slotState, adTag);
                    break;
                case 15:
                    adLoader = new AdLoaderType15(context, requestParams, configItem, listener, slotState, adTag);
                    break;
                default:
                    adLoader = null;
                    break;
            }
        } else {
            adLoader = null;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1705046769386L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;

    }
}
