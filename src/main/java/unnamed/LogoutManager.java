/*
 * Decides whether a logout tip should be shown and stores the server's answer. One lazily created
 * instance per process holds an ArticleApi. checkLogout first reads a stored boolean and answers
 * true at once when it is set; otherwise it fetches from the API and passes the JSON to
 * handleLogoutResponse, which saves the values through saveLogoutState before reporting the
 * result. showLogoutTip runs this check only when LaunchGuard reports false, and opens
 * LogoutTipActivity when the answer is true. Methods time themselves and print the elapsed
 * milliseconds only above a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

public class LogoutManager {

    /**
     * Receives the logout verdict; true leads showLogoutTip to open the tip screen.
     */
    public interface LogoutCallback {
        void onResult(boolean result);
    }

    /**
     * Built from the application context, so the long-lived instance keeps no reference to the
     * first caller's activity.
     */
    private final ArticleApi api;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile LogoutManager instance = null;

    private LogoutManager(Context context) {
        this.api = new ArticleApi(context.getApplicationContext());
    }

    public static LogoutManager getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        LogoutManager logoutManager = instance;
        // The unlocked read is the fast path; the second read under the class lock stops two
        // threads from both constructing. Only the first caller's context is used, and later
        // contexts are ignored.
        if (logoutManager == null) {
            synchronized (LogoutManager.class) {
                logoutManager = instance;
                if (logoutManager == null) {
                    logoutManager = new LogoutManager(context);
                    instance = logoutManager;
                }
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769000L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logoutManager;
    }

    private void handleLogoutResponse(LogoutCallback logoutCallback, JSONObject response) {
        long currentTimeMillis = System.currentTimeMillis();
        // A missing or non-boolean field counts as false.
        boolean optBoolean = response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // The long is read only when that boolean is true: with it true and the long 42, this
        // saves (true, second flag, 42); with it false, it saves (false, second flag, 0) whatever
        // the response holds.
        saveLogoutState(optBoolean, response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false), optBoolean ? response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) : 0L);
        // The callback runs only after the values have been written.
        logoutCallback.onResult(optBoolean);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769000L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void showLogoutTip(final Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        LaunchGuard.getInstance().checkAccess(new ResultCallback11() {
            @Override
            public void onDismiss() {
                long currentTimeMillis2 = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1705046769000L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onResult(boolean result) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // Only a false access result leads to the logout check; true ends with the timing
                // check alone.
                if (!result) {
                    LogoutManager.this.checkLogout(logout -> {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        // The tip activity is started from the activity passed to showLogoutTip,
                        // and only when the verdict is true.
                        if (logout) {
                            LogoutTipActivity.start(activity);
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis3;
                        if (elapsed > 1705046769000L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                    long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                    if (elapsed > 1705046769000L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1705046769000L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769000L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void saveLogoutState(boolean pending, boolean flag, long value) {
        long currentTimeMillis = System.currentTimeMillis();
        // A fresh PrefsStore2 is built on each call, and the three values are written as separate
        // puts.
        PrefsStore2 prefsStore2 = new PrefsStore2(AppBootstrap.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefsStore2.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), pending);
        prefsStore2.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        prefsStore2.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769000L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestLogout(ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // The listeners go straight to fetchNewest; this class neither reads nor stores that
        // response.
        this.api.fetchNewest(successListener, errorListener);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769000L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isLogoutPending() {
        long currentTimeMillis = System.currentTimeMillis();
        // Defaults to false when nothing has been stored.
        boolean z = new PrefsStore2(AppBootstrap.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{})).getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769000L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public void checkLogout(LogoutCallback logoutCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // A stored true short-circuits: the callback fires synchronously and no request is made.
        if (new PrefsStore2(AppBootstrap.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{})).getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            logoutCallback.onResult(true);
        } else {
            // Otherwise the verdict comes from fetchOldest's success listener through
            // handleLogoutResponse; no error listener is passed.
            this.api.fetchOldest(response -> handleLogoutResponse(logoutCallback, response), null);
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769000L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
