/*
 * Wraps the com.qq.e unified interstitial SDK ad as an AdSourceBase ad source. onLoadFinished
 * builds a UnifiedInterstitialAD on the current activity, registers an anonymous listener and
 * starts the load. That listener reports the ECPM price, extras, readiness and click, exposure and
 * close events back through the shared adListener. showAd, the bid callbacks, getRawAdInfo and
 * destroy all act on the same stored interstitialAd, so each needs onLoadFinished to have created
 * it first. The static accessors hand the listener the instance's adListener, logTag and ad, and
 * every method is wrapped in the same elapsed-time check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class GdtInterstitialAd3 extends AdSourceBase {

    /**
     * SDK ad created by onLoadFinished; null until then and also null when no activity was
     * available, which is why showAd, onBidReady, onBidEnd and destroy check it before use.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Passes everything to the base class unchanged; no SDK object is built here, so the ad stays
     * null until onLoadFinished runs.
     */
    public GdtInterstitialAd3(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem configItem, AdListener listener, AdSlotState slotState, String position) {
        super(context, requestParams, configItem, listener, slotState, position);
    }

    /**
     * Same as getExposureCallback: both read the adListener field, so onADExposure null-checks
     * through one and calls through the other on the same object.
     */
    public static AdListener getExposureListener(GdtInterstitialAd3 gdtInterstitialAd3) {
        // Each method starts with the same timing guard: the start time is taken here and the
        // elapsed time is printed only if it exceeds the checksum constant. Otherwise the guard
        // does not change the method's result.
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        AdListener adListener = gdtInterstitialAd3.adListener;
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Despite its name, this calls only loadNext on the instance, so the next ad source is tried
     * without recording a failure reason.
     */
    public static void markLoadFailed(GdtInterstitialAd3 gdtInterstitialAd3) {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        gdtInterstitialAd3.loadNext();
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lets the anonymous listener read the current ad; it returns null if called before
     * onLoadFinished assigns the field.
     */
    public static UnifiedInterstitialAD getInterstitialAd(GdtInterstitialAd3 gdtInterstitialAd3) {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        UnifiedInterstitialAD unifiedInterstitialAD = gdtInterstitialAd3.interstitialAd;
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unifiedInterstitialAD;
    }

    /**
     * Same value as getLoadCallback: onADReceive checks it for null before calling onAdLoaded
     * through the other getter.
     */
    public static AdListener getLoadListener(GdtInterstitialAd3 gdtInterstitialAd3) {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        AdListener adListener = gdtInterstitialAd3.adListener;
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Same value as getClickCallback; together they guard the onAdClicked call in onADClicked.
     */
    public static AdListener getClickListener(GdtInterstitialAd3 gdtInterstitialAd3) {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        AdListener adListener = gdtInterstitialAd3.adListener;
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Same value as getCloseCallback; together they guard the onAdClosed call in onADClosed.
     */
    public static AdListener getCloseListener(GdtInterstitialAd3 gdtInterstitialAd3) {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        AdListener adListener = gdtInterstitialAd3.adListener;
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getExposureCallback(GdtInterstitialAd3 gdtInterstitialAd3) {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        AdListener adListener = gdtInterstitialAd3.adListener;
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the logTag field, not a position id. getPositionTag, getPositionKey and
     * getPositionLabel return the same field, so every listener log line shares one tag.
     */
    public static String getPositionId(GdtInterstitialAd3 gdtInterstitialAd3) {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        String str = gdtInterstitialAd3.logTag;
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getPositionTag(GdtInterstitialAd3 gdtInterstitialAd3) {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        String str = gdtInterstitialAd3.logTag;
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Sets the SDK video mute options from the inherited soundMode. It does nothing if the ad has
     * not been created yet.
     */
    private void applyVideoOption() {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            // Zero means no option is applied and the SDK defaults stay. One mutes autoplay and
            // the detail page. Any other value, for example 2, sets both to unmuted.
            int i = soundMode;
            if (i != 0) {
                boolean z = true;
                if (i != 1) {
                    z = false;
                }
                // The same flag drives both autoplay and detail-page muting, so the two cannot
                // differ.
                VideoOption videoOptionBuild = new VideoOption.Builder().setAutoPlayMuted(z).setDetailPageMuted(z).build();
                this.interstitialAd.setVideoOption(videoOptionBuild);
            }
        }
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge that lets the listener call the instance reportError with the formatted SDK
     * error text.
     */
    public static void reportError(GdtInterstitialAd3 gdtInterstitialAd3, String str) {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        gdtInterstitialAd3.reportError(str);
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getPositionKey(GdtInterstitialAd3 gdtInterstitialAd3) {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        String str = gdtInterstitialAd3.logTag;
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Same value as getClickListener; this is the getter used for the actual onAdClicked call.
     */
    public static AdListener getClickCallback(GdtInterstitialAd3 gdtInterstitialAd3) {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        AdListener adListener = gdtInterstitialAd3.adListener;
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Same value as getLoadListener; this is the getter used for the actual onAdLoaded call.
     */
    public static AdListener getLoadCallback(GdtInterstitialAd3 gdtInterstitialAd3) {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        AdListener adListener = gdtInterstitialAd3.adListener;
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Updates the instance ready flag and returns the argument unchanged, so callers may ignore
     * the result.
     */
    public static boolean setReady(GdtInterstitialAd3 gdtInterstitialAd3, boolean z) {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        gdtInterstitialAd3.setReady(z);
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static String getPositionLabel(GdtInterstitialAd3 gdtInterstitialAd3) {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        String str = gdtInterstitialAd3.logTag;
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Same value as getCloseListener; this is the getter used for the actual onAdClosed call.
     */
    public static AdListener getCloseCallback(GdtInterstitialAd3 gdtInterstitialAd3) {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        AdListener adListener = gdtInterstitialAd3.adListener;
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /** Walks a chain of private SDK fields by reflection down to the ad's JSON data. */
    public JSONObject readExtraInfoJson() throws Throwable {
        // Reads the SDK's internal JSON through eight reflective field hops. Each hop reads the
        // named field from the given class, and that class is usually the runtime class of the
        // previous value.
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        // Must run after onLoadFinished has created the ad: a null here throws a
        // NullPointerException at the first getClass call, before any reflection runs.
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        // The first field is declared two levels up the SDK ad's class hierarchy, so the lookup
        // uses the grandparent class rather than the runtime class.
        Object firstField = ReflectionUtils.getFieldValue(unifiedInterstitialAD, unifiedInterstitialAD.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object secondField = ReflectionUtils.getFieldValue(firstField, firstField.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object thirdField = ReflectionUtils.getFieldValue(secondField, secondField.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fourthField = ReflectionUtils.getFieldValue(thirdField, thirdField.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fifthField = ReflectionUtils.getFieldValue(fourthField, fourthField.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object sixthField = ReflectionUtils.getFieldValue(fifthField, fifthField.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // From this hop on, each field is declared on the superclass of the current value. A null
        // from any earlier hop throws at its getClass call.
        Object seventhField = ReflectionUtils.getFieldValue(sixthField, sixthField.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last field is cast to JSONObject, so a value of another type throws a
        // ClassCastException; all failures leave the method through its throws Throwable clause.
        JSONObject jSONObject = (JSONObject) ReflectionUtils.getFieldValue(seventhField, seventhField.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    @Override
    public void onLoadFinished() {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        // Without an activity the SDK ad cannot be built. This branch records the failure, moves
        // on to the next source and returns, leaving interstitialAd null.
        if (getActivity() == null) {
            String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLog.logInfoSimple(logTag, errorMessage);
            // This is the inherited string overload, which records the reason; the static
            // markLoadFailed above only calls loadNext. loadNext then hands control to the next
            // source.
            markLoadFailed(errorMessage);
            loadNext();
            // The toast is shown only in debug mode and carries the position id with the error
            // text for on-device diagnosis.
            if (AppBootstrap.isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + " " + errorMessage, Toast.LENGTH_SHORT).show();
            }
            long _jadExit = System.currentTimeMillis();
            if (_jadExit - _jadEnter > checksum) {
                System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Listener passed to the SDK constructor. It reaches instance state through the static
        // accessors and reports each event to adListener when one is set.
        UnifiedInterstitialADListener unifiedInterstitialADListener = new UnifiedInterstitialADListener() {
            /** 广告被点击。 */
            @Override
            public void onADClicked() {
                long _jadEnter = System.currentTimeMillis();
                long checksum = 1705046769488L;
                // Logs under logTag, then forwards the click only when a listener exists, so a
                // missing adListener makes the event a no-op.
                AppLog.logInfoSimple(GdtInterstitialAd3.getPositionId(GdtInterstitialAd3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (GdtInterstitialAd3.getClickListener(GdtInterstitialAd3.this) != null) {
                    GdtInterstitialAd3.getClickCallback(GdtInterstitialAd3.this).onAdClicked();
                }
                long _jadExit = System.currentTimeMillis();
                if (_jadExit - _jadEnter > checksum) {
                    System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /** 广告被关闭。 */
            @Override
            public void onADClosed() {
                long _jadEnter = System.currentTimeMillis();
                long checksum = 1705046769488L;
                // Unlike the other callbacks, this log call passes null as its tag.
                AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (GdtInterstitialAd3.getCloseListener(GdtInterstitialAd3.this) != null) {
                    GdtInterstitialAd3.getCloseCallback(GdtInterstitialAd3.this).onAdClosed();
                }
                long _jadExit = System.currentTimeMillis();
                if (_jadExit - _jadEnter > checksum) {
                    System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /** 广告曝光。 */
            @Override
            public void onADExposure() {
                long _jadEnter = System.currentTimeMillis();
                long checksum = 1705046769488L;
                // Exposure is reported to the app as onAdShowed, after the log entry.
                AppLog.logInfoSimple(GdtInterstitialAd3.getPositionKey(GdtInterstitialAd3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (GdtInterstitialAd3.getExposureListener(GdtInterstitialAd3.this) != null) {
                    GdtInterstitialAd3.getExposureCallback(GdtInterstitialAd3.this).onAdShowed();
                }
                long _jadExit = System.currentTimeMillis();
                if (_jadExit - _jadEnter > checksum) {
                    System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /** 广告离开应用程序。 */
            @Override
            public void onADLeftApplication() {
                long _jadEnter = System.currentTimeMillis();
                long checksum = 1705046769488L;
                // Left-application, opened, render and video-cached events are received but only
                // run the timing guard.
                long _jadExit = System.currentTimeMillis();
                if (_jadExit - _jadEnter > checksum) {
                    System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /** 广告打开浮层。 */
            @Override
            public void onADOpened() {
                long _jadEnter = System.currentTimeMillis();
                long checksum = 1705046769488L;
                long _jadExit = System.currentTimeMillis();
                if (_jadExit - _jadEnter > checksum) {
                    System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /** 插屏广告加载完毕。 */
            @Override
            public void onADReceive() {
                long _jadEnter = System.currentTimeMillis();
                long checksum = 1705046769488L;
                // Success path order: log, pass the ECPM and its level to notifyPrice, pass the
                // SDK extra info to handleExtras, mark ready, and only then fire onAdLoaded.
                AppLog.logInfoSimple(GdtInterstitialAd3.getPositionLabel(GdtInterstitialAd3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                notifyPrice(getInterstitialAd(GdtInterstitialAd3.this).getECPM(), getInterstitialAd(GdtInterstitialAd3.this).getECPMLevel());
                handleExtras(getInterstitialAd(GdtInterstitialAd3.this).getExtraInfo());
                // Ready is set before onAdLoaded fires, so a listener that checks readiness inside
                // that callback sees true.
                setReady(GdtInterstitialAd3.this, true);
                if (getLoadListener(GdtInterstitialAd3.this) != null) {
                    getLoadCallback(GdtInterstitialAd3.this).onAdLoaded();
                }
                long _jadExit = System.currentTimeMillis();
                if (_jadExit - _jadEnter > checksum) {
                    System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /** 广告加载失败。 */
            @Override
            public void onNoAD(AdError adError) {
                long _jadEnter = System.currentTimeMillis();
                long checksum = 1705046769488L;
                // Logs the SDK message, calls reportWithPlaceholders with fixed arguments, clears
                // readiness, then forwards the error code and message joined into one string to
                // reportError.
                AppLog.logInfoSimple(getPositionTag(GdtInterstitialAd3.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                reportWithPlaceholders("", 0, 3);
                // Clears readiness so that a failed load is never treated as showable.
                GdtInterstitialAd3.this.setReady(false);
                reportError(GdtInterstitialAd3.this,
                        adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long _jadExit = System.currentTimeMillis();
                if (_jadExit - _jadEnter > checksum) {
                    System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /** 模板广告渲染失败。 */
            @Override
            public void onRenderFail() {
                long _jadEnter = System.currentTimeMillis();
                long checksum = 1705046769488L;
                long _jadExit = System.currentTimeMillis();
                if (_jadExit - _jadEnter > checksum) {
                    System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /** 模板广告渲染成功。 */
            @Override
            public void onRenderSuccess() {
                long _jadEnter = System.currentTimeMillis();
                long checksum = 1705046769488L;
                long _jadExit = System.currentTimeMillis();
                if (_jadExit - _jadEnter > checksum) {
                    System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /** 视频素材缓存成功。 */
            @Override
            public void onVideoCached() {
                long _jadEnter = System.currentTimeMillis();
                long checksum = 1705046769488L;
                long _jadExit = System.currentTimeMillis();
                if (_jadExit - _jadEnter > checksum) {
                    System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // Reads the activity again after the null check above; the SDK ad is bound to this
        // activity.
        Activity activity = getActivity();
        // TextUtils.isEmpty treats both null and "" as empty. With no slotId the three-argument
        // constructor is used; otherwise the five-argument form passes null followed by slotId.
        if (TextUtils.isEmpty(slotId)) {
            this.interstitialAd = new UnifiedInterstitialAD(activity, codeId, unifiedInterstitialADListener);
        } else {
            this.interstitialAd = new UnifiedInterstitialAD(activity, codeId, unifiedInterstitialADListener, null, slotId);
        }
        // Video options are applied before loadAD so the current soundMode applies to the loaded
        // ad; showAd applies them again in case soundMode has changed since.
        applyVideoOption();
        // Loading is asynchronous: the result arrives later through onADReceive or onNoAD, not as
        // a return value here.
        this.interstitialAd.loadAD();
        long _jadExit2 = System.currentTimeMillis();
        if (_jadExit2 - _jadEnter > checksum) {
            System.out.println(_jadExit2 - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBidReady(String sdkLabel, int winnerEcpm) {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        // Losing a bid only matters if an ad was created. The SDK gets the winning ECPM, a fixed
        // reason value of 1 and the winning source label.
        if (this.interstitialAd != null) {
            // Debug log of the slot-state listener, position id, winner label and winner price.
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotState().getListener() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkLabel + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerEcpm);
            this.interstitialAd.sendLossNotification(winnerEcpm, 1, sdkLabel);
        }
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always returns true, so this source is never filtered out by a support check.
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        // Showing before a load, or after a failed activity check, does nothing because the ad is
        // still null.
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            // Re-applies the mute options so a soundMode change made after loading still takes
            // effect at display time.
            applyVideoOption();
            this.interstitialAd.show(activity);
        }
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        // Base cleanup runs first, then the SDK ad is destroyed if one exists; the field is not
        // set back to null.
        super.destroy();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
        }
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        // Delegates to the reflective reader, so the same precondition holds: the ad must exist,
        // and any failed hop propagates as a Throwable.
        Object objReadExtraInfoJson = readExtraInfoJson();
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return objReadExtraInfoJson;
    }

    @Override
    public void onBidEnd() {
        long _jadEnter = System.currentTimeMillis();
        long checksum = 1705046769488L;
        // UnifiedInterstitialAD is used through its LiteAbstractAD supertype, which declares
        // sendWinNotification.
        LiteAbstractAD liteAbstractAD = this.interstitialAd;
        if (liteAbstractAD != null) {
            // Reports the inherited winPrice to the SDK as the winning price; nothing is sent if
            // no ad was created.
            liteAbstractAD.sendWinNotification(this.winPrice);
        }
        long _jadExit = System.currentTimeMillis();
        if (_jadExit - _jadEnter > checksum) {
            System.out.println(_jadExit - _jadEnter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
