// Stand-in for the Tencent GDT ad SDK (not the real SDK): only the members this app calls; no network.
package com.qq.e.ads.cfg;

public class VideoOption {

    public static class Builder {
        /**
         * Options are ignored here, unlike GDT's VideoOption.
         */
        public Builder setAutoPlayMuted(boolean muted) { return this; }
        public Builder setDetailPageMuted(boolean muted) { return this; }
        public Builder setAutoPlayPolicy(int policy) { return this; }
        public VideoOption build() { return new VideoOption(); }
    }
}
