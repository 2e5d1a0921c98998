/*
 * Turns an exception into a short toast and reports whether it was a Volley network error. Volley
 * errors get a message chosen by their subtype, anything else uses the caller's default text, and
 * blank text falls back to a fixed message. The toast is shown at once when called on the main
 * thread, or posted there from any other thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

/**
 * 显示出错提示.
 */
public class ErrorToaster {

    /**
     * Shows the error with no default text, so a non-Volley error gets the fixed fallback message.
     */
    public static boolean showError(Context context, Exception err) {
        return showErrorMessage(context, err, null);
    }

    /**
     * Objects that are not Exceptions are treated as null, which yields the fallback message and a
     * false result.
     */
    public static boolean showErrorObject(Context context, Object err) {
        Exception exception = null;
        if (err != null && err instanceof Exception) {
            exception = (Exception) err;
        }
        return showErrorMessage(context, exception, null);
    }

    /**
     * Returns true only for Volley errors. A null context returns false and shows no toast.
     */
    public static boolean showErrorMessage(final Context context, Exception err, String
            defaultErrorMessage) {
        if (context == null) {
            return false;
        }
        boolean appendErrorCode = false;
        String msg;
        // The checks run in order and the first match wins, so a subclass must be tested before
        // any type it extends.
        if (err != null && err instanceof VolleyError) {
            if (err instanceof YGServerError) { // 业务方网络错误
                msg = err.getMessage();
            } else if (err instanceof com.android.volley.TimeoutError) {
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (err instanceof com.android.volley.ServerError) {
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (err instanceof com.android.volley.ParseError) {
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (err instanceof com.android.volley.NetworkError) {
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (err instanceof com.android.volley.AuthFailureError) {
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            appendErrorCode = true;
        } else {
            msg = defaultErrorMessage;
        }
        // Covers both a null default and text made only of whitespace.
        if (msg == null || TextUtils.isEmpty(msg.trim())) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils2.makeToast(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            final String finalMsg = msg;
            AsyncHandlerUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (context != null) {
                        ToastUtils2.makeToast(context, finalMsg, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        return appendErrorCode;
    }
}
