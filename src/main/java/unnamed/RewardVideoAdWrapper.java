/*
 * Adapts a reward video ad from the com.qq.e SDK to the AdSourceBase contract: onLoadFinished
 * creates the SDK ad with an anonymous RewardVideoADListener and starts loading, showAd plays it
 * once, and onBidReady and onBidEnd send loss and win notices back to the SDK. The SDK callbacks
 * drive the state. onADLoad sets loaded and the inherited ready flag and passes on price and
 * extras; onADShow, onADClick and onADClose update the inherited statistics object from
 * TouchKeyTracker and then call the AdListener; onError picks its reporting path by whether a load
 * already succeeded. The key that showAd registers with TouchKeyTracker is released on show or on
 * an error after load. The listener reaches the wrapper's fields through static accessors that
 * each read or write one field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class RewardVideoAdWrapper extends AdSourceBase {
    /**
     * Stays null until onLoadFinished creates it, so every method that touches it outside the
     * listener (isReady2, showAd, onBidReady, onBidEnd) checks for null first, except getBidJson.
     */
    private RewardVideoAD rewardVideoAd;
    /**
     * Per-instance key under which showAd registers reportKeys with TouchKeyTracker; onADShow and
     * the after-load branch of onError release it by the same key.
     */
    private String adKey;
    /**
     * Four entries, filled once in the constructor and handed unchanged to
     * TouchKeyTracker.registerRules together with adKey.
     */
    private ArrayList<String> reportKeys;
    /**
     * Set only in showAd, and set before showAD is called, so a second showAd call returns early
     * even if the SDK has not yet reported the ad as shown.
     */
    private boolean shown = false;
    /**
     * Set only through setLoaded in onADLoad; it makes repeat load callbacks return early and
     * sends onError into its after-load branch.
     */
    private boolean loaded = false;

    public RewardVideoAdWrapper(Context context, AdRequestParams adRequestParams,
                                PositionConfigBean.PositionConfigItem configItem,
                                AdListener adListener, AdSlotState slotState, String sdkSlotId) {
        // The superclass stores the shared fields that the static accessors below return:
        // adListener, logTag, codeId and statistics.
        super(context, adRequestParams, configItem, adListener, slotState, sdkSlotId);
        // The key joins a decoded prefix, the config item's position type and this object's
        // hashCode, so two wrappers for the same position type get different keys whenever their
        // hash codes differ.
        this.adKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdPositionType() + this.hashCode();
        // The list is never changed after the four adds below; the same list object is passed to
        // registerRules on each successful showAd.
        this.reportKeys = new ArrayList<>();
        this.reportKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.reportKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.reportKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.reportKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Static accessors used by the reward video listener.
    public static AdListener getAdListener(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdListener listener = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getRewardListener(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdListener listener = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the inherited logTag field; every getTagFor* accessor below reads this same field,
     * so all listener log lines share one tag.
     */
    public static String getLogTag(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String logTag = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the inherited codeId field, which onLoadFinished passes to createRewardAd; getPosId,
     * getAdIdFor* and getPosIdFor* return the same value.
     */
    public static String getAdPosition(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String codeId = wrapper.codeId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static String getTagForClick(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String logTag = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getPosId(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String codeId = wrapper.codeId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Reads the loaded flag, which is false until onADLoad has run once.
     */
    public static boolean isLoaded(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        boolean value = wrapper.loaded;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the key built in the constructor; onADShow and onError pass it to
     * TouchKeyTracker.releaseKey.
     */
    public static String getAdKey(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String key = wrapper.adKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * Returns the inherited statistics object. getReporterForClick, getReporterForClose,
     * getReporterForShow and getRewardReporter return the same object, so the setActive,
     * setVisible and setEnabled calls in the listener all land on one instance.
     */
    public static AdPosition getReporter(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdPosition reporter = wrapper.statistics;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    public static String getTagForExpose(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String logTag = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdListener getListenerForError(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdListener listener = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Calls the inherited reportError with the given text and stores nothing; setErrorMessage
     * below does the same, and onError uses one in each of its two branches.
     */
    public static void setPositionKey(RewardVideoAdWrapper wrapper, String s) {
        long start = System.currentTimeMillis();
        wrapper.reportError(s);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setErrorMessage(RewardVideoAdWrapper wrapper, String s) {
        long start = System.currentTimeMillis();
        wrapper.reportError(s);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdIdForShow(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String codeId = wrapper.codeId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static AdListener getCloseListener(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdListener listener = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getPosIdForShow(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String codeId = wrapper.codeId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static AdPosition getReporterForClick(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdPosition reporter = wrapper.statistics;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    public static AdListener getVideoCompleteListener(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdListener listener = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTagForError(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String logTag = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getTagForLoad(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String logTag = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdListener getRewardListenerForReward(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdListener listener = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getLoadListener(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdListener listener = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getPosIdForError(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String codeId = wrapper.codeId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static String getTagForAdClick(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String logTag = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdListener getCloseListenerForClose(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdListener listener = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getShowListener(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdListener listener = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTagForReward(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String logTag = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getTagForVideoComplete(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String logTag = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getAdIdForError(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String codeId = wrapper.codeId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static AdListener getCompleteListener(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdListener listener = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the SDK ad created in onLoadFinished; onADLoad reads price and extras from it, and
     * that only happens after the ad has been assigned.
     */
    public static RewardVideoAD getRewardVideoAd(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        RewardVideoAD ad = wrapper.rewardVideoAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Clears the inherited ready state through setReady(false) and does not release the SDK ad;
     * onError calls it when loading fails before any successful load.
     */
    public static void destroyAd(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        wrapper.setReady(false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getTagForClose(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String logTag = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdListener getErrorListener(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdListener listener = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTagForCached(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String logTag = wrapper.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdPosition getRewardReporter(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdPosition reporter = wrapper.statistics;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    /**
     * Writes the loaded flag and returns the value it was given; onADLoad calls it with true
     * before reporting price.
     */
    public static boolean setLoaded(RewardVideoAdWrapper wrapper, boolean value) {
        long start = System.currentTimeMillis();
        wrapper.loaded = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static String getPosIdForExpose(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String codeId = wrapper.codeId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static AdListener getLoadedListener(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdListener listener = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Writes the inherited loadSucceeded field, not loaded; onADLoad sets both, loaded first and
     * loadSucceeded after the price and extras have been passed on.
     */
    public static boolean setReadyFlag(RewardVideoAdWrapper wrapper, boolean value) {
        long start = System.currentTimeMillis();
        wrapper.loadSucceeded = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static String getAdIdForExpose(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String codeId = wrapper.codeId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static AdPosition getReporterForClose(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdPosition reporter = wrapper.statistics;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    public static AdListener getShowCallback(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdListener listener = wrapper.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdPosition getReporterForShow(RewardVideoAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdPosition reporter = wrapper.statistics;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    /**
     * Creates the SDK ad with the listener below and starts the load; every listener method runs
     * later, when the SDK calls back, and reaches the outer instance through
     * RewardVideoAdWrapper.this.
     */
    @Override
    public void onLoadFinished() {
        // Each listener method declares its own start variable, which shadows this one inside its
        // body.
        final long start = System.currentTimeMillis();
        // The listener reads and writes wrapper state only through the static accessors, passing
        // RewardVideoAdWrapper.this each time.
        RewardVideoADListener listener = new RewardVideoADListener() {
            @Override
            public void onADShow() {
                long start = System.currentTimeMillis();
                AppLog.logDebugFull(getTagForExpose(RewardVideoAdWrapper.this),
                        RewardVideoAdWrapper.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdIdForShow(RewardVideoAdWrapper.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosIdForShow(RewardVideoAdWrapper.this));
                // releaseKey takes back the key that showAd registered, and its boolean result
                // becomes the reporter's active flag; this relies on showAd having called
                // registerRules for the same adKey before showAD.
                boolean isExclusive = TouchKeyTracker.getInstance().releaseKey(getAdKey(RewardVideoAdWrapper.this));
                getRewardReporter(RewardVideoAdWrapper.this).setActive(isExclusive);
                // The check uses a decoded key and the statistics object's path, and its result is
                // stored as the reporter's visible flag before the AdListener hears about the
                // show.
                boolean isUnique = TouchKeyTracker.getInstance().isDuplicate(StringDecoder.decode(new byte[]{}, new byte[]{}), getReporter(RewardVideoAdWrapper.this).getPath());
                getReporterForShow(RewardVideoAdWrapper.this).setVisible(isUnique);
                // The null check and the call go through different accessors, but both read
                // adListener.
                if (getShowListener(RewardVideoAdWrapper.this) != null) {
                    getShowCallback(RewardVideoAdWrapper.this).onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769485L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExpose() {
                long start = System.currentTimeMillis();
                AppLog.logDebugFull(getTagForClick(RewardVideoAdWrapper.this),
                        RewardVideoAdWrapper.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdIdForExpose(RewardVideoAdWrapper.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosIdForExpose(RewardVideoAdWrapper.this));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769485L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                long start = System.currentTimeMillis();
                AppLog.logDebugFull(getTagForReward(RewardVideoAdWrapper.this),
                        RewardVideoAdWrapper.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Reads one entry from the reward map by a decoded key and only logs it; map.get
                // is called on the map without a null check, so the SDK must always pass a map.
                Object rewardInfo = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLog.logDebugFull(getLogTag(RewardVideoAdWrapper.this), RewardVideoAdWrapper.this.toString() + rewardInfo);
                // onRewardFinish is sent only when an AdListener is set; the reward data logged
                // above is not passed to it.
                if (getRewardListenerForReward(RewardVideoAdWrapper.this) != null) {
                    getRewardListener(RewardVideoAdWrapper.this).onRewardFinish();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769485L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoComplete() {
                long start = System.currentTimeMillis();
                AppLog.logDebugFull(getTagForVideoComplete(RewardVideoAdWrapper.this),
                        RewardVideoAdWrapper.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Both accessors return adListener, so onVideoFinish is called only when that
                // listener is non-null.
                if (getCompleteListener(RewardVideoAdWrapper.this) != null) {
                    getVideoCompleteListener(RewardVideoAdWrapper.this).onVideoFinish();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769485L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClick() {
                long start = System.currentTimeMillis();
                AppLog.logDebugFull(getTagForAdClick(RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The statistics update sits inside this null check, so with no AdListener the
                // click is only logged and statistics are not touched.
                if (getAdListener(RewardVideoAdWrapper.this) != null) {
                    // Records whether TouchKeyTracker saw a tap as the reporter's enabled flag
                    // before the click is passed to the AdListener.
                    getReporterForClick(RewardVideoAdWrapper.this).setEnabled(TouchKeyTracker.getInstance().isTapDetected());
                    getErrorListener(RewardVideoAdWrapper.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769485L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClose() {
                long start = System.currentTimeMillis();
                AppLog.logDebugFull(getTagForClose(RewardVideoAdWrapper.this),
                        RewardVideoAdWrapper.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // As with clicks, the tap state is written to statistics only when adListener is
                // non-null, and onAdClosed goes to that same listener through getListenerForError.
                if (getCloseListenerForClose(RewardVideoAdWrapper.this) != null) {
                    getReporterForClose(RewardVideoAdWrapper.this).setEnabled(TouchKeyTracker.getInstance().isTapDetected());
                    getListenerForError(RewardVideoAdWrapper.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769485L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoad() {
                long start = System.currentTimeMillis();
                AppLog.logDebugFull(getTagForLoad(RewardVideoAdWrapper.this),
                        RewardVideoAdWrapper.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdPosition(RewardVideoAdWrapper.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId(RewardVideoAdWrapper.this));
                // Guards against repeat load callbacks: after the first one sets loaded, later
                // calls only log and return, so price, extras and onAdLoaded are reported once per
                // wrapper.
                if (isLoaded(RewardVideoAdWrapper.this)) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1705046769485L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // loaded is set before the price is sent so that an error arriving from here on
                // takes the after-load branch of onError.
                setLoaded(RewardVideoAdWrapper.this, true);
                // Passes the SDK's eCPM value and eCPM level to the inherited notifyPrice; both
                // are read from the ad assigned in onLoadFinished, which has happened by the time
                // the SDK can call back.
                notifyPrice(getRewardVideoAd(RewardVideoAdWrapper.this).getECPM(), getRewardVideoAd(RewardVideoAdWrapper.this).getECPMLevel());
                handleExtras(getRewardVideoAd(RewardVideoAdWrapper.this).getExtraInfo());
                // The ready flag is raised only after price and extras are handled, and the
                // AdListener is told last.
                setReadyFlag(RewardVideoAdWrapper.this, true);
                if (getLoadListener(RewardVideoAdWrapper.this) != null) {
                    getLoadedListener(RewardVideoAdWrapper.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769485L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(AdError adError) {
                long start = System.currentTimeMillis();
                final int adNetworkCode;
                final String adErrorMsg;
                // A null AdError yields code 500 and an empty message; with a null error the log
                // line ends in an empty string and the branch below is skipped, so nothing is
                // reported or cleared.
                if (adError != null) {
                    adNetworkCode = adError.getErrorCode();
                    adErrorMsg = adError.getErrorMsg();
                } else {
                    adNetworkCode = 500;
                    adErrorMsg = "";
                }
                AppLog.logDebugFull(getTagForError(RewardVideoAdWrapper.this), RewardVideoAdWrapper.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdIdForError(RewardVideoAdWrapper.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosIdForError(RewardVideoAdWrapper.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (adError != null ? adError.getErrorMsg() : ""));
                // The branch is chosen by loaded. An error after a successful load releases the
                // registered key, reports the code and message, and passes both to notifyListener.
                // An error before any load reports placeholder values, reports the error text and
                // clears the ready state through destroyAd.
                if (adError != null) {
                    if (isLoaded(RewardVideoAdWrapper.this)) {
                        TouchKeyTracker.getInstance().releaseKey(getAdKey(RewardVideoAdWrapper.this));
                        // The reported text is the error code, a decoded separator and the message
                        // joined together, and setErrorMessage below builds it the same way.
                        setPositionKey(RewardVideoAdWrapper.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        notifyListener(adNetworkCode, adErrorMsg);
                    } else {
                        // Sends an empty string, 0 and 3 through the inherited
                        // reportWithPlaceholders; only this not-loaded branch calls it.
                        reportWithPlaceholders("", 0, 3);
                        setErrorMessage(RewardVideoAdWrapper.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        // In this branch the AdListener is not called directly, unlike the
                        // after-load branch, which calls notifyListener.
                        destroyAd(RewardVideoAdWrapper.this);
                    }
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769485L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long start = System.currentTimeMillis();
                AppLog.logDebugFull(getTagForCached(RewardVideoAdWrapper.this),
                        RewardVideoAdWrapper.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769485L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // 创建激励视频ad实例
        rewardVideoAd = createRewardAd(context, codeId, listener, slotId);
        // 调用loadAD 方法去拉取广告
        rewardVideoAd.loadAD();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasActivity() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns true once a show has begun, either through this wrapper's shown flag or through the
     * SDK's hasShown. For example, with shown false and a null ad the result is false; with shown
     * false and an ad whose hasShown is true the result is true.
     */
    public boolean isReady2() {
        long start = System.currentTimeMillis();
        boolean result = true;
        if (!shown && (rewardVideoAd == null || !rewardVideoAd.hasShown())) {
            result = false;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onBidReady(String s, int i) {
        long start = System.currentTimeMillis();
        if (rewardVideoAd != null) {
            AppLog.logDebugFull(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdInfo().getSlotId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            rewardVideoAd.sendLossNotification(i, 1, s);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769485L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both this and isSupported below always return true, with no state check.
     */
    public boolean supportsBidding() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isSupported() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        if (shown) {
            AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769486L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (rewardVideoAd != null) {
            // 展示广告
            if (!rewardVideoAd.hasShown()) {
                // shown is set and the rules are registered before showAD, so the key exists when
                // onADShow calls releaseKey, and a second showAd call made during display returns
                // at the top.
                shown = true;
                TouchKeyTracker.getInstance().registerRules(adKey, reportKeys);
                rewardVideoAd.showAD();
            } else {
                AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        long start = System.currentTimeMillis();
        JSONObject bidJson = getBidJson();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidJson;
    }

    /**
     * Walks four fields by reflection to reach a JSONObject inside the SDK ad. The first field is
     * read on the ad's grandparent class, the next two on the runtime classes of the values found,
     * and the last on the superclass of the third value. It throws a NullPointerException if the
     * ad or any value in the chain is null, throws a ClassCastException if the last value is not a
     * JSONObject, and depends on the SDK's internal class layout matching these steps.
     */
    public JSONObject getBidJson() throws Throwable {
        long start = System.currentTimeMillis();
        Object o = ReflectionUtils.getFieldValue(rewardVideoAd, rewardVideoAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object o1 = ReflectionUtils.getFieldValue(o, o.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object o2 = ReflectionUtils.getFieldValue(o1, o1.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object o3 = ReflectionUtils.getFieldValue(o2, o2.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject result = (JSONObject) o3;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onBidEnd() {
        long start = System.currentTimeMillis();
        if (rewardVideoAd != null) {
            // Sends the inherited winPrice as the win notice; it does nothing if the ad was never
            // created.
            rewardVideoAd.sendWinNotification(this.winPrice);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769486L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
