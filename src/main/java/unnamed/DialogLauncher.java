/*
 * Shows or dismisses a dialog only when the Activity behind its context is still usable, finding
 * that Activity by unwrapping ContextWrapper layers.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

public class DialogLauncher {

    /**
     * Follows getBaseContext through nested wrappers and returns null if the chain ends at a
     * context that is not an Activity.
     */
    private static Activity getActivity(Dialog dialog){
        Context context = dialog.getContext();
        Activity activity = null;
        while (true) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                break;
            }
        }
        return activity;
    }

    public static void showDialog(Dialog dialog) {
        // A null dialog or one already showing is left alone.
        if (dialog != null && !dialog.isShowing()) {
            Activity activity = getActivity(dialog);
            // Showing a dialog whose Activity is gone is skipped and logged instead.
            if (!ActivityUtils2.isActivityAlive(activity)) {
                UpdateLogger.debug("Dialog shown failed:%s","The Dialog bind's Activity was recycled or finished!");
                return;
            }
            dialog.show();
        }
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            Activity activity = getActivity(dialog);
            // Dismissal is skipped when no Activity is found or it is finishing.
            if (activity != null && !activity.isFinishing()) {
                dialog.dismiss();
            }
        }
    }

}
