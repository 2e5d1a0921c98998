/*
 * Abstract readiness, expiry and show-permission checks for an ad, left to subclasses.
 */
package unnamed;

public abstract class AdStatusChecker {

    public abstract boolean isReady();

    public abstract boolean isExpired();

    public abstract boolean canShow(UpdateInfo info);
}
