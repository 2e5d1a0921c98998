/*
 * Builds an anti-addiction notice dialog from a fixed layout. Subclasses supply the message and
 * the button label through the two abstract getters, and callers may attach a listener that runs
 * after the button is pressed.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

/**
 * 防沉迷提示弹窗：一段提示文字和一个确认按钮。
 */
public abstract class AntiAddictionDialogBase extends BaseAntiDialog {
    /**
     * Optional. It stays null until setClickListener is called, and the button handler checks for
     * that.
     */
    private View.OnClickListener clickListener;

    /** 提示文字。 */
    public abstract String getText();

    /** 确认按钮文字。 */
    public abstract String getDefaultText();

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_notice;
    }

    @Override
    public void initDialog(View view) {
        ((TextView) view.findViewById(R.id.tv_content)).setText(getText());
        TextView confirm = view.findViewById(R.id.btn_confirm);
        confirm.setText(getDefaultText());
        // dismiss() is called before the optional listener runs. With no listener set, the button
        // only dismisses the dialog.
        confirm.setOnClickListener(v -> {
            dismiss();
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }
}
