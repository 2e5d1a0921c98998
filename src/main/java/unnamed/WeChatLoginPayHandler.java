/*
 * Drives WeChat login and payment for the app. Login either reuses a bound user's stored info at
 * once or sends a WeChat auth request, and pay sends a PayReq after checking that the app is
 * installed and its API level. Results come back through onResponse, which gives a type 5 response
 * to the single pending pay callback if one is set, and routes everything else by source code to a
 * listener from the router. The router shares the two callback lists and the registry that login
 * and registerCallback fill.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.pack.activity.WXEntryActivity;
import com.talratra.guang.pack.bean.AppWXPayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽象出应用中对登录和支付回调的处理
 */
public class WeChatLoginPayHandler extends ApplicationBase implements WxApiListener {

    /**
     * Set by pay just before its request is sent, and cleared once a response is delivered or
     * sendReq fails. A second pay before the first response overwrites it, so only the latest
     * caller hears back.
     */
    private ResultCallback2 pendingPayCallback;
    /**
     * Holds login callbacks for any source other than 1.
     */
    private final List<WxApiListener2> loginCallbacks = new ArrayList<>();
    /**
     * Holds login callbacks for source 1.
     */
    private final List<WxApiListener2> secondaryCallbacks = new ArrayList<>();
    private CallbackRegistry callbackRegistry = new CallbackRegistry();
    /**
     * Field initializers run in declaration order, so the lists and registry already exist here.
     * Moving this field above them would hand null to the router. Because the router holds these
     * same instances, later additions are visible to it.
     */
    private final ResponseRouter router = new ResponseRouter(
            loginCallbacks,
            secondaryCallbacks,
            callbackRegistry
    );

    /**
     * Maps 1 to 1 and every other value to 2, e.g. 0 gives 2 and 3 gives 2.
     */
    public static int toSourceCode(int from) {
        long startTime = System.currentTimeMillis();
        int sourceCode = from == 1 ? 1 : 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768776L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceCode;
    }

