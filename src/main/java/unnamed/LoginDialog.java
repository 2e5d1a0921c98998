/*
 * Shows an account login dialog and relays its buttons to the LoginListener that create stores.
 * initDialog wires the layout. Login reads the account and password fields and the privacy
 * checkbox and hands them to handleVerification, with this dialog as its AdEventListener3.
 * Register and tourist dismiss the dialog and ask the listener for another one. Close dismisses it
 * and calls notifyDone. The AdEventListener3 callbacks implemented here either show toasts for the
 * privacy-not-accepted error, the password error or a given message, or dismiss the dialog. Clicks
 * are also reported to Sensors Data analytics.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;
import com.talratra.guang.pack.view.PrivacyCheckBox;
import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

public class LoginDialog extends BaseAntiDialog implements AdEventListener3 {
    /**
     * The click handlers skip their listener call when this is null, while initDialog passes it to
     * the checkbox as is.
     */
    private LoginListener listener;

    /**
     * handleVerification receives the entered credentials, notifyDone follows the close button,
     * and the other two follow the tourist and register buttons. The listener is also installed as
     * the privacy checkbox's item click listener.
     */
    public interface LoginListener extends BaseMinWidthDialog.ItemClickListener{
        void notifyDone();
        void showSecondaryDialogAgain();
        void showThirdDialogOnce();
        void handleVerification(AdEventListener3 listener, String account, String password, boolean confirm);
    }

        /**
         * Dismisses the inherited dialog when it exists. onAdClose and the close button reuse this
         * method to close the dialog.
         */
        @Override
    public void onStart() {
            long start = System.currentTimeMillis();
            if(dialog != null) {
                dialog.dismiss();
            }
            long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1705046768838L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
            }

    /**
     * Loads the login_not_accept_privacy_error string, logs it and shows it as a toast.
     */
    @Override
    public void onStop() {
        long start = System.currentTimeMillis();
        String message = AppBootstrap.getApplication().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        ToastManager.getInstance().show(message);
                long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1705046768838L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                }

    /**
     * Returns the dialog as BaseAntiDialog after storing listener, the only place that field is
     * assigned.
     */
    public static BaseAntiDialog create(LoginListener listener) {
            long start = System.currentTimeMillis();
            LoginDialog loginDialog = new LoginDialog();
            loginDialog.listener = listener;
                    long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1705046768838L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                    return loginDialog;
            }

    /**
     * Logs the given message and shows it unchanged as a toast.
     */
    @Override
    public void onAdError(String message) {
            long start = System.currentTimeMillis();
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            ToastManager.getInstance().show(message);
                    long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1705046768838L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                    }

    /**
     * initDialog looks up btn_tourist_mode, edt_account, edt_password, checkbox, btn_login,
     * btn_register, iv_close and tv_title by id. This layout must provide all of them, or those
     * lookups return null and the calls on them fail.
     */
    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layoutId = R.layout.antiaddiction_dialog_login;
                long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1705046768838L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                return layoutId;
                }

    /**
     * Closing routes through onStart, which dismisses the dialog only if it is present.
     */
    @Override
    public void onAdClose() {
            long start = System.currentTimeMillis();
            onStart();
                    long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1705046768838L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                    }

    /**
     * Returns "" for a null or empty Editable and the field's text otherwise, so
     * handleVerification never receives null for the account or password.
     */
    private String readText(EditText etCustom) {
        long start = System.currentTimeMillis();
        Editable text = etCustom.getText();
        if(text != null){
            String textStr = "";
            if (text != null && text.length() > 0) {
                textStr = text.toString();
            }
                    long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1705046768838L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                    return textStr;
                    }
        else{
            long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1705046768838L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
            return "";
        }
    }

    @Override
    public void initDialog(View view) {
            long start = System.currentTimeMillis();
            boolean pause = ((AuthController) AuthController.getInstance()).isPaused2();
            View tvTourist = view.findViewById(R.id.btn_tourist_mode);
            // The tourist button is shown and wired only when AuthController reports isPaused2.
            // Otherwise it is set to GONE and takes no layout space.
            if(pause){
                tvTourist.setVisibility(View.VISIBLE);
                tvTourist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTouristClick(v);
                    }
                });
            }else{
                tvTourist.setVisibility(View.GONE);
            }
            // The fields and checkbox are captured by the click listener, so their contents and
            // checked state are read when login is clicked, not during setup.
            final EditText etAccount = (EditText) view.findViewById(R.id.edt_account);
            final EditText etPassword = (EditText) view.findViewById(R.id.edt_password);
            final PrivacyCheckBox privacyCheckBox = (PrivacyCheckBox) view.findViewById(R.id.checkbox);
            view.findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLoginClick(etAccount, etPassword, privacyCheckBox, v);
                }
            });
            view.findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRegisterClick(v);
                }
            });
            view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCloseClick(view);
                }
            });
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            String colorText = StringDecoder.decode(new byte[]{}, new byte[]{});
            tvTitle.setText(colorText);
            // The same LoginListener handles the checkbox's item clicks, because LoginListener
            // extends BaseMinWidthDialog.ItemClickListener.
            privacyCheckBox.setItemClickListener(listener);
                    long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1705046768838L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                    }

    /**
     * Passes this dialog as the AdEventListener3 so the verification outcome can come back through
     * this class's callbacks. The confirm flag is the checkbox state, and the click is tracked
     * even when no listener is set.
     */
    @SensorsDataInstrumented
    private void onLoginClick(EditText etAccount, EditText etPassword, PrivacyCheckBox privacyCheckBox, View view) {
        long start = System.currentTimeMillis();
        if(listener != null) listener.handleVerification(this, readText(etAccount), readText(etPassword), privacyCheckBox.isChecked());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        long elapsed = System.currentTimeMillis() - start;
                                if (elapsed > 1705046768838L) {
                                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                        }

    /**
     * Dismisses before asking the listener for the secondary dialog. dialog is dereferenced
     * without the null check onStart makes, so this relies on the dialog being shown when the
     * button is clicked.
     */
    @SensorsDataInstrumented
    private void onTouristClick(View v) {
            long start = System.currentTimeMillis();
            dialog.dismiss();
            if(listener != null) listener.showSecondaryDialogAgain();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1705046768838L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                    }

    /**
     * Loads the login_password_error string, logs it and shows it as a toast.
     */
    @Override
    public void onAdShow() {
        long start = System.currentTimeMillis();
        String message = AppBootstrap.getApplication().getString(R.string.module_anti_addiction_dialog_login_password_error);
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        ToastManager.getInstance().show(message);
                long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1705046768838L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                }

    /**
     * Follows the same order as the tourist button: dismiss, then ask the listener for the third
     * dialog, then track the click. dialog is again used without a null check.
     */
    @SensorsDataInstrumented
    private void onRegisterClick(View v) {
            long start = System.currentTimeMillis();
            dialog.dismiss();
            if(listener != null) listener.showThirdDialogOnce();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1705046768838L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                    }

    @Override
    public void onDismiss(DialogInterface dialog) {
            long start = System.currentTimeMillis();
            super.onDismiss(dialog);
                    long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1705046768838L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                    }

    /**
     * Dismisses through onStart, which tolerates a null dialog, before calling notifyDone and
     * tracking the click.
     */
    @SensorsDataInstrumented
    private void onCloseClick(View view) {
            long start = System.currentTimeMillis();
            onStart();
            if(listener != null) listener.notifyDone();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1705046768838L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                    }
            }
