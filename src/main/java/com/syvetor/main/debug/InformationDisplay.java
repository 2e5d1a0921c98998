/*
 * Builds a read-only debug page of five lines: package, version name and code, channel, device
 * maker and model, and Android release with API level. Each item is given a null action.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import unnamed.ApkChannelReader3;

/** Debug-menu page with what the app and the device are. */
public final class InformationDisplay {
    private InformationDisplay() {
    }

    public static DebugModel createDebugModel(Activity activity) {
        // Stays empty if the package lookup fails, so the Version line then shows only its label.
        String version = "";
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            // e.g. versionName 1.2.0 and versionCode 12 give "1.2.0 (12)".
            version = info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return DebugModel.newDebugModel(activity, "App information")
                .appendItem(new DebugModelItem<>("Package: " + activity.getPackageName(), null))
                .appendItem(new DebugModelItem<>("Version: " + version, null))
                .appendItem(new DebugModelItem<>("Channel: " + ApkChannelReader3.getChannel(activity), null))
                .appendItem(new DebugModelItem<>("Device: " + Build.MANUFACTURER + " " + Build.MODEL, null))
                .appendItem(new DebugModelItem<>("Android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")", null));
    }
}
