/*
 * Decides at launch whether access is blocked, using two stored flags: one marks the app unusable
 * and one marks a pending logout. Each check is answered through a result callback. The singleton
 * loads both flags, plus a defer flag, from preferences when it is built. checkAccess answers at
 * once when a flag is set or the first run is done; otherwise it may hold the callback in
 * pendingCallbacks until handleResponse accepts a config response, stores it, updates the flags
 * and drains the queue. finishPending later releases any callbacks held in deferredCallbacks or
 * any activity bound through bindActivity.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LaunchGuard {
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static LaunchGuard instance;
    /**
     * When true, checkAccess shows the unusable notice and answers true. It is loaded by the
     * constructor and rewritten by persistFlag.
     */
    private boolean unusable = false;
    /**
     * Only a response with status 200 is assigned here. While it is still null, checkAccess may
     * queue callbacks instead of answering them.
     */
    private SplashConfigBean lastResponse;
    /**
     * Callbacks waiting for handleResponse. checkAccess adds to it, and drainPending answers every
     * entry and then clears it.
     */
    private List<ResultCallback11> pendingCallbacks;
    
    /**
     * Callbacks kept for a later onDismiss from finishPending. Entries are added only while
     * canDefer is true, in checkAccess or handleResponse.
     */
    private List<ResultCallback11> deferredCallbacks;
    /**
     * Loaded by the constructor and overwritten by saveSettings, which applyResponse calls with
     * the response's displayLogoutTips value.
     */
    private boolean logoutPending;
    /**
     * Overwritten by saveSettings from the response's skipable value. It controls whether
     * callbacks are deferred and whether bindActivity stores anything.
     */
    private boolean canDefer;
    /**
     * finishPending uses whether this is non-null to choose between running a privacy check and
     * dismissing the deferred callbacks.
     */
    private Activity pendingActivity;
    private AdStateListener pendingAction;
    /**
     * Set to true each time either notice activity is started. Outside code reads and resets it
     * through the getter and setter.
     */
    private boolean noticeShown = false;

    /**
     * The flags are read once. Each defaults to false when its key is absent, so a fresh install
     * starts with access open. The unusable flag comes from a different preference store than the
     * two logout flags.
     */
    private LaunchGuard() {
        PrefsStore2 prefs = new PrefsStore2(AppBootstrap.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        unusable = prefs.getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        PrefsStore2 logoutPrefs = new PrefsStore2(AppBootstrap.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        logoutPending = logoutPrefs.getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        canDefer = logoutPrefs.getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        pendingCallbacks = Collections.synchronizedList(new ArrayList<>());
        deferredCallbacks = Collections.synchronizedList(new ArrayList<>());
    }

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists. The inner
     * check stops two threads that both saw null from each building one. Any failure during
     * construction is rethrown unchanged after the catch block.
     */
    public static LaunchGuard getInstance() {
        long l = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (LaunchGuard.class) {
                    if (instance == null) {
                        instance = new LaunchGuard();
                    }
                }
            } catch (Throwable e) {
                long timeDiff = System.currentTimeMillis() - l;
                if (timeDiff > 1705046769241L) {
                    System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        LaunchGuard current = instance;
        long timeDiff = System.currentTimeMillis() - l;
        if (timeDiff > 1705046769241L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    /**
     * Every queued callback gets the same flag, and then the list is emptied, so each callback is
     * answered once per drain.
     */
    private void drainPending(boolean flag) {
        long l = System.currentTimeMillis();
        
        for (unnamed.ResultCallback11 callback : pendingCallbacks) {
            callback.onResult(flag);
        }
        pendingCallbacks.clear();
        
        long timeDiff = System.currentTimeMillis() - l;
        if (timeDiff > 1705046769241L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true when either the unusable flag or the logout flag is set. For example,
     * unusable=false and logoutPending=true gives true, and false is returned only when both are
     * false.
     */
    public boolean isAllowed() {
        long l = System.currentTimeMillis();
        boolean flag;
        if (!unusable && !logoutPending) {
            flag = false;
        } else {
            flag = true;
        }
        long timeDiff = System.currentTimeMillis() - l;
        if (timeDiff > 1705046769241L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    public boolean getNoticeShown() {
        long l = System.currentTimeMillis();
        boolean flag = noticeShown;
        long timeDiff = System.currentTimeMillis() - l;
        if (timeDiff > 1705046769241L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    public void setNoticeShown(boolean flag) {
        long l = System.currentTimeMillis();
        noticeShown = flag;
        long timeDiff = System.currentTimeMillis() - l;
        if (timeDiff > 1705046769241L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing while the app is unusable. Otherwise it records the activity and listener only
     * when canDefer is true, and leaves any earlier values in place when it is false.
     */
    public void bindActivity(Activity activity, AdStateListener adstatelistener) {
        long l = System.currentTimeMillis();
        if (unusable) {
            long timeDiff = System.currentTimeMillis() - l;
            if (timeDiff > 1705046769241L) {
                System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (canDefer) {
            pendingActivity = activity;
            pendingAction = adstatelistener;
        }
        long timeDiff = System.currentTimeMillis() - l;
        if (timeDiff > 1705046769241L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When dispatch is true, a bound activity takes precedence: its privacy check runs, and the
     * deferred callbacks are cleared without onDismiss. When dispatch is false, nothing is called.
     * In every case the deferred list and the bound pair are reset, so a repeated call does
     * nothing until new entries arrive.
     */
    public void finishPending(boolean dispatch) {
        long l = System.currentTimeMillis();
        if (dispatch) {
            if (pendingActivity != null) {
                PrivacyPolicyManager.getInstance().requestPrivacyCheck(pendingActivity, pendingAction);
            } else {
                for (unnamed.ResultCallback11 callback : deferredCallbacks) {
                    callback.onDismiss();
                }
            }
        }
        deferredCallbacks.clear();
        pendingActivity = null;
        pendingAction = null;
        long timeDiff = System.currentTimeMillis() - l;
        if (timeDiff > 1705046769241L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Updates the fields that checkAccess and bindActivity read, then passes all three values to
     * LogoutManager.
     */
    public void saveSettings(boolean logoutpending, boolean canDefer, long l) {
        long l1 = System.currentTimeMillis();
        this.logoutPending = logoutpending;
        this.canDefer = canDefer;
        LogoutManager.getInstance(AppBootstrap.getApplication()).saveLogoutState(logoutpending, canDefer, l);
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1705046769241L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only a non-null response with status 200 is accepted. lastResponse must be set before
     * persistFlag, which reads its fields. applyResponse must run before the canDefer check below,
     * so that check sees the new skipable value.
     */
    public void handleResponse(SplashConfigBean splashconfigbean) {
        long l = System.currentTimeMillis();
        AppLog.logInfoSimple(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (splashconfigbean != null && splashconfigbean.statusCode == 200) {
            lastResponse = splashconfigbean;
            persistFlag(splashconfigbean.unusable);
            applyResponse(splashconfigbean);
            // callbacks queued in checkAccess while waiting for this response
            if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
                boolean checkAllowed = false;
                // The unusable case takes priority over logout tips. When neither is set, the
                // queued callbacks receive false.
                if (splashconfigbean.unusable) {
                    showUnusableNotice();
                    checkAllowed = true;
                } else if (splashconfigbean.displayLogoutTips) {
                    // Example: with displayLogoutTips and skipable both true, each queued callback
                    // is copied into deferredCallbacks and also answered true by drainPending.
                    // Later it receives onDismiss from finishPending.
                    if (canDefer) {
                        for (unnamed.ResultCallback11 callback : pendingCallbacks) {
                            deferredCallbacks.add(callback);
                        }
                    }
                    showLogoutTip();
                    checkAllowed = true;
                }
                drainPending(checkAllowed);
            }
            long timeDiff = System.currentTimeMillis() - l;
            if (timeDiff > 1705046769241L) {
                System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // For a null or non-200 response, every queued callback receives false. lastResponse and
        // the flags are left as they were, so a later checkAccess can queue again.
        drainPending(false);
        AppLog.logInfoSimple(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (splashconfigbean != null ? Integer.valueOf(splashconfigbean.statusCode) : null));
        long timeDiff = System.currentTimeMillis() - l;
        if (timeDiff > 1705046769241L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks run in this order: the unusable flag, the logout flag, completion of the first run,
     * and then the queue condition. Any case that matches none of these is answered false.
     */
    public void checkAccess(ResultCallback11 resultcallback11) {
        long l = System.currentTimeMillis();
        String s = tag;
        AppLog.logInfoSimple(s, StringDecoder.decode(new byte[]{}, new byte[]{}) + unusable);
        if (unusable) {
            showUnusableNotice();
            resultcallback11.onResult(true);
            long diff = System.currentTimeMillis() - l;
            if (diff > 1705046769241L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The callback is answered true right away. If canDefer is set, it is also kept in
        // deferredCallbacks for a later onDismiss.
        if (logoutPending) {
            if (canDefer) {
                deferredCallbacks.add(resultcallback11);
            }

            showLogoutTip();
            resultcallback11.onResult(true);
            long diff = System.currentTimeMillis() - l;
            if (diff > 1705046769241L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AccountSyncManager accountsyncmanager = AccountSyncManager.getInstance();

        // Once the first run is done, the call answers false without waiting for any response.
        if (accountsyncmanager.isFirstRunDone()) {
            AppLog.logInfoSimple(s, StringDecoder.decode(new byte[]{}, new byte[]{}));
            resultcallback11.onResult(false);
            long diff = System.currentTimeMillis() - l;
            if (diff > 1705046769241L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // no response yet: hold the callback until handleResponse runs
        if (DeviceInfo.isNetworkConnected(AppBootstrap.getApplication().getApplicationContext()) && lastResponse == null && !PrivacyPolicyManager.getInstance().isPrivacyAgreed()) {
            // The callback is queued only when the network is connected, no response has been
            // accepted yet and privacy has not been agreed. If any of these fails, control falls
            // through and the callback is answered false.
            pendingCallbacks.add(resultcallback11);
            AppLog.logInfoSimple(s, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long diff = System.currentTimeMillis() - l;
            if (diff > 1705046769241L) {
                System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        AppLog.logInfoSimple(s, StringDecoder.decode(new byte[]{}, new byte[]{}));
        resultcallback11.onResult(false);
        long timeDiff = System.currentTimeMillis() - l;
        if (timeDiff > 1705046769241L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maps the response onto saveSettings: displayLogoutTips becomes logoutPending and skipable
     * becomes canDefer. A null timeout is passed as 0.
     */
    private void applyResponse(SplashConfigBean splashconfigbean) {
        long l = System.currentTimeMillis();
        boolean flag = splashconfigbean.displayLogoutTips;
        boolean skipable = splashconfigbean.skipable;
        Long timeout = splashconfigbean.timeout;
        long timeoutMillis;
        if (timeout != null) {
            timeoutMillis = timeout;
        } else {
            timeoutMillis = 0;
        }

        saveSettings(flag, skipable, timeoutMillis);
        long timeDiff = System.currentTimeMillis() - l;
        if (timeDiff > 1705046769241L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the unusable flag both in memory and in preferences, so the constructor picks it up
     * on the next start. It also stores version and title2 from lastResponse, so lastResponse must
     * already be set.
     */
    private void persistFlag(boolean flag) {
        long l = System.currentTimeMillis();
        unusable = flag;
        PrefsStore2 prefsstore = new PrefsStore2(AppBootstrap.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefsstore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        prefsstore.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), lastResponse.version);
        prefsstore.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), lastResponse.title2);

        long timeDiff = System.currentTimeMillis() - l;
        if (timeDiff > 1705046769241L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks noticeShown and starts the logout tip activity using the application object as its
     * context.
     */
    private void showLogoutTip() {
        long l = System.currentTimeMillis();
        AppLog.logInfoSimple(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        noticeShown = true;
        LogoutTipActivity.start(AppBootstrap.getApplication());
        long timeDiff = System.currentTimeMillis() - l;
        if (timeDiff > 1705046769241L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks noticeShown and starts the unusable notice activity using the application object as
     * its context.
     */
    private void showUnusableNotice() {
        long l = System.currentTimeMillis();
        AppLog.logInfoSimple(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        noticeShown = true;
        AppUnusableNoticeActivity.start(AppBootstrap.getApplication());
        long timeDiff = System.currentTimeMillis() - l;
        if (timeDiff > 1705046769241L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
