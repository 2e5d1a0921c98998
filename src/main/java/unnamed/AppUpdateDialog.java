/*
 * Shows a progress dialog while an app update downloads and offers a retry prompt if the download
 * fails. createRequest creates the dialog, shows it through DialogLauncher and returns a
 * DownloadCallback that closes over it. Progress events move the bar, and both finish and error
 * dismiss it. On error, showRedownload builds the prompt on the activity ActivityTracker2 reports
 * as topmost. There, the negative button calls execute() again and the neutral button depends on
 * request.isForced().
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;

import java.io.File;

public class AppUpdateDialog extends PayAction {

    @Override
    public DownloadCallback createRequest(UpdateInfo appUpdateInfo, Activity activity) {
        // The dialog cannot be cancelled by back press or an outside touch, so the download
        // callbacks are the only path that closes it.
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setProgress(0);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        DialogLauncher.showDialog(dialog);

        return new DownloadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish(File destFile) {
                DialogLauncher.dismissDialog(dialog);
            }

            @Override
            public void onProgress(long current, long total) {
                // Turns the byte counts into a 0–100 percentage to match setMax(100). For example,
                // current 512 and total 2048 give 512f / 2048 * 100 = 25. The int cast truncates
                // the fraction.
                dialog.setProgress((int) (current * 1f / total * 100));
            }

            @Override
            public void onError(Throwable e) {
                DialogLauncher.dismissDialog(dialog);
                showRedownload();
            }
        };
    }

    private void showRedownload() {
        // When the request is forced, the prompt cannot be cancelled and its neutral button
        // finishes every tracked activity. Otherwise the neutral button only dismisses the prompt.
        new AlertDialog.Builder(ActivityTracker2.getInstance().getTopActivity())
                .setCancelable(!request.isForced())
                .setTitle("")
                .setMessage("是否重新下载？")
                .setNeutralButton(request.isForced() ?  "" : "", (dialog, which) -> {
                    if (request.isForced()) {
                        ActivityTracker2.getInstance().finishAll();
                    } else {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("", (dialog, which) -> execute())
                .show();
    }
}
