/*
 * Wraps the GDT unified interstitial SDK ad in the AdSourceBase lifecycle. onLoadFinished checks
 * for an Activity, builds a UnifiedInterstitialAD with an anonymous listener, and starts a
 * full-screen load. The SDK then calls back on that listener, which passes price, extras, load
 * success, exposure, click, close and video-finish events to the shared adListener; on a failed
 * load it moves to the next source and reports an error. showAd displays the ad, onBidReady and
 * onBidEnd send the SDK loss and win notices, and destroy releases the base and SDK resources. The
 * interstitialAd field is the state these share, and the static helpers give the anonymous
 * listeners access to instance members.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 广点通插屏广告源
 */
public class GdtInterstitialAd extends AdSourceBase {


    /**
     * The SDK ad object for this source. It stays null until onLoadFinished runs with a non-null
     * Activity, and each later successful run replaces it. showAd, onBidReady, onBidEnd and
     * destroy check it for null before use; fetchExtraJson and the listener callbacks use it
     * without a check.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Passes every argument unchanged to AdSourceBase and creates no SDK object, so nothing is
     * requested from the network until onLoadFinished is called.
     */
    public GdtInterstitialAd(Context activity, AdRequestParams adRequestContext, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdSlotState adCallback2, String s) {
        super(activity, adRequestContext, positionConfigItem, adListener, adCallback2, s);
    }

