/*
 * Loads and shows one interstitial ad through KsAdSDK for the ad slot described by the base class
 * fields. onLoadFinished defers loadInterstitialAd2 through runWhenSdkReady, and the SDK answers
 * asynchronously in an anonymous load listener. On a failure or an empty result, that listener
 * calls loadNext and reportError; on success it stores the first ad, hands its media extra info to
 * handleCallbackData, builds an interaction listener that forwards selected events to adListener,
 * and only then reports the ad as loaded. showAd and getKsAdInfo read the two private fields that
 * this load writes, so both need a successful load first. The static helpers only read or write
 * fields of the wrapper passed to them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

// Every member measures its own run time and prints it only past a threshold that is never reached.
public class KsInterstitialAdWrapper extends KsRewardBidAd {
    /**
     * Holds the first ad from the most recent successful load and stays null until one arrives.
     * showAd returns early while it is null, but getKsAdInfo dereferences it with no check. An
     * empty or failed load leaves any earlier value in place.
     */
    private KsInterstitialAd interstitialAd;
    /**
     * Built once per successful load in onInterstitialAdLoad. It is attached to the ad at load
     * time and attached again in showAd right before each show.
     */
    private KsInterstitialAd.AdInteractionListener interactionListener;

    /**
     * Passes every argument to the base class and sets nothing else, so both fields stay null
     * until a load succeeds.
     */
    public KsInterstitialAdWrapper(Context context, AdRequestParams adRequestContext, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdSlotState adCallback2, String str) {
        super(context, adRequestContext, positionConfigItem, adListener, adCallback2, str);
    }

    /**
     * Starts an asynchronous interstitial request and returns before any result is stored; every
     * outcome is handled in the listener below. The only caller is the Runnable in onLoadFinished,
     * so the request always waits for runWhenSdkReady.
     */
    private void loadInterstitialAd2() {
        long currentTimeMillis = System.currentTimeMillis();
        // The request scene comes from the base class's buildSceneBuilder and is built afresh for
        // each load.
        KsAdSDK.getLoadManager().loadInterstitialAd(buildSceneBuilder().build(), new KsLoadManager.InterstitialAdListener() {
            // Handles a failed request: it logs the SDK code and message under positionId, then
            // runs loadNext and only then reportError. These are the same two calls that the
            // empty-result branch makes, through differently named helpers.
            @Override
            public void onError(int i, String str) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLog.logErrorMessage(KsInterstitialAdWrapper.getAdPositionId(KsInterstitialAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                KsInterstitialAdWrapper.resetAdStateOnError(KsInterstitialAdWrapper.this);
                // The error text joins the int code and the message with a decoded separator, so
                // code and message reach reportError as one string.
                KsInterstitialAdWrapper.reportLoadError(KsInterstitialAdWrapper.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705046768876L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Receives the SDK's ad list. A null or empty list is handled like a failure, and from
            // a longer list only index 0 is used, so a list of three ads keeps one and drops two.
            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                long loadCallbackStart = System.currentTimeMillis();
                // The list is logged before the null check. String concatenation turns a null list
                // into the text "null", so this line cannot throw on null input.
                AppLog.logInfoSimple(KsInterstitialAdWrapper.getClickPositionId(KsInterstitialAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + list);
                // Null and size 0 both take this branch: loadNext runs, then reportError with a
                // fixed decoded message, and the method returns without writing interstitialAd or
                // interactionListener, so values from an earlier load survive.
                if (list == null || list.size() == 0) {
                    KsInterstitialAdWrapper.resetAdState(KsInterstitialAdWrapper.this);
                    KsInterstitialAdWrapper.reportEmptyLoad(KsInterstitialAdWrapper.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long loadElapsed = System.currentTimeMillis() - loadCallbackStart;
                    if (loadElapsed > 1705046768876L) {
                        System.out.println(loadElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Stores the first ad before anything reads it. getInterstitialAd on the next
                // lines depends on this order and would return null or a stale ad if the store
                // came later.
                KsInterstitialAdWrapper.setInterstitialAd(KsInterstitialAdWrapper.this, list.get(0));
                KsInterstitialAdWrapper ksInterstitialAdWrapper = KsInterstitialAdWrapper.this;
                // Passes the new ad's media extra info to the base class's handleCallbackData
                // before any listener is attached or the load is announced.
                ksInterstitialAdWrapper.handleCallbackData(KsInterstitialAdWrapper.getInterstitialAd(ksInterstitialAdWrapper).getMediaExtraInfo());
                // Every callback in this listener logs its event under positionId. Only dismiss,
                // show, click and skip are forwarded to adListener; close, play start, play end
                // and play error are only logged.
                KsInterstitialAdWrapper.setInteractionListener(KsInterstitialAdWrapper.this, new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onPageDismiss() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLog.logInfoSimple(KsInterstitialAdWrapper.getCloseAdPositionId(KsInterstitialAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // getShowAdListener and getCloseListener both return adListener, so this
                        // null check guards the onAdClosed call on the same object. The app sees a
                        // close when the page is dismissed, not on the SDK's onAdClosed below.
                        if (KsInterstitialAdWrapper.getShowAdListener(KsInterstitialAdWrapper.this) != null) {
                            KsInterstitialAdWrapper.getCloseListener(KsInterstitialAdWrapper.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1705046768876L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLog.logInfoSimple(KsInterstitialAdWrapper.getRequestPositionId(KsInterstitialAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // getShowListener and getDismissListener both read adListener, so the
                        // check and the onAdShowed call concern one object.
                        if (KsInterstitialAdWrapper.getShowListener(KsInterstitialAdWrapper.this) != null) {
                            KsInterstitialAdWrapper.getDismissListener(KsInterstitialAdWrapper.this).onAdShowed();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1705046768876L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLog.logInfoSimple(KsInterstitialAdWrapper.getAdClickPositionId(KsInterstitialAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // getClickAdListener and getClickListener both return adListener, so the
                        // null check covers the onAdClicked call.
                        if (KsInterstitialAdWrapper.getClickAdListener(KsInterstitialAdWrapper.this) != null) {
                            KsInterstitialAdWrapper.getClickListener(KsInterstitialAdWrapper.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1705046768876L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // The SDK's own close event is only logged; the close is reported to
                    // adListener from onPageDismiss above.
                    @Override
                    public void onAdClosed() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLog.logInfoSimple(KsInterstitialAdWrapper.getClosePositionId(KsInterstitialAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1705046768876L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Play start is only logged; adListener is not told.
                    @Override
                    public void onVideoPlayStart() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLog.logInfoSimple(KsInterstitialAdWrapper.getPlayStartPositionId(KsInterstitialAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1705046768876L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Play end is only logged and changes no state.
                    @Override
                    public void onVideoPlayEnd() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLog.logInfoSimple(KsInterstitialAdWrapper.getVideoPlayEndPositionId(KsInterstitialAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1705046768876L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Logs the two SDK error ints joined by decoded text. It neither notifies
                    // adListener nor stops the show.
                    @Override
                    public void onVideoPlayError(int i, int i2) {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLog.logInfoSimple(KsInterstitialAdWrapper.getVideoErrorPositionId(KsInterstitialAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1705046768876L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedAd() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLog.logInfoSimple(KsInterstitialAdWrapper.getSkipPositionId(KsInterstitialAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A skip is forwarded to adListener as onSkippedVideo, guarded by a null
                        // check on the same field.
                        if (KsInterstitialAdWrapper.getSkipAdListener(KsInterstitialAdWrapper.this) != null) {
                            KsInterstitialAdWrapper.getSkipAdListener(KsInterstitialAdWrapper.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1705046768876L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                // Attaches the new listener to the new ad at load time; showAd attaches it again
                // just before showing.
                KsInterstitialAdWrapper.getInterstitialAd(KsInterstitialAdWrapper.this).setAdInteractionListener(KsInterstitialAdWrapper.getInteractionListener(KsInterstitialAdWrapper.this));
                // The loaded notification comes last, after the ad and the listener are stored, so
                // a listener that calls showAd at once finds both fields set.
                if (KsInterstitialAdWrapper.getAdListener(KsInterstitialAdWrapper.this) != null) {
                    KsInterstitialAdWrapper.getLoadListener(KsInterstitialAdWrapper.this).onAdLoaded();
                }
                long loadElapsed = System.currentTimeMillis() - loadCallbackStart;
                if (loadElapsed > 1705046768876L) {
                    System.out.println(loadElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs the int the SDK passes. No state changes, and nothing in this class
            // depends on the value.
            @Override
            public void onRequestResult(int i) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLog.logInfoSimple(KsInterstitialAdWrapper.getPositionId(KsInterstitialAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705046768876L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs when the base class signals, and defers the actual request to runWhenSdkReady. Whether
     * the Runnable runs before or after this method returns is decided there.
     */
    @Override
    public void onLoadFinished() {
        long currentTimeMillis = System.currentTimeMillis();
        runWhenSdkReady(new Runnable() {
            @Override
            public final void run() {
                // Calls the private loader on the outer instance, which is the only route into
                // loadInterstitialAd2.
                KsInterstitialAdWrapper.this.loadInterstitialAd2();
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always reports INTERACTION as the source type of this wrapper, whatever has been loaded.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Always returns true, with no check of SDK state or of a loaded ad.
     */
    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Shows the stored ad in the given activity. When no ad has been loaded or activity is null it
     * returns silently, with no callback, so a caller sees no event at all.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.interstitialAd == null || activity == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046768876L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A new default play config is built for each show, so no sound setting carries over
        // between shows.
        KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().build();
        // Reattaching here routes this show's events to the listener built at the most recent
        // successful load.
        this.interstitialAd.setAdInteractionListener(this.interactionListener);
        // soundMode 0 leaves the SDK default untouched. A value of 1 disables video sound, and any
        // other nonzero value enables it, so 2 calls setVideoSoundEnable(true).
        int soundMode = this.soundMode;
        if (soundMode != 0) {
            build.setVideoSoundEnable(soundMode != 1);
        }
        // Shows with the config after the sound setting is applied; config changes made after this
        // call would not affect this show.
        this.interstitialAd.showInterstitialAd(activity, build);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the first AdInfo from the ad's template, or null when the template is null or its
     * info list is empty. With no loaded ad, the getClass call throws NullPointerException, and a
     * failed field lookup or access also throws; throws Throwable passes these to the caller.
     */
    @Override
    public Object getKsAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The ad template is kept in a private field of the SDK's ad object
        Field declaredField = this.interstitialAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        declaredField.setAccessible(true);
        // The cast assumes the field holds an AdTemplate; any other type throws
        // ClassCastException.
        AdTemplate adTemplate = (AdTemplate) declaredField.get(this.interstitialAd);
        // A list with two AdInfo entries yields the one at index 0, an empty list yields null, and
        // a null template yields null without touching the list.
        AdInfo adInfo = adTemplate != null && adTemplate.adInfoList.size() > 0 ? adTemplate.adInfoList.get(0) : null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Returns positionId. Each position-id getter in this class reads that same field whatever its
     * name, so every log line from the callbacks carries one id.
     */
    public static String getAdPositionId(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = ksInterstitialAdWrapper.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Calls loadNext on the given wrapper. resetAdStateOnError does the same; this one is used for
     * a null or empty ad list.
     */
    public static void resetAdState(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        ksInterstitialAdWrapper.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the message straight to reportError. reportLoadError is identical and serves the
     * onError path.
     */
    public static void reportEmptyLoad(KsInterstitialAdWrapper ksInterstitialAdWrapper, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        ksInterstitialAdWrapper.reportError(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls loadNext, the same as resetAdState; it is used from onError.
     */
    public static void resetAdStateOnError(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        ksInterstitialAdWrapper.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768876L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the joined code and message to reportError, after loadNext has already run in
     * onError.
     */
    public static void reportLoadError(KsInterstitialAdWrapper ksInterstitialAdWrapper, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        ksInterstitialAdWrapper.reportError(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener. Every listener getter in this class returns this one field, so a null
     * check through one getter covers a call made through another.
     */
    public static AdListener getLoadListener(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksInterstitialAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Stores the listener and returns it unchanged. The load callback ignores the return value and
     * reads the field back through getInteractionListener.
     */
    public static KsInterstitialAd.AdInteractionListener setInteractionListener(KsInterstitialAdWrapper ksInterstitialAdWrapper, KsInterstitialAd.AdInteractionListener adInteractionListener) {
        long currentTimeMillis = System.currentTimeMillis();
        ksInterstitialAdWrapper.interactionListener = adInteractionListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInteractionListener;
    }

    /**
     * Returns positionId to tag the log of the ad-list callback.
     */
    public static String getClickPositionId(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = ksInterstitialAdWrapper.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns positionId, which tags the ad-show log.
     */
    public static String getRequestPositionId(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = ksInterstitialAdWrapper.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns adListener, which receives onAdShowed.
     */
    public static AdListener getDismissListener(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksInterstitialAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener for the null check in onAdShow.
     */
    public static AdListener getShowListener(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksInterstitialAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns positionId to tag the request-result log.
     */
    public static String getPositionId(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = ksInterstitialAdWrapper.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Stores the ad and returns the same reference. Passing null would clear the field, make
     * showAd return early, and make getKsAdInfo throw.
     */
    public static KsInterstitialAd setInterstitialAd(KsInterstitialAdWrapper ksInterstitialAdWrapper, KsInterstitialAd ksInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ksInterstitialAdWrapper.interstitialAd = ksInterstitialAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksInterstitialAd;
    }

    /**
     * Returns adListener; it serves both the null check and the onSkippedVideo call in
     * onSkippedAd.
     */
    public static AdListener getSkipAdListener(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksInterstitialAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns positionId for the page-dismiss log.
     */
    public static String getCloseAdPositionId(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = ksInterstitialAdWrapper.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns adListener, which receives onAdClosed after a page dismiss.
     */
    public static AdListener getCloseListener(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksInterstitialAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns positionId for the SDK close log, the only thing onAdClosed does.
     */
    public static String getClosePositionId(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = ksInterstitialAdWrapper.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns positionId for the skip log.
     */
    public static String getSkipPositionId(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = ksInterstitialAdWrapper.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns adListener, which receives onAdClicked.
     */
    public static AdListener getClickListener(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksInterstitialAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the stored ad, or null before any successful load. In the load callback it is called
     * only after setInterstitialAd, so it is non-null there.
     */
    public static KsInterstitialAd getInterstitialAd(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        KsInterstitialAd interstitialAd = ksInterstitialAdWrapper.interstitialAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return interstitialAd;
    }

    /**
     * Returns positionId for the click log.
     */
    public static String getAdClickPositionId(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = ksInterstitialAdWrapper.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns positionId for the play-end log.
     */
    public static String getVideoPlayEndPositionId(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = ksInterstitialAdWrapper.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns adListener for the null check in onAdClicked.
     */
    public static AdListener getClickAdListener(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksInterstitialAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns positionId for the play-start log.
     */
    public static String getPlayStartPositionId(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = ksInterstitialAdWrapper.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns adListener for the null check in onPageDismiss.
     */
    public static AdListener getShowAdListener(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksInterstitialAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the stored interaction listener, or null before a successful load. In the load
     * callback it is read right after it is set.
     */
    public static KsInterstitialAd.AdInteractionListener getInteractionListener(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        KsInterstitialAd.AdInteractionListener interactionListener = ksInterstitialAdWrapper.interactionListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return interactionListener;
    }

    /**
     * Returns positionId for the play-error log, which also carries the two SDK ints.
     */
    public static String getVideoErrorPositionId(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = ksInterstitialAdWrapper.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns adListener for the null check before the load is announced with onAdLoaded.
     */
    public static AdListener getAdListener(KsInterstitialAdWrapper ksInterstitialAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = ksInterstitialAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046768877L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }
}
