// Stand-in for the Baidu ad SDK (not the real SDK): only the members this app calls; no network.
package com.baidu.mobads.sdk.api;

public class XAdNativeResponse extends NativeResponse {
    XAdNativeResponse(String placeId, int index) {
        super(placeId, index);
    }

    /**
     * Empty here; the SDK fetches the ad's video in advance.
     */
    public void preloadVideoMaterial() {
    }
}
