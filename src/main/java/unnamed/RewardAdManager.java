/*
 * Decides whether a reward ad may be shown, gets a delay value, loads an ad with that value, and
 * reports the loaded ad's details as JSON. checkAndRequest starts the flow: if no value is stored
 * yet, it waits up to five seconds for setPendingState to supply one. requestAd creates and loads
 * the ad through the component manager's ad provider, and reportAdInfo sends its app id, ad id,
 * price and source through AdRequestHelper. Each path ends in dispatchAdState or finishAndNotify,
 * which posts a FlagChangedEvent and tells the reward provider the result. pendingDelay, waiting
 * and timerSubscription coordinate checkAndRequest, setPendingState and the timer.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.syvetor.main.debug.InformationEdit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public class RewardAdManager {

    /**
     * Marks that no delay value is available; receiving it ends the flow with a not-allowed result
     * instead of loading an ad.
     */
    public static final long NO_VALUE = -1;
    public AdComponent adRequest;
    private volatile static RewardAdManager sharedInstance = null;
    /**
     * Starts at 0, meaning nothing has been delivered yet; setPendingState stores values here only
     * when no check is waiting.
     */
    private final AtomicLong pendingDelay = new AtomicLong(0);

    /**
     * Null until isRewardAllowed first runs; after that the stored answer is reused, and nothing
     * in this class resets it.
     */
    private Boolean cachedAllowed;
    private Disposable timerSubscription;
    /**
     * True only while checkAndRequest is waiting for setPendingState or the five-second timer,
     * whichever comes first.
     */
    private AtomicBoolean waiting = new AtomicBoolean(false);

    private RewardAdManager(){}

    public static RewardAdManager getInstance() {
        if (sharedInstance == null) {
            synchronized (RewardAdManager.class) {
                if (sharedInstance == null) {
                    sharedInstance = new RewardAdManager();
                }
            }
        }
        return sharedInstance;
    }

    // In debug builds a manually entered price replaces the ad load.
    private boolean tryParseAndReport() {
        // Returns true only when a debug build has a non-empty manual value that parses as a
        // double and was handed to reportAdInfo. A value such as "abc" throws
        // NumberFormatException and returns false, so requestAd carries on with a real ad load.
        if (DebugConfig.isDebug()) {
            String manualValue = InformationEdit.getManualPrice();
            if (!TextUtils.isEmpty(manualValue) && !StringDecoder.decode(new byte[]{},new byte[]{}).equals(manualValue)) {
                AdInfo2 adInfo = new AdInfo2();
                adInfo.setAppId(StringDecoder.decode(new byte[]{},new byte[]{}));
                adInfo.setPlacementId(StringDecoder.decode(new byte[]{},new byte[]{}));
                adInfo.setSourceType(AInfoAdSourceType.REWARD_VIDEO);
                adInfo.setAdSource(StringDecoder.decode(new byte[]{},new byte[]{}));
                try {
                    adInfo.setPrice(Double.parseDouble(manualValue));
                } catch (NumberFormatException e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                reportAdInfo(adInfo);
                return true;
            }
        }
        return false;
    }

    private void requestAd(long delay) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        
        // A manual debug price replaces the load entirely, so the previous ad is not released in
        // that case.
        if (tryParseAndReport()) {
            return;
        }

        // Releases any earlier ad first, so each manager has at most one live ad and older
        // listeners find adRequest replaced.
        cancelPendingRequest();

        AdRequest2 ad = new AdRequest2();
        ad.setContext(AppHelper.getApplication());
        // The delay value is passed as the ad id string; for example, a delay of 42 becomes "42".
        ad.setAdId(String.valueOf(delay));
        adRequest = ComponentManager.Companion.getInstance().getAdProvider().createAd(ad);
        adRequest.setEventListener(new AdEventListener2() {
            @Override
            public void onAdFailed(String response) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                dispatchAdState(true,false);
            }
            @Override
            public void onAdReady() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Reads the field when the callback runs, because cancelPendingRequest may have
                // nulled it since the load started; a missing ad or ad info is reported as
                // failure.
                AdComponent current = adRequest;
                if (current == null) {
                    dispatchAdState(true,false);
                    return;
                }
                AdInfo2 adInfo = current.getAdInfo();
                if (adInfo == null) {
                    dispatchAdState(true,false);
                    return;
                }
                reportAdInfo(adInfo);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdVisibilityChanged() {
            }
        });
        adRequest.load();
    }

    /**
     * Runs once on an io thread when five seconds pass without setPendingState, ending the wait
     * with a timeout.
     */
    private void onTimerTick(Long tick) throws Exception {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        waiting.set(false);
        finishAndNotify();
    }

    private void onReportSuccess(AdInfo2 adInfo, JSONObject jsonObject) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // On success the flag is saved and the reported ad id is stored as a string before the
        // success result is dispatched.
        AppPrefs.getInstance().saveFlagQuiet(true);
        AppPrefs.getInstance().putStoredString(String.valueOf(adInfo.getAdId()));
        dispatchAdState(true,true);
    }

    private void onReportError(VolleyError volleyError) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        dispatchAdState(true,false);
    }

    /**
     * Timeout path: posts a false state and calls onRewardTimeout instead of onRewardResult.
     */
    private void finishAndNotify() {
        postStateEvent(false);
        ComponentManager.Companion.getInstance().getRewardProvider().onRewardTimeout();
    }

    private void cancelPendingRequest() {
        if (adRequest != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Released before being cleared, so the ad is freed before its reference is dropped.
            adRequest.release();
            adRequest = null;
        }
    }

    private void postStateEvent(boolean state) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String stateString = StringDecoder.decode(new byte[]{}, new byte[]{}) + state;
        // The state provider is refreshed before the FlagChangedEvent is posted on the default
        // EventBus.
        ComponentManager.Companion.getInstance().getStateProvider().refresh();
        EventBus.getDefault().post(new FlagChangedEvent(state));
    }

    private void reportAdInfo(AdInfo2 adInfo) {
        try {
            final JSONObject adJson = new JSONObject();
            // Four fields are sent: app id, ad id, price and ad source.
            adJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAppId());
            adJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdId());
            adJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getPrice());
            adJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdSource());
            
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String reportMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + adJson.toString();

            // The outcome arrives later: success goes to onReportSuccess with the server JSON, and
            // failure goes to onReportError.
            AdRequestHelper.getInstance().loadAdWithTimeout(adJson,
                    (response) -> {
                        onReportSuccess(adInfo,response);
                    }, (error) -> {
                        onReportError(error);
                    });
        }catch (Exception e) {
            e.printStackTrace();
            // Any exception while building or sending the report is treated as an
            // allowed-but-failed result.
            dispatchAdState(true,false);
        }
    }

    public boolean isRewardAllowed() {
        // The checks run in order and the first match decides the result. Ads not allowed gives
        // false; a due review gives true even when a user value or the stored toggle is set; a
        // non-empty user value or the stored toggle gives false; otherwise true.
        if (cachedAllowed == null) {
            if (!AppPrefs.getInstance().isAdAllowed()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                cachedAllowed = false;
                return false;
            }

            if (AppPrefs.getInstance().isReviewDue()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                cachedAllowed = true;
                return true;
            }

            if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getUserProvider().getUserValue()) || AppPrefs.getInstance().getStoredToggle()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                cachedAllowed = false;
                return  false;
            }

            cachedAllowed = true;
        }
        return cachedAllowed;
    }

    public void checkAndRequest() {
        if (isRewardAllowed()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String stateString = StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingDelay.get();

            long delayValue = pendingDelay.get();
            
            // 0 means no value has arrived, so the method starts the timer and waits for
            // setPendingState. NO_VALUE ends the flow. Any other number, for example 3000, is used
            // right away as the ad id for requestAd.
            if (delayValue == 0) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                waiting.set(true);
                startTimer();
            } else if (delayValue == NO_VALUE) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                waiting.set(false);
                dispatchAdState(false,false);
            } else {
                waiting.set(false);
                requestAd(delayValue);
            }
        } else {
            waiting.set(false);
            dispatchAdState(false,false);
        }
    }

    // Gives setPendingState five seconds to deliver a value before giving up.
    private void startTimer() {
        // The subscription is kept so setPendingState can dispose of it through cancelTimer if a
        // value arrives before the five seconds pass.
        timerSubscription = Observable.timer(5000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe((tick) -> onTimerTick(tick));
    }

    /**
     * isSuccess decides the posted flag state, and allowed is passed only to the reward provider.
     */
    private void dispatchAdState(boolean allowed,boolean isSuccess) {
        postStateEvent(isSuccess);
        ComponentManager.Companion.getInstance().getRewardProvider().onRewardResult(allowed,isSuccess);
    }

    public void setPendingState(long state) {
        // If a check is waiting, the value is used immediately and the timer is stopped so
        // onTimerTick cannot also finish the flow. Otherwise the value is stored for the next
        // checkAndRequest.
        if (waiting.get()) {
            waiting.set(false);
            cancelTimer();
            if (state != NO_VALUE) {
                requestAd(state);
            } else {
                dispatchAdState(false,false);
            }
        } else {
            pendingDelay.set(state);
        }
    }

    public void cancelTimer() {
        // Disposing an already disposed subscription has no effect, so calling this again, or
        // after the timer has fired, does no harm.
        if (timerSubscription != null) {
            timerSubscription.dispose();
        }
    }
}
