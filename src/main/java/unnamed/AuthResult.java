/*
 * Plain mutable bean whose public String fields are all null until filled. Numeric values such as
 * amount and expiresIn are held as text, so callers must parse them.
 */
package unnamed;

/**
 * 三方授权结果：微信授权的用户信息（{@link WeChatAuthHelper}），以及支付宝授权后提交的交易参数（ApiClient2）。
 */
public class AuthResult {
    public String openId;
    public String unionId;
    public String accessToken;
    public String refreshToken;
    public String expiresIn;
    public String nickname;
    public String gender;
    public String city;
    public String province;
    public String country;
    public String headImgUrl;

    public String orderId;
    public String appId;
    public String subject;
    public String amount;
    public String notifyUrl;
    public String returnUrl;
    public String extra;
}
