/*
 * A splash-screen loader that passes every constructor argument unchanged to FullScreenAdLoader
 * and overrides only the source type, which it reports as AdSourceType.SPLASH.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class BaiduSplashAd extends FullScreenAdLoader {

    public BaiduSplashAd(Context context, AdRequestParams adRequestContext, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdSlotState adSlotState, String str) {
        super(context, adRequestContext, positionConfigItem, adListener, adSlotState, str);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();

        // A constant, so every call reports this loader as a splash source.
        AdSourceType returnValue = AdSourceType.SPLASH;

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769387L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

}
