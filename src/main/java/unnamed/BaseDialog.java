/*
 * Wraps a platform Dialog whose content view is inflated from a layout when the dialog is
 * constructed and installed in onCreate, so callers can reach its views through getContentView
 * before the first show. Exceptions from show and dismiss are caught, and onStop records that the
 * dialog has stopped.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.syvetor.basis.R;

public class BaseDialog extends Dialog {
    private int layoutId;

    /** Được khởi tạo ở {@link #BaseDialog(Activity, int, int)}. */
    public View contentView;

    private boolean stopped;

    public BaseDialog(Activity context, int layoutId) {
        // Uses the customDialog style resource as the theme.
        this(context, R.style.customDialog, layoutId);
    }

    public BaseDialog(Activity context, int themeResId, int layoutId) {
        super(context, themeResId);
        this.layoutId = layoutId;
        // Inflated with a null parent, so the layout root's own layout params are not applied at
        // this point.
        contentView = LayoutInflater.from(getContext()).inflate(this.layoutId, null);
    }

    public View getContentView() { return contentView; }

    public void dismiss() {
        try {
            // Any exception from the superclass is discarded, so callers never see a failed
            // dismiss.
            super.dismiss();
        } catch (Exception ex) {

        }
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }

    @Override
    public void onStop() {
        this.stopped = true;

        super.onStop();
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch(Exception ex) {
            // Failures from the platform show are logged only in debug builds and are otherwise
            // dropped.
            if(DebugConfig.isDebug()) {
                Log2.fail(StringDecoder.decode(new byte[]{},
                    new byte[]{}), ex.getMessage());
            }
        }
    }

}
