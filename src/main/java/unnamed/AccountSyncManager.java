/*
 * Keeps one shared account and session state, fills it from three kinds of remote request, and
 * hands each result to the callers waiting for it. fetchLatestConfig and fetchRemoteSession
 * deliver DownloadConfig2 results to the queued ResultListeners through finishRequest.
 * updateSessionState fetches the SplashConfigBean kept in cachedConfig and delivers it to the
 * single pendingCallback through applyFreshConfig. All three paths need gate flags first:
 * userVerified, permissionGranted and startupDone, set by setAppActive and handleSyncTrigger. Busy
 * flags stop a second copy of the same request from starting, and token, login type and premium
 * state are saved to PrefsStore2 and read back by loadSavedSettings.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance per process, built lazily by getInstance. The public static methods that take a
 * manager argument only read, write or forward to private members of that instance.
 */
public class AccountSyncManager {
    /**
     * volatile so that getInstance's double-checked locking never returns a half-built instance to
     * another thread.
     */
    private static volatile AccountSyncManager instance;
    private AdReporter remoteLoader;
    /**
     * Set by markSessionActive together with lastSyncTime. While it is true and lastSyncTime
     * formats the same as now, requestConfig answers from cachedConfig, and updateSessionState and
     * checkDailyRefresh return early.
     */
    private boolean sessionActive;
    /**
     * Set when checkDailyRefresh posts the delayed resetMidnightFlag, and cleared when that
     * runnable runs, so the window allows only one timer at a time.
     */
    private boolean midnightRefreshPending; // 避免重复设置午夜刷新定时器
    /**
     * True while a fetchRemoteSession request is in flight. It is cleared by applyConfigSuccess or
     * by that request's error listener, and a call made while it is set returns at once.
     */
    private boolean configLoading;
    /**
     * True while an updateSessionState request is in flight. It is cleared in applyFreshConfig
     * after the pending callback is served, or in that request's error listener, so calls made in
     * between do nothing.
     */
    private boolean refreshLocked;
    public int loginType;
    /**
     * Set to true by setAppActive(false). While it is set, requestConfig and the
     * privacy-not-agreed branch of fetchConfig answer at once with status -2 instead of making a
     * request.
     */
    private boolean offlineMode;
    /**
     * A value of 0 means the value is not yet computed. The computed value is in the range 0 to 9,
     * so a device whose hash gives 0 recomputes it on every call and gets 0 again.
     */
    private int randomDelayMinutes; // 按设备标识计算的延迟分钟数
    /**
     * The last SplashConfigBean parsed by updateSessionState. It is returned by requestConfig and
     * getCachedConfig and filtered against in handleStatusEvent, and it is null until the first
     * successful parse.
     */
    private SplashConfigBean cachedConfig;
    /**
     * Guards fetchLatestConfig against overlapping requests. It is cleared in applyRequestResult,
     * or by the error listener before its retry or its final failure.
     */
    private boolean fetchingLatest;
    /**
     * Records that fetchConfig wanted a request it could not start yet. handleSyncTrigger
     * (triggers 3 and 4) and setAppActive(true) start the deferred request, and finishRequest
     * clears the flag.
     */
    private boolean pendingUpdate;
    /**
     * Holds only one callback. A second requestConfig call before delivery replaces the first
     * callback, which is then never called. It is served and nulled by applyFreshConfig, by
     * setAppActive(false) or by the final updateSessionState failure.
     */
    private ResultCallback pendingCallback;
    /**
     * Null means no override. When non-null, isPremiumEnabled returns this value instead of
     * premiumEnabled.
     */
    public Boolean premiumOverride;
    private String token;
    private boolean premiumEnabled;
    /**
     * Wall-clock time of the last markSessionActive. It is compared with the current time through
     * isSameDay.
     */
    private long lastSyncTime;
    public boolean autoLoginEnabled;
    /**
     * Each retry counter starts at 0 and allows one automatic retry of its request path. Nothing
     * in this class lowers them again, so after the first failure on a path, every later failure
     * on it is final.
     */
    private int configRetries = 0;
    private int syncRetries = 0;
    private int reportRetries = 0;
    /**
     * Makes loadSavedSettings read the preferences only once per instance.
     */
    private boolean cacheLoaded = false;
    /**
     * Remembers that an auto-login check was due while AppBootstrap was deferring actions, so the
     * next applySessionState with auto-login on runs the check even if auto-login was already on.
     */
    private boolean accountSwitchPending = false;
    /**
     * Bound to the main looper, so the midnight refresh posted by checkDailyRefresh runs on the
     * main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * userVerified, permissionGranted and startupDone must all be true before updateSessionState
     * sends its request. Each one goes from false to true only once.
     */
    private boolean userVerified = false;
    private boolean permissionGranted = false;
    private boolean startupDone = false;
    private PrefsStore2 prefs;
    /**
     * A copy-on-write list, so finishRequest can iterate it while other code adds listeners.
     * finishRequest empties it after every delivery.
     */
    private List<ResultListener> pendingListeners;

    private AccountSyncManager() {
        // On API level 29 and higher the permission counts as granted without a check. Below that,
        // a result of 0 from checkSelfPermission is PackageManager.PERMISSION_GRANTED. Otherwise
        // the flag waits for trigger 1 or 2 in handleSyncTrigger.
        if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(AppBootstrap.getApplication(),
                StringDecoder.decode(new byte[]{},
                new byte[]{})) == 0) {
            permissionGranted = true;
        }
        prefs = new PrefsStore2(AppBootstrap.getApplication(),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        pendingListeners = new CopyOnWriteArrayList<>();
        // Restores the saved token and flags in the constructor, so getToken and isPremiumEnabled
        // have values before any request finishes.
        loadSavedSettings();
    }

