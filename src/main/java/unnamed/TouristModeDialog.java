/*
 * Shows a dialog that offers a choice between tourist mode and going to login, built on
 * BaseAntiDialog with the layout from getLayoutId. create stores an optional listener, and
 * initDialog wires the two buttons and sets the content text. Each button first dismisses the
 * dialog and then calls the listener: the tourist button calls notifyStateChanged and the login
 * button calls showMainPanel. Both click handlers end by reporting the click to the Sensors Data
 * auto-track helper.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

public class TouristModeDialog extends BaseAntiDialog {
    /**
     * May be null; both click handlers check it before calling.
     */
    private TouristModeDialog.TouristDialogListener listener;

    @SensorsDataInstrumented
    private void onTouristClick(View view) {
        long start = System.currentTimeMillis();
        // Dismissed before the callback, so the listener runs after this dialog has closed.
        this.dialog.dismiss();
        if (this.listener != null) {
            this.listener.notifyStateChanged();
        }
        // Reported only after the listener returns, so if the listener throws, this tracking call
        // is skipped.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long end = System.currentTimeMillis();
        if (end - start > 1705046768841L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SensorsDataInstrumented
    private void onLoginClick(View view) {
        long start = System.currentTimeMillis();
        this.dialog.dismiss();
        if (this.listener != null) {
            this.listener.showMainPanel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long end = System.currentTimeMillis();
        if (end - start > 1705046768841L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only builds the object and stores the listener; nothing is shown here, and a null listener
     * is allowed.
     */
    public static TouristModeDialog create(TouristModeDialog.TouristDialogListener listener) {
        long start = System.currentTimeMillis();
        TouristModeDialog dialog = new TouristModeDialog();
        dialog.listener = listener;
        long end = System.currentTimeMillis();
        if (end - start > 1705046768841L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dialog;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int id = R.layout.antiaddiction_dialog_tourist_mode;
        long end = System.currentTimeMillis();
        if (end - start > 1705046768841L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    @Override
    public void initDialog(View view) {
        long start = System.currentTimeMillis();
        // The buttons are looked up in the view passed in, which must come from the layout given
        // by getLayoutId. Otherwise findViewById returns null and setOnClickListener throws.
        view.findViewById(R.id.btn_tourist_mode).setOnClickListener((v) -> {
            onTouristClick(v);
        });
        view.findViewById(R.id.btn_tourist_go_login).setOnClickListener((v) -> {
            onLoginClick(v);
        });
        TextView content = view.findViewById(R.id.tv_content);
        // The content text is set in code here, replacing whatever the layout's text view held.
        content.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long end = System.currentTimeMillis();
        if (end - start > 1705046768841L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public interface TouristDialogListener {
        void showMainPanel();

        void notifyStateChanged();
    }
}
