/*
 * Receives a toggle decision for a parsed SplashConfigBean, stores it on the config and posts
 * FlagApplyRunnable to the main thread; the handler is kept so the runnable can reach its
 * AccountSyncManager.
 */
package unnamed;

public class FlagCallback implements ResultCallback7.ToggleCallback {
    public final JsonResultHandler handler;
    public final SplashConfigBean config;

    public FlagCallback(JsonResultHandler jsonResultHandler, SplashConfigBean configBean) {
        this.handler = jsonResultHandler;
        this.config = configBean;
    }

    @Override
    public void onToggle(boolean enabled) {
        long currentTimeMillis = System.currentTimeMillis();
        // Written before posting, so the main-thread step sees the new value when it runs.
        this.config.enabledOverride = enabled;
        AsyncHandlerUtil.runOnMainThread(new FlagApplyRunnable(this, enabled));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769234L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