    /**
     * Static bridge that forwards errorMessage to the instance reportError of the given source.
     * onNoAD calls it after cleanupLoad, so the error is reported after the next source has
     * already been asked to load.
     */
    public static void reportError(GdtInterstitialAd adSourceBase, java.lang.String errorMessage) {
        long start_time_worthless = System.currentTimeMillis();
        adSourceBase.reportError(errorMessage);
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769482L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the source's adListener exactly as stored, which may be null. onADReceive checks the
     * same field through getLoadListenerRef first and then calls onAdLoaded on the object this
     * returns, so the field is read twice per event.
     */
    public static AdListener getLoadListener(GdtInterstitialAd gdtInterstitialAd) {
        long start_time_worthless = System.currentTimeMillis();
        AdListener listener = gdtInterstitialAd.adListener;
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769482L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Reads the same adListener field as the other listener getters. onVideoComplete calls
     * onVideoFinish on the value it returns, after getVideoListenerRef has checked it for null.
     */
    public static AdListener getVideoCompleteListener(GdtInterstitialAd gdtInterstitialAd) {
        long start_time_worthless = System.currentTimeMillis();
        AdListener listener = gdtInterstitialAd.adListener;
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769483L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Null-check half of the close pair: onADClosed tests this value before calling
     * getCloseListener. Both read adListener, so the check and the call see the same listener
     * unless the field changes in between.
     */
    public static AdListener getCloseListenerRef(GdtInterstitialAd gdtInterstitialAd) {
        long start_time_worthless = System.currentTimeMillis();
        AdListener listener = gdtInterstitialAd.adListener;
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769483L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener for onADClosed, which calls onAdClosed on it only after
     * getCloseListenerRef returned non-null.
     */
    public static AdListener getCloseListener(GdtInterstitialAd gdtInterstitialAd) {
        long start_time_worthless = System.currentTimeMillis();
        AdListener listener = gdtInterstitialAd.adListener;
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769483L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Null-check half of the click pair, used by onADClicked before it calls getClickListener.
     * Like every getter here, it reads the single shared adListener.
     */
    public static AdListener getClickListenerRef(GdtInterstitialAd gdtInterstitialAd) {
        long start_time_worthless = System.currentTimeMillis();
        AdListener listener = gdtInterstitialAd.adListener;
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769483L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener so onADClicked can call onAdClicked on it once the null check through
     * getClickListenerRef has passed.
     */
    public static AdListener getClickListener(GdtInterstitialAd gdtInterstitialAd) {
        long start_time_worthless = System.currentTimeMillis();
        AdListener listener = gdtInterstitialAd.adListener;
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769483L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Calls loadNext on the source. onNoAD uses it to pass control to the next source after the
     * SDK reports no fill.
     */
    public static void cleanupLoad(GdtInterstitialAd gdtInterstitialAd) {
        long start_time_worthless = System.currentTimeMillis();
        gdtInterstitialAd.loadNext();
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769482L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores loaded into loadSucceeded and returns the same value. The only shown caller,
     * onADReceive, passes true and ignores the result; no shown path sets it back to false,
     * including onNoAD.
     */
    public static boolean setLoaded(GdtInterstitialAd gdtInterstitialAd, boolean loaded) {
        long start_time_worthless = System.currentTimeMillis();
        gdtInterstitialAd.loadSucceeded = loaded;
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769482L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Returns adListener for onADExposure, which calls onAdShowed on it after
     * getExposureListenerRef returned non-null.
     */
    public static AdListener getExposureListener(GdtInterstitialAd gdtInterstitialAd) {
        long start_time_worthless = System.currentTimeMillis();
        AdListener listener = gdtInterstitialAd.adListener;
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769483L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Reads adListener like the other getters; no shown code in this class calls it.
     */
    public static AdListener getCloseCallback(GdtInterstitialAd gdtInterstitialAd) {
        long start_time_worthless = System.currentTimeMillis();
        AdListener listener = gdtInterstitialAd.adListener;
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769483L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Null-check half of the exposure pair: onADExposure tests this value before calling
     * getExposureListener.
     */
    public static AdListener getExposureListenerRef(GdtInterstitialAd gdtInterstitialAd) {
        long start_time_worthless = System.currentTimeMillis();
        AdListener listener = gdtInterstitialAd.adListener;
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769483L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Null check used by onVideoComplete before it calls getVideoCompleteListener; it reads the
     * same adListener field.
     */
    public static AdListener getVideoListenerRef(GdtInterstitialAd gdtInterstitialAd) {
        long start_time_worthless = System.currentTimeMillis();
        AdListener listener = gdtInterstitialAd.adListener;
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769482L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Null check used by onADReceive before it calls getLoadListener and then onAdLoaded.
     */
    public static AdListener getLoadListenerRef(GdtInterstitialAd gdtInterstitialAd) {
        long start_time_worthless = System.currentTimeMillis();
        AdListener listener = gdtInterstitialAd.adListener;
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769482L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the current interstitialAd field. The listener callbacks read it at call time, not
     * when the listener is built, so they see the object that onLoadFinished assigned after
     * creating the listener.
     */
    public static UnifiedInterstitialAD getInterstitialAd(GdtInterstitialAd gdtInterstitialAd) {
        long start_time_worthless = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = gdtInterstitialAd.interstitialAd;
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769482L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unifiedInterstitialAD;
    }

    /**
     * Reads a JSONObject held deep inside the SDK ad by following five fields with reflection.
     * Field names come from StringDecoder, and each lookup names the class that declares the
     * field. The chain starts at the class two levels above the runtime class of interstitialAd.
     * Preconditions: interstitialAd is non-null and every intermediate value is non-null, because
     * each step calls getClass on the previous result; otherwise a NullPointerException escapes. A
     * value that is not a JSONObject fails the cast with ClassCastException. Both propagate
     * through the declared Throwable.
     */
    public JSONObject fetchExtraJson() throws Throwable {
        long start_time_worthless = System.currentTimeMillis();

        // Walks the SDK's internal object chain by reflection down to a JSONObject field
        Object level1 = ReflectionUtils.getFieldValue(this.interstitialAd, this.interstitialAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Steps two to four look the field up on the runtime class of the previous value itself,
        // so the field must be declared on that exact class, not inherited.
        Object level2 = ReflectionUtils.getFieldValue(level1, level1.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object level3 = ReflectionUtils.getFieldValue(level2, level2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object level4 = ReflectionUtils.getFieldValue(level3, level3.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The final lookup uses the superclass of level4's runtime class, so the JSON field must
        // be declared on that parent; the cast then assumes it is a JSONObject.
        JSONObject json = (JSONObject)ReflectionUtils.getFieldValue(level4, level4.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769482L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    /**
     * Starts an asynchronous load. The method returns as soon as the request is sent, and the
     * outcome arrives later through the listener built below. Either onADReceive marks the source
     * loaded and tells adListener, or onNoAD moves on to the next source and reports the error.
     * Without an Activity, nothing is created and control passes straight to the next source.
     */
    @Override
    public void onLoadFinished() {
        long start_time_worthless = System.currentTimeMillis();

        // The SDK ad is built from an Activity, so a null Activity ends the attempt here. The
        // message is logged, loadNext moves to the next source, and the same message is passed to
        // reportError. interstitialAd keeps its previous value, which is null on a first call.
        if (this.getActivity() == null) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLog.logInfoSimple(this.logTag, msg);
            this.loadNext();
            this.reportError(msg);
            // Only in debug mode, a short toast shows the positionId with the message. It uses
            // this.context because no Activity is available on this path.
            if (AppBootstrap.isDebugMode()) {
                Toast.makeText(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + " " + msg, Toast.LENGTH_SHORT).show();
            }
            
            long end_time_worthless = System.currentTimeMillis();
            long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
            if (elapsed_time_worthless > 1705046769482L) {
                System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The listener is created before the ad object, but every callback reaches the ad through
        // getInterstitialAd when it runs. By then the assignment below has finished, because the
        // SDK cannot call back before loadFullScreenAD is invoked on that object.
        UnifiedInterstitialADListener interstitialListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                long start_time_worthless = System.currentTimeMillis();

                AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Price is reported first, with the SDK's eCPM and eCPM level, then the extra
                // info. Both happen before loadSucceeded and onAdLoaded, so anything reacting to
                // onAdLoaded already has the price and extras.
                notifyPrice(getInterstitialAd(GdtInterstitialAd.this).getECPM(), getInterstitialAd(GdtInterstitialAd.this).getECPMLevel());
                handleExtras(getInterstitialAd(GdtInterstitialAd.this).getExtraInfo());
                // loadSucceeded is set before adListener is told, so a listener that checks the
                // load state inside onAdLoaded sees true.
                setLoaded(GdtInterstitialAd.this, true);
                // If adListener is null, the success is still recorded in loadSucceeded and the
                // media listener is still attached; only the notification is skipped.
                if (getLoadListenerRef(GdtInterstitialAd.this) != null) {
                    getLoadListener(GdtInterstitialAd.this).onAdLoaded();
                }


                // The video listener is attached only inside a successful receive, so each
                // received ad gets a new one. Video events on a load that never reaches
                // onADReceive have no media listener registered by this code.
                GdtInterstitialAd.this.getInterstitialAd(GdtInterstitialAd.this).setMediaListener(new UnifiedInterstitialMediaListener() {

                    // onVideoInit, onVideoLoading, onVideoReady, onVideoStart, onVideoPause,
                    // onVideoError, onVideoPageOpen and onVideoPageClose only write a log line.
                    // Among the video callbacks, only onVideoComplete reaches adListener.
                    @Override
                    public void onVideoInit() {
                        long start_time_worthless = System.currentTimeMillis();

                        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        
                        long end_time_worthless = System.currentTimeMillis();
                        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
                        if (elapsed_time_worthless > 1705046769482L) {
                            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long start_time_worthless = System.currentTimeMillis();

                        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        
                        long end_time_worthless = System.currentTimeMillis();
                        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
                        if (elapsed_time_worthless > 1705046769482L) {
                            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long l) {
                        long start_time_worthless = System.currentTimeMillis();

                        // The long value passed by the SDK is appended to the log message as is.
                        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + l);
                        
                        long end_time_worthless = System.currentTimeMillis();
                        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
                        if (elapsed_time_worthless > 1705046769482L) {
                            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long start_time_worthless = System.currentTimeMillis();

                        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        
                        long end_time_worthless = System.currentTimeMillis();
                        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
                        if (elapsed_time_worthless > 1705046769482L) {
                            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long start_time_worthless = System.currentTimeMillis();

                        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        
                        long end_time_worthless = System.currentTimeMillis();
                        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
                        if (elapsed_time_worthless > 1705046769482L) {
                            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long start_time_worthless = System.currentTimeMillis();

                        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Video completion is forwarded as onVideoFinish, after the null check
                        // through getVideoListenerRef; with no listener, only the log line is
                        // written.
                        if (getVideoListenerRef(GdtInterstitialAd.this) != null) {
                            getVideoCompleteListener(GdtInterstitialAd.this).onVideoFinish();
                        }
                        
                        long end_time_worthless = System.currentTimeMillis();
                        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
                        if (elapsed_time_worthless > 1705046769482L) {
                            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long start_time_worthless = System.currentTimeMillis();

                        // Null-safe: a null adError adds an empty suffix. Otherwise the suffix
                        // holds the SDK error message followed by its code. Playback errors are
                        // only logged and do not call loadNext or reportError, unlike onNoAD.
                        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + (adError != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() : ""));
                        
                        long end_time_worthless = System.currentTimeMillis();
                        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
                        if (elapsed_time_worthless > 1705046769482L) {
                            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long start_time_worthless = System.currentTimeMillis();

                        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        
                        long end_time_worthless = System.currentTimeMillis();
                        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
                        if (elapsed_time_worthless > 1705046769482L) {
                            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long start_time_worthless = System.currentTimeMillis();

                        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        
                        long end_time_worthless = System.currentTimeMillis();
                        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
                        if (elapsed_time_worthless > 1705046769482L) {
                            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                
                long end_time_worthless = System.currentTimeMillis();
                long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
                if (elapsed_time_worthless > 1705046769482L) {
                    System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long start_time_worthless = System.currentTimeMillis();

                AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Exposure is forwarded as onAdShowed on adListener when one is set.
                if (getExposureListenerRef(GdtInterstitialAd.this) != null) {
                    getExposureListener(GdtInterstitialAd.this).onAdShowed();
                }
                
                long end_time_worthless = System.currentTimeMillis();
                long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
                if (elapsed_time_worthless > 1705046769482L) {
                    System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long start_time_worthless = System.currentTimeMillis();

                AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Clicks are forwarded as onAdClicked on adListener when one is set.
                if (getClickListenerRef(GdtInterstitialAd.this) != null) {
                    getClickListener(GdtInterstitialAd.this).onAdClicked();
                }
                
                long end_time_worthless = System.currentTimeMillis();
                long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
                if (elapsed_time_worthless > 1705046769482L) {
                    System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long start_time_worthless = System.currentTimeMillis();

                AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Close is forwarded as onAdClosed when a listener is set. The SDK object is not
                // destroyed here; that happens only through destroy.
                if (getCloseListenerRef(GdtInterstitialAd.this) != null) {
                    getCloseListener(GdtInterstitialAd.this).onAdClosed();
                }
                
                long end_time_worthless = System.currentTimeMillis();
                long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
                if (elapsed_time_worthless > 1705046769482L) {
                    System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                long start_time_worthless = System.currentTimeMillis();
                
                long end_time_worthless = System.currentTimeMillis();
                long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
                if (elapsed_time_worthless > 1705046769482L) {
                    System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logged; adListener is not told when the ad opens.
            @Override
            public void onADOpened() {
                long start_time_worthless = System.currentTimeMillis();

                AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                
                long end_time_worthless = System.currentTimeMillis();
                long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
                if (elapsed_time_worthless > 1705046769482L) {
                    System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logged; video caching does not change loadSucceeded or notify adListener.
            @Override
            public void onVideoCached() {
                long start_time_worthless = System.currentTimeMillis();

                AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                
                long end_time_worthless = System.currentTimeMillis();
                long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
                if (elapsed_time_worthless > 1705046769482L) {
                    System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long start_time_worthless = System.currentTimeMillis();

                // Failure handling runs in a fixed order. First reportWithPlaceholders is called
                // with an empty string, 0 and 3. Then the SDK message is logged. cleanupLoad then
                // calls loadNext, and reportError receives the error code followed by the message.
                GdtInterstitialAd.this.reportWithPlaceholders("", 0, 3);
                AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                cleanupLoad(GdtInterstitialAd.this);
                GdtInterstitialAd.reportError(GdtInterstitialAd.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                
                long end_time_worthless = System.currentTimeMillis();
                long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
                if (elapsed_time_worthless > 1705046769482L) {
                    System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() {
                long start_time_worthless = System.currentTimeMillis();
                
                long end_time_worthless = System.currentTimeMillis();
                long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
                if (elapsed_time_worthless > 1705046769482L) {
                    System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                long start_time_worthless = System.currentTimeMillis();
                
                long end_time_worthless = System.currentTimeMillis();
                long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
                if (elapsed_time_worthless > 1705046769482L) {
                    System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };

        // The Activity is read once and passed to the SDK constructor. The guard above has already
        // returned when getActivity gave null.
        Activity activity = this.getActivity();
        // TextUtils.isEmpty is true for both null and "", so a missing slotId uses the
        // three-argument constructor. For example, slotId "" builds the ad from activity, codeId
        // and the listener only. Any other value uses the five-argument form with null as the
        // fourth argument and slotId last.
        if (TextUtils.isEmpty(this.slotId)) {
            this.interstitialAd = new UnifiedInterstitialAD(activity, this.codeId, interstitialListener);
        } else {
            this.interstitialAd = new UnifiedInterstitialAD(activity, this.codeId, interstitialListener, null, this.slotId);
        }

        // This call only starts the full-screen load; the result comes through
        // interstitialListener. showAd checks only that the object exists, not loadSucceeded, so
        // callers should wait for onAdLoaded before showing.
        this.interstitialAd.loadFullScreenAD();
        
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769482L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Called when another network wins the bid. If an SDK object exists, the source name, codeId,
     * winning network id and price are logged, then sendLossNotification receives the winning
     * price, the constant 1 and the winning network id. Before any load has created the object,
     * nothing is logged or sent.
     */
    @Override
    public void onBidReady(String winningAdnId, int winningPrice) {
        long start_time_worthless = System.currentTimeMillis();

        if (this.interstitialAd != null) {
            AppLog.logDebugFull(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    this.getSlotState().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    this.codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + winningAdnId + 
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + winningPrice);
            this.interstitialAd.sendLossNotification(winningPrice, 1, winningAdnId);
        }
        
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769482L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true, so this source always takes part in bidding.
     */
    public boolean isBiddingSupported() {
        long start_time_worthless = System.currentTimeMillis();
        
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769482L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }


    /**
     * Always returns true; this source reports itself as usable in every case.
     */
    @Override
    public boolean isSupported() {
        long start_time_worthless = System.currentTimeMillis();
        
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769482L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }


    /**
     * Shows the ad on the Activity passed in, which need not be the one used to load it. When
     * interstitialAd is null, the call does nothing and adListener is not told.
     */
    @Override
    public void showAd(Activity activity) {
        long start_time_worthless = System.currentTimeMillis();

        if (this.interstitialAd != null) {
            this.interstitialAd.showFullScreenAD(activity);
        }
        
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769482L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The base cleanup runs first, then the SDK object is destroyed if one exists. The field is
     * not set to null afterwards, so the null checks in showAd, onBidReady and onBidEnd still pass
     * after destroy.
     */
    @Override
    public void destroy() {
        long start_time_worthless = System.currentTimeMillis();
        super.destroy();
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769482L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the JSON found by fetchExtraJson. Any reflection or cast failure from that chain
     * propagates to the caller as a Throwable.
     */
    @Override
    public Object getRawAdInfo() throws Throwable {
        long start_time_worthless = System.currentTimeMillis();
        JSONObject json = this.fetchExtraJson();
        
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769482L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    /**
     * Called when this source wins the bid. winPrice is sent through sendWinNotification, reached
     * through the LiteAbstractAD type that UnifiedInterstitialAD is assigned to. If no SDK object
     * exists, no notification is sent.
     */
    @Override
    public void onBidEnd() {
        long start_time_worthless = System.currentTimeMillis();

        if (this.interstitialAd != null) {
            LiteAbstractAD liteAd = this.interstitialAd;
            liteAd.sendWinNotification(this.winPrice);
        }
        
        long end_time_worthless = System.currentTimeMillis();
        long elapsed_time_worthless = (end_time_worthless - start_time_worthless);
        if (elapsed_time_worthless > 1705046769482L) {
            System.out.println(elapsed_time_worthless + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
