package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * 弹窗工具
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** A plain dialog on the given activity. */
    public static AlertDialog create(Activity activity) {
        // The dialog is created, not shown, and has no title, message or buttons.
        return new AlertDialog.Builder(activity).create();
    }
}
