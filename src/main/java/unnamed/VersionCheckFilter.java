/*
 * Update rule that accepts an UpdateInfo only when its version code is above the installed app's
 * and the update is either forced or its version code is absent from UpdateVersionStore's ignored
 * set.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class VersionCheckFilter extends RuleBase {

    @Override
    public boolean check(UpdateInfo info) throws Exception {
        Context context = ActivityTracker2.getInstance().getAppContext();
        int verCode = getVersionCode(context);
        // Example: installed 5, offered 6, ignored set holds "6": not forced gives false, forced
        // gives true; offered 5 is always false.
        return info.getVersionCode() > verCode
                && (info.isForced() || !UpdateVersionStore.getIgnoredVersions()
                .contains(String.valueOf(info.getVersionCode())));
    }

    /**
     * Reads this app's own package info; NameNotFoundException propagates out through check.
     */
    public int getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        PackageInfo pi = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), 0);
        return pi.versionCode;
    }
}
