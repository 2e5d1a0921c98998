// Stand-in for the Baidu ad SDK (not the real SDK): only the members this app calls; no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {

    /**
     * Does nothing here, whereas the real call starts the SDK.
     */
    public void init() {
    }

    public static class Builder {
        public Builder setAppName(String appName) { return this; }
        public Builder setAppsid(String appSid) { return this; }
        public BDAdConfig build(Context context) { return new BDAdConfig(); }
    }
}
