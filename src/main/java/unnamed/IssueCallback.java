/*
 * Follows the same toggle path as FlagCallback, but for a DownloadConfig2: it records the decision
 * on the config and posts IssueRunnable to the main thread, which applies the request result
 * through the held AccountSyncManager.
 */
package unnamed;

public class IssueCallback implements ResultCallback7.ToggleCallback {
    public final AccountSyncManager accountSync;
    public final DownloadConfig2 config;

    public IssueCallback(AccountSyncManager accountSyncManager, DownloadConfig2 downloadConfig) {
        this.accountSync = accountSyncManager;
        this.config = downloadConfig;
    }

    @Override
    public void onToggle(boolean enabled) {
        long currentTimeMillis = System.currentTimeMillis();
        // Written before posting, so the main-thread step sees the new value.
        this.config.enabledOverride = enabled;
        AsyncHandlerUtil.runOnMainThread(new IssueRunnable(this, enabled));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769234L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
