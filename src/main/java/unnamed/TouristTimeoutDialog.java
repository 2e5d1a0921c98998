/*
 * Shows a dialog with exit and register buttons, created through newInstance so the listener is
 * set before use. initDialog wires both buttons and sets content text that depends on screen
 * orientation. Each click dismisses the dialog, notifies the listener if one is set, and then
 * reports the click to Sensors Data tracking.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

public class TouristTimeoutDialog extends BaseAntiDialog {

    /**
     * Callbacks for the two buttons; each one fires only after the dialog has been dismissed.
     */
    public interface TouristDialogListener {
        void onRegister();
        void onExit();
    }

    /**
     * Set only by newInstance and may be null; both click handlers check for null before calling
     * it.
     */
    private TouristDialogListener listener;

    public static TouristTimeoutDialog newInstance(TouristDialogListener listener) {
        long startTime = System.currentTimeMillis();
        TouristTimeoutDialog dialog = new TouristTimeoutDialog();
        dialog.listener = listener;
        long totalTime = System.currentTimeMillis() - startTime;
        if(totalTime>1705046768841L){
            System.out.println(totalTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return dialog;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int result = R.layout.antiaddiction_dialog_tourist_timeout_mode;
        long totalTime = System.currentTimeMillis() - startTime;
        if(totalTime>1705046768841L){
            System.out.println(totalTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    @Override
    public void initDialog(View view) {
        long startTime = System.currentTimeMillis();
        // Both buttons use method references, so click handling stays inside this class.
        view.findViewById(R.id.btn_tourist_exit).setOnClickListener(this::onExitClicked);
        view.findViewById(R.id.btn_tourist_go_register).setOnClickListener(this::onRegisterClicked);
        // 横屏与竖屏使用不同文案
        boolean isLandScape = view.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        ((TextView)view.findViewById(R.id.tv_content)).setText(isLandScape ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{}));
        ((TextView)view.findViewById(R.id.btn_tourist_exit)).setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        long totalTime = System.currentTimeMillis() - startTime;
        if(totalTime>1705046768842L){
            System.out.println(totalTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @SensorsDataInstrumented
    private void onRegisterClicked(View view) {
        long startTime = System.currentTimeMillis();
        // dialog is not declared in this class, so it comes from BaseAntiDialog. It is dismissed
        // before the listener runs.
        dialog.dismiss();
        if(listener!=null)
            listener.onRegister();
        // The click is reported to tracking only after the listener returns, so an exception
        // thrown by the listener would skip the report.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long totalTime = System.currentTimeMillis() - startTime;
        if(totalTime>1705046768842L){
            System.out.println(totalTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @SensorsDataInstrumented
    private void onExitClicked(View view) {
        long startTime = System.currentTimeMillis();
        // Follows the same order as onRegisterClicked (dismiss, notify, track) but calls onExit.
        dialog.dismiss();
        if(listener!=null)
            listener.onExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long totalTime = System.currentTimeMillis() - startTime;
        if(totalTime>1705046768842L){
            System.out.println(totalTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