    /**
     * 发送用户信息到业务层
     *
     * @param from     来源
     * @param userInfo 用户信息
     */
    private void sendUserInfo(int from, UserInfo userInfo) {
        long startTime = System.currentTimeMillis();
        // The success profile uses count 0, unlike the count of -1 used for the failure profiles
        // elsewhere in this class.
        Profile profile = new Profile();
        profile.setCount(0);
        Profile.Header header = new Profile.Header();
        // The mapping does not follow the field names: sex goes to level, head image URL to kind,
        // access token to region, union id to owner, and open id to title.
        header.setLevel(userInfo.getSex());
        header.setKind(userInfo.getHeadImgUrl());
        header.setName(userInfo.getWeixinName());
        profile.setHeader(header);
        profile.setRegion(userInfo.getAccessToken());
        profile.setOwner(userInfo.getWeixinUnionId());
        profile.setTitle(userInfo.getWeixinOpenId());
        profile.setActive(true);
        String log = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        LogUtil.logMessage(null, log);
        // The bound-user result reaches listeners by the same route as any other login result.
        sendLoginRequest(from, profile);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768776L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void sendLoginRequest(int from, Profile profile) {
        long startTime = System.currentTimeMillis();
        // A null profile becomes a failure profile with count -1 and a code, so onAuthResult never
        // receives null.
        if (profile == null) {
            profile = new Profile();
            profile.setCount(-1);
            profile.setCode(StringDecoder.decode(
                            new byte[]{}, new byte[]{}
                    )
            );
        }
        router.getListener(from).onAuthResult(profile);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768776L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void login(Context context, int from, WxApiListener2 callback) {
        long startTime = System.currentTimeMillis();
        // The callback is added before any branch runs, so it is already in the router's lists
        // even when the bound-user path below finishes synchronously.
        if (from == 1) {
            secondaryCallbacks.add(callback);
        } else {
            loginCallbacks.add(callback);
        }
        UserApi userApi = ServiceRegistry.getInstance(UserApi.class);
        // A bound account with stored info skips the WeChat app entirely. Bound with null info
        // falls through to the install check and auth request.
        if (userApi.isWeixinBound()) {
            UserInfo userInfoJ = userApi.getUserInfo();
            if (userInfoJ != null) {
                sendUserInfo(from, userInfoJ);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046768776L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        boolean weChatInstalled = AppUtils3.isAppInstalled(
                context,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
        //未安装微信时返回错误信息
        if (!weChatInstalled) {
            // Without the app, the caller gets a count -1 failure profile through the usual
            // listener route.
            Profile profile = new Profile();
            profile.setCount(-1);
            profile.setCode(StringDecoder.decode(
                            new byte[]{}, new byte[]{}
                    )
            );
            LogUtil.logMessage(null, profile.getRegion2());
            sendLoginRequest(from, profile);
        } else {
            // The app id comes from the app config, and signature checking is on, unlike in pay.
            IWXAPI api = WXAPIFactory.createWXAPI(
                    context,
                    WeChatAppConfig.getAppConfig().getWxAppId(),
                    true
            );
            SendAuth.Req req = new SendAuth.Req();
            req.scope = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
            req.state = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
            api.sendReq(req);
            // The source is kept in a static field of WXEntryActivity, shared by all calls, so a
            // later login overwrites it.
            WXEntryActivity.tempFrom = from;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768776L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResponse(int from, BaseResp resp) {
        long startTime = System.currentTimeMillis();
        int type = resp.getType();
        // A type 5 response with no pending pay callback takes the else branch and goes to the
        // router like any other response.
        if (type == 5 && pendingPayCallback != null) {
            String error = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
            int errCode = resp.errCode;
            // Result codes map as follows: ERR_OK to onSuccess, user cancel to error 1, ERR_COMM
            // to error 2, and anything else to error 3.
            switch (errCode) {
                case BaseResp.ErrCode.ERR_OK: {
                    pendingPayCallback.onSuccess();
                    break;//微信支付成功
                }
                case BaseResp.ErrCode.ERR_USER_CANCEL: {
                    error = StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    );
                    pendingPayCallback.onError(1, error);
                    break;
                }
                case BaseResp.ErrCode.ERR_COMM: {
                    error = StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}
                    );
                    pendingPayCallback.onError(2, error);
                    break;
                }

                default: {
                    //失败
                    String errorMsg = resp.errStr;
                    // A non-empty errStr from WeChat is used as the message; otherwise a default
                    // message is used.
                    if (errorMsg != null && !"".equals(errorMsg)) {
                        error = resp.errStr;
                    } else {
                        error = StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        );
                    }
                    pendingPayCallback.onError(3, error);
                }

            }
            // Clearing after delivery means a repeated response cannot reach the same callback
            // twice.
            pendingPayCallback = null;
        } else {
            router.getListener(from).onResp(resp);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void pay(Context context, String payJson, ResultCallback2 callback) {
        long startTime = System.currentTimeMillis();
        AppWXPayBean bean = JSON.parseObject(payJson, AppWXPayBean.class);
        // When the app is missing, the caller gets error 2, and pendingPayCallback is left
        // untouched.
        if (!AppUtils3.isAppInstalled(context, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            callback.onError(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046768777L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The app id here comes from the payment JSON, not the app config, and signature checking
        // is off.
        IWXAPI api = WXAPIFactory.createWXAPI(context, bean.appid, false);
        // 微信版本需支持支付接口
        if (api.getWXAppSupportAPI() >= 570425345) {
            // The callback must be stored before sendReq so that onResponse can find it when the
            // result arrives.
            pendingPayCallback = callback;
            PayReq req = new PayReq();
            req.appId = bean.appid;
            req.partnerId = bean.partnerId;
            req.prepayId = bean.prepayId;
            // The package value is taken from the bean's replacePackage field.
            req.packageValue = bean.replacePackage;
            req.nonceStr = bean.nonceStr;
            req.timeStamp = bean.timestamp;
            req.sign = bean.sign;
            // When sendReq returns false, no response will come, so the caller is told at once
            // with error 3 and the pending slot is freed.
            if (!api.sendReq(req)) {
                pendingPayCallback.onError(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                pendingPayCallback = null;
            }
        } else {
            callback.onError(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768777L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void registerCallback(WxApiListener2 callback) {
        long startTime = System.currentTimeMillis();
        // This adds to the registry the router was built with, so the listener takes part in later
        // routing without any other step.
        callbackRegistry.register(callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768776L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
