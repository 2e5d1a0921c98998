/*
 * Holds one sync result as public fields that the parser fills. isEnabled is its only logic: a
 * non-null enabledOverride wins over enabled, which starts out true.
 */
package unnamed;

import java.util.List;

/**
 * 账号同步结果（服务端下发的账号、开关与到期信息），由 AdConfigParser 解析。
 */
public class DownloadConfig2 {
    /** 请求结果：200 成功，500 出错，-1/-2 离线。 */
    public int statusCode;
    public String token;
    public boolean verified;
    public boolean autoLoginEnabled;
    public long deadlineMillis;

    public String title;
    public boolean enabled = true;
    /** 按开关回调改写的 enabled；为 null 时取 enabled。 */
    public Boolean enabledOverride;
    public int retryCount;
    /** 登录方式。 */
    public int priority;
    public TimedFlag policy;
    public boolean forceUpdate;
    public String downloadUrl;
    public boolean silent;
    public List<String> fileNames;

    /**
     * With enabledOverride FALSE and enabled true, this returns false.
     */
    public boolean isEnabled() {
        return enabledOverride != null ? enabledOverride : enabled;
    }
}
