/*
 * Handles a successful JSON response: it parses the response into a SplashConfigBean, marks it
 * with status 200 and sends a login event with the bean's token and flags, then waits on
 * ConfigManager2 for a value before dispatching. dispatchTask marks the bean verified when that
 * value is non-empty. It then either routes the bean through the app's limit rule, whose toggle
 * goes to FlagCallback, or applies it directly.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public class JsonResultHandler implements ResponseCallbacks.SuccessListener {
    public final AccountSyncManager accountSync;

    public JsonResultHandler(AccountSyncManager accountSyncManager) {
        this.accountSync = accountSyncManager;
    }

    private void dispatchTask(SplashConfigBean configBean, String value) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(value)) {
            configBean.verified = true;
        }
        if (AppBootstrap.getAppConfig().getLimitRule() != null) {
            AppBootstrap.getAppConfig().getLimitRule().onResult(configBean, new FlagCallback(this, configBean));
        } else {
            // Passes null for the flag, whereas the FlagCallback path passes the toggled boolean.
            AccountSyncManager.invokeApplyConfigSuccess(this.accountSync, configBean, null);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769234L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSuccess(Object response) {
        // Both onSuccess and onResponse cast to JSONObject, so any other response type throws
        // ClassCastException.
        handleJson((JSONObject) response);
    }

    public void handleJson(JSONObject json) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
        SplashConfigBean configBean = AdConfigParser.parseDetail(json);
        configBean.statusCode = 200;
        String token = configBean.token;
        // Read before dispatchTask can set verified, so the login event carries the parsed value.
        boolean loginRequired = configBean.verified;
        AccountSyncManager.sendLoginEvent(this.accountSync, StringDecoder.decode(new byte[]{}, new byte[]{}), token, loginRequired, configBean.priority, configBean.autoLoginEnabled);
        // The lambda captures configBean; dispatch happens only when ConfigManager2 calls the
        // listener with a value.
        ConfigManager2.getInstance().addListener(AppBootstrap.getApplication().getApplicationContext(), value -> dispatchTask(configBean, value));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769234L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResponse(Object response) {
        long currentTimeMillis = System.currentTimeMillis();
        handleJson((JSONObject) response);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769234L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
