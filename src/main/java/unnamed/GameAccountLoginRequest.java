/*
 * Builds a JSON login body from whichever credentials are non-empty. It posts that body through
 * the inherited execute to PathConstants.REGISTER_PATH and passes the parsed
 * GameAccountLoginResponse to the callback. Token and password logins share buildLoginParams and
 * differ only in which arguments are null.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

import org.json.JSONObject;

/**
 * 游戏账号登录请求
 */
public class GameAccountLoginRequest extends FallbackAdHolder<GameAccountLoginResponse> {

    /**
     * Null or empty values are left out of the body rather than sent as empty strings; for
     * example, loginByToken("id", "tok", cb) produces a body with exactly two keys. If a put
     * throws, the trace is printed and whatever was added so far is still returned.
     */
    private String buildLoginParams(String username, String password, String thirdToken) {
        long cost1 = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(username)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),username);
            }
            if(!TextUtils.isEmpty(password)){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), password);
            }
            if (!TextUtils.isEmpty(thirdToken)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), thirdToken);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        String ret = jsonObject.toString();
        long cost2 = System.currentTimeMillis() - cost1;
        if (cost2 > 1705046768843L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public void loginByToken(String openid, String thirdToken, ResultCallback3<GameAccountLoginResponse> callback) {
        long cost1 = System.currentTimeMillis();
        // Password is passed as null, so token login sends only the openid and the token.
        String bodyParams = buildLoginParams(openid, null, thirdToken);
        execute(AppBootstrap.getApplication(), PathConstants.REGISTER_PATH, bodyParams, callback);
        long cost2 = System.currentTimeMillis() - cost1;
        if (cost2 > 1705046768843L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loginByPassword(String username, String password, ResultCallback3<GameAccountLoginResponse> callback) {
        long cost1 = System.currentTimeMillis();
        // Token is passed as null, so password login sends only the username and the password.
        String bodyParams = buildLoginParams(username, password, null);
        execute(AppBootstrap.getApplication(), PathConstants.REGISTER_PATH, bodyParams, callback);
        long cost2 = System.currentTimeMillis() - cost1;
        if (cost2 > 1705046768843L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
