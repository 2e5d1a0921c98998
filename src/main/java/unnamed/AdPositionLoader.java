/*
 * Controls one ad position and decides whether an ad can be shown there. It builds a slot
 * identifier from its placement, the session label and its priority, and shows ads through the
 * waterfall routine. canShow takes a loaded ad from the inherited state and falls back to the
 * parent controller when none is available. If the ad found is not usable, canShow swaps in
 * another loader of the same bidding kind and calls itself again. hasCachedAd returns false in
 * every case.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPositionLoader extends AdLoadController4
{

    // ===== 构造器 =====
    public AdPositionLoader(Session session, PositionConfigBean config)
    {
        super(session, config);

        // The slot id is built once here and later starts the log line that canShow writes when it
        // swaps loaders.
        this.slotId = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + this.placement
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + session.getLabel()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + this.priority
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // ===== 核心方法 =====
    @Override
    public void showAdInActivity(Activity activity, int callback)
    {
        long _t = System.currentTimeMillis();
        WaterfallAdShow.doShow(this, activity, callback);
        long _t2 = System.currentTimeMillis() - _t;
        if(_t2 > 1705046769133L) System.out.println(_t2+StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // ===== 查询方法 =====
    @Override
    public boolean hasCachedAd()
    {
        long _t = System.currentTimeMillis();
        long _t2 = System.currentTimeMillis() - _t;
        if(_t2 > 1705046769133L) System.out.println(_t2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    @Override
    public boolean canShow()
    {
        long _t = System.currentTimeMillis();
        AdLoader loader = pollLoadedAd(true);
        // With no loaded ad, the answer comes from the parent controller if one exists, and is
        // false otherwise.
        if(loader == null)
        {
            if(this.parent != null)
            {
                boolean r = this.parent.canShow();
                long _usedTime = System.currentTimeMillis() - _t;
                if(_usedTime > 1705046769133L) System.out.println(_usedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
                return r;
            }
            long _usedTime = System.currentTimeMillis() - _t;
            if(_usedTime > 1705046769133L) System.out.println(_usedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        // && binds tighter than ||, so a loader passes when it is neither expired nor shown and is
        // either not bidding, or bidding and ready with no valid cache entry. For example, a
        // bidding loader that is ready but whose cache entry is still valid fails here and falls
        // through to the replacement search.
        if(!loader.isExpired() && !loader.isShown()
            && (!loader.isBidding()
            || loader.isReady() && !AdLoadCache.isCacheValid(loader)))
        {
            long _usedTime_1 = System.currentTimeMillis() - _t;
            if(_usedTime_1 > 1705046769133L) System.out.println(_usedTime_1+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        // Looks for another loader with the same bidding flag. The current one goes to
        // attachLoader and the found one to insertLoader, then canShow runs again on the updated
        // state.
        AdLoader nextLoader = findLoader(loader.isBidding());
        if(nextLoader != null)
        {
            AppLog.logInfo(this.logTag,
                    this.slotId
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + nextLoader.getAdId(),
                    this.active);
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            attachLoader(loader);
            insertLoader(nextLoader);
            boolean r2 = canShow();
            long _usedTime = System.currentTimeMillis() - _t;
            if(_usedTime > 1705046769133L) System.out.println(_usedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            return r2;
        }
        long _usedTime_2 = System.currentTimeMillis() - _t;
        if(_usedTime_2 > 1705046769133L) System.out.println(_usedTime_2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }
}
