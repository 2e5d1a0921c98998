/*
 * Loads, shows, pauses and closes ads for one activity, keyed by an ad id read from a JSON config.
 * loadAd builds or reuses an AdComponent and attaches a listener that reports numbered lifecycle
 * statuses through an AdEventReporter; showLoadedAd and queueAdAction later post work to the main
 * thread to display it. Per-id maps track the ad instance, whether it is ready, and a pending
 * Runnable to run once showing succeeds. A static busy flag and last-close time are shared by all
 * instances: an ad that has been shown sets busy, and closing it or a failed show clears it.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.statistics.SensorsMustangAD;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityAdManager {

    /**
     * Shared by every manager: set true in onAdShowed, cleared in onAdClosed or when
     * onAdShowResult reports a non-success code.
     */
    private static boolean sBusy;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Time in milliseconds of the last close that cleared the busy flag, taken from
     * System.currentTimeMillis(); 0 until the first such close.
     */
    private static long sLastTime = 0;
    private Activity activity;
    /**
     * One AdComponent per ad id; loadAd reuses an entry rather than creating a second ad for the
     * same id.
     */
    private HashMap<String, AdComponent> adsById = new HashMap();
    /**
     * True only after onAdReady for that id; loadAd resets it to false on every call, so
     * showLoadedAd ignores an ad until it has reported ready again.
     */
    private HashMap<String, Boolean> loadedStates = new HashMap<>();
    /**
     * At most one action per ad id; a second queueAdAction for the same id replaces the first.
     */
    private HashMap<String, Runnable> pendingActions = new HashMap<>();
    /**
     * Checked only inside the main-thread runnables, so it stops later shows and queued actions
     * but does not close ads or clear the maps.
     */
    private boolean released;

    public ActivityAdManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the stored time so callers can assign and use it in one expression.
     */
    public static long setLastTime(long time) {
        sLastTime = time;
        return sLastTime = time;
    }

    public static long getLastTime() {
        return sLastTime;
    }

    public static boolean isBusy() {
        return sBusy;
    }

    /**
     * Returns its argument unchanged.
     */
    public static boolean setBusy(boolean busy) {
        sBusy = busy;
        return busy;
    }

    public void release() {
        this.released = true;
    }

    /**
     * Returns null for a null config; otherwise returns the cached or newly created ad for the
     * config's id, with loaded state reset to false until onAdReady fires. eventData is created
     * once per call and shared by every callback below, each adding its status before reporting
     * the whole object. Status codes: 1 ready, 2 failed, 3 clicked, 4 showed, 5 show failed, 6
     * closed, 7 video finished, 8 skipped, 9 reward verified, 10 completed.
     */
    public AdComponent loadAd(final JSONObject config, final AdEventReporter adEventReporter) throws JSONException {
        if (config == null) {
            return null;
        }
        if (this.adsById == null) {
            return null;
        }
        final String adId = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final JSONObject eventData = new JSONObject();
        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (Object) adId);
        AdComponent ad = this.adsById.get(adId);
        this.loadedStates.put(adId, false);
        if (ad == null) {
            AdRequest2 request = new AdRequest2();
            request.setActivity(this.activity);
            request.setAdId(adId);
            // Every callback reports its status code back through the reporter
            AdEventListener2 listener = new AdEventListener2() {
                @Override
                public void onAdReady() {
                    ActivityAdManager.this.loadedStates.put(adId, true);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                        adEventReporter.report(eventData.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClosed() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                        adEventReporter.report(eventData.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only a close that follows a showed ad (busy true) clears the flag and stamps
                    // the last time.
                    if (ActivityAdManager.isBusy()) {
                        ActivityAdManager.setBusy(false);
                        ActivityAdManager.setLastTime(System.currentTimeMillis());
                    }
                }

                @Override
                public void onVideoFinished() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 7);
                        adEventReporter.report(eventData.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSkipped() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
                        adEventReporter.report(eventData.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRewardVerified() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                        adEventReporter.report(eventData.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCompleted() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
                        adEventReporter.report(eventData.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                        adEventReporter.report(eventData.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailed(String error) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + error;
                    try {
                        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                        adEventReporter.report(eventData.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // A success code reports nothing here; it only runs and removes a pending action
                // queued for this id. Any other code reports status 5 and clears busy.
                @Override
                public void onAdShowResult(AdInfo3 adInfo3) {
                    super.onAdShowResult(adInfo3);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (adInfo3.getErrorCode() == ComponentManager.Companion.getInstance().getAdSettings().getSuccessCode()) {
                        Runnable runnable = ActivityAdManager.this.pendingActions.get(adId);
                        if (runnable != null) {
                            runnable.run();
                            ActivityAdManager.this.pendingActions.remove(adId);
                            return;
                        }
                        return;
                    }
                    try {
                        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
                        adEventReporter.report(eventData.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ActivityAdManager.setBusy(false);
                }

                @Override
                public void onAdShowed() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Drops a pending action without running it, so a queued action runs only if
                    // the success show result arrives before this callback.
                    if (ActivityAdManager.this.pendingActions.get(adId) != null) {
                        ActivityAdManager.this.pendingActions.remove(adId);
                    }
                    try {
                        eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                        adEventReporter.report(eventData.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ActivityAdManager.setBusy(true);
                    // The extra statistics calls happen only when ConfigKeys2.configText42 starts
                    // with the decoded prefix.
                    if (ConfigKeys2.configText42.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        SensorsMustangAD.Companion companion = SensorsMustangAD.Companion;
                        companion.getInstance().reportAdShow(ActivityAdManager.this.adsById.get(adId));
                        SensorsMustangAD.Companion.getInstance().reportAdImpression(ActivityAdManager.this.adsById.get(adId));
                        companion.getInstance().reportAdShowWithId(ActivityAdManager.this.adsById.get(adId), adId);
                    }
                }
            };
            // The sized path is taken only when the config's type value is exactly 1 and both
            // ratios are present; a missing ratio reads as -1.0 and falls through to the default
            // path.
            if (config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) == 1) {
                // Width and height are given as fractions of the screen size
                double widthRatio = config.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1.0d);
                double heightRatio = config.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1.0d);
                if (widthRatio != -1.0d && heightRatio != -1.0d) {
                    FrameLayout frameLayout = new FrameLayout(this.activity);
                    frameLayout.setLeft(0);
                    // For example, a 1080-pixel-wide screen with widthRatio 0.5 gives right = 540;
                    // a 1920-pixel-tall screen with heightRatio 0.25 gives bottom = 480.
                    frameLayout.setRight((int) (ScreenUtils.getScreenWidth() * widthRatio));
                    frameLayout.setTop(0);
                    frameLayout.setBottom((int) (ScreenUtils.getScreenHeight() * heightRatio));
                    request.setContainer(frameLayout);
                    // The sized ad is cached and returned here without reaching ad.load() below.
                    ad = ComponentManager.Companion.getInstance().getAdProvider().createSizedAd(this.activity, config, listener);
                    String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId;
                    this.adsById.put(adId, ad);
                    return ad;
                }
            }
            // Default path: the provider builds the ad from the request, which carries the
            // activity and ad id.
            ad = ComponentManager.Companion.getInstance().getAdProvider().createAd(request, listener);
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId;
            this.adsById.put(adId, ad);
        }
        // Reached both by a newly created default ad and by a cached ad, so repeating loadAd for a
        // known id reloads it.
        ad.load();
        return ad;
    }

    /**
     * Shows only an ad that exists and has reported ready; anything else is ignored silently. The
     * actual show is posted to the main thread.
     */
    public void showLoadedAd(JSONObject config) throws JSONException {
        if (this.adsById == null) {
            return;
        }
        final String adId = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final int showType = config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final AdComponent ad = this.adsById.get(adId);
        if (ad != null && Boolean.TRUE.equals(this.loadedStates.get(adId))) {
            AsyncHandlerUtil.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    ActivityAdManager.this.showAdOnActivity(showType, config, ad);
                }
            }, false);
        }
    }

    /**
     * Runs on the main thread. A type of 1 delegates to the provider with the config; any other
     * value calls ad.show directly.
     */
    private void showAdOnActivity(int showType, JSONObject config, AdComponent ad) {
        Activity topActivity;
        if (this.released) {
            return;
        }
        // Prefers whichever activity is currently on top, falling back to the one this manager was
        // built with.
        Activity foundActivity = ActivityUtils.getTopActivity();
        if (foundActivity == null) {
            topActivity = this.activity;
        } else {
            topActivity = foundActivity;
        }
        if (showType == 1) {
            ComponentManager.Companion.getInstance().getAdProvider().showAd(topActivity, config, ad);
        } else {
            ad.show(topActivity);
        }
    }

    /**
     * Returns true only when the config has a non-empty id with a registered ad, which is then
     * closed; its map entries stay in place.
     */
    public boolean stopAd(JSONObject config) {
        if (config == null) {
            return false;
        }
        String adId = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(adId)) {
            AdComponent ad = this.adsById.get(adId);
            if (ad != null) {
                ad.close();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Same lookup as stopAd, but pauses the ad instead of closing it.
     */
    public boolean pauseAd(JSONObject config) {
        if (config == null) {
            return false;
        }
        String adId = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(adId)) {
            AdComponent ad = this.adsById.get(adId);
            if (ad != null) {
                ad.pause();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Does nothing unless an ad for the id has already been created by loadAd; it does not check
     * the loaded state.
     */
    public void queueAdAction(JSONObject config, Runnable runnable) {
        if (config == null) {
            return;
        }
        if (this.adsById == null) {
            return;
        }
        final String adId = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final AdComponent ad = this.adsById.get(adId);
        if (ad != null) {
            AsyncHandlerUtil.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    ActivityAdManager.this.queueAction(adId, runnable, ad);
                }
            }, false);
        }
    }

    /**
     * Stores the action before calling show, so the show-result callback can find it; the ad is
     * shown on this manager's own activity, not the top one.
     */
    private void queueAction(String adId, Runnable runnable, AdComponent ad) {
        if (this.released) {
            return;
        }
        this.pendingActions.put(adId, runnable);
        ad.show(this.activity);
    }
}
