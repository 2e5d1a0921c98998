/*
 * Runs WeChat login and logout through the Umeng social API and turns its listener events into
 * AuthCallback calls. loginWeixin asks UMShareAPI for the user's platform info and copies entries
 * of the returned map into a new AuthResult. logoutWeixin deletes the stored authorization and
 * reports success with a null result. In both methods, errors become a message string and
 * cancellation is passed through, each only when a callback was supplied, and onStart is ignored.
 * Results arrive later through the listener, not as return values.
 */
package unnamed;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 微信三方授权辅助类
 */
public class WeChatAuthHelper {

    public static void loginWeixin(Activity context, AuthCallback callback) {
        UMShareAPI.get(context).getPlatformInfo(context, SHARE_MEDIA.WEIXIN, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // With a null callback the result is simply dropped. Each field is a plain map
                // lookup, so a key that is absent from data leaves that field null instead of
                // failing.
                if (null != callback) {
                    AuthResult result = new AuthResult();
                    result.openId = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.unionId = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.accessToken = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.refreshToken = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.expiresIn = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.nickname = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.gender = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.city = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.province = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.country = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.headImgUrl = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                if (null != callback) {
                    // The message joins the action code and the throwable's message, using an
                    // empty string when t is null. For example, action 2 with a null t gives the
                    // two fixed parts around "2" and nothing after them.
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}) + action + StringDecoder.decode(new byte[]{}, new byte[]{}) + (t != null ? t.getMessage() : ""));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                if (null != callback) {
                    callback.onCancel();
                }
            }
        });
    }

    public static void logoutWeixin(Activity context, AuthCallback callback) {
        UMShareAPI.get(context).deleteOauth(context, SHARE_MEDIA.WEIXIN, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (null != callback) {
                    // Logout carries no data, so success is reported with a null AuthResult that
                    // callers must not dereference.
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                if (null != callback) {
                    // Unlike the login error, this message is fixed and leaves out both action and
                    // t.
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                if (null != callback) {
                    callback.onCancel();
                }
            }
        });
    }
}
