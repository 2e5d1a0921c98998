/*
 * Adds nothing to SplashAdLoader: the constructor passes every argument on unchanged, so loading
 * and showing behave as in the parent class.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 优量汇开屏广告的第二种代码位类型(22), 与 {@link SplashAdLoader} 用同一个 SDK 开屏对象加载和展示
 */
public class SplashAdProvider extends SplashAdLoader {

    public SplashAdProvider(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdListener adListener, AdSlotState fillState, String sourceAdnId) {
        super(context, adRequestParams, positionConfigItem, adListener, fillState, sourceAdnId);
    }
}
