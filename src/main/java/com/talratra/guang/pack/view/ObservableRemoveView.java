package com.talratra.guang.pack.view;

import android.content.Context;
import android.view.View;

/**
 * An empty view that tells its listener when it is taken off the window (its container removed).
 */
public class ObservableRemoveView extends View {
    /**
     * Stays null until set, and detach then does nothing.
     */
    private OnRemoveListener removeListener;

    public ObservableRemoveView(Context context) {
        super(context);
    }

    public void setRemoveListener(OnRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    /**
     * This runs on every detach, including when an ancestor is removed. A view that is attached
     * again reports again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (removeListener != null) {
            removeListener.onRemove();
        }
    }

    public interface OnRemoveListener {
        void onRemove();
    }
}
