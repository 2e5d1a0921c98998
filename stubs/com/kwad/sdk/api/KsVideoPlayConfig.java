// Stand-in for the Kuaishou ad SDK (not the real SDK): only the members this app calls; no network.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    public void setVideoSoundEnable(boolean enable) {
    }

    public static class Builder {
        /**
         * showLandscape is ignored here, unlike the SDK's.
         */
        public Builder showLandscape(boolean landscape) { return this; }
        public KsVideoPlayConfig build() { return new KsVideoPlayConfig(); }
    }
}
