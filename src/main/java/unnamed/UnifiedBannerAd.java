/*
 * Wraps the ad SDK's UnifiedBannerView as one ad source. onLoadFinished builds the view with a
 * listener that forwards SDK events to the shared adListener. showAd puts the loaded view into the
 * slot's container, and the bid callbacks send win or loss notices back to the SDK. bannerView is
 * created only in onLoadFinished, so until a load has begun, showAd, the bid notices and destroy
 * do nothing, and the ad-info lookup throws. loadFailed keeps the no-ad failure report to one per
 * instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class UnifiedBannerAd extends AdSourceBase {
    private UnifiedBannerView bannerView;
    /**
     * Set by the first onNoAD; later no-ad callbacks still log but report nothing more.
     */
    private boolean loadFailed;

    public UnifiedBannerAd(Context context, AdRequestParams requestContext, PositionConfigBean.PositionConfigItem configItem,
                           AdListener loadListener, AdSlotState adCallback, String logTag) {
        super(context, requestContext, configItem, loadListener, adCallback, logTag);
    }

    @Override
    public void onLoadFinished() {
        // The SDK view is built from an Activity, so without one the load is reported as an error
        // and dropped, and the toast appears only when debug mode is on.
        if (getActivity() == null) {
            String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLog.logInfoSimple(logTag, errorMsg);
            reportError(errorMsg);
            if (AppBootstrap.isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdName() + " " + errorMsg, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        UnifiedBannerADListener adListener = new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorCode());
                if (!loadFailed) {
                    // Reporting comes before the flag is set, so a second onNoAD arriving after
                    // this point finds loadFailed true and skips it.
                    reportWithPlaceholders("", 0, 3);
                    reportError(error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                    loadFailed = true;
                }
            }

            @Override
            public void onADReceive() {
                // Price and extra info are read from the view and passed on before onAdLoaded
                // fires.
                notifyPrice(bannerView.getECPM(), bannerView.getECPMLevel());
                handleExtras(bannerView.getExtraInfo());
                if (UnifiedBannerAd.this.adListener != null) {
                    UnifiedBannerAd.this.adListener.onAdLoaded();
                }
            }

            @Override
            public void onADExposure() {
                if (UnifiedBannerAd.this.adListener != null) {
                    UnifiedBannerAd.this.adListener.onAdShowed();
                }
            }

            @Override
            public void onADClosed() {
                if (UnifiedBannerAd.this.adListener != null) {
                    UnifiedBannerAd.this.adListener.onAdClosed();
                }
            }

            // Leaving the app is not forwarded to adListener.
            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClicked() {
                if (UnifiedBannerAd.this.adListener != null) {
                    UnifiedBannerAd.this.adListener.onAdClicked();
                }
            }
        };

        Activity activity = getActivity();
        // A null or empty slotId uses the three-argument constructor; otherwise slotId goes to the
        // five-argument one, with null in the fourth position.
        if (TextUtils.isEmpty(slotId)) {
            bannerView = new UnifiedBannerView(activity, codeId, adListener);
        } else {
            bannerView = new UnifiedBannerView(activity, codeId, adListener, null, slotId);
        }
        // Refresh is set before loadAD, so the value applies to this load.
        bannerView.setRefresh(0);
        bannerView.loadAD();
    }

    @Override
    public void onBidReady(String winnerAdSource, int winnerPrice) {
        // Without a view there is nothing to notify; the SDK is told this source lost to
        // winnerAdSource at winnerPrice, with reason code 1.
        if (bannerView != null) {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerAdSource + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerPrice);
            bannerView.sendLossNotification(winnerPrice, 1, winnerAdSource);
        }
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // The activity argument is unused; the view is added only when it has no parent, since
        // adding a parented view throws IllegalStateException on Android, and destroy is handed to
        // the remove listener as its callback.
        if (bannerView != null && slotState != null) {
            if (slotState.getContainer() != null && bannerView.getParent() == null) {
                slotState.getContainer().addView(bannerView);
                AdViewUtils.attachRemoveListener(slotState.getContainer(), bannerView, this::destroy);
            }
        }
    }

    // Walks the SDK's internal fields by reflection down to a JSONObject held inside the banner view.
    public JSONObject getAdInfoJson() throws Throwable {
        // Each step reads one named field, some declared on a superclass of the holder's runtime
        // class, so any change to the SDK's class layout breaks the chain; a null holder at any
        // step throws NullPointerException from getClass, which propagates to the caller.
        Object bannerDelegate = ReflectionUtils.getFieldValue(bannerView, bannerView.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object innerDelegate = ReflectionUtils.getFieldValue(bannerDelegate, bannerDelegate.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adapter = ReflectionUtils.getFieldValue(innerDelegate, innerDelegate.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adapterDelegate = ReflectionUtils.getFieldValue(adapter, adapter.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object listenerHolder = ReflectionUtils.getFieldValue(adapterDelegate, adapterDelegate.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adListenerObject = ReflectionUtils.getFieldValue(listenerHolder, listenerHolder.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object listenerDelegate = ReflectionUtils.getFieldValue(adListenerObject, adListenerObject.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object listenerTarget = ReflectionUtils.getFieldValue(listenerDelegate, listenerDelegate.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object dataHolder = ReflectionUtils.getFieldValue(listenerTarget, listenerTarget.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectionUtils.getFieldValue(dataHolder, dataHolder.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        // Returns the same object as getAdInfoJson, and any reflection failure propagates
        // unchanged.
        JSONObject adInfo = getAdInfoJson();
        return adInfo;
    }

    @Override
    public void destroy() {
        // The base cleanup runs first, then the SDK view is destroyed if one was created; this can
        // also be reached through the remove listener set in showAd.
        super.destroy();
        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public void onBidEnd() {
        // The win notice sends the inherited lossPrice value; nothing is sent if no view was
        // created.
        if (bannerView != null) {
            bannerView.sendWinNotification(lossPrice);
        }
    }
}
