/*
 * Shows an anti-addiction registration dialog that collects an account name and an ID card number,
 * using the layout from getLayoutId. initDialog looks up the views, wires the register, close and
 * optional tourist buttons, and passes the listener to the privacy checkbox. A register click
 * checks privacy consent, then that both fields are filled, then runs IdCardValidator. Each
 * failure shows a toast through this class's own callback methods (onStop, onFlush, onEvent); a
 * valid entry goes to LoginDialogListener.onRequest, which receives this dialog so it can report
 * back. The listener is set only through newInstance.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;
import com.talratra.guang.pack.view.PrivacyCheckBox;
import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

import java.text.ParseException;

/**
 * 通过方式2登录
 */
public class LoginByTypeDialog extends BaseAntiDialog implements StatEventListener, AdEventListener3 {
    /**
     * Null unless the dialog was created by newInstance. When it is null, register clicks do
     * nothing except click tracking, and close clicks only dismiss.
     */
    private LoginDialogListener listener;

    /**
     * Returns "" when the Editable is null or empty, so callers always get a non-null string they
     * can test with TextUtils.isEmpty.
     */
    private String readText(EditText editText) {
        long startTime = System.currentTimeMillis();
        String value = "";
        Editable editable = editText.getText();
        if (editable != null && editable.length() > 0) {
            value = editable.toString();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // Each method in this class wraps its body in this pattern: it measures elapsed wall-clock
        // time and prints it only when it exceeds the fixed threshold.
        if (elapsed > 1705046768839L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @SensorsDataInstrumented
    private void onRegisterClick(EditText edtAccount, EditText edtIdCard, PrivacyCheckBox checkBox, View view) {
        long startTime = System.currentTimeMillis();
        if (listener != null) {
            String name = readText(edtAccount);
            String idCard = readText(edtIdCard);
            if (!checkBox.isChecked()) {
                onStop();
            } else {
                // Starts from a decoded default. If the validator throws ParseException, this
                // default is left in place and decides the branch below.
                String strIDResult = StringDecoder.decode(new byte[]{}, new byte[]{});
                // 身份证号校验不通过时返回错误信息
                try {
                    // A non-empty return is treated as a failure and is shown verbatim as the
                    // toast text through onEvent.
                    strIDResult = IdCardValidator.validateIdCard(idCard);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
                    onFlush();
                } else if (!TextUtils.isEmpty(strIDResult)) {
                    onEvent(strIDResult);
                } else {
                    // Passes this dialog as the StatEventListener, so the listener can later
                    // report the outcome through this dialog's callbacks, such as the onSessionEnd
                    // toast.
                    listener.onRequest(this, name, idCard);
                }
            }
        }
        // Click tracking runs after every branch, including when the listener is null.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768839L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        long startTime = System.currentTimeMillis();
        onStart();
        if (listener != null) {
            listener.onStart();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768839L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The only place listener is assigned. A dialog built any other way keeps a null listener.
     */
    public static LoginByTypeDialog newInstance(LoginDialogListener listener) {
        long startTime = System.currentTimeMillis();
        LoginByTypeDialog dialog = new LoginByTypeDialog();
        dialog.listener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768839L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dialog;
    }

    @SensorsDataInstrumented
    private void onTouristClick(View view) {
        long startTime = System.currentTimeMillis();
        // The tourist button is only wired when AuthController reports isPaused2, so this runs
        // only in that mode. It dismisses the dialog, then notifies the listener through
        // onStateChanged.
        dialog.dismiss();
        if (listener != null) {
            listener.onStateChanged();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768839L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();
        if (dialog != null) {
            dialog.dismiss();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768839L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStop() {
        long startTime = System.currentTimeMillis();
        // Register Privacy Not Accept
        Context context = AppBootstrap.getApplication();
        String msg = context.getResources().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        ToastManager.getInstance().show(msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768839L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSessionEnd(String message) {
        long startTime = System.currentTimeMillis();
        ToastManager.getInstance().show(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768839L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdShow() {
        long startTime = System.currentTimeMillis();
        ToastManager.getInstance().show(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768839L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onEvent(String message) {
        long startTime = System.currentTimeMillis();
        ToastManager.getInstance().show(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768839L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.antiaddiction_dialog_login_by_type_2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768839L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public void onFlush() {
        long startTime = System.currentTimeMillis();
        Context context = AppBootstrap.getApplication();
        String msg = context.getResources().getString(R.string.module_anti_addiction_dialog_register_error_info);
        ToastManager.getInstance().show(msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768839L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onClear() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768839L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClose() {
        long startTime = System.currentTimeMillis();
        onStart();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768839L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdError(String message) {
        long startTime = System.currentTimeMillis();
        ToastManager.getInstance().show(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768839L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void initDialog(View rootView) {
        long startTime = System.currentTimeMillis();
        AuthController controller = (AuthController) AuthController.getInstance();
        View touristModeView = rootView.findViewById(R.id.btn_tourist_mode);
        if (controller.isPaused2()) {
            touristModeView.setVisibility(View.VISIBLE);
            touristModeView.setOnClickListener(v -> onTouristClick(v));
        } else {
            // GONE, rather than INVISIBLE, so the hidden button also takes up no layout space.
            touristModeView.setVisibility(View.GONE);
        }

        EditText edtAccount = rootView.findViewById(R.id.edt_account);
        EditText edtCard = rootView.findViewById(R.id.edt_card);
        PrivacyCheckBox checkBox = rootView.findViewById(R.id.checkbox);
        View registerView = rootView.findViewById(R.id.btn_register);
        registerView.setOnClickListener(v -> onRegisterClick(edtAccount, edtCard, checkBox, v));
        View closeView = rootView.findViewById(R.id.iv_close);
        closeView.setOnClickListener(v -> onCloseClick(v));
        TextView titleView = rootView.findViewById(R.id.tv_title);
        titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        TextView descView = rootView.findViewById(R.id.tv_title_desc);
        descView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // LoginDialogListener extends BaseMinWidthDialog.ItemClickListener, so the same listener
        // also handles item clicks on the checkbox, and it is null here if newInstance was not
        // used.
        checkBox.setItemClickListener(listener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768839L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Callbacks from the dialog to its owner: a valid registration, tourist login, and close.
     * onStart here means close, and the owner receives it only from the close button.
     */
    public interface LoginDialogListener extends BaseMinWidthDialog.ItemClickListener {
        /**
         * 点击注册按钮事件
         *
         * @param name     账号名称
         * @param idNumber 身份证号
         */
        void onRequest(StatEventListener eventListener, String name, String idNumber);

        /**
         * 游客登录
         */
        void onStateChanged();

        /**
         * 关闭
         */
        void onStart();
    }
}
