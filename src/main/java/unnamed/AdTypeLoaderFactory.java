/*
 * Picks a concrete ad loader by comparing the request's source name with a single decoded platform
 * name and then switching on the ad type from the slot configuration. Each supported type code
 * constructs a different loader class, passing the same six arguments through unchanged. Any other
 * platform name, a missing config or an unlisted type code leaves the result null. The elapsed
 * time is printed only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告装载器工厂类
 */
public class AdTypeLoaderFactory {

    /**
     * 创建对应类型的广告装载器
     *
     * @param context          上下文
     * @param param            广告源
     * @param config           广告位配置
     * @param listener         广告监听器
     * @param slotStateManager 广告位状态管理器
     * @param pos              广告位
     * @return 装载器, 不支持的平台或类型时为null
     */
    public static AdLoader createLoaderForType(Context context, AdRequestParams param, PositionConfigBean.PositionConfigItem config, AdListener listener, AdSlotState slotStateManager, String pos) {
        long startTime = System.currentTimeMillis();
        AdLoader result = null;
        // Null inputs are not dereferenced: a null config becomes type -1, which matches no case,
        // so the method returns null instead of throwing.
        String platformName = param != null ? param.getSourceName() : "";
        int adType = config != null ? config.getAdType() : -1;
        // Only this one platform name is handled; for any other name the switch is skipped and
        // null is returned.
        if (platformName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Type codes are listed out of numeric order. For example, a config with type 7 builds
            // KsSplashAdWrapper, and type 11 builds KsRewardVideoAdLoader, a different class from
            // the KsRewardVideoAdapter built for type 1.
            switch (adType) {
                case 2:
                    result = new KsInterstitialAdWrapper(context, param, config, listener, slotStateManager, pos);
                    break;
                case 1:
                    result = new KsRewardVideoAdapter(context, param, config, listener, slotStateManager, pos);
                    break;
                case 10:
                    result = new KsType10AdLoader(context, param, config, listener, slotStateManager, pos);
                    break;
                case 5:
                    result = new KsDrawAdWrapper(context, param, config, listener, slotStateManager, pos);
                    break;
                case 7:
                    result = new KsSplashAdWrapper(context, param, config, listener, slotStateManager, pos);
                    break;
                case 3:
                    result = new KsNativeAdLoader(context, param, config, listener, slotStateManager, pos);
                    break;
                case 11:
                    result = new KsRewardVideoAdLoader(context, param, config, listener, slotStateManager, pos);
                    break;
                case 4:
                    result = new KsFeedAdLoader(context, param, config, listener, slotStateManager, pos);
                    break;
                // Unlisted codes such as 6, 8, 9 or -1 end here and return null.
                default:
                    break;
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1705046768877L) {
            System.out.println((((endTime - startTime)) + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return result;
    }


}
