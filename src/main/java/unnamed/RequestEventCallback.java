/*
 * Callbacks for login requests around their start, automatic login, result, submission and errors,
 * plus an enabled check.
 */
package unnamed;

public interface RequestEventCallback {

    void onRequestStart(LoginListener request);

    void onSubmit(AdEventListener3 request, String requestId, String url);

    void onError(ErrorInfo error);

    void autoLogin(LoginListener request);

    void onResult(boolean success, boolean b, LoginListener request);

    boolean isEnabled();

}
