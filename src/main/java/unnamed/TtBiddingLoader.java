/*
 * Bidding ad loader for the TTAdSdk source, built on BaseAdLoader3 with the same constructor
 * arguments. It supplies a bidding token for an ad slot built by the base class. When a load
 * finishes it records a failure with a fixed message, then moves on to the next loader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class TtBiddingLoader extends BaseAdLoader3 {
    public TtBiddingLoader(Context context,
                         AdRequestParams adRequestParams,
                         PositionConfigBean.PositionConfigItem positionConfigItem,
                         AdListener adListener,
                         AdSlotState adSlotState,
                         String sdkCode) {
        super(context, adRequestParams, positionConfigItem, adListener, adSlotState, sdkCode);
    }

    @Override
    public String getBidToken() {
        long startMillis = System.currentTimeMillis();
        // The slot comes from buildAdSlot in the base class; the token is returned as the SDK
        // gives it, with no null check.
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
        long cost = System.currentTimeMillis() - startMillis;
        if (cost > 1705046768926L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    @Override
    public void onLoadFinished() {
        long currentTimeMillis = System.currentTimeMillis();
        // The failure is recorded before loadNext so the slot state already shows this attempt
        // when the chain advances; any finish is treated as a failure here.
        markLoadFailed(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        loadNext();
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046768926L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing beyond the timing check.
     */
    public void onResume(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        long delta = System.currentTimeMillis() - currentTimeMillis;
        if (delta > 1705046768926L) {
            System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
