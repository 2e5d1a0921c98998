/*
 * One process-wide instance with a final AppId field; getAppConfig always returns that same
 * instance.
 */
package unnamed;

/**
 * 微信开放平台配置：登录请求使用的 AppId（此处留空）
 */
public class WeChatAppConfig {

    private static final WeChatAppConfig APP_CONFIG = new WeChatAppConfig();

    private final String wxAppId = "";

    public static WeChatAppConfig getAppConfig() {
        return APP_CONFIG;
    }

    public String getWxAppId() {
        return wxAppId;
    }
}
