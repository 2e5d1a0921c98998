/*
 * Main-thread step of IssueCallback: passes the callback's AccountSyncManager and DownloadConfig2,
 * together with the toggled flag, to invokeApplyRequestResult.
 */
package unnamed;

public class IssueRunnable implements Runnable {
    public final IssueCallback callback;
    public final boolean enabled;

    public IssueRunnable(IssueCallback issueCallback, boolean enabled) {
        this.callback = issueCallback;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // Times the call; the print fires only when the call runs past the fixed threshold.
        long currentTimeMillis = System.currentTimeMillis();
        IssueCallback issueCallback = this.callback;
        AccountSyncManager.invokeApplyRequestResult(issueCallback.accountSync, issueCallback.config, this.enabled);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769233L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
