/*
 * Express native ad for interaction slots that keeps all behaviour of ExpressNativeAd except a
 * fixed express height.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class InteractionAdDefaultView extends ExpressNativeAd {
    public InteractionAdDefaultView(Context context,
                                    AdRequestParams adRequestParams,
                                    PositionConfigBean.PositionConfigItem positionConfigItem,
                                    AdListener nativeAdCallBack,
                                    AdSlotState nativeAdLoaderManager,
                                    String layoutRes) {
        super(context, adRequestParams, positionConfigItem, nativeAdCallBack, nativeAdLoaderManager, layoutRes);
        // Set after super returns, so any use inside the parent constructor sees the earlier
        // value.
        expressHeight = 45;
    }
}
