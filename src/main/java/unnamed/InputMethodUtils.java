/*
 * Static helpers that show or hide the soft keyboard for a view through the input method service
 * obtained from the context.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘 显示/隐藏 工具类
 */

public class InputMethodUtils {
    public static void hideSoftInput(Context context, View view) {
        ((InputMethodManager)context.getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}))).hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    /**
     * A null service counts as inactive instead of throwing.
     */
    public static boolean isInputActive(Context context) {
        InputMethodManager imm = (InputMethodManager)context.getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return imm != null && imm.isActive();
    }

    public static void showSoftInput(Context context, View view) {
        ((InputMethodManager)context.getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}))).showSoftInput(view,
                0);
    }

    /**
     * Sends the hide request only when the input method reports itself active.
     */
    public static void hideSoftInputIfActive(Context context, View view) {
        if (isInputActive(context)) {
            hideSoftInput(context, view);
        }
    }
}
