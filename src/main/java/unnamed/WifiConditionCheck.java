package unnamed;

import android.content.Context;

/**
 * 默认更新策略：WIFI 下直接下载并安装，否则弹窗询问、显示下载进度
 */
public class WifiConditionCheck extends AdStatusChecker {
    /**
     * Set only by canShow; isReady and isExpired return the value from the last canShow call, and
     * false before any call.
     */
    private boolean wifi;

    /** Shows the download progress (not on Wi-Fi). */
    @Override
    public boolean isReady() {
        return !wifi;
    }

    /** Installs at once without asking (on Wi-Fi). */
    @Override
    public boolean isExpired() {
        return wifi;
    }

    /** Shows the update dialog (not on Wi-Fi); read first, so it takes the network state. */
    @Override
    public boolean canShow(UpdateInfo info) {
        Context context = ActivityTracker2.getInstance().getAppContext();
        // A missing app context counts as not on Wi-Fi, so the dialog and the download progress
        // show.
        wifi = context != null && UserAgentStore.isWifiConnected(context);
        return !wifi;
    }
}
