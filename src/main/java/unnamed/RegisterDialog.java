/*
 * Shows a registration form in a dialog built by BaseAntiDialog: getLayoutId supplies the layout
 * and initDialog binds the inputs and listeners. The register button passes the five field values
 * and the privacy checkbox state to the RegisterListener. It also passes this dialog as a
 * StatEventListener, so the listener can report back through callbacks that show toasts. The back
 * key and the close icon both dismiss the dialog and call onCancel2. The listener field is
 * assigned only in newInstance.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;
import com.talratra.guang.pack.view.PrivacyCheckBox;
import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

public class RegisterDialog extends BaseAntiDialog implements StatEventListener, DialogInterface.OnDismissListener {
    /**
     * The form widgets are assigned in initDialog, and reading them before that throws a
     * NullPointerException.
     */
    private EditText idInput;
    private EditText accountInput;
    private EditText passwordInput;
    private EditText passwordConfirmInput;
    private EditText realNameInput;
    private PrivacyCheckBox privacyCheckBox;

    /**
     * When this is null, clicks are still tracked but nothing is submitted or cancelled.
     */
    private RegisterDialog.RegisterListener listener;

    /**
     * Empty or null content becomes "", so onSubmit never receives null strings.
     */
    private String readText(EditText text) {
        Editable editable = text.getText();
        if (editable != null && editable.length() > 0) {
            String value = editable.toString();
            return value;
        } else {
            return "";
        }
    }

    /**
     * Key code 4 is KeyEvent.KEYCODE_BACK. The key listener is removed before dismissing, so later
     * key events no longer reach this method. Returning false leaves the event unconsumed. Without
     * a listener, the back key is not handled here.
     */
    private boolean onDialogKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Back key closes the dialog and notifies the listener
        if (i == 4 && this.listener != null) {
            this.dialog.setOnKeyListener((DialogInterface.OnKeyListener)null);
            this.dialog.dismiss();
            this.listener.onCancel2();
        }

        return false;
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // Unlike the back key, the close icon dismisses the dialog even when no listener is set.
        this.dialog.dismiss();
        if (this.listener != null) {
            this.listener.onCancel2();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static BaseAntiDialog newInstance(RegisterDialog.RegisterListener listener) {
        RegisterDialog register = new RegisterDialog();
        register.listener = listener;
        return register;
    }

    @SensorsDataInstrumented
    private void onRegisterClick(View view) {
        if (this.listener != null) {
            // The arguments are in this order: real name, ID, account, password, confirmation,
            // agreement. Validation is left to the listener, which reports results through this
            // dialog's StatEventListener callbacks.
            this.listener.onSubmit(this, this.readText(this.realNameInput), this.readText(this.idInput), this.readText(this.accountInput), this.readText(this.passwordInput), this.readText(this.passwordConfirmInput), this.privacyCheckBox.isChecked());
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onStart() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        // Shows the fixed privacy resource message, while onSessionEnd and onEvent show whatever
        // text the caller passes.
        String message = AppBootstrap.getApplication().getResources().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        ToastManager.getInstance().show(message);
    }

    @Override
    public void onSessionEnd(String message) {
        ToastManager.getInstance().show(message);
    }

    @Override
    public void onEvent(String message) {
        ToastManager.getInstance().show(message);
    }

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.antiaddiction_dialog_register;
        return layoutId;
    }

    @Override
    public void onFlush() {
        // The failure text comes from a fixed string resource and goes through ToastManager, like
        // the other callbacks except onClear.
        String message = AppBootstrap.getApplication().getString(R.string.module_anti_addiction_dialog_register_error_info);
        ToastManager.getInstance().show(message);
    }

    @Override
    public void initDialog(View view) {
        this.realNameInput = view.findViewById(R.id.edt_real_name);
        this.idInput = view.findViewById(R.id.edt_ID);
        this.accountInput = view.findViewById(R.id.edt_account);
        this.passwordInput = view.findViewById(R.id.edt_password);
        this.passwordConfirmInput = view.findViewById(R.id.edt_password_confirm);
        this.privacyCheckBox = view.findViewById(R.id.checkbox);
        view.findViewById(R.id.btn_register).setOnClickListener((clickedView) -> {
            this.onRegisterClick(clickedView);
        });
        // this.dialog must already exist when initDialog runs, or this line throws.
        this.dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            return this.onDialogKey(dialogInterface, i, keyEvent);
        });
        view.findViewById(R.id.iv_close).setOnClickListener((clickedView) -> {
            this.onCloseClick(clickedView);
        });
        TextView accountView = view.findViewById(R.id.tv_account);
        // The account label gets its text from StringDecoder instead of a layout or string
        // resource.
        accountView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The listener is also the checkbox's item click handler, which works because
        // RegisterListener extends BaseMinWidthDialog.ItemClickListener.
        this.privacyCheckBox.setItemClickListener(this.listener);
    }

    @Override
    public void onClear() {
        // Success uses a plain short Toast with the application context instead of ToastManager.
        Toast.makeText(AppBootstrap.getApplication(), R.string.module_anti_addiction_dialog_register_success, Toast.LENGTH_SHORT).show();
    }

    /**
     * Implemented by the caller of newInstance: onSubmit carries the form values and the reporting
     * target, and onCancel2 signals that the dialog was closed.
     */
    public interface RegisterListener extends BaseMinWidthDialog.ItemClickListener {
        void onSubmit(StatEventListener statEventListener, String realName, String idNumber, String account, String password, String passwordConfirm, boolean agreed);

        void onCancel2();
    }
}
