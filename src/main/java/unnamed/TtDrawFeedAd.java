/*
 * Loads a single draw-feed ad through the TT ad SDK for one configured slot and hands it to the
 * shared loader flow. onLoadFinished requests ads with buildAdSlot(). On an error or an empty
 * result it calls loadNext() and reportError. Otherwise it keeps the first ad, passes its media
 * extras to handleExtras, wraps it as nativeAdData and tells adListener. setActivity, destroy and
 * getRawAdInfo all act on the stored drawFeedAd, so they only have an ad to work with after a
 * successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TtDrawFeedAd extends BaseAdLoader3 {

    /**
     * Stays null until onDrawFeedAdLoad receives a non-empty list.
     */
    public TTDrawFeedAd drawFeedAd;

    public TtDrawFeedAd(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigBean, AdListener adListener, AdSlotState adSlotState, String str) {
        super(context, adRequestParams, positionConfigBean, adListener, adSlotState, str);
    }

    @Override
    public String getBidToken() {
        // Builds the token from the same slot description used by the real load request, so the
        // bid and the load describe one slot.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
    }

    @Override
    public void onLoadFinished() {
        createTtAdNative().loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int i, String s) {
                // loadNext runs before reportError, so the chain moves on to the next loader
                // first.
                TtDrawFeedAd.this.loadNext();
                TtDrawFeedAd.this.reportError(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                AppLog.logInfoSimple(TtDrawFeedAd.this.codeId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                if (list == null || list.isEmpty()) {
                    TtDrawFeedAd.this.loadNext();
                    TtDrawFeedAd.this.reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is used; any further ads in the list are ignored.
                TtDrawFeedAd.this.drawFeedAd = list.get(0);
                TtDrawFeedAd.this.handleExtras(TtDrawFeedAd.this.drawFeedAd.getMediaExtraInfo());
                TtDrawFeedAd.this.drawFeedAd.setCanInterruptVideoPlay(true);
                TtDrawFeedAd.this.nativeAdData = new TtNativeAdWrapper(TtDrawFeedAd.this.drawFeedAd,
                        TtDrawFeedAd.this.adListener, TtDrawFeedAd.this);
                // The listener may be null, in which case the ad is stored and wrapped but nobody
                // is notified.
                if (TtDrawFeedAd.this.adListener != null) {
                    TtDrawFeedAd.this.adListener.onAdLoaded();
                }
            }
        });
    }

    /**
     * Returns the input unchanged if it is already a BannerAdRender or if there is no container.
     * Otherwise it returns a new BannerAdRender on the container and drops the passed view. It
     * applies gradient colors only when getIds() is non-null and a text color only when getCount()
     * is nonzero.
     */
    public NativeAdLayout wrapAdView(NativeAdLayout adView) {
        NativeAdLayout wrappedView = adView;
        if (wrappedView instanceof BannerAdRender) {
            return wrappedView;
        }
        ViewGroup containerView = slotState == null ? null : slotState.getContainer();
        if (containerView == null) {
            return wrappedView;
        }
        BannerAdRender bannerAdRender = new BannerAdRender(context, containerView);
        if (slotState.getIds() != null) {
            bannerAdRender.setGradientColors(slotState.getIds());
        }
        if (slotState.getCount() != 0) {
            bannerAdRender.setTextColor(slotState.getCount());
        }
        return bannerAdRender;
    }

    public void setActivity(Activity activity) {
        // Does nothing before a load completes or when no activity is given.
        if (activity != null && drawFeedAd != null) {
            drawFeedAd.setActivityForDownloadApp(activity);
        }
    }

    @Override
    public void destroy() {
        // Releases the SDK ad before the base class runs its own cleanup.
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
        super.destroy();
    }

    /**
     * Throws if drawFeedAd is still null, if a reflected field or method is missing, or if the
     * result is not a JSONObject.
     */
    @Override
    public Object getRawAdInfo() throws Throwable {
        // Reads a JSON object out of the SDK ad's internal objects via reflection
        JSONObject object = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(drawFeedAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        return object;
    }
}
