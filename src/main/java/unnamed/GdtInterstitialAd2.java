/*
 * Loads and shows a GDT unified full-screen interstitial on top of AdSourceBase, and reports its
 * events back through the base class's shared adListener. The work starts in onLoadFinished. It
 * needs an Activity, builds one SDK listener, creates the unifiedAd field, applies the mute option
 * and then starts loadFullScreenAD. The SDK callbacks push price and extras to the base class, set
 * loadSucceeded, and forward click, close, exposure, loaded and video-complete events. A failed
 * load moves on with loadNext and reports the error. showAd, the bid callbacks, destroy and the
 * reflection lookup all act on that same unifiedAd field, so they only have an ad to work with
 * after onLoadFinished has created one.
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
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Adapter for one ad position. The position config, request params, listener and slot state passed
 * in are kept by AdSourceBase, which also holds the codeId, slotId, soundMode, winPrice and logTag
 * fields read below.
 */
public class GdtInterstitialAd2 extends AdSourceBase {

    /**
     * Null until onLoadFinished runs with an Activity, then replaced on every such call. showAd,
     * destroy, onBidReady, onBidEnd and applyVideoOption check it for null first; getReflectedJson
     * does not.
     */
    private UnifiedInterstitialAD unifiedAd;

    /**
     * Only passes everything to AdSourceBase. No SDK object is created here; that happens in
     * onLoadFinished.
     */
    public GdtInterstitialAd2(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigs, AdListener adListener, AdSlotState adSlotState, String str) {
        super(context, adRequestParams, positionConfigs, adListener, adSlotState, str);
    }

