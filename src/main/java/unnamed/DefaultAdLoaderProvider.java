/*
 * Chooses an ad loader for one request. It reads the source name and ad type and logs them, then
 * returns null unless the source name matches a string from StringDecoder, ignoring case.
 * Otherwise it passes every argument to AdTypeLoaderFactory.createLoaderForType and logs either
 * the returned loader's class name or a warning. The elapsed time is printed only when it exceeds
 * a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 按广告源创建广告加载器
 */
public class DefaultAdLoaderProvider implements AdLoaderFactory2 {

    @Override
    public AdLoader createLoader(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdSlotState adSlotState, String dioName) {
        long startTime = System.currentTimeMillis();
        // Starting from an empty string keeps the equalsIgnoreCase call below from throwing when
        // adRequestParams itself is null.
        String sourceName = "";
        if (adRequestParams != null) {
            sourceName = adRequestParams.getSourceName();
        }
        // -1 marks a missing config item; it only appears in log text, and the factory still
        // receives the null item.
        int adType = -1;
        if (positionConfigItem != null) {
            adType = positionConfigItem.getAdType();
        }
        String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + dioName + StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
        AppLog.logInfoSimple(logTag, logMessage);
        // Any source name other than the expected one is rejected with an error log and a null
        // return, so callers must handle null.
        if (!sourceName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName + StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLog.logErrorMessage(logTag, errorMessage);

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046768865L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // All arguments are passed on unchanged, so the choice by ad type is made inside
        // AdTypeLoaderFactory.
        AdLoader loader = AdTypeLoaderFactory.createLoaderForType(context, adRequestParams, positionConfigItem, adListener, adSlotState, dioName);

        if (null != loader) {
            AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            AppLog.logWarn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046768865L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        // Null here means the factory had no loader for the ad type; the source check above can
        // also return null.
        return loader;
    }
}
