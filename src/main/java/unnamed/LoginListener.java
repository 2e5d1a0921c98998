/*
 * Callbacks for login events: start, success with the login response, failure with a message,
 * cancel, account switch and logout.
 */
package unnamed;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

public interface LoginListener {
    void onAccountSwitch();

    void onLoginCancel();

    void onLoginFailed(String message);

    void onLoginStart();

    void onLoginSuccess(GameAccountLoginResponse gameAccountLoginResponse);

    void onLogout();
}
