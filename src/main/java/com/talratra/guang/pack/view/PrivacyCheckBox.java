/*
 * Builds a horizontal, vertically centred row in code: a CheckBox and two clickable TextViews,
 * with all three texts taken from string resources. Callers read the box's state through
 * isChecked. The two texts pass their clicks to a BaseMinWidthDialog.ItemClickListener that is set
 * after construction.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

/**
 * 协议勾选框：勾选项加两个可点击的协议链接。
 */
public class PrivacyCheckBox extends LinearLayout {
    private final CheckBox checkBox;
    private BaseMinWidthDialog.ItemClickListener itemClickListener;

    public PrivacyCheckBox(Context context) {
        this(context, null);
    }

    public PrivacyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        checkBox = new CheckBox(context);
        checkBox.setText(R.string.module_anti_addiction_privacy_agree);
        addView(checkBox);
        TextView agreement = new TextView(context);
        agreement.setText(R.string.module_anti_addiction_user_agreement);
        // The listener is read when the click happens, so it can be set after construction; until
        // it is set, or when it is null, clicks do nothing.
        agreement.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.showSecondaryDialogAgain();
            }
        });
        addView(agreement);
        TextView privacy = new TextView(context);
        privacy.setText(R.string.module_anti_addiction_privacy_policy);
        // Same click-time lookup and null check as the agreement text.
        privacy.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onLoginSucceeded();
            }
        });
        addView(privacy);
    }

    /**
     * The only checkbox state exposed; the CheckBox itself stays private.
     */
    public boolean isChecked() {
        return checkBox.isChecked();
    }


    public void setItemClickListener(BaseMinWidthDialog.ItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
