/*
 * Runs an Alipay account authorization and reports the outcome through an AlipayAuthCallback. The
 * auth string comes from a user-info request. It is Base64-decoded, decompressed and read as UTF-8
 * before being handed to the SDK's AuthTask. The SDK result map is wrapped in QueryParams, and its
 * status and code choose exactly one of success, cancel or error. Every report goes through a
 * notify helper that drops it when no callback was given.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

public class AlipayAuthHelper {
    private static final String AUTH_RESULT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SUCCESS_STATUS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CANCEL_STATUS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String FAIL_STATUS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String RESULT_CODE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SUCCESS_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String FAILURE_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String UNKNOWN_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Starts the user-info request; the whole authorization then happens inside its success
     * lambda, and request errors forward their message as the error text.
     */
    public static void startAlipayAuth(Activity activity, AlipayAuthCallback callback) {
        try {
            ApiClient2.getInstance().requestUserInfo(object -> {
                JSONObject data = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A response without the expected nested object ends the flow with an error,
                // before any SDK call.
                if (null == data) {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                String authData = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // An empty or absent auth string is reported as an error instead of being decoded.
                if (TextUtils.isEmpty(authData)) {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // The server value is Base64 text of compressed bytes, so it is decoded first and
                // then decompressed; reversing these steps would hand garbage to the decompressor.
                byte[] neededData = CodecUtil.decompress(Base64.decode(authData, Base64.DEFAULT));
                String content = new String(neededData, StandardCharsets.UTF_8);
                AuthTask authTask = new AuthTask(activity);
                Map<String, String> authResult = authTask.authV2(content, true);
                QueryParams result = new QueryParams(authResult, true);
                String resultStatus = result.getResultStatus();
                // Success needs both the status and the result code to match; a matching status
                // with another code falls through to the later branches.
                if (TextUtils.equals(resultStatus, SUCCESS_STATUS)
                        && TextUtils.equals(result.getResultCode(), SUCCESS_CODE)) {
                    // Both Alipay ids must be non-empty to build the bean; otherwise an authorized
                    // result is still reported as an error.
                    if (!TextUtils.isEmpty(result.getAliOpenId()) && !TextUtils.isEmpty(result.getAliUserId())) {
                        notifySuccess(callback, new AlipayAuthBean(result.getAliOpenId(), result.getAliUserId()));
                    } else {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else if (TextUtils.equals(resultStatus, CANCEL_STATUS)) {
                    notifyCancel(callback);
                } else if (TextUtils.equals(resultStatus, FAIL_STATUS)) {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (TextUtils.equals(result.getResultCode(), FAILURE_CODE)) {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, error -> notifyError(callback, error.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The three notify helpers share one rule: a null callback is ignored, so callers may pass
     * null.
     */
    private static void notifyError(AlipayAuthCallback callback, String error) {
        if (callback == null) {
            return;
        }
        callback.onError(error);
    }

    private static void notifyCancel(AlipayAuthCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onCancel();
    }

    private static void notifySuccess(AlipayAuthCallback callback, AlipayAuthBean data) {
        if (callback == null) {
            return;
        }
        callback.onSuccess(data);
    }
}
