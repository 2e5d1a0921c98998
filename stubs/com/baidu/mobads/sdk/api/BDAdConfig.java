// Stand-in for the Baidu ad SDK (not the real SDK): only the members this app calls; no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private static String initedAppSid;
    private final String appName;
    private final String appSid;

    private BDAdConfig(String appName, String appSid) {
        this.appName = appName;
        this.appSid = appSid;
    }

    public void init() {
        initedAppSid = appSid;
    }

    public static String getInitedAppSid() {
        return initedAppSid;
    }

    public static class Builder {
        private String appName;
        private String appSid;

        public Builder setAppName(String appName) { this.appName = appName; return this; }
        public Builder setAppsid(String appSid) { this.appSid = appSid; return this; }
        public BDAdConfig build(Context context) { return new BDAdConfig(appName, appSid); }
    }
}
