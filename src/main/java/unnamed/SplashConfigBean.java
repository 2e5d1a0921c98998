/*
 * Plain data record extending DownloadConfig2 with launch fields; every field is public and
 * mutable, and an unset field reads as Java's default of null, false or 0.
 */
package unnamed;

import java.util.List;

/**
 * 启动配置：账号同步结果加启动页、注销提示与不可用开关（AdConfigParser.parseDetail 解析，LaunchGuard 使用）。
 */
public class SplashConfigBean extends DownloadConfig2 {
    public String alias;
    public String appId;
    public String link;
    public String channel;
    public boolean showOnLaunch;
    public boolean skipable;
    public long timeout;
    public boolean preload;
    public boolean enabled3;
    public String title2;
    public String version;
    public List<String> userGroups;
    public String imageUrl;
    public String text;
    public String content;
    public String type;
    public boolean unusable;
    public boolean displayLogoutTips;
}
