/*
 * Builds and shows a dialog with the API level, the app's target SDK and the first supported ABI;
 * the dialog is returned already showing.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;

/** Screen of the debug menu with the platform the SDKs run on. */
public final class SdkInformationDisplay {
    private SdkInformationDisplay() {
    }

    public static AlertDialog createDisplay(Activity activity) {
        // The ABI part is the first entry of SUPPORTED_ABIS, or empty text when the array is
        // empty.
        String text = "API level: " + Build.VERSION.SDK_INT
                + "\nTarget SDK: " + activity.getApplicationInfo().targetSdkVersion
                + "\nABI: " + (Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
        return new AlertDialog.Builder(activity).setTitle("SDK information").setMessage(text).show();
    }
}
