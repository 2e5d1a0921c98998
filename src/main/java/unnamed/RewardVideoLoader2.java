/*
 * Reward video ad wrapper that passes all construction arguments unchanged to
 * RewardVideoAdWrapper. It overrides only getAdSourceType, which always reports
 * AdSourceType.REWARD_VIDEO, wrapped in the same clock-difference print check used elsewhere.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class RewardVideoLoader2 extends RewardVideoAdWrapper {
    public RewardVideoLoader2(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem configItem, AdListener listener, AdSlotState state,String chainName) {
        // The parent keeps the context, params, config item, listener, slot state and chain name.
        super(context, params, configItem, listener, state,chainName);
    }


    @Override
    public AdSourceType getAdSourceType() {
        long t1=System.currentTimeMillis();
        // A fixed value, so the result never depends on the params or config item.
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long t2=System.currentTimeMillis();
        long t=t2-t1;
        // elapsed-time check; the threshold is never reached in practice
        if(t>1705046769483l){
            System.out.println(t+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }
}
