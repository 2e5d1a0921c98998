// Stand-in for the Kuaishou ad SDK (not the real SDK): only the members this app calls; no network.
package com.kwad.sdk.api;

public class SdkConfig {
    private String appId;
    private String appName;

    public String getAppId() { return appId; }
    public String getAppName() { return appName; }

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder appId(String appId) { config.appId = appId; return this; }
        public Builder appName(String name) { config.appName = name; return this; }
        /**
         * These are dropped here; the SDK's config keeps them.
         */
        public Builder appKey(String key) { return this; }
        public Builder appWebKey(String key) { return this; }
        public Builder showNotification(boolean show) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder customController(KsCustomController controller) { return this; }
        public SdkConfig build() { return config; }
    }
}
