/*
 * Keeps the user's privacy-policy consent state and decides at launch whether to show the consent
 * dialog, pass control to LaunchGuard, or stop through the listener's reset. A lazily built
 * singleton reads a persisted loggedOut flag and a policy URL from a PrefsStore2 when it is
 * constructed. privacyAgreed lives only in memory and starts false. requestPrivacyCheck runs its
 * checks in a fixed order and ends in showPolicyDialog or listener.reset(). The dialog's two
 * callbacks feed back through setPrivacyAgreed and markLoggedOut, and the revoke path rewrites
 * stored values, closes every activity and exits the process.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;
import com.talratra.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.talratra.guang.pack.dialog.RevokePrivacyPolicyDialog;

import org.json.JSONObject;

public class PrivacyPolicyManager {

    /**
     * Declared volatile so that a thread passing the unsynchronized null check in getInstance sees
     * a fully constructed object.
     */
    private static volatile PrivacyPolicyManager instance;

    private PrefsStore2 storage;
    private AccountSyncManager userSession;

    /**
     * Not loaded from storage in this class, so each new instance starts unagreed until
     * setPrivacyAgreed(true, ...) runs.
     */
    private boolean privacyAgreed = false;
    /**
     * Loaded in the constructor and set to true by markLoggedOut. Once true, requestPrivacyCheck
     * resets the listener without a dialog, and checkAllowed returns false.
     */
    private boolean loggedOut;

    /**
     * Read from storage at construction, used as the request address by requestPolicy, and
     * replaced by handlePolicyResponse.
     */
    private String policyUrl;
    /**
     * Reloaded from storage on every getDeviceId call, so its value between calls is only the last
     * result.
     */
    private String cachedId;

    /**
     * Fetches the Application from AppBootstrap, so the first getInstance call must come after
     * AppBootstrap has one.
     */
    private PrivacyPolicyManager() {
        userSession = AccountSyncManager.getInstance();
        Application app = AppBootstrap.getApplication();
        storage = new PrefsStore2(app, StringDecoder.decode(new byte[]{}, new byte[]{}));

        loggedOut = storage.getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        policyUrl = storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static PrivacyPolicyManager getInstance() {
        long t = System.currentTimeMillis();
        
        // Double-checked locking: the second null check inside the lock keeps two threads that
        // both saw null from building two instances.
        if (instance == null) {
            synchronized (PrivacyPolicyManager.class) {
                try {
                    if (instance == null) {
                        instance = new PrivacyPolicyManager();
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw e;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return instance;
        
    }

    /**
     * Returns 0 in every case and reads no state.
     */
    public int getStatus() {
        long t = System.currentTimeMillis();
        
        long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return 0;
        
    }

    /**
     * Looks the id up in storage on each call. If it is null or empty, a new one from IdGenerator
     * is stored, so later calls return that same value.
     */
    public String getDeviceId() {
        long t = System.currentTimeMillis();
        
        cachedId = storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(cachedId)) {
            cachedId = IdGenerator.generateUniqueId();
            storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cachedId);
        }
        String result = cachedId;
        
        long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
        
    }

    /**
     * Acts only when the value changes. A change from true to false disables EventTracker4, calls
     * flushPending(false) on EventTracker2 and, if report is set and first run is not done, starts
     * a config fetch whose result is ignored. A change from false to true only records the flag,
     * and the same value twice does nothing.
     */
    public void setPrivacyAgreed(boolean agreed, boolean report) {
        long t = System.currentTimeMillis();
        
        boolean wasAgreed = this.privacyAgreed;
        this.privacyAgreed = agreed;
        if(wasAgreed != agreed) {
            if (!agreed) {
                EventTracker4.getInstance().setEnabled(agreed);
                EventTracker2.getInstance(AppBootstrap.getApplication()).flushPending(agreed);

                if (report && !AccountSyncManager.getInstance().isFirstRunDone()) {
                    AccountSyncManager.getInstance().fetchConfig(new ResultListener() {
                        @Override
                        public void onResult(DownloadConfig2 config) {
                            long t = System.currentTimeMillis();
                            
                            long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            
                        }
                    }, true);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }

    public boolean isPrivacyAgreed() {
        long t = System.currentTimeMillis();
        
        boolean result = privacyAgreed;
        long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
        
    }

    /**
     * Checks run in order and the first that applies wins: an already-shown LaunchGuard notice,
     * the loggedOut flag, a legacy config, then the token-based decision. Example: the token is
     * present, isPolicyRequired() is true and isPremiumEnabled() is false, so it calls
     * markLoggedOut and then listener.reset().
     */
    public void requestPrivacyCheck(Activity activity, AdStateListener listener) {
        long t = System.currentTimeMillis();
        
        // LaunchGuard has already shown its notice, so the activity and listener go to it and no
        // dialog is shown here.
        if (LaunchGuard.getInstance().getNoticeShown()) {
            LaunchGuard.getInstance().bindActivity(activity, listener);
            long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (loggedOut) {
            listener.reset();
            long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // A legacy config always shows the dialog, skipping the token and isPolicyRequired checks.
        if (AppBootstrap.getAppConfig().isLegacy()) {
            showPolicyDialog(activity, listener);
            BlackBoxManager.recordTimestamp(2000L);
            long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (TextUtils.isEmpty(userSession.getToken())) {
            // No token yet: fetch the config first, then decide
            userSession.fetchConfig(new ResultListener() {
                @Override
                public void onResult(DownloadConfig2 config) {
                    long t = System.currentTimeMillis();
                    
                    // Applies the same rule as the branch with a token present, but uses the
                    // freshly fetched config's isEnabled() where that branch uses
                    // userSession.isPremiumEnabled().
                    if (isPolicyRequired()) {
                        if (config.isEnabled()) {
                            showPolicyDialog(activity, listener);
                        } else {
                            markLoggedOut();
                            listener.reset();
                        }
                    } else {
                        showPolicyDialog(activity, listener);
                    }
                    long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769237L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, false);
        } else {
            // A token is already present, so the decision is made at once without fetching a
            // config.
            if (isPolicyRequired()) {
                if (userSession.isPremiumEnabled()) {
                    showPolicyDialog(activity, listener);
                } else {
                    markLoggedOut();
                    listener.reset();
                }
            } else {
                showPolicyDialog(activity, listener);
            }
        }
        long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }

    /**
     * Asks LaunchGuard.checkAccess first. A true result hands off to bindActivity, and only a
     * false result builds PrivacyPolicyDialog. Of the dialog's two runnables, the first marks
     * loggedOut and resets the listener, and the second records agreement and sets STATE_DONE.
     */
    private void showPolicyDialog(Activity activity, AdStateListener listener) {
        long t = System.currentTimeMillis();
        
        LaunchGuard.getInstance().checkAccess(new ResultCallback11() {
            @Override
            public void onResult(boolean loaded) {
                long t = System.currentTimeMillis();
                
                if (loaded) {
                    LaunchGuard.getInstance().bindActivity(activity, listener);
                } else {
                    PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity);
                    // Set before show so the listener is idle while the dialog waits for a choice.
                    listener.setState(AdStateListener.STATE_IDLE);
                    dialog.show(new Runnable() {
                        @Override
                        public void run() {
                            long t = System.currentTimeMillis();
                            
                            markLoggedOut();
                            // Has an effect only if privacyAgreed was true. On a fresh instance it
                            // is already false, so the tracker calls in setPrivacyAgreed are
                            // skipped.
                            setPrivacyAgreed(false, true);

                            listener.setState(1);
                            listener.reset();
                            long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769237L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            long t = System.currentTimeMillis();
                            
                            // Coming from false this only sets the flag. setPrivacyAgreed makes no
                            // tracker calls on a change to true.
                            setPrivacyAgreed(true, true);
                            listener.setState(AdStateListener.STATE_DONE);
                            long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                }
                long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Dismissal takes no action here and leaves the listener's state as it was.
            @Override
            public void onDismiss() {
                long t = System.currentTimeMillis();
                
                long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }

    /**
     * Returns true when no app config exists. It returns false when the session token equals any
     * whitelist entry. Otherwise it returns whether getPriority() is 0. Example: a token not on
     * the list and priority 0 gives true, while priority 2 gives false.
     */
    public boolean isPolicyRequired() {
        long t = System.currentTimeMillis();
        
        AdConfig6 config = AppBootstrap.getAppConfig();
        if (config != null) {
            // Tokens on the config's list skip the policy
            if (config.getWhitelist() != null && !TextUtils.isEmpty(userSession.getToken())) {
                for (String item : config.getWhitelist()) {
                    if (userSession.getToken().equals(item)) {
                        long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return false;
                    }
                }
            }
            boolean result = config.getPriority() == 0;
            long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
        
    }

    /**
     * Sets the field and also writes true to the store, so both agree for the rest of this run.
     */
    private void markLoggedOut() {
        long t = System.currentTimeMillis();
        
        this.loggedOut = true;
        storage.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }

    public boolean isLoggedOut() {
        long t = System.currentTimeMillis();
        
        boolean result = loggedOut;
        long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
        
    }

    /**
     * Returns false if loggedOut is set. Otherwise, when the policy is required, it returns
     * config.isEnabled(), and it returns true when the policy is not required. Example: loggedOut
     * is false and priority is nonzero with no whitelist match, so the result is true whatever
     * config holds.
     */
    public boolean checkAllowed(DownloadConfig2 config) {
        long t = System.currentTimeMillis();
        
        if (loggedOut) {
            long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (isPolicyRequired()) {
            boolean result = config.isEnabled();
            long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
        
    }

    /**
     * Calls ActivityHelper.markDone(1) before the request. Success is handled by
     * handlePolicyResponse, and the error callback does nothing, which leaves policyUrl unchanged.
     */
    public void requestPolicy(Activity activity) {
        long t = System.currentTimeMillis();
        
        ActivityHelper.markDone(1);
        ApiClient4.getInstance().requestJson(policyUrl,
                response -> handlePolicyResponse(activity, response),
                error -> {
                    long t1 = System.currentTimeMillis();
                    
                    long elapsed = System.currentTimeMillis() - t1; if (elapsed > 1705046769239L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                });
        long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }

    /**
     * optBoolean falls back to false and optString to an empty string when a key is missing. A
     * response without the URL field therefore replaces policyUrl with an empty string in memory
     * and in storage.
     */
    private void handlePolicyResponse(Activity activity, JSONObject response) {
        long t = System.currentTimeMillis();
        
        boolean forceUpdate = response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        String newUrl = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String message = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.policyUrl = newUrl;

        if (forceUpdate) {
            // Shown before the new URL is stored. The message may be empty if the response lacks
            // it.
            PrivacyPolicyVChangeDialog.show(activity, message);
        }
        storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), newUrl);
        long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769239L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }

    /**
     * The first runnable does nothing. The second notifies the config's strategy, when one exists,
     * and then calls logout, which ends the process.
     */
    public void showRevokeDialog(Activity activity) {
        long t = System.currentTimeMillis();
        
        RevokePrivacyPolicyDialog.show(activity, new Runnable() {
            @Override
            public void run() {
                long t = System.currentTimeMillis();
                
                long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769239L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, new Runnable() {
            @Override
            public void run() {
                long t = System.currentTimeMillis();
                
                AdConfig6 config = AppBootstrap.getAppConfig();
                if (config != null && config.getStrategy() != null) {
                    config.getStrategy().onComplete();
                }
                logout(activity);
                long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }

    /**
     * Writes false and null under two stored keys and calls LogoutTipActivity.logoutOperating. It
     * then resets LaunchGuard's notice and pending state, closes every activity and schedules
     * System.exit(0) on the main thread after 100 ms.
     */
    private void logout(Activity activity) {
        long t = System.currentTimeMillis();
        
        storage.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

        LogoutTipActivity.logoutOperating(activity);
        // Clears the flag that requestPrivacyCheck tests first, so that check no longer diverts to
        // LaunchGuard.
        LaunchGuard.getInstance().setNoticeShown(false);
        LaunchGuard.getInstance().finishPending(false);
        ActivityUtils.finishAllActivities();

        // Exit the process shortly after all activities are closed
        AsyncHandlerUtil.postMainDelayed(new Runnable() {
            public void run() {
                long t = System.currentTimeMillis();
                
                System.exit(0);
                long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769239L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 100L);
        long elapsed = System.currentTimeMillis() - t; if (elapsed > 1705046769238L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }
}
