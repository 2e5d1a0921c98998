/*
 * Requests one native ad from the com.qq.e SDK for a code id and turns it into a NativeAdItem for
 * the rest of the ad flow. onLoadFinished starts the request. Its listener stores the first ad,
 * reports the ad's eCPM through notifyPrice, builds the item and sets the loaded flag before
 * telling the listener. An empty result or an SDK no-ad error hands over to loadNext. Once an ad
 * is loaded, onBidReady and onBidEnd send the SDK's loss or win notice, and showAd, resume and
 * destroy act on the stored ad or item.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeAdLoader extends AdSourceBase {
    /**
     * Null until onADLoaded gets a non-empty list. getExtraJson then throws a
     * NullPointerException, while the other methods skip their work.
     */
    private NativeUnifiedADData nativeAd;
    public NativeAdLoader(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdSlotState slotState, String sourceKey) {
        super(context, requestParams, positionConfigItem, adListener, slotState, sourceKey);
    }

    // Reads the ad's raw JSON through private fields of the SDK objects
    public JSONObject getExtraJson() throws Throwable {
        // Makes three reflective hops: a field of the ad, a field of that object, then a field
        // declared on the holder's superclass, cast to JSONObject. A null at any hop makes the
        // next getClass call throw.
        NativeUnifiedADData adData = this.nativeAd;
        Object inner = ReflectionUtils.getFieldValue(adData, adData.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object holder = ReflectionUtils.getFieldValue(inner, inner.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectionUtils.getFieldValue(holder, holder.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean hasActivity() {
        return true;
    }

    @Override
    public void onLoadFinished() {
        // An empty slotId picks the constructor without it; otherwise slotId is passed as the last
        // argument. The two listeners are identical, so a change to one must be copied to the
        // other.
        NativeUnifiedAD nativeUnifiedAd = TextUtils.isEmpty(this.slotId) ? new NativeUnifiedAD(this.context, this.codeId, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // A null or empty list counts as no fill. handleEmptyResult only calls loadNext,
                // without the log and error report that onNoAD makes.
                if (list != null && !list.isEmpty()) {
                    // Only the first ad is used, which matches the single ad asked for by
                    // loadData(1).
                    NativeAdLoader.setNativeAd(NativeAdLoader.this, list.get(0));
                    NativeAdLoader.this.notifyPrice(NativeAdLoader.getNativeAd(NativeAdLoader.this).getECPM(), NativeAdLoader.getNativeAd(NativeAdLoader.this).getECPMLevel());
                    NativeAdLoader.this.handleExtras(NativeAdLoader.getNativeAd(NativeAdLoader.this).getExtraInfo());
                    VideoOption videoOption = null;
                    // getVideoMode and getMuteMode both read soundMode. A value of 0 leaves
                    // videoOption null, 1 builds a muted option, and any other value builds an
                    // unmuted one; for example, 2 gives setAutoPlayMuted(false).
                    if (NativeAdLoader.getVideoMode(NativeAdLoader.this) != 0) {
                        boolean muted = NativeAdLoader.getMuteMode(NativeAdLoader.this) == 1;
                        videoOption = new VideoOption.Builder().setAutoPlayMuted(muted).setDetailPageMuted(muted).build();
                    }

                    // The item holds the ad, the video option, positionId as the trace id, the
                    // source name, codeId and the shared adListener.
                    NativeAdLoader.setInteractionAd(NativeAdLoader.this, new NativeAdItem(NativeAdLoader.getNativeAd(NativeAdLoader.this), videoOption, NativeAdLoader.getTraceId(NativeAdLoader.this), NativeAdLoader.this.getSource().getSourceName(), NativeAdLoader.getPlacementId(NativeAdLoader.this), NativeAdLoader.getPendingListener(NativeAdLoader.this)));
                    // The loaded flag is set before onAdLoaded, so a listener that checks it sees
                    // true.
                    NativeAdLoader.setLoaded(NativeAdLoader.this, true);
                    // getAdListener and getCallback read the same field, so this null check guards
                    // the call below.
                    if (NativeAdLoader.getAdListener(NativeAdLoader.this) != null) {
                        NativeAdLoader.getCallback(NativeAdLoader.this).onAdLoaded();
                    }

                } else {
                    NativeAdLoader.handleEmptyResult(NativeAdLoader.this);
                }
            }

            @Override
            public void onNoAD(AdError error) {
                // Order matters here. The report and log come first, then loadNext moves to the
                // next source, and last reportError gets the error code and message joined into
                // one string.
                NativeAdLoader.this.reportWithPlaceholders("", 0, 3);
                AppLog.logErrorMessage(NativeAdLoader.getLogTag(NativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                NativeAdLoader.handleNoAd(NativeAdLoader.this);
                NativeAdLoader.handleError(NativeAdLoader.this, error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
            }
        }) : new NativeUnifiedAD(this.context, this.codeId, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                if (list != null && !list.isEmpty()) {
                    NativeAdLoader.setNativeAd(NativeAdLoader.this, list.get(0));
                    NativeAdLoader.this.notifyPrice(NativeAdLoader.getNativeAd(NativeAdLoader.this).getECPM(), NativeAdLoader.getNativeAd(NativeAdLoader.this).getECPMLevel());
                    NativeAdLoader.this.handleExtras(NativeAdLoader.getNativeAd(NativeAdLoader.this).getExtraInfo());
                    VideoOption videoOption = null;
                    if (NativeAdLoader.getVideoMode(NativeAdLoader.this) != 0) {
                        boolean muted = NativeAdLoader.getMuteMode(NativeAdLoader.this) == 1;
                        videoOption = new VideoOption.Builder().setAutoPlayMuted(muted).setDetailPageMuted(muted).build();
                    }

                    NativeAdLoader.setInteractionAd(NativeAdLoader.this, new NativeAdItem(NativeAdLoader.getNativeAd(NativeAdLoader.this), videoOption, NativeAdLoader.getTraceId(NativeAdLoader.this), NativeAdLoader.this.getSource().getSourceName(), NativeAdLoader.getPlacementId(NativeAdLoader.this), NativeAdLoader.getPendingListener(NativeAdLoader.this)));
                    NativeAdLoader.setLoaded(NativeAdLoader.this, true);
                    if (NativeAdLoader.getAdListener(NativeAdLoader.this) != null) {
                        NativeAdLoader.getCallback(NativeAdLoader.this).onAdLoaded();
                    }

                } else {
                    NativeAdLoader.handleEmptyResult(NativeAdLoader.this);
                }
            }

            @Override
            public void onNoAD(AdError error) {
                NativeAdLoader.this.reportWithPlaceholders("", 0, 3);
                AppLog.logErrorMessage(NativeAdLoader.getLogTag(NativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                NativeAdLoader.handleNoAd(NativeAdLoader.this);
                NativeAdLoader.handleError(NativeAdLoader.this, error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
            }
        }, this.slotId);
        // Starts the request for one ad; results arrive through the listener chosen above.
        nativeUnifiedAd.loadData(1);
    }

    @Override
    public void onBidReady(String reason, int price) {
        // Sends a loss notice only after an ad has loaded. The event is logged first, then the
        // given price and reason go to the SDK with 1 as the middle argument.
        if (this.nativeAd != null) {
            AppLog.logDebugFull(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            this.nativeAd.sendLossNotification(price, 1, reason);
        }

    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // Shows nothing itself: it wraps adListener in an AdEventDispatcher on the item built at
        // load time, and that dispatcher's onAdShowed only defers to the parent. markUsed runs
        // even when no item exists, so an unloaded loader is still marked used.
        BaseAdController controller = this.nativeAdData;
        if (controller != null) {
            controller.setAdListener(new AdEventDispatcher(this.adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                }
            });
        }

        this.markUsed();
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then the SDK ad is released if one was loaded.
        super.destroy();
        NativeUnifiedADData adData = this.nativeAd;
        if (adData != null) {
            adData.destroy();
        }

    }

    public void resume() {
        // Forwards resume to the loaded ad and does nothing before a load succeeds.
        NativeUnifiedADData adData = this.nativeAd;
        if (adData != null) {
            adData.resume();
        }

    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        // Returns the reflected JSON, so it throws under the same conditions as getExtraJson.
        return this.getExtraJson();
    }

    @Override
    public void onBidEnd() {
        // The ad is used through its IBidding side. The win notice carries the lossPrice field,
        // and nothing is sent when no ad has loaded.
        IBidding bidding = this.nativeAd;
        if (bidding != null) {
            bidding.sendWinNotification(this.lossPrice);
        }

    }

    /**
     * handleNoAd and handleEmptyResult both only call loadNext, so either failure moves on to the
     * next source the same way.
     */
    public static void handleNoAd(NativeAdLoader loader) {
        loader.loadNext();
    }

    /**
     * These static accessors let the anonymous listeners read and write the loader's fields.
     * Several share one field: getVideoMode and getMuteMode both return soundMode, and
     * getAdListener, getPendingListener and getCallback all return adListener.
     */
    public static int getVideoMode(NativeAdLoader loader) {
        return loader.soundMode;
    }

    public static BaseAdController setInteractionAd(NativeAdLoader loader, BaseAdController controller) {
        loader.nativeAdData = controller;
        return controller;
    }

    public static AdListener getAdListener(NativeAdLoader loader) {
        return loader.adListener;
    }

    public static void handleError(NativeAdLoader loader, String message) {
        loader.reportError(message);
    }

    public static AdListener getPendingListener(NativeAdLoader loader) {
        return loader.adListener;
    }

    /**
     * Returns the value it stored, as setNativeAd and setInteractionAd do.
     */
    public static boolean setLoaded(NativeAdLoader loader, boolean loaded) {
        loader.loadSucceeded = loaded;
        return loaded;
    }

    public static String getLogTag(NativeAdLoader loader) {
        return loader.logTag;
    }

    public static NativeUnifiedADData getNativeAd(NativeAdLoader loader) {
        return loader.nativeAd;
    }

    public static String getPlacementId(NativeAdLoader loader) {
        return loader.codeId;
    }

    public static AdListener getCallback(NativeAdLoader loader) {
        return loader.adListener;
    }

    public static String getTraceId(NativeAdLoader loader) {
        // Returns positionId, which the item receives in its trace id slot.
        return loader.positionId;
    }

    public static int getMuteMode(NativeAdLoader loader) {
        return loader.soundMode;
    }

    public static NativeUnifiedADData setNativeAd(NativeAdLoader loader, NativeUnifiedADData adData) {
        loader.nativeAd = adData;
        return adData;
    }

    public static void handleEmptyResult(NativeAdLoader loader) {
        loader.loadNext();
    }
}
