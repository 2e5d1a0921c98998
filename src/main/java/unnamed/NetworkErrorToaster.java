/*
 * Turns a failure into a short toast for the user and reports whether it was a Volley error. Both
 * convenience entry points funnel into showErrorMessage with no custom tip. That method picks a
 * text by Volley error type and falls back to the generic network-error string when no usable text
 * remains. It shows the toast on the main thread, posting it there when called from another
 * thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.R;
import com.talratra.guang.base.net.YGServerError;

public class NetworkErrorToaster {

    /**
     * Passing null tips means any non-Volley exception, including null, gets the generic
     * network-error text.
     */
    public static boolean showException(Context context, Exception error) {
        long startTime = System.currentTimeMillis();
        boolean result = showErrorMessage(context, error, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean showObjectError(Context context, Object error) {
        long startTime = System.currentTimeMillis();
        // Anything that is not an Exception, and null, becomes null here, so it is toasted with
        // the generic text and the call returns false.
        Exception e = null;
        if (error != null && error instanceof Exception) {
            e = (Exception) error;
        }
        boolean result = showErrorMessage(context, e, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean showErrorMessage(final Context context, Exception error, String tips) {
        long startTime = System.currentTimeMillis();
        // A null context shows nothing and returns false, since every string lookup and toast
        // below needs it.
        if (context == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769430L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean isNetError = false;
        String finalTips = tips;
        // Only VolleyError types are mapped, and the first matching branch wins; other exceptions
        // keep the caller's tips.
        if (error != null && error instanceof VolleyError) {
            if (error instanceof YGServerError) {
                // Uses the error's own message verbatim; a null or blank one is replaced by the
                // generic text further down.
                finalTips = ((YGServerError) error).getMessage();
            } else if (error instanceof TimeoutError) {
                finalTips = context.getString(R.string.yg_sdk_network_error_timeout_tips);
            } else if (error instanceof ServerError) {
                finalTips = context.getString(R.string.yg_sdk_network_error_server_error_tips);
            } else if (error instanceof ParseError) {
                finalTips = context.getString(R.string.yg_sdk_network_error_parse_error_tips);
            } else if (error instanceof NetworkError) {
                finalTips = context.getString(R.string.yg_sdk_net_work_error);
            } else if (error instanceof AuthFailureError) {
                finalTips = context.getString(R.string.yg_sdk_net_work_error);
            } else {
                finalTips = context.getString(R.string.yg_sdk_net_work_error);
            }
            isNetError = true;
        }
        // Catches null tips and whitespace-only text: a message of three spaces trims to empty and
        // becomes the generic network-error string.
        if (finalTips == null || TextUtils.isEmpty(finalTips.trim())) {
            finalTips = context.getString(R.string.yg_sdk_net_work_error);
        }
        final String messageCopy = finalTips;
        // Toasts are shown from the main looper; from any other thread the toast is posted there
        // and this method returns before it appears.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils2.makeToast(context, messageCopy, Toast.LENGTH_SHORT).show();
        } else {
            AsyncHandlerUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    long runStartTime = System.currentTimeMillis();
                    if (context != null) {
                        ToastUtils2.makeToast(context, messageCopy, Toast.LENGTH_SHORT).show();
                    }
                    long runElapsed = System.currentTimeMillis() - runStartTime;
                    if (runElapsed > 1705046769430L) {
                        System.out.println(runElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769430L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // True only for VolleyError input; it does not signal whether a toast was shown, since one
        // is shown for every non-null context.
        return isNetError;
    }
}
