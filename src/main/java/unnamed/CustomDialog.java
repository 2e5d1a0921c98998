/*
 * A themed Dialog that can inflate its own layout and also drives a second dialog built by
 * DialogHelper for the owning activity. The constructors record the activity and an optional
 * layout resource. onCreate inflates that layout and routes it through setContentView, so
 * contentView follows what is shown. onStart and onStop toggle the stopped flag, which showDialog
 * checks before lazily creating and showing the second dialog; dismissDialog closes that second
 * dialog, while show and dismiss wrap this dialog's own calls and log failures instead of
 * throwing. Methods time themselves and print the elapsed milliseconds only above a fixed
 * threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class CustomDialog extends Dialog {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Layout resource to inflate in onCreate; 0, as set by the one-argument constructor, means
     * nothing is inflated.
     */
    private int layoutId;
    /**
     * True from onStop until the next onStart; while true, showDialog neither creates nor shows
     * anything.
     */
    private boolean stopped;

    public Activity activity;

    /**
     * Second dialog, created by createDialog on the first showDialog call and reused afterwards;
     * it is a separate object from this Dialog.
     */
    public Dialog alertDialog;

    /**
     * Last view passed to setContentView, including the one inflated in onCreate; null until one
     * is set.
     */
    public View contentView;

    public CustomDialog(Context context) {
        // Uses the default theme and layout 0, so onCreate inflates nothing and the caller must
        // supply content.
        this(context, R.style.SSdkCustomDialog, 0);
    }

    public Dialog createDialog() {
        // The two timestamps bracket the work, and their difference is printed only when it
        // exceeds the fixed threshold; the same pattern closes most methods below.
        long currentTimeMillis = System.currentTimeMillis();
        // Built from the activity field captured in the constructor, not from this dialog's own
        // context.
        AlertDialog dialog = DialogHelper.create(this.activity);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769228L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dialog;
    }

    public void showDialog() {
        long currentTimeMillis = System.currentTimeMillis();
        // While stopped, only the timing check runs and no dialog is touched.
        if (this.stopped) {
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1705046769228L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // Created once; later calls reuse the same instance.
            if (this.alertDialog == null) {
                this.alertDialog = createDialog();
            }
            // The isShowing check keeps repeated calls from calling show again on a dialog that is
            // already visible.
            if (!isDialogShowing()) {
                this.alertDialog.show();
            }
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1705046769228L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void dismissDialog() {
        long currentTimeMillis = System.currentTimeMillis();
        // Only the second dialog is dismissed and this Dialog is left as it is; if showDialog
        // never ran, the field is null and nothing happens.
        Dialog dialog = this.alertDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769228L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public void dismiss() {
        long currentTimeMillis = System.currentTimeMillis();
        // Exceptions from super.dismiss are caught and logged as errors, so callers never see
        // them.
        try {
            super.dismiss();
        } catch (Exception e) {
            AppLog.logErrorMessage(TAG, e);
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769228L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isStopped() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.stopped;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769228L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public View getContentView() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = this.contentView;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769228L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    public boolean isDialogShowing() {
        long currentTimeMillis = System.currentTimeMillis();
        Dialog dialog = this.alertDialog;
        // The short-circuit keeps a null dialog from being dereferenced, so this returns false
        // before the first showDialog.
        boolean z = dialog != null && dialog.isShowing();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769228L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onCreate(bundle);
        // Only positive resource ids are inflated; 0 leaves the content unset here.
        if (this.layoutId > 0) {
            this.contentView = LayoutInflater.from(getContext()).inflate(this.layoutId, null);
            // Going through the overridden setContentView also stores the inflated view in
            // contentView.
            setContentView(this.contentView);
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769228L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // android.app.Dialog
    public void onStart() {
        long currentTimeMillis = System.currentTimeMillis();
        // Cleared before super.onStart, so the flag already reads false while the dialog is
        // starting.
        this.stopped = false;
        super.onStart();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769228L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // android.app.Dialog
    public void onStop() {
        long currentTimeMillis = System.currentTimeMillis();
        // Set before super.onStop, so any showDialog call from this point on is ignored.
        this.stopped = true;
        super.onStop();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769228L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // android.app.Dialog
    public void setContentView(@NonNull View view) {
        long currentTimeMillis = System.currentTimeMillis();
        super.setContentView(view);
        // Stored only after super.setContentView returns, so getContentView gives the view most
        // recently set.
        this.contentView = view;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769228L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // android.app.Dialog
    public void show() {
        long currentTimeMillis = System.currentTimeMillis();
        // Failures from super.show are caught and only their message is logged at debug level, so
        // show never throws.
        try {
            super.show();
        } catch (Exception e) {
            AppLog.logDebugFull(TAG, e.getMessage());
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769228L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public CustomDialog(Context context, int layoutResId) {
        // Default theme with a caller-chosen layout, which onCreate inflates when the id is
        // positive.
        this(context, R.style.SSdkCustomDialog, layoutResId);
    }

    public CustomDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        this.activity = (Activity) context;
        this.layoutId = layoutResId;
    }
}