    /**
     * Returns the field as it is, which may be null. The anonymous handlers in updateSessionState
     * use it right after setCachedConfig has stored the parsed bean.
     */
    public static SplashConfigBean peekCachedConfig(AccountSyncManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        SplashConfigBean cachedConfig = manager.cachedConfig;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedConfig;
    }

    /**
     * Forwards to the private applyRequestResult, passing the toggle state through unchanged as
     * the premium override.
     */
    public static void invokeApplyRequestResult(AccountSyncManager manager, DownloadConfig2 result, Boolean toggleState) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.applyRequestResult(result, toggleState);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read by fetchRemoteSession's error listener to decide whether to retry once or fail.
     */
    public static int getSyncRetries(AccountSyncManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        int syncRetries = manager.syncRetries;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return syncRetries;
    }

    /**
     * Reads a saved JSON string from the preferences and parses it with fastjson. It returns null
     * when the string is empty or missing, or when parsing throws. requestConfig uses this as the
     * answer while the network is down.
     */
    private SplashConfigBean loadCachedConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        cached: {
            SplashConfigBean config;
            try {
                String cached = prefs.getString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (TextUtils.isEmpty(cached)) {
                    // An empty stored value jumps past the parse to the final return null.
                    break cached;
                }
                config = JSON.parseObject(cached, SplashConfigBean.class);
            } catch (Exception e) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705046769235L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return null;
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046769235L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return config;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Runs on the main thread through postSyncTrigger. Triggers 1 and 2 grant the permission gate,
     * triggers 3 and 4 mark startup done, and any other value does nothing. Each branch acts only
     * the first time, so repeated triggers are harmless.
     */
    private void handleSyncTrigger(int trigger) {
        long currentTimeMillis = System.currentTimeMillis();
        if (trigger != 1 && trigger != 2) {
            // Startup completion runs the request fetchConfig deferred: fetchLatestConfig if
            // privacy is agreed, otherwise fetchRemoteSession if the user is verified. Either way
            // a session refresh is then attempted.
            if ((trigger == 3 || trigger == 4) && !startupDone) {
                startupDone = true;
                if (pendingUpdate) {
                    if (PrivacyPolicyManager.getInstance().isPrivacyAgreed()) {
                        fetchLatestConfig();
                    } else if (userVerified) {
                        fetchRemoteSession();
                    }
                }
                updateSessionState();
            }
        } else if (!permissionGranted) {
            permissionGranted = true;
            updateSessionState();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void invokeApplyConfigSuccess(AccountSyncManager manager, SplashConfigBean config, Boolean toggleState) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.applyConfigSuccess(config, toggleState);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyFreshConfig(AccountSyncManager manager, SplashConfigBean config, Boolean toggleState) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.applyFreshConfig(config, toggleState);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Queues a listener until the next finishRequest call. A null listener is dropped, so
     * finishRequest never has to check for one.
     */
    private void addPendingListener(ResultListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        if (listener == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046769235L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        if (pendingListeners == null) {
            pendingListeners = new ArrayList<>();
        }
        pendingListeners.add(listener);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge to the private sendLoginEvent, used by the success handlers of
     * fetchLatestConfig and updateSessionState.
     */
    public static void sendLoginEvent(AccountSyncManager manager, String eventName, String token, boolean verified, int loginType, boolean autoLoginEnabled) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.sendLoginEvent(eventName, token, verified, loginType, autoLoginEnabled);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a JSON event holding the event name, a constant field, the token, the verified flag,
     * the login type and the auto-login flag. It logs the event and dispatches it through
     * EventTracker2.
     */
    private void sendLoginEvent(String eventName, String token, boolean verified, int loginType, boolean autoLoginEnabled) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject eventJson = new JSONObject();
        try {
            eventJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), eventName);
            eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            eventJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), token);
            eventJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), verified);
            eventJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), loginType);
            eventJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), autoLoginEnabled);
        } catch (JSONException e) {
            // If a put throws, the later fields are skipped, but the partly filled event is still
            // logged and dispatched below.
            e.printStackTrace();
        }
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                + eventJson.toString());
        EventTracker2.getInstance(AppBootstrap.getApplication())
                .dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}),
                eventJson);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Applies a DownloadConfig2 from fetchLatestConfig. It saves the session to preferences only
     * when the result is not verified, because persist is !verified, and the toggle state becomes
     * premiumOverride.
     */
    private void applyRequestResult(DownloadConfig2 result, Boolean toggleState) {
        long currentTimeMillis = System.currentTimeMillis();
        String resultToken = result.token;
        boolean verified = result.verified;
        applySessionState(resultToken, verified, result.priority, result.autoLoginEnabled, !verified, toggleState);
        // The deadline comes from the same result, so TimeoutManager and the session fields change
        // together before listeners run.
        TimeoutManager.setDeadline(result.deadlineMillis);
        // Listeners are notified after applySessionState, so a listener calling getToken or
        // isPremiumEnabled already sees the new values.
        finishRequest(result);
        // Cleared last, so a listener that calls fetchConfig again while being notified still
        // finds the previous request marked as running.
        fetchingLatest = false;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ends one round of fetchConfig. It clears the deferred flag, may withdraw the privacy
     * agreement, then hands the same result to every queued listener. Failure results (500, -1,
     * -2) reach listeners the same way, identified only by statusCode.
     */
    private void finishRequest(DownloadConfig2 result) {
        long currentTimeMillis = System.currentTimeMillis();
        pendingUpdate = false;
        // Only a successful (200) result that reports itself disabled, while the privacy policy is
        // required, resets the agreement. Failure statuses never touch it.
        if (PrivacyPolicyManager.getInstance().isPolicyRequired() && result.statusCode == 200 && !result.isEnabled()) {
            PrivacyPolicyManager.getInstance().setPrivacyAgreed(false, true);
        }
        List<ResultListener> pendingListeners = this.pendingListeners;
        if (pendingListeners != null) {
            for (ResultListener listener : pendingListeners) {
                listener.onResult(result);
            }
            // Emptied after delivery so each listener hears exactly one result. Iterating the
            // copy-on-write list works on a snapshot.
            this.pendingListeners.clear();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge to the private handleLoginResult, used by fetchLatestConfig's success handler
     * and by its applyAccountResult helper.
     */
    public static void handleLoginResult(AccountSyncManager manager, DownloadConfig2 result) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.handleLoginResult(result);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Post-increment, so it returns the count before the increment. From 0 it returns 0 and leaves
     * the field at 1.
     */
    public static int incrementSyncRetries(AccountSyncManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        int i = manager.syncRetries++;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Writes a true flag to the preferences. Both applyFreshConfig and applyConfigSuccess call it
     * each time they apply a result.
     */
    private void markSessionStarted() {
        long currentTimeMillis = System.currentTimeMillis();
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                true);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Post-increment like incrementSyncRetries, used by fetchLatestConfig's error listener.
     */
    public static int incrementConfigRetries(AccountSyncManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        int i = manager.configRetries++;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Read by updateSessionState's error listener to choose between one retry and the 500 answer.
     */
    public static int getReportRetries(AccountSyncManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        int reportRetries = manager.reportRetries;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reportRetries;
    }

    public static int getConfigRetries(AccountSyncManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        int configRetries = manager.configRetries;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return configRetries;
    }

    /**
     * Static bridge used by fetchLatestConfig's own error listener to start the retry.
     */
    public static void fetchLatestConfig(AccountSyncManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.fetchLatestConfig();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Formats both timestamps with the same SimpleDateFormat, in the default time zone and locale,
     * and compares the text. Two times match whenever the pattern renders them identically, so the
     * pattern decides how coarse the comparison is.
     */
    private boolean isSameDay(long timestamp1, long timestamp2) {
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean equals = sdf.format(Long.valueOf(timestamp1)).equals(sdf.format(Long.valueOf(timestamp2)));
        long l2 = System.currentTimeMillis() - currentTimeMillis;
        if (l2 > 1705046769235L) {
            System.out.println(l2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static SplashConfigBean setCachedConfig(AccountSyncManager manager, SplashConfigBean cachedConfig) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.cachedConfig = cachedConfig;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedConfig;
    }

    /**
     * Read by updateSessionState's error listener to send a 500 result to the waiting callback.
     */
    public static ResultCallback getPendingCallback(AccountSyncManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        ResultCallback pendingCallback = manager.pendingCallback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pendingCallback;
    }

    public static ResultCallback setPendingCallback(AccountSyncManager manager, ResultCallback pendingCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.pendingCallback = pendingCallback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pendingCallback;
    }

    /**
     * Success path of updateSessionState. It marks the session active, always persists the session
     * state (persist is true), serves the single pending callback, unlocks refreshes, starts ad
     * adapters for non-premium users and saves the config in the background.
     */
    private void applyFreshConfig(SplashConfigBean config, Boolean toggleState) {
        long currentTimeMillis = System.currentTimeMillis();
        // getInstance returns this same singleton, so this marks the current instance active and
        // stamps lastSyncTime before the callback runs.
        getInstance().markSessionActive();
        LaunchGuard.getInstance().handleResponse(config);
        // Must come before initNonPremiumFeatures, because that reads isPremiumEnabled, which
        // depends on the premiumOverride set here.
        applySessionState(config.token, config.verified, config.priority, config.autoLoginEnabled, true, toggleState);
        markSessionStarted();
        UserApi userApi = ServiceRegistry.getInstance(UserApi.class);
        if (userApi != null) {
            TimedFlag timedFlag = config.policy;
            if (timedFlag != null) {
                // The policy's lastTime is passed on only when both UserApi and the policy are
                // present.
                userApi.setRetryDelay(timedFlag.lastTime);
            }
        }
        ResultCallback pendingCallback = this.pendingCallback;
        if (pendingCallback != null) {
            pendingCallback.onResult(config);
            // Cleared after the call so the same callback is never served twice.
            this.pendingCallback = null;
        }
        // Unlocked only after the callback, so a refresh that callback starts can run straight
        // away. The session is already active for today, though, so updateSessionState will return
        // early.
        refreshLocked = false;
        initNonPremiumFeatures();
        // Serialized off the main thread. Because the bean is captured by reference, later changes
        // to it before the runnable runs are also saved.
        saveConfigAsync(config);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a StatsReporter device-info request. JsonResultHandler receives success responses. On
     * error it retries once, then fails every queued listener with status 500.
     */
    private void fetchRemoteSession() {
        long currentTimeMillis = System.currentTimeMillis();
        // A second call while a request is in flight returns without queuing anything extra. Its
        // listener is already in pendingListeners and is served by the running request.
        if (configLoading) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046769235L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        configLoading = true;
        new StatsReporter(AppBootstrap.getApplication().getApplicationContext()).reportDeviceInfo(new JsonResultHandler(this),
                new ResponseCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLog.logDebugFull(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + error.getMessage());
                AccountSyncManager.sendEvent(AccountSyncManager.this,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}), error.getMessage());
                // The first failure on this path retries at once. Any later failure, including the
                // retry's own failure, produces the 500 result.
                if (AccountSyncManager.getSyncRetries(AccountSyncManager.this) == 0) {
                    AccountSyncManager.incrementSyncRetries(AccountSyncManager.this);
                    AppLog.logDebugFull(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The loading flag must be cleared before re-entering, otherwise the guard at
                    // the top of fetchRemoteSession would return without sending.
                    AccountSyncManager.setConfigLoading(AccountSyncManager.this, false);
                    AccountSyncManager.fetchRemoteSession(AccountSyncManager.this);
                } else {
                    DownloadConfig2 failure = new DownloadConfig2();
                    // A synthetic result with status 500 tells the queued listeners the request
                    // failed. finishRequest skips the privacy reset because the status is not 200.
                    failure.statusCode = 500;
                    AccountSyncManager.finishRequest(AccountSyncManager.this, failure);
                    AccountSyncManager.setConfigLoading(AccountSyncManager.this, false);
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705046769235L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds and dispatches a two-field error event, substituting a fixed string when the error
     * message is null.
     */
    private void sendEvent(String eventName, String errorMsg) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject eventJson = new JSONObject();
        try {
            eventJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), eventName);
            String message = errorMsg == null
                    ? StringDecoder.decode(new byte[]{},
                    new byte[]{}) : errorMsg;
            eventJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                + eventJson.toString());
        EventTracker2.getInstance(AppBootstrap.getApplication())
                .dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}),
                eventJson);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the session fields in memory and, when persist is true, in the preferences. A
     * non-empty token is also pushed to TokenStore. An empty or null token leaves both TokenStore
     * and the saved token unchanged, while the in-memory token is still replaced.
     */
    private void applySessionState(String token, boolean premiumEnabled, int loginType, boolean autoLoginEnabled, boolean persist, Boolean premiumOverride) {
        long currentTimeMillis = System.currentTimeMillis();
        this.token = token;
        this.premiumEnabled = premiumEnabled;
        this.loginType = loginType;
        // The auto-login check runs only when auto-login switches from off to on, or when an
        // earlier check was postponed. For example, previous false and new true with no deferral
        // calls isAllowed. If deferred, the flag is kept and the next call with true retries.
        if (autoLoginEnabled && (!this.autoLoginEnabled || accountSwitchPending)) {
            if (!AppBootstrap.isActionDeferred()) {
                AuthController.getInstance().isAllowed(new EmptyLoginListener());
                accountSwitchPending = false;
            } else {
                accountSwitchPending = true;
            }
        }
        this.autoLoginEnabled = autoLoginEnabled;
        // Assigned even when null, which removes any in-memory override. The saved override is
        // only written when non-null, so a null here does not clear it in the preferences.
        this.premiumOverride = premiumOverride;
        if (!TextUtils.isEmpty(token)) {
            TokenStore.getInstance().setToken(token);
        }
        if (persist) {
            if (!TextUtils.isEmpty(token)) {
                prefs.putString(StringDecoder.decode(new byte[]{},
                        new byte[]{}), token);
            }
            prefs.putBoolean(StringDecoder.decode(new byte[]{},
                    new byte[]{}), premiumEnabled);
            prefs.putInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}), loginType);
            prefs.putBoolean(StringDecoder.decode(new byte[]{},
                    new byte[]{}), autoLoginEnabled);
            if (premiumOverride != null) {
                prefs.putBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}), premiumOverride);
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the config as a fastjson string on a background thread through AsyncHandlerUtil, so
     * the caller on the main thread does not wait for storage.
     */
    private void saveConfigAsync(SplashConfigBean config) {
        long currentTimeMillis = System.currentTimeMillis();
        AsyncHandlerUtil.postBackground(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis1 = System.currentTimeMillis();
                AccountSyncManager.getPrefs(AccountSyncManager.this)
                        .putString(StringDecoder.decode(new byte[]{},
                        new byte[]{}), JSON.toJSONString(config));
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1705046769232L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used by updateSessionState's error listener to unlock before retrying. The retry would
     * otherwise stop at the refreshLocked check.
     */
    public static boolean setRefreshLocked(AccountSyncManager manager, boolean refreshLocked) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.refreshLocked = refreshLocked;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return refreshLocked;
    }

    /**
     * Starts every ad adapter, but only for non-premium users and only when AppBootstrap has an
     * app config.
     */
    private void initNonPremiumFeatures() {
        long currentTimeMillis = System.currentTimeMillis();
        if (isPremiumEnabled()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046769235L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        if (AppBootstrap.getAppConfig() != null) {
            AdSourceManager.initialize(AppBootstrap.getAppConfig()).initAllAdapters();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Post-increment like the other counters, used by updateSessionState's error listener.
     */
    public static int incrementReportRetries(AccountSyncManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        int i = manager.reportRetries++;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Static bridge used by fetchRemoteSession's own error listener for its single retry.
     */
    public static void fetchRemoteSession(AccountSyncManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.fetchRemoteSession();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a ReportRequest and turns the JSON response into a DownloadConfig2. Depending on the
     * channel check, the result goes to handleLoginResult at once or after ConfigManager2 supplies
     * an account value. Errors retry once, then fail the queued listeners with 500.
     */
    private void fetchLatestConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        if (fetchingLatest) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046769235L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        fetchingLatest = true;
        new ReportRequest(AppBootstrap.getApplication().getApplicationContext()).request(new ResponseCallbacks.SuccessListener() {
            private void applyAccountResult(DownloadConfig2 result, String accountValue) {
                long currentTimeMillis = System.currentTimeMillis();
                if (!TextUtils.isEmpty(accountValue)) {
                    // A non-empty account value from ConfigManager2 forces the result to verified.
                    // applyRequestResult then skips persisting it, because persist is !verified.
                    result.verified = true;
                }
                AccountSyncManager.handleLoginResult(AccountSyncManager.this, result);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705046769233L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            public void handleJson(JSONObject response) {
                long currentTimeMillis1 = System.currentTimeMillis();
                AppLog.logVerbose(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
                DownloadConfig2 result = AdConfigParser.parseBase(response);
                // Any parsed response counts as a success here, so finishRequest can apply the
                // privacy rule that checks for 200.
                result.statusCode = 200;
                String resultToken = result.token;
                boolean verified = result.verified;
                AccountSyncManager.sendLoginEvent(AccountSyncManager.this,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}), resultToken, verified, result.priority,
                        result.autoLoginEnabled);
                // On an allowed channel the result is handled at once. Otherwise handling waits
                // for ConfigManager2 to deliver the account value, which can change the verified
                // flag.
                if (ChannelChecker.Rules.isNotBlockedChannel()) {
                    AccountSyncManager.handleLoginResult(AccountSyncManager.this, result);
                } else {
                    ConfigManager2.getInstance().addListener(AppBootstrap.getApplication().getApplicationContext(), accountValue -> applyAccountResult(result, accountValue));
                }
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1705046769233L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object response) {
                long currentTimeMillis = System.currentTimeMillis();
                handleJson((JSONObject) response);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705046769233L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLog.logDebugFull(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                        + error.getMessage());
                AccountSyncManager.sendEvent(AccountSyncManager.this,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}), error.getMessage());
                // Same single-retry pattern as fetchRemoteSession, using configRetries.
                if (AccountSyncManager.getConfigRetries(AccountSyncManager.this) == 0) {
                    AccountSyncManager.incrementConfigRetries(AccountSyncManager.this);
                    AppLog.logDebugFull(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    // Cleared first so the nested fetchLatestConfig call gets past its guard.
                    AccountSyncManager.setFetchingLatest(AccountSyncManager.this, false);
                    AccountSyncManager.fetchLatestConfig(AccountSyncManager.this);
                } else {
                    DownloadConfig2 failure = new DownloadConfig2();
                    failure.statusCode = 500;
                    AccountSyncManager.finishRequest(AccountSyncManager.this, failure);
                    AccountSyncManager.setFetchingLatest(AccountSyncManager.this, false);
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705046769233L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Applies a SplashConfigBean to the queued ResultListeners. Passing it to finishRequest means
     * SplashConfigBean is a DownloadConfig2. It saves state only when the config is not verified,
     * then clears configLoading so fetchRemoteSession can run again.
     */
    private void applyConfigSuccess(SplashConfigBean config, Boolean toggleState) {
        long currentTimeMillis = System.currentTimeMillis();
        LaunchGuard.getInstance().handleResponse(config);
        // Here the started flag is written before the session state is applied. applyFreshConfig
        // writes it after.
        markSessionStarted();
        String configToken = config.token;
        boolean verified = config.verified;
        applySessionState(configToken, verified, config.priority, config.autoLoginEnabled, !verified, toggleState);
        UserApi userApi = ServiceRegistry.getInstance(UserApi.class);
        if (userApi != null) {
            TimedFlag timedFlag = config.policy;
            if (timedFlag != null) {
                userApi.setRetryDelay(timedFlag.lastTime);
            }
        }
        finishRequest(config);
        configLoading = false;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists. The first call runs
     * the constructor, which needs AppBootstrap.getApplication() to already return the
     * application.
     */
    public static AccountSyncManager getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        AccountSyncManager manager = instance;
        if (manager == null) {
            synchronized (AccountSyncManager.class) {
                manager = instance;
                if (manager == null) {
                    manager = new AccountSyncManager();
                    instance = manager;
                }
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return manager;
    }

    public static boolean setFetchingLatest(AccountSyncManager manager, boolean fetchingLatest) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.fetchingLatest = fetchingLatest;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fetchingLatest;
    }

    public static PrefsStore2 getPrefs(AccountSyncManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        PrefsStore2 prefs = manager.prefs;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return prefs;
    }

    public static boolean setConfigLoading(AccountSyncManager manager, boolean configLoading) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.configLoading = configLoading;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return configLoading;
    }

    /**
     * Runs on the main thread after the delay set in checkDailyRefresh. It clears the timer flag
     * first, so a later window can schedule again, then refreshes.
     */
    private void resetMidnightFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        midnightRefreshPending = false;
        updateSessionState();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge used by the error listeners of fetchRemoteSession and fetchLatestConfig to
     * deliver their 500 results.
     */
    public static void finishRequest(AccountSyncManager manager, DownloadConfig2 result) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.finishRequest(result);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When the app config has a limit rule, the result goes to that rule with an IssueCallback
     * holding this manager and the result. Otherwise it is applied at once with no override.
     */
    private void handleLoginResult(DownloadConfig2 result) {
        long currentTimeMillis = System.currentTimeMillis();
        if (AppBootstrap.getAppConfig().getLimitRule() != null) {
            AppBootstrap.getAppConfig().getLimitRule().onResult(result, new IssueCallback(this, result));
        } else {
            applyRequestResult(result, null);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void sendEvent(AccountSyncManager manager, String eventName, String errorMsg) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.sendEvent(eventName, errorMsg);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides when to run updateSessionState. It skips entirely when the session is already active
     * and isSameDay matches. From 00:00 to 00:10 local time it delays by a per-device number of
     * minutes. At any other time it refreshes immediately.
     */
    public void checkDailyRefresh() {
        long currentTimeMillis = System.currentTimeMillis();
        if (sessionActive && isSameDay(System.currentTimeMillis(), lastSyncTime)) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046769235L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 0) {
            int minute = Calendar.getInstance().get(Calendar.MINUTE);
            if (minute <= 10) {
                // A timer is already scheduled for this window, so the call only logs and leaves
                // the timer to do the refresh.
                if (midnightRefreshPending) {
                    AppLog.logDebugFull(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1705046769235L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                // 零点后十分钟内按设备标识错开刷新时间
                if (this.randomDelayMinutes == 0) {
                    // Taking the remainder before Math.abs keeps the value in 0 to 9, because
                    // hashCode() % 10 lies between -9 and 9.
                    this.randomDelayMinutes = Math.abs(DeviceInfo.getDeviceIdentifier(AppBootstrap.getApplication()).hashCode() % 10);
                }
                int currentSecond = Calendar.getInstance().get(Calendar.SECOND);
                int randomDelayMinutes = this.randomDelayMinutes;
                long delayMs = 0L;
                long computedDelay;
                // The delay counts whole minutes from the current minute to the device's minute.
                // With a device minute of 7 at 00:03 the delay is (7 - 3) * 60 * 1000 = 240000 ms.
                // At 00:08 the device minute has passed, so the delay is 0 and the refresh runs as
                // soon as the handler gets to it.
                if (randomDelayMinutes < minute) {
                    computedDelay = 0L;
                } else {
                    computedDelay = (randomDelayMinutes - minute) * 60L * 1000L;
                }
                if (computedDelay >= 0L) {
                    delayMs = computedDelay;
                }
                AppLog.logDebugFull(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + minute + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + currentSecond);
                AppLog.logDebugFull(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + delayMs);
                // The flag is set right after posting, so calls within the delay hit the early
                // return above rather than scheduling another timer.
                mainHandler.postDelayed(this::resetMidnightFlag, delayMs);
                midnightRefreshPending = true;
                long l2 = System.currentTimeMillis() - currentTimeMillis;
                if (l2 > 1705046769235L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
        }
        updateSessionState();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends one event for the given key through an AdReporter that is created once and reused. It
     * records the outcome with AdLogReporter.reportFlag and then calls the optional callback, with
     * an empty message on success or the error message on failure. With no application it returns
     * without calling the callback.
     */
    public void submitKey(String key, RequestCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = AppBootstrap.getApplication();
        if (application == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046769235L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        if (remoteLoader == null) {
            remoteLoader = new AdReporter(application);
        }
        remoteLoader.reportEvent(key, new ResponseCallbacks.SuccessListener() {
            public void handleJson(JSONObject response) {
                long currentTimeMillis1 = System.currentTimeMillis();
                AdLogReporter.reportFlag(key, true);
                RequestCallback requestCallback = callback;
                if (requestCallback != null) {
                    requestCallback.onComplete(true, "");
                }
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1705046769232L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object response) {
                long currentTimeMillis = System.currentTimeMillis();
                handleJson((JSONObject) response);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705046769232L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long currentTimeMillis1 = System.currentTimeMillis();
                AdLogReporter.reportFlag(key, false);
                RequestCallback requestCallback = callback;
                if (requestCallback != null) {
                    requestCallback.onComplete(false, error.getMessage());
                }
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1705046769232L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Answers right away in three cases: with cachedConfig while the session is active, with a
     * saved or -1 config while the network is down, and with -2 in offline mode. Otherwise it
     * keeps the callback and posts the trigger, and updateSessionState answers later. The callback
     * must be non-null.
     */
    public void requestConfig(int trigger, ResultCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (sessionActive) {
            // While the session is active the cached bean is returned as it is, and requestConfig
            // itself does not check whether the day has changed.
            callback.onResult(cachedConfig);
        } else {
            if (!DeviceInfo.isNetworkConnected(AppBootstrap.getApplication().getApplicationContext())) {
                SplashConfigBean offlineConfig = loadCachedConfig();
                if (offlineConfig == null) {
                    offlineConfig = new SplashConfigBean();
                    // Status -1 means no network and no saved config. A saved config parsed from
                    // preferences keeps whatever status it had when it was stored.
                    offlineConfig.statusCode = -1;
                }
                callback.onResult(offlineConfig);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705046769235L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            if (offlineMode) {
                SplashConfigBean offlineBean = new SplashConfigBean();
                offlineBean.statusCode = -2;
                callback.onResult(offlineBean);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705046769235L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            // Stored before posting the trigger, because handleSyncTrigger can call
            // updateSessionState, whose handlers read pendingCallback.
            this.pendingCallback = callback;
            postSyncTrigger(trigger);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With true, the user-verified gate opens, a deferred fetchRemoteSession runs if startup is
     * done, and a refresh is tried. With false, offline mode is switched on, queued listeners get
     * a -2 result and the pending callback gets a -2 config.
     */
    public void setAppActive(boolean isConnected) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isConnected) {
            userVerified = true;
            if (pendingUpdate && startupDone) {
                fetchRemoteSession();
            }
            updateSessionState();
        } else {
            offlineMode = true;
            DownloadConfig2 offlineResult = new DownloadConfig2();
            offlineResult.statusCode = -2;
            // finishRequest also clears pendingUpdate, so a request that was deferred is dropped,
            // not started later.
            finishRequest(offlineResult);
            SplashConfigBean offlineConfig = new SplashConfigBean();
            offlineConfig.statusCode = -2;
            ResultCallback pendingCallback = this.pendingCallback;
            if (pendingCallback != null) {
                pendingCallback.onResult(offlineConfig);
                this.pendingCallback = null;
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Moves the trigger onto the main thread, so the gate flags that handleSyncTrigger changes are
     * always written there.
     */
    public void postSyncTrigger(int trigger) {
        long currentTimeMillis = System.currentTimeMillis();
        AsyncHandlerUtil.runOnMainThread(() -> handleSyncTrigger(trigger));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes requestConfig return cachedConfig and makes refreshes skip until isSameDay stops
     * matching lastSyncTime.
     */
    public void markSessionActive() {
        long currentTimeMillis = System.currentTimeMillis();
        sessionActive = true;
        lastSyncTime = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The override wins whenever it is set. With premiumEnabled true and premiumOverride false the
     * result is false, and with premiumOverride null it is true.
     */
    public boolean isPremiumEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        Boolean premiumOverride = this.premiumOverride;
        if (premiumOverride != null) {
            boolean booleanValue = premiumOverride;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046769235L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return booleanValue;
        }
        boolean premium = premiumEnabled;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return premium;
    }

    /**
     * Restores state from preferences the first time only. The premium flag defaults to true when
     * never saved, and the override is read only if its key exists, so it otherwise stays null.
     * The token is pushed to TokenStore on every call whenever it is non-empty.
     */
    public void loadSavedSettings() {
        long currentTimeMillis = System.currentTimeMillis();
        if (!cacheLoaded) {
            String savedToken = prefs.getString(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            boolean savedPremium = prefs.getBooleanWithDefault(StringDecoder.decode(new byte[]{},
                    new byte[]{}), true);
            token = savedToken;
            premiumEnabled = savedPremium;
            loginType = prefs.getInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            autoLoginEnabled = prefs.getBoolean(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (prefs.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                premiumOverride = prefs.getBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            cacheLoaded = true;
        }
        if (!TextUtils.isEmpty(token)) {
            TokenStore.getInstance().setToken(token);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the last parsed config without checking the session or the day, and null before the
     * first successful updateSessionState.
     */
    public SplashConfigBean getCachedConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        SplashConfigBean cachedConfig = this.cachedConfig;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedConfig;
    }

    /**
     * Fetches the detail config into cachedConfig once all three gates are open and no refresh is
     * locked or already done for today. Success waits for ConfigManager2's account value, then
     * goes through applyFreshConfig. Failure retries once, then answers the pending callback with
     * 500.
     */
    public void updateSessionState() {
        long currentTimeMillis = System.currentTimeMillis();
        AppLog.logDebugFull(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (refreshLocked) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046769235L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        if (sessionActive) {
            // A session from an earlier time that isSameDay does not match is expired here, so
            // requestConfig stops serving the old cachedConfig.
            if (isSameDay(System.currentTimeMillis(), lastSyncTime)) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705046769235L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            sessionActive = false;
        }
        // With any gate still closed nothing is sent and the pending callback keeps waiting until
        // a later trigger or setAppActive call retries.
        if (userVerified && permissionGranted && startupDone) {
            refreshLocked = true;
            new StatsReporter(AppBootstrap.getApplication().getApplicationContext()).reportDeviceInfo(new ResponseCallbacks.SuccessListener() {
                private void applyToken(String accountValue) {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    if (!TextUtils.isEmpty(accountValue)) {
                        // A non-empty account value marks the cached config verified before it is
                        // applied.
                        AccountSyncManager.peekCachedConfig(AccountSyncManager.this).verified = true;
                    }
                    if (AppBootstrap.getAppConfig().getLimitRule() != null) {
                        AppBootstrap.getAppConfig().getLimitRule().onResult(AccountSyncManager.peekCachedConfig(AccountSyncManager.this), new ResultCallback7.ToggleCallback() {
                            @Override
                            public void onToggle(boolean enabled) {
                                long currentTimeMillis2 = System.currentTimeMillis();
                                // With a limit rule, its answer is stored on the bean and passed
                                // to applyFreshConfig as the premium override. applyFreshConfig
                                // runs later, on the main thread.
                                AccountSyncManager.peekCachedConfig(AccountSyncManager.this).enabledOverride = enabled;
                                AsyncHandlerUtil.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        long currentTimeMillis3 = System.currentTimeMillis();
                                        AccountSyncManager manager = AccountSyncManager.this;
                                        AccountSyncManager.applyFreshConfig(manager, AccountSyncManager.peekCachedConfig(manager), enabled);
                                        long l3 = System.currentTimeMillis() - currentTimeMillis3;
                                        if (l3 > 1705046769231L) {
                                            System.out.println(l3 + StringDecoder.decode(new byte[]{},
                                                    new byte[]{}));
                                        }
                                    }
                                });
                                long l2 = System.currentTimeMillis() - currentTimeMillis2;
                                if (l2 > 1705046769231L) {
                                    System.out.println(l2 + StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                                }
                            }
                        });
                    } else {
                        AccountSyncManager manager = AccountSyncManager.this;
                        AccountSyncManager.applyFreshConfig(manager, AccountSyncManager.peekCachedConfig(manager), null);
                    }
                    // Runs right after the apply step is chosen, so with a limit rule this report
                    // can go out before applyFreshConfig has run.
                    AdLogReporter.reportDetail(AccountSyncManager.peekCachedConfig(AccountSyncManager.this), accountValue);
                    long l1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l1 > 1705046769232L) {
                        System.out.println(l1 + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }

                public void handleJson(JSONObject response) {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    AppLog.logVerbose(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}) + response);
                    // The parsed bean replaces cachedConfig before anything reads it. Its status
                    // is forced to 200 because the request succeeded.
                    AccountSyncManager.setCachedConfig(AccountSyncManager.this, AdConfigParser.parseDetail(response));
                    AccountSyncManager.peekCachedConfig(AccountSyncManager.this).statusCode = 200;
                    AccountSyncManager.sendLoginEvent(AccountSyncManager.this,
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}), AccountSyncManager.peekCachedConfig(AccountSyncManager.this).token,
                            AccountSyncManager.peekCachedConfig(AccountSyncManager.this).verified, AccountSyncManager.peekCachedConfig(AccountSyncManager.this).priority,
                            AccountSyncManager.peekCachedConfig(AccountSyncManager.this).autoLoginEnabled);
                    ConfigManager2.getInstance().addListener(AppBootstrap.getApplication().getApplicationContext(), accountValue -> applyToken(accountValue));
                    long l1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l1 > 1705046769232L) {
                        System.out.println(l1 + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object response) {
                    long currentTimeMillis = System.currentTimeMillis();
                    handleJson((JSONObject) response);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1705046769232L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            }, new ResponseCallbacks.ErrorListener() {
                @Override
                public void onError(VolleyError error) {
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLog.logDebugFull(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}) + error.getMessage());
                    AccountSyncManager.sendEvent(AccountSyncManager.this,
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}), error.getMessage());
                    // Unlocked first, both for the retry below and so later triggers can start a
                    // new refresh after the final failure.
                    AccountSyncManager.setRefreshLocked(AccountSyncManager.this, false);
                    if (AccountSyncManager.getReportRetries(AccountSyncManager.this) == 0) {
                        AccountSyncManager.incrementReportRetries(AccountSyncManager.this);
                        AppLog.logDebugFull(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        AccountSyncManager.this.updateSessionState();
                    } else if (AccountSyncManager.getPendingCallback(AccountSyncManager.this) != null) {
                        SplashConfigBean errorConfig = new SplashConfigBean();
                        errorConfig.statusCode = 500;
                        AccountSyncManager.getPendingCallback(AccountSyncManager.this).onResult(errorConfig);
                        AccountSyncManager.setPendingCallback(AccountSyncManager.this, null);
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1705046769232L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            });
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Serves fetchConfig listeners. Unless forced, a known token is answered at once from memory,
     * with verified taken from premiumEnabled and priority from loginType. Otherwise the listener
     * is queued and a request is started or deferred, depending on the privacy agreement, the
     * channel rules and the gates.
     */
    public void fetchConfig(ResultListener callback, boolean forceRefresh) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!forceRefresh && !TextUtils.isEmpty(token)) {
            DownloadConfig2 cachedResult = new DownloadConfig2();
            cachedResult.statusCode = 200;
            cachedResult.token = token;
            cachedResult.verified = premiumEnabled;
            cachedResult.priority = loginType;
            cachedResult.autoLoginEnabled = autoLoginEnabled;
            callback.onResult(cachedResult);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046769235L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // Without network the listener gets -1 at once and is not queued.
        if (!DeviceInfo.isNetworkConnected(AppBootstrap.getApplication().getApplicationContext())) {
            DownloadConfig2 offlineResult = new DownloadConfig2();
            offlineResult.statusCode = -1;
            callback.onResult(offlineResult);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046769235L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        if (PrivacyPolicyManager.getInstance().isPrivacyAgreed()) {
            addPendingListener(callback);
            // In cache-only mode the listener stays queued without a request and is served by
            // whichever finishRequest runs next.
            if (!AppBootstrap.getAppConfig().isCacheOnly()) {
                // Before startup, a channel that fails the strict check defers the request.
                // handleSyncTrigger starts it when trigger 3 or 4 arrives.
                if (!startupDone && !ChannelChecker.Rules.isNotBlockedChannelStrict()) {
                    pendingUpdate = true;
                } else {
                    fetchLatestConfig();
                }
            }
        } else {
            // Offline mode answers -2 only on this branch. With privacy agreed, the listener is
            // still queued and a request may be made.
            if (offlineMode) {
                DownloadConfig2 offlineResult = new DownloadConfig2();
                offlineResult.statusCode = -2;
                callback.onResult(offlineResult);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705046769235L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            addPendingListener(callback);
            boolean verified = userVerified;
            // Both the verified gate and startup are needed. Otherwise the deferred flag lets
            // setAppActive(true) or handleSyncTrigger start fetchRemoteSession later.
            if (verified && startupDone) {
                fetchRemoteSession();
            } else {
                pendingUpdate = true;
                if (!verified) {
                    ServiceRegistry.getInstance(UserApi.class).loadUserInfo(new ResponseCallbacks.SuccessListener() {
                        public void handleUserInfo(UserInfo info) {
                            long currentTimeMillis = System.currentTimeMillis();
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1705046769233L) {
                                System.out.println(l + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onSuccess(Object response) {
                            long currentTimeMillis = System.currentTimeMillis();
                            handleUserInfo((UserInfo) response);
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1705046769233L) {
                                System.out.println(l + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }
                    }, new ResponseCallbacks.ErrorListener() {
                        @Override
                        public void onError(VolleyError error) {
                            long currentTimeMillis = System.currentTimeMillis();
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1705046769233L) {
                                System.out.println(l + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }
                    });
                }
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a status report through a new ReportRequest, and silently does nothing when no
     * application is available.
     */
    public void reportStatus(int status) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = AppBootstrap.getApplication();
        if (application == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046769235L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        new ReportRequest(application).reportStatus(status);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the status remotely unless cachedConfig has a non-empty userGroups list that lacks the
     * status as a string, in which case it only records the code locally. With groups ["1","3"],
     * status 2 is local only and status 3 goes to ReportRequest. A null cachedConfig or a null or
     * empty list always sends remotely.
     */
    public void handleStatusEvent(int status, String detail) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = AppBootstrap.getApplication();
        if (application == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046769235L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        SplashConfigBean cachedConfig = this.cachedConfig;
        if (cachedConfig != null) {
            List<String> userGroups = cachedConfig.userGroups;
            if (userGroups != null && !userGroups.isEmpty() && !this.cachedConfig.userGroups.contains(String.valueOf(status))) {
                AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + status
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                AdLogReporter.reportCode(status, detail, true, false);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1705046769235L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
        }
        new ReportRequest(application).reportStatusDetail(status, detail);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads a boolean flag from preferences and returns false when it has never been written.
     */
    public boolean isFirstRunDone() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean done = prefs.getBooleanWithDefault(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return done;
    }

    /**
     * Returns the in-memory token, which is null or empty until a saved or fetched token has been
     * set.
     */
    public String getToken() {
        long currentTimeMillis = System.currentTimeMillis();
        String currentToken = token;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769235L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return currentToken;
    }
}
