/*
 * Shows a two-button logout confirmation dialog on top of BaseAntiDialog. newInstance stores the
 * caller's callback, getLayoutId supplies the layout, and initDialog wires the cancel and confirm
 * buttons to their handlers. Cancel only dismisses, while confirm dismisses and then notifies the
 * callback. Every method times itself with System.currentTimeMillis, prints the elapsed time only
 * when it exceeds a fixed constant, and rethrows any Throwable unchanged.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

/**
 * Class: LogoutConfirmDialog
 * Function: 确认登出对话框
 */
public class LogoutConfirmDialog extends BaseAntiDialog {
    
    /**
     * Set only by newInstance and may be null, which onConfirmClick allows for.
     */
    private LogoutCallback callback;
    
    public interface LogoutCallback {
        /**
         * Invoked after the confirm button has dismissed the dialog.
         */
        void onConfirm();
    }
    
    public static BaseAntiDialog newInstance(LogoutCallback callback) {
        long startTime = System.currentTimeMillis();
        try {
            // Built with the no-argument constructor and given the callback through the private
            // field.
            LogoutConfirmDialog dialog = new LogoutConfirmDialog();
            dialog.callback = callback;
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1705046768840L) {
                System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return dialog;
        } catch (Throwable t) {
            throw t;
        }
    }
    
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        try {
            int methodResult = R.layout.antiaddiction_dialog_logout;
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1705046768840L) {
                System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return methodResult;
        } catch (Throwable t) {
            throw t;
        }
    }
    
    @Override
    public void initDialog(View view) {
        long startTime = System.currentTimeMillis();
        try {
            // The method references bind both handlers to this instance. Both ids must exist in
            // the layout, or findViewById returns null and setOnClickListener throws.
            view.findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);
            view.findViewById(R.id.btn_confirm).setOnClickListener(this::onConfirmClick);
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1705046768840L) {
                System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable t) {
            throw t;
        }
    }
    
    @SensorsDataInstrumented
    private void onCancelClick(View v) {
        long startTime = System.currentTimeMillis();
        try {
            // Dismisses the dialog object inherited from the base class, with no other action.
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1705046768840L) {
                System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable t) {
            throw t;
        }
    }
    
    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        long startTime = System.currentTimeMillis();
        try {
            // Dismissal comes first, so the callback runs once the dialog is already closing.
            dialog.dismiss();
            if (callback != null) {
                callback.onConfirm();
            }
            // The click is reported to the analytics helper after it has been handled.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            long methodTime = System.currentTimeMillis() - startTime;
            if (methodTime > 1705046768840L) {
                System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable t) {
            throw t;
        }
    }
}