    /**
     * Must run after unifiedAd is assigned and before loadFullScreenAD, which is the order
     * onLoadFinished uses, so that the option applies to the load that follows. When called while
     * unifiedAd is still null it changes nothing.
     */
    private void applyVideoOption() {
        long currentTimeMillis = System.currentTimeMillis();
        if (unifiedAd != null) {
            int soundMode = this.soundMode;
            // 0 leaves the SDK default; 1 mutes, anything else plays with sound
            if (soundMode != 0) {
                // One flag drives both auto-play and the detail page, so the two are always muted
                // or unmuted together. For example, soundMode 1 builds the option with both set to
                // true, while soundMode 2 or -1 builds it with both set to false.
                boolean z = true;
                if (soundMode != 1) {
                    z = false;
                }
                VideoOption videoOption = new VideoOption.Builder().setAutoPlayMuted(z).setDetailPageMuted(z).build();
                unifiedAd.setVideoOption(videoOption);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge that lets the anonymous SDK listener reach the base class's reportError
     * through this adapter. The message is passed on unchanged, built by the caller from the SDK
     * error code and message.
     */
    public static void reportError(GdtInterstitialAd2 adapter, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.reportError(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each static get…Listener accessor returns the same adListener field; the names differ only
     * by the event that uses them. A callback reads the field once through a "check" accessor for
     * its null test and again through the plain accessor for the call, so both reads see the same
     * reference unless the field changes in between.
     */
    public static AdListener getLoadedListener(GdtInterstitialAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getVideoListener(GdtInterstitialAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getClosedCheckListener(GdtInterstitialAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getClosedListener(GdtInterstitialAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Used only by onADClicked for the null test. The actual call reads the field again through
     * getClickListener.
     */
    public static AdListener getClickCheckListener(GdtInterstitialAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getClickListener(GdtInterstitialAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Despite its name this only calls the base class's loadNext. onNoAD uses it to let the base
     * class move on after this source fails.
     */
    public static void resetAdState(GdtInterstitialAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes loadSucceeded and returns the value it was given. The only caller, onADReceive,
     * passes true, and nothing in this class sets the flag back to false.
     */
    public static boolean setReadyFlag(GdtInterstitialAd2 adapter, boolean isReady) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.loadSucceeded = isReady;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isReady;
    }

    /**
     * Read by onADExposure, which turns the SDK's exposure event into the listener's onAdShowed.
     */
    public static AdListener getExposureListener(GdtInterstitialAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getCloseNotifyListener(GdtInterstitialAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getExposureCheckListener(GdtInterstitialAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Used by the media listener's onVideoComplete. It is the only video event that is forwarded;
     * the others are only logged.
     */
    public static AdListener getVideoCheckListener(GdtInterstitialAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getLoadedCheckListener(GdtInterstitialAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the field as it is at the time of the call. onADReceive calls it several times, so
     * if onLoadFinished replaced the ad in between, those reads would see the newer instance.
     */
    public static UnifiedInterstitialAD getUnifiedAd(GdtInterstitialAd2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = adapter.unifiedAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unifiedInterstitialAD;
    }

    /**
     * Builds and starts a new load each time it runs. A second call replaces unifiedAd without
     * destroying the earlier instance, whose listener still points at this adapter.
     */
    @Override
    public void onLoadFinished() {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK constructor needs an Activity. Without one, the load is marked failed with the
        // decoded message and handed to the next source through loadNext, then the method returns
        // early. unifiedAd keeps whatever value it had before.
        if (getActivity() == null) {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            AppLog.logInfoSimple(logTag, decode);
            markLoadFailed(decode);
            loadNext();
            // In debug builds only, shows a short toast made of a decoded prefix, positionId and
            // the same failure message that was logged.
            if (AppBootstrap.isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + " " + decode, Toast.LENGTH_SHORT).show();
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705046769484L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // One listener instance serves the whole load. Each callback reaches the outer adapter
        // through GdtInterstitialAd2.this and reads adListener at the moment the event arrives,
        // not when the listener was built.
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {

            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Skips the forward when no listener is set, so a click on an ad without an
                // AdListener is only logged.
                if (GdtInterstitialAd2.getClickCheckListener(GdtInterstitialAd2.this) != null) {
                    GdtInterstitialAd2.getClickListener(GdtInterstitialAd2.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705046769483L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Close events are forwarded as onAdClosed with no other state change;
                // loadSucceeded keeps its value after the ad closes.
                if (GdtInterstitialAd2.getClosedCheckListener(GdtInterstitialAd2.this) != null) {
                    GdtInterstitialAd2.getClosedListener(GdtInterstitialAd2.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705046769483L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (GdtInterstitialAd2.getExposureCheckListener(GdtInterstitialAd2.this) != null) {
                    // The SDK's exposure event is what counts as "shown" for the listener, not
                    // onADOpened, which is only logged.
                    GdtInterstitialAd2.getExposureListener(GdtInterstitialAd2.this).onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705046769483L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705046769483L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705046769483L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADReceive() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Order matters here. Price, then extras, then the ready flag are all set before
                // onAdLoaded fires, so a listener that reacts to the load already sees the eCPM,
                // the extra info and loadSucceeded set to true.
                notifyPrice(getUnifiedAd(GdtInterstitialAd2.this).getECPM(), getUnifiedAd(GdtInterstitialAd2.this).getECPMLevel());
                handleExtras(getUnifiedAd(GdtInterstitialAd2.this).getExtraInfo());
                GdtInterstitialAd2.setReadyFlag(GdtInterstitialAd2.this, true);
                if (GdtInterstitialAd2.getLoadedCheckListener(GdtInterstitialAd2.this) != null) {
                    GdtInterstitialAd2.getLoadedListener(GdtInterstitialAd2.this).onAdLoaded();
                }
                // The media listener is attached only after the ad is received. Video events the
                // SDK might raise earlier are not seen, and of those that arrive, only
                // onVideoComplete reaches adListener.
                getUnifiedAd(GdtInterstitialAd2.this).setMediaListener(new UnifiedInterstitialMediaListener() {

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (GdtInterstitialAd2.getVideoCheckListener(GdtInterstitialAd2.this) != null) {
                            GdtInterstitialAd2.getVideoListener(GdtInterstitialAd2.this).onVideoFinish();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1705046769483L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // When adError is null, only the decoded prefix is logged. Otherwise the
                        // message and then the code are appended, each after its own decoded
                        // separator.
                        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + (adError != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() : ""));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1705046769483L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoInit() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1705046769483L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1705046769483L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1705046769483L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1705046769483L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1705046769483L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long j) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Logs the value the SDK passes to onVideoReady appended to a decoded
                        // prefix; it is not stored or forwarded.
                        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + j);
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1705046769483L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1705046769483L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705046769483L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                // The first step on a failed load passes an empty string, 0 and 3 to
                // reportWithPlaceholders, before anything is logged.
                GdtInterstitialAd2.this.reportWithPlaceholders("", 0, 3);
                AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // loadNext runs before reportError, so the next source is already requested by the
                // time the failure, formatted as error code, decoded separator and message, is
                // reported.
                GdtInterstitialAd2.resetAdState(GdtInterstitialAd2.this);
                GdtInterstitialAd2.reportError(GdtInterstitialAd2.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705046769483L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705046769483L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705046769483L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1705046769483L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // TextUtils.isEmpty treats both null and "" as empty. In that case the three-argument
        // constructor is used. Otherwise the five-argument form passes null and then slotId as the
        // last two arguments.
        if (TextUtils.isEmpty(slotId)) {
            this.unifiedAd = new UnifiedInterstitialAD(activity, codeId, listener);
        } else {
            this.unifiedAd = new UnifiedInterstitialAD(activity, codeId, listener, null, slotId);
        }
        // The option is set between construction and loadFullScreenAD. Calling applyVideoOption
        // before the assignment would find the previous ad or null and leave this load with the
        // SDK default.
        applyVideoOption();
        this.unifiedAd.loadFullScreenAD();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a fixed source type with no dependence on config or load state.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    /**
     * Called when the bid outcome for this source is a loss. After a debug log of the source name,
     * codeId, str and i, it passes i, the constant 1 and str to the SDK's loss notification.
     * Before any ad object exists, nothing is sent.
     */
    @Override
    public void onBidReady(String str, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.unifiedAd != null) {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            this.unifiedAd.sendLossNotification(i, 1, str);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unconditionally true, whatever the load state or config.
     */
    public boolean canPreload() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Unconditionally true, so this source never opts itself out.
     */
    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    // Walks a chain of private SDK fields down to the ad's internal JSON data
    public JSONObject getReflectedJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.unifiedAd;
        // The chain starts two superclasses above the ad's runtime class, and each later step
        // reads from the runtime class of the value just fetched; the last step looks one
        // superclass up. If unifiedAd or any value along the way is null, the next getClass call
        // throws a NullPointerException, which reaches the caller together with any
        // ReflectionUtils failure, since the method declares Throwable.
        Object fieldValue = ReflectionUtils.getFieldValue(unifiedInterstitialAD, unifiedInterstitialAD.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue2 = ReflectionUtils.getFieldValue(fieldValue, fieldValue.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue3 = ReflectionUtils.getFieldValue(fieldValue2, fieldValue2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue4 = ReflectionUtils.getFieldValue(fieldValue3, fieldValue3.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The final field value is cast straight to JSONObject. Anything of another type ends in a
        // ClassCastException, while a null value passes the cast and is returned as null.
        JSONObject jSONObject = (JSONObject) ReflectionUtils.getFieldValue(fieldValue4, fieldValue4.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    /**
     * Shows on the Activity passed in here, which may differ from the one used to load. It checks
     * only that unifiedAd exists, not loadSucceeded, so the SDK decides what happens if the ad has
     * not finished loading.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.unifiedAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.showFullScreenAD(activity);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // The base class is torn down before the SDK ad. The unifiedAd field keeps pointing at the
        // destroyed instance afterwards.
        super.destroy();
        UnifiedInterstitialAD unifiedInterstitialAD = this.unifiedAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the result of the reflection walk unchanged as the raw ad info. Any exception from
     * getReflectedJson passes straight through to the caller.
     */
    @Override
    public Object getRawAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject reflectedJson = getReflectedJson();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reflectedJson;
    }

    /**
     * Called on a winning bid. It sends the base class's winPrice through the LiteAbstractAD type
     * that UnifiedInterstitialAD is assigned to, and is skipped when no ad has been created.
     */
    @Override
    public void onBidEnd() {
        long currentTimeMillis = System.currentTimeMillis();
        LiteAbstractAD ad = this.unifiedAd;
        if (ad != null) {
            ad.sendWinNotification(this.winPrice);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769484L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
