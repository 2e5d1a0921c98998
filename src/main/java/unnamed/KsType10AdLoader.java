/*
 * A KsNativeAdLoader variant that reports its ad source type as INTERACTION and otherwise keeps
 * the parent's behaviour, passing all constructor arguments up and delegating showAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class KsType10AdLoader extends KsNativeAdLoader {
    public KsType10AdLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem positionConfig, AdListener adListener, AdSlotState slotState, String strategyLoadId) {
        super(context, params, positionConfig, adListener, slotState, strategyLoadId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long l = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.INTERACTION;
        long l1 = System.currentTimeMillis();
        if (l1 - l > 1705046768870L) {
            System.out.println((l1 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    @Override
    public void showAd(Activity activity) {
        long l = System.currentTimeMillis();
        // Showing is left entirely to KsNativeAdLoader; this override adds no behaviour of its
        // own.
        super.showAd(activity);
        long l1 = System.currentTimeMillis();
        if (l1 - l > 1705046768870L) {
            System.out.println((l1 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
