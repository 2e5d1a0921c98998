/*
 * Builds the update prompt as an AlertDialog from the inherited updateInfo, with buttons that
 * depend on whether the update is forced. Each button runs its action hook, then dismisses the
 * dialog through DialogLauncher, then reports the click to Sensors Data tracking.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UpdateDialog extends BaseDialogCreator {

    @Override
    public Dialog createDialog(Activity activity) {
        // Message is the version name, three line breaks, then the update description.
        String description = "" + updateInfo.getVersionName() + "\n\n\n" + updateInfo.getUpdateDescription();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity)
                .setMessage(description)
                .setTitle("\u4f60\u6709\u65b0\u7248\u672c\u9700\u8981\u66f4\u65b0")
                .setPositiveButton("",
                        new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                // The hook runs while the dialog is still showing; dismissal
                                // follows.
                                onPositiveAction();
                                // 这里关闭dialog
                                DialogLauncher.dismissDialog((Dialog) dialog);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });

        // The neutral button needs both the neutral flag and a non-forced update.
        if (updateInfo.isNeutralEnabled() && !updateInfo.isForced()) {
            alertDialogBuilder.setNeutralButton(
                    "",
                    new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            onNeutralAction();
                            // 这里关闭dialog
                            DialogLauncher.dismissDialog((Dialog) dialog);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
        }

        // A forced update gets no negative button, leaving only the positive one, so the user
        // cannot decline.
        if (!updateInfo.isForced()) {
            alertDialogBuilder.setNegativeButton("",
                    new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            onNegativeAction();
                            // 这里关闭dialog
                            DialogLauncher.dismissDialog((Dialog) dialog);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
        }

        // Back key and outside taps cannot close the dialog, so closing it goes through a button,
        // and a forced update offers only the positive one.
        alertDialogBuilder.setCancelable(false);
        return alertDialogBuilder.create();
    }

}
