/*
 * Maps an ad source's platform name to a registered handler entry and uses reflection to build
 * objects from the classes that entry holds. loadAd reads the platform name from the request
 * parameters and looks it up through AdSourceManager. It then instantiates the entry's
 * handlerClass as an AdLoaderFactory2 and hands loader creation to that factory, logging a warning
 * when no factory could be made. createAdSource does the same lookup but instantiates the entry's
 * targetClass as an AdRequestParams. A lookup with no entry, or a class that cannot be
 * instantiated, ends in a null result rather than an exception.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告装载器工厂
 */
public class AdLoaderFactory5 {

    /**
     * 根据传入的参数创建可以装载对应广告的装载器
     *
     * @param context          上下文
     * @param param            广告源
     * @param config           广告位配置
     * @param listener         广告监听器
     * @param slotStateManager 广告位状态管理器
     * @param pos              广告位
     * @return 装载器, 找不到对应的广告源时为null
     */
    public static AdLoader loadAd(Context context, AdRequestParams param, PositionConfigBean.PositionConfigItem config, AdListener listener, AdSlotState slotStateManager, String pos) {
        // Start of the elapsed-time measurement, which is printed before returning only if it
        // exceeds a fixed threshold.
        long startTime = System.currentTimeMillis();
        // Tag used only for the warning below; it carries the slot name pos between two decoded
        // fragments.
        String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + pos + StringDecoder.decode(new byte[]{}, new byte[]{});

        AdLoader result = null;
        // A null param is not dereferenced and falls back to an empty name, which is still passed
        // to the lookup.
        String platformName = param != null ? param.getSourceName() : "";
        HandlerInfo adInfo = AdSourceManager.getPlatformInfo(platformName);
        AdLoaderFactory2 loaderFactory = null;

        // instantiateLoader returns null when the handler class cannot be built or is not an
        // AdLoaderFactory2, so an unknown platform and an unusable handler class both reach the
        // warning branch.
        if (adInfo != null) {
            loaderFactory = instantiateLoader(adInfo.handlerClass);
        }
        if (loaderFactory != null) {
            // Construction is left entirely to the platform's own factory, and its result,
            // possibly null, is returned unchanged.
            result = loaderFactory.createLoader(context, param, config, listener, slotStateManager, pos);
        } else {
            AppLog.logWarn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1705046769124L) {
            System.out.println((((endTime - startTime)) + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return result;
    }

    // 初始化装载器
    private static AdLoaderFactory2 instantiateLoader(Class<?> loaderClass) {
        long startTime = System.currentTimeMillis();
        AdLoaderFactory2 result = null;
        try {
            // newInstance needs an accessible no-argument constructor; any failure is caught and
            // turned into null, including a ClassCastException for a class that is not an
            // AdLoaderFactory2 or a NullPointerException for a null class.
            result = (AdLoaderFactory2) loaderClass.newInstance();
        } catch (Exception e) {
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1705046769124L) {
                System.out.println((((endTime - startTime)) + StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return null;
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1705046769124L) {
            System.out.println((((endTime - startTime)) + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return result;
    }

    /**
     * 根据广告源平台名称创建一个广告源
     *
     * @param adPlatformName 广告源平台的名称
     * @return 广告源
     */
    public static AdRequestParams createAdSource(String adPlatformName) {
        long startTime = System.currentTimeMillis();
        HandlerInfo adInfo = AdSourceManager.getPlatformInfo(adPlatformName);
        // Same registry lookup as loadAd, but it builds the entry's targetClass instead of its
        // handler; an unknown name returns null without logging.
        if (adInfo != null) {
            AdRequestParams result = instantiateSource(adInfo.targetClass);

            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1705046769124L) {
                System.out.println((((endTime - startTime)) + StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return result;
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1705046769124L) {
            System.out.println((((endTime - startTime)) + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return null;
    }

    // 初始化广告源
    private static AdRequestParams instantiateSource(Class<?> target) {
        long startTime = System.currentTimeMillis();
        AdRequestParams result = null;
        try {
            // A null target class yields null without reflection. A class that cannot be
            // instantiated or is not an AdRequestParams is swallowed by the empty catch and also
            // yields null.
            result = target != null ? (AdRequestParams) target.newInstance() : null;
        } catch (Exception ignored) {

        }
        // Only a successfully built source is logged, with its source name and its toString.
        if (result != null) {
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + result.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1705046769124L) {
            System.out.println((((endTime - startTime)) + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return result;
    }
}
