/*
 * Coordinates a set of login-related dialogs and turns their callbacks into account requests,
 * local login storage and notifications to one LoginListener. The constructor picks the main
 * dialog from AuthController's paused state and builds the other dialogs and the two request
 * helpers up front; a few confirm and notice dialogs are created lazily. A login flows from a
 * dialog callback to a request (password, token or JSON post); the result then goes to
 * applyLoginResponse or to an error handler, which update KeyValueStore and report to
 * loginCallback. loginCallback is set only by onRequestStart and onResult, so calls made before
 * either of them skip every listener notification.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.talratra.guang.pack.bean.GameAccountLoginResponse;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

import java.text.ParseException;

/**
 * 登录弹窗管理器
 */
public class LoginDialogManager implements LoginDialog.LoginListener, TouristModeDialog.TouristDialogListener, RegisterDialog.RegisterListener,
        TouristTimeoutDialog.TouristDialogListener, AntiDialogCallback, RequestEventCallback {

    /**
     * Dialog shown by showMainDialog; which class it holds is fixed in the constructor by
     * AuthController's paused state.
     */
    private BaseAntiDialog mainDialog;
    /**
     * Holds the RegisterDialog built in the constructor; showThirdDialog is the only method that
     * shows it.
     */
    private BaseAntiDialog exitDialog;
    /**
     * Holds the TouristModeDialog built in the constructor; showSecondaryDialog is the only method
     * that shows it.
     */
    private BaseAntiDialog verifyDialog;
    /**
     * Holds the TouristTimeoutDialog built in the constructor; onDestroy is the only method that
     * shows it.
     */
    private BaseAntiDialog forgotDialog;
    /**
     * Sends the post used by requestLogin; its success path leads into handleLoginCheck.
     */
    private JsonPostRequest statsReporter;
    /**
     * Runs both the password login (onSubmit with AdEventListener3) and the token login
     * (requestAuth).
     */
    private GameAccountLoginRequest accountRequester;
    /**
     * Outward listener for login results; stays null until onRequestStart or onResult stores one,
     * and every use is null-checked.
     */
    private LoginListener loginCallback;
    /**
     * Set only in paused mode; it is the same object as mainDialog and also serves as the
     * AdEventListener3 passed to onSubmit from handleLoginCheck.
     */
    private LoginByTypeDialog actionWatcher;
    /**
     * Created on the first onCancel call and reused after that.
     */
    private BaseAntiDialog noticeDialog;
    /**
     * Lazily created ConfirmButton dialogs for the arguments 0, 1 and 2, made by onShow, onConfirm
     * and getDialog respectively.
     */
    private BaseAntiDialog firstDialog;
    private BaseAntiDialog secondDialog;
    private BaseAntiDialog thirdDialog;

    /**
     * Builds the dialogs eagerly, so the show helpers can use mainDialog, verifyDialog, exitDialog
     * and forgotDialog without null checks.
     */
    public LoginDialogManager() {
        if (AuthController.getInstance().isPaused()) {
            // In paused mode each listener method forwards to this manager, so events from the
            // typed login dialog reach the same handlers as the ordinary dialogs.
            actionWatcher = LoginByTypeDialog.newInstance(new LoginByTypeDialog.LoginDialogListener() {

                @Override
                public void onRequest(StatEventListener statListener, String userName, String pwd) {
                    // Each method here times its own body and prints the elapsed milliseconds only
                    // when they exceed the long constant held in j.
                    long j = 1705046768835L;
                    long j1 = System.currentTimeMillis();
                    // Passes the device identifier as both the userId and the deviceId argument,
                    // so this path has no separate user id.
                    invokeRequestLogin(LoginDialogManager.this, statListener, userName, pwd, DeviceInfo.getDeviceIdentifier(Utils.getApp()), DeviceInfo.getDeviceIdentifier(Utils.getApp()));
                    long j2 = System.currentTimeMillis();
                    long j3 = j2 - j1;
                    if(j3 > j) {
                        System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }

                @Override
                public void showSecondaryDialogAgain() {
                    long j = 1705046768835L;
                    long j1 = System.currentTimeMillis();
                    LoginDialogManager.this.showSecondaryDialogAgain();
                    long j2 = System.currentTimeMillis();
                    long j3 = j2 - j1;
                    if(j3 > j) {
                        System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }

                @Override
                public void onStateChanged() {
                    long j = 1705046768835L;
                    long j1 = System.currentTimeMillis();
                    notifyStateChanged();
                    long j2 = System.currentTimeMillis();
                    long j3 = j2 - j1;
                    if(j3 > j) {
                        System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }

                @Override
                public void onStart() {
                    long j = 1705046768835L;
                    long j1 = System.currentTimeMillis();
                    notifyDone();
                    long j2 = System.currentTimeMillis();
                    long j3 = j2 - j1;
                    if(j3 > j) {
                        System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }

                @Override
                public void onLoginSucceeded() {
                    long j = 1705046768835L;
                    long j1 = System.currentTimeMillis();
                    LoginDialogManager.this.onLoginSucceeded();
                    long j2 = System.currentTimeMillis();
                    long j3 = j2 - j1;
                    if(j3 > j) {
                        System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }
            });
            // The cast-free assignment relies on LoginByTypeDialog being a BaseAntiDialog;
            // actionWatcher and mainDialog then point to the same dialog.
            mainDialog = actionWatcher;
        } else {
            // Not paused: the regular LoginDialog reports back through LoginDialog.LoginListener
            // on this manager.
            mainDialog = LoginDialog.create(this);
        }
        // The remaining dialogs all get this manager as their listener, which is why the class
        // implements all of their callback interfaces.
        verifyDialog = TouristModeDialog.create(this);
        exitDialog = RegisterDialog.newInstance(this);
        forgotDialog = TouristTimeoutDialog.newInstance(this);
        accountRequester = new GameAccountLoginRequest();
        statsReporter = new JsonPostRequest();
    }

    /**
     * Reports cancellation to loginCallback; the paused dialog's onStart also arrives here.
     */
    @Override
    public void notifyDone() {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();
        if(this.loginCallback != null) {
            this.loginCallback.onLoginCancel();
        }

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Registration finishing brings the user back to the main login dialog.
     */
    @Override
    public void onRegister() {
        long j = 1705046768837L;
        long j1 = System.currentTimeMillis();

        showMainDialog();

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Shows the ConfirmButton dialog built with 0, creating it on first use so later calls show
     * the same instance.
     */
    @Override
    public void onShow() {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();

        if(this.firstDialog == null) {
            this.firstDialog = ConfirmButton.create(0);
        }

        this.firstDialog.show();

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Responds to the destroy event by showing the tourist timeout dialog held in forgotDialog.
     */
    @Override
    public void onDestroy() {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();

        forgotDialog.show();

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Runs the exit action configured on AuthController; if none is configured, the method does
     * nothing.
     */
    @Override
    public void onExit() {
        long j = 1705046768837L;
        long j1 = System.currentTimeMillis();

        Callback2 exitCallback = AuthController.getInstance().getConfig2();
        if (exitCallback != null) {
            exitCallback.execute();
        }

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Errors are answered with the logout confirmation dialog, not a message.
     */
    @Override
    public void onError(ErrorInfo error) {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();

        showLogoutDialog(error);

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Builds a new LogoutConfirmDialog on each call, so repeated errors open separate dialogs.
     */
    private void showLogoutDialog(ErrorInfo error) {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();

        // The anonymous callback captures error, so the dialog confirms the same ErrorInfo that
        // opened it.
        LogoutConfirmDialog.newInstance(new LogoutConfirmDialog.LogoutCallback() {
            public void onConfirm() {
                long j = 1705046768837L;
                long j1 = System.currentTimeMillis();

                // Clears all stored login data before passing the confirmation on to the error;
                // error.confirm runs only when error is not null.
                KeyValueStore.getInstance().resetAll();
                if (error != null) {
                    error.confirm();
                }

                long j2 = System.currentTimeMillis();
                long j3 = j2 - j1;
                if(j3 > j) {
                    System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        }).show();

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Another entry point that just shows the main login dialog.
     */
    @Override
    public void showMainPanel() {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();
        showMainDialog();
        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Entry point of a login session: it stores the outward listener first so that later results
     * can reach it, then shows the main dialog.
     */
    @Override
    public void onRequestStart(LoginListener callback) {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();
        this.loginCallback = callback;
        showMainDialog();
        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Checks the form fields and, only if all checks pass and force is true, starts requestLogin.
     * Example: all fields filled, userId equals deviceId, pwd passes IdCardValidator and force is
     * false gives onStop and no request.
     */
    @Override
    public void onSubmit(StatEventListener statListener, String userName, String pwd, String birthday, String userId, String deviceId, boolean force) {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();
        // Any empty field, or a null one since TextUtils.isEmpty treats null as empty, makes the
        // listener flush without a request.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(birthday) || TextUtils.isEmpty(userId) || TextUtils.isEmpty(deviceId)) {
            statListener.onFlush();
        } else if (!userId.equals(deviceId)) {
            statListener.onFlush();
        } else {
            // Default message, used if validateIdCard throws.
            String errorMessage = StringDecoder.decode(new byte[0], new byte[0]);
            try {
                // The pwd argument is what gets validated; a ParseException is printed and leaves
                // errorMessage at its default, and the flow then continues on that value.
                errorMessage = IdCardValidator.validateIdCard(pwd);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A non-empty validation message goes to the listener and ends the method before any
            // request is sent.
            if (!TextUtils.isEmpty(errorMessage)) {
                statListener.onEvent(errorMessage);
                long j2 = System.currentTimeMillis();
                long j3 = j2 - j1;
                if(j3 > j) {
                    System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
                return;
            }
            // When force is false, the listener is stopped after validation and no request is
            // sent.
            if (!force) {
                statListener.onStop();
                long j4 = System.currentTimeMillis();
                long j5 = j4 - j1;
                if(j5 > j) {
                    System.out.println(j5 + StringDecoder.decode(new byte[0], new byte[0]));
                }
                return;
            }

            // Arguments go by position: birthday fills requestLogin's userId parameter and userId
            // fills its deviceId parameter.
            requestLogin(statListener, userName, pwd, birthday, userId);
        }

        long  j6 = System.currentTimeMillis();
        long j7 = j6 - j1;
        if(j7 > j) {
            System.out.println(j7 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Posts the four values and routes the answer back to the stat listener: an error ends the
     * session with the error text, and success continues in handleLoginCheck.
     */
    private void requestLogin(StatEventListener statListener, String userName, String pwd, String userId, String deviceId) {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();

        // postJson receives userId, deviceId, userName and pwd in that order; its result arrives
        // through the callback.
        statsReporter.postJson(userId, deviceId, userName, pwd, new ResultCallback3<Object>() {
            @Override
            public void onError(String error) {
                long j = 1705046768835L;
                long j1 = System.currentTimeMillis();

                // Logs the error before forwarding it.
                LogUtil2.logInfo(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + error);
                // The error string goes in as the userId argument of notifyCallback, so
                // onSessionEnd receives the error text.
                LoginDialogManager.invokeNotifyCallback(LoginDialogManager.this, statListener, error);

                long j2 = System.currentTimeMillis();
                long j3 = j2 - j1;
                if(j3 > j) {
                    System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onSuccess(Object response) {
                long j = 1705046768835L;
                long j1 = System.currentTimeMillis();

                LogUtil2.logInfo(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + response);
                // The response is only logged; the flow continues in handleLoginCheck without
                // reading it.
                LoginDialogManager.invokeLoginCheck(LoginDialogManager.this, statListener);

                long j2 = System.currentTimeMillis();
                long j3 = j2 - j1;
                if(j3 > j) {
                    System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        });

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Password login. An error goes to handleResult, and success to applyLoginResponse with both
     * notifyLogin and attachSession set to true.
     */
    @Override
    public void onSubmit(AdEventListener3 listener, String account, String pwd) {
        long j = 1705046768837L;
        long j1 = System.currentTimeMillis();

        // loginByPassword returns its result through the callback, so account and pwd are captured
        // for use in the success path.
        accountRequester.loginByPassword(account, pwd, new ResultCallback3 < GameAccountLoginResponse >() {
            @Override
            public void onError(String error) {
                long j = 1705046768836L;
                long j1 = System.currentTimeMillis();

                // Forwards to handleResult, which may show the notice dialog instead of reporting
                // the error to the listener.
                LoginDialogManager.invokeLoginError(LoginDialogManager.this, listener, error);

                long j2 = System.currentTimeMillis();
                long j3 = j2 - j1;
                if(j3 > j) {
                    System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onSuccess(GameAccountLoginResponse response) {
                long j = 1705046768836L;
                long j1 = System.currentTimeMillis();

                // Both flags are true here, so a password login notifies loginCallback and
                // reattaches the session.
                LoginDialogManager.invokeLoginSuccess(LoginDialogManager.this, listener, account, response, true, true);

                long j2 = System.currentTimeMillis();
                long j3 = j2 - j1;
                if(j3 > j) {
                    System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        });

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Logs, increments the stored counter, tells loginCallback and then re-registers this manager
     * with AdManager, in that order.
     */
    @Override
    public void onLogout() {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();

        LogUtil2.logInfo(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        // The counter goes up even when no loginCallback is set.
        KeyValueStore.getInstance().incrementCounter();

        if(this.loginCallback != null) {
            this.loginCallback.onLogout();
        }

        // After logout, this manager is attached to AdManager again as its listener.
        resetSession();

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Shows the TouristModeDialog kept in verifyDialog.
     */
    @Override
    public void showSecondaryDialogAgain() {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();

        showSecondaryDialog();

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Three outcomes: not verified stops the listener; verified with both account and password
     * filled runs the password login; verified with a missing value calls onAdShow.
     */
    @Override
    public void handleVerification(AdEventListener3 listener, String account, String password, boolean verified) {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();

        // Verification failing is checked first, so the credentials are never read in that case.
        if (!verified) {
            listener.onStop();
        } else {
            // Both strings must be non-empty; a null or empty one sends the flow to onAdShow.
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
                onSubmit(listener, account, password);
            } else {
                listener.onAdShow();
            }
        }

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * The paused dialog's onLoginSucceeded also ends here and reopens the main dialog.
     */
    @Override
    public void onLoginSucceeded() {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();

        showMainDialog();

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Shows the notice dialog, creating an AntiAddictionDialog on the first call; handleResult
     * also calls this during AdManager's ad window.
     */
    @Override
    public void onCancel() {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();

        // Lazy creation keeps a single notice dialog instance for the manager's lifetime.
        if (noticeDialog == null) {
            noticeDialog = new AntiAddictionDialog();
        }

        noticeDialog.show();

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Reported to loginCallback as an account switch; the paused dialog's onStateChanged is routed
     * here.
     */
    @Override
    public void notifyStateChanged() {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();

        if (this.loginCallback != null) {
            this.loginCallback.onAccountSwitch();
        }

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Shows the ConfirmButton dialog built with 1, cached in secondDialog after the first call.
     */
    @Override
    public void onConfirm() {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();
        if(this.secondDialog == null) {
            this.secondDialog = ConfirmButton.create(1);
        }

        this.secondDialog.show();

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Cancelling returns to the main login dialog.
     */
    @Override
    public void onCancel2() {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();

        showMainDialog();

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Token login from stored data. It stores the callback, then reads the token with peekString
     * and the extra info with getString from KeyValueStore.
     */
    @Override
    public void onResult(boolean success, boolean applyChanges, LoginListener callback) {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();
        this.loginCallback = callback;
        KeyValueStore keyValueStore = KeyValueStore.getInstance();
        // extraInfo is read before the token is peeked; both come from the same store instance.
        String extraInfo = keyValueStore.getString();
        // The flags are passed on in swapped order: requestAuth's success path uses applyChanges
        // as notifyLogin and success as attachSession.
        requestAuth(keyValueStore.peekString(), extraInfo, applyChanges, success);
        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Shows the RegisterDialog held in exitDialog.
     */
    @Override
    public void showThirdDialogOnce() {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();

        showThirdDialog();

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Shows the ConfirmButton dialog built with 2 and returns it; the same cached instance comes
     * back on every call.
     */
    @Override
    public BaseAntiDialog getDialog() {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();

        if(this.thirdDialog == null) {
            this.thirdDialog = ConfirmButton.create(2);
        }

        this.thirdDialog.show();

        // The dialog is returned after show, so the caller receives one that is already displayed.
        BaseAntiDialog dialog = this.thirdDialog;

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }

        return dialog;
    }

    /**
     * Runs the token login as onResult(true, false). On success this gives notifyLogin false and
     * attachSession true, so loginCallback gets no onLoginSuccess, but the session is reattached.
     */
    @Override
    public void autoLogin(LoginListener callback) {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();

        onResult(true, false, callback);

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Registers this manager as AdManager's listener; it is called after logout and after a login
     * that asks for it.
     */
    private void resetSession() {
        long j = 1705046768837L;
        long j1 = System.currentTimeMillis();

        AdManager.getInstance().attachListener(this);

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Token login. An error shows a toast, reopens the main dialog and clears the stored data;
     * success applies the response with no AdEventListener3.
     */
    private void requestAuth(String token, String extraInfo, boolean applyChanges, boolean success) {
        long j = 1705046768837L;
        long j1 = System.currentTimeMillis();

        accountRequester.loginByToken(token, extraInfo, new ResultCallback3<GameAccountLoginResponse>() {
            @Override
            public void onError(String error) {
                long j = 1705046768836L;
                long j1 = System.currentTimeMillis();

                // The error text is shown as a long toast on the application context, so no
                // activity is needed.
                Toast.makeText(AppBootstrap.getApplication(), error, Toast.LENGTH_LONG).show();
                LoginDialogManager.invokeShowMainDialog(LoginDialogManager.this);
                // Stored login data is reset after the main dialog is shown, so the next attempt
                // starts from an empty store.
                KeyValueStore.getInstance().resetAll();

                long j2 = System.currentTimeMillis();
                long j3 = j2 - j1;
                if(j3 > j) {
                    System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onSuccess(GameAccountLoginResponse response) {
                long j = 1705046768836L;
                long j1 = System.currentTimeMillis();

                // The token is stored in place of the account name, and a null listener makes
                // applyLoginResponse skip onAdClose.
                LoginDialogManager.invokeLoginSuccess(LoginDialogManager.this, null, token, response, applyChanges, success);

                long j2 = System.currentTimeMillis();
                long j3 = j2 - j1;
                if(j3 > j) {
                    System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        });

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Applies a successful login: it closes the listener, replaces the stored login with the
     * response, and then notifies and reattaches depending on the two flags.
     */
    private void applyLoginResponse(AdEventListener3 listener, String account, GameAccountLoginResponse response, boolean notifyLogin, boolean attachSession) {
        long j = 1705046768837L;
        long j1 = System.currentTimeMillis();

        if (listener != null) {
            // listener is null on the token path and non-null on the password path.
            listener.onAdClose();
        }
        // Clears the store before saving, so nothing from an earlier login stays mixed with the
        // new one.
        KeyValueStore.getInstance().clear();
        // The maximum play hours are narrowed to int by the cast before saving.
        int maxHour = (int)response.getJuvenilesPlayGameMaxHour();
        KeyValueStore.getInstance().saveLogin(account, response.getToken(), response.getDeviceId(), maxHour, response.getIsAdult());
        // loginCallback is told only when one is set and notifyLogin is true.
        if (this.loginCallback != null && notifyLogin) {
            this.loginCallback.onLoginSuccess(response);
        }
        // With attachSession false, AdManager keeps its current listener.
        if (attachSession) {
            resetSession();
        }

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Passes the given string to onSessionEnd when a listener exists; requestLogin's error path
     * passes the error text here.
     */
    private void notifyCallback(StatEventListener statListener, String userId) {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();

        if(statListener != null) {
            statListener.onSessionEnd(userId);
        }

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Password-login failure. During AdManager's ad window it shows the notice dialog instead of
     * reporting to the listener; loginCallback hears of the failure in both cases.
     */
    private void handleResult(AdEventListener3 listener, String err) {
        long j = 1705046768837L;
        long j1 = System.currentTimeMillis();

        // The ad-window check decides between the two paths: inside it only the notice dialog
        // appears, outside it the listener receives onAdError.
        if (AdManager.getInstance().isInAdWindow()) {
            onCancel();
        } else {
            if(listener != null) {
                listener.onAdError(err);
            }
        }

        // This runs after either branch, so loginCallback gets onLoginFailed even when the notice
        // dialog was shown.
        if(this.loginCallback != null) {
            this.loginCallback.onLoginFailed(err);
        }

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Runs after a successful post. It announces the login start, then either continues with a
     * password login on the device identifier (paused) or resets the stat listener and reopens the
     * main dialog.
     */
    private void handleLoginCheck(StatEventListener statListener) {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();

        if(this.loginCallback != null) {
            this.loginCallback.onLoginStart();
        }

        // The paused state is read again here, not taken from the constructor, and in paused mode
        // actionWatcher becomes the AdEventListener3.
        if (AuthController.getInstance().isPaused()) {
            onSubmit(actionWatcher, DeviceInfo.getDeviceIdentifier(Utils.getApp()), DeviceInfo.getDeviceIdentifier(Utils.getApp()));
        } else {
            // onClear runs before onStart, and both are skipped for a null listener.
            if (statListener != null) {
                statListener.onClear();
                statListener.onStart();
            }
            showMainDialog();
        }

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * The main dialog is set in the constructor, so no null check is needed here.
     */
    private void showMainDialog() {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();
        mainDialog.show();
        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Shows the TouristModeDialog held in verifyDialog.
     */
    private void showSecondaryDialog() {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();
        verifyDialog.show();
        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Shows the RegisterDialog held in exitDialog.
     */
    private void showThirdDialog() {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();

        exitDialog.show();

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * A null dialog, which covers the lazily created ones before first use, counts as not showing.
     */
    private boolean isDialogShowing(BaseAntiDialog dialog) {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();
        boolean flag = dialog != null && dialog.isShowing();
        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return flag;
    }

    /**
     * Whether any of the managed dialogs is currently showing.
     */
    @Override
    public boolean isEnabled() {
        long j = 1705046768836L;
        long j1 = System.currentTimeMillis();
        // Gathers all eight dialog fields, lazy ones included, into one array for the check.
        BaseAntiDialog[] dialogs = new BaseAntiDialog[8];
        dialogs[0] = mainDialog;
        dialogs[1] = exitDialog;
        dialogs[2] = verifyDialog;
        dialogs[3] = forgotDialog;
        dialogs[4] = noticeDialog;
        dialogs[5] = firstDialog;
        dialogs[6] = secondDialog;
        dialogs[7] = thirdDialog;

        boolean flag = false;
        for(int i = 0; i < dialogs.length; ++i) {
            BaseAntiDialog dialog = dialogs[i];
            // Once flag is true, the short-circuit skips isDialogShowing for the remaining
            // entries, and the loop still runs to its end. Example: only dialogs[1] showing gives
            // true and calls isDialogShowing twice.
            if((flag) || (this.isDialogShowing(dialog))) {
                flag = true;
            }
        }

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return flag;
    }

    /**
     * The static invoke helpers forward to the matching private method on the given manager; the
     * anonymous callbacks call them with LoginDialogManager.this.
     */
    public static void invokeNotifyCallback(LoginDialogManager manager, StatEventListener statListener, String userId) {
        long j = 1705046768837L;
        long j1 = System.currentTimeMillis();

        manager.notifyCallback(statListener, userId);

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static void invokeShowMainDialog(LoginDialogManager manager) {
        long j = 1705046768837L;
        long j1 = System.currentTimeMillis();

        manager.showMainDialog();

        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static void invokeLoginSuccess(LoginDialogManager manager, AdEventListener3 listener, String account, GameAccountLoginResponse response, boolean notifyLogin, boolean attachSession) {
        long j = 1705046768837L;
        long j1 = System.currentTimeMillis();
        manager.applyLoginResponse(listener, account, response, notifyLogin, attachSession);
        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static void invokeLoginError(LoginDialogManager manager, AdEventListener3 listener, String err) {
        long j = 1705046768837L;
        long j1 = System.currentTimeMillis();
        manager.handleResult(listener, err);
        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Keeps the positional order: the paused dialog's device identifier arrives as both userId and
     * deviceId.
     */
    public static void invokeRequestLogin(LoginDialogManager manager, StatEventListener statListener, String userName, String pwd, String userId, String deviceId) {
        long j = 1705046768837L;
        long j1 = System.currentTimeMillis();
        manager.requestLogin(statListener, userName, pwd, userId, deviceId);
        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static void invokeLoginCheck(LoginDialogManager manager, StatEventListener statListener) {
        long j = 1705046768837L;
        long j1 = System.currentTimeMillis();
        manager.handleLoginCheck(statListener);
        long j2 = System.currentTimeMillis();
        long j3 = j2 - j1;
        if(j3 > j) {
            System.out.println(j3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
