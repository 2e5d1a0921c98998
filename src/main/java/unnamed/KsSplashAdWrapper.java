/*
 * Wraps a KsAdSDK splash-screen ad in the ad-slot lifecycle inherited from KsRewardBidAd. When
 * onLoadFinished is called, the request is routed through runWhenSdkReady, and a loaded ad is
 * stored in splashAd, its media extra info passed to handleCallbackData and adListener told
 * onAdLoaded. An error or a null ad instead marks the load failed and calls loadNext. showAd later
 * turns the stored ad into a view inside the slot state's container and forwards SDK interaction
 * events to the same listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;

public class KsSplashAdWrapper extends KsRewardBidAd {
    /**
     * Set only by a successful load callback; showAd does nothing while it is still null.
     */
    private KsSplashScreenAd splashAd;


    public KsSplashAdWrapper(Context activity, AdRequestParams params, PositionConfigBean.PositionConfigItem configItem, AdListener adListener, AdSlotState adSlotState, String positionId) {
        super(activity, params, configItem, adListener, adSlotState, positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void onLoadFinished() {
        // The request goes through runWhenSdkReady rather than being made directly, so its timing
        // follows that helper's readiness tracking.
        runWhenSdkReady(() -> {
            requestSplashAd();
        });
    }

    @Override
    public boolean isSupported() {
        // Splash ads are reported as supported unconditionally, with no runtime check.
        return true;
    }


    @Override
    public void showAd(Activity activity) {
        // All three must be present: without a loaded ad there is nothing to render, and without a
        // container the view has nowhere to go, so the call is silently skipped.
        if (splashAd != null && slotState != null && slotState.getContainer() != null) {
            addSplashView(activity, slotState.getContainer());
        }
    }

    /**
     * Reads the ad template by reflection and returns the first entry of its adInfoList, or null
     * when the template is null or the list is empty; any reflection failure propagates through
     * the declared Throwable.
     */
    @Override
    public Object getKsAdInfo() throws Throwable {
        // the SDK keeps the ad template in a private field of the splash ad
        Field field = splashAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Required because the field is private; without it field.get throws
        // IllegalAccessException.
        field.setAccessible(true);
        AdTemplate template = (AdTemplate) field.get(splashAd);
        // Example: a template holding two ad infos yields the first one, and a template with an
        // empty list yields null.
        return template != null && template.adInfoList.size() > 0 ? template.adInfoList.get(0) : null;
    }

    private void requestSplashAd() {
        // A fresh scene is built from buildSceneBuilder on every request.
        KsAdSDK.getLoadManager().loadSplashScreenAd(buildSceneBuilder().build(), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int e, String errString) {
                AppLog.logErrorMessage(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + e + StringDecoder.decode(new byte[]{}, new byte[]{}) + errString);
                // The SDK code and message are recorded as the failure reason before loadNext
                // runs, so this slot is already marked failed when the next load starts.
                markLoadFailed(e + StringDecoder.decode(new byte[]{}, new byte[]{}) + errString);
                loadNext();
            }

            @Override
            public void onRequestResult(int i) {
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ad) {
                AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + ad);
                // A null ad is handled like an SDK error: marked failed and handed on to loadNext,
                // with splashAd left unchanged.
                if (ad == null) {
                    markLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadNext();
                } else {
                    splashAd = ad;
                    // The ad's media extra info reaches handleCallbackData before the listener
                    // hears that the ad loaded.
                    handleCallbackData(splashAd.getMediaExtraInfo());
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
            }
        });
    }

    private void addSplashView(Activity activity, ViewGroup container) {
        // SDK events map onto adListener: a click to onAdClicked, show start to onAdShowed, and
        // show end, show error and skip all to onAdClosed.
        View view = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdShowStart() {
                AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onAdShowEnd() {
                AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdShowError(int i, String s) {
                AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDownloadTipsDialogCancel() {
            }

            @Override
            public void onSkippedAd() {
                AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
        // getView can return null, in which case nothing is added to the container.
        if (view != null) {
            container.addView(view);
        }
    }
}
