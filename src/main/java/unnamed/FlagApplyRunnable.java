/*
 * Carries a toggle result from FlagCallback onto the main thread and applies the callback's config
 * there through AccountSyncManager with the toggled flag.
 */
package unnamed;

public class FlagApplyRunnable implements Runnable {
    public final FlagCallback callback;
    public final boolean enabled;

    public FlagApplyRunnable(FlagCallback flagCallback, boolean enabled) {
        this.callback = flagCallback;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // Times the apply call; the print below runs only when the elapsed milliseconds exceed the
        // fixed threshold.
        long currentTimeMillis = System.currentTimeMillis();
        FlagCallback flagCallback = this.callback;
        AccountSyncManager.invokeApplyConfigSuccess(flagCallback.handler.accountSync, flagCallback.config, this.enabled);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705046769234L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
