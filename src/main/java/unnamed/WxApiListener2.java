/*
 * Callbacks that report a fetched UserInfo, an authorization result as a Profile, and any generic
 * BaseResp response.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public interface WxApiListener2 {
    /**
     * 获取userinfo结果回调
     */
    void onUserInfo(UserInfo userInfo);

    /**
     * 授权回调
     */
    void onAuthResult(Profile resp);

    /**
     * 操作通用回调
     */
    void onResp(BaseResp resp);

}
